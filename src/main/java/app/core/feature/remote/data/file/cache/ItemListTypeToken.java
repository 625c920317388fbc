package app.core.feature.remote.data.file.cache;

import com.app.common.core.account.model.ItemEntry;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ItemListTypeToken extends TypeToken<List<? extends ItemEntry>> {
}
