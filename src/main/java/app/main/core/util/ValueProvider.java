package app.main.core.util;

import app.sys.base.util.tools.logging.Logging;

import com.strings.codec.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public

final
class ValueProvider
        extends Lambda<Logging.TagLogger>
        implements Function0<Logging.TagLogger> {
    public static final ValueProvider INSTANCE = new ValueProvider();
    
    public ValueProvider() {
        super(0);
    }
    
    @Override
    public final Logging.TagLogger invoke() {
        return Logging.getLogger(StringDecoder.decode(new byte[]{}, 187));
    }
}
