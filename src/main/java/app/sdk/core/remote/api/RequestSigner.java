/*
 * Builds request parameter lists from the ApiDelegate held by DeviceIdentityManager and turns them
 * into signed strings. The builders return mutable lists that callers may extend. Each signing
 * method sorts the given list by key in place, then hashes the joined non-empty pairs plus a
 * decoded separator and the app key with MD5. The two Base64 methods also append the signature
 * pair and return the whole list as URL-safe Base64. Because the list is changed, each request
 * needs its own list.
 */
package app.sdk.core.remote.api;

import com.strings.codec.text.util.StringCodec;
import app.common.util.text.StringBuilders;
import sdk.core.client.api.ApiDelegate;
import app.feature.recents.core.DeviceIdentityManager;

import com.strings.codec.StringDecoder;

import java.util.Comparator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import okio.ByteString;

public final class RequestSigner {
    public static final RequestSigner INSTANCE = new RequestSigner();
    // Orders pairs by key; null pairs are placed last
    private static final Comparator<Pair<String, String>> PAIR_KEY_COMPARATOR = new Comparator<Pair<String, String>>() {
        @Override
        public int compare(Pair<String, String> left, Pair<String, String> right) {
            if (left == null && right == null) {
                return 0;
            }
            if (left == null) {
                return 1;
            }
            if (right == null) {
                return -1;
            }
            return left.getFirst().compareTo(right.getFirst());
        }
    };
    
    private RequestSigner() {
        super();
    }
    
    // Joins the pairs whose key and value are both non-empty as key=value
    private final String joinParams(List<Pair<String, String>> pairs) {
        // Uses an empty prefix and postfix and a limit of -1, so nothing is truncated, and the
        // separator is a decoded string. For example, [(a,1),(b,""),(c,3)] gives a=1, then the
        // separator, then c=3, so pairs with empty values affect neither the signature nor the
        // output.
        return SequencesKt.joinToString(
                SequencesKt.filter(CollectionsKt.asSequence(pairs), NonEmptyPairFilter.INSTANCE),
                StringDecoder.decode(new byte[]{}, 230), "", "", -1, "...", ParamFormatter.INSTANCE);
    }
    
    // Sorts the params in place and returns the MD5 hex of the joined params plus the app key
    public final String md5Signature(List<Pair<String, String>> params) {
        // Sorting first makes the signature independent of the order in which callers added the
        // params.
        CollectionsKt.sortWith(params, PAIR_KEY_COMPARATOR);
        ApiDelegate delegate = DeviceIdentityManager.INSTANCE.getApiDelegate();
        String payload = StringBuilders.newBuilder(joinParams(params))
                .append(StringDecoder.decode(new byte[]{}, 152)).append(delegate.getAppKey()).toString();
        // okio's hex() gives 32 lowercase hex characters for the 16-byte MD5 digest.
        return ByteString.Companion.encodeUtf8(payload).md5().hex();
    }
    
    public final List<Pair<String, String>> buildBaseParams() {
        ApiDelegate delegate = DeviceIdentityManager.INSTANCE.getApiDelegate();
        // There are exactly four base pairs. mutableListOf puts them into a growable list so the
        // signing methods can sort it and append to it.
        Pair<String, String>[] pairs = new Pair[4];
        pairs[0] = new Pair<>(StringDecoder.decode(new byte[]{}, 223), delegate.getAppId());
        pairs[1] = new Pair<>(StringDecoder.decode(new byte[]{}, 66), delegate.getVersionName());
        pairs[2] = new Pair<>(StringDecoder.decode(new byte[]{}, 161), StringDecoder.decode(new byte[]{}, 192));
        pairs[3] = new Pair<>(StringCodec.decode(new byte[]{}, 82), delegate.getChannel());
        return CollectionsKt.mutableListOf(pairs);
    }
    
