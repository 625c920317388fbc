package com.component.tools.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds texts in which given parts stand out: every occurrence of each part gets its own text size (and, in the
 * second form, colour). {@code dip} says whether the size is in dp (true) or pixels (false), as for
 * {@link AbsoluteSizeSpan}. Empty parts are skipped.
 */
public final class SpanStringHelper {
    public static final SpanStringHelper INSTANCE = new SpanStringHelper();

    private SpanStringHelper() {
    }

    public SpannableString string2SpannableStringForSize(String text, String[] parts, int size, boolean dip) {
        return span(text, parts, null, size, dip);
    }

    public SpannableString string2SpannableStringForSize(String text, String[] parts, int color, int size,
            boolean dip) {
        return span(text, parts, color, size, dip);
    }

    private static SpannableString span(String text, String[] parts, Integer color, int size, boolean dip) {
        SpannableString result = new SpannableString(text == null ? "" : text);
        String plain = result.toString();
        for (String part : parts) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            for (int start = plain.indexOf(part); start >= 0; start = plain.indexOf(part, start + part.length())) {
                int end = start + part.length();
                result.setSpan(new AbsoluteSizeSpan(size, dip), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (color != null) {
                    result.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return result;
    }
}
