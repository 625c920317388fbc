/*
 * Turns a string code into an Android drawable resource id through four static lookups, each a
 * switch on code.hashCode() followed by an equals check against a key produced by StringDecoder or
 * TextDecoder. The methods share no state and need no call order; each first hands the code to
 * Preconditions.checkParameterNotNull, then returns the drawable of the matching case or a
 * per-method fallback. mapDayIcon and mapAlternateIcon return the same drawables case by case, and
 * mapNightIcon and mapFallbackIcon do so outside four cases, all over the same twenty hash values.
 * validateCode only runs the null precondition.
 */
package app.icons.mapping;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;
import runtime.jvm.internal.Preconditions;

/**
 * Maps condition codes to drawable resources.
 */
public final class IconResolver {

    /**
     * The private constructor leaves this as the one instance built inside the class; it carries
     * no fields, and every mapping method is static, so callers can reach them with or without it.
     */
    public static final IconResolver INSTANCE = new IconResolver();

    /**
     * Keeps construction inside the class so INSTANCE stays the single shared object; there is no
     * per-instance state to set up.
     */
    private IconResolver() {
        // private constructor
    }

    /**
     * Returns the drawable for a code by picking the switch case whose value equals
     * code.hashCode() and then confirming with equals. Any miss lands on R.drawable.w0a. The
     * drawables returned here match mapAlternateIcon case for case.
     */
    public static final int mapDayIcon(String code) {
        // Java evaluates the decode argument before the check is called, so every call decodes at
        // least once. This check also sits before code.hashCode(), which would throw
        // NullPointerException on a null code.
        Preconditions.checkParameterNotNull(code, StringDecoder.decode(new byte[]{}, 33));
        // This value is returned only from the 675785344 and 899112444 cases, so it is separate
        // from the R.drawable.w0a returned after a miss.
        int defaultIcon = R.drawable.qjm;
        String key;
        // The hash only narrows the search to one case; the equals check is still needed because
        // different strings can share a hash. Only the selected case decodes its key, so a call
        // makes at most two decode calls: the precondition argument and one key.
        switch (code.hashCode()) {
            // Example: a code whose hashCode() is 69790 and which equals the decoded key returns
            // R.drawable.zux. A code with the same hash that fails equals hits break and ends on
            // R.drawable.w0a.
            case 69790:
                if (code.equals(StringDecoder.decode(new byte[]{}, 177))) {
                    return R.drawable.zux;
                }
                break;
            case 2110130:
                if (code.equals(TextDecoder.decode(new byte[]{}, 73))) {
                    return R.drawable.r7s;
                }
                break;
            case 2537604:
                if (code.equals(StringDecoder.decode(new byte[]{}, 228))) {
                    return R.drawable.ai6;
                }
                break;
            case 2664456:
                if (code.equals(TextDecoder.decode(new byte[]{}, 180))) {
                    return R.drawable.hvz;
                }
                break;
            case 305717133:
                if (code.equals(TextDecoder.decode(new byte[]{}, 79))) {
                    return R.drawable.ryz;
                }
                break;
            case 306014525:
                if (code.equals(StringDecoder.decode(new byte[]{}, 230))) {
                    return R.drawable.gfm;
                }
                break;
            case 306057004:
                if (code.equals(StringDecoder.decode(new byte[]{}, 78))) {
                    return R.drawable.ied;
                }
                break;
            // This case and 899112444 both return defaultIcon (R.drawable.qjm), so two different
            // codes share one icon here.
            case 675785344:
                if (code.equals(TextDecoder.decode(new byte[]{}, 167))) {
                    return defaultIcon;
                }
                break;
            case 899112444:
                if (code.equals(TextDecoder.decode(new byte[]{}, 54))) {
                    return defaultIcon;
                }
                break;
            case 914632608:
                if (code.equals(TextDecoder.decode(new byte[]{}, 73))) {
                    return R.drawable.br3;
                }
                break;
            case 914930000:
                if (code.equals(StringDecoder.decode(new byte[]{}, 190))) {
                    return R.drawable.vvu;
                }
                break;
            case 914972479:
                if (code.equals(StringDecoder.decode(new byte[]{}, 85))) {
                    return R.drawable.eou;
                }
                break;
            case 1516967530:
                key = StringDecoder.decode(new byte[]{}, 76);
                // Comparison result is ignored; this code ends on the fallback icon
                code.equals(key);
                break;
            case 1665536330:
                if (code.equals(TextDecoder.decode(new byte[]{}, 99))) {
                    return R.drawable.wdw;
                }
                break;
            case 1665578809:
                if (code.equals(TextDecoder.decode(new byte[]{}, 209))) {
                    return R.drawable.wd4;
                }
                break;
            case 1821341542:
                key = StringDecoder.decode(new byte[]{}, 102);
                code.equals(key);
                break;
            case 1842989692:
                if (code.equals(TextDecoder.decode(new byte[]{}, 74))) {
                    return R.drawable.qpn;
                }
                break;
            case 1843287084:
                if (code.equals(StringDecoder.decode(new byte[]{}, 184))) {
                    return R.drawable.l1q;
                }
                break;
            case 1843329563:
                if (code.equals(StringDecoder.decode(new byte[]{}, 38))) {
                    return R.drawable.lwl;
                }
                break;
            case 1990778084:
                if (code.equals(TextDecoder.decode(new byte[]{}, 151))) {
                    return R.drawable.jf3;
                }
                break;
        }
        // Reached by every break. Callers therefore get the same id for a code with no case value
        // as for a code that collides on a hash but fails equals.
        return R.drawable.w0a;
    }

