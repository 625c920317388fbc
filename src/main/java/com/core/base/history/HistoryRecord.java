package com.core.base.history;

/** One entry of the history list: its text, its kind and when it was made (as shown). */
public final class HistoryRecord {
    public final String content;
    public final int kind;
    public final String dateText;

    public HistoryRecord(String content, int kind, String dateText) {
        this.content = content;
        this.kind = kind;
        this.dateText = dateText;
    }
}
