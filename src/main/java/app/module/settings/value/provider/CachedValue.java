/*
 * Holds one lazily created CachedValue and passes every read through to an optional
 * ProviderConfig. The class, host pair, cached and lazy flags and name all come from that source;
 * each getter returns null, false or the fallback text while no source is set. loadFrom sets the
 * source and calls its name provider once to capture a fallback text, which getName returns when
 * the provider later yields null. Registry.getInstance resolves the shared Lazy holder, whose
 * factory builds the instance. Of the chaining methods, only loadFrom changes state; the with*
 * methods check their argument and log.
 */
package app.module.settings.value.provider;

import app.binding.core.common.util.logging.Logger;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.common.module.service.callback.BoolCallback;
import app.core.common.module.service.callback.BoolListener;
import app.util.text.codec.bytes.ByteDecoder;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * 以 ProviderConfig 为数据源的值持有类。
 * <p>
 * 数据源提供类与名称，部分配置方法支持链式调用。
 */
public final class CachedValue {
    /**
     * 延迟初始化的单例实例。
     */
    private static final Lazy<CachedValue> lazyValue = LazyFactory.create(CachedValueFactory.INSTANCE);

    /**
     * 默认文本常量。
     */
    public static final String defaultText = StringDecoder.decode(new byte[]{}, 120);

    /**
     * 伴生对象：提供单例访问入口。
     */
    public static final Registry registry = new Registry(null);

    /**
     * 获取数据源提供的类。
     *
     * @return 数据源提供的类，若未配置则返回null
     * @throws Exception 提供器抛出的异常
     */
    public final Class<?> getClazz() throws Exception {
        Callable<?> clazzProvider;
        ProviderConfig providerConfig = this.source;
        // Assigning the provider inside the condition lets one test skip both a missing source and
        // a missing provider. The result is cast unchecked, so a non-Class value throws
        // ClassCastException, and any exception from call() propagates as declared.
        if (providerConfig != null && (clazzProvider = providerConfig.getClazzProvider()) != null) {
            return (Class<?>) clazzProvider.call();
        }
        return null;
    }

    /**
     * 设置数据源配置。
     *
     * @param source 数据源配置
     */
    public final void setSource(ProviderConfig source) {
        // Null is accepted here, after which getClazz and getHostPair return null, isEnabled and
        // isSourceReady return false, and getName returns the fallback text.
        this.source = source;
    }

    /**
     * 返回数据源的 isCached 状态。
     *
     * @return 数据源的 isCached 状态，未配置数据源时为 false
     */
    public final boolean isEnabled() {
        // The source is copied to a local once, so the null check and the isCached call see the
        // same config even if setSource runs in between.
        ProviderConfig it = this.source;
        return it != null && it.isCached();
    }

