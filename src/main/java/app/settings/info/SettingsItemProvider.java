/*
 * Builds an ordered list of key–text pairs from a given Context. Each key comes from a
 * StringDecoder or TextDecoder call on a byte array and an int. Most values come from TextResolver
 * lookups of R.string ids, and one is read straight from that Context's Resources. The class holds
 * no state, and callers reach getItems through the single shared INSTANCE.
 */
package app.settings.info;

import app.common.resources.text.TextResolver;
import app.util.text.codec.impl.TextDecoder;
import app.external.reference.resources.values.RefResources;

import android.content.Context;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Provides a list of pairs of keys and resource texts.
 *
 * EN: Provides a list of pairs of keys and resource texts.
 * CN: 提供键与资源文本对的列表。
 *
 * @see R.string.ov9
 * @see R.string.fq4
 * @see R.string.ds3
 * @see R.string.ya6
 * @see R.string.ppf
 * @see R.string.k1y
 * @see R.string.j_z
 * @see R.string.dwe
 * @see R.string.lmn
 * @see R.string.ib3
 * @see R.string.rur
 * @see R.string.lbw
 * @see R.string.u0h
 * @see R.string.um2
 * @see R.string.rht
 * @see R.string.sp7
 * @see R.string.v4i
 * @see R.string.p4s
 * @see R.string.rem
 * @see R.string.ru9
 * @see R.string.xjn
 * @see R.string.kt3
 * @see R.string.mpo
 * @see R.string.mxh
 * @see R.string.loo
 * @see R.string.as3
 * @see R.string.j5r
 * @see R.string.pg5
 */
public final class SettingsItemProvider {
    /**
     * This is the sole instance. The private constructor below stops others being made, so all
     * callers share this object, which has no fields.
     */
    public static final SettingsItemProvider INSTANCE = new SettingsItemProvider();

    private SettingsItemProvider() {
    }

    /**
     * Values are looked up afresh on each call, and none are cached here. The result keeps the
     * order written below and has 29 entries. Because it is a list and not a map, two pairs with
     * equal keys stay as separate entries.
     */
    public final List<Pair<String, String>> getItems(Context context) {
        // Stops on a null context before any resource lookup. The parameter name it reports is
        // itself produced by a StringDecoder call, as the keys are.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 111));
        // The twentieth pair does not use TextResolver. It reads RefResources.Strings directly
        // through getResources().getString and wraps the result in String.valueOf. The
        // twenty-first and twenty-fourth pairs pass the same arguments to StringDecoder, so their
        // keys come from identical calls. Reordering the pairs here changes the order callers
        // receive.
        return CollectionsKt.listOf(new Pair<>(TextDecoder.decode(new byte[]{}, 226), TextResolver.resolveText(context, R.string.ov9)), new Pair<>(TextDecoder.decode(new byte[]{}, 90), TextResolver.resolveText(context, R.string.fq4)), new Pair<>(TextDecoder.decode(new byte[]{}, 17), TextResolver.resolveText(context, R.string.ds3)), new Pair<>(TextDecoder.decode(new byte[]{}, 177), TextResolver.resolveText(context, R.string.ya6)), new Pair<>(StringDecoder.decode(new byte[]{}, 1), TextResolver.resolveText(context, R.string.ppf)), new Pair<>(StringDecoder.decode(new byte[]{}, 101), TextResolver.resolveText(context, R.string.k1y)), new Pair<>(StringDecoder.decode(new byte[]{}, 136), TextResolver.resolveText(context, R.string.j_z)), new Pair<>(TextDecoder.decode(new byte[]{}, 206), TextResolver.resolveText(context, R.string.dwe)), new Pair<>(StringDecoder.decode(new byte[]{}, 125), TextResolver.resolveText(context, R.string.lmn)), new Pair<>(StringDecoder.decode(new byte[]{}, 237), TextResolver.resolveText(context, R.string.ib3)), new Pair<>(StringDecoder.decode(new byte[]{}, 247), TextResolver.resolveText(context, R.string.rur)), new Pair<>(TextDecoder.decode(new byte[]{}, 66), TextResolver.resolveText(context, R.string.lbw)), new Pair<>(TextDecoder.decode(new byte[]{}, 192), TextResolver.resolveText(context, R.string.u0h)), new Pair<>(TextDecoder.decode(new byte[]{}, 133), TextResolver.resolveText(context, R.string.um2)), new Pair<>(StringDecoder.decode(new byte[]{}, 11), TextResolver.resolveText(context, R.string.rht)), new Pair<>(TextDecoder.decode(new byte[]{}, 223), TextResolver.resolveText(context, R.string.sp7)), new Pair<>(StringDecoder.decode(new byte[]{}, 71), TextResolver.resolveText(context, R.string.v4i)), new Pair<>(StringDecoder.decode(new byte[]{}, 103), TextResolver.resolveText(context, R.string.p4s)), new Pair<>(StringDecoder.decode(new byte[]{}, 202), TextResolver.resolveText(context, R.string.rem)), new Pair<>(TextDecoder.decode(new byte[]{}, 240), String.valueOf(context.getResources().getString(RefResources.Strings.ref_tencen_weixin_version))), new Pair<>(StringDecoder.decode(new byte[]{}, 58), TextResolver.resolveText(context, R.string.ru9)), new Pair<>(TextDecoder.decode(new byte[]{}, 4), TextResolver.resolveText(context, R.string.xjn)), new Pair<>(StringDecoder.decode(new byte[]{}, 60), TextResolver.resolveText(context, R.string.kt3)), new Pair<>(StringDecoder.decode(new byte[]{}, 58), TextResolver.resolveText(context, R.string.mpo)), new Pair<>(StringDecoder.decode(new byte[]{}, 230), TextResolver.resolveText(context, R.string.mxh)), new Pair<>(StringDecoder.decode(new byte[]{}, 248), TextResolver.resolveText(context, R.string.loo)), new Pair<>(TextDecoder.decode(new byte[]{}, 21), TextResolver.resolveText(context, R.string.as3)), new Pair<>(StringDecoder.decode(new byte[]{}, 243), TextResolver.resolveText(context, R.string.j5r)), new Pair<>(StringDecoder.decode(new byte[]{}, 105), TextResolver.resolveText(context, R.string.pg5)));
    }
}
