/*
 * Helper that connects a widget list, a Material TabLayout and the remote tab configuration. A
 * widget's position in its list is taken as the position of its tab, so finding a tab by type
 * means finding the first widget of that type and reading the tab at the same index. Badge counts
 * and visibility can be written straight onto a tab's custom view, or sent as in-process local
 * broadcasts. The tab configuration is rebuilt from the remote profile on every call, and page
 * loading for a tab is returned as an Observable whose failures arrive as error emissions.
 */
package app.main.core.ui.tab;

import app.core.module.remote.config.RemoteConfig;
import com.client.main.data.model.tabs.AppComponentHolder;
import app.core.module.remote.config.RemoteConfig2;
import app.feature.recents.core.DeviceIdentityManager;
import app.feature.home.widget.util.AppLogger;
import app.feature.home.widget.model.badge.BadgeSetter;
import app.feature.home.widget.model.base.WidgetModel;
import com.app.home.navigation.router.RouteDispatcher;
import com.app.home.navigation.router.NavigationRouter;
import app.lifecycle.BaseActivity2;
import app.util.text.codec.impl.TextDecoder;
import app.text.codec.bytes.impl.ByteStringDecoder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.strings.codec.StringDecoder;

import runtime.collections.ArrayListsKt;
import runtime.jvm.internal.Preconditions;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tab badge and data loading helper.
 */
public final class TabBadgeHelper {
    public static final String tag = StringDecoder.decode(new byte[]{}, 10);

    /**
     * Shared instance; the class has no instance fields, so every caller uses it without sharing
     * state between calls.
     */
    public static final TabBadgeHelper instance = new TabBadgeHelper();

    private TabBadgeHelper() {
    }

    /**
     * Linear scan that returns the zero-based position of the first widget whose type matches, or
     * -1 if none does; for example, types [3, 5, 5] with type 5 give 1, because the scan stops at
     * the first match.
     */
    private int indexOfType(List<? extends WidgetModel> list, int type) {
        int index = 0;
        for (WidgetModel widgetModel : list) {
            if ((widgetModel.getType() == type ? 1 : 0) != 0) {
                return index;
            }
            index++;
        }
        return -1;
    }

