/*
 * Captures the List-of-Item type so cached JSON parses into Item elements.
 */
package app.core.feature.remote.data.file.cache;

import app.core.sdk.feed.source.model.Item;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ItemListTypeToken extends TypeToken<List<? extends Item>> {
}
