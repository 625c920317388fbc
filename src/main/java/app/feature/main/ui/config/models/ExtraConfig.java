package app.feature.main.ui.config.models;

import java.util.List;

/**
 * The extra part of the config info list's profile, read by most of ListFragment's rows: six wait intervals in
 * seconds (-1 when not set), and per row a name, texts, entries and a limit. Written from that one caller, with only
 * the members it reads.
 */
public final class ExtraConfig {
    private long firstInterval = -1L;
    private long secondInterval = -1L;
    private long thirdInterval = -1L;
    private long fourthInterval = -1L;
    private long fifthInterval = -1L;
    private long sixthInterval = -1L;
    private int objectLimit;
    private int typedLimit;
    private int detailLimit;
    private List<Entry> objectEntries;
    private List<Entry> typedEntries;
    private List<Entry> detailEntries;
    private List<Entry> itemEntries;
    private List<Entry> idEntries;
    private List<Entry> tagEntries;
    private String typedName;
    private String primaryText;
    private String secondaryText;
    private String nameValue;
    private String detailName;
    private String detailText;
    private String extraText;
    private String itemName;
    private String itemText;
    private String itemValue;
    private String idValue;
    private String tagValue;

    public long getFirstInterval() {
        return firstInterval;
    }

    public long getSecondInterval() {
        return secondInterval;
    }

    public long getThirdInterval() {
        return thirdInterval;
    }

    public long getFourthInterval() {
        return fourthInterval;
    }

    public long getFifthInterval() {
        return fifthInterval;
    }

    public long getSixthInterval() {
        return sixthInterval;
    }

    public int getObjectLimit() {
        return objectLimit;
    }

    public int getTypedLimit() {
        return typedLimit;
    }

    public int getDetailLimit() {
        return detailLimit;
    }

    public List<Entry> getObjectEntries() {
        return objectEntries;
    }

    public List<Entry> getTypedEntries() {
        return typedEntries;
    }

    public List<Entry> getDetailEntries() {
        return detailEntries;
    }

    public List<Entry> getItemEntries() {
        return itemEntries;
    }

    public List<Entry> getIdEntries() {
        return idEntries;
    }

    public List<Entry> getTagEntries() {
        return tagEntries;
    }

    public String getTypedName() {
        return typedName;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getNameValue() {
        return nameValue;
    }

    public String getDetailName() {
        return detailName;
    }

    public String getDetailText() {
        return detailText;
    }

    public String getExtraText() {
        return extraText;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemText() {
        return itemText;
    }

    public String getItemValue() {
        return itemValue;
    }

    public String getIdValue() {
        return idValue;
    }

    public String getTagValue() {
        return tagValue;
    }

    /** One entry of a row's list; the rows show it as its text. */
    public static final class Entry {
        private String value;

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }
}
