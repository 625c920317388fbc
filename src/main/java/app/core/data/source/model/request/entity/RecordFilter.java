/*
 * Stores a list of typed items and answers lookups over it: the distinct values of one field, the
 * values of one field among items whose other field matches, the first item with a given field
 * value, and whether an item's type belongs to one of five groups. The field used is chosen by the
 * three field constants, which valueAt maps to name, type or label. The matchesGroup methods chain
 * findItem, then isGroup, then isGroupType, which compares the type string exactly with one or two
 * fixed decoded strings. The list is the only state: equals, hashCode, withItems and copy$default
 * all work on it alone.
 */
package app.core.data.source.model.request.entity;

import com.strings.codec.StringDecoder;

import app.core.text.codec.cipher.StringCipher;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RecordFilter {

    /**
     * Field selectors for valueAt; any int other than FIELD_TYPE or FIELD_LABEL, FIELD_NAME
     * included, falls through to the item's name.
     */
    public static final int FIELD_NAME = 0;
    public static final int FIELD_TYPE = 1;
    public static final int FIELD_LABEL = 2;

    public static final Companion Companion = new Companion(null);

    /**
     * Kept as the given reference without copying, so changes made to that list by its owner show
     * up in every query here.
     */
    private final List<TypedValue2> items;

    public RecordFilter(List<TypedValue2> items) {
        Intrinsics.checkNotNullParameter(items, StringCipher.decode(new byte[]{}
                , 83));
        this.items = items;
    }

    public final List<TypedValue2> getItems() {
        return items;
    }

    public final List<TypedValue2> items() {
        return this.items;
    }

    /**
     * Bit 1 of mask means the caller left items out, so the receiver's own list is reused. With
     * mask 1 the result shares copy.items; with mask 0 it takes the passed list.
     */
    public static RecordFilter copy$default(RecordFilter copy, List<TypedValue2> items, int mask, Object marker) {
        if ((mask & 1) != 0) {
            items = copy.items;
        }
        return copy.withItems(items);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordFilter)) {
            return false;
        }
        RecordFilter recordFilter = (RecordFilter) other;
        // Intrinsics.areEqual tolerates nulls and then falls back to List.equals, which compares
        // elements pairwise in order, so the same items in another order are not equal.
        if (!Intrinsics.areEqual(this.items, recordFilter.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Derived from the list alone, which keeps it in step with equals.
        return this.items.hashCode();
    }

    /**
     * Builds a new filter and leaves the receiver unchanged.
     */
    public final RecordFilter withItems(List<TypedValue2> items) {
        Intrinsics.checkNotNullParameter(items, StringCipher.decode(new byte[]{}
                , 3));
        return new RecordFilter(items);
    }

    @Override
    public String toString() {
        // The decoded prefix is followed by the list's own toString and a closing parenthesis.
        return StringDecoder.decode(new byte[]{}
                , 207) + this.items + ')';
    }

    /**
     * A LinkedHashSet drops duplicates but keeps first-seen order. Names a, b, a give [a, b], and
     * an empty list gives an empty result.
     */
    public final List<String> distinctValues(int field) {
        Set<String> values = new LinkedHashSet<>();
        Iterator<TypedValue2> it = this.items.iterator();
        while (it.hasNext()) {
            values.add(valueAt(it.next(), field));
        }
        return CollectionsKt.toList(values);
    }

    /**
     * Items (n1,t1), (n2,t2) and (n3,t1), asked with filterValue t1, FIELD_TYPE and FIELD_NAME,
     * give [n1, n3]. Duplicates collapse as in distinctValues.
     */
    public final List<String> distinctValuesWhere(String filterValue, int filterField, int targetField) {
        Intrinsics.checkNotNullParameter(filterValue, StringDecoder.decode(new byte[]{}
                , 30));
        Set<String> values = new LinkedHashSet<>();
        for (TypedValue2 li : this.items) {
            if (Intrinsics.areEqual(valueAt(li, filterField), filterValue)) {
                values.add(valueAt(li, targetField));
            }
        }
        return CollectionsKt.toList(values);
    }

    /**
     * Returns the first match in list order, so later items with the same value are never
     * returned; returns null when nothing matches.
     */
    public final TypedValue2 findItem(String name, int field) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}
                , 32));
        for (TypedValue2 li : this.items) {
            if (Intrinsics.areEqual(valueAt(li, field), name)) {
                return li;
            }
        }
        return null;
    }

    /**
     * Looks only at the item's type, so it works even for an item that is not in this filter's
     * list.
     */
    public final boolean isGroupOne(TypedValue2 item) {
        Intrinsics.checkNotNullParameter(item, StringCipher.decode(new byte[]{}
                , 102));
        return isGroupOneType(item.getType());
    }

    public final boolean isGroupTwo(TypedValue2 item) {
        Intrinsics.checkNotNullParameter(item, StringCipher.decode(new byte[]{}
                , 84));
        return isGroupTwoType(item.getType());
    }

    public final boolean isGroupThree(TypedValue2 item) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}
                , 44));
        return isGroupThreeType(item.getType());
    }

    public final boolean isGroupFour(TypedValue2 item) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}
                , 249));
        return isGroupFourType(item.getType());
    }

    public final boolean isGroupFive(TypedValue2 item) {
        Intrinsics.checkNotNullParameter(item, StringCipher.decode(new byte[]{}
                , 82));
        return isGroupFiveType(item.getType());
    }

    public final boolean isGroupOneType(String type) {
        Intrinsics.checkNotNullParameter(type, StringCipher.decode(new byte[]{}
                , 59));
        // Group one accepts either of two type strings, while each of the other groups accepts
        // exactly one. All comparisons are exact and case-sensitive.
        return Intrinsics.areEqual(type, StringDecoder.decode(new byte[]{}
                , 44)) || Intrinsics.areEqual(type, StringCipher.decode(new byte[]{}
                , 27));
    }

    public final boolean isGroupTwoType(String type) {
        Intrinsics.checkNotNullParameter(type, StringCipher.decode(new byte[]{}
                , 11));
        return Intrinsics.areEqual(type, StringDecoder.decode(new byte[]{}
                , 61));
    }

    public final boolean isGroupThreeType(String type) {
        Intrinsics.checkNotNullParameter(type, StringCipher.decode(new byte[]{}
                , 142));
        return Intrinsics.areEqual(type, StringDecoder.decode(new byte[]{}
                , 139));
    }

    public final boolean isGroupFourType(String type) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}
                , 210));
        return Intrinsics.areEqual(type, StringDecoder.decode(new byte[]{}
                , 118));
    }

    public final boolean isGroupFiveType(String type) {
        Intrinsics.checkNotNullParameter(type, StringCipher.decode(new byte[]{}
                , 9));
        return Intrinsics.areEqual(type, StringCipher.decode(new byte[]{}
                , 167));
    }

    // Picks the type, the label or, for any other field, the name of the item.
    public final String valueAt(TypedValue2 item, int field) {
        Intrinsics.checkNotNullParameter(item, StringCipher.decode(new byte[]{}
                , 116));
        return field != FIELD_TYPE ? field != FIELD_LABEL ? item.getName() : item.getValue() : item.getType();
    }

    /**
     * Returns false both when no item matches and when the first matching item has another type. A
     * later matching item of this group's type is not considered.
     */
    public final boolean matchesGroupOne(String name, int field) {
        Intrinsics.checkNotNullParameter(name, StringCipher.decode(new byte[]{}
                , 129));
        TypedValue2 li = findItem(name, field);
        return li != null && isGroupOne(li);
    }

    public final boolean matchesGroupTwo(String name, int field) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}
                , 166));
        TypedValue2 li = findItem(name, field);
        return li != null && isGroupTwo(li);
    }

    public final boolean matchesGroupThree(String name, int field) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}
                , 176));
        TypedValue2 li = findItem(name, field);
        return li != null && isGroupThree(li);
    }

    public final boolean matchesGroupFour(String name, int field) {
        Intrinsics.checkNotNullParameter(name, StringCipher.decode(new byte[]{}
                , 218));
        TypedValue2 li = findItem(name, field);
        return li != null && isGroupFour(li);
    }

    public final boolean matchesGroupFive(String name, int field) {
        Intrinsics.checkNotNullParameter(name, StringCipher.decode(new byte[]{}
                , 173));
        TypedValue2 li = findItem(name, field);
        return li != null && isGroupFive(li);
    }

    /**
     * Holds no members; the constructor taking the marker only delegates to the private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
