package app.module.common.service.display;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisplayConfigFactory extends Lambda<DisplayConfig> implements Function0<DisplayConfig> {
    public static final DisplayConfigFactory INSTANCE = new DisplayConfigFactory();

    @Override
    public final DisplayConfig invoke() {
        return new DisplayConfig(null);
    }

    public DisplayConfigFactory() {
        super(0);
    }
}
