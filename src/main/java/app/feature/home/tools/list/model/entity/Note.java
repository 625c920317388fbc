/*
 * Holds one list entry: a numeric kind that is matched against the TYPE constants, an immutable
 * type, key and name, six more text fields and a result flag that can all be changed, and three
 * extra mutable values (index, extra and tag). Construction and copy reject null text arguments
 * through Intrinsics.checkNotNullParameter, and copy$default builds a new instance by picking, per
 * argument, either the source's value or the one passed in. equals, hashCode, toString and the
 * componentN accessors cover only the ten constructor values, so index, extra and tag never affect
 * identity and are reset on every copy. Setters change the instance in place, so a Note used as a
 * hash key changes its hash when a text field or result changes.
 */
package app.feature.home.tools.list.model.entity;

import app.util.strings.outline.Outlines;
import com.strings.codec.text.util.StringCodec;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Note {
    /**
     * Kind codes 1 through 9, declared out of order; the constructor stores any int as type
     * without checking it against these values.
     */
    public static final int TYPE_SIXTH = 6;
    public static final int TYPE_EIGHTH = 8;
    public static final int TYPE_FIFTH = 5;
    public static final int TYPE_NINTH = 9;
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_FOURTH = 4;
    public static final int TYPE_THIRD = 3;
    public static final int TYPE_SEVENTH = 7;
    /**
     * Shared instance created through the marker constructor with null; Companion declares no
     * members besides its constructors.
     */
    public static final Companion Companion = new Companion(null);
    private final int type;
    private final String key;
    private final CharSequence name;
    private CharSequence title;
    private CharSequence subtitle;
    private CharSequence description;
    private CharSequence detail;
    private CharSequence hint;
    private CharSequence note;
    /**
     * Compared in equals and counted in hashCode, yet settable after construction, unlike type,
     * key and name.
     */
    private boolean result;
    /**
     * Not a constructor argument: it starts at -1 and only changes through setIndex, which accepts
     * any int, negatives included.
     */
    private int index;
    /**
     * Like tag, it starts from a decoded default and is left out of equals, hashCode, toString and
     * copy.
     */
    private CharSequence extra;
    private String tag;

    public Note(int type, String key, CharSequence name, CharSequence title, CharSequence subtitle,
            CharSequence description, CharSequence detail, CharSequence hint, CharSequence note,
            boolean result) {
        // Each check throws NullPointerException before any field is assigned, so a null argument
        // never yields a partly filled instance; type and result are primitives and need no check.
        Intrinsics.checkNotNullParameter(key, StringCodec.decode(new byte[]{}, 119));
        Intrinsics.checkNotNullParameter(name, StringCodec.decode(new byte[]{}, 34));
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 7));
        Intrinsics.checkNotNullParameter(subtitle, StringDecoder.decode(new byte[]{}, 29));
        Intrinsics.checkNotNullParameter(description, StringCodec.decode(new byte[]{}, 198));
        Intrinsics.checkNotNullParameter(detail, StringDecoder.decode(new byte[]{}, 11));
        Intrinsics.checkNotNullParameter(hint, StringCodec.decode(new byte[]{}, 47));
        Intrinsics.checkNotNullParameter(note, StringCodec.decode(new byte[]{}, 229));
        this.type = type;
        this.key = key;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.detail = detail;
        this.hint = hint;
        this.note = note;
        this.result = result;
        // These defaults are the same for every instance, which is why copy loses values set
        // earlier through setIndex, setExtra or setTag.
        index = -1;
        extra = StringCodec.decode(new byte[]{}, 131);
        tag = StringCodec.decode(new byte[]{}, 82);
    }

    /**
     * Rejects null with a NullPointerException before the field changes; the new value does not
     * affect equality.
     */
    public final void setExtra(CharSequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, StringDecoder.decode(new byte[]{}, 139));
        extra = sequence;
    }

    /**
     * detail feeds equals and hashCode, so a Note stored in a hash set or as a map key may no
     * longer be found after this call.
     */
    public final void setDetail(CharSequence detail) {
        Intrinsics.checkNotNullParameter(detail, StringDecoder.decode(new byte[]{}, 98));
        this.detail = detail;
    }

    public final int getIndex() {
        return index;
    }

    public final CharSequence getSubtitle() {
        return subtitle;
    }

    public final void setTitle(CharSequence title) {
        Intrinsics.checkNotNullParameter(title, StringCodec.decode(new byte[]{}, 131));
        this.title = title;
    }

    public final void setTag(String s) {
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode(new byte[]{}, 157));
        tag = s;
    }

    public final String getTag() {
        return tag;
    }

    public final int getType() {
        return type;
    }

    public final CharSequence getName() {
        return name;
    }

    public final boolean getResult() {
        return result;
    }

    public final CharSequence getDetail() {
        return detail;
    }

    public final CharSequence getTitle() {
        return title;
    }

    public final String getKey() {
        return key;
    }

    public final void setSubtitle(CharSequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, StringDecoder.decode(new byte[]{}, 177));
        subtitle = sequence;
    }

    public final void setHint(CharSequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, StringCodec.decode(new byte[]{}, 169));
        hint = sequence;
    }

    public final CharSequence getHint() {
        return hint;
    }

    public final CharSequence getNote() {
        return note;
    }

    /**
     * No range check: any int replaces the -1 default, and equality is unaffected.
     */
    public final void setIndex(int i) {
        index = i;
    }

    public final CharSequence getExtra() {
        return extra;
    }

    public final void setNote(CharSequence note) {
        Intrinsics.checkNotNullParameter(note, StringCodec.decode(new byte[]{}, 155));
        this.note = note;
    }

    public final void setDescription(CharSequence description) {
        Intrinsics.checkNotNullParameter(description, StringDecoder.decode(new byte[]{}, 32));
        this.description = description;
    }

    public final CharSequence getDescription() {
        return description;
    }

    /**
     * result feeds equals and hashCode, so the same hash-key caution as the text setters applies.
     */
    public final void setResult(boolean z) {
        result = z;
    }

    // Default-arguments constructor: bit 0x200 of the mask selects the default result (true).
    public Note(int type, String key, CharSequence name, CharSequence title, CharSequence subtitle,
            CharSequence description, CharSequence detail, CharSequence hint, CharSequence note, boolean result,
            int mask, DefaultConstructorMarker marker) {
        // Only bit 0x200 is read; the other mask bits and the marker are ignored, so every other
        // argument is used as passed. Example: mask 0x200 with result false builds a Note whose
        // result is true.
        this(type, key, name, title, subtitle, description, detail, hint, note,
                (mask & 0x200) != 0 ? true : result);
    }

    // Each set bit of the mask keeps the source's value for the matching argument.
    public static Note copy$default(Note source, int type, String key, CharSequence name, CharSequence title,
            CharSequence subtitle, CharSequence description, CharSequence detail, CharSequence hint,
            CharSequence note, boolean result, int mask, Object unused) {
        // Bits map to arguments in constructor order, from 1 for type up to 0x200 for result.
        // Example: mask 0x9 takes type and title from source and the rest from the call, while
        // mask 0x3FF reproduces all ten constructor values of source. The last parameter is never
        // read, and the call still passes through copy, so its null checks apply.
        return source.copy((mask & 1) != 0 ? source.type : type, (mask & 2) != 0 ? source.key : key,
                (mask & 4) != 0 ? source.name : name, (mask & 8) != 0 ? source.title : title,
                (mask & 0x10) != 0 ? source.subtitle : subtitle, (mask & 0x20) != 0 ? source.description : description,
                (mask & 0x40) != 0 ? source.detail : detail, (mask & 0x80) != 0 ? source.hint : hint,
                (mask & 0x100) != 0 ? source.note : note, (mask & 0x200) != 0 ? source.result : result);
    }

    /**
     * Positional accessors numbered by constructor order: component1 is type, component4 is title
     * and component10 is result.
     */
    public final CharSequence component4() {
        return title;
    }

    public final int component1() {
        return type;
    }

    public final CharSequence component9() {
        return note;
    }

    public final String component2() {
        return key;
    }

    /**
     * Rechecks the arguments and calls the main constructor, so the new Note always has index -1
     * and the default extra and tag, whatever this instance holds.
     */
    public final Note copy(int type, String key, CharSequence name, CharSequence title,
            CharSequence subtitle, CharSequence description, CharSequence detail, CharSequence hint,
            CharSequence note, boolean result) {
        Intrinsics.checkNotNullParameter(key, StringCodec.decode(new byte[]{}, 29));
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, 92));
        Intrinsics.checkNotNullParameter(title, StringCodec.decode(new byte[]{}, 219));
        Intrinsics.checkNotNullParameter(subtitle, StringDecoder.decode(new byte[]{}, 218));
        Intrinsics.checkNotNullParameter(description, StringCodec.decode(new byte[]{}, 126));
        Intrinsics.checkNotNullParameter(detail, StringDecoder.decode(new byte[]{}, 221));
        Intrinsics.checkNotNullParameter(hint, StringCodec.decode(new byte[]{}, 95));
        Intrinsics.checkNotNullParameter(note, StringDecoder.decode(new byte[]{}, 25));
        return new Note(type, key, name, title, subtitle, description, detail, hint, note, result);
    }

    public final CharSequence component7() {
        return detail;
    }

    @Override
    public boolean equals(Object o) {
        // Checks the ten constructor values in constructor order and stops at the first
        // difference; Intrinsics.areEqual compares with equals, so two different CharSequence
        // types holding the same characters can compare unequal.
        if (this == o) {
            return true;
        }
        // instanceof is also false for a null argument, so equals(null) returns false.
        if (!(o instanceof Note)) {
            return false;
        }
        Note other = (Note) o;
        if (type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, other.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(detail, other.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(hint, other.hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(note, other.note)) {
            return false;
        }
        return result == other.result;
    }

    @Override
    public int hashCode() {
        // Starts from type times 31, then folds each remaining value through an Outlines helper,
        // passing the running value and 31, in the same order equals checks them; keep both lists
        // in step when adding a field.
        int typeHash = type * 31;
        int withKey = Outlines.hashString(key, typeHash, 31);
        int withName = Outlines.hashCharSequence(name, withKey, 31);
        int withTitle = Outlines.hashCharSequence(title, withName, 31);
        int withSubtitle = Outlines.hashCharSequence(subtitle, withTitle, 31);
        int withDescription = Outlines.hashCharSequence(description, withSubtitle, 31);
        int withDetail = Outlines.hashCharSequence(detail, withDescription, 31);
        int withHint = Outlines.hashCharSequence(hint, withDetail, 31);
        int withNote = Outlines.hashCharSequence(note, withHint, 31);
        int resultBit = result ? 1 : 0;
        // The conditional yields resultBit either way, so this adds 1 when result is true and 0
        // otherwise: a withNote of 100 gives 101 or 100.
        return withNote + (resultBit != 0 ? 1 : resultBit);
    }

    public final CharSequence component3() {
        return name;
    }

    public final CharSequence component6() {
        return description;
    }

    public final boolean component10() {
        return result;
    }

    public final CharSequence component5() {
        return subtitle;
    }

    public final CharSequence component8() {
        return hint;
    }

    @Override
    public String toString() {
        // Appends a decoded label before each of the first nine constructor values, then passes
        // the builder, result and ')' to Outlines.appendBooleanAndChar, which produces the
        // returned text; index, extra and tag are left out.
        return Outlines.appendBooleanAndChar(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 173)).append(type)
                .append(StringCodec.decode(new byte[]{}, 45)).append(key)
                .append(StringCodec.decode(new byte[]{}, 211)).append((Object) name)
                .append(StringCodec.decode(new byte[]{}, 104)).append((Object) title)
                .append(StringDecoder.decode(new byte[]{}, 90))
                .append((Object) subtitle)
                .append(StringCodec.decode(new byte[]{}, 223))
                .append((Object) description)
                .append(StringCodec.decode(new byte[]{}, 166))
                .append((Object) detail)
                .append(StringCodec.decode(new byte[]{}, 225))
                .append((Object) hint)
                .append(StringCodec.decode(new byte[]{}, 144))
                .append((Object) note)
                .append(StringCodec.decode(new byte[]{}, 8)), result, ')');
    }

    /**
     * The public overload takes a marker it never reads and just delegates to the private
     * constructor.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
