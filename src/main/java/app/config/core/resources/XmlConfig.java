/*
 * Loads a flat XML document of named values into memory, keeping both an ordered list of entries
 * and a name-keyed map. Subclasses supply the input stream and the expected root element name, and
 * the nested asset-backed subclass, built by the factory, reads a file from the application's
 * assets. load parses the stream with a pull parser, turning each child element of the root into
 * an entry whose value is its text. It then swaps in the new list and rebuilds the map under the
 * object's lock. getEntries calls load while the list is empty, but getValue only reads the map
 * and never loads.
 */
package app.config.core.resources;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.text.codec.bytes.impl.ByteStringDecoder;
import app.util.text.codec.impl.TextDecoder;
import com.app.core.util.Logger;
import app.lifecycle.AppHolder;

import android.content.Context;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class XmlConfig {
    /**
     * Holds the factory instance that the static create method delegates to.
     */
    public static final Factory TAG = new Factory(null);
    /**
     * Replaced wholesale by load, and an empty list is what getEntries takes as its signal to
     * load.
     */
    private List<Entry> entries;
    /**
     * Rebuilt by every successful load. When names repeat, the entry parsed last wins here, while
     * the list keeps all of them.
     */
    private HashMap<String, Entry> entryMap;

    public abstract InputStream openStream();

    public abstract String getRootName();

    public XmlConfig() {
        this.entries = new ArrayList();
        this.entryMap = new HashMap<>(16);
    }

    // Skips the current element including all of its nested elements.
    private final void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
        // Event 2 is XmlPullParser.START_TAG, and the skip must start on an opening tag so that
        // depth counting begins at one.
        if (parser.getEventType() != 2) {
            throw new IllegalStateException();
        }
        // Depth counter: each START_TAG (2) adds one and each END_TAG (3) subtracts one. Entered
        // at <a> in <a><b/></a>, depth goes 1, 2, 1, 0 and the loop stops on </a>, leaving the
        // parser on that end tag.
        int i = 1;
        while (i != 0) {
            int next = parser.next();
            if (next == 2) {
                i++;
            } else if (next == 3) {
                i--;
            }
        }
    }

    private final List<Entry> parseEntries(XmlPullParser parser) throws XmlPullParserException, IOException {
        // Throws XmlPullParserException unless the parser sits on a start tag with the root name,
        // so load must have advanced to the root first.
        parser.require(2, null, getRootName());
        ArrayList arrayList = new ArrayList();
        Entry entry = null;
        while (true) {
            // Parsing ends only at the END_TAG (3) carrying the root's name, and any other end tag
            // is handled in the branches below.
            if (parser.next() == 3 && Preconditions.areEqual(parser.getName(), getRootName())) {
                return arrayList;
            }
            int eventType = parser.getEventType();
            if (eventType == 2) {
                // A start tag while an entry is still open is a nested child, and skipElement
                // skips its whole subtree.
                if (entry != null) {
                    skipElement(parser);
                }
                String name = parser.getName();
                Preconditions.checkExpressionNotNull(name, TextDecoder.decode(new byte[]{}, 23));
                // The value starts empty, so an element with no text, such as <flag/>, still
                // yields an entry with "".
                entry = new Entry(name, "");
            } else if (eventType != 3) {
                // Event 4 is TEXT. Each text event replaces the value rather than appending to it,
                // and text between entries is ignored because no entry is open at that point.
                if (eventType == 4 && entry != null) {
                    String text = parser.getText();
                    if (text == null) {
                        text = "";
                    }
                    entry.setValue(text);
                }
            } else {
                // The closing tag of an entry commits it in document order. Resetting to null
                // keeps later stray text from attaching to it.
                if (entry != null) {
                    arrayList.add(entry);
                }
                entry = null;
            }
        }
    }

    public final void load() {
        try {
            XmlPullParser newPullParser = XmlPullParserFactory.newInstance().newPullParser();
            newPullParser.setFeature(StringDecoder.decode(new byte[]{}, 46), false);
            InputStream openStream = openStream();
            Throwable th = null;
            try {
                InputStreamReader inputStreamReader = new InputStreamReader(openStream, TextDecoder.decode(new byte[]{}, 111));
                Throwable th3 = null;
                try {
                    newPullParser.setInput(inputStreamReader);
                    // Skips the prolog, comments and whitespace up to the first START_TAG (2),
                    // which parseEntries then requires to be the root.
                    while (newPullParser.next() != 2) {
                    }
                    Preconditions.checkExpressionNotNull(newPullParser, StringDecoder.decode(new byte[]{}, 199));
                    List<Entry> parseEntries = parseEntries(newPullParser);
                    // The list and the map are replaced together under this object's lock, so code
                    // that also locks on it sees both updated or neither.
                    synchronized (this) {
                        this.entries = parseEntries;
                        this.entryMap.clear();
                        for (Entry entry : parseEntries) {
                            this.entryMap.put(entry.getKey(), entry);
                        }
                    }
                } catch (Throwable th2) {
                    th3 = th2;
                    throw th2;
                } finally {
                    // The reader is closed here, before the stream it wraps, whether parsing
                    // returned or threw.
                    LazyFactory.closeFinally(inputStreamReader, th3);
                }
            } catch (Throwable th4) {
                th = th4;
                throw th4;
            } finally {
                LazyFactory.closeFinally(openStream, th);
            }
        } catch (Throwable undeclared) {
            // Checked exceptions such as IOException or XmlPullParserException leave load without
            // being declared or wrapped, so callers see the original type.
            throw sneakyThrow(undeclared);
        }
    }

    public final List<Entry> getEntries() {
        // Loading is retried whenever the list is empty, so a document with no entries, or one
        // that failed to load, is re-read on every call.
        if (this.entries.isEmpty()) {
            try {
                load();
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, 43));
                sb.append(getRootName());
                // The failure is logged together with the root name and then swallowed, and the
                // caller gets the previous list, which is still empty.
                Logger.exception(e, ByteStringDecoder.appendDecoded(new byte[]{}, 136, sb));
            }
        }
        return this.entries;
    }

    public final String getValue(String entryName) {
        Preconditions.checkParameterNotNull(entryName, TextDecoder.decode(new byte[]{}, 149));
        // Reads the map without loading or locking, so it gives "" for every name before the first
        // load.
        Entry entry = this.entryMap.get(entryName);
        return entry == null ? "" : entry.getValue();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Mutable name/value pair. getKey returns the same field as getName, and getText the same as
     * getValue.
     */
    public static final class Entry {
        private String name;
        private String value;

        public final String getName() {
            return this.name;
        }

        public final String getValue() {
            return this.value;
        }

        public Entry(String name, String value) {
            Preconditions.checkParameterNotNull(name, StringDecoder.decode(new byte[]{}, 106));
            Preconditions.checkParameterNotNull(value, StringDecoder.decode(new byte[]{}, 56));
            this.name = name;
            this.value = value;
        }

        public final String getKey() {
            return this.name;
        }

        public final String getText() {
            return this.value;
        }

        public final void setName(String str) {
            Preconditions.checkParameterNotNull(str, StringDecoder.decode(new byte[]{}, 46));
            this.name = str;
        }

        public final void setValue(String str) {
            Preconditions.checkParameterNotNull(str, TextDecoder.decode(new byte[]{}, 220));
            this.value = str;
        }

        public final Entry copy(String name, String value) {
            Preconditions.checkParameterNotNull(name, TextDecoder.decode(new byte[]{}, 178));
            Preconditions.checkParameterNotNull(value, StringDecoder.decode(new byte[]{}, 189));
            return new Entry(name, value);
        }

        /**
         * Default-argument helper: bit 1 of the mask keeps the current name and bit 2 keeps the
         * current value. For example, copy$default(e, "k", null, 2, null) gives a new entry named
         * "k" that carries e's value.
         */
        public static Entry copy$default(Entry entry, String str, String str2, int i, Object obj) {
            if ((i & 1) != 0) {
                str = entry.name;
            }
            if ((i & 2) != 0) {
                str2 = entry.value;
            }
            return entry.copy(str, str2);
        }

        public int hashCode() {
            // Computed as 31 * name hash + value hash, using the same two fields that equals
            // compares.
            int hashCode = this.name.hashCode() * 31;
            return this.value.hashCode() + hashCode;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) obj;
            if (!Preconditions.areEqual(this.name, entry.name)) {
                return false;
            }
            return Preconditions.areEqual(this.value, entry.value);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(TextDecoder.decode(new byte[]{}, 136));
            sb.append(this.name);
            sb.append(StringDecoder.decode(new byte[]{}, 207));
            // Appends the value after the prefixes and closes with a parenthesis.
            return ByteStringDecoder.appendAndClose(sb, this.value, ')');
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(ConstructorMarker constructorMarker) {
            this();
        }

        public final XmlConfig create(String assetFileName, String rootElementName) {
            Preconditions.checkParameterNotNull(assetFileName, TextDecoder.decode(new byte[]{}, 93));
            Preconditions.checkParameterNotNull(rootElementName, TextDecoder.decode(new byte[]{}, 117));
            // Every config made by this factory reads from application assets.
            return new AssetXmlConfig(assetFileName, rootElementName);
        }
    }

    public static final XmlConfig create(String assetFileName, String rootElementName) {
        return TAG.create(assetFileName, rootElementName);
    }

    public final Context getContext() {
        // Taken from the application holder on each call, so openStream needs no Context passed
        // in.
        return AppHolder.INSTANCE.getApplication();
    }

    public static final class AssetXmlConfig extends XmlConfig {
        private final String fileName;
        private final String rootName;

        public AssetXmlConfig(String fileName, String rootName) {
            super();
            Preconditions.checkParameterNotNull(fileName, TextDecoder.decode(new byte[]{}, 125));
            Preconditions.checkParameterNotNull(rootName, TextDecoder.decode(new byte[]{}, 83));
            this.fileName = fileName;
            this.rootName = rootName;
        }

        @Override
        public InputStream openStream() {
            try {
                // The path is relative to the assets root. An IOException here, for example for a
                // missing file, is rethrown unchecked and surfaces from load, where getEntries
                // logs it.
                InputStream open = getContext().getAssets().open(this.fileName);
                Preconditions.checkExpressionNotNull(open, StringDecoder.decode(new byte[]{}, 250));
                return open;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public String getRootName() {
            return this.rootName;
        }
    }
}
