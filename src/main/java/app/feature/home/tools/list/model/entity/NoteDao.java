package app.feature.home.tools.list.model.entity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface NoteDao {
    Object deleteAll(Continuation<? super Unit> $completion);

    List<Reading> findById(long rowId);

    Object delete(Reading[] items, Continuation<? super Unit> $completion);

    Object insert(Reading[] items, Continuation<? super Unit> $completion);

    List<Reading> getAll();
}
