package app.core.engine.message.queue;

import core.remote.sync.model.Tagged;
import core.remote.sync.model.ValueConsumer;
import app.core.sdk.log.Logger;
import app.core.lib.feature.provider.log.LogSource;
import app.core.sdk.feature.presentation.base.BasePresenter;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.data.source.model.request.entity.HttpRequest;
import app.core.sdk.feature.presentation.base.model.LoadState;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.HostListener;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.ViewHost;
import com.strings.codec.text.util.StringCodec;

import android.content.Context;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

// No-op provider: every call is only logged, and every request is answered with a failed status.
public final class EventLogger implements FeatureProvider {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final String primaryLabel = StringDecoder.decode(new byte[]{}, 5);
    public static final String secondaryLabel = StringDecoder.decode(new byte[]{}, 154);

    @Override
    public Tagged<BasePresenter> createProvider(Context context, String string) {
        Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 106));
        Preconditions.checkNotNullParameter(string, StringCodec.decode(new byte[]{}, 236));

        return Tagged.Companion.failure$default(Tagged.Companion, 0, StringCodec.decode(new byte[]{}, 255), 1, null);
    }

    @Override
    public boolean isSupported(String string) {
        Preconditions.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 169));

        Logger.log$default(LogSource.DEFAULT, StringDecoder.decode(new byte[]{}, 117),
                StringCodec.decode(new byte[]{}, 25), null, 4, null);
        return true;
    }

    @Override
    public void logStart() {
        Logger.log$default(
                LogSource.DEFAULT,
                StringDecoder.decode(new byte[]{}, 87), 
                StringDecoder.decode(new byte[]{}, 90), null, 4, null);
    }

    @Override
    public void logError(String string) {
        Preconditions.checkNotNullParameter(string, StringCodec.decode(new byte[]{}, 138));

        Logger.log$default(LogSource.DEFAULT, StringDecoder.decode(new byte[]{}, 154),
                StringDecoder.decode(new byte[]{}, 90), null, 4, null);
    }

    @Override
    public void logClose() {
        Logger.log$default(
                LogSource.DEFAULT,
                StringDecoder.decode(new byte[]{}, 204),
                StringCodec.decode(new byte[]{}, 122), null, 4, null);
    }

    @Override
    public boolean consumeCallback(
            HttpRequest item, 
            ValueConsumer<StatefulValue<HttpRequest>> valueConsumer) {
        Preconditions.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 204));
        Preconditions.checkNotNullParameter(
                valueConsumer,
                StringDecoder.decode(new byte[]{}, 204));

        valueConsumer.accept(
                new StatefulValue<>(item, LoadState.FAILED, StringDecoder.decode(new byte[]{}, 26)));
        return false;
    }

    @Override
    public HostListener createCallback(
            HttpRequest item,
            ViewHost host,
            ValueConsumer<StatefulValue<HttpRequest>> valueConsumer) {
        Preconditions.checkNotNullParameter(item, StringCodec.decode(new byte[]{}, 142));
        Preconditions.checkNotNullParameter(host, StringCodec.decode(new byte[]{}, 238));
        Preconditions.checkNotNullParameter(
                valueConsumer,
                StringDecoder.decode(new byte[]{}, 63));

        valueConsumer.accept(
                new StatefulValue<>(
                        item,
                        LoadState.FAILED,
                        StringCodec.decode(new byte[]{}, 178)));
        return null;
    }

    @Override
    public void logPause() {
        Logger.log$default(
                LogSource.DEFAULT,
                StringCodec.decode(new byte[]{}, 126),
                StringCodec.decode(new byte[]{}, 0), null, 4, null);
    }

    @Override
    public void logResume() {
        Logger.log$default(
                LogSource.DEFAULT,
                StringCodec.decode(new byte[]{}, 25),
                StringCodec.decode(new byte[]{}, 25), null, 4, null);
    }

    @Override
    public void logStop() {
        Logger.log$default(
                LogSource.DEFAULT,
                StringCodec.decode(new byte[]{}, 105),
                StringCodec.decode(new byte[]{}, 70), null, 4, null);
    }

    @Override
    public int getLevel(String string) {
        Preconditions.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 119));

        return 0;
    }
}
