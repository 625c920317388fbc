/*
 * Answers startup gating questions from the shared remote config and a feature check, each as a
 * stateless boolean query on the single INSTANCE; isAnyBlocked combines the feature check with the
 * config-availability check.
 */
package app.main.core.startup;

import app.core.module.remote.config.RemoteConfig;
import app.core.module.remote.config.RemoteConfig2;
import app.feature.core.consent.steps.FeatureEnabledCheck;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ActionResult {
    public static final ActionResult INSTANCE = new ActionResult();

    private ActionResult() {
    }

    public final boolean isBlocked() {
        RemoteConfig2 config = RemoteConfig.instance.getConfig();
        // A missing config and a config reporting no entries both count as blocked.
        return config == null || !config.hasConfigs();
    }

    public final boolean isFeatureOn() {
        return FeatureEnabledCheck.INSTANCE.isEnabled();
    }

    public final boolean isConfigMatch() {
        return Intrinsics.areEqual(RemoteConfig.instance.getString(StringDecoder.decode(new byte[]{}, 121)), StringDecoder.decode(new byte[]{}, 155));
    }

    public final boolean isValueMissing() {
        CharSequence value = RemoteConfig.instance.getString(StringDecoder.decode(new byte[]{}, 200));
        // The empty test comes first, so an empty value counts as missing without the comparison.
        return value.length() == 0 || Intrinsics.areEqual(value, StringDecoder.decode(new byte[]{}, 250));
    }

    public final boolean isAnyBlocked() {
        return isFeatureOn() || isBlocked();
    }
}
