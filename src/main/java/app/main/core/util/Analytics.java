package app.main.core.util;

import app.feature.recents.core.EventDispatcher;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.util.text.codec.bytes.ByteDecoder;
import app.sys.base.util.tools.logging.Logging;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();
    private static final Lazy cachedValue = LazyFactory.lazy(ValueProvider.INSTANCE);
    
    private Analytics() {
    }
    
    public final Logging.TagLogger getCachedValue() {
        return (Logging.TagLogger) cachedValue.getValue();
    }
    
    public final void logEvent(String eventName, Map<String, String> params) {
        // Doğrulama işlemleri ekleniyor
        Intrinsics.checkNotNullParameter(eventName, ByteDecoder.decode(new byte[]{}, 91));
        Intrinsics.checkNotNullParameter(params, StringDecoder.decode(new byte[]{}, 150));
        
        EventDispatcher.INSTANCE.sendStaticWithParams(eventName, params);
    }
    
    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, StringDecoder.decode(new byte[]{}, 0));
        EventDispatcher.INSTANCE.sendText(screen);
    }
}
