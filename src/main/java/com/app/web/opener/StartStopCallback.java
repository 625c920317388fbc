/*
 * Two no-argument hooks that implementers fill in for start and stop events.
 */
package com.app.web.opener;

public interface StartStopCallback {
    void onStart();

    void onStop();
}
