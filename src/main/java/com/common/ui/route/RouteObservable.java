package com.common.ui.route;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The page that ARouter finds under a route path, as a one-item observable; a lookup that fails or finds no
 * fragment ends in an error.
 */
public final class RouteObservable extends Observable<Fragment> {
    private final String path;

    public RouteObservable(String path) {
        this.path = path;
    }

    @Override
    protected void subscribeActual(Observer<? super Fragment> observer) {
        observer.onSubscribe(Disposable.empty());
        Object page;
        try {
            page = ARouter.getInstance().build(path).navigation();
        } catch (Throwable error) {
            observer.onError(error);
            return;
        }
        if (page instanceof Fragment) {
            observer.onNext((Fragment) page);
            observer.onComplete();
        } else {
            observer.onError(new IllegalStateException("No page under route " + path));
        }
    }
}
