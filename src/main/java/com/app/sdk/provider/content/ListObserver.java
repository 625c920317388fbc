package com.app.sdk.provider.content;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

/** A content page being made by a {@link Router}, tied to the owner that shows it. */
public interface ListObserver {
    void setTarget(LifecycleOwner target);

    Observable<Fragment> observe();
}
