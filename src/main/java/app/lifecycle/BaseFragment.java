/*
 * Fragment base that keeps its root view across view recreations and records whether the current
 * view is freshly built. On first use, onCreateView inflates getLayoutId or falls back to
 * createView and sets viewCreated; later calls return the same view detached from its old parent,
 * with viewCreated cleared. onViewCreated and onActivityCreated then run onViewReady and
 * onRestoreState only for a fresh view. On pause and resume, the object in resultRef is notified
 * when it is an AppComponentHolder, and each resume also calls run on ResumeTask, whose execute
 * calls onResumeDeferred.
 */
package app.lifecycle;

import app.core.util.common.base.concurrent.OnceTask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.util.text.codec.impl.TextDecoder;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseFragment extends Fragment
{
  private View rootView;
  /**
   * onPause and onResume act only on a value here that is an AppComponentHolder; any other value
   * is ignored.
   */
  private AtomicReference<Object> resultRef = new AtomicReference();
  private final BaseFragment.ResumeTask resumeTask = new ResumeTask();
  /**
   * True only when the latest onCreateView built a new view; false when the cached view was
   * reused.
   */
  private boolean viewCreated;
  
  public final void setRootView(View paramView)
  {
    this.rootView = paramView;
  }
  
  public final void setViewCreated(boolean paramBoolean)
  {
    this.viewCreated = paramBoolean;
  }
  
  public final View getRootView()
  {
    return rootView;
  }
  
  public final AtomicReference<Object> getResultRef()
  {
    return resultRef;
  }
  
  public final void setResultRef(AtomicReference<Object> paramAtomicReference)
  {
    resultRef = paramAtomicReference;
  }
  
  public final boolean isViewCreated()
  {
    return viewCreated;
  }
  
  public final BaseFragment.ResumeTask getResumeTask()
  {
    return resumeTask;
  }
  
  public void onActivityCreated(Bundle paramBundle)
  {
    super.onActivityCreated(paramBundle);
    // onRestoreSavedState runs on every call, but onRestoreState runs only for a freshly built
    // view.
    onRestoreSavedState(paramBundle);
    if (viewCreated) {
      onRestoreState(paramBundle);
    }
  }
  
  public void onCreate(Bundle paramBundle)
  {
    // Removes one entry from the restored bundle before the superclass reads it; on first creation
    // the bundle is null and this is skipped.
    if (paramBundle != null) {
      paramBundle.remove(TextDecoder.decode(new byte[] {}, 240));
    }
    super.onCreate(paramBundle);
  }
  
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    if (rootView == null)
    {
      int i = getLayoutId();
      // A layout id of zero or below means no resource, so createView builds the view; the default
      // createView returns null, in which case the next call tries again.
      if (i > 0) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = paramLayoutInflater.inflate(i, paramViewGroup, false);
      } else {
        rootView = createView(paramLayoutInflater, paramViewGroup);
      }
      viewCreated = true;
    }
    else
    {
      // Reuse the cached view after detaching it from its previous parent.
      setViewCreated(false);
      View view = rootView;
      ViewParent parent = view.getParent();
      // paramViewGroup is reused to hold the view's old parent; the container passed in is not
      // used on this branch.
      if ((parent instanceof ViewGroup)) {
        paramViewGroup = (ViewGroup)parent;
      } else {
        paramViewGroup = null;
      }
      if (paramViewGroup != null) {
        paramViewGroup.removeView(view);
      }
    }
    return rootView;
  }
  
  public void onPause()
  {
    super.onPause();
    Object localObject = resultRef.get();
    // The instanceof test alone already excludes null.
    if ((localObject != null) && ((localObject instanceof AppComponentHolder))) {
      ((AppComponentHolder)localObject).onPaused(this);
    }
  }
  
  public void onResume()
  {
    super.onResume();
    Object localObject = resultRef.get();
    if ((localObject != null) && ((localObject instanceof AppComponentHolder))) {
      ((AppComponentHolder)localObject).onResumed(this);
    }
    // ResumeTask's execute calls onResumeDeferred, so subclasses hear of the resume only after the
    // holder has been notified.
    localObject = resumeTask;
    ((BaseFragment.ResumeTask)localObject).run();
  }
  
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // Subclasses always learn whether the view is new, but onViewReady fires only for a freshly
    // built view, so setup there is not repeated on a reused view.
    onViewCreatedChanged(viewCreated);
    if (viewCreated) {
      onViewReady();
    }
  }
  
  public String getTitle()
  {
    return "";
  }
  
  public abstract void onViewReady();
  
  public void onRestoreSavedState(Bundle paramBundle) {}
  
  public void onRestoreState(Bundle paramBundle) {}
  
  public void onResumeDeferred() {}
  
  public void onViewCreatedChanged(boolean paramBoolean) {}
  
  public abstract int getLayoutId();
  
  public void onCleared() {}
  
  public final CoroutineScope getScope()
  {
    return LifecycleOwnerKt.getLifecycleScope(this);
  }

  public final CoroutineScope getLifecycleScope()
  {
    return getScope();
  }
  
  public final CoroutineScope getLifecycleOwner()
  {
    CoroutineScope localCoroutineScope;
    // getViewLifecycleOwner throws while no view exists, so the fragment's own scope is used until
    // a view is present.
    if (getView() != null)
    {
      LifecycleOwner localLifecycleOwner = getViewLifecycleOwner();
      localCoroutineScope = LifecycleOwnerKt.getLifecycleScope(localLifecycleOwner);
    }
    else
    {
      localCoroutineScope = getScope();
    }
    return localCoroutineScope;
  }
  
  public View createView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    return null;
  }
  
  /**
   * ResumeTask is an inner class so execute can call this fragment's onResumeDeferred; one
   * instance lives as long as the fragment.
   */
  public final class ResumeTask
    extends OnceTask
  {
    public ResumeTask()
    {
      super();
    }
    
    @Override
    public void execute() {
      onResumeDeferred();
    }
  }
}