    private WidgetModel findByType(List<? extends WidgetModel> list, int type) {
        Object firstOrNull = null;
        Iterator<? extends WidgetModel> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if ((((WidgetModel) next).getType() == type ? 1 : 0) != 0) {
                firstOrNull = next;
                break;
            }
        }
        return (WidgetModel) firstOrNull;
    }

    /** 设置指定 type 的 tab 角标可见性（该 type 无对应 tab 时跳过）。 */
    public final void setTabBadgeVisible(TabLayout tabLayout, List<? extends WidgetModel> widgetList, int type, boolean visible) {
        Preconditions.checkNotNull(tabLayout, StringDecoder.decode(new byte[]{}, 79));
        Preconditions.checkNotNull(widgetList, TextDecoder.decode(new byte[]{}, 78));
        TabLayout.Tab findTab = findTab(tabLayout, widgetList, type);
        if (findTab == null) {
            AppLogger.instance.logWarning(StringDecoder.decode(new byte[]{}, 4), Preconditions.formatMessage(StringDecoder.decode(new byte[]{}, 120), type));
            return;
        }
        View tabView = findTab.getCustomView();
        if (tabView instanceof BadgeSetter) {
            ((BadgeSetter) tabView).setBadge(visible);
        }
    }

    /** 从 Widget 列表中保留可徽章的项（onStart 且 result 非 null）。 */
    public final List<WidgetModel> retainBadgeable(List<? extends WidgetModel> widgetList) {
        Preconditions.checkNotNull(widgetList, StringDecoder.decode(new byte[]{}, 175));
        // The work is done on a new list from the helper, and removal goes through the iterator so
        // that dropping entries during the loop does not break iteration.
        ArrayList<WidgetModel> result = (ArrayList) ArrayListsKt.toArrayList(widgetList);
        Iterator it = result.iterator();
        while (it.hasNext()) {
            WidgetModel widget = (WidgetModel) it.next();
            // An entry stays only if it is started and already holds a non-null result; an empty
            // input gives an empty list.
            if (!widget.onStart() || widget.getDisposable() == null) {
                it.remove();
            }
        }
        return result;
    }

    /** 为已启用且尚无结果的 Widget 阻塞加载结果并写回；加载失败时写入 null。 */
    public final void loadBadges(List<? extends WidgetModel> widgetList) {
        Preconditions.checkNotNull(widgetList, StringDecoder.decode(new byte[]{}, 101));
        AppLogger.instance.logWarning(StringDecoder.decode(new byte[]{}, 22), TextDecoder.decode(new byte[]{}, 148));
        for (WidgetModel widgetModel : widgetList) {
            if (!widgetModel.onStart()) {
                AppLogger.instance.logWarning(TextDecoder.decode(new byte[]{}, 175), StringDecoder.decode(new byte[]{}, 24) + widgetModel.getTitle() + StringDecoder.decode(new byte[]{}, 7));
            } else if (widgetModel.getDisposable() == null) {
                Fragment disposable = null;
                try {
                    // A ready result from createSubscription is preferred; the observable is
                    // consulted only when that returns null, and if both are null the widget is
                    // given null.
                    Fragment createSubscription = widgetModel.createSubscription();
                    if (createSubscription == null) {
                        Observable<Fragment> observeData = widgetModel.observeData();
                        if (observeData != null) {
                            // blockingFirst waits for the first emission; an error, or completion
                            // with no item, is thrown here and caught below, which leaves
                            // disposable as null.
                            disposable = observeData.blockingFirst();
                        }
                    } else {
                        disposable = createSubscription;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                // Written even after a failure, so the widget ends up with null and a later
                // loadBadges call tries it again.
                widgetModel.setDisposable(disposable);
            }
        }
        AppLogger.instance.logWarning(TextDecoder.decode(new byte[]{}, 173), TextDecoder.decode(new byte[]{}, 235));
    }

    /** 发送徽章条数的本地广播。 */
    public final void broadcastBadgeCount(Context context, int type, int count) {
        Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, 192));
        StringBuilder sb = new StringBuilder();
        String decode = TextDecoder.decode(new byte[]{}, 208);
        ByteStringDecoder.appendDecoded(new byte[]{}, 101, sb, type);
        sb.append(TextDecoder.decode(new byte[]{}, 237)).append(count);
        AppLogger.instance.logWarning(decode, sb.toString());
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 120));
        intent.putExtra(TextDecoder.decode(new byte[]{}, 102), type);
        intent.putExtra(StringDecoder.decode(new byte[]{}, 165), count);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /** 发送徽章可见性的本地广播。 */
    public final void broadcastBadgeVisible(Context context, int type, boolean visible) {
        Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, 216));
        StringBuilder sb = new StringBuilder();
        String decode = TextDecoder.decode(new byte[]{}, 15);
        ByteStringDecoder.appendDecodedAlt(new byte[]{}, 99, sb, type);
        sb.append(TextDecoder.decode(new byte[]{}, 16)).append(visible);
        AppLogger.instance.logWarning(decode, sb.toString());
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 97));
        intent.putExtra(StringDecoder.decode(new byte[]{}, 61), type);
        intent.putExtra(StringDecoder.decode(new byte[]{}, 221), visible);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /** Find the tab for the given widget type; returns null if not found. 按 type 查 tab：先取该 type 在列表中的 index，再按 index 取 Tab。 */
    public final TabLayout.Tab findTab(TabLayout tabLayout, List<? extends WidgetModel> widgetList, int type) {
        Preconditions.checkNotNull(tabLayout, StringDecoder.decode(new byte[]{}, 41));
        Preconditions.checkNotNull(widgetList, TextDecoder.decode(new byte[]{}, 22));
        // The index is valid only if the widget list is in the same order as the tabs; with types
        // [3, 5, 7] and type 5, the tab at position 1 is returned.
        int index = indexOfType(widgetList, type);
        if (index < 0) {
            AppLogger.instance.logWarning(TextDecoder.decode(new byte[]{}, 36), Preconditions.formatMessage(StringDecoder.decode(new byte[]{}, 246), type));
            return null;
        }
        // TabLayout returns null when the index is outside its tab range, so a widget list longer
        // than the tab list can still give null here.
        return tabLayout.getTabAt(index);
    }

    /** Set badge count on the tab matching Widget type. */
    public final void setTabBadgeCount(TabLayout tabLayout, List<? extends WidgetModel> widgetList, int type, int count) {
        Preconditions.checkNotNull(tabLayout, StringDecoder.decode(new byte[]{}, 149));
        Preconditions.checkNotNull(widgetList, TextDecoder.decode(new byte[]{}, 250));
        // Mirrors setTabBadgeVisible but passes an int count to the BadgeSetter overload; a tab
        // without a BadgeSetter custom view is left unchanged.
        TabLayout.Tab findTab = findTab(tabLayout, widgetList, type);
        if (findTab == null) {
            AppLogger.instance.logWarning(StringDecoder.decode(new byte[]{}, 143), Preconditions.formatMessage(StringDecoder.decode(new byte[]{}, 87), type));
            return;
        }
        View tabView = findTab.getCustomView();
        if (tabView instanceof BadgeSetter) {
            ((BadgeSetter) tabView).setBadge(count);
        }
    }

    /** Get TabItem for the given type. */
    public final AppComponentHolder.TabItem getTabItem(String type) {
        Preconditions.checkNotNull(type, TextDecoder.decode(new byte[]{}, 231));
        // Builds a fresh list from the current remote configuration on each call, so the result
        // follows configuration changes and is null if no configured tab has this type.
        return findTabByType(getTabs(), type);
    }

    /**
     * 按 Tab 类型加载页面，统一为 Observable 串流；
     * 条件不满足或类型不支持时返回错误 Observable。
     */
    public final Observable<Fragment> loadTabData(FragmentActivity activity, AppComponentHolder.TabItem tab, boolean isRefresh) {
        Observable<Fragment> selfFragmentCreationDisposable;
        Observable<Fragment> illegalStateException;
        // Every failure is returned as an error Observable instead of being thrown, so callers
        // must handle it in the subscriber's error path.
        Preconditions.checkNotNull(activity, StringDecoder.decode(new byte[]{}, 234));
        Preconditions.checkNotNull(tab, StringDecoder.decode(new byte[]{}, 122));
        String type = tab.getType();
        if (Preconditions.areEqual(type, StringDecoder.decode(new byte[]{}, 119))) {
            // For this tab type, a ready DeviceIdentityManager means the page is not built and an
            // error is emitted; only when it is not ready does RouteDispatcher take over,
            // receiving the isRefresh flag.
            if (DeviceIdentityManager.INSTANCE.isReady()) {
                illegalStateException = Observable.error(new IllegalStateException(StringDecoder.decode(new byte[]{}, 63)));
                Preconditions.requireValid(illegalStateException, StringDecoder.decode(new byte[]{}, 44));
                selfFragmentCreationDisposable = illegalStateException;
            } else {
                return new RouteDispatcher(tab, activity, isRefresh, false, false, false, 48, null).navigate();
            }
        } else if (Preconditions.areEqual(type, TextDecoder.decode(new byte[]{}, 116))) {
            Observable<Fragment> pageObservable;
            // NavigationRouter needs a BaseActivity2, so any other FragmentActivity gets an error
            // stream instead of a page.
            if (activity instanceof BaseActivity2) {
                pageObservable = new NavigationRouter((BaseActivity2) activity, tab).navigate();
            } else {
                pageObservable = Observable.error(new IllegalStateException(TextDecoder.decode(new byte[]{}, 98)));
                Preconditions.requireValid(pageObservable, TextDecoder.decode(new byte[]{}, 87));
            }
            selfFragmentCreationDisposable = pageObservable;
        } else {
            // Any type that matches neither branch, including a null type, ends up here.
            illegalStateException = Observable.error(new IllegalStateException(StringDecoder.decode(new byte[]{}, 102)));
            Preconditions.requireValid(illegalStateException, TextDecoder.decode(new byte[]{}, 227));
            selfFragmentCreationDisposable = illegalStateException;
        }
        return selfFragmentCreationDisposable;
    }

    /** 当前配置下的四个 Tab，未配置的位置为 null。 */
    public final List<AppComponentHolder.TabItem> getTabs() {
        // Always returns exactly four entries in fixed slot order, first to fourth tab, so a
        // slot's index stays stable even when the tab in it is missing.
        List<AppComponentHolder.TabItem> widgetModels = new ArrayList<>();
        RemoteConfig remoteConfig = RemoteConfig.instance;
        AppComponentHolder tabConfig;
        RemoteConfig2 remoteConfig2 = remoteConfig.getProfile();
        // A slot is null when there is no profile, when the profile has no aux config, or when the
        // tab getter itself returns null.
        widgetModels.add(remoteConfig2 != null && (tabConfig = remoteConfig2.getAuxConfig()) != null ? tabConfig.getFirstTab() : null);
        RemoteConfig2 remoteConfig22 = remoteConfig.getProfile();
        widgetModels.add(remoteConfig22 != null && (tabConfig = remoteConfig22.getAuxConfig()) != null ? tabConfig.getSecondTab() : null);
        RemoteConfig2 remoteConfig23 = remoteConfig.getProfile();
        widgetModels.add(remoteConfig23 != null && (tabConfig = remoteConfig23.getAuxConfig()) != null ? tabConfig.getThirdTab() : null);
        RemoteConfig2 remoteConfig24 = remoteConfig.getProfile();
        widgetModels.add(remoteConfig24 != null && (tabConfig = remoteConfig24.getAuxConfig()) != null ? tabConfig.getFourthTab() : null);
        return widgetModels;
    }

    /**
     * Skips null slots without failing and returns the first entry whose type equals the given
     * one, or null when none matches, including when the list is empty.
     */
    public final AppComponentHolder.TabItem findTabByType(List<AppComponentHolder.TabItem> list, String type) {
        Preconditions.checkNotNull(list, StringDecoder.decode(new byte[]{}, 25));
        Preconditions.checkNotNull(type, TextDecoder.decode(new byte[]{}, 93));
        for (Object obj : list) {
            AppComponentHolder.TabItem tabItem = (AppComponentHolder.TabItem) obj;
            if (Preconditions.areEqual(tabItem != null ? tabItem.getType() : null, type)) {
                return (AppComponentHolder.TabItem) obj;
            }
        }
        return null;
    }

    /**
     * Defaulting entry point: when bit 4 of the mask is set, isRefresh is replaced by true before
     * loadTabData is called; other bits and the last argument are ignored.
     */
    public static /* synthetic */ Observable loadTabData$default(TabBadgeHelper tabBadgeHelper, FragmentActivity fragmentActivity, AppComponentHolder.TabItem tabItem, boolean z, int i, Object obj) {
        if ((i & 4) != 0) {
            z = true;
        }
        return tabBadgeHelper.loadTabData(fragmentActivity, tabItem, z);
    }
}
