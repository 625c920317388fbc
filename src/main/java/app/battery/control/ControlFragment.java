/*
 * Shows the four power-saving modes in a RecyclerView and applies the chosen one by pushing its
 * touch feedback, brightness, screen timeout, Bluetooth and sound values through SystemSettings,
 * then moving the adapter's highlight to its row. setupModes registers one mode object per key 0
 * to 3 in SaveModeStore and fills the list with those same keys. A mode can wait in pendingRequest
 * while an activity launched through permissionLauncher runs; the result callback then applies it.
 * onResume reads a stored type and highlights the matching row.
 */
package app.battery.control;

import app.save.store.SaveModeStore;
import app.system.settings.SystemSettings;
import app.save.mode.AggressiveSaveMode;
import app.save.mode.AutoSaveMode;
import app.save.mode.BalancedSaveMode;
import app.save.mode.ModerateSaveMode;
import app.save.mode.SaveMode;
import app.ui.databinding.RecyclerLayoutBindingBase;
import app.common.base.ui.BaseFragment;
import app.base.core.ui.BaseViewModel;
import app.util.text.codec.impl.TextDecoder;
import app.core.data.storage.prefs.EncryptedPreferences;
import app.util.log.impl.DebugLogger;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.almighty.expert.R;
import com.calvetec.save.adapter.data.SaveModelData;
import com.strings.codec.StringDecoder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ControlFragment extends BaseFragment {
   public static final int INITIAL_INDEX;
   /**
    * Mode and adapter row waiting to be applied once the launched activity returns; applyPending
    * consumes it and resets it to null.
    */
   public Pair<? extends SaveMode, Integer> pendingRequest;
   /**
    * Stays null until onAttach registers it.
    */
   public ActivityResultLauncher<Intent> permissionLauncher;
   /**
    * Built in the constructor, so it exists before any view; its selectedPosition is the
    * highlighted row, and a negative value means no row is highlighted.
    */
   public final SaveModeAdapter modeAdapter;
   public final Function1<ActivityResult, Unit> resultCallback;

   static {
      INITIAL_INDEX = 0;
   }

   public ControlFragment() {
      StringDecoder.decode(new byte[]{}, 134);
      SaveModeAdapter adapter = new SaveModeAdapter();
      // The click handler receives this fragment, so clicks can reach its members.
      adapter.setAnimationEnable(false);
      adapter.itemClickListener = new ItemClickHandler(this);
      this.modeAdapter = adapter;
      // Handles the outcome of an intent launched through permissionLauncher, then applies the pending mode
      final class ResultHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object arg) {
            ActivityResult result = (ActivityResult) arg;
            // A null result is only logged, so pendingRequest is neither applied nor cleared.
            if (result == null) {
               SystemSettings settings = SystemSettings.INSTANCE;
               DebugLogger logger = SystemSettings.logger;
               String msg = TextDecoder.decode(new byte[]{}, 229);
               logger.printer.error("", msg, null);
            } else if (result.getResultCode() == -1) {
               SystemSettings settings = SystemSettings.INSTANCE;
               DebugLogger logger = SystemSettings.logger;
               String msg = StringDecoder.decode(new byte[]{}, 191);
               logger.printer.info("", msg, null);
               ControlFragment.applyPending(ControlFragment.this);
            } else {
               SystemSettings settings = SystemSettings.INSTANCE;
               SystemSettings.logger.warn(StringDecoder.decode(new byte[]{}, 77)
                       + result.getResultCode() + ")");
               ControlFragment.applyPending(ControlFragment.this);
            }
            return Unit.INSTANCE;
         }

         public ResultHandler() {
            super(1);
         }
      }
      this.resultCallback = new ResultHandler();
   }

   // Applies the mode stored in pendingRequest, if any, and clears it
   public static final void applyPending(ControlFragment fragment) {
      Pair pending = fragment.pendingRequest;
      // With nothing pending this does nothing except the reset below.
      if (pending != null) {
         fragment.applyProfile((SaveMode) pending.getFirst(),
                 ((Number) pending.getSecond()).intValue());
      }
      // Clearing after use keeps a later result from applying the same mode a second time.
      fragment.pendingRequest = null;
   }

   public final void applyProfile(SaveMode saveMode, int position) {
      // The steps run in order, so an exception skips only the steps after it; settings already
      // changed stay in effect, and a long toast is shown instead of the short one.
      try {
         SaveModelData data = saveMode.getModelData();
         SystemSettings settings = SystemSettings.INSTANCE;
         SystemSettings.setState(saveMode.getType());
         // Each settings call takes its Context from the binding's root view.
         Context context = ((RecyclerLayoutBindingBase) this.getBinding()).getRoot().getContext();
         SystemSettings.setTouchFeedback(context, data.getTouch());
         Context brightnessContext = ((RecyclerLayoutBindingBase) this.getBinding()).getRoot().getContext();
         SystemSettings.setBrightnessPercent(brightnessContext, data.getLight());
         Context timeoutContext = ((RecyclerLayoutBindingBase) this.getBinding()).getRoot().getContext();
         SystemSettings.setScreenTimeout(timeoutContext, data.getLock());
         SystemSettings.setBluetoothEnabled(data.getBlueTooth());
         SystemSettings.setState(saveMode.getType());
         SaveModeAdapter adapter = this.modeAdapter;
         // Both the old and the new row are rebound so their highlight is redrawn; e.g. moving
         // from row 2 to row 0 refreshes rows 2 and 0, while a negative previous value refreshes
         // only the new row.
         int previous = adapter.selectedPosition;
         adapter.selectedPosition = position;
         if (previous >= 0) {
            adapter.notifyItemChanged(previous);
         }

         adapter.notifyItemChanged(adapter.selectedPosition);
         Context soundContext = ((RecyclerLayoutBindingBase) this.getBinding()).getRoot().getContext();
         SystemSettings.setSoundEnabled(soundContext, data.getVoice());
         // Duration 0 is Toast.LENGTH_SHORT; the 1 in the catch block below is LENGTH_LONG.
         Toast.makeText(this.requireContext(), TextDecoder.decode(new byte[]{}, 10), 0).show();
      } catch (Exception e) {
         SystemSettings settings = SystemSettings.INSTANCE;
         SystemSettings.logger.error(e.getMessage());
         Toast.makeText(this.requireContext(), TextDecoder.decode(new byte[]{}, 41), 1).show();
      }
   }

   @Override
   public void setupModes() {
      // The keys here match the Integer items set on the adapter below, so each list item is a
      // mode key.
      SaveModeStore registry = SaveModeStore.Companion.getInstance();
      registry.modes.put(1, new AggressiveSaveMode());
      registry.modes.put(2, new ModerateSaveMode());
      registry.modes.put(3, new BalancedSaveMode());
      registry.modes.put(0, new AutoSaveMode());
      ((RecyclerLayoutBindingBase) this.getBinding()).recyclerView.setItemAnimator(null);
      ((RecyclerLayoutBindingBase) this.getBinding()).recyclerView
              .setLayoutManager(new LinearLayoutManager(((RecyclerLayoutBindingBase) this.getBinding()).recyclerView
              .getContext()));
      ((RecyclerLayoutBindingBase) this.getBinding()).recyclerView.setAdapter(this.modeAdapter);
      // Row position equals mode key here, e.g. key 2 sits at row 2.
      List list = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3});
      this.modeAdapter.setList(list);
   }

   @Override
   public BaseViewModel createViewModel() {
      // The provider is scoped to this fragment, so the same ViewModel survives configuration
      // changes.
      ViewModel viewModel = new ViewModelProvider(this).get(ControlViewModel.class);
      return (ControlViewModel) viewModel;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // AndroidX requires registerForActivityResult before the fragment is started, so it is done
      // in onAttach.
      ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
      Function1<ActivityResult, Unit> callback = this.resultCallback;
      ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(contract, new app.battery.settings.ActionDispatcher(callback));
      this.permissionLauncher = launcher;
   }

   @Override
   public void onResume() {
      super.onResume();

      try {
         SystemSettings settings = SystemSettings.INSTANCE;
         // The default -1 applies when nothing is stored, and leaves the highlight as it is.
         int savedType = EncryptedPreferences.Companion.getInstance()
                 .getInt(StringDecoder.decode(new byte[]{}, 248), -1);
         if (savedType >= 0) {
            SaveModeAdapter adapter = this.modeAdapter;
            // The stored value is looked up among the adapter's items, so a stored 3 selects row
            // 3.
            int index = adapter.getData().indexOf(savedType);
            int previous = adapter.selectedPosition;
            adapter.selectedPosition = index;
            if (previous >= 0) {
               adapter.notifyItemChanged(previous);
            }

            adapter.notifyItemChanged(adapter.selectedPosition);
         }
      } catch (Exception e) {
         SystemSettings settings = SystemSettings.INSTANCE;
         SystemSettings.logger.error(e.getMessage());
      }
   }

   @Override
   public int getLayoutId() {
      return R.layout.q9n;
   }
}
