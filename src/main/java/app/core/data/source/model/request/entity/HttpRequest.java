/*
 * Holds one request's address together with a set of mutable settings attached to it. Five fields
 * (url, body, origin, timestamp and attempts) form its value: they are the constructor arguments,
 * the inputs to create and copy, and the only fields that equals and hashCode compare. The rest
 * (owner, fallback, next, policy, headers, priority, retry count, timeout, tag, width and height)
 * are set after construction through setters. They are neither compared nor carried into copies.
 * Several getters are aliases that read the same field under two names.
 */
package app.core.data.source.model.request.entity;

import core.ui.render.item.view.renderer.ItemRenderer;
import app.support.format.internal.StringBuilderUtils;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

public final class HttpRequest {
    private ItemRenderer owner;
    private int priority;
    private int retryCount;
    /**
     * Null until setHeaders or the first putHeader call. A map passed to setHeaders is stored by
     * reference, so later putHeader writes land in the caller's map.
     */
    private HashMap<String, String> headers;
    private ItemRenderer fallback;
    private RankedValue policy;
    private LifecycleOwner body;
    private ItemRenderer origin;
    private long timestamp;
    private ItemRenderer next;
    private int timeoutMs;
    /**
     * The only field that cannot change after construction, and the only constructor argument
     * checked for null.
     */
    private final String url;
    private int attempts;
    private String tag;
    private int width;
    private int height;

