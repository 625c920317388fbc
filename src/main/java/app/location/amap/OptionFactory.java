/*
 * Builds the AMap client option for LocationRepository's optionLazy by delegating to buildOption,
 * so every setting lives in createOption; first called during LocationRepository's static setup.
 */
package app.location.amap;

import com.amap.api.location.AMapLocationClientOption;

import kt.internal.function.Factory;
import kotlin.jvm.internal.Lambda;

public final class OptionFactory extends Lambda<AMapLocationClientOption> implements Factory<AMapLocationClientOption> {

    public static final OptionFactory INSTANCE = new OptionFactory();

    public OptionFactory() {
        super(0);
    }

    @Override
    public final AMapLocationClientOption invoke() {
        AMapLocationClientOption option = LocationRepository.buildOption(LocationRepository.INSTANCE);
        return option;
    }
}