    /**
     * 校验名称并记录日志，不改变当前状态。
     *
     * @param name 名称
     * @return 当前实例，支持链式调用
     */
    public final CachedValue withName(String name) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, 240));
        Logger.info(StringDecoder.decode(new byte[]{}, 3));
        return this;
    }

    /**
     * 获取数据源提供的 IntPair。
     *
     * @return IntPair，若未配置则返回null
     */
    public final IntPair getHostPair() {
        ProviderConfig it = this.source;
        return it != null ? it.getHost() : null;
    }

    /**
     * 获取数据转换器。
     *
     * @return 当前的转换器
     */
    public final BoolCallback getTransformer() {
        return this.transformer;
    }

    /**
     * 设置数据转换器。
     *
     * @param transformer 转换器
     */
    public final void setTransformer(BoolCallback transformer) {
        // The Kotlin intrinsic throws on null, so this setter cannot store null, although the
        // field is still null until the first call.
        Intrinsics.checkNotNullParameter(transformer, StringDecoder.decode(new byte[]{}, 141));
        this.transformer = transformer;
    }

    /**
     * 获取加载器。
     *
     * @return 加载器
     */
    public final BoolListener getLoader() {
        return this.loader;
    }

    /**
     * 设置加载器。
     *
     * @param loader 加载器
     */
    public final void setLoader(BoolListener loader) {
        Intrinsics.checkNotNullParameter(loader, ByteDecoder.decode(new byte[]{}, 99));
        this.loader = loader;
    }

    /**
     * 返回数据源的 isLazy 状态。
     *
     * @return 数据源的 isLazy 状态，未配置数据源时为 false
     */
    public final boolean isSourceReady() {
        ProviderConfig it = this.source;
        return it != null && it.isLazy();
    }

    /**
     * 校验类型并记录日志，不改变当前状态。
     *
     * @param type 类型
     * @return 当前实例，支持链式调用
     */
    public final CachedValue withType(Class<?> type) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, 190));
        Logger.info(StringDecoder.decode(new byte[]{}, 119));
        return this;
    }

    /**
     * 设置数据源，并以其名称提供器的结果作为回退文本。
     *
     * @param source 数据源配置
     * @return 当前实例，支持链式调用
     */
    public final CachedValue loadFrom(ProviderConfig source) {
        try {
            Intrinsics.checkNotNullParameter(source, StringDecoder.decode(new byte[]{}, 98));
            // The source is stored before the name provider runs, so if call() throws, the new
            // source stays set while fallbackText keeps its previous value.
            this.source = source;
            Object nameProviderResult = source.getNameProvider().call();
            // A null name fails this check and throws, so fallbackText is not replaced with null
            // on this path.
            Intrinsics.checkNotNullExpressionValue(nameProviderResult, ByteDecoder.decode(new byte[]{}, 98));
            this.fallbackText = (String) nameProviderResult;
            return this;
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw here ends the method for the compiler while the
            // original throwable escapes unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * 记录日志，不改变当前状态。
     *
     * @param flag 标志位
     * @return 当前实例，支持链式调用
     */
    public final CachedValue withFlag(boolean flag) {
        Logger.info(StringDecoder.decode(new byte[]{}, 0));
        return this;
    }

    /**
     * 校验 IntPair 并记录日志，不改变当前状态。
     *
     * @param pair IntPair实例
     * @return 当前实例，支持链式调用
     */
    public final CachedValue withPair(IntPair pair) {
        Intrinsics.checkNotNullParameter(pair, ByteDecoder.decode(new byte[]{}, 46));
        Logger.info(ByteDecoder.decode(new byte[]{}, 174));
        return this;
    }

    /**
     * 获取当前数据源配置。
     *
     * @return 数据源配置
     */
    public final ProviderConfig getSource() {
        return this.source;
    }

    /**
     * 获取名称，提供器未配置或返回null时使用回退文本。
     *
     * @return 名称
     */
    public final String getName() {
        try {
            Callable<String> callable;
            ProviderConfig providerConfig = this.source;
            String text = null;
            // Example: with a source whose name provider returns null, text stays null and the
            // fallback captured by loadFrom is returned; with no source at all, the initial
            // fallback text is returned.
            if (providerConfig != null && (callable = providerConfig.getNameProvider()) != null) {
                text = callable.call();
            }
            return text == null ? this.fallbackText : text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 不声明受检异常地重新抛出。
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, leaves
        // without being wrapped or declared.
        throw (T) thrown;
    }

    /**
     * 源配置对象，提供类与名称。
     */
    private ProviderConfig source;

    /**
     * 加载器。
     */
    private BoolListener loader;

    /**
     * 数据转换器。
     */
    private BoolCallback transformer;

    /**
     * 名称的回退文本，提供器返回null时使用。
     */
    private String fallbackText = StringDecoder.decode(new byte[]{}, 172);

    /**
     * 伴生对象，提供CachedValue单例访问。
     */
    public static final class Registry {
        /**
         * 委托属性的反射引用。
         */
        public static final KProperty<Object>[] entries;

        static {
            KProperty[] properties = new KProperty[1];
            // Builds the single-element property-reference array that describes the delegated
            // instance property on Registry, passing the reference through Reflection.property1
            // before storing it.
            PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Registry.class),
                    ByteDecoder.decode(new byte[]{}, 255),
                    StringDecoder.decode(new byte[]{}, 152));
            Reflection.property1(reference);
            properties[0] = reference;
            entries = properties;
        }

        /**
         * 私有构造函数，防止直接实例化。
         */
        private Registry() {
        }

        /**
         * 获取懒加载的单例实例。
         *
         * @return CachedValue单例实例
         */
        private final CachedValue resolve() {
            // Per the Lazy contract, the value stays the same once it has been initialized, so
            // repeated calls return one shared instance.
            return (CachedValue) CachedValue.getLazyValue().getValue();
        }

        /**
         * 获取CachedValue单例实例。
         *
         * @return CachedValue单例实例
         */
        public final CachedValue getInstance() {
            return resolve();
        }

        /**
         * The marker argument is ignored; this constructor lets the public static registry field
         * be created while the no-argument constructor stays private.
         */
        public Registry(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Exposes the holder itself, so callers can test isInitialized without forcing the instance to
     * be created.
     */
    public static final Lazy<CachedValue> getLazyValue() {
        return lazyValue;
    }
}
