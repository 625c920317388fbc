package app.feature.storage.loader.media;

import app.core.lib.model.entity.RecordData;
import core.remote.sync.model.DisplayItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Map;

public interface FileLoader {
    void load(Map<String, ? extends List<RecordData>> scanGroups, Consumer<DisplayItem> onLoaded, int type);

    void stop();
}
