package app.constants;

import runtime.collections.ArrayListsKt;

import java.util.ArrayList;

/**
 * Holds an obfuscated list of words, exposed through a shared wrapper instance.
 */
public final class WordList {

    public static final WordListWrapper instance = new WordListWrapper();

    public final static class WordListWrapper {

        private WordListWrapper() {
        }

        public final ArrayList<String> getWords() {
            return words;
        }
    }

    private static final ArrayList<String> words = ArrayListsKt.arrayListOf(new String[]{
    });
}
