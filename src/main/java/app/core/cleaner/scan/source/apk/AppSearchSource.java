/*
 * Looks up stored records for a search query and streams the matches as DisplayItems, then deletes
 * the files the user confirms. consume reads the current query, fetches records through
 * RecordRepository and picks a document-tree or local-media loader to push items to the caller's
 * consumer. The chosen loader is kept in a field so that finish can stop it. accept deletes the
 * path of each child of a confirmed item, and describe returns the label given at construction.
 */
package app.core.cleaner.scan.source.apk;

import app.core.lib.model.entity.RecordData;
import app.feature.storage.loader.media.FileLoader;
import app.feature.storage.loader.media.LocalMediaLoader;
import app.feature.storage.loader.media.DocumentTreeLoader;
import app.core.data.repository.record.RecordRepository;
import core.remote.sync.model.DisplayItem;
import core.remote.sync.model.DownloadItem;
import app.download.core.queue.FileIndexer;
import app.base.common.items.processing.consumer.AbstractLogger;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.DocumentAccess;
import app.feature.main.storage.FileDeleter;
import app.util.text.codec.impl.TextDecoder;

import android.util.Log;

import com.strings.codec.StringDecoder;

import runtime.collections.ArrayListsKt;
import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class AppSearchSource extends AbstractLogger {
    public static final Companion COMPANION = new Companion(null);
    public static final String TAG = TextDecoder.decode(new byte[]{}, 14);

    private String label;
    /**
     * Set only by consume, and only when the lookup finds records; until then it stays null and
     * finish does nothing.
     */
    private FileLoader loader;

    /**
     * May be replaced through setQuery between scans; consume reads it afresh on each call, so a
     * new query only affects later calls.
     */
    private String query;

    public AppSearchSource(String query, String label) {
        Preconditions.checkNotNullParameter(query, StringDecoder.decode(new byte[]{}, 18));
        Preconditions.checkNotNullParameter(label, StringDecoder.decode(new byte[]{}, 149));
        this.query = query;
        this.label = label;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }

    public final String getQuery() {
        return this.query;
    }

    public final void setQuery(String str) {
        Preconditions.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 132));
        this.query = str;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String str) {
        Preconditions.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 157));
        this.label = str;
    }

    @Override
    public boolean accept(DisplayItem item) {
        // Stays false if any delete throws, so a failure partway through reports the whole item as
        // not handled even though earlier children are already gone.
        boolean z = false;
        Preconditions.checkNotNullParameter(item, TextDecoder.decode(new byte[]{}, 122));
        try {
            // A null child list counts as success with nothing deleted.
            List<DownloadItem> children = item.getChildren();
            if (children != null) {
                for (DownloadItem downloadItem : children) {
                    FileDeleter.INSTANCE.delete(downloadItem.getPath());
                }
            }
            z = true;
        } catch (Exception unused) {
        }
        return z;
    }

    @Override
    public boolean consume(Consumer<DisplayItem> consumer) {
        try {
            FileLoader fileLoader;
            Preconditions.checkNotNullParameter(consumer, StringDecoder.decode(new byte[]{}, 177));
            String str2 = this.query;
            // A null or empty query returns false before any repository access and without calling
            // the consumer.
            if (str2 == null || str2.length() == 0) {
                return false;
            }
            // The same one-element list feeds both the record lookup and the entry map, so both
            // are keyed by the same query.
            List arrayListOf = ArrayListsKt.arrayListOf(new String[]{this.query});
            List<RecordData> list = RecordRepository.Companion.getInstance().loadRecords(arrayListOf);
            Log.i(Preconditions.stringPlus(StringDecoder.decode(new byte[]{}, 37), this.query),
                    Preconditions.stringPlus(StringDecoder.decode(new byte[]{}, 205), list == null ? null : Integer.valueOf(list.size())));
            // When nothing matched, the consumer still receives one placeholder DisplayItem with
            // empty text and zero values, and then false is returned.
            if (list == null || list.isEmpty()) {
                Log.e(Preconditions.stringPlus(StringDecoder.decode(new byte[]{}, 109), this.query), TextDecoder.decode(new byte[]{}, 172));
                consumer.accept(new DisplayItem(null, "", "", null, 0L, null, null, 0, 161, null));
                return false;
            } else {
                // The loader kind depends on whether DocumentAccess reports itself enabled; either
                // loader gets the same entry map, consumer and argument 1.
                if (DocumentAccess.INSTANCE.isEnabled()) {
                    fileLoader = new DocumentTreeLoader();
                } else {
                    fileLoader = new LocalMediaLoader();
                }
                // Stored before loading starts so that finish can stop a load still in progress.
                this.loader = fileLoader;
                if (fileLoader != null) {
                    fileLoader.load(FileIndexer.INSTANCE.buildEntryMap(arrayListOf, list), consumer, 1);
                }
            }
            return true;
        } catch (Throwable throwable) {
            // Exceptions from the repository, loader or consumer reach the caller unchanged
            // instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void finish() {
        // Copies the field to a local so the null check and the stop call act on the same loader.
        FileLoader fileLoader = this.loader;
        if (fileLoader != null) {
            fileLoader.stop();
        }
    }

    @Override
    public String describe() {
        return this.label;
    }

    // Rethrows any throwable (e.g. from Consumer.accept) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
