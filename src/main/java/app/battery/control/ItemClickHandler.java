/*
 * Handles clicks on rows of a list whose items are save-mode ids, working with the owning
 * ControlFragment. Each click looks up the mode in SaveModeStore, and an id with no stored mode is
 * ignored. A click on the view with id vkd applies the mode right away if the app may write system
 * settings. Without that permission, the mode and row are parked in the fragment's pendingRequest
 * and the app details screen is opened through the fragment's permission launcher. Any other click
 * hands the mode type over through DataTransportUtils and then opens a screen through LazyFactory.
 */
package app.battery.control;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.almighty.expert.R;
import com.component.tools.utils.DataTransportUtils;
import com.strings.codec.StringDecoder;

import app.common.factory.LazyFactory;
import app.save.mode.SaveMode;
import app.save.store.SaveModeStore;
import app.system.settings.SystemSettings;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.databinding.RecyclerLayoutBindingBase;
import app.ui.listener.OnViewActionListener;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler implements OnViewActionListener {

    public final ControlFragment presenter;

    public ItemClickHandler(ControlFragment controlFragment) {
        this.presenter = controlFragment;
    }

    @Override
    public final void onViewAction(BaseQuickAdapter itemAdapter, View view, int position) {
        ControlFragment fragment = this.presenter;
        Object item = itemAdapter.getData().get(position);
        // The adapter data must hold Integer ids; any other item type makes this cast throw
        // ClassCastException.
        int modeId = (Integer) item;
        SaveMode mode = SaveModeStore.getInstance().findById(modeId);
        if (mode != null) {
            if (view.getId() == R.id.vkd) {
                Context context = view.getContext();
                if (SystemSettings.hasWriteSettingsPermission(context)) {
                    fragment.applyProfile(mode, position);
                } else {
                    // keep the selection while the permission is requested
                    Integer boxedPosition = position;
                    // The pair is stored before the settings screen opens, so it is already in
                    // place when the launcher's result comes back.
                    fragment.pendingRequest = new Pair<>(mode, boxedPosition);
                    Context rootContext = ((RecyclerLayoutBindingBase) fragment.getBinding()).getRoot().getContext();
                    ActivityResultLauncher<Intent> launcher = fragment.permissionLauncher;
                    // The fragment must create permissionLauncher before any row can be clicked;
                    // the Intrinsics call always throws, so the throw null after it is never
                    // reached.
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 21));
                        throw null;
                    }
                    SystemSettings.openAppDetails(rootContext, launcher);
                }
            } else {
                Context context = view.getContext();
                // The mode type is put into the shared transport instance before the open call
                // below, so it is already stored when the new screen starts.
                DataTransportUtils.Companion.getInstance()
                        .put(StringDecoder.decode(new byte[]{}, 166), mode.getType());
                LazyFactory.open(context, StringDecoder.decode(new byte[]{}, 242));
            }
        }
    }
}
