/*
 * Builds the common request parameters and turns a parameter list into a signed, encoded query.
 * buildCommonParams reads five values from the current session config and puts an empty string
 * wherever the config or a value is missing; callers may add their own pairs before calling sign.
 * sign sorts the list in place, hashes the filtered query with the app key appended, adds the hash
 * as one more pair and encodes the full query. The list passed to sign therefore comes back sorted
 * and one pair longer.
 */
package app.net.signing;

import android.annotation.SuppressLint;

import app.session.SessionManager;
import app.sdk.api.AppConfig;
import app.sdk.api.SdkComponents;
import app.session.logging.LoggerProvider;
import app.session.logging.MessageLogger;
import app.support.text.codec.strings.EncodedStrings;
import app.common.util.text.StringBuilders;
import com.strings.codec.StringDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

public final class RequestSigner {
    public static final RequestSigner INSTANCE = new RequestSigner();

    /**
     * Tag under which both stages of sign are logged.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, 36);

    private RequestSigner() {
    }

    // With dropEmpty set, pairs without a value and the pair with the excluded key are left out.
    private final String buildQuery(List<Pair<String, String>> query, boolean dropEmpty) {
        List<Pair<String, String>> source = query;
        if (dropEmpty) {
            // A new list is built so the caller's list keeps its empty pairs for the final,
            // unfiltered query.
            List<Pair<String, String>> filtered = new ArrayList<>(query.size());
            for (Pair<String, String> value : source) {
                CharSequence second = value.getSecond();
                if (second != null && second.length() != 0
                        && !Intrinsics.areEqual(value.getFirst(), StringDecoder.decode(new byte[]{}, 224))) {
                    filtered.add(value);
                }
            }
            source = filtered;
        }
        // A limit of -1 means no truncation, so the "..." marker is never used; no prefix or
        // suffix is added.
        return CollectionsKt.joinToString(source, StringDecoder.decode(new byte[]{}, 150), "", "", -1, "...", ParamFormatter.INSTANCE);
    }

    private final AppConfig getAppConfig() {
        // Looked up on every call, so it reflects the current session and is null when no session
        // components exist.
        SdkComponents action = SessionManager.INSTANCE.getAction();
        return action != null ? action.getConfig() : null;
    }

    @SuppressLint({"HardwareIds"})
    public final List<Pair<String, String>> buildCommonParams() {
        Pair[] pairArr = new Pair[5];
        String str = StringDecoder.decode(new byte[]{}, 211);
        String str2 = "";
        AppConfig appConfig = getAppConfig();
        String str3;
        // A missing config or value becomes an empty string, so the list always has exactly five
        // pairs.
        if (appConfig == null || (str3 = appConfig.getSecret()) == null) {
            str3 = str2;
        }
        pairArr[0] = new Pair(str, str3);
        String str4 = EncodedStrings.decode(new byte[]{}, 214);
        AppConfig appConfig2 = getAppConfig();
        if (appConfig2 == null || (str3 = appConfig2.getRegion()) == null) {
            str3 = str2;
        }
        pairArr[1] = new Pair(str4, str3);
        String str5 = EncodedStrings.decode(new byte[]{}, 187);
        AppConfig appConfig3 = getAppConfig();
        if (appConfig3 == null || (str3 = appConfig3.getAppId()) == null) {
            str3 = str2;
        }
        pairArr[2] = new Pair(str5, str3);
        String str6 = EncodedStrings.decode(new byte[]{}, 191);
        AppConfig appConfig4 = getAppConfig();
        if (appConfig4 == null || (str3 = appConfig4.getChannel()) == null) {
            str3 = str2;
        }
        pairArr[3] = new Pair(str6, str3);
        String str7 = EncodedStrings.decode(new byte[]{}, 7);
        AppConfig appConfig5 = getAppConfig();
        String appVersion;
        if (!(appConfig5 == null || (appVersion = appConfig5.getAppVersion()) == null)) {
            str2 = appVersion;
        }
        pairArr[4] = new Pair(str7, str2);
        // The list must be mutable, because sign sorts it and adds the signature pair to it.
        return CollectionsKt.mutableListOf(pairArr);
    }

    // Sorts the params, appends an MD5 signature over the filtered query plus the app key,
    // and returns the whole query Base64url-encoded.
    public final String sign(List<Pair<String, String>> params) {
        Intrinsics.checkNotNullParameter(params, EncodedStrings.decode(new byte[]{}, 250));
        // Sorting before hashing makes the signature independent of the order in which callers
        // added pairs.
        LazyFactory.sortWith(params, new ParamKeyComparator());
        String query = buildQuery(params, true);
        StringBuilder builder = StringBuilders.newBuilder(query).append(StringDecoder.decode(new byte[]{}, 226));
        AppConfig appConfig = getAppConfig();
        // The app key is appended only to the string that is hashed and never appears in the
        // returned query.
        String encryptKey = builder.append(appConfig != null ? appConfig.getAppKey() : null).toString();
        LoggerProvider logger = LoggerProvider.INSTANCE;
        String logTag2 = logTag;
        MessageLogger.logMessage(logger, logTag2, EncodedStrings.decode(new byte[]{}, 120) + query);
        ByteString encodeUtf8 = ByteString.Companion.encodeUtf8(encryptKey);
        // The signature is the 32-character lowercase hex MD5 of the UTF-8 bytes of that string.
        String sign = encodeUtf8.md5().hex();
        // Added after sorting, so the signature pair ends up last in the final query.
        params.add(new Pair(StringDecoder.decode(new byte[]{}, 76), sign));
        // With dropEmpty false, empty values and the excluded key do appear in the encoded query,
        // though they were left out of the hash.
        String finalQuery = buildQuery(params, false);
        MessageLogger.logMessage(this, logTag2, EncodedStrings.decode(new byte[]{}, 31) + finalQuery);
        // base64Url uses the URL-safe alphabet, so the result can be carried in a URL.
        return ByteString.Companion.encodeUtf8(finalQuery).base64Url();
    }
}
