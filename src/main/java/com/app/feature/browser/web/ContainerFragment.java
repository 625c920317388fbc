/*
 * Fragment that shows a toolbar and hosts a child fragment obtained from ARouter, passing on a URL
 * and a parameter from its own arguments. When the host activity is created it reads the title,
 * URL and parameter, wires the toolbar's back navigation, resolves the route and adds the
 * resulting fragment into the binding's root layout through the child fragment manager. The
 * navigation icon finishes the host activity only when it is a BaseActivity2.
 */
package com.app.feature.browser.web;

import app.core.common.module.databinding.ToolbarLayoutBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import app.lifecycle.BaseActivity;
import app.lifecycle.BaseActivity2;
import app.lifecycle.BaseBindingFragment;
import app.lifecycle.BaseFragment2;
import com.strings.codec.StringDecoder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.util.text.codec.impl.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 页面容器
 */
public final class ContainerFragment extends BaseBindingFragment<ToolbarLayoutBinding> {
    /**
     * Empty until onActivityCreated fills them from the arguments.
     */
    public String pageTitle = "";
    public String pageUrl = "";
    public String pageParam = "";

    /**
     * Any other activity type, or no activity at all, leaves the press without effect.
     */
    private static final void onBackClicked(ContainerFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, TextDecoder.decode(new byte[]{}, 58));
        FragmentActivity activity = fragment.getActivity();
        BaseActivity hostActivity;
        if (activity instanceof BaseActivity2) {
            hostActivity = (BaseActivity2) activity;
        } else {
            hostActivity = null;
        }
        if (hostActivity != null) {
            hostActivity.finishActivity();
        }
    }

    @Override
    public ToolbarLayoutBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, TextDecoder.decode(new byte[]{}, 40));
        ToolbarLayoutBinding binding = ToolbarLayoutBinding.inflateWithParent(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[]{}, 211));
        return binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // getString falls back to an empty string for a missing key, but with no arguments at all
        // String.valueOf(null) yields the text "null", which then becomes the toolbar title.
        pageTitle = String.valueOf(arguments == null ? null : arguments.getString(TextDecoder.decode(new byte[]{}, 220), ""));
        Bundle arguments2 = getArguments();
        pageUrl = String.valueOf(arguments2 == null ? null : arguments2.getString(StringDecoder.decode(new byte[]{}, 124), ""));
        Bundle arguments3 = getArguments();
        pageParam = String.valueOf(arguments3 == null ? null : arguments3.getString(StringDecoder.decode(new byte[]{}, 179), ""));
        getBinding().toolbar.setTitle(pageTitle);
        getBinding().toolbar.setNavigationOnClickListener((v) -> {
            ContainerFragment.onBackClicked(this, v);
        });
        ARouter arouter = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(arouter, TextDecoder.decode(new byte[]{}, 215));
        // The URL and parameter are forwarded as string extras; navigation() returns the routed
        // object, and a null result is handled below.
        Object target = arouter.build(StringDecoder.decode(new byte[]{}, 196)).withString(StringDecoder.decode(new byte[]{}, 48), pageUrl).withString(TextDecoder.decode(new byte[]{}, 84), pageParam).navigation();
        if (target != null) {
            // The cast throws ClassCastException if the route yields something other than a
            // BaseFragment2.
            BaseFragment2 targetFragment = (BaseFragment2) target;
            FragmentManager childManager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childManager, StringDecoder.decode(new byte[]{}, 236));
            // add the routed fragment into the container view and commit
            androidx.fragment.app.FragmentTransaction trans = childManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(trans, TextDecoder.decode(new byte[]{}, 202));
            // The child is placed in rootLayout by its view id and tagged, which lets
            // findFragmentByTag locate it.
            trans.add(this.getBinding().rootLayout.getId(), targetFragment, TextDecoder.decode(new byte[]{}, 155));
            trans.commit();
        } else {
            // A missing routed fragment fails the activity-created step with a
            // NullPointerException instead of leaving an empty container.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 217));
        }
    }

    @Override
    public void onCleared() {
    }
}
