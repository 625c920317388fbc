/*
 * Gives fragments one shared loading dialog and runs subclass setup on the first resume after each
 * new view. onViewCreated raises needsInit, and the next onResume clears it and calls initData,
 * setupViews and bindListeners in that order. A view rebuilt from the back stack therefore runs
 * all three again, while a plain pause and resume does not. The dialog comes from a Lazy whose
 * factory calls requireContext, so showLoading and dismissLoading need an attached fragment.
 */
package app.ui.screen.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import widget.ui.dialog.loading.LoadingDialog;

/**
 * 带加载弹窗的 Fragment 基类
 */
public abstract class BaseLoadingFragment extends Fragment {
    // 视图创建后置为 true，首次 onResume 时执行初始化
    private boolean needsInit;
    /**
     * Holds the dialog behind a Lazy so it is built from the factory instead of in the
     * constructor, where requireContext would throw.
     */
    private final Lazy loadingDialog;

    public BaseLoadingFragment() {
        this.loadingDialog = LazyFactory.lazy(new LoadingDialogFactory());
    }

    private final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) loadingDialog.getValue();
    }

    /**
     * Bridge for a default argument: bit 0 of i marks str as omitted and replaces it with an empty
     * string, so i = 1 ends in showLoading(""). A non-null obj throws
     * UnsupportedOperationException.
     */
    public static void showLoadingDefault(BaseLoadingFragment fragment, String str, int i,
            Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(
                    StringDecoder.decode(new byte[]{}, 221));
        } else {
            if ((i & 1) != 0) {
                str = "";
            }

            fragment.showLoading(str);
        }
    }

    public final void finishActivity() {
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.finish();
        }

    }

    public final void showLoading(String str) {
        // The message is updated on every call, even while the dialog is already up, so repeated
        // calls only change the text.
        this.getLoadingDialog().setMessage(str);
        // The isShowing check keeps a second show from being issued for a dialog that is already
        // visible.
        if (!this.getLoadingDialog().isShowing()) {
            this.getLoadingDialog().show();
        }

    }

    public final void dismissLoading() {
        if (this.getLoadingDialog().isShowing()) {
            this.getLoadingDialog().dismiss();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps a visible dialog from staying on screen after the fragment's view
        // is gone.
        this.dismissLoading();
    }

    public void onLifecycleHook() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.needsInit) {
            // The flag is cleared before the three calls, so a later resume without a new view
            // skips them.
            this.needsInit = false;
            this.initData();
            this.setupViews();
            this.bindListeners();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.needsInit = true;
    }

    public abstract void setupViews();

    public abstract void initData();

    public abstract void bindListeners();

    private final class LoadingDialogFactory extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
        LoadingDialogFactory() {
            super(0);
        }

        @Override
        public final LoadingDialog invoke() {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // the first dialog use must come while attached.
            Context context = BaseLoadingFragment.this.requireContext();
            return new LoadingDialog(context);
        }

    }

}
