package EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * A host that provides an activity and a parent view group and tracks the
 * object that currently owns it. Implementations wrap an Activity or a
 * ViewGroup.
 */
public interface ViewHost {

    boolean isCurrentOwner(Object owner);

    void close();

    Activity getActivity();

    ViewGroup getParent();

    void setOwner(Object owner);
}
