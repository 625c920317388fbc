package app.module.common.service.display;

import app.util.text.codec.impl.TextDecoder;
import app.module.common.core.settings.MmkvSettings;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.strings.codec.StringDecoder;

import androidx.lifecycle.Observer;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Objects;

/**
 * 显示配置管理器。
 *
 * 负责读取持久化的等级设置、计算对应缩放倍数，并向 UI 发送实时更新。
 */
public final class DisplayConfig {

    public static final int LEVEL_LOW = 1;

    public static final int LEVEL_MEDIUM = 2;

    public static final int LEVEL_HIGH = 3;

    public static final float LOW_SCALE = 1.0f;

    public static final float MEDIUM_SCALE = 1.2f;

    public static final float HIGH_SCALE = 1.3f;

    //静态伴生对象，用于获取单例
    public static final Holder HOLDER = new Holder(null);

    public static final class Holder {

        public static final KProperty<Object>[] DESCRIPTORS;

        static {
            KProperty[] descriptors = new KProperty[1];
            PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Holder.class), TextDecoder.decode(new byte[]{}, 193), TextDecoder.decode(new byte[]{}, 177));
            Objects.requireNonNull(property);
            descriptors[0] = property;
            DESCRIPTORS = descriptors;
        }

        private Holder() {
        }

        private DisplayConfig resolveInstance() {
            Object value = DisplayConfig.getLazyInstance().getValue();
            return (DisplayConfig) value;
        }

        public final DisplayConfig getInstance() {
            return resolveInstance();
        }

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final Lazy<DisplayConfig> lazyInstance = LazyFactory.create(DisplayConfigFactory.INSTANCE);

    public static final Lazy<DisplayConfig> getLazyInstance() {
        return lazyInstance;
    }

    public static final String FLAG_NAME = StringDecoder.decode(new byte[]{}, 113);

    private final MutableLiveData<Integer> pageCount;

    private final Lazy levelsLazy;

    public final int getLevelIndex() {
        return readLevel() - 1;
    }

    public final float scaleFor(int level) {
        int value = level;
        return (value != 1 ? value != 2 ? value != 3 ? 1.2f : 1.3f : 1.2f : 1.0f);
    }

    private DisplayConfig() {
        this.pageCount = new MutableLiveData<Integer>();
        this.levelsLazy = LazyFactory.create(new LevelsSupplier());
        DisplayConfig self = this;
        self.pageCount.setValue(Integer.valueOf(self.readLevel()));
    }

    public DisplayConfig(DefaultConstructorMarker marker) {
        this();
    }

    // 读取保存的等级，超出 1..3 时回退为 2
    private final int readLevel() {
        int stored = MmkvSettings.Companion.getInstance().getIntValue();
        return stored != 1 && stored != 2 && stored != 3 ? 2 : stored;
    }

    public final LiveData<Integer> getPageCount() {
        return this.pageCount;
    }

    public final LiveData<Float> getLevelsLive() {
        Object value = this.levelsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, TextDecoder.decode(new byte[]{}, 13));
        return (LiveData) value;
    }

    public final void setLevel(int index) {
        int level = index + 1;
        MmkvSettings.Companion.getInstance().setIntValue(level);
        this.pageCount.setValue(Integer.valueOf(level));
    }


    private final class LevelsSupplier extends Lambda<LiveData<Float>> implements Function0<LiveData<Float>> {

        LevelsSupplier() {
            super(0);
        }

        @Override
        public final LiveData<Float> invoke() {
            LiveData<Integer> pageCount = getPageCount();
            DisplayConfig outer = DisplayConfig.this;
            Function<Integer, Float> scaleFunction = value -> computeScale(outer, value);
            MediatorLiveData<Float> mediator = new MediatorLiveData<Float>();

            MediatorLiveData<Float> target = mediator;
            target.addSource(pageCount, (Observer<Integer>) value -> target.setValue(scaleFunction.apply(value)));
            return mediator;
        }


        private static final Float computeScale(DisplayConfig config, Integer level) {
            Intrinsics.checkNotNullParameter(config, TextDecoder.decode(new byte[]{}, 223));
            Intrinsics.checkNotNullExpressionValue(level, StringDecoder.decode(new byte[]{}, 36));
            return Float.valueOf(config.scaleFor(level.intValue()));

        }

    }
}
