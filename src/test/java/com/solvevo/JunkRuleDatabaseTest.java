package com.solvevo;

import static org.junit.Assert.assertThrows;

import android.app.Application;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The junk-rule database as Room builds it (AppDatabase_Impl, ItemDaoImpl). Its schema and every query are
 * hidden strings (""), so a rule lookup ends at the empty SQL: the code's own state here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JunkRuleDatabaseTest {

    @Test
    public void ruleLookupStopsAtTheHiddenSql() {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        assertThrows(RuntimeException.class, () -> db.junkDbDao().findByName("com.example.notes"));
    }
}
