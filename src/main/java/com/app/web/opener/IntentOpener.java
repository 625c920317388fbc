/*
 * A file-opening contract taking a Context and a path. The nested factory gives callers an
 * implementation without naming FileOpener.
 */
package com.app.web.opener;

import android.content.Context;

import app.util.text.codec.impl.TextDecoder;

public interface IntentOpener {

    void openFile(Context context, String path);

    final String OPEN_TYPE_KEY = TextDecoder.decode(new byte[]{}, 28);

    OpenerFactory FACTORY = OpenerFactory.INSTANCE;

    final class OpenerFactory {

        public final static String FACTORY_KEY = TextDecoder.decode(new byte[]{}, 169);

        public static final OpenerFactory INSTANCE = new OpenerFactory();

        private OpenerFactory() {
        }

        /**
         * Builds a new FileOpener on every call and caches nothing.
         */
        public final IntentOpener create() {
            return new FileOpener();
        }
    }

}
