/*
 * Runs database queries and turns every result row into a RecordData built from ten columns. Each
 * query method gets its SQL text from fixed decoder arguments, or assembles it at call time when
 * it takes a list. It then acquires a pooled statement for that text, binds its arguments by
 * 1-based position and opens a cursor on the shared database. It finds the ten column indexes
 * once, copies each row into RecordData with a null check on every column, and closes the cursor
 * and releases the statement in a finally block. findById reads at most one row and may return
 * null; the other query methods return a list that can be empty but is never null.
 */
package app.core.data.local.dao;

import android.database.Cursor;

import app.core.lib.model.entity.RecordData;
import app.util.text.codec.bytes.ByteDecoder;
import app.util.strings.builder.TextBuilder;

import com.strings.codec.StringDecoder;

import persistence.DetailFragment.WeatherRepositoryFactory.FileUriUtils;
import persistence.database.BaseDatabase;
import persistence.database.PooledQuery;
import persistence.database.util.ListObserver;
import persistence.database.util.QueryStrings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ItemDao over a single BaseDatabase handed in at construction. The class keeps no
 * state besides that handle, so several calls can share one instance, as far as the database and
 * statement pool allow. Each query method does its cursor work in a try block, and that block's
 * finally clause closes the cursor and then releases the statement. Any new query method should
 * follow that pattern so cursors and pooled statements are not leaked.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemDaoImpl implements ItemDao {
  // Database handle that every query method uses to check its transaction state and open its
  // cursor. It is final and set only by the constructor, so one instance always queries the same
  // database.
  private final BaseDatabase __db;

  // Stores the given database without checking it. A null argument is accepted here and only fails
  // later, when a query method first uses the handle.
  public ItemDaoImpl(final BaseDatabase __db) {
    this.__db = __db;
  }

  // Reports that this DAO needs no type converter classes by returning an empty list. The list
  // comes from Collections.emptyList, so callers must not try to add to it. The method is static,
  // so it can be called without an instance or a database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs a query with one string parameter and returns one RecordData per row, in the order the
  // cursor delivers them. A null argument is bound as SQL NULL rather than rejected.
  @Override
  public List<RecordData> findByName(final String name) {
    // decoded value is discarded
    StringDecoder.decrypt(new byte[]{}, 68);
    // The second argument to acquire is the number of binding slots the statement gets. Here that
    // is one, matching the single bind call below. If the SQL text gains or loses a parameter,
    // this count and the bind calls must change with it.
    final PooledQuery _statement = PooledQuery.acquire(ByteDecoder.decode(new byte[]{}, 35), 1);
    // The statement is given an explicit NULL for a null name because bindString takes a string
    // value. The branch lets the method accept null instead of failing before the query runs.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    // This check runs before the cursor exists, after the statement has been acquired. Each query
    // method calls it at the same point, just before the query.
    __db.assertNotSuspendingTransaction();
    // The cursor opened here is owned by this method and is closed in the finally block below. The
    // flag and null passed to the query helper are the same in every query method of this class.
    final Cursor _cursor = ListObserver.query(__db, _statement, false, null);
    try {
      // All ten column indexes are looked up once, before the loop, so each row is read by number
      // instead of by name. These lookups sit inside the try block, so if one of them throws, the
      // cursor is still closed and the statement still released.
      final int _cursorIndexOfId = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 81));
      final int _cursorIndexOfImgUrl = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 27));
      final int _cursorIndexOfCategory = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 163));
      final int _cursorIndexOfIsUpdate = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 162));
      final int _cursorIndexOfUin = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 68));
      final int _cursorIndexOfName = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 64));
      final int _cursorIndexOfAuthor = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 190));
      final int _cursorIndexOfBookId = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 142));
      final int _cursorIndexOfPname = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 186));
      final int _cursorIndexOfBannerImg = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 155));
      // The cursor's row count only sets the list's starting capacity. When the query matches no
      // rows, the method returns an empty ArrayList, not null.
      final List<RecordData> _result = new ArrayList<RecordData>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last one, so the loop
      // reads each row exactly once. On an empty cursor the body never runs.
      while (_cursor.moveToNext()) {
        final RecordData _item;
        final Long _tmpId;
        // getLong returns a primitive and cannot yield null, so isNull is checked first. This
        // keeps a SQL NULL id as a null Long instead of a number such as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // The same null-then-read pattern is used for every column, including string columns. A
        // new column needs its own index lookup above and its own block here, in the position the
        // RecordData constructor expects.
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        // This column is read with getInt into a boxed Integer. The isNull guard keeps NULL
        // distinct from 0, which a primitive read could not do.
        final Integer _tmpIsUpdate;
        if (_cursor.isNull(_cursorIndexOfIsUpdate)) {
          _tmpIsUpdate = null;
        } else {
          _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        }
        // Also read as a 32-bit int. A stored value wider than an int would not fit this getInt
        // read, so the column type and this read must be changed together.
        final Integer _tmpUin;
        if (_cursor.isNull(_cursorIndexOfUin)) {
          _tmpUin = null;
        } else {
          _tmpUin = _cursor.getInt(_cursorIndexOfUin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        // This value is read with getInt into an Integer, while most of the columns around it are
        // strings. Its type must match the ninth parameter of the RecordData constructor.
        final Integer _tmpPname;
        if (_cursor.isNull(_cursorIndexOfPname)) {
          _tmpPname = null;
        } else {
          _tmpPname = _cursor.getInt(_cursorIndexOfPname);
        }
        final String _tmpBannerImg;
        if (_cursor.isNull(_cursorIndexOfBannerImg)) {
          _tmpBannerImg = null;
        } else {
          _tmpBannerImg = _cursor.getString(_cursorIndexOfBannerImg);
        }
        // Arguments are passed by position, in the same order as the ten index lookups: Long, then
        // String, String, Integer, Integer, String, String, String, Integer, String. Swapping two
        // columns of the same type would compile but put values in the wrong fields.
        _item = new RecordData(_tmpId,_tmpImgUrl,_tmpCategory,_tmpIsUpdate,_tmpUin,_tmpName,_tmpAuthor,_tmpBookId,_tmpPname,_tmpBannerImg);
        _result.add(_item);
      }
      // The list is returned from inside the try block, so the finally clause runs after the list
      // is complete and before the caller receives it.
      return _result;
    } finally {
      // The cursor is closed before its statement is released, and both steps run whether the
      // method returns or throws during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query with two integer parameters, bound to slots 1 and 2 in argument order, and maps
  // every row to RecordData. The method does not compare the two values; any ordering or range
  // rule is left to the SQL text.
  @Override
  public List<RecordData> findInRange(final int startIndex, final int endIndex) {
    // decoded value is discarded
    ByteDecoder.decode(new byte[]{}, 225);
    // The statement is acquired with two slots to match the two bindLong calls that follow.
    final PooledQuery _statement = PooledQuery.acquire(ByteDecoder.decode(new byte[]{}, 119), 2);
    int _argIndex = 1;
    // The int is widened to long for binding, so every int value passes through unchanged. For
    // example, startIndex 10 and endIndex 20 bind 10 to slot 1 and 20 to slot 2.
    _statement.bindLong(_argIndex, startIndex);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endIndex);
    // As in the other query methods, the check comes after all bindings and before the query is
    // run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = ListObserver.query(__db, _statement, false, null);
    try {
      // The column lookups repeat those of the single-parameter query. Because the result shape
      // must stay the same across methods, a change to the record's columns has to be made in
      // every method of this class.
      final int _cursorIndexOfId = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 39));
      final int _cursorIndexOfImgUrl = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 97));
      final int _cursorIndexOfCategory = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 83));
      final int _cursorIndexOfIsUpdate = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 220));
      final int _cursorIndexOfUin = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 38));
      final int _cursorIndexOfName = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 213));
      final int _cursorIndexOfAuthor = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 61));
      final int _cursorIndexOfBookId = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 215));
      final int _cursorIndexOfPname = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 160));
      final int _cursorIndexOfBannerImg = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 238));
      // Capacity comes from the cursor's row count. The loop below still decides the real size, so
      // the list holds exactly one entry per row read.
      final List<RecordData> _result = new ArrayList<RecordData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordData _item;
        // The id column is read as a nullable Long here, just as in every other query method of
        // this class.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final Integer _tmpIsUpdate;
        if (_cursor.isNull(_cursorIndexOfIsUpdate)) {
          _tmpIsUpdate = null;
        } else {
          _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        }
        final Integer _tmpUin;
        if (_cursor.isNull(_cursorIndexOfUin)) {
          _tmpUin = null;
        } else {
          _tmpUin = _cursor.getInt(_cursorIndexOfUin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        // This value is read as an Integer here too. The mapping blocks are written out separately
        // in each method, so a type change to one column must be repeated in all of them.
        final Integer _tmpPname;
        if (_cursor.isNull(_cursorIndexOfPname)) {
          _tmpPname = null;
        } else {
          _tmpPname = _cursor.getInt(_cursorIndexOfPname);
        }
        final String _tmpBannerImg;
        if (_cursor.isNull(_cursorIndexOfBannerImg)) {
          _tmpBannerImg = null;
        } else {
          _tmpBannerImg = _cursor.getString(_cursorIndexOfBannerImg);
        }
        // A new RecordData is built for each row, so the list never holds the same object twice,
        // even if two rows are equal.
        _item = new RecordData(_tmpId,_tmpImgUrl,_tmpCategory,_tmpIsUpdate,_tmpUin,_tmpName,_tmpAuthor,_tmpBookId,_tmpPname,_tmpBannerImg);
        _result.add(_item);
      }
      // An empty list comes back when the cursor has no rows, for example when no stored row
      // satisfies the two bound values.
      return _result;
    } finally {
      // Cleanup order matches the other methods: close the cursor first, then release the pooled
      // statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds its SQL text at call time because the number of parameters depends on the list's
  // length. Each list element is then bound to its own slot, in iteration order.
  @Override
  public List<RecordData> findByNames(final List<String> names) {
    // A fresh builder is used for every call, so text from one call never leaks into the statement
    // of another.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(StringDecoder.decrypt(new byte[]{}, 229));
    // Calling size on a null list throws a NullPointerException before any statement is acquired.
    // An empty list gives a size of 0.
    final int _inputSize = names.size();
    // The helper is given the list's size. The statement text must then expect exactly that many
    // parameters, because both the slot count and the binding loop below assume it.
    QueryStrings.appendPlaceholders(_stringBuilder, _inputSize);
    // With no fixed parameters, the slot count equals the list's size. For example, a list of
    // three names gives three slots.
    final int _argCount = 0 + _inputSize;
    // The builder's contents are combined by TextBuilder into the SQL text, which is acquired with
    // as many slots as the list has elements.
    final PooledQuery _statement = PooledQuery.acquire(TextBuilder.build(new byte[]{-103}, 198, _stringBuilder), _argCount);
    // Slots are numbered from 1, so the first list element binds to slot 1.
    int _argIndex = 1;
    // Elements bind in iteration order. For the list ["x", null, "y"], "x" goes to slot 1, NULL to
    // slot 2 and "y" to slot 3. Duplicate elements each take their own slot.
    for (String _item : names) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction check is placed just as in the fixed-text methods, after binding and before
    // the query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = ListObserver.query(__db, _statement, false, null);
    try {
      // The lookups are the same ten as elsewhere. The statement text is built at run time, but
      // the mapping still expects all ten columns in the result.
      final int _cursorIndexOfId = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 51));
      final int _cursorIndexOfImgUrl = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 255));
      final int _cursorIndexOfCategory = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 93));
      final int _cursorIndexOfIsUpdate = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 95));
      final int _cursorIndexOfUin = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 92));
      final int _cursorIndexOfName = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 86));
      final int _cursorIndexOfAuthor = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 23));
      final int _cursorIndexOfBookId = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 58));
      final int _cursorIndexOfPname = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 15));
      final int _cursorIndexOfBannerImg = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 227));
      // The list's capacity comes from the number of matching rows, not from the number of names
      // passed in. Zero rows yields an empty list.
      final List<RecordData> _result = new ArrayList<RecordData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The row variable is named _item_1 because _item is already used as the loop variable in
        // the binding loop above.
        final RecordData _item_1;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final Integer _tmpIsUpdate;
        if (_cursor.isNull(_cursorIndexOfIsUpdate)) {
          _tmpIsUpdate = null;
        } else {
          _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        }
        final Integer _tmpUin;
        if (_cursor.isNull(_cursorIndexOfUin)) {
          _tmpUin = null;
        } else {
          _tmpUin = _cursor.getInt(_cursorIndexOfUin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final Integer _tmpPname;
        if (_cursor.isNull(_cursorIndexOfPname)) {
          _tmpPname = null;
        } else {
          _tmpPname = _cursor.getInt(_cursorIndexOfPname);
        }
        final String _tmpBannerImg;
        if (_cursor.isNull(_cursorIndexOfBannerImg)) {
          _tmpBannerImg = null;
        } else {
          _tmpBannerImg = _cursor.getString(_cursorIndexOfBannerImg);
        }
        // The same positional constructor call as in the other methods. The ten arguments must
        // stay in the order of the constructor's parameters.
        _item_1 = new RecordData(_tmpId,_tmpImgUrl,_tmpCategory,_tmpIsUpdate,_tmpUin,_tmpName,_tmpAuthor,_tmpBookId,_tmpPname,_tmpBannerImg);
        _result.add(_item_1);
      }
      // The list is in cursor order. Nothing here reorders or removes rows, so its order and
      // contents depend entirely on the SQL text.
      return _result;
    } finally {
      // The statement built from this call's text is released back to the pool here, like the
      // fixed ones.
      _cursor.close();
      _statement.release();
    }
  }

  // Combines one integer parameter with a list of strings. The integer takes slot 1 and the list
  // elements follow from slot 2.
  @Override
  public List<RecordData> findByNamesLimited(final List<String> names, final int limit) {
    // The statement text starts as three fragments joined in order before the helper is called.
    // Reordering the append calls would change the SQL text.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(ByteDecoder.decode(new byte[]{}, 190));
    _stringBuilder.append(StringDecoder.decrypt(new byte[]{}, 189));
    _stringBuilder.append(ByteDecoder.decode(new byte[]{}, 204));
    // A null list fails here with a NullPointerException. An empty list still leaves one slot, for
    // the integer.
    final int _inputSize = names.size();
    QueryStrings.appendPlaceholders(_stringBuilder, _inputSize);
    // The extra 1 counts the integer slot. For example, two names and a limit give 1 + 2 = 3
    // slots.
    final int _argCount = 1 + _inputSize;
    final PooledQuery _statement = PooledQuery.acquire(TextBuilder.build(new byte[]{-87}, 28, _stringBuilder), _argCount);
    int _argIndex = 1;
    // The limit is bound before any list element. With limit 5 and names ["a", "b"], the slots
    // become 1 → 5, 2 → "a", 3 → "b". This order assumes the statement's first parameter is the
    // limit.
    _statement.bindLong(_argIndex, limit);
    // The list starts at slot 2 because slot 1 is already taken by the integer.
    _argIndex = 2;
    // A null element becomes SQL NULL in its slot. It does not shift the numbering of the later
    // elements.
    for (String _item : names) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding is finished before the check and the query, as in the other methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = ListObserver.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 190));
      final int _cursorIndexOfImgUrl = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 8));
      final int _cursorIndexOfCategory = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 205));
      final int _cursorIndexOfIsUpdate = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 19));
      final int _cursorIndexOfUin = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 65));
      final int _cursorIndexOfName = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 55));
      final int _cursorIndexOfAuthor = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 29));
      final int _cursorIndexOfBookId = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 238));
      final int _cursorIndexOfPname = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 196));
      final int _cursorIndexOfBannerImg = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 15));
      // Capacity is based on rows returned, so it is unrelated to the integer argument.
      final List<RecordData> _result = new ArrayList<RecordData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordData _item_1;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final Integer _tmpIsUpdate;
        if (_cursor.isNull(_cursorIndexOfIsUpdate)) {
          _tmpIsUpdate = null;
        } else {
          _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        }
        final Integer _tmpUin;
        if (_cursor.isNull(_cursorIndexOfUin)) {
          _tmpUin = null;
        } else {
          _tmpUin = _cursor.getInt(_cursorIndexOfUin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final Integer _tmpPname;
        if (_cursor.isNull(_cursorIndexOfPname)) {
          _tmpPname = null;
        } else {
          _tmpPname = _cursor.getInt(_cursorIndexOfPname);
        }
        final String _tmpBannerImg;
        if (_cursor.isNull(_cursorIndexOfBannerImg)) {
          _tmpBannerImg = null;
        } else {
          _tmpBannerImg = _cursor.getString(_cursorIndexOfBannerImg);
        }
        // Mapping is unchanged from the other methods, so the integer and the list affect only
        // which rows arrive, not how each row is read.
        _item_1 = new RecordData(_tmpId,_tmpImgUrl,_tmpCategory,_tmpIsUpdate,_tmpUin,_tmpName,_tmpAuthor,_tmpBookId,_tmpPname,_tmpBannerImg);
        _result.add(_item_1);
      }
      // An empty list is possible even when names is not empty, if no row is returned.
      return _result;
    } finally {
      // Cursor, then statement: the same cleanup order as in every query method.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a fixed query with one integer parameter and returns the rows as a list. The method
  // itself passes the integer on unchecked, so zero or negative values reach the SQL as they are.
  @Override
  public List<RecordData> findLatest(final int limit) {
    // decoded value is discarded
    ByteDecoder.decode(new byte[]{}, 244);
    // This method's text comes from StringDecoder, while some others use ByteDecoder. Either way,
    // the returned text is what the statement runs.
    final PooledQuery _statement = PooledQuery.acquire(StringDecoder.decrypt(new byte[]{}, 192), 1);
    int _argIndex = 1;
    // The int is widened to long. For example, 20 binds to slot 1 as 20.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = ListObserver.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 173));
      final int _cursorIndexOfImgUrl = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 131));
      final int _cursorIndexOfCategory = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 201));
      final int _cursorIndexOfIsUpdate = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 141));
      final int _cursorIndexOfUin = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 150));
      final int _cursorIndexOfName = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 28));
      final int _cursorIndexOfAuthor = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 90));
      final int _cursorIndexOfBookId = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 152));
      final int _cursorIndexOfPname = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 141));
      final int _cursorIndexOfBannerImg = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 115));
      // The capacity hint follows the number of rows the cursor reports.
      final List<RecordData> _result = new ArrayList<RecordData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordData _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final Integer _tmpIsUpdate;
        if (_cursor.isNull(_cursorIndexOfIsUpdate)) {
          _tmpIsUpdate = null;
        } else {
          _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        }
        final Integer _tmpUin;
        if (_cursor.isNull(_cursorIndexOfUin)) {
          _tmpUin = null;
        } else {
          _tmpUin = _cursor.getInt(_cursorIndexOfUin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final Integer _tmpPname;
        if (_cursor.isNull(_cursorIndexOfPname)) {
          _tmpPname = null;
        } else {
          _tmpPname = _cursor.getInt(_cursorIndexOfPname);
        }
        final String _tmpBannerImg;
        if (_cursor.isNull(_cursorIndexOfBannerImg)) {
          _tmpBannerImg = null;
        } else {
          _tmpBannerImg = _cursor.getString(_cursorIndexOfBannerImg);
        }
        // Built with the same argument order as in the other methods.
        _item = new RecordData(_tmpId,_tmpImgUrl,_tmpCategory,_tmpIsUpdate,_tmpUin,_tmpName,_tmpAuthor,_tmpBookId,_tmpPname,_tmpBannerImg);
        _result.add(_item);
      }
      // The returned list can be shorter than the bound integer when fewer rows come back.
      return _result;
    } finally {
      // The finally clause also runs if building a RecordData throws partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Has the same shape as the earlier list-parameter query: the text is built at run time and the
  // list elements are bound from slot 1 onward. The two differ only in the SQL text they produce.
  @Override
  public List<RecordData> findByNamesAll(final List<String> names) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The single leading fragment is appended before the helper, which is given the list size.
    _stringBuilder.append(ByteDecoder.decode(new byte[]{}, 102));
    final int _inputSize = names.size();
    QueryStrings.appendPlaceholders(_stringBuilder, _inputSize);
    // The slot count equals the list size; an empty list gives zero slots and no bind calls.
    final int _argCount = 0 + _inputSize;
    // TextBuilder turns the builder into SQL text, and that text is acquired with a slot for each
    // list element.
    final PooledQuery _statement = PooledQuery.acquire(TextBuilder.build(new byte[]{}, 132, _stringBuilder), _argCount);
    int _argIndex = 1;
    // Each element, including a null or a duplicate, takes the next slot in iteration order.
    for (String _item : names) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The check comes after binding and before the query, as elsewhere.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = ListObserver.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 170));
      final int _cursorIndexOfImgUrl = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 223));
      final int _cursorIndexOfCategory = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 87));
      final int _cursorIndexOfIsUpdate = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 169));
      final int _cursorIndexOfUin = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 234));
      final int _cursorIndexOfName = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 233));
      final int _cursorIndexOfAuthor = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 75));
      final int _cursorIndexOfBookId = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 233));
      final int _cursorIndexOfPname = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 54));
      final int _cursorIndexOfBannerImg = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 181));
      // Zero rows give an empty, non-null list.
      final List<RecordData> _result = new ArrayList<RecordData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordData _item_1;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final Integer _tmpIsUpdate;
        if (_cursor.isNull(_cursorIndexOfIsUpdate)) {
          _tmpIsUpdate = null;
        } else {
          _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        }
        final Integer _tmpUin;
        if (_cursor.isNull(_cursorIndexOfUin)) {
          _tmpUin = null;
        } else {
          _tmpUin = _cursor.getInt(_cursorIndexOfUin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final Integer _tmpPname;
        if (_cursor.isNull(_cursorIndexOfPname)) {
          _tmpPname = null;
        } else {
          _tmpPname = _cursor.getInt(_cursorIndexOfPname);
        }
        final String _tmpBannerImg;
        if (_cursor.isNull(_cursorIndexOfBannerImg)) {
          _tmpBannerImg = null;
        } else {
          _tmpBannerImg = _cursor.getString(_cursorIndexOfBannerImg);
        }
        // The same ten-argument constructor call as every other method.
        _item_1 = new RecordData(_tmpId,_tmpImgUrl,_tmpCategory,_tmpIsUpdate,_tmpUin,_tmpName,_tmpAuthor,_tmpBookId,_tmpPname,_tmpBannerImg);
        _result.add(_item_1);
      }
      // The list returned to the caller is the one filled by the loop.
      return _result;
    } finally {
      // Cleanup is the same as in the other methods.
      _cursor.close();
      _statement.release();
    }
  }

  // Combines a leading integer with a list of strings, like the earlier limited list query, but
  // with its own statement text.
  @Override
  public List<RecordData> findByNamesAllLimited(final List<String> names, final int limit) {
    // Three fragments are appended in order, then the helper is given the list size.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(StringDecoder.decrypt(new byte[]{}, 7));
    _stringBuilder.append(ByteDecoder.decode(new byte[]{}, 94));
    _stringBuilder.append(ByteDecoder.decode(new byte[]{}, 125));
    final int _inputSize = names.size();
    QueryStrings.appendPlaceholders(_stringBuilder, _inputSize);
    // For example, three names give 1 + 3 = 4 slots, the first of them for the integer.
    final int _argCount = 1 + _inputSize;
    final PooledQuery _statement = PooledQuery.acquire(TextBuilder.build(new byte[]{41}, 192, _stringBuilder), _argCount);
    int _argIndex = 1;
    // The integer goes into slot 1 before the list. With limit 10 and names ["p"], slot 1 holds 10
    // and slot 2 holds "p".
    _statement.bindLong(_argIndex, limit);
    // The list binding starts at slot 2.
    _argIndex = 2;
    for (String _item : names) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding is finished before the check and the query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = ListObserver.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 170));
      final int _cursorIndexOfImgUrl = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 103));
      final int _cursorIndexOfCategory = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 1));
      final int _cursorIndexOfIsUpdate = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 97));
      final int _cursorIndexOfUin = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 242));
      final int _cursorIndexOfName = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 249));
      final int _cursorIndexOfAuthor = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 55));
      final int _cursorIndexOfBookId = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 70));
      final int _cursorIndexOfPname = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 226));
      final int _cursorIndexOfBannerImg = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 234));
      // Capacity comes from the cursor, not from the limit or the list size.
      final List<RecordData> _result = new ArrayList<RecordData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordData _item_1;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final Integer _tmpIsUpdate;
        if (_cursor.isNull(_cursorIndexOfIsUpdate)) {
          _tmpIsUpdate = null;
        } else {
          _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        }
        final Integer _tmpUin;
        if (_cursor.isNull(_cursorIndexOfUin)) {
          _tmpUin = null;
        } else {
          _tmpUin = _cursor.getInt(_cursorIndexOfUin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final Integer _tmpPname;
        if (_cursor.isNull(_cursorIndexOfPname)) {
          _tmpPname = null;
        } else {
          _tmpPname = _cursor.getInt(_cursorIndexOfPname);
        }
        final String _tmpBannerImg;
        if (_cursor.isNull(_cursorIndexOfBannerImg)) {
          _tmpBannerImg = null;
        } else {
          _tmpBannerImg = _cursor.getString(_cursorIndexOfBannerImg);
        }
        // Rows are mapped exactly as in the other methods.
        _item_1 = new RecordData(_tmpId,_tmpImgUrl,_tmpCategory,_tmpIsUpdate,_tmpUin,_tmpName,_tmpAuthor,_tmpBookId,_tmpPname,_tmpBannerImg);
        _result.add(_item_1);
      }
      // The list is returned in cursor order.
      return _result;
    } finally {
      // The cursor is closed and the statement released, whatever the outcome.
      _cursor.close();
      _statement.release();
    }
  }

  // Binds each element of the given list to its own slot, from slot 1, into a statement built at
  // run time. It maps the resulting rows the same way as the other query methods.
  @Override
  public List<RecordData> findNotIn(final List<String> excludeNames) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(StringDecoder.decrypt(new byte[]{}, 106));
    // A null list throws here. An empty list gives a statement with no slots at all.
    final int _inputSize = excludeNames.size();
    QueryStrings.appendPlaceholders(_stringBuilder, _inputSize);
    // The slot count equals the list size; for example, two names give two slots.
    final int _argCount = 0 + _inputSize;
    // TextBuilder produces the SQL text from the builder, and the statement is acquired with that
    // many slots.
    final PooledQuery _statement = PooledQuery.acquire(TextBuilder.build(new byte[]{-87}, 60, _stringBuilder), _argCount);
    int _argIndex = 1;
    // Elements bind in iteration order; null elements are bound as SQL NULL.
    for (String _item : excludeNames) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The same check follows the binding, as in every query method.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = ListObserver.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 231));
      final int _cursorIndexOfImgUrl = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 244));
      final int _cursorIndexOfCategory = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 74));
      final int _cursorIndexOfIsUpdate = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 187));
      final int _cursorIndexOfUin = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 76));
      final int _cursorIndexOfName = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 236));
      final int _cursorIndexOfAuthor = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 214));
      final int _cursorIndexOfBookId = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 97));
      final int _cursorIndexOfPname = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 196));
      final int _cursorIndexOfBannerImg = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 26));
      // An empty list is returned when no rows come back.
      final List<RecordData> _result = new ArrayList<RecordData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordData _item_1;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final Integer _tmpIsUpdate;
        if (_cursor.isNull(_cursorIndexOfIsUpdate)) {
          _tmpIsUpdate = null;
        } else {
          _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        }
        final Integer _tmpUin;
        if (_cursor.isNull(_cursorIndexOfUin)) {
          _tmpUin = null;
        } else {
          _tmpUin = _cursor.getInt(_cursorIndexOfUin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final Integer _tmpPname;
        if (_cursor.isNull(_cursorIndexOfPname)) {
          _tmpPname = null;
        } else {
          _tmpPname = _cursor.getInt(_cursorIndexOfPname);
        }
        final String _tmpBannerImg;
        if (_cursor.isNull(_cursorIndexOfBannerImg)) {
          _tmpBannerImg = null;
        } else {
          _tmpBannerImg = _cursor.getString(_cursorIndexOfBannerImg);
        }
        // Each row becomes its own RecordData.
        _item_1 = new RecordData(_tmpId,_tmpImgUrl,_tmpCategory,_tmpIsUpdate,_tmpUin,_tmpName,_tmpAuthor,_tmpBookId,_tmpPname,_tmpBannerImg);
        _result.add(_item_1);
      }
      // The filled list is returned to the caller.
      return _result;
    } finally {
      // The cursor is closed first, then the statement is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a fixed query with one string parameter and maps every row. Its binding matches the first
  // query method: a null argument becomes SQL NULL.
  @Override
  public List<RecordData> findByCategory(final String category) {
    // decoded value is discarded
    ByteDecoder.decode(new byte[]{}, 167);
    // The statement is acquired with one slot for the single bind call below.
    final PooledQuery _statement = PooledQuery.acquire(StringDecoder.decrypt(new byte[]{}, 49), 1);
    int _argIndex = 1;
    // A null category goes through bindNull, because bindString is given a string value.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // The check follows the single binding, as elsewhere.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = ListObserver.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 161));
      final int _cursorIndexOfImgUrl = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 53));
      final int _cursorIndexOfCategory = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 215));
      final int _cursorIndexOfIsUpdate = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 236));
      final int _cursorIndexOfUin = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 107));
      final int _cursorIndexOfName = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 129));
      final int _cursorIndexOfAuthor = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 243));
      final int _cursorIndexOfBookId = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 81));
      final int _cursorIndexOfPname = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 55));
      final int _cursorIndexOfBannerImg = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 215));
      // The list is sized by the rows returned; zero rows give an empty list.
      final List<RecordData> _result = new ArrayList<RecordData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordData _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final Integer _tmpIsUpdate;
        if (_cursor.isNull(_cursorIndexOfIsUpdate)) {
          _tmpIsUpdate = null;
        } else {
          _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        }
        final Integer _tmpUin;
        if (_cursor.isNull(_cursorIndexOfUin)) {
          _tmpUin = null;
        } else {
          _tmpUin = _cursor.getInt(_cursorIndexOfUin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final Integer _tmpPname;
        if (_cursor.isNull(_cursorIndexOfPname)) {
          _tmpPname = null;
        } else {
          _tmpPname = _cursor.getInt(_cursorIndexOfPname);
        }
        final String _tmpBannerImg;
        if (_cursor.isNull(_cursorIndexOfBannerImg)) {
          _tmpBannerImg = null;
        } else {
          _tmpBannerImg = _cursor.getString(_cursorIndexOfBannerImg);
        }
        // Mapped with the same positional constructor as every other method.
        _item = new RecordData(_tmpId,_tmpImgUrl,_tmpCategory,_tmpIsUpdate,_tmpUin,_tmpName,_tmpAuthor,_tmpBookId,_tmpPname,_tmpBannerImg);
        _result.add(_item);
      }
      // The list is returned in cursor order.
      return _result;
    } finally {
      // Cleanup is the same as in every query method.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query with one long parameter and returns a single RecordData, or null when the cursor
  // has no rows. Only the first row is read, so any further rows are ignored.
  @Override
  public RecordData findById(final long id) {
    // decoded value is discarded
    ByteDecoder.decode(new byte[]{}, 198);
    // The statement is acquired with one slot for the long id.
    final PooledQuery _statement = PooledQuery.acquire(StringDecoder.decrypt(new byte[]{}, 235), 1);
    int _argIndex = 1;
    // The id is bound as it is, with no widening needed. For example, an id of 42 binds 42 to slot
    // 1.
    _statement.bindLong(_argIndex, id);
    // The check comes before the query, like everywhere else.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = ListObserver.query(__db, _statement, false, null);
    try {
      // The column indexes are resolved even when no row follows. If any column is missing, the
      // lookup runs inside try, so cleanup still happens.
      final int _cursorIndexOfId = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 104));
      final int _cursorIndexOfImgUrl = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 251));
      final int _cursorIndexOfCategory = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 230));
      final int _cursorIndexOfIsUpdate = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 174));
      final int _cursorIndexOfUin = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 140));
      final int _cursorIndexOfName = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 168));
      final int _cursorIndexOfAuthor = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 75));
      final int _cursorIndexOfBookId = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 149));
      final int _cursorIndexOfPname = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 209));
      final int _cursorIndexOfBannerImg = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 131));
      // Declared without a value so that each branch below must assign it exactly once.
      final RecordData _result;
      // moveToFirst returns false on an empty cursor, which selects the null branch. When it
      // returns true, only the current row is read, and the cursor is not moved again.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final Integer _tmpIsUpdate;
        if (_cursor.isNull(_cursorIndexOfIsUpdate)) {
          _tmpIsUpdate = null;
        } else {
          _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        }
        final Integer _tmpUin;
        if (_cursor.isNull(_cursorIndexOfUin)) {
          _tmpUin = null;
        } else {
          _tmpUin = _cursor.getInt(_cursorIndexOfUin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final Integer _tmpPname;
        if (_cursor.isNull(_cursorIndexOfPname)) {
          _tmpPname = null;
        } else {
          _tmpPname = _cursor.getInt(_cursorIndexOfPname);
        }
        final String _tmpBannerImg;
        if (_cursor.isNull(_cursorIndexOfBannerImg)) {
          _tmpBannerImg = null;
        } else {
          _tmpBannerImg = _cursor.getString(_cursorIndexOfBannerImg);
        }
        // Built from the first row with the same argument order as the list-returning methods.
        _result = new RecordData(_tmpId,_tmpImgUrl,_tmpCategory,_tmpIsUpdate,_tmpUin,_tmpName,_tmpAuthor,_tmpBookId,_tmpPname,_tmpBannerImg);
      } else {
        // No matching row gives null instead of an exception, so callers must check for null.
        _result = null;
      }
      // Returns either the mapped record or null. The finally clause runs before the caller gets
      // the value.
      return _result;
    } finally {
      // The cursor is closed and the statement released, whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a fixed query with no parameters and maps every row it returns into the list.
  @Override
  public List<RecordData> findAll() {
    // decoded value is discarded
    ByteDecoder.decode(new byte[]{}, 56);
    // Zero slots are requested because nothing is bound. The statement goes straight from acquire
    // to execution.
    final PooledQuery _statement = PooledQuery.acquire(ByteDecoder.decode(new byte[]{}, 140), 0);
    // With no bindings, the check directly follows the acquire call.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = ListObserver.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 96));
      final int _cursorIndexOfImgUrl = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 34));
      final int _cursorIndexOfCategory = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 0));
      final int _cursorIndexOfIsUpdate = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 63));
      final int _cursorIndexOfUin = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 80));
      final int _cursorIndexOfName = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 205));
      final int _cursorIndexOfAuthor = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 46));
      final int _cursorIndexOfBookId = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 124));
      final int _cursorIndexOfPname = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 168));
      final int _cursorIndexOfBannerImg = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 244));
      // The capacity equals the number of rows returned, which can be large since nothing limits
      // it here.
      final List<RecordData> _result = new ArrayList<RecordData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordData _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final Integer _tmpIsUpdate;
        if (_cursor.isNull(_cursorIndexOfIsUpdate)) {
          _tmpIsUpdate = null;
        } else {
          _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        }
        final Integer _tmpUin;
        if (_cursor.isNull(_cursorIndexOfUin)) {
          _tmpUin = null;
        } else {
          _tmpUin = _cursor.getInt(_cursorIndexOfUin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final Integer _tmpPname;
        if (_cursor.isNull(_cursorIndexOfPname)) {
          _tmpPname = null;
        } else {
          _tmpPname = _cursor.getInt(_cursorIndexOfPname);
        }
        final String _tmpBannerImg;
        if (_cursor.isNull(_cursorIndexOfBannerImg)) {
          _tmpBannerImg = null;
        } else {
          _tmpBannerImg = _cursor.getString(_cursorIndexOfBannerImg);
        }
        // The same ten-argument construction as in every other method.
        _item = new RecordData(_tmpId,_tmpImgUrl,_tmpCategory,_tmpIsUpdate,_tmpUin,_tmpName,_tmpAuthor,_tmpBookId,_tmpPname,_tmpBannerImg);
        _result.add(_item);
      }
      // An empty table or an empty result gives an empty list.
      return _result;
    } finally {
      // Cleanup runs even when the loop throws while reading a row.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a fixed query with one integer parameter, bound to slot 1, and maps every row. The text
  // differs from findLatest's, although the binding and mapping are identical.
  @Override
  public List<RecordData> findTop(final int limit) {
    // decoded value is discarded
    StringDecoder.decrypt(new byte[]{}, 45);
    // The statement is acquired with one slot for the integer.
    final PooledQuery _statement = PooledQuery.acquire(ByteDecoder.decode(new byte[]{}, 128), 1);
    int _argIndex = 1;
    // The integer is widened to long. For example, 3 binds 3 to slot 1, and negative values pass
    // through unchanged.
    _statement.bindLong(_argIndex, limit);
    // The check follows the binding, as in the other methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = ListObserver.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 101));
      final int _cursorIndexOfImgUrl = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 36));
      final int _cursorIndexOfCategory = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 56));
      final int _cursorIndexOfIsUpdate = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 13));
      final int _cursorIndexOfUin = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 159));
      final int _cursorIndexOfName = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 22));
      final int _cursorIndexOfAuthor = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 53));
      final int _cursorIndexOfBookId = FileUriUtils.Companion.requireColumnIndex(_cursor, ByteDecoder.decode(new byte[]{}, 205));
      final int _cursorIndexOfPname = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 44));
      final int _cursorIndexOfBannerImg = FileUriUtils.Companion.requireColumnIndex(_cursor, StringDecoder.decrypt(new byte[]{}, 48));
      // Capacity follows the rows actually returned.
      final List<RecordData> _result = new ArrayList<RecordData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordData _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final Integer _tmpIsUpdate;
        if (_cursor.isNull(_cursorIndexOfIsUpdate)) {
          _tmpIsUpdate = null;
        } else {
          _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate);
        }
        final Integer _tmpUin;
        if (_cursor.isNull(_cursorIndexOfUin)) {
          _tmpUin = null;
        } else {
          _tmpUin = _cursor.getInt(_cursorIndexOfUin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final Integer _tmpPname;
        if (_cursor.isNull(_cursorIndexOfPname)) {
          _tmpPname = null;
        } else {
          _tmpPname = _cursor.getInt(_cursorIndexOfPname);
        }
        final String _tmpBannerImg;
        if (_cursor.isNull(_cursorIndexOfBannerImg)) {
          _tmpBannerImg = null;
        } else {
          _tmpBannerImg = _cursor.getString(_cursorIndexOfBannerImg);
        }
        // Built in the same positional order as every other method.
        _item = new RecordData(_tmpId,_tmpImgUrl,_tmpCategory,_tmpIsUpdate,_tmpUin,_tmpName,_tmpAuthor,_tmpBookId,_tmpPname,_tmpBannerImg);
        _result.add(_item);
      }
      // The returned list may hold fewer entries than the bound integer.
      return _result;
    } finally {
      // The cursor is closed and the statement released last, just as in every query method of
      // this class.
      _cursor.close();
      _statement.release();
    }
  }
}
