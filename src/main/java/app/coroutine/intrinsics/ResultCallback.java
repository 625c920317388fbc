/*
 * Adapts one AdInfo host to the AbstractFragmentCallbacks contract. getPositiveButton hands back
 * the host given at construction, and each onResumed call invokes release on that host.
 */
package app.coroutine.intrinsics;

import app.lifecycle.AbstractFragmentCallbacks;
import com.app.core.common.base.lifecycle.AdInfo;
import app.core.text.codec.cipher.StringCipher;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback extends AbstractFragmentCallbacks<AdInfo> {
    /**
     * Set once in the constructor, which rejects null, so it is never null.
     */
    private final AdInfo host;

    public ResultCallback(AdInfo host) {
        super();
        // 校验参数
        Intrinsics.checkNotNullParameter(host, StringCipher.decode(new byte[]{}, 227));
        this.host = host;
    }

    @Override
    public AdInfo getPositiveButton() {
        return host;
    }

    @Override
    public void onResumed(Object o) {
        // The argument is ignored; the release applies to the stored host.
        getPositiveButton().release();
    }

    @Override
    public void onPaused(Object o) {

    }
}
