package app.core.feature.home.tool.item.model;

import androidx.room.Dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Battery readings of the battery database ({@code com.app.host.AppDatabase}); the writes are suspending. Room's
 * implementation is {@link BatteryDao_Impl}.
 */
@Dao
public interface BatteryDao {
    /** Stores the readings (a reading of the same time replaces the earlier one). */
    Object insert(BatteryRecord[] records, Continuation<? super Unit> continuation);

    Object delete(BatteryRecord[] records, Continuation<? super Unit> continuation);

    /** Removes every reading. */
    Object clear(Continuation<? super Unit> continuation);

    /** The readings taken before this time (epoch millis). */
    List<BatteryRecord> getRecordsBefore(long time);

    List<BatteryRecord> getAll();
}
