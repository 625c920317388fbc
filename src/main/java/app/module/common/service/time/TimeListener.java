package app.module.common.service.time;

public interface TimeListener {

    void onTick(long timeMillis);
}
