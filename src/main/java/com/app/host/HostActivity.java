/*
 * Hosts a single fragment inside an activity, placing it in a container view that defaults to the
 * window content. checkPrerequisites resolves that fragment through loadDelegate and reports
 * whether one was found. loadDelegate tries a shared TimedCache entry first, then a class name
 * from the activity's manifest meta-data. onCreate adds the resolved fragment on first creation,
 * or calls finishActivity when getContinueOnCreate is false. Toolbar navigation clicks and back
 * presses both go through popOrFinish, which unwinds the fragment back stack before closing the
 * activity.
 */
package com.app.host;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.strings.codec.StringDecoder;

import app.lifecycle.BaseActivity;
import app.core.util.common.base.concurrent.TimedCache;
import app.data.kv.core.logging.tags.Logger;
import app.util.text.codec.impl.TextDecoder;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Constructor;

public class HostActivity extends BaseActivity {
    public static final Companion Companion;
    public static final String stateTag;
    public static final String stateKey;
    private int containerId = android.R.id.content;
    /**
     * Fragment shown by this activity; it stays null if neither lookup in loadDelegate succeeds.
     */
    private Fragment delegate;

    private static final void handleNavigationClick(HostActivity activity, View view) {
        activity.popOrFinish();
    }

    public static final void handleBackPress(HostActivity activity) {
        activity.popOrFinish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar is optional, so layouts without this id rely on the back dispatcher alone.
        Toolbar contentBar = (Toolbar) findViewById(com.almighty.expert.R.id.ls6);
        if (contentBar != null) {
            contentBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    HostActivity.handleNavigationClick(HostActivity.this, view);
                }
            });
        }
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // While enabled, back presses reach popOrFinish instead of the default handling, unless a
        // callback added later takes precedence.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                HostActivity.handleBackPress(HostActivity.this);
            }
        };
        // Registers the callback directly with the dispatcher and ties its removal to it
        onBackPressedDispatcher.addCallback(callback);
        if (getContinueOnCreate()) {
            Fragment fragment = this.delegate;
            // The fragment is added only on first creation, because after recreation the
            // FragmentManager restores it itself and adding it again would put a second copy in
            // the container.
            if (fragment != null && savedInstanceState == null) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // The fragment's class name serves as its tag, so findFragmentByTag can locate it
                // later.
                transaction.add(getContainerId(), fragment, fragment.getClass().getName());
                transaction.commit();
                return;
            }
            return;
        }
        finishActivity();
    }

    @Override
    public boolean checkPrerequisites() {
        loadDelegate();
        return this.delegate != null;
    }

    @Override
    public void initContent() {
    }

    @Override
    public void onCleanup() {
    }

    public final int getContainerId() {
        return this.containerId;
    }

    public final void setContainerId(int value) {
        this.containerId = value;
    }

    public final Fragment getDelegateFragment() {
        return this.delegate;
    }

    // Takes the fragment from the registry, otherwise instantiates the class named in the activity's meta-data
    private final void loadDelegate() {
        TimedCache.Companion companion = TimedCache.companion;
        companion.getInstance();
        String key = TextDecoder.decode(new byte[]{}, 216);
        Object instance = companion.getInstance().get(key);
        // A value under the key that is not a Fragment counts as absent.
        Fragment registered = instance instanceof Fragment ? (Fragment) instance : null;
        this.delegate = registered;
        if (registered == null) {
            String tag = TextDecoder.decode(new byte[]{}, 134);
            long start = System.currentTimeMillis();
            PackageManager packageManager = getPackageManager();
            Fragment instance2 = null;
            ActivityInfo activityInfo = null;
            try {
                // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                // filled; a failed lookup is swallowed and leaves activityInfo null.
                activityInfo = packageManager.getActivityInfo(new ComponentName(this, getClass()), 128);
            } catch (Exception e) {
            }
            String meta = activityInfo != null && activityInfo.metaData != null
                    ? activityInfo.metaData.getString(TextDecoder.decode(new byte[]{}, 179)) : null;
            if (meta != null) {
                // XOR with true negates the length check, so only a non-empty class name is tried.
                if ((meta.length() == 0) ^ true) {
                    Object inst = null;
                    try {
                        // The class needs a public no-argument constructor. A missing class or
                        // constructor, an exception during construction, or a result that is not a
                        // Fragment all leave the delegate null.
                        Class clz = Class.forName(meta);
                        Constructor constructor = clz.getConstructor();
                        inst = constructor != null ? constructor.newInstance() : null;
                    } catch (Exception e2) {
                    }
                    instance2 = inst instanceof Fragment ? (Fragment) inst : null;
                }
            }
            this.delegate = instance2;
            // Only the meta-data fallback is timed and logged, in milliseconds; the registry path
            // logs nothing.
            long elapsed = System.currentTimeMillis() - start;
            Logger.TagLogger logger = Logger.getLogger(TextDecoder.decode(new byte[]{}, 40));
            logger.info("[" + tag + StringDecoder.decode(new byte[]{}, 85) + elapsed
                    + TextDecoder.decode(new byte[]{}, 71));
        }
    }

    private final void popOrFinish() {
        // Each press pops one entry. For example, with two back-stack entries, two presses pop
        // them and the third finishes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }

    static {
        Companion = new Companion();
        stateTag = TextDecoder.decode(new byte[]{}, 99);
        stateKey = TextDecoder.decode(new byte[]{}, 107);
    }
}
