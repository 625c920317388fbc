/*
 * A base dialog fragment that is shown through showForResult and reports a value of type T through
 * the observable it returns. Each call takes the KsSplashAgent from createSubject, which is
 * created once and then kept. It replaces the agent's current ResultObservable after disposing the
 * previous one, then either shows the dialog or emits the agent's default result when the tag is
 * already in use. One frame after onActivityCreated, the binding from inflateBinding gets the
 * fragment as lifecycle owner and onViewBound runs. The inner ResultDialog sizes and styles its
 * window from the overridable getters and calls configureWindow last.
 */
package app.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.component.tools.utils.SizeUtil;
import app.lifecycle.ScreenUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.lang.util.internal.ext.LangExtensions;
import app.ui.base.support.KsSplashAgent;
import app.ui.base.support.RoundedDrawable;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ResultDialogFragment<T> extends BaseDialogFragment {

    /**
     * Set to -2, the WRAP_CONTENT layout value, so by default the window height follows its
     * content.
     */
    private final int height;
    /**
     * Zero or negative leaves the height from getHeight; a positive value makes ResultDialog
     * derive the height from the width.
     */
    private float aspectRatio;
    private ViewDataBinding binding;
    private final Lazy backgroundDrawable;
    private KsSplashAgent<T> subject;
    /**
     * -1 means "not set": ResultDialog applies an elevation only when it is zero or more.
     */
    private final int elevation;

    public abstract ViewDataBinding inflateBinding(
            @NotNull
            LayoutInflater inflater, @Nullable
            ViewGroup parent
    );

    public abstract KsSplashAgent<T> createSubject();

    /**
     * 显示该 Fragment 并返回其结果的订阅，
     * 每次调用都会生成新的订阅并释放上一次的订阅；
     * 若 manager 中已存在同 tag 的 Fragment，则不再显示，直接发出默认结果
     *
     * @param manager 屏幕中 fragment manager
     * @param tag     该 Fragment 的 tag name
     * @return 该 Fragment 的订阅
     */
    public final Observable<T> showForResult(
            @NotNull
                    FragmentManager manager, @Nullable String tag) {

        Intrinsics.checkNotNullParameter(manager, "manager");
        KsSplashAgent<T> subject = getSubject();
        Intrinsics.checkNotNull(subject);
        KsSplashAgent<T>.ResultObservable observable = subject.new ResultObservable();
        KsSplashAgent<T>.ResultObservable previous = subject.observable;
        if (previous != null) {
            // The previous subscription is disposed before its reference is overwritten below,
            // since after that the agent no longer holds it.
            MainThreadDisposable disposable = previous.disposable;
            if (disposable != null) {
                disposable.dispose();
            }
        }
        subject.observable = observable;
        // When a fragment with this tag is already attached, no second copy is shown; the caller
        // still gets the default result, and the agent is disposed.
        if (manager.findFragmentByTag(tag) != null) {
            subject.emit(subject.defaultResult());
            subject.dispose();
        } else {
            show(manager, tag);
        }
        return (Observable<T>) observable;
    }

    @CallSuper
    public void configureWindow(@NotNull Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
    }

    public int getWidth() {
        // Screen width minus 72dp in pixels, e.g. 1080 - 216 = 864 at density 3.
        return ScreenUtil.INSTANCE.getScreenWidth() - SizeUtil.INSTANCE.dp2px(72.0f);
    }

    public int getHeight() {
        return this.height;
    }

    public int getElevation() {
        return this.elevation;
    }

    public int getGravity() {
        // Zero leaves the window gravity unchanged, because ResultDialog applies it only when
        // non-zero.
        return 0;
    }

    @CallSuper
    public void onViewBound() {

    }

    @NotNull
    public Drawable getBackgroundDrawable() {
        return (Drawable) this.backgroundDrawable.getValue();
    }

    public final float getAspectRatio() {
        return this.aspectRatio;
    }

    public final void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }


    @Nullable
    @Override
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = inflateBinding(inflater, container);
        // A null binding yields no content view.
        return this.binding == null ? null : binding.getRoot();
    }


    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Deferring to the next frame means the lifecycle owner and onViewBound come after the
        // current layout pass rather than during onActivityCreated.
        bindOnNextFrame();
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment's STYLE_NO_TITLE, and theme 0 keeps the default theme.
        setStyle(1, 0);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new ResultDialog(getContext(), getTheme());
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // The binding is unbound and detached from the lifecycle here but still referenced;
        // releaseBinding additionally drops the reference.
        super.onDestroyView();
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            binding.unbind();
            binding.setLifecycleOwner(null);
        }
    }

    // 下一帧再绑定生命周期并回调 onViewBound
    public final void bindOnNextFrame() {
        Choreographer.getInstance()
                .postFrameCallback((v) -> {
                    onFrame(this, v);
                });
    }

    /**
     * Does nothing if createSubject returned null.
     */
    public void publishResult(@Nullable T data) {
        KsSplashAgent<T> subject = getSubject();
        if (subject != null) {
            subject.emit(data);
        }
    }

    public final void releaseBinding() {
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            binding.unbind();
            binding.setLifecycleOwner(null);
        }
        this.binding = null;
    }

    /**
     * Created on first use; if createSubject returns null, it is called again on the next access.
     */
    private final KsSplashAgent<T> getSubject() {
        if (this.subject == null) {
            this.subject = createSubject();
        }
        return this.subject;
    }

    /**
     * The fragment becomes the lifecycle owner so lifecycle-aware bindings update only while it is
     * active; onViewBound runs even when there is no binding.
     */
    private static void onFrame(ResultDialogFragment this$0, long it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.binding != null) {
            this$0.binding.setLifecycleOwner(this$0);
        }
        this$0.onViewBound();
    }

    public ResultDialogFragment() {
        // 延迟创建白色圆角背景
        final class BackgroundDrawableLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ResultDialogFragment.this.getContext();
                // -1 is the ARGB value for opaque white.
                RoundedDrawable drawable = new RoundedDrawable(-1);
                if (ResultDialogFragment.this.getContext() != null) {
                    // The 8dp corner radius is applied only if a context is attached when the
                    // drawable is first requested; otherwise the corners stay square.
                    drawable.setCornerRadius(SizeUtil.INSTANCE.dp2px(8.0f));
                }
                return drawable;
            }

            public BackgroundDrawableLambda() {
                super(0);
            }
        }
        // The drawable is built on the first call to getBackgroundDrawable, not in the
        // constructor.
        this.backgroundDrawable = LangExtensions.lazy(new BackgroundDrawableLambda());
        this.elevation = -1;
        this.height = -2;
    }

    public final class ResultDialog extends AppCompatDialog {

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable(getBackgroundDrawable());
                int width = getWidth();
                int height = getHeight();
                // 设置了宽高比时按宽度计算高度
                if (getAspectRatio() > 0.0f && width > 0) {
                    height = LangExtensions.roundToInt((float) width / getAspectRatio());
                }
                window.setLayout(width, height);
                // On API 22 and above the window is clipped to its outline, so content stays
                // inside the rounded background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    window.setClipToOutline(true);
                }
                if (getElevation() >= 0) {
                    window.getDecorView().setElevation((float) getElevation());
                }
                if (getGravity() != 0) {
                    window.setGravity(getGravity());
                }
                // Called last so subclass overrides can replace any of the settings above.
                configureWindow(window);
            }

        }

        @Override
        public void onStart() {
            super.onStart();
            Window window = getWindow();
            if (window != null) {
                View view = window.getDecorView();
                if (view != null) {
                    // Clears whatever padding the theme puts on the decor view, so the content
                    // fills the size set in onCreate.
                    view.setPadding(0, 0, 0, 0);
                }

            }
        }

        public ResultDialog(@Nullable Context context, int theme) {
            super(context, theme);
        }
    }
}