    /**
     * Uses the same twenty hash values as mapDayIcon but a separate set of drawables, with
     * R.drawable.in0 as the final fallback. Here every case returns when its equals check
     * succeeds, including the two that return defaultIcon.
     */
    public static final int mapNightIcon(String code) {
        Preconditions.checkParameterNotNull(code, TextDecoder.decode(new byte[]{}, 32));
        // Returned only from the 1516967530 and 1821341542 cases when their equals checks pass. In
        // mapDayIcon, those two hash values never return anything.
        int defaultIcon = R.drawable.xiy;
        switch (code.hashCode()) {
            case 69790:
                if (code.equals(TextDecoder.decode(new byte[]{}, 236))) {
                    return R.drawable.ezp;
                }
                break;
            case 2110130:
                if (code.equals(TextDecoder.decode(new byte[]{}, 31))) {
                    return R.drawable.q_r;
                }
                break;
            case 2537604:
                if (code.equals(TextDecoder.decode(new byte[]{}, 177))) {
                    return R.drawable.m5t;
                }
                break;
            case 2664456:
                if (code.equals(StringDecoder.decode(new byte[]{}, 77))) {
                    return R.drawable.fwo;
                }
                break;
            case 305717133:
                if (code.equals(TextDecoder.decode(new byte[]{}, 208))) {
                    return R.drawable.vq0;
                }
                break;
            case 306014525:
                if (code.equals(TextDecoder.decode(new byte[]{}, 28))) {
                    return R.drawable.urx;
                }
                break;
            case 306057004:
                if (code.equals(TextDecoder.decode(new byte[]{}, 36))) {
                    return R.drawable.acv;
                }
                break;
            // This case and 899112444 both return R.drawable.rh5, not defaultIcon. For these hash
            // values, mapDayIcon returns its own defaultIcon instead.
            case 675785344:
                if (code.equals(TextDecoder.decode(new byte[]{}, 53))) {
                    return R.drawable.rh5;
                }
                break;
            case 899112444:
                if (code.equals(TextDecoder.decode(new byte[]{}, 15))) {
                    return R.drawable.rh5;
                }
                break;
            case 914632608:
                if (code.equals(TextDecoder.decode(new byte[]{}, 142))) {
                    return R.drawable.i6w;
                }
                break;
            case 914930000:
                if (code.equals(TextDecoder.decode(new byte[]{}, 45))) {
                    return R.drawable.p8e;
                }
                break;
            case 914972479:
                if (code.equals(StringDecoder.decode(new byte[]{}, 184))) {
                    return R.drawable.c0y;
                }
                break;
            // Example: a code with hash 1516967530 that equals the decoded key returns
            // R.drawable.xiy. A non-matching code with that hash falls to R.drawable.in0.
            case 1516967530:
                if (code.equals(TextDecoder.decode(new byte[]{}, 122))) {
                    return defaultIcon;
                }
                break;
            case 1665536330:
                if (code.equals(StringDecoder.decode(new byte[]{}, 17))) {
                    return R.drawable.xdu;
                }
                break;
            case 1665578809:
                if (code.equals(TextDecoder.decode(new byte[]{}, 66))) {
                    return R.drawable.a_s;
                }
                break;
            case 1821341542:
                if (code.equals(TextDecoder.decode(new byte[]{}, 34))) {
                    return defaultIcon;
                }
                break;
            case 1842989692:
                if (code.equals(StringDecoder.decode(new byte[]{}, 145))) {
                    return R.drawable.fq0;
                }
                break;
            case 1843287084:
                if (code.equals(TextDecoder.decode(new byte[]{}, 100))) {
                    return R.drawable.fhz;
                }
                break;
            case 1843329563:
                if (code.equals(StringDecoder.decode(new byte[]{}, 124))) {
                    return R.drawable.euu;
                }
                break;
            case 1990778084:
                if (code.equals(StringDecoder.decode(new byte[]{}, 184))) {
                    return R.drawable.yet;
                }
                break;
            // Behaves the same as leaving the default out: control goes straight to the final
            // return.
            default:
                break;
        }
        // Any code that no case returned for ends here, whether its hash matched no case or its
        // equals check failed.
        return R.drawable.in0;
    }

