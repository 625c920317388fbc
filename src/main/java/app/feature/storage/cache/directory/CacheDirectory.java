package app.feature.storage.cache.directory;

import app.core.lib.model.entity.RecordData;

/**
 * Where a junk rule points on storage: the folder (relative to the storage root) that the rule's
 * constructor takes 7th (read back by getNote()); group headers fill it from the package's preset folder.
 */
public final class CacheDirectory {

    public static final CacheDirectory INSTANCE = new CacheDirectory();

    private CacheDirectory() {
    }

    public String resolveName(RecordData record) {
        return record.getNote();
    }
}
