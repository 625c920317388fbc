package app.core.feature.state;

import app.api.contract.listeners.lockstate.LogTarget;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing.CallbackRegistry;
import app.data.model.device.state.Priority;
import app.sys.base.util.tools.logging.Logging;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class LogWriter implements LogTarget {

    private final Logging.TagLogger logger;
    private final LevelBuffer infoWriter;
    private final LevelBuffer warnWriter;
    private final CallbackRegistry<Priority> sink;

    public LogWriter(CallbackRegistry<Priority> registry) {

        super();

        Intrinsics.checkNotNullParameter(
                registry,
                TextDecoder.decode(new byte[]{
                }, 30)
        );

        this.sink = registry;
        this.infoWriter = new LevelBuffer(1);
        this.warnWriter = new LevelBuffer(2);
        this.logger = Logging.getLogger(
                TextDecoder.decode(new byte[]{
                }, 195)
        );
    }

    @Override
    public void write(boolean locked, int level) {

        logger.noticeMessage(
                TextDecoder.decode(new byte[]{
                }, 114) + locked + TextDecoder.decode(new byte[]{
                }, 12) + level
        );

        // message handed to the consumer for the reported level
        String message;

        switch (level) {
            case 1: {
                message = TextDecoder.decode(new byte[]{
                }, 246);
            }
            break;
            case 2: {
                message = StringDecoder.decode(new byte[]{
                }, 123);
            }
            break;
            case 3: {
                message = TextDecoder.decode(new byte[]{
                }, 194);
            }
            break;
            default: {
                message = StringDecoder.decode(new byte[]{
                }, 184);
            }
        }

        LevelBuffer writer = locked ? warnWriter : infoWriter;

        writer.setBuffer(message);

        TimestampStore.INSTANCE.putValue(
                writer.getLevel(),
                System.currentTimeMillis()
        );

        sink.dispatch(writer);
    }

    public static final class LevelBuffer implements Consumer<Priority> {

        private final int level;
        private String buffer = "";

        public LevelBuffer(int level) {
            this.level = level;
        }

        @Override
        public void accept(Priority priority) throws Throwable {

            if (priority != null) {
                priority.accept(
                        buffer,
                        level
                );
            }
        }

        public final int getLevel() {
            return level;
        }

        public final void setBuffer(String buffer) {

            Intrinsics.checkNotNullParameter(
                    buffer,
                    StringDecoder.decode(new byte[]{
                    }, 220)
            );

            this.buffer = buffer;
        }

        public final String getBuffer() {
            return buffer;
        }
    }
}
