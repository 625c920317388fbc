/*
 * Base activity that splits creation into hooks. onCreate restores state and runs
 * checkPrerequisites, then calls initContent and initData only when the check passes; otherwise
 * onInitFailed runs, which finishes by default. onCleanup runs once, either early when a finishing
 * activity pauses or at destroy.
 */
package app.lifecycle;

import android.os.Bundle;

import com.qq.e.base.IBase;

import app.util.text.codec.impl.TextDecoder;

import kotlinx.coroutines.CoroutineScope;

import runtime.jvm.internal.Preconditions;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseActivity extends AppCompatActivity implements IBase {
    private boolean cleanedUp;
    /**
     * Shared result holder, replaceable through the setter, which rejects null.
     */
    private AtomicReference<Object> resultRef = new AtomicReference<>();
    /**
     * Becomes false after a failed prerequisite check, letting subclasses skip work after onCreate
     * returned early.
     */
    private boolean continueOnCreate = true;

    public final CoroutineScope getScope() {
        // AndroidX lifecycle scope, whose coroutines are cancelled when this activity is
        // destroyed.
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    /**
     * @return 初始化是否成功
     */
    public boolean checkPrerequisites() {
        return true;
    }

    /** 前置检查通过后在此初始化页面 */
    public abstract void initContent();

    public void onCleanup() {
    }

    public void onRestoreState(Bundle savedInstanceState) {
    }

    public String getPageTitle() {
        return "";
    }

    public final boolean getContinueOnCreate() {
        return continueOnCreate;
    }

    public void finishActivity() {
        finish();
    }

    public void onResumed() {

    }

    public void onInitFailed() {
        finish();
    }

    public final void setResultRef(AtomicReference<Object> ref) {
        Preconditions.checkNotNull(ref, TextDecoder.decode(new byte[]{}, 25));
        resultRef = ref;
    }

    public final AtomicReference<Object> getResultRef() {
        return resultRef;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onRestoreState(savedInstanceState);
        continueOnCreate = checkPrerequisites();
        if (!continueOnCreate) {
            onInitFailed();
            return;
        }
        initContent();
        initData();
    }

    /** Loads the page's data once its content is set up. */
    public void initData() {
    }

    /** Drops the views cached by id. */
    public void clearViewCache() {
    }

    private void dispatchDestroy() {
        // The flag keeps onCleanup to a single run, although both onPause and onDestroy reach
        // here.
        if (!cleanedUp) {
            cleanedUp = true;
            onCleanup();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        dispatchDestroy();
    }

    @Override public void onPause() {
        super.onPause();
        // Cleans up as soon as a finishing activity pauses, rather than waiting for onDestroy,
        // which may come later.
        if (isFinishing()) dispatchDestroy();
    }
}
