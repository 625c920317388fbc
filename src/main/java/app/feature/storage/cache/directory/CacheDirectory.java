package app.feature.storage.cache.directory;

import app.core.lib.model.entity.RecordData;

/**
 * Where a junk rule points on storage: the folder (relative to the storage root) kept in the rule's
 * summary field, which the group headers fill from the package's preset folder path.
 */
public final class CacheDirectory {

    public static final CacheDirectory INSTANCE = new CacheDirectory();

    private CacheDirectory() {
    }

    public String resolveName(RecordData record) {
        return record.getSummary();
    }
}
