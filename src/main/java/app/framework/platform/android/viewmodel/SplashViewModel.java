package app.framework.platform.android.viewmodel;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;

/**
 * Result holder of a headless splash step fragment: {@link #observeLoadMore} adds the step to the
 * given manager and emits the result code the step set with {@link #setResultCode} once the step
 * is removed (destroyed), then completes.
 */
public final class SplashViewModel {
    private final Fragment owner;
    private int resultCode;

    public SplashViewModel(Fragment owner) {
        this.owner = owner;
    }

    public void setResultCode(int code) {
        this.resultCode = code;
    }

    /** The result code a shown step sends back once it is removed. */
    public void sendCode(int code) {
        setResultCode(code);
    }


    public Observable<Integer> observeLoadMore(FragmentManager manager, String tag, Fragment fragment) {
        return observe(manager, 0, tag, fragment);
    }

    /** As {@link #observeLoadMore}, the step shown in the container {@code containerId} (0: headless). */
    public Observable<Integer> observe(FragmentManager manager, int containerId, String tag, Fragment fragment) {
        return Observable.create(emitter -> {
            FragmentManager.FragmentLifecycleCallbacks callbacks = new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    if (f == fragment) {
                        fm.unregisterFragmentLifecycleCallbacks(this);
                        emitter.onNext(resultCode);
                        emitter.onComplete();
                    }
                }
            };
            manager.registerFragmentLifecycleCallbacks(callbacks, false);
            emitter.setCancellable(() -> manager.unregisterFragmentLifecycleCallbacks(callbacks));
            if (manager.findFragmentByTag(tag) == null && !fragment.isAdded()) {
                manager.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
            }
        });
    }
}