    /**
     * Throws if url is null, while the other four values may be null or zero. tag starts as an
     * empty string, and setTag rejects null, so getTag never returns null.
     */
    public HttpRequest(String url, LifecycleOwner body, ItemRenderer origin, long timestamp, int attempts) {
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, 103));
        this.url = url;
        this.body = body;
        this.origin = origin;
        this.timestamp = timestamp;
        this.attempts = attempts;
        this.tag = "";
    }

    public final void setFallback(ItemRenderer itemRenderer) {
        this.fallback = itemRenderer;
    }

    public final void setPolicy(RankedValue rankedValue) {
        this.policy = rankedValue;
    }

    public final ItemRenderer getOrigin() {
        return this.origin;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final ItemRenderer getOwner() {
        return this.owner;
    }

    public final void setOrigin(ItemRenderer itemRenderer) {
        this.origin = itemRenderer;
    }

    public final void setHeaders(HashMap<String, String> hashMap) {
        this.headers = hashMap;
    }

    public final int getTimeoutMs() {
        return this.timeoutMs;
    }

    public final HashMap<String, String> getHeaders() {
        return this.headers;
    }

    public final void setTimeoutMs(int i) {
        this.timeoutMs = i;
    }

    public final String getTag() {
        return this.tag;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final void setTimestamp(long j) {
        this.timestamp = j;
    }

    public final void setTag(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 108));
        this.tag = str;
    }

    /**
     * Alias of getAttempts; both read the same field.
     */
    public final int getAttemptCount() {
        return this.attempts;
    }

    public final void setNext(ItemRenderer itemRenderer) {
        this.next = itemRenderer;
    }

    public final LifecycleOwner getBody() {
        return this.body;
    }

    public final ItemRenderer getFallback() {
        return this.fallback;
    }

    // Stores both values in the header map under two fixed keys, creating the map on first use.
    public final void putHeader(String str, String str2) {
        // Because both keys are fixed, each call overwrites the pair written by the previous one
        // instead of adding entries.
        Intrinsics.checkNotNullParameter(str, TextDecoder.decode(new byte[]{}, 14));
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(new byte[]{}, 46));
        if (this.headers == null) {
            this.headers = new HashMap<>();
        }
        HashMap<String, String> hashMap = this.headers;
        if (hashMap != null) {
            hashMap.put(StringDecoder.decode(new byte[]{}, 109), str);
        }
        HashMap<String, String> hashMap2 = this.headers;
        if (hashMap2 != null) {
            hashMap2.put(TextDecoder.decode(new byte[]{}, 133), str2);
        }
    }

    public final void setWidth(int i) {
        this.width = i;
    }

    public final void setHeight(int i) {
        this.height = i;
    }

    public final void setPriority(int i) {
        this.priority = i;
    }

    public final RankedValue getPolicy() {
        return this.policy;
    }

    /**
     * Same field as getUrl.
     */
    public final String getUrlString() {
        return this.url;
    }

    public final void setBody(LifecycleOwner body) {
        this.body = body;
    }

    public final ItemRenderer getNext() {
        return this.next;
    }

    public final long getTimestampMillis() {
        return this.timestamp;
    }

    public final void setRetryCount(int i) {
        this.retryCount = i;
    }

    public final void setAttempts(int i) {
        this.attempts = i;
    }

    public final void setOwner(ItemRenderer itemRenderer) {
        this.owner = itemRenderer;
    }

    @Override
    public String toString() {
        // body and origin appear only as true/false presence flags. Of the extras, only tag and
        // timeoutMs are included; headers, priority and the rest are left out.
        return StringBuilderUtils.appendAndToString(new StringBuilder().append(StringDecoder.decode(new byte[]{}, 72)).append(this.url).append(TextDecoder.decode(new byte[]{}, 42)).append(this.body != null).append(TextDecoder.decode(new byte[]{}, 117)).append(this.origin != null).append(TextDecoder.decode(new byte[]{}, 1)).append(this.timestamp).append(TextDecoder.decode(new byte[]{}, 209)).append(this.attempts).append(TextDecoder.decode(new byte[]{}, 12)).append(this.tag).append(TextDecoder.decode(new byte[]{}, 245)), this.timeoutMs, ')');
    }

    // Bits in the mask select which arguments are replaced by their defaults.
    public HttpRequest(String str, LifecycleOwner body, ItemRenderer itemRenderer, long j, int i, int i2, DefaultConstructorMarker marker) {
        // Bit 1 is never tested because url has no default. Example: mask 30 (2+4+8+16) yields
        // HttpRequest(url, null, null, 0, 0), and mask 8 keeps every argument but sets the
        // timestamp to 0. The marker argument is not read.
        this(str, (i2 & 2) != 0 ? null : body, (i2 & 4) != 0 ? null : itemRenderer, (i2 & 8) != 0 ? 0 : j, (i2 & 16) != 0 ? 0 : i);
    }

    // Bits in the mask select which arguments are taken from the given instance.
    public static HttpRequest copy(HttpRequest httpRequest, String str, LifecycleOwner body, ItemRenderer itemRenderer, long j, int i, int i2, Object obj) {
        // Example: mask 24 (8+16) takes timestamp and attempts from the source and the other three
        // values from the arguments. The result is built by create, so tag restarts as an empty
        // string and headers, priority, timeout and the other extras are not carried over; obj is
        // not read.
        if ((i2 & 1) != 0) {
            str = httpRequest.url;
        }
        if ((i2 & 2) != 0) {
            body = httpRequest.body;
        }
        LifecycleOwner body2 = body;
        if ((i2 & 4) != 0) {
            itemRenderer = httpRequest.origin;
        }
        ItemRenderer itemRenderer2 = itemRenderer;
        if ((i2 & 8) != 0) {
            j = httpRequest.timestamp;
        }
        long j2 = j;
        if ((i2 & 16) != 0) {
            i = httpRequest.attempts;
        }
        return httpRequest.create(str, body2, itemRenderer2, j2, i);
    }

    public final int getAttempts() {
        return this.attempts;
    }

    public final String getUrl() {
        return this.url;
    }

    public final ItemRenderer getOriginRef() {
        return this.origin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpRequest)) {
            return false;
        }
        HttpRequest httpRequest = (HttpRequest) obj;
        // Only the five constructor fields are compared, so two requests that differ only in
        // headers, tag or priority are equal; a null body or origin matches only null.
        if (!Intrinsics.areEqual(this.url, httpRequest.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, httpRequest.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, httpRequest.origin)) {
            return false;
        }
        if (this.timestamp != httpRequest.timestamp) {
            return false;
        }
        return this.attempts == httpRequest.attempts;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields in order with a multiplier of 31, using 0 for a null body
        // or origin. Example: url "a" (hash 97), null body and origin, timestamp 0 and attempts 3
        // give 97·31⁴ + 3 = 89581540. Setters can change body, origin, timestamp and attempts, so
        // the hash changes along with them.
        int hashCode = ((this.url.hashCode() * 31) + (this.body == null ? 0 : this.body.hashCode())) * 31;
        ItemRenderer itemRenderer = this.origin;
        return ((((hashCode + (itemRenderer != null ? itemRenderer.hashCode() : 0)) * 31) + Long.hashCode(this.timestamp)) * 31) + this.attempts;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final LifecycleOwner getBodyRef() {
        return this.body;
    }

    /**
     * Reads no field of this instance and builds a new request from the arguments alone, throwing
     * if the url is null.
     */
    public final HttpRequest create(String str, LifecycleOwner body, ItemRenderer itemRenderer, long j, int i) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 46));
        return new HttpRequest(str, body, itemRenderer, j, i);
    }
}
