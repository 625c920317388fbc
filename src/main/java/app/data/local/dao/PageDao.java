/*
 * Declares the persistence operations on PageEntity rows. Reads, insert and clear are suspending
 * and take a coroutine Continuation, while one query by name is returned as observable data.
 */
package app.data.local.dao;

import app.storage.database.entity.page.PageEntity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract interface PageDao {
    
    public abstract java.lang.Object getAll(Continuation<? super List<PageEntity>> continuation);
    
    /**
     * Unlike the other methods this returns LiveData directly rather than suspending, so callers
     * observe updates instead of awaiting a single result.
     */
    public abstract LiveData<List<PageEntity>> observeByName(java.lang.String name);
    
    public abstract java.lang.Object insert3(PageEntity item, Continuation<? super Unit> continuation);
    
    public abstract java.lang.Object findByName(java.lang.String name,
            Continuation<? super List<PageEntity>> continuation);
    
    public abstract java.lang.Object clearAll(Continuation<? super Unit> continuation);
}
