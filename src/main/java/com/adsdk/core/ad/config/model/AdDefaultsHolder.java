/*
 * Holds advertising settings that are filled from annotated JSON keys, mostly as raw strings,
 * along with lists of ListedKeyDefaulter entries and nested AdConfig and LinkConfig objects. Typed
 * getters parse those strings on demand and substitute a default when parsing fails. Some parsed
 * values live in LazyCache or LongLazyCache delegates, each addressed through one entry of
 * delegatedProperties. Others use a transient int or long field where -1 means not yet computed.
 * Every LongLazyCache shares DefaultLongCallable, whose value comes from defaultInterval or else
 * 60.
 */
package com.adsdk.core.ad.config.model;

import com.base.util.ext.property.delegate.LazyCache;
import com.google.gson.annotations.SerializedName;
import com.garrolix.feature.ad.data.bean.ActionResult;
import com.app.ads.config.remote.model.AdConfig;
import com.app.ads.config.remote.model.LinkConfig;
import app.util.text.codec.impl.TextDecoder;
import app.strings.builder.append.BuilderDecoder;
import com.strings.codec.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callers can read each setting in two forms: the raw string getter returns the stored text
 * unchanged, and the typed getter parses it. The string setters only assign the field, so the
 * caches below decide whether a typed getter sees a later string change.
 */
