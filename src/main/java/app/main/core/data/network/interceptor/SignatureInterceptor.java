/*
 * Reworks OkHttp requests in a fixed order. intercept first builds the path through
 * joinPathSegments and tests it with isSignablePath and isWhitelisted. Only then does it look at
 * the method. For the signing method, rewriteUrl picks a branch from the scheme and host.
 * signRequest merges buildParams with the request's query, and appendQueryParam adds one pair.
 * Device fields come from the DeviceIdentityManager singleton, and the lists to match come from
 * the WordList and Strings instances.
 */
package app.main.core.data.network.interceptor;

import app.feature.recents.core.DeviceIdentityManager;
import app.sdk.core.remote.api.RequestSigner;
import app.constants.Strings;
import app.constants.WordList;
import app.binding.core.common.util.logging.Logger;

import com.strings.codec.StringDecoder;

import kotlin.text.StringsKt;


import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Intercepts outgoing network requests whose path is on the [WordList] list
 * and rewrites their query parameters before forwarding.
 *
 * <p>Interception strategy:
 * <ol>
 *   <li>Join the request's path segments into one path and check it
 *       against the [WordList] list.</li>
 *   <li>Depending on the request method and on the request's scheme and host,
 *       sign the request, append a fixed query parameter or leave it unchanged.</li>
 *   <li>To sign, collect existing query params + device identity fields, pass them to
 *       [RequestSigner], and replace the query with the resulting signature param.</li>
 * </ol>
 */

