package com.component.scenesturbo;

import com.component.scenesLib.base.BaseTab;
import com.component.scenesLib.bean.ComponentsData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app's default tabs, built by {@link #initTabs(String)} from the tab configuration: a JSON array of
 * components (type, key, name, desc, tabName, tabResId, sceneResId, scheme), one tab each, in order.
 * An empty or unreadable configuration leaves no tabs.
 */
public final class TabManager {
    public static final Companion Companion = new Companion(null);
    private static final TabManager instance = new TabManager();

    private final List<BaseTab> defaultTabList = new ArrayList<>();

    private TabManager() {
    }

    public void initTabs(String config) {
        List<BaseTab> tabs = new ArrayList<>();
        if (config != null && !config.isEmpty()) {
            try {
                JSONArray array = new JSONArray(config);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    tabs.add(new BaseTab(new ComponentsData(o.optInt("type"), o.optString("key"),
                            o.optString("name"), o.optString("desc"), o.optString("tabName"),
                            o.optInt("tabResId"), o.optInt("sceneResId"), o.optString("scheme"))));
                }
            } catch (JSONException e) {
                tabs.clear();
            }
        }
        synchronized (defaultTabList) {
            defaultTabList.clear();
            defaultTabList.addAll(tabs);
        }
    }

    public List<BaseTab> getDefaultTabList() {
        synchronized (defaultTabList) {
            return new ArrayList<>(defaultTabList);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public TabManager getInstance() {
            return instance;
        }
    }
}
