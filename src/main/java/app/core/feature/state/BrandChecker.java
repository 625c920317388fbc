package app.core.feature.state;

import app.api.contract.base.NotificationBase;
import app.build.flags.device.BuildFlags;
import app.data.model.config.CacheState;
import app.data.model.config.DeviceInfo;
import app.feature.recents.core.EventDispatcher;
import app.core.module.remote.config.RemoteConfig;
import app.core.module.remote.config.RemoteConfig2;
import com.app.ads.config.remote.model.UserSettings;
import app.module.settings.value.provider.IntPair;
import app.module.settings.value.provider.CachedValue;
import app.feature.home.widget.util.AppLogger;
import app.platform.system.runtime.options.notification.NotificationOptions;
import app.platform.system.runtime.support.rom.RomVendorDetector;
import app.util.text.codec.impl.TextDecoder;
import app.support.collection.map.helper.factory.MapFactory;

import android.os.Build;

import com.strings.codec.StringDecoder;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class BrandChecker extends NotificationBase {

    public static final String keyText;
    public static final Holder holder;

    static {

        holder = new Holder(null);

        keyText = TextDecoder.decode(new byte[]{
        }, 214);
    }

    public BrandChecker() {

        super();

        Pair[] pairs = new Pair[2];
        String firstKey = StringDecoder.decode(new byte[]{
        }, 228);
        Integer one = 1;
        pairs[0] = new Pair<>(firstKey, one);
        String secondKey = TextDecoder.decode(new byte[]{
        }, 184);
        pairs[1] = new Pair<>(secondKey, one);
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        HashMap<String, Integer> map = new HashMap<>(MapFactory.mapCapacity(2));
        MapsKt.putAll(map, pairs);
        brandMap = map;
    }

    private final Map<String, Integer> brandMap;

    private boolean isFlagSet() {
        return !kotlin.text.StringsKt.equals(
                DeviceInfo.INSTANCE.getDeviceId(),
                StringDecoder.decode(new byte[]{
                }, 87),
                true
        );
    }

    private boolean hasProperty() {
        return Intrinsics.areEqual(
                TextDecoder.decode(new byte[]{
                }, 1),
                DeviceInfo.INSTANCE.getDeviceId()
        );
    }

    private boolean isBrandListed() {

        if (isFlagSet()) {
            return true;
        }

        String str = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(
                str,
                TextDecoder.decode(new byte[]{
                }, 40)
        );
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(
                locale,
                TextDecoder.decode(new byte[]{
                }, 141)
        );
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(
                lowerCase,
                TextDecoder.decode(new byte[]{
                }, 169)
        );

        if (!Intrinsics.areEqual(
                lowerCase,
                StringDecoder.decode(new byte[]{
                }, 99)
        ) && !Intrinsics.areEqual(
                lowerCase,
                TextDecoder.decode(new byte[]{
                }, 209)
        )) {

            return !RomVendorDetector.INSTANCE.isSupported(NotificationOptions.Companion.get());
        }

        return false;
    }

    private boolean isVendorRom() {

        String str = DeviceInfo.INSTANCE.getDeviceId();

        return (CacheState.INSTANCE.isCacheReady() ? Intrinsics.areEqual(
                str,
                StringDecoder.decode(new byte[]{
                }, 160)
        ) || Intrinsics.areEqual(
                str,
                TextDecoder.decode(new byte[]{
                }, 210)
        ) : Intrinsics.areEqual(
                str,
                StringDecoder.decode(new byte[]{
                }, 249)
        ));
    }

    private boolean hasBrandKey() {
        return brandMap.containsKey(
                DeviceInfo.INSTANCE.getDeviceId()
        );
    }

    @Override
    public boolean isEnabled() {

        String str = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(
                str,
                StringDecoder.decode(new byte[]{
                }, 224)
        );
        String lowerCase = str.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(
                lowerCase,
                StringDecoder.decode(new byte[]{
                }, 33)
        );

        if (!kotlin.text.StringsKt.contains(
                lowerCase,
                StringDecoder.decode(new byte[]{
                }, 126),
                false

        ) && !kotlin.text.StringsKt.contains(
                lowerCase,
                StringDecoder.decode(new byte[]{
                }, 215),
                false

        )) {

            return super.isEnabled();
        }

        return false;
    }

    @Override
    public void onVisibilityChanged(boolean z) {

        AppLogger.instance.logWarning(
                TextDecoder.decode(new byte[]{
                }, 43),
                Intrinsics.stringPlus(
                        TextDecoder.decode(new byte[]{
                        }, 9),
                        z
                )
        );

        if (!z) {

            EventDispatcher.INSTANCE.sendStaticWithParams(
                    StringDecoder.decode(new byte[]{
                    }, 191),
                    MapFactory.mapOf(
                            new Pair<>(
                                    TextDecoder.decode(new byte[]{
                                    }, 36),
                                    StringDecoder.decode(new byte[]{
                                    }, 157)
                            )
                    )
            );
        } else {

            EventDispatcher.INSTANCE.sendStaticWithParams(
                    StringDecoder.decode(new byte[]{
                    }, 133),
                    MapFactory.mapOf(
                            new Pair<>(
                                    TextDecoder.decode(new byte[]{
                                    }, 208),
                                    TextDecoder.decode(new byte[]{
                                    }, 70)
                            )
                    )
            );
        }
    }

    @Override
    public void onStateChanged(boolean z) {

    }

    @Override
    public boolean isSticky() {

        RemoteConfig2 config = RemoteConfig.instance.getConfig();

        if (config != null && config.isLoaded()) {

            UserSettings userSettings = config.getAdConfig();

            boolean hasPasscode = userSettings != null ? userSettings.hasPasscode() : false;

            AppLogger.instance.logWarning(
                    StringDecoder.decode(new byte[]{
                    }, 201),
                    Intrinsics.stringPlus(
                            StringDecoder.decode(new byte[]{
                            }, 155),
                            hasPasscode
                    )
            );

            return hasPasscode;
        }

        AppLogger.instance.logWarning(
                TextDecoder.decode(new byte[]{
                }, 192),
                TextDecoder.decode(new byte[]{
                }, 134)
        );

        return false;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean isListed() {
        return isBrandListed();
    }

    @Override
    public int getImportance() {

        IntPair intPair = CachedValue.registry.getInstance().getHostPair();

        if (intPair == null) {
            return 0;
        }

        if (BuildFlags.isDebugBuild() && Build.VERSION.SDK_INT == 27) {

            String str = Build.MODEL;
            Intrinsics.checkNotNullExpressionValue(
                    str,
                    TextDecoder.decode(new byte[]{
                    }, 223)
            );

            return Intrinsics.areEqual(
                    StringDecoder.decode(new byte[]{
                    }, 242),
                    str
            ) ? intPair.getFirst() : intPair.getSecond();
        }

        if (BuildFlags.supportsSdkCheck()) {

            int i = Build.VERSION.SDK_INT;

            if (i == 28 || i == 27) {
                return intPair.getSecond();
            }
        }

        return intPair.getFirst();
    }

    @Override
    public void onRelease() {

        super.onRelease();

        try {

            EventDispatcher.INSTANCE.sendText(
                    TextDecoder.decode(new byte[]{
                    }, 70)
            );

        } catch (Exception unused) {
        }
    }

    public static final class Holder {

        private Holder() {
        }

        public Holder(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