public final class SignatureInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // The path check comes before any method comparison, so a request on an unlisted path is
        // forwarded unchanged whatever its method.
        if (isSignablePath(request)) {
            Logger.notice(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 170), request.url().url()));
            // Only the first compared method reaches rewriteUrl. The second hands back the same
            // request object, and any other method is forwarded as is.
            if (Intrinsics.areEqual(request.method(), com.strings.codec.StringDecoder.decode(new byte[]{}, 46))) {
                request = rewriteUrl(request);
            } else if (Intrinsics.areEqual(request.method(), StringDecoder.decode(new byte[]{}, 152))) {
                request = passThrough(request);
            }
        }

        return chain.proceed(request);
    }

    private final Request passThrough(Request request) {
        return request;
    }


    private final Request rewriteUrl(Request request) {
        // Scheme and host are joined with a decoded separator and compared whole. The first two
        // matches both sign, the third appends a parameter, and no match returns the request
        // untouched.
        String hostAndScheme = request.url().scheme() + com.strings.codec.StringDecoder.decode(new byte[]{}, 93) + request.url().host();
        if(Intrinsics.areEqual(hostAndScheme, Strings.instance.getDefaultKey())) {
        	return signRequest(request);
        } else if(Intrinsics.areEqual(hostAndScheme, com.strings.codec.StringDecoder.decode(new byte[]{}, 66))) {
        	return signRequest(request);
        } else if (Intrinsics.areEqual(hostAndScheme, com.strings.codec.StringDecoder.decode(new byte[]{}, 232))) {
        	return appendQueryParam(request);
        }
        return request;
    }


    private final boolean isTargetHost(Request request) {
		// This is a case-sensitive prefix test on the host, because ignoreCase is false.
		if(StringsKt.startsWith(request.url().host(), StringDecoder.decode(new byte[]{}, 62), false))
			return true;
		else
    		return false;
	}

    /**
     * A new mutable list is built on each call so that signRequest can append to it. The timestamp
     * entry changes on every call, so two signings of the same request give different input.
     */
    public final List<Pair<String, String>> buildParams() {
   	    DeviceIdentityManager tmp = DeviceIdentityManager.INSTANCE;
        return CollectionsKt.mutableListOf(
		    new Pair<>(StringDecoder.decode(new byte[]{}, 75), tmp.getDeviceId()),
		 	new Pair<>(StringDecoder.decode(new byte[]{}, 139), tmp.getAppVersion()),
		    new Pair<>(StringDecoder.decode(new byte[]{}, 208), tmp.getChannel()),
			new Pair<>(com.strings.codec.StringDecoder.decode(new byte[]{}, 112), StringDecoder.decode(new byte[]{}, 140)),
			new Pair<>(StringDecoder.decode(new byte[]{}, 121), tmp.getOsVersion()),
			new Pair<>(StringDecoder.decode(new byte[]{}, 2), tmp.getDeviceModel()),
			new Pair<>(StringDecoder.decode(new byte[]{}, 41), tmp.getLanguage()),
			new Pair<>(com.strings.codec.StringDecoder.decode(new byte[]{}, 84), String.valueOf(System.currentTimeMillis()))
		);
    }
    
    // Moves all existing query parameters into the signed list and leaves only the signature in the URL.
    private final Request signRequest(Request request) {
        List<Pair<String, String>> params = buildParams();

        // Names are read from the original URL while removals go to a separate builder, so the
        // iteration is unaffected. For example, ?a=1&a=2&b=3 adds (a,1) and (b,3), and the URL is
        // left with only the signature parameter.
        Iterator<String> queryParamsIt = request.url().queryParameterNames().iterator();
        HttpUrl.Builder builder =  request.url().newBuilder();
        while (queryParamsIt.hasNext()) {
            String key =  queryParamsIt.next();
            // Only the first value of a repeated key joins the signed list, but all of its values
            // are removed.
            String value = request.url().queryParameterValues(key).get(0);
            if (value != null) {
                params.add( new Pair<String, String>(key, value));
            }
            builder.removeAllQueryParameters(key);
        }

        // At this point the signer receives the eight device pairs followed by the request's own
        // pairs.
        String signature = RequestSigner.INSTANCE.signRequestBase64(params);
        builder.addQueryParameter(com.strings.codec.StringDecoder.decode(new byte[]{}, 25), signature);
        
        Logger.notice(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 15), builder.build().url()));
        // Only the URL is replaced; newBuilder carries the method, headers and body over from the
        // original request.
        return request.newBuilder().url(builder.build()).build();
	}

    private final boolean isSignablePath(Request request) {
        List<String> pathSegments = request.url().pathSegments();
        // For example, segments a and b become a, then the decoded separator, then b; a single
        // empty segment gives an empty string.
        String path = joinPathSegments(pathSegments);
        if (isWhitelisted(path)) {
            return true;
        } else {
			return false;
		}
    }

    private final Request appendQueryParam(Request request) {
        HttpUrl.Builder builder = request.url().newBuilder();

        // The pair is added next to any existing parameters, so a parameter already present under
        // the same name ends up appearing twice.
        builder.addQueryParameter(com.strings.codec.StringDecoder.decode(new byte[]{}, 8), com.strings.codec.StringDecoder.decode(new byte[]{}, 205));

        return request.newBuilder().url(builder.build()).build();
    }

    private final String joinPathSegments(List<String> pathSegments) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<IndexedValue<String>> iterator = CollectionsKt.withIndex(pathSegments).iterator();

        while(iterator.hasNext()) {
            IndexedValue<String> segment = iterator.next();
            // The separator goes only between segments, never after the last one.
            if (segment.getIndex() + 1 == pathSegments.size()) {
                stringBuilder.append(segment.getValue());
            } else {
                stringBuilder.append(segment.getValue());
                stringBuilder.append(com.strings.codec.StringDecoder.decode(new byte[]{}, 1));
            }
        }

        return stringBuilder.toString();
    }

    private final boolean isWhitelisted(String path) {

        // Each word is compared by exact, case-sensitive equality. The first match ends the scan,
        // and both outcomes are logged with the path.
        for(String i_path : WordList.instance.getWords()) {
            if(Intrinsics.areEqual(i_path, path)) {
                Logger.notice(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 86), path));
                return true;
            }
        }
        Logger.notice(Intrinsics.stringPlus(com.strings.codec.StringDecoder.decode(new byte[]{}, 119), path));
        return false;
    }

}
