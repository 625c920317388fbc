package app.cache.store;

import app.core.security.strings.codec.ByteDecoder;

import android.database.Cursor;

import com.protect.strings.StringDecoder;

import iiLiliLlI.ILllllliILi.IIl1Iiiil1i.iiliLlL11LI;
import iiLiliLlI.ILllllliILi.IIlilLilLlI_2;
import iiLiliLlI.ILllllliILi.iI111LiIllL_2;
import iiLiliLlI.ILllllliILi.iIIlilLIIllI_2;
import iiLiliLlI.ILllllliILi.ilLlLlilLIil_2;
import iiLiliLlI.il1LIl1I.IL1LLLii.ilIL1lIl1I1;

import java.util.Collections;
import java.util.List;

public final class PageDaoImpl extends TaskDao {
    private final ilLlLlilLIil_2 database;

    private final iIIlilLIIllI_2<DownloadTask> insertionAdapter;

    private final IIlilLilLlI_2<DownloadTask> deletionAdapter;

    private final IIlilLilLlI_2<DownloadTask> updateAdapter;

    public PageDaoImpl(final ilLlLlilLIil_2 __db) {
        this.database = __db;
        this.insertionAdapter = new iIIlilLIIllI_2<DownloadTask>(__db) {
            @Override
            public String iIllLII1LL() {
                return ByteDecoder.decode(new byte[]{},0x76);
            }

            @Override
            public void iiLiliLlI(final ilIL1lIl1I1 statement,
                    final DownloadTask entity) {
                if (entity.getUrl() == null) {
                    statement.ILLIl1li1(1);
                } else {
                    statement.iiLiliLlI(1, entity.getUrl());
                }
                if (entity.getPath() == null) {
                    statement.ILLIl1li1(2);
                } else {
                    statement.iiLiliLlI(2, entity.getPath());
                }
                statement.IIliIiL(3, entity.getState());
                statement.IIliIiL(4, entity.getDownloadedBytes());
                statement.IIliIiL(5, entity.getTotalBytes());
                statement.IIliIiL(6, entity.getTimestamp());
            }
        };
        this.deletionAdapter = new IIlilLilLlI_2<DownloadTask>(__db) {
            @Override
            public String iIllLII1LL() {
                return StringDecoder.decode(new byte[]{},0xcd);
            }

            @Override
            public void iiLiliLlI(final ilIL1lIl1I1 statement,
                    final DownloadTask entity) {
                if (entity.getUrl() == null) {
                    statement.ILLIl1li1(1);
                } else {
                    statement.iiLiliLlI(1, entity.getUrl());
                }
            }
        };
        this.updateAdapter = new IIlilLilLlI_2<DownloadTask>(__db) {
            @Override
            public String iIllLII1LL() {
                return StringDecoder.decode(new byte[]{},0xe7);
            }

            @Override
            public void iiLiliLlI(final ilIL1lIl1I1 statement,
                    final DownloadTask entity) {
                if (entity.getUrl() == null) {
                    statement.ILLIl1li1(1);
                } else {
                    statement.iiLiliLlI(1, entity.getUrl());
                }
                if (entity.getPath() == null) {
                    statement.ILLIl1li1(2);
                } else {
                    statement.iiLiliLlI(2, entity.getPath());
                }
                statement.IIliIiL(3, entity.getState());
                statement.IIliIiL(4, entity.getDownloadedBytes());
                statement.IIliIiL(5, entity.getTotalBytes());
                statement.IIliIiL(6, entity.getTimestamp());
                if (entity.getUrl() == null) {
                    statement.ILLIl1li1(7);
                } else {
                    statement.iiLiliLlI(7, entity.getUrl());
                }
            }
        };
    }

    @Override
    public int getCount() {
        ByteDecoder.decode(new byte[]{},0x21);
        final String _sql = StringDecoder.decode(new byte[]{},0x98);
        final iI111LiIllL_2 _statement = iI111LiIllL_2.I1LIliLliLIl(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = iiliLlL11LI.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.Il1i1IIl1IL();
        }
    }

    @Override
    public void insert(final DownloadTask task) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(task);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(final DownloadTask task) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final int _result = deletionAdapter.IlLLiiI1IL1I(task) + 0;
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public DownloadTask upsert(DownloadTask task) {
        database.beginTransaction();
        try {
            DownloadTask result = super.upsert(task);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public DownloadTask findByUrl(final String url) {
        ByteDecoder.decode(new byte[]{},0x42);
        final String _sql = ByteDecoder.decode(new byte[]{},0xca);
        final iI111LiIllL_2 _statement = iI111LiIllL_2.I1LIliLliLIl(_sql, 1);
        if (url == null) {
            _statement.ILLIl1li1(1);
        } else {
            _statement.iiLiliLlI(1, url);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = iiliLlL11LI.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfUrl = iiLiliLlI.iiliLlL11LI.IL1LLLii.IIlilLilLlI_2.I1LIliLliLIl.iiIllIli(_cursor, ByteDecoder.decode(new byte[]{},0xb3));
            final int _cursorIndexOfPath = iiLiliLlI.iiliLlL11LI.IL1LLLii.IIlilLilLlI_2.I1LIliLliLIl.iiIllIli(_cursor, StringDecoder.decode(new byte[]{},0x51));
            final int _cursorIndexOfState = iiLiliLlI.iiliLlL11LI.IL1LLLii.IIlilLilLlI_2.I1LIliLliLIl.iiIllIli(_cursor, StringDecoder.decode(new byte[]{},0x4b));
            final int _cursorIndexOfDownloadedBytes = iiLiliLlI.iiliLlL11LI.IL1LLLii.IIlilLilLlI_2.I1LIliLliLIl.iiIllIli(_cursor, StringDecoder.decode(new byte[]{},0x9c));
            final int _cursorIndexOfTotalBytes = iiLiliLlI.iiliLlL11LI.IL1LLLii.IIlilLilLlI_2.I1LIliLliLIl.iiIllIli(_cursor, ByteDecoder.decode(new byte[]{},0x7c));
            final int _cursorIndexOfTimestamp = iiLiliLlI.iiliLlL11LI.IL1LLLii.IIlilLilLlI_2.I1LIliLliLIl.iiIllIli(_cursor, StringDecoder.decode(new byte[]{},0x35));
            final DownloadTask _result;
            if (_cursor.moveToFirst()) {
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                final long _tmpDownloadedBytes;
                _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
                final long _tmpTotalBytes;
                _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result = new DownloadTask(_tmpUrl,_tmpPath,_tmpState,_tmpDownloadedBytes,_tmpTotalBytes,_tmpTimestamp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.Il1i1IIl1IL();
        }
    }

    @Override
    public int updateAll(final List<DownloadTask> tasks) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final int _result = updateAdapter.ilILLIIl1II1(tasks) + 0;
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<DownloadTask> tasks) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(tasks);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(DownloadTask task) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.IlLLiiI1IL1I(task);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<DownloadTask> upsertAll(List<DownloadTask> tasks) {
        database.beginTransaction();
        try {
            List<DownloadTask> result = super.upsertAll(tasks);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
