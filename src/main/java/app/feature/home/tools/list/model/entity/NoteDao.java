/*
 * Declares storage access for Timestamp records: the bulk changes suspend through a Continuation,
 * while the two lookups return lists directly.
 */
package app.feature.home.tools.list.model.entity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface NoteDao {
    Object deleteAll(Continuation<? super Unit> $completion);

    List<Timestamp> findById(long rowId);

    Object delete(Timestamp[] items, Continuation<? super Unit> $completion);

    Object insert(Timestamp[] items, Continuation<? super Unit> $completion);

    List<Timestamp> getAll();
}
