package app.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.text.decoding.StringDecoder;

import app.model.storage.room.entity.PageEntity;
import app.util.text.codec.StringCodec;

import iLlL11iLIiLL.i1liiI1.iIllLII1LL;

import iiLiliLlI.ILllllliILi.ILllllliILi;
import iiLiliLlI.ILllllliILi.IIl1Iiiil1i.iiliLlL11LI;
import iiLiliLlI.ILllllliILi.Iii11I1Ii_2;
import iiLiliLlI.ILllllliILi.iI111LiIllL_2;
import iiLiliLlI.ILllllliILi.iIIlilLIIllI_2;
import iiLiliLlI.ILllllliILi.ilLlLlilLIil_2;
import iiLiliLlI.iLlII1Li1lIi1.ILLIl1li1;
import iiLiliLlI.iiliLlL11LI.IL1LLLii.IIlilLilLlI_2;
import iiLiliLlI.il1LIl1I.IL1LLLii.ilIL1lIl1I1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PageDaoImpl implements PageDao {
    private final ilLlLlilLIil_2 __db;
    private final iIIlilLIIllI_2<PageEntity> __insertionAdapterOfPageEntity;
    private final ILllllliILi __preparedStmtOfClearAll;
    
    public PageDaoImpl(ilLlLlilLIil_2 __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfPageEntity = new iIIlilLIIllI_2<PageEntity>(__db) {
            @Override
            public void iiLiliLlI(ilIL1lIl1I1 statement, PageEntity entity) {
                statement.IIliIiL(1, entity.id);
                statement.IIliIiL(2, entity.type);
                statement.IIliIiL(3, entity.timestamp);
                String name = entity.name;
                if (name == null) {
                    statement.ILLIl1li1(4);
                } else {
                    statement.iiLiliLlI(4, name);
                }
            }

            @Override
            public String iIllLII1LL() {
                return StringCodec.decode(new byte[]{}, 53);
            }
        };
        this.__preparedStmtOfClearAll = new ILllllliILi(__db) {
            @Override
            public String iIllLII1LL() {
                StringDecoder.decode(new byte[]{}, 67);
                return StringCodec.decode(new byte[]{}, 72);
            }
        };
    }
    
    @java.lang.Override()
    public java.lang.Object insert3(final PageEntity item,
            iIllLII1LL<? super iLlL11iLIiLL.iIIlilLIIllI_2> $completion) {
        return Iii11I1Ii_2.iiliLlL11LI(__db, true, new Callable<iLlL11iLIiLL.iIIlilLIIllI_2>() {
            @Override
            public iLlL11iLIiLL.iIIlilLIIllI_2 call() throws Exception {
                PageDaoImpl.access$get__db$p(PageDaoImpl.this).beginTransaction();
                try {
                    PageDaoImpl.access$get__insertionAdapterOfPageEntity$p(PageDaoImpl.this).insert(item);
                    PageDaoImpl.access$get__db$p(PageDaoImpl.this).setTransactionSuccessful();
                    return iLlL11iLIiLL.iIIlilLIIllI_2.IL1LLLii;
                } finally {
                    PageDaoImpl.access$get__db$p(PageDaoImpl.this).endTransaction();
                }
            }
        }, $completion);
    }
    
    @java.lang.Override()
    public java.lang.Object clearAll(iIllLII1LL<? super iLlL11iLIiLL.iIIlilLIIllI_2> $completion) {
        return Iii11I1Ii_2.iiliLlL11LI(__db, true, new Callable<iLlL11iLIiLL.iIIlilLIIllI_2>() {
            @Override
            public iLlL11iLIiLL.iIIlilLIIllI_2 call() throws Exception {
                ilIL1lIl1I1 statement = PageDaoImpl.access$get__preparedStmtOfClearAll$p(PageDaoImpl.this).IL1LLLii();
                PageDaoImpl.access$get__db$p(PageDaoImpl.this).beginTransaction();
                try {
                    statement.ilILLIIl1II1();
                    PageDaoImpl.access$get__db$p(PageDaoImpl.this).setTransactionSuccessful();
                    return iLlL11iLIiLL.iIIlilLIIllI_2.IL1LLLii;
                } finally {
                    PageDaoImpl.access$get__db$p(PageDaoImpl.this).endTransaction();
                    PageDaoImpl.access$get__preparedStmtOfClearAll$p(PageDaoImpl.this).ilIL1lIl1I1(statement);
                }
            }
        }, $completion);
    }
    
    @java.lang.Override()
    public java.lang.Object findByName(final java.lang.String name,
            iIllLII1LL<? super List<PageEntity>> $completion) {
        StringCodec.decode(new byte[]{}, 60);
        iI111LiIllL_2 query = iI111LiIllL_2.I1LIliLliLIl(StringCodec.decode(new byte[]{}, 154), 1);
        if (name == null) {
            query.ILLIl1li1(1);
        } else {
            query.iiLiliLlI(1, name);
        }
        CancellationSignal signal = new CancellationSignal();
        return Iii11I1Ii_2.IL1LLLii(__db, false, signal, new Callable<List<PageEntity>>() {
            @Override
            public List<PageEntity> call() throws Exception {
                Cursor cursor = ((iiliLlL11LI) null)
                        .query(PageDaoImpl.access$get__db$p(PageDaoImpl.this), query, false, null);
                ArrayList<PageEntity> list;
                try {
                    int idIndex = IIlilLilLlI_2.I1LIliLliLIl.iiIllIli(cursor,
                            StringCodec.decode(new byte[]{}, 97));
                    int typeIndex = IIlilLilLlI_2.I1LIliLliLIl.iiIllIli(cursor,
                            StringDecoder.decode(new byte[]{}, 112));
                    int timestampIndex = IIlilLilLlI_2.I1LIliLliLIl.iiIllIli(cursor,
                            StringDecoder.decode(new byte[]{}, 4));
                    int nameIndex = IIlilLilLlI_2.I1LIliLliLIl.iiIllIli(cursor,
                            StringDecoder.decode(new byte[]{}, 62));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        int type = cursor.getInt(typeIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        String itemName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        list.add(new PageEntity(id, type, timestamp, itemName));
                    }
                } finally {
                    cursor.close();
                    query.Il1i1IIl1IL();
                }
                return list;
            }
        }, $completion);
    }
    
    @java.lang.Override()
    public java.lang.Object getAll(iIllLII1LL<? super List<PageEntity>> $completion) {
        StringCodec.decode(new byte[]{}, 118);
        iI111LiIllL_2 query = iI111LiIllL_2.I1LIliLliLIl(StringCodec.decode(new byte[]{}, 50), 0);
        CancellationSignal signal = new CancellationSignal();
        return Iii11I1Ii_2.IL1LLLii(__db, false, signal, new Callable<List<PageEntity>>() {
            @Override
            public List<PageEntity> call() throws Exception {
                Cursor cursor = ((iiliLlL11LI) null)
                        .query(PageDaoImpl.access$get__db$p(PageDaoImpl.this), query, false, null);
                ArrayList<PageEntity> list;
                try {
                    int idIndex = IIlilLilLlI_2.I1LIliLliLIl.iiIllIli(cursor, StringDecoder.decode(new byte[]{}, 11));
                    int typeIndex = IIlilLilLlI_2.I1LIliLliLIl.iiIllIli(cursor,
                            StringCodec.decode(new byte[]{}, 3));
                    int timestampIndex = IIlilLilLlI_2.I1LIliLliLIl.iiIllIli(cursor,
                            StringCodec.decode(new byte[]{}, 213));
                    int nameIndex = IIlilLilLlI_2.I1LIliLliLIl.iiIllIli(cursor,
                            StringDecoder.decode(new byte[]{}, 82));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        int type = cursor.getInt(typeIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        String itemName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        list.add(new PageEntity(id, type, timestamp, itemName));
                    }
                } finally {
                    cursor.close();
                    query.Il1i1IIl1IL();
                }
                return list;
            }
        }, $completion);
    }
    
    @java.lang.Override()
    public ILLIl1li1<List<PageEntity>> observeByName(java.lang.String name) {
        StringCodec.decode(new byte[]{}, 232);
        iI111LiIllL_2 query = iI111LiIllL_2.I1LIliLliLIl(StringCodec.decode(new byte[]{}, 101), 1);
        if (name == null) {
            query.ILLIl1li1(1);
        } else {
            query.iiLiliLlI(1, name);
        }
        return __db.getInvalidationTracker()
                .iiliLlL11LI(new String[]{}, false, new Callable<List<PageEntity>>() {
            // The query is re-run on every invalidation, so it is only released once the callable is collected.
            @Override
            public void finalize() {
                query.Il1i1IIl1IL();
            }

            @Override
            public List<PageEntity> call() throws Exception {
                Cursor cursor = ((iiliLlL11LI) null)
                        .query(PageDaoImpl.access$get__db$p(PageDaoImpl.this), query, false, null);
                ArrayList<PageEntity> list;
                try {
                    int idIndex = IIlilLilLlI_2.I1LIliLliLIl.iiIllIli(cursor, StringDecoder.decode(new byte[]{}, 206));
                    int typeIndex = IIlilLilLlI_2.I1LIliLliLIl.iiIllIli(cursor,
                            StringDecoder.decode(new byte[]{}, 166));
                    int timestampIndex = IIlilLilLlI_2.I1LIliLliLIl.iiIllIli(cursor,
                            StringCodec.decode(new byte[]{}, 137));
                    int nameIndex = IIlilLilLlI_2.I1LIliLliLIl.iiIllIli(cursor,
                            StringDecoder.decode(new byte[]{}, 157));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        int type = cursor.getInt(typeIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        String itemName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        list.add(new PageEntity(id, type, timestamp, itemName));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        });
    }
    
    public static ilLlLlilLIil_2 access$get__db$p(PageDaoImpl dao) {
        return dao.__db;
    }
    
    public static iIIlilLIIllI_2 access$get__insertionAdapterOfPageEntity$p(PageDaoImpl dao) {
        return dao.__insertionAdapterOfPageEntity;
    }
    
    public static ILllllliILi access$get__preparedStmtOfClearAll$p(PageDaoImpl dao) {
        return dao.__preparedStmtOfClearAll;
    }
    
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
