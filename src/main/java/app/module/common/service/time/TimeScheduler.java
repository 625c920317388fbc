package app.module.common.service.time;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.coroutines.Continuation;

public interface TimeScheduler extends IProvider {

    Object awaitTick(Continuation<? super Long> continuation);


    void addListener(TimeListener listener);

    void setRange(int startHour, int endHour);


}
