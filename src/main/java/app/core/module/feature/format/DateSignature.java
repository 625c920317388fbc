/*
 * Checks whether a signature string equals today's expected one. The expected value is a
 * configured prefix, today's date in a runtime-decoded pattern, and a configured suffix. A single
 * shared instance serves all callers.
 */
package app.core.module.feature.format;

import app.data.remote.route.config.RouteMessages;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateSignature {
    /**
     * The constructor is private, so this instance is the only one.
     */
    public static final DateSignature INSTANCE = new DateSignature();

    private DateSignature() {
    }

    public final boolean matchesToday(String signature) {
        Preconditions.checkNotNull(signature,StringDecoder.decode(new byte[]{}, 51));
        // The formatter is built on each call and follows the device's default locale, so the
        // expected text can differ between devices.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 175), Locale.getDefault());
        String todayDate =  sdf.format(new Date());
        RouteMessages lii=RouteMessages.INSTANCE;
        // Expected signature: prefix + formatted current date + suffix
       String dateString =  lii.getPrefix() + todayDate + lii.getSuffix();

        // The result is whatever Preconditions.matches reports for the caller's signature against
        // the assembled expected string.
        return   Preconditions.matches(signature, dateString);
    }
}