    /**
     * Each case returns the same drawable as the matching case of mapDayIcon, with the same
     * defaultIcon and the same R.drawable.w0a fallback. Each case compares against its own decoded
     * key, so the two methods agree on a given code only where their decoded keys agree.
     */
    public static final int mapAlternateIcon(String code) {
        Preconditions.checkParameterNotNull(code, TextDecoder.decode(new byte[]{}, 113));
        // As in mapDayIcon, only the 675785344 and 899112444 cases return this value. A failed
        // match gives R.drawable.w0a instead.
        int defaultIcon = R.drawable.qjm;
        String key;
        switch (code.hashCode()) {
            case 69790:
                if (code.equals(TextDecoder.decode(new byte[]{}, 248))) {
                    return R.drawable.zux;
                }
                break;
            case 2110130:
                if (code.equals(StringDecoder.decode(new byte[]{}, 154))) {
                    return R.drawable.r7s;
                }
                break;
            case 2537604:
                if (code.equals(StringDecoder.decode(new byte[]{}, 135))) {
                    return R.drawable.ai6;
                }
                break;
            case 2664456:
                if (code.equals(StringDecoder.decode(new byte[]{}, 94))) {
                    return R.drawable.hvz;
                }
                break;
            case 305717133:
                if (code.equals(TextDecoder.decode(new byte[]{}, 52))) {
                    return R.drawable.ryz;
                }
                break;
            case 306014525:
                if (code.equals(TextDecoder.decode(new byte[]{}, 240))) {
                    return R.drawable.gfm;
                }
                break;
            case 306057004:
                if (code.equals(TextDecoder.decode(new byte[]{}, 87))) {
                    return R.drawable.ied;
                }
                break;
            case 675785344:
                if (code.equals(TextDecoder.decode(new byte[]{}, 128))) {
                    return defaultIcon;
                }
                break;
            case 899112444:
                if (code.equals(TextDecoder.decode(new byte[]{}, 235))) {
                    return defaultIcon;
                }
                break;
            case 914632608:
                if (code.equals(StringDecoder.decode(new byte[]{}, 84))) {
                    return R.drawable.br3;
                }
                break;
            case 914930000:
                if (code.equals(TextDecoder.decode(new byte[]{}, 154))) {
                    return R.drawable.vvu;
                }
                break;
            case 914972479:
                if (code.equals(StringDecoder.decode(new byte[]{}, 209))) {
                    return R.drawable.eou;
                }
                break;
            case 1516967530:
                key = TextDecoder.decode(new byte[]{}, 160);
                // Comparison result is ignored; this code ends on the fallback icon
                code.equals(key);
                break;
            case 1665536330:
                if (code.equals(TextDecoder.decode(new byte[]{}, 170))) {
                    return R.drawable.wdw;
                }
                break;
            case 1665578809:
                if (code.equals(TextDecoder.decode(new byte[]{}, 28))) {
                    return R.drawable.wd4;
                }
                break;
            case 1821341542:
                key = TextDecoder.decode(new byte[]{}, 213);
                code.equals(key);
                break;
            case 1842989692:
                if (code.equals(StringDecoder.decode(new byte[]{}, 184))) {
                    return R.drawable.qpn;
                }
                break;
            case 1843287084:
                if (code.equals(TextDecoder.decode(new byte[]{}, 233))) {
                    return R.drawable.l1q;
                }
                break;
            case 1843329563:
                if (code.equals(TextDecoder.decode(new byte[]{}, 197))) {
                    return R.drawable.lwl;
                }
                break;
            case 1990778084:
                if (code.equals(TextDecoder.decode(new byte[]{}, 178))) {
                    return R.drawable.jf3;
                }
                break;
        }
        // Shared fallback with mapDayIcon, so switching a caller between the two changes only
        // which decoded keys a code must equal.
        return R.drawable.w0a;
    }

