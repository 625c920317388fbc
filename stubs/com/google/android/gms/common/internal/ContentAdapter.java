// Stand-in for the app packer's start-up hook class (shipped by the packer under a GMS package name;
// it is not part of Google Play services and can't be had). The application runs its a() once, deferred.
package com.google.android.gms.common.internal;

public abstract class ContentAdapter {
    public abstract void a();
}
