package app.core.monitor.device.component;

/** A monitor that is started and stopped as a unit and named by its type. */
public abstract class MonitorComponent {
    public abstract void onStart();

    public abstract void onStop();

    public abstract String getType();
}
