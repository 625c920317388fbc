/*
 * Singleton gateway to the page records of AppDatabase: each method fetches the DAO again and
 * forwards the call, returning the DAO's result unchanged.
 */
package app.main.data.repository;

import androidx.lifecycle.LiveData;

import app.data.local.dao.PageDao;
import app.storage.database.entity.page.PageEntity;

import com.syvivo.mainapp.AppDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The water records, kept in AppDatabase through its PageDao.
 */
public final class Repository {
    public static final Repository INSTANCE = new Repository();

    private Repository() {
    }

    /**
     * Looks the database up on every call instead of caching it.
     */
    private PageDao dao() {
        return AppDatabase.Companion.getInstance().getDao();
    }

    /** Records of one day ("yyyy/MM/dd"), kept up to date. */
    public LiveData<List<PageEntity>> entriesFor(String day) {
        return dao().observeByName(day);
    }

    /**
     * Suspend-style call from Java: the Object returned is either the list or the coroutine
     * suspension marker, and the result then arrives through the continuation.
     */
    public Object getAllRecords(Continuation<? super List<PageEntity>> continuation) {
        return dao().getAll(continuation);
    }

    public Object getHistory(Continuation<? super List<PageEntity>> continuation) {
        return dao().getAll(continuation);
    }

    public Object insert(PageEntity record, Continuation<? super Unit> continuation) {
        return dao().insert3(record, continuation);
    }
}
