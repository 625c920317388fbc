package app.sdk.core.feature.config;

import app.core.sdk.common.AppComponentHolder;
import app.core.sdk.common.IntParser;
import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.StringPair;

import ui.content.page.ContentPage;

import java.util.List;

public interface ResultSource {
    boolean isReady();
    boolean isPaused();
    void observeReadiness(IntParser<Boolean> callback);
    ContentPage loadItem(int index, String key);
    boolean isLoaded();
    ContentPage fetchRemote(String key, String value);
    void loadItems(int index, IntParser<AppComponentHolder<List<Item>>> callback);
    void loadPairs(int index, IntParser<AppComponentHolder<List<StringPair>>> callback);
    void loadForPair(StringPair stringPair, int index, IntParser<AppComponentHolder<List<Item>>> callback);
    void loadAll(IntParser<AppComponentHolder<List<Item>>> callback);
}
