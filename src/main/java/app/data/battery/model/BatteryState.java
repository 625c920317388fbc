package app.data.battery.model;

/**
 * One reading of the battery broadcast, ready for display: texts for percent, health, charge
 * status, plug type, technology, presence, temperature, voltage, level and capacity, plus the raw
 * charge status and level.
 */
public final class BatteryState {
    public String percent;
    public String health;
    public String chargeStatus;
    public String plugTypeText;
    public String technology;
    public String present;
    public String temperature;
    public String voltage;
    public String batteryLevel;
    public String batteryCapacity;
    /** BatteryManager.BATTERY_STATUS_* value. */
    public int status = -1;
    /** Raw level from the broadcast. */
    public int level = -1;

    /**
     * Kotlin default-argument form: bit i of mask set means argument i is left out and becomes "".
     */
    public BatteryState(String percent, String health, String chargeStatus, String plugTypeText,
            String technology, String present, String temperature, String voltage, String batteryLevel,
            String batteryCapacity, int mask) {
        this.percent = (mask & 1) != 0 ? "" : percent;
        this.health = (mask & 2) != 0 ? "" : health;
        this.chargeStatus = (mask & 4) != 0 ? "" : chargeStatus;
        this.plugTypeText = (mask & 8) != 0 ? "" : plugTypeText;
        this.technology = (mask & 16) != 0 ? "" : technology;
        this.present = (mask & 32) != 0 ? "" : present;
        this.temperature = (mask & 64) != 0 ? "" : temperature;
        this.voltage = (mask & 128) != 0 ? "" : voltage;
        this.batteryLevel = (mask & 256) != 0 ? "" : batteryLevel;
        this.batteryCapacity = (mask & 512) != 0 ? "" : batteryCapacity;
    }
}
