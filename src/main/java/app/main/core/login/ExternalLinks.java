/*
 * Opens three destinations (privacy policy, terms and feedback) through
 * RouteNavigator.navigateWithParam. Each call passes a target and a parameter produced by
 * StringCodec or HiddenText decode calls. For feedback, the parameter is the AdRegistry ad id,
 * with a decoded fallback when that id is null.
 */
package app.main.core.login;

import android.content.Context;

import app.feature.ui.registry.AdRegistry;
import com.strings.codec.text.util.StringCodec;
import com.shield.strings.HiddenText;

public final class ExternalLinks {

    /**
     * Holds no state, so the single shared instance can be used from any caller.
     */
    public static final ExternalLinks INSTANCE = new ExternalLinks();

    private ExternalLinks() {
    }

    public final void openPrivacyPolicy(Context context) {
        RouteNavigator.navigateWithParam(context, StringCodec.decode(new byte[]{}, 74), StringCodec.decode(new byte[]{}, 221));
    }

    public final void openTerms(Context context) {
        RouteNavigator.navigateWithParam(context, HiddenText.decode(new byte[]{}, 75), StringCodec.decode(new byte[]{}, 215));
    }

    public final void openFeedback(Context context) {
        String target = HiddenText.decode(new byte[]{}, 231);
                String adId = AdRegistry.INSTANCE.getAdId();
        // Used only when the registry returns no ad id, so navigateWithParam always receives a
        // non-null parameter here.
        if (adId == null) {
            adId = StringCodec.decode(new byte[]{}, 247);
        }
        RouteNavigator.navigateWithParam(context, target, adId);
    }
}
