/*
 * Builds SpannableString copies of a text in which chosen words get spans: text colour, optional
 * bold, background colour or an absolute size. Each public method wraps the text and returns it
 * unstyled when the colour is 0 or the word is missing. Otherwise it locates the word with
 * NumberParser.indexOf from position 0 and lays spans from that index to index plus word length.
 * Only that one match per word is styled, so later repeats of the same word stay plain.
 */
package app.pkginfo;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import app.core.text.codec.cipher.StringCipher;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;
import runtime.text.NumberParser;

import java.util.Arrays;

public final class AdInfo {
    public static final AdInfo INSTANCE = new AdInfo();

    private AdInfo() {}

    // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    private final void setAbsoluteSize(SpannableString text, int size, int start, int end) {
        // The true flag makes size a dp value rather than pixels.
        text.setSpan(new AbsoluteSizeSpan(size, true), start, end, 33);
    }

    // Style 1 = Typeface.BOLD
    private final void applyBold(SpannableString text, boolean bold, int start, int end) {
        if (bold) {
            text.setSpan(new StyleSpan(1), start, end, 33);
        }
    }

    private final void applyBackground(SpannableString text, int color, int start, int end) {
        text.setSpan(new BackgroundColorSpan(color), start, end, 33);
    }

    private final void applyForeground(SpannableString text, int color, int start, int end) {
        text.setSpan(new ForegroundColorSpan(color), start, end, 33);
    }

    public final SpannableString highlightAllWords(String text, String[] words, int color) {
        Preconditions.checkNotNull(text, StringCipher.decode(new byte[]{}, 140));
        Preconditions.checkNotNull(words, StringCipher.decode(new byte[]{}, 170));
        // Passes a copy of the array with bold off, so matched words get colour only.
        return highlightWordsWithStyle(text, Arrays.copyOf(words, words.length), color, false);
    }

    public final SpannableString highlightFirst(String text, String word, int textSize, int color) {
        Preconditions.checkNotNull(text, StringDecoder.decode(new byte[]{}, 11));
        SpannableString spString = new SpannableString(text);
        // A colour of 0 is treated as no highlight, so fully transparent black cannot be applied.
        if (word == null || color == 0) {
            return spString;
        }
        // A negative result means the word was not found, and the text comes back without spans.
        int wordIndex = NumberParser.indexOf(text, word, 0, false, 6);
        if (wordIndex < 0) {
            return spString;
        }
        // Example: text "Save 20% now" with word "20%" gives index 5, so the spans cover 5 to 8.
        setAbsoluteSize(spString, textSize, wordIndex, word.length() + wordIndex);
        applyBackground(spString, color, wordIndex, word.length() + wordIndex);
        return spString;
    }

    public final SpannableString highlightWords(String text, String[] words, int color) {
        Preconditions.checkNotNull(text, StringDecoder.decode(new byte[]{}, 31));
        Preconditions.checkNotNull(words, StringDecoder.decode(new byte[]{}, 205));
        // Same effect as highlightAllWords: both end in an identical colour-and-bold loop with
        // bold off.
        return highlightWordsStyled(text, Arrays.copyOf(words, words.length), color, false);
    }

    public final SpannableString highlightWordsStyled(String text, String[] words, int color, boolean bold) {
        Preconditions.checkNotNull(text, StringDecoder.decode(new byte[]{}, 62));
        Preconditions.checkNotNull(words, StringDecoder.decode(new byte[]{}, 254));
        SpannableString spString = new SpannableString(text);
        if (color == 0) {
            return spString;
        }
        // Each word is searched independently from the start of the text, so overlapping words
        // such as "sale" and "sales" both get spans on the same characters.
        for (String w : words) {
            // Null entries are skipped rather than failing the whole call.
            if (w != null) {
                int wordIndex = NumberParser.indexOf(text, w, 0, false, 6);
                if (wordIndex < 0) {
                    continue;
                }
                applyForeground(spString, color, wordIndex, w.length() + wordIndex);
                // applyBold does nothing when bold is false, so only the foreground span is added.
                applyBold(spString, bold, wordIndex, w.length() + wordIndex);
            }
        }
        return spString;
    }

    public final SpannableString highlightFirstStyled(String text, String word, int textSize, int color, boolean bold) {
        Preconditions.checkNotNull(text, StringCipher.decode(new byte[]{}, 210));
        SpannableString spString = new SpannableString(text);
        // Unlike the word-list methods, a null word is accepted here and yields the plain text.
        if (word == null || color == 0) {
            return spString;
        }
        int wordIndex = NumberParser.indexOf(text, word, 0, false, 6);
        if (wordIndex < 0) {
            return spString;
        }
        setAbsoluteSize(spString, textSize, wordIndex, word.length() + wordIndex);
        applyForeground(spString, color, wordIndex, word.length() + wordIndex);
        // Size, colour and bold all cover the same range.
        applyBold(spString, bold, wordIndex, word.length() + wordIndex);
        return spString;
    }

    /**
     * The loop matches highlightWordsStyled exactly, so both names give the same spans for the
     * same arguments.
     */
    public final SpannableString highlightWordsWithStyle(String text, String[] words, int color, boolean bold) {
        Preconditions.checkNotNull(text, StringCipher.decode(new byte[]{}, 130));
        Preconditions.checkNotNull(words, StringDecoder.decode(new byte[]{}, 170));
        SpannableString spString = new SpannableString(text);
        if (color == 0) {
            return spString;
        }
        for (String w : words) {
            if (w != null) {
                int wordIndex = NumberParser.indexOf(text, w, 0, false, 6);
                if (wordIndex < 0) {
                    continue;
                }
                applyForeground(spString, color, wordIndex, w.length() + wordIndex);
                applyBold(spString, bold, wordIndex, w.length() + wordIndex);
            }
        }
        return spString;
    }
}
