/*
 * Holds one record of ten nullable fields, eight fixed at construction and two, summary and noted,
 * replaceable afterwards through setters. A mask constructor fills defaults for three of the
 * fields, and the static copy builds a new record through copyWith, taking each field from the
 * arguments or from the source according to its mask bit. equals and hashCode both read all ten
 * fields in declaration order, and toString lists them in that order too. Every field has two
 * getters that return the same value.
 */
package app.core.lib.model.entity;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

public final class RecordData {
    private final Long recordId;
    private final String title;
    private final String subtitle;

    private final Integer pageCount;
    private final Integer rank;

    private final String author;
    /**
     * Not final: setNote overwrites this field and getNote and getNoteText return it, so changing
     * it after the record is placed in a hash-based collection changes its hashCode.
     */
    private String summary;
    /**
     * Not final: setSummary overwrites this field and getSummary and getSummaryText return it; the
     * same hashCode caveat applies.
     */
    private String noted;
    private final Integer version;
    private final String category;

    public RecordData(
            Long recordId,
            String title,
            String subtitle,
            Integer pageCount,
            Integer rank,
            String author,
            String summary,
            String noted,
            Integer version,
            String category
    ) {
        this.recordId = recordId;
        this.title = title;
        this.subtitle = subtitle;
        this.pageCount = pageCount;
        this.rank = rank;
        this.author = author;
        this.summary = summary;
        this.noted = noted;
        this.version = version;
        this.category = category;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public RecordData(
            Long recordId,
            String title,
            String subtitle,
            Integer pageCount,
            Integer rank,
            String author,
            String summary,
            String noted,
            Integer version,
            String category,
            int mask,
            ConstructorMarker marker
    ) {
        // Only bits 1, 128 and 512 are tested, so bits for the other seven fields pass their
        // arguments through unchanged. Bit 1 turns recordId into 0L, bit 128 replaces noted with
        // the decoder's result, and bit 512 makes category empty. For mask 129 (1 + 128), recordId
        // becomes 0L and noted the decoded default, while category keeps its argument.
        this(
                (mask & 1) != 0 ? Long.valueOf(0L) : recordId, title, subtitle,
                pageCount, rank, author, summary, (mask & 128) != 0 ? app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 29) : noted, version, (mask & 512) != 0 ? "" : category
        );
    }

