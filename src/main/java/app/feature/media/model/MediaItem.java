/*
 * MediaItem holds ten immutable media fields and carries them across Android Parcels.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * Creator.createFromParcel, reads them back in that same order, so the two must always change
 * together. The mask constructor fills defaults for chosen arguments, while copyWithDefaults
 * builds a new item through copyWith and keeps the current values of the fields its mask selects.
 * equals and hashCode both cover all ten fields and treat two nulls as equal.
 */
package app.feature.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.strings.codec.StringDecoder;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItem implements Parcelable {

	/**
	 * Nullable, so it is parceled with writeValue rather than writeLong, which lets a null survive
	 * the round trip.
	 */
	private final Long id;

	private final String name;

	private final String subtitle;

	/**
	 * Nullable for the same reason as id and parceled the same way.
	 */
	private final Long count;

	private final String path;

	/**
	 * Primitive, so it can never be null; the mask constructor and the no-argument constructor
	 * default it to 0.
	 */
	private final long timestamp;

	private final String url;

	private final String label;

	private final String author;

	private final String summary;

	public MediaItem(Long id, String name, String subtitle, Long count, String path, long timestamp, String url, String label, String author, String summary) {

		this.id = id;

		this.name = name;

		this.subtitle = subtitle;

		this.count = count;

		this.path = path;

		this.timestamp = timestamp;

		this.url = url;

		this.label = label;

		this.author = author;

		this.summary = summary;

	}

	public final String getAuthor() {

		return this.author;

	}

	public final String getSummary() {

		return this.summary;

	}

	public final boolean hasPath() {

		// True only when path is non-null and starts with the decoded prefix, case-sensitively. A
		// null path makes the ternary yield null, which is not equal to Boolean.TRUE, so the
		// result is false rather than an exception.
		return Intrinsics.areEqual(this.path == null ? null : StringsKt.startsWith(this.path, StringDecoder.decode(new byte[0], 158), false), Boolean.TRUE);

	}

	public final Long getId() {

		return this.id;

	}

	public final String getUrl() {

		return this.url;

	}

	public final boolean hasPathSet() {

		// Same null-tolerant check as hasPath, but against the prefix decoded with key 40.
		return Intrinsics.areEqual(this.path == null ? null : StringsKt.startsWith(this.path, StringDecoder.decode(new byte[0], 40), false), Boolean.TRUE);

	}

	public final Long getCount() {

		return this.count;

	}

	public final String getPath() {

		return this.path;

	}

	public final String getSubtitle() {

		return this.subtitle;

	}

	public final long getTimestamp() {

		return this.timestamp;

	}

	public final String getName() {

		return this.name;

	}

	public final String getLabel() {

		return this.label;

	}

	public final String getLabelText() {

		return this.label;

	}

	public final String getNameAlias() {

		return this.name;

	}

	public final Long getIdentifier() {

		return this.id;

	}

	public final String getSummaryText() {

		return this.summary;

	}

	public final String getUrlValue() {

		return this.url;

	}

	public final String getSubtitleValue() {

		return this.subtitle;

	}

	public final Long getCountValue() {

		return this.count;

	}

	public final long getTimestampValue() {

		return this.timestamp;

	}

	public final String getPathValue() {

		return this.path;

	}

	public final String getAuthorName() {

		return this.author;

	}

	@Override

	public void writeToParcel(Parcel dest, int flags) {

		// Throws at once if dest is null, before any field is written.
		Intrinsics.checkNotNullParameter(dest, app.util.text.codec.impl.TextDecoder.decode(new byte[0], 250));

		// The write order is id, name, subtitle, count, path, timestamp, url, label, author,
		// summary, and the Parcel constructor depends on it. Reordering either side shifts every
		// later field.
		dest.writeValue(this.id);

		dest.writeString(this.name);

		dest.writeString(this.subtitle);

		dest.writeValue(this.count);

		dest.writeString(this.path);

		dest.writeLong(this.timestamp);

		dest.writeString(this.url);

		dest.writeString(this.label);

		dest.writeString(this.author);

		dest.writeString(this.summary);

	}

	

	// Each set bit in mask replaces the matching argument with its default value.

	public MediaItem(Long id, String name, String subtitle, Long count, String path, long timestamp, String url, String label, String author, String summary, int mask, DefaultConstructorMarker marker) {

		// Example: with mask 9 (bits 1 and 8), id and count become 0L and every other argument
		// passes through unchanged. With mask 1023, all ten fields take defaults: strings become
		// "", summary becomes null.
		this((mask & 1) != 0 ? Long.valueOf(0L) : id,

			(mask & 2) != 0 ? "" : name,

			(mask & 4) != 0 ? "" : subtitle,

			(mask & 8) != 0 ? Long.valueOf(0L) : count,

			(mask & 16) != 0 ? "" : path,

			(mask & 32) != 0 ? 0L : timestamp,

			(mask & 64) != 0 ? "" : url,

			(mask & 128) != 0 ? "" : label,

			(mask & 256) != 0 ? "" : author,

			(mask & 512) != 0 ? null : summary);

	}

	

	public MediaItem(Parcel parcel) {

		// Java evaluates the arguments left to right, so checkParcel rejects a null parcel before
		// any read. The reads then follow the order used by writeToParcel.
		this(readOptionalLong(checkParcel(parcel)),

			parcel.readString(),

			parcel.readString(),

			readOptionalLong(parcel),

			parcel.readString(),

			parcel.readLong(),

			parcel.readString(),

			parcel.readString(),

			parcel.readString(),

			parcel.readString());

	}

	

	private static Parcel checkParcel(Parcel parcel) {

		Intrinsics.checkNotNullParameter(parcel, StringDecoder.decode(new byte[0], 112));

		return parcel;

	}

	

	private static Long readOptionalLong(Parcel parcel) {

		// Any value that is not a Long, including a null written by writeValue, becomes null.
		Object v = parcel.readValue(Long.TYPE.getClassLoader());

		return v instanceof Long ? (Long) v : null;

	}

	

	public MediaItem() {

		// 1023 sets all ten mask bits, so every null argument here is replaced by its default. The
		// result has id and count 0L, timestamp 0, summary null and "" for the other strings.
		this(null, null, null, null, null, 0, null, null, null, null, 1023, null);

	}

	

	// Each set bit in mask keeps the current value of the matching field.

	public static MediaItem copyWithDefaults(MediaItem item, Long id, String name, String subtitle, Long count, String path, long timestamp, String url, String label, String author, String summary, int mask, Object marker) {

		// Example: with mask 2, the copy keeps item.name and takes the other nine values from the
		// arguments. With mask 0, every field comes from the arguments.
		return item.copyWith((mask & 1) != 0 ? item.id : id,

			(mask & 2) != 0 ? item.name : name,

			(mask & 4) != 0 ? item.subtitle : subtitle,

			(mask & 8) != 0 ? item.count : count,

			(mask & 16) != 0 ? item.path : path,

			(mask & 32) != 0 ? item.timestamp : timestamp,

			(mask & 64) != 0 ? item.url : url,

			(mask & 128) != 0 ? item.label : label,

			(mask & 256) != 0 ? item.author : author,

			(mask & 512) != 0 ? item.summary : summary);

	}

	

	@Override

	public int describeContents() {

		// 0 declares that the parceled data holds no file descriptors.
		return 0;

	}

	

	/**
	 * Android rebuilds MediaItem instances from a Parcel through this static CREATOR field.
	 */
	public static final Creator CREATOR = new Creator(null);

	

	public static final class Creator implements Parcelable.Creator<MediaItem> {

		@Override

		public MediaItem createFromParcel(Parcel source) {

			Intrinsics.checkNotNullParameter(source, app.util.text.codec.impl.TextDecoder.decode(new byte[0], 129));

			// Delegates to the Parcel constructor, which reads the fields back in write order.
			return new MediaItem(source);

		}

		@Override

		public MediaItem[] newArray(int size) {

			// The array's slots all start out null.
			return new MediaItem[size];

		}

		

		private Creator() {

		}

		

		/**
		 * Delegates to the private constructor so that the CREATOR field can be initialised.
		 */
		public Creator(DefaultConstructorMarker marker) {

			this();

		}

	}

	

	@Override

	public boolean equals(Object o) {

		// A reference match returns early. After that, the fields are compared in declaration
		// order, and the first mismatch ends the check.
		if (this == o) {

			return true;

		}

		if (!(o instanceof MediaItem)) {

			return false;

		}

		MediaItem other = (MediaItem) o;

		if (!Intrinsics.areEqual(this.id, other.id)) {

			return false;

		}

		if (!Intrinsics.areEqual(this.name, other.name)) {

			return false;

		}

		if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {

			return false;

		}

		if (!Intrinsics.areEqual(this.count, other.count)) {

			return false;

		}

		if (!Intrinsics.areEqual(this.path, other.path)) {

			return false;

		}

		// Compared with != because timestamp is a primitive long.
		if (this.timestamp != other.timestamp) {

			return false;

		}

		if (!Intrinsics.areEqual(this.url, other.url)) {

			return false;

		}

		if (!Intrinsics.areEqual(this.label, other.label)) {

			return false;

		}

		if (!Intrinsics.areEqual(this.author, other.author)) {

			return false;

		}

		if (!Intrinsics.areEqual(this.summary, other.summary)) {

			return false;

		}

		return true;

	}

	

	@Override

	public int hashCode() {

		// Null fields add 0. Multiplying by 31 before each field makes the hash depend on field
		// order, and it covers the same fields as equals so equal items hash alike.
		int result = this.id == null ? 0 : this.id.hashCode();

		result = result * 31 + (this.name == null ? 0 : this.name.hashCode());

		result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());

		result = result * 31 + (this.count == null ? 0 : this.count.hashCode());

		result = result * 31 + (this.path == null ? 0 : this.path.hashCode());

		// Long.hashCode folds the upper and lower 32 bits of timestamp together.
		result = result * 31 + Long.hashCode(this.timestamp);

		result = result * 31 + (this.url == null ? 0 : this.url.hashCode());

		result = result * 31 + (this.label == null ? 0 : this.label.hashCode());

		result = result * 31 + (this.author == null ? 0 : this.author.hashCode());

		result = result * 31 + (this.summary == null ? 0 : this.summary.hashCode());

		return result;

	}

	

	/**
	 * Applies no defaults: each argument, null included, is stored exactly as given.
	 */
	public final MediaItem copyWith(Long id, String name, String subtitle, Long count, String path, long timestamp, String url, String label, String author, String summary) {

		MediaItem it = new MediaItem(id, name, subtitle, count, path, timestamp, url, label, author, summary);

		return it;

	}

	

	@Override

	public String toString() {

		// Decoded separators sit between the fields. String concatenation renders null fields as
		// "null", so toString never throws on missing values.
		String result = StringDecoder.decode(new byte[0], 170);

		result += this.id;

		result += StringDecoder.decode(new byte[0], 14);

		result += this.name;

		result += StringDecoder.decode(new byte[0], 228);

		result += this.subtitle;

		result += StringDecoder.decode(new byte[0], 110);

		result += this.count;

		result += app.util.text.codec.impl.TextDecoder.decode(new byte[0], 195);

		result += this.path;

		result += app.util.text.codec.impl.TextDecoder.decode(new byte[0], 54);

		result += this.timestamp;

		result += StringDecoder.decode(new byte[0], 131);

		result += this.url;

		result += app.util.text.codec.impl.TextDecoder.decode(new byte[0], 115);

		result += this.label;

		result += app.util.text.codec.impl.TextDecoder.decode(new byte[0], 72);

		result += this.author;

		result += StringDecoder.decode(new byte[0], 208);

		result += this.summary;

		// Closes the text that the separators open.
		result += ")";

		return result;

	}

	

}