    // Sorts the params, appends their signature and returns all params as URL-safe Base64
    public final String signRequestBase64(List<Pair<String, String>> params) {
        CollectionsKt.sortWith(params, PAIR_KEY_COMPARATOR);
        ApiDelegate delegate = DeviceIdentityManager.INSTANCE.getApiDelegate();
        String payload = StringBuilders.newBuilder(joinParams(params))
                .append(StringCodec.decode(new byte[]{}, 143)).append(delegate.getAppKey()).toString();
        ByteString.Companion companion = ByteString.Companion;
        String signature = companion.encodeUtf8(payload).md5().hex();
        // The signature pair is appended after sorting, so it is always last in the encoded
        // string. It is part of the second join, not of the hashed payload.
        params.add(new Pair<>(StringCodec.decode(new byte[]{}, 196), signature));
        return companion.encodeUtf8(joinParams(params)).base64Url();
    }
    
    // Like signRequestBase64, but also appends a param chosen by the flag after the signature
    public final String signRequestWithFlag(boolean useSecondary, List<Pair<String, String>> params) {
        CollectionsKt.sortWith(params, PAIR_KEY_COMPARATOR);
        ApiDelegate delegate = DeviceIdentityManager.INSTANCE.getApiDelegate();
        String payload = StringBuilders.newBuilder(joinParams(params))
                .append(StringCodec.decode(new byte[]{}, 121)).append(delegate.getAppKey()).toString();
        ByteString.Companion companion = ByteString.Companion;
        String signature = companion.encodeUtf8(payload).md5().hex();
        // The signature and the flag pair both go after the sorted params. The flag pair is added
        // after hashing, so its value is not covered by the signature.
        params.add(new Pair<>(StringDecoder.decode(new byte[]{}, 55), signature));
        String flagKey = StringCodec.decode(new byte[]{}, 65);
        String flagValue = useSecondary ? StringDecoder.decode(new byte[]{}, 18)
                : StringCodec.decode(new byte[]{}, 9);
        params.add(new Pair<>(flagKey, flagValue));
        return companion.encodeUtf8(joinParams(params)).base64Url();
    }
    
    public final List<Pair<String, String>> buildDeviceParams() {
        ApiDelegate delegate = DeviceIdentityManager.INSTANCE.getApiDelegate();
        Pair<String, String>[] pairs = new Pair[11];
        pairs[0] = new Pair<>(StringCodec.decode(new byte[]{}, 224), delegate.getPackageName());
        pairs[1] = new Pair<>(StringDecoder.decode(new byte[]{}, 94), delegate.getDeviceModel());
        pairs[2] = new Pair<>(StringCodec.decode(new byte[]{}, 19), delegate.getAppId());
        pairs[3] = new Pair<>(StringDecoder.decode(new byte[]{}, 165), delegate.getVersionName());
        pairs[4] = new Pair<>(StringDecoder.decode(new byte[]{}, 14), StringDecoder.decode(new byte[]{}, 156));
        // The millisecond timestamp changes on each call, so device lists built at different times
        // produce different signatures.
        pairs[5] = new Pair<>(StringDecoder.decode(new byte[]{}, 57), String.valueOf(System.currentTimeMillis()));
        pairs[6] = new Pair<>(StringCodec.decode(new byte[]{}, 210), delegate.getChannel());
        pairs[7] = new Pair<>(StringCodec.decode(new byte[]{}, 34), delegate.getDeviceId());
        // If a getter returns an empty string, joinParams drops that pair from both the hashed
        // payload and the encoded output.
        pairs[8] = new Pair<>(StringCodec.decode(new byte[]{}, 48), delegate.getOaid());
        pairs[9] = new Pair<>(StringCodec.decode(new byte[]{}, 252), delegate.getSystemVersion());
        pairs[10] = new Pair<>(StringDecoder.decode(new byte[]{}, 121), delegate.getLanguage());
        return CollectionsKt.mutableListOf(pairs);
    }
}
