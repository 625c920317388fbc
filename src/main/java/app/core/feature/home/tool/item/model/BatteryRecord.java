package app.core.feature.home.tool.item.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One battery reading kept by the battery-drop check: when it was taken (epoch millis, the key) and the level then.
 */
@Entity(tableName = "battery_record")
public final class BatteryRecord {
    @PrimaryKey
    private final long time;
    private final int level;

    public BatteryRecord(long time, int level) {
        this.time = time;
        this.level = level;
    }

    public long getTime() {
        return time;
    }

    public int getLevel() {
        return level;
    }
}
