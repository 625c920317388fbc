/*
 * Declares a content source's operations: readiness and pause queries, a readiness observer,
 * methods that return a Fragment for an index or a pair of strings, and loaders that deliver
 * Tagged lists of Items or StringPairs through ValueConsumer callbacks.
 */
package app.sdk.core.feature.config;

import core.remote.sync.model.Tagged;
import core.remote.sync.model.ValueConsumer;
import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.StringPair;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface ResultSource {
    boolean isReady();
    boolean isPaused();
    void observeReady(ValueConsumer<Boolean> callback);
    Fragment loadItem(int index, String key);
    boolean isLoaded();
    Fragment fetchRemote(String key, String value);
    void loadSummaries(int index, ValueConsumer<Tagged<List<Item>>> callback);
    void loadTags(int index, ValueConsumer<Tagged<List<StringPair>>> callback);
    void loadAds(StringPair stringPair, int index, ValueConsumer<Tagged<List<Item>>> callback);
    void observeItems(ValueConsumer<Tagged<List<Item>>> callback);
}