public final class AdDefaultsHolder {
    /** Property references handed to the delegates, indexed as in the static initializer. */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * isShowSettingPage reads this string as a flag, and it yields true only when the string
     * parses to the integer 1.
     */
    @SerializedName("showSettingPage")
    private String showSettingPage;
    @SerializedName("")
    private String plainValue;
    @ActionResult("p")
    private String settingP;
    @ActionResult("l")
    private List<ListedKeyDefaulter> itemsL;
    @SerializedName("highAdScenes")
    private AdConfig highAdScenes;
    @SerializedName("animStyleCtr")
    private LinkConfig[] animStyleCtr;
    @SerializedName("pEt")
    private String pEt;
    @ActionResult("m")
    private List<ListedKeyDefaulter> itemsM;
    @ActionResult("n")
    private List<ListedKeyDefaulter> itemsN;
    @ActionResult("j")
    private List<ListedKeyDefaulter> itemsJ;
    @ActionResult("o")
    private String settingO;
    @SerializedName("pSt")
    private String pSt;
    @ActionResult("q")
    private String settingQ;
    @ActionResult("r")
    private String settingR;
    @SerializedName("openLifeTime")
    private String openLifeTime;
    @SerializedName("pIt")
    private String pIt;
    @SerializedName("taPointStyle")
    private List<ListedKeyDefaulter> taPointStyle;
    @ActionResult("i")
    private List<ListedKeyDefaulter> itemsI;
    @SerializedName("lotteStyleCtr")
    private LinkConfig lotteStyleCtr;
    @ActionResult("h")
    private List<ListedKeyDefaulter> itemsH;
    @ActionResult("f2")
    private List<ListedKeyDefaulter> itemsF2;
    /**
     * Three places read this string: parseDefaultInterval, valueOrDefault and DefaultLongCallable.
     * Because DefaultLongCallable reads it, it is the shared fallback source for every
     * LongLazyCache in this class.
     */
    @ActionResult("e")
    private String defaultInterval = TextDecoder.decode(new byte[]{}, 208);
    /**
     * The empty initial value cannot be parsed as an int, so parseMode yields 1 and isModeEnabled
     * is true until a numeric string other than "1" is stored.
     */
    @ActionResult("f")
    private String mode = "";
    /**
     * Memo for parseDefaultInterval, where -1 means not yet computed. Gson skips it because it is
     * transient, so every deserialized instance starts from -1.
     */
    private transient long defaultIntervalCache = -1L;
    /**
     * Memo for parseMode, where -1 means not yet computed. It is transient like
     * defaultIntervalCache, so Gson never fills it.
     */
    private transient int modeCache = -1;
    @ActionResult("g")
    private String settingG = "";
    @ActionResult("k")
    private String settingK = StringDecoder.decode(new byte[]{}, 243);
    @ActionResult("a4")
    private String settingA4 = StringDecoder.decode(new byte[]{}, 191);
    @ActionResult("a5")
    private String settingA5 = StringDecoder.decode(new byte[]{}, 174);
    @ActionResult("a6")
    private String settingA6 = TextDecoder.decode(new byte[]{}, 3);
    @ActionResult("a7")
    private String settingA7 = TextDecoder.decode(new byte[]{}, 30);
    @ActionResult("a8")
    private String settingA8 = StringDecoder.decode(new byte[]{}, 5);
    @ActionResult("a9")
    private String settingA9 = StringDecoder.decode(new byte[]{}, 59);
    @ActionResult("s")
    private String settingS = TextDecoder.decode(new byte[]{}, 165);
    @ActionResult("t")
    private String settingT = StringDecoder.decode(new byte[]{}, 150);
    @ActionResult("u")
    private String settingU = TextDecoder.decode(new byte[]{}, 100);
    @ActionResult("v")
    private String settingV = StringDecoder.decode(new byte[]{}, 133);
    @ActionResult("v1")
    private String settingV1 = StringDecoder.decode(new byte[]{}, 140);
    @ActionResult("w")
    private String settingW = StringDecoder.decode(new byte[]{}, 163);
    @ActionResult("x")
    private String settingX = StringDecoder.decode(new byte[]{}, 32);
    @ActionResult("y")
    private String settingY = TextDecoder.decode(new byte[]{}, 85);
    @ActionResult("z")
    private String settingZ = StringDecoder.decode(new byte[]{}, 203);
    @ActionResult("a1")
    private String settingA1 = TextDecoder.decode(new byte[]{}, 60);
    @ActionResult("b1")
    private String settingB1 = TextDecoder.decode(new byte[]{}, 169);
    @ActionResult("c1")
    private String settingC1 = "";
    @ActionResult("d1")
    private String settingD1 = StringDecoder.decode(new byte[]{}, 159);
    @ActionResult("e1")
    private String settingE1 = TextDecoder.decode(new byte[]{}, 53);
    @ActionResult("f1")
    private String settingF1 = StringDecoder.decode(new byte[]{}, 45);
    @ActionResult("g1")
    private String settingG1 = "";
    @ActionResult("h1")
    private String settingH1 = StringDecoder.decode(new byte[]{}, 42);
    @ActionResult("i1")
    private String settingI1 = TextDecoder.decode(new byte[]{}, 252);
    @ActionResult("j1")
    private String settingJ1 = StringDecoder.decode(new byte[]{}, 189);
    @ActionResult("a2")
    private String settingA2 = StringDecoder.decode(new byte[]{}, 147);
    @ActionResult("a3")
    private String settingA3 = StringDecoder.decode(new byte[]{}, 5);
    @ActionResult("b2")
    private String settingB2 = TextDecoder.decode(new byte[]{}, 129);
    @ActionResult("c2")
    private String settingC2 = StringDecoder.decode(new byte[]{}, 86);
    @ActionResult("d2")
    private String settingD2 = StringDecoder.decode(new byte[]{}, 187);
    @ActionResult("e2")
    private String settingE2 = StringDecoder.decode(new byte[]{}, 119);
    @SerializedName("taAdIt")
    private String taAdIt = StringDecoder.decode(new byte[]{}, 58);
    @ActionResult("g2")
    private String settingG2 = StringDecoder.decode(new byte[]{}, 160);
    /**
     * The parser returns null when settingS is null, empty, or equal to one specific decoded
     * marker string, and otherwise returns toLongOrNull of the text. There is no lower bound, so
     * "-5" yields -5 and "abc" yields null. The default side of this delegate is
     * DefaultLongCallable, inherited from LongLazyCache, and getSettingSLong reads it through
     * delegatedProperties[0].
     */
    private final transient LongLazyCache settingSProperty = new LongLazyCache(new Callable<Long>() {
        @Override
        public final Long call() {
            String s = AdDefaultsHolder.this.getSettingS();
            boolean valid = s != null && s.length() != 0
                    && !Intrinsics.areEqual(s, TextDecoder.decode(new byte[]{}, 55));
            Long l = null;
            if (!valid) {
                s = null;
            }
            return s != null ? StringsKt.toLongOrNull(s) : l;
        }
    });
    /**
     * This follows the same rule as settingSProperty but reads settingT and compares it to its own
     * decoded marker. getSettingTLong reads it through delegatedProperties[1].
     */
    private final transient LongLazyCache settingTProperty = new LongLazyCache(new Callable<Long>() {
        @Override
        public final Long call() {
            String s = AdDefaultsHolder.this.getSettingT();
            boolean valid = s != null && s.length() != 0
                    && !Intrinsics.areEqual(s, StringDecoder.decode(new byte[]{}, 108));
            Long l = null;
            if (!valid) {
                s = null;
            }
            return s != null ? StringsKt.toLongOrNull(s) : l;
        }
    });
    /**
     * This follows the same rule as settingSProperty but reads settingU and compares it to its own
     * decoded marker. getSettingULong reads it through delegatedProperties[2].
     */
    private final transient LongLazyCache settingUProperty = new LongLazyCache(new Callable<Long>() {
        @Override
        public final Long call() {
            String s = AdDefaultsHolder.this.getSettingU();
            boolean valid = s != null && s.length() != 0
                    && !Intrinsics.areEqual(s, TextDecoder.decode(new byte[]{}, 181));
            Long l = null;
            if (!valid) {
                s = null;
            }
            return s != null ? StringsKt.toLongOrNull(s) : l;
        }
    });
    /**
     * This follows the same rule as settingSProperty but reads settingA2 and compares it to its
     * own decoded marker. getSettingA2Long reads it through delegatedProperties[3].
     */
    private final transient LongLazyCache settingA2Property = new LongLazyCache(new Callable<Long>() {
        @Override
        public final Long call() {
            String s = AdDefaultsHolder.this.getSettingA2();
            boolean valid = s != null && s.length() != 0
                    && !Intrinsics.areEqual(s, StringDecoder.decode(new byte[]{}, 105));
            Long l = null;
            if (!valid) {
                s = null;
            }
            return s != null ? StringsKt.toLongOrNull(s) : l;
        }
    });
    /**
     * This parser has no marker check: only a null or empty string, or text toLongOrNull rejects,
     * gives null. For example, "0" gives 0 and "12x" gives null. It is read through
     * delegatedProperties[4], and the A7 and A8 fields below behave the same way at indices 5 and
     * 6.
     */
    private final transient LongLazyCache settingA6Property = new LongLazyCache(() -> {
        String s = getSettingA6();
        return s == null || s.length() == 0 ? null : StringsKt.toLongOrNull(s);
    });
    private final transient LongLazyCache settingA7Property = new LongLazyCache(() -> {
        String s = getSettingA7();
        return s == null || s.length() == 0 ? null : StringsKt.toLongOrNull(s);
    });
    private final transient LongLazyCache settingA8Property = new LongLazyCache(() -> {
        String s = getSettingA8();
        return s == null || s.length() == 0 ? null : StringsKt.toLongOrNull(s);
    });
    /**
     * A LazyCache with a fixed default of 50 and a parser that rejects null, empty and non-int
     * text. Accepted numbers are raised to at least 1, so "0" and "-3" both become 1, "7" stays 7,
     * and "99999999999" overflows toIntOrNull and gives null. It is read through
     * delegatedProperties[7].
     */
    private final transient LazyCache settingVProperty = new LazyCache(() -> 50,
            new Callable<Integer>() {
        @Override
        public final Integer call() {
            String s = AdDefaultsHolder.this.getSettingV();
            Integer integer = null;
            if (s == null || s.length() == 0) {
                s = null;
            }
            if (s != null) {
                Integer number = StringsKt.toIntOrNull(s);
                if (number != null) {
                    integer = Math.max(number.intValue(), 1);
                }
            }
            return integer;
        }
    });
    /**
     * This works like settingVProperty except that the default is 150. It is read through
     * delegatedProperties[8].
     */
    private final transient LazyCache settingV1Property = new LazyCache(() -> 150,
            new Callable<Integer>() {
        @Override
        public final Integer call() {
            String s = AdDefaultsHolder.this.getSettingV1();
            Integer integer = null;
            if (s == null || s.length() == 0) {
                s = null;
            }
            if (s != null) {
                Integer number = StringsKt.toIntOrNull(s);
                if (number != null) {
                    integer = Math.max(number.intValue(), 1);
                }
            }
            return integer;
        }
    });
    /**
     * Default 50, and parsed values are clamped to at least 1. Its property reference at index 9
     * is mutable, which lets setSettingXInt store a value through setValue.
     */
    private final transient LazyCache settingXProperty = new LazyCache(() -> 50,
            new Callable<Integer>() {
        @Override
        public final Integer call() {
            String s = AdDefaultsHolder.this.getSettingX();
            Integer integer = null;
            if (s == null || s.length() == 0) {
                s = null;
            }
            if (s != null) {
                Integer number = StringsKt.toIntOrNull(s);
                if (number != null) {
                    integer = Math.max(number.intValue(), 1);
                }
            }
            return integer;
        }
    });
    /**
     * Default 50, and parsed values are clamped to at least 1. It is paired with the mutable
     * reference at index 10 for setSettingWInt.
     */
    private final transient LazyCache settingWProperty = new LazyCache(() -> 50,
            new Callable<Integer>() {
        @Override
        public final Integer call() {
            String s = AdDefaultsHolder.this.getSettingW();
            Integer integer = null;
            if (s == null || s.length() == 0) {
                s = null;
            }
            if (s != null) {
                Integer number = StringsKt.toIntOrNull(s);
                if (number != null) {
                    integer = Math.max(number.intValue(), 1);
                }
            }
            return integer;
        }
    });
    /**
     * Default 50, and parsed values are clamped to at least 1. It is paired with the mutable
     * reference at index 11 for setSettingB2Int.
     */
    private final transient LazyCache settingB2Property = new LazyCache(() -> 50,
            new Callable<Integer>() {
        @Override
        public final Integer call() {
            String s = AdDefaultsHolder.this.getSettingB2();
            Integer integer = null;
            if (s == null || s.length() == 0) {
                s = null;
            }
            if (s != null) {
                Integer number = StringsKt.toIntOrNull(s);
                if (number != null) {
                    integer = Math.max(number.intValue(), 1);
                }
            }
            return integer;
        }
    });
    /**
     * A long variant with a default of 120 that parses with toLongOrNull and clamps to at least 1,
     * so "0" gives 1 and "300" gives 300. It is read through delegatedProperties[12].
     */
    private final transient LazyCache settingKProperty = new LazyCache(() -> 120L,
            new Callable<Long>() {
        @Override
        public final Long call() {
            String s = AdDefaultsHolder.this.getSettingK();
            Long l = null;
            if (s == null || s.length() == 0) {
                s = null;
            }
            if (s != null) {
                Long number = StringsKt.toLongOrNull(s);
                if (number != null) {
                    l = Math.max(number.longValue(), 1L);
                }
            }
            return l;
        }
    });

