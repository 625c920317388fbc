/*
 * Supplies the MMKV instance for the key-value store: invoke opens the MMKV storage whose ID is
 * decoded through ResultCallback. MmkvStore hands this function to a lazy holder, so the storage
 * is opened on first use.
 */
package app.config.store;

import app.common.text.codec.ResultCallback;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MmkvFactory extends Lambda<MMKV> implements Function0<MMKV> {
    public static final MmkvFactory INSTANCE = new MmkvFactory();

    public MmkvFactory() {
        super(0);
    }

    @Override
    public final MMKV invoke() {
        return MMKV.mmkvWithID(ResultCallback.INSTANCE.decode(new byte[]{}, 159));
    }
}
