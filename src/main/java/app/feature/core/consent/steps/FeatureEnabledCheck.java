package app.feature.core.consent.steps;

import app.config.core.resources.ResourceReader;
import app.lifecycle.AppHolder;

import app.util.text.codec.bytes.ByteDecoder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FeatureEnabledCheck extends Lambda implements Function0 {
    public static final FeatureEnabledCheck INSTANCE;

    public FeatureEnabledCheck() {
        super(0);
    }
    public final boolean isEnabled() {
        return ResourceReader.INSTANCE.getBooleanResource(AppHolder.instance.getApplication(), ByteDecoder.decode(new byte[]{}, 179));
    }
    @Override
    public Object invoke() {
        return this.isEnabled();
    }



    static {
        Object o = new FeatureEnabledCheck();
        INSTANCE = (FeatureEnabledCheck) o;
    }
}
