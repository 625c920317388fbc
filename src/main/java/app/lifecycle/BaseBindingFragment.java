package app.lifecycle;

import android.os.Bundle;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.util.text.codec.bytes.ByteDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base fragment which creates and holds view binding automatically.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment2 {
    /**
     * Generated and holded binding.
     */
    public T binding;

    /**
     * Attaches the binding to the fragment's lifecycle on a frame callback.
     */
    private static void bindOnFrame(BaseBindingFragment fragment, long frameTimeNanos) {
        Intrinsics.checkNotNullParameter(fragment, ByteDecoder.decode(new byte[] {}, 179));
        fragment.getBinding().setLifecycleOwner(fragment);
        fragment.onBindingCreated();
    }

    private void postBindOnNextFrame() {
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
              bindOnFrame(BaseBindingFragment.this, frameTimeNanos);
            }
        });
    }

    /**
     * Generated and holded binding.
     */
    public final T getBinding() {
        T tBinding = this.binding;
        if (tBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteDecoder.decode(new byte[] {}, 65));
            throw null;
        }
        return tBinding;
    }

    /**
     * Whether binding is holded.
     */
    public final boolean hasBinding() {
        return this.binding != null;
    }

    /**
     * Generated and holded binding.
     */
    public final void setBinding(T binding) {
        Intrinsics.checkNotNullParameter(binding, ByteDecoder.decode(new byte[] {}, 52));
        this.binding = binding;
    }

    /**
     * Create binding.
     * @param inflater inflated layout
     */
    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);


    /**
     * Create view content by inflating layout.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, ByteDecoder.decode(new byte[] {}, 19));
        setBinding(createBinding(inflater, container));
        return getBinding().getRoot();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        postBindOnNextFrame();
    }

    /**
     * Post binding operation.
     * Called on the next frame after the binding got its lifecycle owner.
     */
    public void onBindingCreated() {
    }

    @Override
    public void onViewReady() {
        initView();
        initData();
    }

    /** Sets up the views once the binding exists; called from onViewReady. */
    public void initView() {
    }

    /** Loads the page's data; called from onViewReady after initView. */
    public void initData() {
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        T binding = getBinding();
        binding.unbind();
        binding.setLifecycleOwner(null);
    }
    @Override
    public void onResume() {
        super.onResume();
        getBinding().executePendingBindings();
    }
}
