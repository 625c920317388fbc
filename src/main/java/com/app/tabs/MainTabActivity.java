/*
 * Hosts a tabbed main screen. initFromIntent stores the launch intent's data URI and builds the
 * tabs: it sets up the shared TabManager, a transparent status bar, the TabConstant tab style and
 * the pager, and only then initialises the lazily created TabsManager. That manager gets this
 * activity both as the ITabView, which exposes the tab layout, view pager and default tab list,
 * and as the load callback. The view model comes from the activity's ViewModelStore under a fixed
 * key, so repeated calls share one instance. onNewIntent only replaces the stored URI.
 */
package com.app.tabs;

import common.ui.base.activity.IntParser;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.scenes.launcher.ComponentFactory;
import app.scenes.launcher.SceneBinderBase;
import common.scene.main.databinding.MainTabBinding;
import com.app.core.util.Logger;
import com.app.core.util.StatusBarUtil;
import common.tabs.load.callback.listener.TabsLoadCallback;
import app.util.strings.builder.TextBuilder;
import com.strings.codec.StringDecoder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager.widget.ViewPager;

import com.component.scenesLib.base.BaseTab;
import com.component.scenesLib.tab.ITabView;
import com.component.scenesLib.tab.TabConstant;
import com.component.scenesLib.tab.TabsManager;
import com.component.scenesturbo.TabManager;
import com.google.android.material.tabs.TabLayout;
import app.util.text.codec.impl.TextDecoder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MainTabActivity extends IntParser<MainTabBinding, SceneBinderBase> implements ITabView, TabsLoadCallback {
    public static final Companion Companion = new Companion(null);
   public static final String KEY_CATEGORY = StringDecoder.decode(new byte[]{}, 97);
   /**
    * Caches views by resource id for findCachedView; clearViewCache empties it, after which each
    * view is looked up again.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap();
    private String dataUrl;

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return com.almighty.expert.R.layout.activity_main_tab;
    }

    /**
     * A cached view is returned as is; on a miss findViewById runs, and only a non-null result is
     * stored, so a missing id is searched again on every call and returns null.
     */
    public View findCachedView(int i) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                cache.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Created on the first getTabsManager call, not in the constructor, so the TabsManager is
     * built only once the activity is in use.
     */
    private final Lazy tabsManagerLazy;

    public MainTabActivity() {
        super();
        tabsManagerLazy = LazyFactory.create(new Function0<TabsManager>() {
            @Override
            public final TabsManager invoke() {
                // This activity is passed twice, once as the ITabView and once as the
                // TabsLoadCallback.
                return new TabsManager(MainTabActivity.this, MainTabActivity.this, false, 4, null);
            }
        });
    }

    private TabsManager getTabsManager() {
        return (TabsManager)tabsManagerLazy.getValue();
    }

    @Override
    public void initFromIntent() {
        Uri data = this.getIntent().getData();
        this.dataUrl = data != null ? data.toString() : null;
        // The URI is stored before the tabs are built, so it is already set while setupTabs runs.
        setupTabs();
        
    }

        private void setupTabs() {
        // Tab configuration, status bar, tab text style and pager limit are all set before
        // getTabsManager().init(), which runs last.
        TabManager.Companion.getInstance().initTabs(TextDecoder.decode(new byte[]{}, 120));
        StatusBarUtil statusBarUtil = StatusBarUtil.INSTANCE;
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, StringDecoder.decode(new byte[]{}, 247));
        statusBarUtil.setTransparentStatusBar(window);
        TabConstant tabConstants = TabConstant.INSTANCE;
        // TabConstant is a shared singleton, so this 12sp size and this colour apply to every tab
        // styled through it.
        tabConstants.setTextSize(12.0f);
        tabConstants.setTextColorResId(com.almighty.expert.R.color.tab_text_color);

        ((MainTabBinding) this.getBinding()).viewPager.setOffscreenPageLimit(5);

        // With an offscreen limit of 5 set just above, the pager keeps up to five pages on each
        // side of the current page alive instead of recreating them.
        getTabsManager().init();
      
    }


    @Override
    public TabLayout getTabLayout() {
        TabLayout tabLayout = ((MainTabBinding) this.getBinding()).tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, StringDecoder.decode(new byte[]{}, 57));
        return tabLayout;
    }

    @Override
    public List<BaseTab> getTabList() {
        return TabManager.Companion.getInstance().getDefaultTabList();
    }

    @Override
    public ViewPager getViewPager() {
        ViewPager viewPager = ((MainTabBinding) this.getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, StringDecoder.decode(new byte[]{}, 200));
        return viewPager;
    }

    /**
     * Follows ViewModelProvider.get by hand. The key is the default-key prefix plus the canonical
     * name of SceneBinderBase. A stored instance of that class is reused and passed to onRequery
     * when the factory supports it; otherwise ComponentFactory creates one and stores it under the
     * key, so later calls reuse it.
     */
    @Override
    public SceneBinderBase getViewModel() {
            ViewModelProvider.Factory factory = new ComponentFactory();

			ViewModelStore viewModelStore = this.getViewModelStore();
			Class<SceneBinderBase> classViewModel = SceneBinderBase.class;
			String canonicalName = classViewModel.getCanonicalName();
			// getCanonicalName returns null only for local and anonymous classes, which have no
			// stable key.
			if (canonicalName == null) {
				throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
			} else {
				String key = TextBuilder.makeKey("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
				ViewModel viewModel = viewModelStore.get(key);
				boolean isCached = classViewModel.isInstance(viewModel);
				if (isCached) {
					if (factory instanceof ViewModelProvider.OnRequeryFactory) {
						ViewModelProvider.OnRequeryFactory onRequeryFactory = (ViewModelProvider.OnRequeryFactory) factory;
						onRequeryFactory.onRequery(viewModel);
					}
				} else {
					viewModel = factory.create(classViewModel); // lifecycle 2.5+ has no KeyedFactory
					viewModelStore.put(key, viewModel); // put() also clears the ViewModel it replaces
				}
				Intrinsics.checkNotNullExpressionValue(viewModel, StringDecoder.decode(new byte[]{}, 204));
				return (SceneBinderBase) viewModel;
			}

        
        }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data;
        String uri;
        if (intent != null && (data = intent.getData()) != null) {
            uri = data.toString();
        } else {
            uri = null;
        }
        // Only the stored URI changes here; the tabs built in setupTabs stay as they are.
        dataUrl = uri;
    }

    @Override
    public void onSelectTab(int position, BaseTab tab) {
        Logger logger = Logger.instance;
        String stringDecoder = StringDecoder.decode(new byte[]{}, 16);
        StringBuilder sb = new StringBuilder();
        TextBuilder.appendDecoded(new byte[]{}, 139, sb, position);
        sb = sb.append(StringDecoder.decode(new byte[]{}, 25));
        logger.logVerbose(stringDecoder, sb.append(tab).toString());
    }

    @Override
    public void onLoadTabsFinish() {
    }

}