    public final Integer getVersion() {
        return this.version;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final Long getRecordId() {
        return this.recordId;
    }

    /**
     * Reads noted rather than summary; setSummary is the matching writer, and getSummaryText
     * returns the same field.
     */
    public final String getSummary() {
        return this.noted;
    }

    /**
     * Writes summary, which getNote and getNoteText read back; equals and hashCode see the new
     * value at once.
     */
    public final void setNote(String str) {
        this.summary = str;
    }

    public final String getNote() {
        return this.summary;
    }

    public final Integer getRank() {
        return this.rank;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getPageCount() {
        return this.pageCount;
    }

    public final String getCategoryName() {
        return this.category;
    }

    public final String getCategory() {
        return this.category;
    }

    /**
     * Writes noted, the field read by getSummary and getSummaryText.
     */
    public final void setSummary(String str) {
        this.noted = str;
    }

    public final String getAuthorText() {
        return this.author;
    }

    public final String getSubtitleText() {
        return this.subtitle;
    }

    public final Integer getRankValue() {
        return this.rank;
    }

    public final String getSummaryText() {
        return this.noted;
    }

    public final Long getRecordKey() {
        return this.recordId;
    }

    public final Integer getPageTotal() {
        return this.pageCount;
    }

    public final Integer getVersionNumber() {
        return this.version;
    }

    public final String getTitleText() {
        return this.title;
    }

    public final String getNoteText() {
        return this.summary;
    }

    // Each bit set in mask keeps the source's own value instead of the matching argument.
    public static RecordData copy(RecordData source, Long recordId, String title, String subtitle, Integer pageCount, Integer rank, String author, String summary, String noted, Integer version, String category, int mask, Object unused) {
        // Bits map to fields in constructor order, 1 for recordId up to 512 for category. For mask
        // 96 (32 + 64), author and summary come from source and the other eight from the
        // arguments; mask 1023 gives a field-for-field copy of source. The result is a new object,
        // so later setNote or setSummary calls on it leave source unchanged.
        return source.copyWith(
                (mask & 1) != 0 ? source.recordId : recordId,
                (mask & 2) != 0 ? source.title : title,
                (mask & 4) != 0 ? source.subtitle : subtitle,
                (mask & 8) != 0 ? source.pageCount : pageCount,
                (mask & 16) != 0 ? source.rank : rank,
                (mask & 32) != 0 ? source.author : author,
                (mask & 64) != 0 ? source.summary : summary,
                (mask & 128) != 0 ? source.noted : noted,
                (mask & 256) != 0 ? source.version : version,
                (mask & 512) != 0 ? source.category : category
        );
    }

    public final RecordData copyWith(Long recordId, String title, String subtitle, Integer pageCount, Integer rank, String author, String summary, String noted, Integer version, String category) {
        // Passes all ten values straight to the main constructor, so no defaults are applied here
        // and null arguments stay null.
        return new RecordData(recordId, title, subtitle, pageCount, rank, author, summary, noted, version, category);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordData)) {
            return false;
        }
        RecordData other = (RecordData) obj;
        // Fields are compared in declaration order and the first mismatch returns false; the two
        // mutable fields are included, so two equal records can stop being equal once either is
        // changed through a setter.
        if (!Preconditions.areEqual(this.recordId, other.recordId)) {
            return false;
        }
        if (!Preconditions.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Preconditions.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Preconditions.areEqual(this.pageCount, other.pageCount)) {
            return false;
        }
        if (!Preconditions.areEqual(this.rank, other.rank)) {
            return false;
        }
        if (!Preconditions.areEqual(this.author, other.author)) {
            return false;
        }
        if (!Preconditions.areEqual(this.summary, other.summary)) {
            return false;
        }
        if (!Preconditions.areEqual(this.noted, other.noted)) {
            return false;
        }
        if (!Preconditions.areEqual(this.version, other.version)) {
            return false;
        }
        if (!Preconditions.areEqual(this.category, other.category)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long recordIdValue = this.recordId;
        int categoryHash = 0;
        // Folds the fields as h = (h + fieldHash) * 31 after each of the first nine, then adds the
        // category hash, counting null as 0; int arithmetic wraps on overflow. With only version
        // set to 2, every earlier step stays 0, versionPart is 62 and the result is 62; with every
        // field null the result is 0.
        int recordIdPart = (recordIdValue != null ? recordIdValue.hashCode() : 0) * 31;
        String titleValue = this.title;
        int titlePart = (recordIdPart + (titleValue != null ? titleValue.hashCode() : 0)) * 31;
        String subtitleValue = this.subtitle;
        int beforeSubtitle = titlePart;
        int subtitleHash = 0;
        if (subtitleValue != null) {
            subtitleHash = subtitleValue.hashCode();
        }
        int subtitlePart = (beforeSubtitle + subtitleHash) * 31;
        Integer pageCountValue = this.pageCount;
        int beforePageCount = subtitlePart;
        int pageCountHash = 0;
        if (pageCountValue != null) {
            pageCountHash = pageCountValue.hashCode();
        }
        int pageCountPart = (beforePageCount + pageCountHash) * 31;
        Integer rankValue = this.rank;
        int beforeRank = pageCountPart;
        int rankHash = 0;
        if (rankValue != null) {
            rankHash = rankValue.hashCode();
        }
        int rankPart = (beforeRank + rankHash) * 31;
        String authorValue = this.author;
        int beforeAuthor = rankPart;
        int authorHash = 0;
        if (authorValue != null) {
            authorHash = authorValue.hashCode();
        }
        int authorPart = (beforeAuthor + authorHash) * 31;
        String summaryValue = this.summary;
        int beforeSummary = authorPart;
        int summaryHash = 0;
        if (summaryValue != null) {
            summaryHash = summaryValue.hashCode();
        }
        int summaryPart = (beforeSummary + summaryHash) * 31;
        String notedValue = this.noted;
        int beforeNoted = summaryPart;
        int notedHash = 0;
        if (notedValue != null) {
            notedHash = notedValue.hashCode();
        }
        int notedPart = (beforeNoted + notedHash) * 31;
        Integer versionValue = this.version;
        int beforeVersion = notedPart;
        int versionHash = 0;
        if (versionValue != null) {
            versionHash = versionValue.hashCode();
        }
        int versionPart = (beforeVersion + versionHash) * 31;
        String categoryValue = this.category;
        if (categoryValue != null) {
            categoryHash = categoryValue.hashCode();
        }
        return versionPart + categoryHash;
    }

    @Override
    public String toString() {
        // Joins decoded fragments with each of the ten field values in declaration order and
        // closes with ')'; string concatenation renders null fields as the text null.
        return app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 241) + this.recordId + StringDecoder.decode(new byte[]{}, 114) + this.title + app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 76) + this.subtitle + StringDecoder.decode(new byte[]{}, 196) + this.pageCount + StringDecoder.decode(new byte[]{}, 111) + this.rank + app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 162) + this.author + StringDecoder.decode(new byte[]{}, 200) + this.summary + StringDecoder.decode(new byte[]{}, 221) + this.noted + StringDecoder.decode(new byte[]{}, 136) + this.version + StringDecoder.decode(new byte[]{}, 85) + this.category + ')';
    }
}