    /**
     * Returns the same drawable as mapNightIcon in sixteen of the twenty cases. It differs in two
     * ways. The 675785344 and 899112444 cases return defaultIcon (R.drawable.muy), not
     * R.drawable.rh5. The 1516967530 and 1821341542 cases end on R.drawable.in0 whatever the code.
     */
    public static final int mapFallbackIcon(String code) {
        Preconditions.checkParameterNotNull(code, StringDecoder.decode(new byte[]{}, 169));
        // Returned only from the 675785344 and 899112444 cases. It differs from mapNightIcon's
        // defaultIcon (R.drawable.xiy), so the two methods are not interchangeable for those
        // codes.
        int defaultIcon = R.drawable.muy;
        String key;
        // The hash-then-equals pattern works as in mapDayIcon: a hash match alone never returns a
        // drawable unless equals also succeeds.
        switch (code.hashCode()) {
            case 69790:
                if (code.equals(TextDecoder.decode(new byte[]{}, 133))) {
                    return R.drawable.ezp;
                }
                break;
            case 2110130:
                if (code.equals(StringDecoder.decode(new byte[]{}, 9))) {
                    return R.drawable.q_r;
                }
                break;
            case 2537604:
                if (code.equals(StringDecoder.decode(new byte[]{}, 179))) {
                    return R.drawable.m5t;
                }
                break;
            case 2664456:
                if (code.equals(StringDecoder.decode(new byte[]{}, 74))) {
                    return R.drawable.fwo;
                }
                break;
            case 305717133:
                if (code.equals(TextDecoder.decode(new byte[]{}, 249))) {
                    return R.drawable.vq0;
                }
                break;
            case 306014525:
                if (code.equals(StringDecoder.decode(new byte[]{}, 255))) {
                    return R.drawable.urx;
                }
                break;
            case 306057004:
                if (code.equals(TextDecoder.decode(new byte[]{}, 188))) {
                    return R.drawable.acv;
                }
                break;
            case 675785344:
                if (code.equals(TextDecoder.decode(new byte[]{}, 119))) {
                    return defaultIcon;
                }
                break;
            case 899112444:
                if (code.equals(TextDecoder.decode(new byte[]{}, 173))) {
                    return defaultIcon;
                }
                break;
            case 914632608:
                if (code.equals(StringDecoder.decode(new byte[]{}, 143))) {
                    return R.drawable.i6w;
                }
                break;
            case 914930000:
                if (code.equals(StringDecoder.decode(new byte[]{}, 176))) {
                    return R.drawable.p8e;
                }
                break;
            case 914972479:
                if (code.equals(StringDecoder.decode(new byte[]{}, 79))) {
                    return R.drawable.c0y;
                }
                break;
            case 1516967530:
                key = TextDecoder.decode(new byte[]{}, 144);
                // Comparison result is ignored; this code ends on the fallback icon
                code.equals(key);
                break;
            case 1665536330:
                if (code.equals(StringDecoder.decode(new byte[]{}, 38))) {
                    return R.drawable.xdu;
                }
                break;
            case 1665578809:
                if (code.equals(TextDecoder.decode(new byte[]{}, 200))) {
                    return R.drawable.a_s;
                }
                break;
            case 1821341542:
                key = TextDecoder.decode(new byte[]{}, 99);
                code.equals(key);
                break;
            case 1842989692:
                if (code.equals(StringDecoder.decode(new byte[]{}, 1))) {
                    return R.drawable.fq0;
                }
                break;
            case 1843287084:
                if (code.equals(StringDecoder.decode(new byte[]{}, 212))) {
                    return R.drawable.fhz;
                }
                break;
            case 1843329563:
                if (code.equals(StringDecoder.decode(new byte[]{}, 206))) {
                    return R.drawable.euu;
                }
                break;
            case 1990778084:
                if (code.equals(TextDecoder.decode(new byte[]{}, 69))) {
                    return R.drawable.yet;
                }
                break;
        }
        // Same final fallback as mapNightIcon. Example: a code whose hashCode() matches none of
        // the twenty case values returns R.drawable.in0 from both methods.
        return R.drawable.in0;
    }

    /**
     * Hands the code to the same null precondition the mapping methods use, then returns 0 for any
     * code that reaches the return. The value of code never affects the result.
     */
    public static final int validateCode(String code) {
        Preconditions.checkParameterNotNull(code, TextDecoder.decode(new byte[]{}, 229));
        return 0;
    }
}
