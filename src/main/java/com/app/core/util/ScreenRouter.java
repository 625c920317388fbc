/*
 * Adds, shows or removes fragments in a container through FragmentManager transactions, each
 * committed straight away. openScreenByName resolves a route path through ARouter and, if the
 * result is a Fragment, passes it to openScreen. openScreen calls showScreen without animations.
 * showScreen shows an already added fragment or adds it under an optional tag, and restoreScreen
 * removes one. The two static $default helpers fill in an empty name and zero animations from a
 * bitmask before calling the real methods.
 */
package com.app.core.util;

import com.strings.codec.StringDecoder;

import android.util.Log;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.text.codec.cipher.StringCipher;

/** 通用页面 进入/退出 工具。
 */
public final class ScreenRouter {

    public static final ScreenRouter INSTANCE = new ScreenRouter();

    public static final String routeTag = StringCipher.decode(new byte[]{}, 189);

    private ScreenRouter () {}

    /**
     * 通用的退出当前屏
     */
    public final void restoreScreen(FragmentManager fragmentManager, Fragment fragment) {
        Log.i(StringDecoder.decode(new byte[]{}, 227), StringDecoder.decode(new byte[]{}, 54) + fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Removal is committed only while the fragment is added; otherwise the transaction opened
        // above is dropped uncommitted.
        if (fragment.isAdded()) {
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    /**
     * 标准托管：复用 / 新增 / 切换屏幕。
     */
    public final void showScreen(FragmentManager fragmentManager, Fragment fragmen, int containerViewId, String name, int enterAnim, int exitAnim) {
        Log.i(StringCipher.decode(new byte[]{}, 220), StringCipher.decode(new byte[]{}, 63) + fragmen + StringDecoder.decode(new byte[]{}, 86) + containerViewId);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragmen.isAdded()) {
            // An added fragment is only made visible, not added again, so repeated calls reuse one
            // instance.
            transaction.show(fragmen);
        } else {
            // 新增实例
            if (name.isEmpty()) {
                // An empty name adds the fragment with a null tag, so it cannot later be found by
                // tag.
                transaction.add(containerViewId, fragmen, null);
            } else {
                transaction.add(containerViewId, fragmen, name);
            }
        }
        // Both animations must be nonzero; with enterAnim set and exitAnim 0, for example, no
        // custom animation is applied. Pop animations are always 0.
        if (enterAnim != 0 && exitAnim != 0) {
            // 自定义动画
            transaction.setCustomAnimations(enterAnim, exitAnim, 0, 0);
        }
        transaction.commit();
    }
    public final void openScreenByName(FragmentManager fragmentManager, String aroutePath, int containerViewId) {
        // Only a Fragment result is opened, with an empty name; any other navigation result, null
        // included, is ignored.
        Object target = ARouter.getInstance().build(aroutePath).navigation();
        if(target instanceof Fragment) {
            Fragment fragmen = (Fragment)target;
            if(fragmen != null) {
                //打开fragment

                this.openScreen(fragmentManager, fragmen, containerViewId, "");
            }
        }
    }
    /**
     * 标准托管：复用 / 新增 / 切换屏幕。
     */
    public final void openScreen(FragmentManager fragmentManager, Fragment fragmen, int containerViewId, String name) {
        Log.i(StringDecoder.decode(new byte[]{}, 96), StringDecoder.decode(new byte[]{}, 81) + fragmen + StringCipher.decode(new byte[]{}, 84) + containerViewId);
        // Passing 0 for both animations makes showScreen skip setCustomAnimations.
        this.showScreen(fragmentManager, fragmen, containerViewId, name, 0, 0);
    }


    public static /* synthetic */ void showScreen$default(ScreenRouter screenRouter, FragmentManager fragmentManager, Fragment fragment, int containerViewId, String name, int enterAnim, int exitAnim, int defaultsMask, Object marker) {
        // Bit 8 replaces name with an empty string, bit 16 zeroes enterAnim and bit 32 zeroes
        // exitAnim; mask 48, for example, keeps name but disables both animations. The marker
        // argument is ignored.
        if ((defaultsMask & 8) != 0) {
            name = "";
        }
        if ((defaultsMask & 16) != 0) {
            enterAnim = 0;
        }
        if ((defaultsMask & 32) != 0) {
            exitAnim = 0;
        }
        screenRouter.showScreen(fragmentManager, fragment,containerViewId,name, enterAnim, exitAnim);
    }


    public static /* synthetic */ void openScreen$default(ScreenRouter screenRouter, FragmentManager fragmentManager, Fragment fragment, int containerViewId, String name, int defaultsMask, Object marker) {
        // Only bit 8 is checked; it resets name to empty, so openScreen adds the fragment without
        // a tag.
        if ((defaultsMask & 8) != 0) {
            name = "";
        }
        screenRouter.openScreen(fragmentManager, fragment,containerViewId,name);
    }

}
