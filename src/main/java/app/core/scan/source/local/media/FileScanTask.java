package app.core.scan.source.local.media;

import core.remote.sync.model.AppCredentials;
import core.remote.sync.model.DownloadItem;
import core.remote.sync.model.MediaItem;
import core.remote.sync.model.DisplayItem;
import app.base.common.util.FileUtils;
import app.base.common.items.processing.consumer.AbstractLogger;
import app.core.text.codec.cipher.StringCipher;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileScanTask extends AbstractLogger {
    private final long randomId() {
        return RangesKt.random(new LongRange(1L, Long.MAX_VALUE), Random.Default);
    }

    private final List<MediaItem> collectMatchingFiles() {
        File[] listFiles;
        File[] listFiles2;
        String joinPath = Intrinsics.stringPlus(FileUtils.INSTANCE.getRootDir(), StringDecoder.decode(new byte[]{}, 91));
        List<MediaItem> mutableListOf = new ArrayList();
        File file = new File(joinPath);
        if (file.exists() && file.isDirectory() && (listFiles = file.listFiles()) != null) {
            for (File file2 : listFiles) {
                if (file2.isDirectory() && (listFiles2 = file2.listFiles()) != null) {
                    for (File file3 : listFiles2) {
                        if (file3.isFile()) {
                            String name = file3.getName();
                            Intrinsics.checkNotNullExpressionValue(name, StringCipher.decode(new byte[]{}, 158));
                            if (kotlin.text.StringsKt.endsWith(name, StringDecoder.decode(new byte[]{}, 8), false)) {
                                long lastModified = file3.lastModified();
                                String absolutePath = file3.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(absolutePath, StringDecoder.decode(new byte[]{}, 190));
                                long length = file3.length();
                                mutableListOf.add(new MediaItem(lastModified, absolutePath, length, null, null, null, 56, null));
                            }
                        }
                    }
                }
            }
        }
        return mutableListOf;
    }

    @Override
    public String describe() {
        return StringDecoder.decode(new byte[]{}, 95);
    }

    @Override
    public boolean accept(DisplayItem item) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 115));
        return true;
    }

    @Override
    public boolean consume(Consumer<DisplayItem> consumer) {
        try {
            long total;
            Intrinsics.checkNotNullParameter(consumer, StringDecoder.decode(new byte[]{}, 89));
            DisplayItem viDtaList = new DisplayItem(3, StringDecoder.decode(new byte[]{}, 242), StringCipher.decode(new byte[]{}, 134), null, 0L, new AppCredentials(StringCipher.decode(new byte[]{}, 69), StringDecoder.decode(new byte[]{}, 161)), null, 0, 208, null);
            List<MediaItem> mediaItems = collectMatchingFiles();
            ArrayList arrayList = new ArrayList();
            long runningTotal = 0;
            if (mediaItems != null) {
                for (MediaItem mediaItem : mediaItems) {
                    arrayList.add(new DownloadItem(null, 0, 3, StringDecoder.decode(new byte[]{}, 2), StringCipher.decode(new byte[]{}, 171), mediaItem.getId(), mediaItem.getTimestamp(), mediaItem.getTitle(), new app.feature.media.model.MediaItem(Long.valueOf(randomId()), null, mediaItem.getTitle(), null, StringDecoder.decode(new byte[]{}, 58), 0L, null, null, null, null, 1002, null), 0, null, null, 3585, null));
                    runningTotal += mediaItem.getTimestamp();
                }
                total = runningTotal;
            } else {
                total = 0;
            }
            viDtaList.setTimestamp(total);
            viDtaList.setChildren(arrayList);
            consumer.accept(viDtaList);
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void finish() {
    }

    // Rethrows the checked throwables of Consumer.accept without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
