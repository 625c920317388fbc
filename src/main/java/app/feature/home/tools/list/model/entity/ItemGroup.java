/*
 * Groups a list of Task items under a name and a key, and the list may be null. The plain
 * constructor, the mask-taking constructor and copyDefault all end in the same three-argument
 * constructor. Equality, hashing and the text form use all three fields.
 */
package app.feature.home.tools.list.model.entity;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import java.util.List;

public final class ItemGroup {
    private final String key;
    private final String name;
    private final List<Task> items;

    /**
     * The first argument becomes name and the second becomes key. Only those two go to
     * checkNotNull; the task list is stored as given, even when it is null.
     */
    public ItemGroup(String str, String str2, List<Task> list) {
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, 168));
        Preconditions.checkNotNull(str2, StringDecoder.decode(new byte[]{}, 199));
        this.name = str;
        this.key = str2;
        this.items = list;
    }

    public final String getName() {
        return this.name;
    }

    public final List<Task> getItems() {
        return this.items;
    }

    public final String getKey() {
        return this.key;
    }

    public ItemGroup(String str, String str2, List list, int i, ConstructorMarker constructorMarker) {
        // Bit 4 of i replaces the list with null, so a mask of 4 yields a group with no list
        // whatever list was passed.
        this(str, str2, (i & 4) != 0 ? null : list);
    }

    // Every bit set in i replaces the matching argument with the current value of itemGroup.
    public static ItemGroup copyDefault(ItemGroup itemGroup, String str, String str2, List list, int i, Object obj) {
        // Bit 1 maps to name, bit 2 to key and bit 4 to items. For example, a mask of 3 keeps name
        // and key from itemGroup and uses the list argument.
        if ((i & 1) != 0) {
            str = itemGroup.name;
        }
        if ((i & 2) != 0) {
            str2 = itemGroup.key;
        }
        if ((i & 4) != 0) {
            list = itemGroup.items;
        }
        return itemGroup.copy(str, str2, list);
    }

    public final String component1() {
        return this.name;
    }

    public final List<Task> component3() {
        return this.items;
    }

    public final ItemGroup copy(String str, String str2, List<Task> list) {
        Preconditions.checkNotNull(str, app.util.text.codec.bytes.ByteDecoder.decode(new byte[]{}, 44));
        Preconditions.checkNotNull(str2, app.util.text.codec.bytes.ByteDecoder.decode(new byte[]{}, 162));
        return new ItemGroup(str, str2, list);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemGroup)) {
            return false;
        }
        ItemGroup itemGroup = (ItemGroup) other;
        if (!Preconditions.areEqual(this.name, itemGroup.name)) {
            return false;
        }
        if (!Preconditions.areEqual(this.key, itemGroup.key)) {
            return false;
        }
        if (!Preconditions.areEqual(this.items, itemGroup.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int iHashCode = this.name.hashCode() * 31;
        int iCombineHash = app.util.strings.builder.TextBuilder.combineHash(this.key, iHashCode, 31);
        // Unlike the earlier step, this sum is not multiplied by 31 again. A null list adds 0, so
        // a group without a list hashes to its name and key part alone.
        int i = iCombineHash + (this.items == null ? 0 : this.items.hashCode());
        return i;
    }

    public final String component2() {
        return this.key;
    }

    @Override
    public String toString() {
        // Separators come before name, key and items, and ')' closes the text. String
        // concatenation prints a null list as null.
        return StringDecoder.decode(new byte[]{}, 148) + this.name + StringDecoder.decode(new byte[]{}, 72) + this.key + StringDecoder.decode(new byte[]{}, 243) + this.items + ')';
    }
}
