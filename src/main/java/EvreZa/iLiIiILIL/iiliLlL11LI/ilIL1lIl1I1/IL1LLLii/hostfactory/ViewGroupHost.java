package EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.hostfactory;

import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.ViewHost;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.core.text.codec.cipher.StringCipher;

/**
 * A {@link ViewHost} backed by a {@link ViewGroup} instead of an Activity;
 * it has no activity.
 */
public final class ViewGroupHost implements ViewHost {

    private final ViewGroup parent;
    private Object owner;

    public ViewGroupHost(ViewGroup parent) {
        this.parent = parent;
    }

    @Override
    public boolean isCurrentOwner(Object candidate) {
        return Intrinsics.areEqual(owner, candidate);
    }

    @Override
    public void close() {
    }

    @Override
    public Activity getActivity() {
        return null;
    }

    @Override
    public ViewGroup getParent() {
        return parent;
    }

    @Override
    public void setOwner(Object owner) {
        this.owner = owner;
    }

    public static final class GroupMarker {
        private GroupMarker() {
        }

        public GroupMarker(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final GroupMarker marker = new GroupMarker(null);

    public static final String TAG = StringCipher.decode(new byte[]{}, 219);
}
