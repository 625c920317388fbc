package app.core.scan.source.local.media;

import app.lifecycle.AppHolder;
import com.strings.codec.StringDecoder;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.DocumentAccess;
import app.base.common.util.FileUtils;
import core.remote.sync.model.AppCredentials;
import core.remote.sync.model.DisplayItem;
import core.remote.sync.model.DownloadItem;
import core.remote.sync.model.MediaItem;
import app.base.common.items.processing.consumer.AbstractLogger;

import android.net.Uri;
import android.provider.DocumentsContract;

import app.util.text.codec.impl.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

import androidx.documentfile.provider.DocumentFile;
import androidx.documentfile.provider.DocumentFile;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DocumentSource extends AbstractLogger {

  private static final void addEntry(List list, MediaItem mediaItem) {
    Intrinsics.checkNotNullParameter((Object)list, StringDecoder.decode(new byte[] {}, (int)0x2B));
    Intrinsics.checkNotNullExpressionValue((Object)mediaItem, StringDecoder.decode(new byte[] {}, (int)0x22));
    list.add(mediaItem);
  }

  private final String getRootDocumentId() {
    return TextDecoder.decode(new byte[] {}, (int)0xF9);
  }

  private final List<MediaItem> listLocalFiles() {
    ArrayList arrayList = new ArrayList();
    String x = Intrinsics.stringPlus(FileUtils.INSTANCE.getExternalStoragePath(), TextDecoder.decode(new byte[] {}, (int)0x76));
    File file = new File(x);
    if (!file.exists()) {
      return null;
    }
    File[] files = file.listFiles();
    if (files != null) {
      int n = files.length;
      for (int i = 0; i < n; i++) {
        File file2 = files[i];
        String string = file2.getName();
        Intrinsics.checkNotNullExpressionValue((Object)string, TextDecoder.decode(new byte[] {}, (int)0xDF));
        String string2 = file2.getName();
        Intrinsics.checkNotNullExpressionValue((Object)string2, StringDecoder.decode(new byte[] {}, (int)0xC4));
        String substring = string.substring(kotlin.text.StringsKt.lastIndexOf(string2, StringDecoder.decode(new byte[] {}, (int)0x16), kotlin.text.StringsKt.getLastIndex(string2), false) + 1);
        Intrinsics.checkNotNullExpressionValue((Object)substring, StringDecoder.decode(new byte[] {}, (int)0x5D));
        long lastModified = file2.lastModified();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(x);
        stringBuilder.append('/');
        stringBuilder.append(file2.getName());
        String string3 = stringBuilder.toString();
        long length = file2.length();
        String string4 = file2.getName();
        Intrinsics.checkNotNullExpressionValue((Object)string4, StringDecoder.decode(new byte[] {}, (int)0x75));
        arrayList.add((Object)new MediaItem(lastModified, string3, length, substring, string4, null, 32, null));
      }
    }
    return (List<MediaItem>)arrayList;
  }

  // Reports the files of the matching folder; other folders are searched recursively.
  private final void collectDocuments(Uri uri, Consumer<MediaItem> consumer) throws Throwable {
    DocumentFile[] arrDocumentFile = DocumentFile.fromTreeUri(AppHolder.instance.getApplication(), (Uri)uri).listFiles();
    Intrinsics.checkNotNullExpressionValue((Object)arrDocumentFile, TextDecoder.decode(new byte[] {}, (int)0xE1));
    int i = 0;
    int n2 = arrDocumentFile.length;
    while (i < n2) {
      DocumentFile documentFile = arrDocumentFile[i];
      if (documentFile.isDirectory()) {
        if (Intrinsics.areEqual((Object)DocumentsContract.getDocumentId((Uri)documentFile.getUri()), (Object)Intrinsics.stringPlus(this.getRootDocumentId(), StringDecoder.decode(new byte[] {}, (int)0x5B)))) {
          DocumentFile[] arrDocumentFile2 = DocumentFile.fromTreeUri(AppHolder.instance.getApplication(), (Uri)documentFile.getUri()).listFiles();
          Intrinsics.checkNotNullExpressionValue((Object)arrDocumentFile2, TextDecoder.decode(new byte[] {}, (int)0x73));
          int n3 = 0;
          int n4 = arrDocumentFile2.length;
          while (n3 < n4) {
            DocumentFile documentFile2 = arrDocumentFile2[n3];
            if (documentFile2.isFile()) {
              String string = documentFile2.getName();
              String x;
              if (string == null) {
                x = "";
              } else {
                x = string.substring(kotlin.text.StringsKt.lastIndexOf(string, StringDecoder.decode(new byte[] {}, (int)0x9), kotlin.text.StringsKt.getLastIndex(string), false) + 1);
                Intrinsics.checkNotNullExpressionValue((Object)x, StringDecoder.decode(new byte[] {}, (int)0x85));
              }
              long lastModified = documentFile2.lastModified();
              long length = documentFile2.length();
              String string2 = documentFile2.getName();
              Intrinsics.checkNotNull((Object)string2);
              consumer.accept(new MediaItem(lastModified, "", length, x, string2, documentFile2.getUri()));
            }
            int n5 = n3 + 1;
            n3 = n5;
          }
        } else {
          Uri childUri = documentFile.getUri();
          Intrinsics.checkNotNullExpressionValue((Object)childUri, StringDecoder.decode(new byte[] {}, (int)0x74));
          this.collectDocuments(childUri, consumer);
        }
      }
      int n8 = i + 1;
      i = n8;
    }
  }

  private final List<MediaItem> listTreeEntries() throws Throwable {
    ArrayList arrayList = new ArrayList();
    Uri uri = DocumentAccess.INSTANCE.getSavedUri();
    Uri uri2 = DocumentFile.fromTreeUri(AppHolder.instance.getApplication(), (Uri)uri).getUri();
    if (uri2 == null) {
      return (List<MediaItem>)arrayList;
    }
    DocumentFile[] arrDocumentFile = DocumentFile.fromTreeUri(AppHolder.instance.getApplication(), (Uri)uri2).listFiles();
    Intrinsics.checkNotNullExpressionValue((Object)arrDocumentFile, StringDecoder.decode(new byte[] {}, (int)0x41));
    int i = 0;
    int n2 = arrDocumentFile.length;
    while (i < n2) {
      DocumentFile documentFile = arrDocumentFile[i];
      if (documentFile.isDirectory()) {
        if (Intrinsics.areEqual((Object)DocumentsContract.getDocumentId((Uri)documentFile.getUri()), (Object)Intrinsics.stringPlus(this.getRootDocumentId(), TextDecoder.decode(new byte[] {}, (int)0xED)))) {
          Uri childUri = documentFile.getUri();
          Intrinsics.checkNotNullExpressionValue((Object)childUri, StringDecoder.decode(new byte[] {}, (int)0x72));
          this.collectDocuments(childUri, mediaItem -> addEntry(arrayList, mediaItem));
        }
      }
      int n5 = i + 1;
      i = n5;
    }
    return (List<MediaItem>)arrayList;
  }

  @Override
  public boolean consume(Consumer<DisplayItem> consumer) {
    try {
      Intrinsics.checkNotNullParameter((Object)consumer, StringDecoder.decode(new byte[] {}, (int)0x96));
      DisplayItem displayItem = new DisplayItem((Integer)4, StringDecoder.decode(new byte[] {}, (int)0x22), StringDecoder.decode(new byte[] {}, (int)0x71), null, 0L, new AppCredentials(TextDecoder.decode(new byte[] {}, (int)0xF6), TextDecoder.decode(new byte[] {}, (int)0x91)), null, 0, 208, null);
      try {
        ArrayList<MediaItem> list = new ArrayList<MediaItem>();
        if (DocumentAccess.INSTANCE.isScopedStorageEnabled()) {
          list.addAll(this.listTreeEntries());
        } else {
          List<MediaItem> localFiles = this.listLocalFiles();
          if (localFiles != null) {
            list.addAll(localFiles);
          }
        }
        ArrayList arrayList = new ArrayList();
        Iterator iterator = list.iterator();
        long total = 0;
        while (iterator.hasNext()) {
          MediaItem mediaItem = (MediaItem)iterator.next();
          arrayList.add(new DownloadItem(null, 0, 100, mediaItem.getDescription(), mediaItem.getUrl(), mediaItem.getId(), mediaItem.getTimestamp(), mediaItem.getTitle(), null, 0, null, null, 3841, null));
          total += mediaItem.getTimestamp();
        }
        displayItem.setTimestamp(total);
        displayItem.setChildren(arrayList);
      } catch (Exception e) {
        return false;
      }
      consumer.accept(displayItem);
      return true;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public String describe() {
    return StringDecoder.decode(new byte[] {}, (int)0xE6);
  }

  @Override
  public boolean accept(DisplayItem displayItem) {
    Intrinsics.checkNotNullParameter((Object)displayItem, StringDecoder.decode(new byte[] {}, (int)0x3C));
    return true;
  }

  @Override
  public void finish() {
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
