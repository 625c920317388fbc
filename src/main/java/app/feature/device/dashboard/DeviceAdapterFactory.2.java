package app.feature.device.dashboard;

import app.base.ui.mvvm.BaseItemBinder;
import app.feature.data.entity.BatteryState;
import app.feature.data.entity.DeviceDetail;
import app.feature.data.entity.DeviceInfo;
import app.feature.device.binder.BatteryBinder;
import app.feature.device.binder.CpuBinder;
import app.feature.device.binder.DetailBinder;
import app.feature.device.binder.GridBinder;
import app.feature.device.binder.InfoBinder;
import app.feature.device.binder.SectionBinder;
import app.feature.device.binder.TitleBinder;

/**
 * Builds the multi-type adapter for the device dashboard; each item class is paired with the
 * binder that draws it and the callback that binder uses.
 */
public final class DeviceAdapterFactory extends iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.i1liiI1_2
        implements iLlL11iLIiLL.ilLlLlilLIil.iiliLlL11LI.IL1LLLii {
    /**
     * Shared instance; invoke still builds a fresh adapter with fresh binders and callbacks on
     * every call, so nothing is reused between adapters.
     */
    public static final DeviceAdapterFactory INSTANCE = new DeviceAdapterFactory();

    public DeviceAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        EvreZa.i1l1ilLLiLIi1.IL1LLLii.IlLLiiI1IL1I_2 adapter = new EvreZa.i1l1ilLLiLIi1.IL1LLLii.IlLLiiI1IL1I_2(null, 0, null, 7);
        // Each item class the list can hold needs its own pair below; adding a new item type to
        // the list means registering its class and binder here.
        iLlL11iLIiLL.illIlILIL.ILlI1I1Ill1IL titleClass = iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.IIl1Iiiil1i.IL1LLLii(TitleBinder.Title.class);
        BaseItemBinder titleBinder = new TitleBinder();
        titleBinder.callback = new TitleItemHandler();
        adapter.ilIL1lIl1I1(titleClass, titleBinder);
        iLlL11iLIiLL.illIlILIL.ILlI1I1Ill1IL sectionClass = iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.IIl1Iiiil1i.IL1LLLii(SectionBinder.Section.class);
        BaseItemBinder sectionBinder = new SectionBinder();
        sectionBinder.callback = new ViewBinderThree();
        adapter.ilIL1lIl1I1(sectionClass, sectionBinder);
        iLlL11iLIiLL.illIlILIL.ILlI1I1Ill1IL infoClass = iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.IIl1Iiiil1i.IL1LLLii(DeviceInfo.class);
        BaseItemBinder infoBinder = new InfoBinder();
        infoBinder.callback = new ViewBinderFive();
        adapter.ilIL1lIl1I1(infoClass, infoBinder);
        iLlL11iLIiLL.illIlILIL.ILlI1I1Ill1IL detailClass = iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.IIl1Iiiil1i.IL1LLLii(DeviceDetail.class);
        BaseItemBinder detailBinder = new DetailBinder();
        detailBinder.callback = new ViewBinderSix();
        adapter.ilIL1lIl1I1(detailClass, detailBinder);
        iLlL11iLIiLL.illIlILIL.ILlI1I1Ill1IL batteryClass = iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.IIl1Iiiil1i.IL1LLLii(BatteryState.class);
        BaseItemBinder batteryBinder = new BatteryBinder();
        batteryBinder.callback = new BatteryItemHandler();
        adapter.ilIL1lIl1I1(batteryClass, batteryBinder);
        iLlL11iLIiLL.illIlILIL.ILlI1I1Ill1IL gridClass = iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.IIl1Iiiil1i.IL1LLLii(GridBinder.Cell.class);
        BaseItemBinder gridBinder = new GridBinder();
        gridBinder.callback = new ViewBinderSeven();
        adapter.ilIL1lIl1I1(gridClass, gridBinder);
        iLlL11iLIiLL.illIlILIL.ILlI1I1Ill1IL cpuClass = iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.IIl1Iiiil1i.IL1LLLii(CpuBinder.Cpu.class);
        BaseItemBinder cpuBinder = new CpuBinder();
        cpuBinder.callback = new CpuItemClickHandler();
        adapter.ilIL1lIl1I1(cpuClass, cpuBinder);
        return adapter;
    }
}