    static {
        // Builds the 13 property references whose indices the getters hard-code: 0 S, 1 T, 2 U, 3
        // A2, 4 A6, 5 A7, 6 A8, 7 V, 8 V1, 9 X, 10 W, 11 B2, 12 K. Only 9 to 11 are mutable
        // references, matching the three int setters. Reordering this array requires updating
        // every getValue and setValue call that indexes it.
        KProperty[] properties = new KProperty[13];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdDefaultsHolder.class),
                StringDecoder.decode(new byte[]{}, 232),
                TextDecoder.decode(new byte[]{}, 142));
        properties[1] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdDefaultsHolder.class),
                TextDecoder.decode(new byte[]{}, 93), StringDecoder.decode(new byte[]{}, 47));
        properties[2] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdDefaultsHolder.class),
                StringDecoder.decode(new byte[]{}, 134),
                TextDecoder.decode(new byte[]{}, 55));
        properties[3] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdDefaultsHolder.class),
                TextDecoder.decode(new byte[]{}, 87),
                StringDecoder.decode(new byte[]{}, 45));
        properties[4] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdDefaultsHolder.class),
                StringDecoder.decode(new byte[]{}, 82),
                StringDecoder.decode(new byte[]{}, 46));
        properties[5] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdDefaultsHolder.class),
                TextDecoder.decode(new byte[]{}, 100),
                StringDecoder.decode(new byte[]{}, 139));
        properties[6] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdDefaultsHolder.class),
                StringDecoder.decode(new byte[]{}, 54),
                StringDecoder.decode(new byte[]{}, 196));
        properties[7] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdDefaultsHolder.class),
                TextDecoder.decode(new byte[]{}, 99),
                TextDecoder.decode(new byte[]{}, 98));
        properties[8] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdDefaultsHolder.class),
                StringDecoder.decode(new byte[]{}, 184),
                TextDecoder.decode(new byte[]{}, 31));
        properties[9] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdDefaultsHolder.class),
                StringDecoder.decode(new byte[]{}, 246),
                TextDecoder.decode(new byte[]{}, 228));
        properties[10] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdDefaultsHolder.class),
                StringDecoder.decode(new byte[]{}, 166),
                TextDecoder.decode(new byte[]{}, 29));
        properties[11] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdDefaultsHolder.class),
                TextDecoder.decode(new byte[]{}, 220), StringDecoder.decode(new byte[]{}, 160));
        properties[12] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdDefaultsHolder.class),
                TextDecoder.decode(new byte[]{}, 24),
                TextDecoder.decode(new byte[]{}, 10));
        delegatedProperties = properties;
    }

    /**
     * Parses defaultInterval as an int once and stores the result widened to long, using 0 when
     * the string is null or not an int. For example, "45" gives 45 and "x" gives 0. Once cached, a
     * later setDefaultInterval does not change the result. If the string parses to -1, the cache
     * still reads as not computed, so it is parsed again on each call.
     */
    private final long parseDefaultInterval() {
        if (defaultIntervalCache == -1L) {
            String s = defaultInterval;
            Integer integer;
            if (s == null) {
                integer = null;
            } else {
                integer = StringsKt.toIntOrNull(s);
            }
            if (integer == null) {
                defaultIntervalCache = 0L;
            } else {
                defaultIntervalCache = integer.intValue();
            }
        }
        return defaultIntervalCache;
    }

    /**
     * A factory for an int LazyCache with the given default and a parser that maps null, empty or
     * unparseable text to null and clamps other values to at least 1. It builds the same rule that
     * settingVProperty and its siblings write out inline.
     */
    private final LazyCache<Integer> intProperty(int defaultValue, Function0<String> getter) {
        return new LazyCache(() -> defaultValue, () -> {
            String s = getter.invoke();
            if (s == null || s.length() == 0) {
                return null;
            }
            Integer number = StringsKt.toIntOrNull(s);
            return number == null ? null : Math.max(number.intValue(), 1);
        });
    }

    /**
     * The long counterpart of intProperty: null, empty or unparseable text gives null, and parsed
     * values are clamped to at least 1 (for example, "-10" gives 1).
     */
    private final LazyCache<Long> longProperty(long defaultValue, Function0<String> getter) {
        return new LazyCache(() -> defaultValue, () -> {
            String s = getter.invoke();
            if (s == null || s.length() == 0) {
                return null;
            }
            Long number = StringsKt.toLongOrNull(s);
            return number == null ? null : Math.max(number.longValue(), 1L);
        });
    }

    /**
     * Parses mode once and caches it, using 1 when mode is null or not an int. As in
     * parseDefaultInterval, a mode of "-1" is never kept as cached, and a later setMode is not
     * seen once a value other than -1 has been cached.
     */
    private final int parseMode() {
        if (modeCache == -1) {
            String currentMode = mode;
            Integer integer;
            if (currentMode == null) {
                integer = null;
            } else {
                integer = StringsKt.toIntOrNull(currentMode);
            }
            if (integer == null) {
                modeCache = 1;
            } else {
                modeCache = integer;
            }
        }
        return modeCache;
    }

    /** Returns the value unless it is blank or the reserved marker, else the default interval. */
    private final String valueOrDefault(String s) {
        // When the input is rejected, the fallback is defaultInterval only if it is non-empty.
        // Otherwise the method returns a separate decoded constant, so the result is never null.
        if (s != null && s.length() != 0
                && !Intrinsics.areEqual(s, StringDecoder.decode(new byte[]{}, 248))) {
            return s;
        }
        String fallback = defaultInterval;
        if (fallback == null || fallback.length() == 0) {
            fallback = null;
        }
        return fallback == null
                ? TextDecoder.decode(new byte[]{}, 54) : fallback;
    }

    /**
     * Builds a LongLazyCache whose parser has no clamp and no marker check, matching the
     * settingA6Property style. The default side is DefaultLongCallable, inherited from
     * LongLazyCache.
     */
    private final LongLazyCache intervalProperty(Function0<String> getter) {
        return new LongLazyCache(() -> {
            String s = getter.invoke();
            return s == null || s.length() == 0 ? null : StringsKt.toLongOrNull(s);
        });
    }

    public final String getSettingD2() {
        return settingD2;
    }

    public final String getSettingA4() {
        return settingA4;
    }

    public final void setSettingD1(String settingD1) {
        this.settingD1 = settingD1;
    }

    public final void setSettingA9(String settingA9) {
        this.settingA9 = settingA9;
    }

    public final void setSettingZ(String s) {
        settingZ = s;
    }

    public final LinkConfig[] getAnimStyleCtr() {
        return animStyleCtr;
    }

    public final void setSettingO(String s) {
        settingO = s;
    }

    public final String getSettingE1() {
        return settingE1;
    }

    public final void setSettingA4(String settingA4) {
        this.settingA4 = settingA4;
    }

    public final String getPlainValue() {
        return plainValue;
    }

    /**
     * Stores the int through the delegate using the mutable reference at index 9. The raw settingX
     * string is not changed by this call.
     */
    public final void setSettingXInt(int i) {
        settingXProperty.setValue(this, delegatedProperties[9], i);
    }

    public final void setSettingP(String s) {
        settingP = s;
    }

    /**
     * True only when settingA1 equals one specific decoded string, and false when it is null. The
     * other is...On methods follow the same pattern, each with its own constant.
     */
    public final boolean isSettingA1On() {
        return Intrinsics.areEqual(settingA1,
                TextDecoder.decode(new byte[]{}, 198));
    }

    public final void setItemsF2(List<ListedKeyDefaulter> itemsF2) {
        this.itemsF2 = itemsF2;
    }

    public final String getSettingA1() {
        return settingA1;
    }

    public final void setDefaultInterval(String s) {
        defaultInterval = s;
    }

    public final String getSettingB2() {
        return settingB2;
    }

    public final void setSettingB2(String s) {
        settingB2 = s;
    }

    public final void setSettingWInt(int i) {
        settingWProperty.setValue(this, delegatedProperties[10], i);
    }

    public final String getSettingQ() {
        return settingQ;
    }

    public final String getMode() {
        return mode;
    }

    public final void setAnimStyleCtr(LinkConfig[] styles) {
        animStyleCtr = styles;
    }

    public final String getSettingD1() {
        return settingD1;
    }

    public final String getSettingC1() {
        return settingC1;
    }

    /**
     * Reads the delegate at index 5 and unboxes it through Number. The same cast and unboxing
     * pattern is used by every typed getter backed by a delegate.
     */
    public final long getSettingA7Long() {
        return ((Number) settingA7Property.getValue(this, delegatedProperties[5])).longValue();
    }

    public final String getSettingI1() {
        return settingI1;
    }

    public final void setSettingG2(String settingG2) {
        this.settingG2 = settingG2;
    }

    public final boolean isSettingF1On() {
        return Intrinsics.areEqual(settingF1,
                TextDecoder.decode(new byte[]{}, 171));
    }

    public final void setSettingA1(String s) {
        settingA1 = s;
    }

    public final void setItemsH(List<ListedKeyDefaulter> itemsH) {
        this.itemsH = itemsH;
    }

    public final List<ListedKeyDefaulter> getTaPointStyle() {
        return taPointStyle;
    }

    public final String getSettingF1() {
        return settingF1;
    }

    public final boolean isSettingI1On() {
        return Intrinsics.areEqual(settingI1,
                TextDecoder.decode(new byte[]{}, 233));
    }

    public final void setSettingG1(String s) {
        settingG1 = s;
    }

    public final List<ListedKeyDefaulter> getItemsJ() {
        return itemsJ;
    }

    public final String getOpenLifeTime() {
        return openLifeTime;
    }

    public final long getSettingA8Long() {
        return ((Number) settingA8Property.getValue(this, delegatedProperties[6])).longValue();
    }

    public final int getSettingWInt() {
        // Reads the W delegate through the mutable reference at index 10, which is the same
        // reference setSettingWInt writes through.
        return ((Number) settingWProperty.getValue(this, delegatedProperties[10])).intValue();
    }

    public final String getSettingY() {
        return settingY;
    }

    public final void setHighAdScenes(AdConfig config) {
        highAdScenes = config;
    }

    public final List<ListedKeyDefaulter> getItemsH() {
        return itemsH;
    }

    public final void setSettingB1(String settingB1) {
        this.settingB1 = settingB1;
    }

    public final String getSettingB1() {
        return settingB1;
    }

    public final boolean isSettingYOn() {
        return Intrinsics.areEqual(settingY,
                TextDecoder.decode(new byte[]{}, 9));
    }

    public final String getSettingE2() {
        return settingE2;
    }

    public final String getSettingA3() {
        return settingA3;
    }

    public final long getSettingKLong() {
        return ((Number) settingKProperty.getValue(this, delegatedProperties[12])).longValue();
    }

    /**
     * Compares the cached result of parseMode with 1, so a null or non-numeric mode also counts as
     * enabled.
     */
    public final boolean isModeEnabled() {
        return getModeValue() == 1;
    }

    public final void setSettingA7(String s) {
        settingA7 = s;
    }

    public final void setSettingA6(String value) {
        settingA6 = value;
    }

    public final void setSettingX(String settingX) {
        this.settingX = settingX;
    }

    public final void setSettingG(String s) {
        settingG = s;
    }

    public final void setSettingU(String s) {
        settingU = s;
    }

    public final int getModeValue() {
        // Delegates to parseMode, so the first call fixes the value for this instance unless the
        // parsed result was -1.
        return parseMode();
    }

    public final void setSettingJ1(String s) {
        settingJ1 = s;
    }

    public final void setSettingD2(String s) {
        settingD2 = s;
    }

    public final String getSettingV() {
        return settingV;
    }

    public final long getSettingSLong() {
        return ((Number) settingSProperty.getValue(this, delegatedProperties[0])).longValue();
    }

    public final void setPlainValue(String s) {
        plainValue = s;
    }

    public final List<ListedKeyDefaulter> getItemsL() {
        return itemsL;
    }

    public final void setSettingR(String value) {
        settingR = value;
    }

    public final void setSettingH1(String settingH1) {
        this.settingH1 = settingH1;
    }

    public final List<ListedKeyDefaulter> getItemsM() {
        return itemsM;
    }

    public final void setSettingK(String value) {
        settingK = value;
    }

    public final void setPSt(String pSt) {
        this.pSt = pSt;
    }

    public final void setSettingA5(String value) {
        settingA5 = value;
    }

    public final int getSettingXInt() {
        return ((Number) settingXProperty.getValue(this, delegatedProperties[9])).intValue();
    }

    public final String getSettingX() {
        return settingX;
    }

    public final String getSettingA2() {
        return settingA2;
    }

    public final void setMode(String value) {
        mode = value;
    }

    public final List<ListedKeyDefaulter> getItemsF2() {
        return itemsF2;
    }

    public final void setSettingW(String settingW) {
        this.settingW = settingW;
    }

    public final long getSettingA2Long() {
        return ((Number) settingA2Property.getValue(this, delegatedProperties[3])).longValue();
    }

    public final String getShowSettingPage() {
        return showSettingPage;
    }

    public final void setPEt(String s) {
        pEt = s;
    }

    public final String getSettingJ1() {
        return settingJ1;
    }

    public final String getPSt() {
        return pSt;
    }

    public final String getSettingZ() {
        return settingZ;
    }

    public final void setTaAdIt(String taAdIt) {
        this.taAdIt = taAdIt;
    }

    public final void setItemsI(List<ListedKeyDefaulter> items) {
        itemsI = items;
    }

    public final long getDefaultIntervalValue() {
        // Returns the long cached by parseDefaultInterval, which is 0 for unparseable text.
        // DefaultLongCallable instead falls back to 60, so the two can differ for the same string.
        return parseDefaultInterval();
    }

    public final String getSettingO() {
        return settingO;
    }

    public final String getSettingG2() {
        return settingG2;
    }

    public final void setItemsN(List<ListedKeyDefaulter> list) {
        itemsN = list;
    }

    public final void setSettingC1(String s) {
        settingC1 = s;
    }

    public final long getSettingULong() {
        return ((Number) settingUProperty.getValue(this, delegatedProperties[2])).longValue();
    }

    public final void setSettingE2(String settingE2) {
        this.settingE2 = settingE2;
    }

    public final void setSettingC2(String settingC2) {
        this.settingC2 = settingC2;
    }

    public final String getSettingS() {
        return settingS;
    }

    public final String getSettingC2() {
        return settingC2;
    }

    public final int getSettingV1Int() {
        return ((Number) settingV1Property.getValue(this, delegatedProperties[8])).intValue();
    }

    public final String getSettingG() {
        return settingG;
    }

    public final void setItemsM(List<ListedKeyDefaulter> list) {
        itemsM = list;
    }

    public final String getSettingV1() {
        return settingV1;
    }

    public final void setSettingY(String settingY) {
        this.settingY = settingY;
    }

    public final void setTaPointStyle(List<ListedKeyDefaulter> taPointStyle) {
        this.taPointStyle = taPointStyle;
    }

    public final void setSettingV(String settingV) {
        this.settingV = settingV;
    }

    public final List<ListedKeyDefaulter> getItemsN() {
        return itemsN;
    }

    public final String getSettingA7() {
        return settingA7;
    }

    /**
     * Parses the whole string with toIntOrNull and returns true only for the value 1. For example,
     * "1" and "01" give true, while "2", " 1", null and "yes" give false. Nothing is cached, so
     * every call reads the current field.
     */
    public final boolean isShowSettingPage() {
        String s = showSettingPage;
        int intValue;
        Integer integer;
        if (s != null && (integer = StringsKt.toIntOrNull(s)) != null) {
            intValue = integer;
        } else {
            intValue = 0;
        }
        return intValue == 1;
    }

    public final long getSettingTLong() {
        return ((Number) settingTProperty.getValue(this, delegatedProperties[1])).longValue();
    }

    public final boolean isSettingJ1On() {
        return Intrinsics.areEqual(settingJ1,
                TextDecoder.decode(new byte[]{}, 165));
    }

    public final String getTaAdIt() {
        return taAdIt;
    }

    public final String getSettingA6() {
        return settingA6;
    }

    public final void setSettingS(String settingS) {
        this.settingS = settingS;
    }

    public final void setPIt(String pIt) {
        this.pIt = pIt;
    }

    public final void setSettingA3(String s) {
        settingA3 = s;
    }

    public final AdConfig getHighAdScenes() {
        return highAdScenes;
    }

    public final void setShowSettingPage(String s) {
        showSettingPage = s;
    }

    public final long getSettingA6Long() {
        return ((Number) settingA6Property.getValue(this, delegatedProperties[4])).longValue();
    }

    public final String getSettingK() {
        return settingK;
    }

    public final String getSettingP() {
        return settingP;
    }

    public final void setSettingI1(String settingI1) {
        this.settingI1 = settingI1;
    }

    public final void setSettingA2(String s) {
        settingA2 = s;
    }

    public final List<ListedKeyDefaulter> getItemsI() {
        return itemsI;
    }

    public final String getPEt() {
        return pEt;
    }

    public final String getSettingA9() {
        return settingA9;
    }

    public final String getPIt() {
        return pIt;
    }

    public final String getSettingR() {
        return settingR;
    }

    public final void setSettingF1(String s) {
        settingF1 = s;
    }

    public final void setSettingA8(String value) {
        settingA8 = value;
    }

    public final void setItemsL(List<ListedKeyDefaulter> list) {
        itemsL = list;
    }

    public final void setItemsJ(List<ListedKeyDefaulter> list) {
        itemsJ = list;
    }

    public final String getSettingW() {
        return settingW;
    }

    public final String getSettingH1() {
        return settingH1;
    }

    public final void setSettingT(String settingT) {
        this.settingT = settingT;
    }

    public final int getSettingVInt() {
        // Reads the V delegate at index 7. Its fallback is 50, and parsed values are clamped to at
        // least 1.
        return ((Number) settingVProperty.getValue(this, delegatedProperties[7])).intValue();
    }

    public final void setSettingB2Int(int i) {
        settingB2Property.setValue(this, delegatedProperties[11], i);
    }

    public final void setSettingV1(String s) {
        settingV1 = s;
    }

    /**
     * Parses settingD1 on every call and returns 3 when the text is not an int. For example, "5"
     * gives 5 and "five" gives 3. Zero and negative values pass through unchanged.
     */
    public final int getSettingD1Value() {
        Integer integer = StringsKt.toIntOrNull(settingD1);
        return integer == null ? 3 : integer.intValue();
    }

    public final int getSettingB2Int() {
        return ((Number) settingB2Property.getValue(this, delegatedProperties[11])).intValue();
    }

    public final void setOpenLifeTime(String openLifeTime) {
        this.openLifeTime = openLifeTime;
    }

    public final void setSettingQ(String value) {
        settingQ = value;
    }

    public final String getSettingA8() {
        return settingA8;
    }

    public final String getSettingG1() {
        return settingG1;
    }

    public final boolean isSettingG2On() {
        return Intrinsics.areEqual(settingG2,
                TextDecoder.decode(new byte[]{}, 255));
    }

    public final String getSettingU() {
        return settingU;
    }

    public final String getSettingA5() {
        return settingA5;
    }

    public final LinkConfig getLotteStyleCtr() {
        return lotteStyleCtr;
    }

    /**
     * Uses the same rule as getSettingD1Value but reads settingE1: an unparseable value gives 3,
     * and nothing is cached.
     */
    public final int getSettingE1Value() {
        Integer integer = StringsKt.toIntOrNull(settingE1);
        return integer == null ? 3 : integer.intValue();
    }

    /**
     * Parses openLifeTime as a long on every call, giving 0 for null or non-numeric text. For
     * example, "3600" gives 3600.
     */
    public final long getOpenLifeTimeValue() {
        String openLifeTime = this.openLifeTime;
        long l = 0L;
        if (openLifeTime != null) {
            Long parsed = StringsKt.toLongOrNull(openLifeTime);
            if (parsed != null) {
                l = parsed;
            }
        }
        return l;
    }

    public final boolean isSettingZOn() {
        return Intrinsics.areEqual(settingZ,
                StringDecoder.decode(new byte[]{}, 12));
    }

    public final String getDefaultInterval() {
        return defaultInterval;
    }

    public final String getSettingT() {
        return settingT;
    }

    public final void setSettingE1(String s) {
        settingE1 = s;
    }

    public static void prepare() {}

    public static void finish() {}

    /**
     * Returns true for every instance, since it does not read any field.
     */
    public final boolean isSupported() {
        return true;
    }

    /**
     * One list entry shared by taPointStyle and the items lists. It keeps raw strings like the
     * outer class, except for a transient int memo for settingL1.
     */
    public static final class ListedKeyDefaulter {
        @SerializedName("path")
        private List<String> path;
        @ActionResult("k1")
        private String settingK1 = "";
        @ActionResult("l1")
        private String settingL1 = "";
        @SerializedName("outNewsSw")
        private String outNewsSw = "";
        @ActionResult("m1")
        private String settingM1 = "";
        /**
         * isClose compares this field with a decoded marker string, so the initial value shown
         * here decides isClose for entries whose close is never set.
         */
        @SerializedName("close")
        private String close = TextDecoder.decode(new byte[]{}, 198);
        @SerializedName("deeplink")
        private String deeplink = StringDecoder.decode(new byte[]{}, 98);
        @SerializedName("xIconZoom")
        private String xIconZoom = StringDecoder.decode(new byte[]{}, 43);
        /**
         * Memo for getSettingL1Value, where -1 means not computed or not parseable. Gson skips it
         * because it is transient.
         */
        private transient int settingL1Cache = -1;

        public final String getOutNewsSw() {
            return outNewsSw;
        }

        public final void setXIconZoom(String s) {
            xIconZoom = s;
        }

        public final void setOutNewsSw(String s) {
            outNewsSw = s;
        }

        /**
         * Copies each field through its getter into a new entry. The path list is assigned, not
         * duplicated, so the copy and the original share one list object. Calling
         * getSettingL1Value here may parse and cache settingL1 on the source entry, and its result
         * is then written directly into the copy's memo.
         */
        public final ListedKeyDefaulter copy() {
            ListedKeyDefaulter item = new ListedKeyDefaulter();
            item.setSettingK1(getSettingK1());
            item.setSettingL1(getSettingL1());
            item.setOutNewsSw(getOutNewsSw());
            item.setPath(getPath());
            item.setSettingM1(getSettingM1());
            item.setClose(getClose());
            item.setSettingL1Value(getSettingL1Value());
            item.setXIconZoom(getXIconZoom());
            item.setDeeplink(getDeeplink());
            return item;
        }

        public final String getSettingK1() {
            return settingK1;
        }

        public final String getDeeplink() {
            return deeplink;
        }

        public final String getXIconZoom() {
            return xIconZoom;
        }

        public final void setClose(String close) {
            this.close = close;
        }

        /**
         * Parses settingL1 only while the memo is -1 and stores the value only when parsing
         * succeeds. For example, "4" gives 4, and the result stays fixed even if setSettingL1
         * later stores different text. Unparseable text leaves -1, so it is parsed again on each
         * call and -1 is returned.
         */
        public final int getSettingL1Value() {
            if (settingL1Cache == -1) {
                Integer number = StringsKt.toIntOrNull(settingL1);
                if (number != null) {
                    settingL1Cache = number.intValue();
                }
            }
            return settingL1Cache;
        }

        public final void setDeeplink(String value) {
            deeplink = value;
        }

        public final void setSettingK1(String s) {
            settingK1 = s;
        }

        public final void setPath(List<String> value) {
            path = value;
        }

        public final void setSettingL1(String value) {
            settingL1 = value;
        }

        /**
         * True only when close is non-empty and equals one specific decoded string. A null or
         * empty value gives false.
         */
        public final boolean isClose() {
            CharSequence close = this.close;
            return close != null && close.length() != 0
                    && Intrinsics.areEqual(close,
                    StringDecoder.decode(new byte[]{}, 154));
        }

        public final void setSettingM1(String s) {
            settingM1 = s;
        }

        /**
         * Writes the memo directly without touching settingL1, so getSettingL1Value returns this
         * value until the memo is -1 again.
         */
        public final void setSettingL1Value(int value) {
            settingL1Cache = value;
        }

        public final String getSettingL1() {
            return settingL1;
        }

        public final String getClose() {
            return close;
        }

        public final List<String> getPath() {
            return path;
        }

        public final String getSettingM1() {
            return settingM1;
        }

        @Override
        public String toString() {
            // Appends decoded label strings, each followed by settingK1, settingL1 and the path
            // list, in that order.
            StringBuilder builder = new StringBuilder()
                    .append(TextDecoder.decode(new byte[]{}, 64)).append(settingK1)
                    .append(StringDecoder.decode(new byte[]{}, 69)).append(settingL1)
                    .append(StringDecoder.decode(new byte[]{}, 89)).append(path);
            // The returned text comes from BuilderDecoder.decodeAndBuild applied to the builder,
            // not from builder.toString().
            return BuilderDecoder.decodeAndBuild(new byte[]{}, 161, builder);
        }
    }

    /** Default for interval values: the parsed default interval, or 60 when it cannot be parsed. */
    public final class DefaultLongCallable implements Callable<Long> {
        public DefaultLongCallable() {
        }

        @Override
        public Long call() {
            // Reads defaultInterval fresh on each call, with no memo. This differs from
            // parseDefaultInterval, which caches its result.
            String s = AdDefaultsHolder.this.getDefaultInterval();
            if (s == null || s.length() == 0) {
                s = null;
            }
            // A null or empty defaultInterval is replaced by a decoded constant before parsing. If
            // the text still is not a long, the result is 60. For example, "30" gives 30 and "abc"
            // gives 60.
            Long l = StringsKt.toLongOrNull(s == null
                    ? StringDecoder.decode(new byte[]{}, 70) : s);
            return l == null ? 60L : l.longValue();
        }
    }

    /**
     * A LazyCache of Long whose default side is always a new DefaultLongCallable. It is an inner
     * class, so it can only be created with an enclosing AdDefaultsHolder, as the field
     * initializers and intervalProperty do.
     */
    public final class LongLazyCache extends LazyCache<Long> {
        public LongLazyCache(Callable<Long> callable) {
            // Each cache gets its own DefaultLongCallable, and all of them read the same enclosing
            // instance's defaultInterval.
            super(new DefaultLongCallable(), callable);
        }
    }
}
