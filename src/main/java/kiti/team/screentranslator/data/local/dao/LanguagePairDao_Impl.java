/*
 * Carries out the language_pair operations of LanguagePairDao through Room. The constructor builds
 * the write adapters and one shared delete statement once. Each write runs as a suspend call
 * through CoroutinesRoom.execute and wraps its statements in a transaction. Each read acquires a
 * RoomSQLiteQuery, maps cursor rows to DbLanguagePair or LanguageLanguagePair, and closes the
 * cursor and releases the query in a finally block. Null columns become null fields rather than 0
 * or an empty string.
 */
package kiti.team.screentranslator.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kiti.team.screentranslator.data.local.entities.DbLanguagePair;
import kiti.team.screentranslator.models.LanguageLanguagePair;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguagePairDao_Impl implements LanguagePairDao {
  // All statements run against this database, which also supplies the transactions.
  private final RoomDatabase __db;

  // The two insertion adapters bind the same three columns and differ only in their conflict rule.
  // The first serves the single insert; the one suffixed _1 serves the list insert.
  private final EntityInsertionAdapter<DbLanguagePair> __insertionAdapterOfDbLanguagePair;

  private final EntityInsertionAdapter<DbLanguagePair> __insertionAdapterOfDbLanguagePair_1;

  // Deletion matches on id alone, so the codes in the passed object play no part.
  private final EntityDeletionOrUpdateAdapter<DbLanguagePair> __deletionAdapterOfDbLanguagePair;

  private final EntityDeletionOrUpdateAdapter<DbLanguagePair> __updateAdapterOfDbLanguagePair;

  // The statement behind deleteLanguagePair is created once and reused across calls through
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLanguagePair;

  public LanguagePairDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbLanguagePair = new EntityInsertionAdapter<DbLanguagePair>(__db) {
      @Override
      public String createQuery() {
        // Single insert: REPLACE, so a pair that clashes on id or on the unique (from, to) index
        // replaces the stored row.
        return "INSERT OR REPLACE INTO `language_pair` (`id`,`from_iso_code`,`to_iso_code`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbLanguagePair value) {
        // Parameters are 1-based and follow the column order of the INSERT. A null id binds NULL,
        // so SQLite assigns the next AUTOINCREMENT id.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        // A null code binds NULL, and SQLite does not check a foreign key whose child column is
        // NULL.
        if (value.getFromIsoCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFromIsoCode());
        }
        if (value.getToIsoCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getToIsoCode());
        }
      }
    };
    this.__insertionAdapterOfDbLanguagePair_1 = new EntityInsertionAdapter<DbLanguagePair>(__db) {
      @Override
      public String createQuery() {
        // List insert: IGNORE, so a clashing pair is skipped and the stored row is kept.
        return "INSERT OR IGNORE INTO `language_pair` (`id`,`from_iso_code`,`to_iso_code`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbLanguagePair value) {
        // Binds exactly as the REPLACE adapter does; only the conflict clause differs.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getFromIsoCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFromIsoCode());
        }
        if (value.getToIsoCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getToIsoCode());
        }
      }
    };
    this.__deletionAdapterOfDbLanguagePair = new EntityDeletionOrUpdateAdapter<DbLanguagePair>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `language_pair` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbLanguagePair value) {
        // A null id binds NULL, which matches no row, so such an object deletes nothing.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfDbLanguagePair = new EntityDeletionOrUpdateAdapter<DbLanguagePair>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a clash with the unique (from, to) index or a broken foreign key fails
        // the statement, and the transaction around the call is rolled back.
        return "UPDATE OR ABORT `language_pair` SET `id` = ?,`from_iso_code` = ?,`to_iso_code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbLanguagePair value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getFromIsoCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFromIsoCode());
        }
        if (value.getToIsoCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getToIsoCode());
        }
        // Parameter 4 is the WHERE key and repeats the id from parameter 1.
        if (value.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteLanguagePair = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM language_pair WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DbLanguagePair languagePair, final Continuation<? super Unit> cont) {
    // The true flag tells CoroutinesRoom the block needs a transaction. The call suspends until
    // the block finishes off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbLanguagePair.insert(languagePair);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object insert(final List<? extends DbLanguagePair> languagePairs,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in inside one transaction. Rows that clash on a unique key are
          // skipped, but a foreign key error, which IGNORE does not cover, aborts the call and
          // undoes every row.
          __insertionAdapterOfDbLanguagePair_1.insert(languagePairs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object delete(final DbLanguagePair languagePair, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDbLanguagePair.handle(languagePair);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object delete(final List<? extends DbLanguagePair> languagePairs,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once for each element, all within this transaction.
          __deletionAdapterOfDbLanguagePair.handleMultiple(languagePairs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object update(final DbLanguagePair languagePair, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDbLanguagePair.handle(languagePair);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object deleteLanguagePair(final Integer id, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so later calls can reuse it even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLanguagePair.acquire();
        int _argIndex = 1;
        // A null id binds NULL, which never equals any value, so no row is deleted.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLanguagePair.release(_stmt);
        }
      }
    }, cont);
  }

  @Override
  public Object getAll(final Continuation<? super List<DbLanguagePair>> cont) {
    // Reads pass false because they need no transaction. The cancellation signal lets coroutine
    // cancellation abort the running query.
    final String _sql = "SELECT * FROM language_pair";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbLanguagePair>>() {
      @Override
      public List<DbLanguagePair> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once per query, and getColumnIndexOrThrow fails if the
          // result lacks a column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFromIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "from_iso_code");
          final int _cursorIndexOfToIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "to_iso_code");
          // An empty table yields an empty list, not null.
          final List<DbLanguagePair> _result = new ArrayList<DbLanguagePair>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbLanguagePair _item;
            final Integer _tmpId;
            // isNull is checked first because getInt would read a NULL id as 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpFromIsoCode;
            if (_cursor.isNull(_cursorIndexOfFromIsoCode)) {
              _tmpFromIsoCode = null;
            } else {
              _tmpFromIsoCode = _cursor.getString(_cursorIndexOfFromIsoCode);
            }
            final String _tmpToIsoCode;
            if (_cursor.isNull(_cursorIndexOfToIsoCode)) {
              _tmpToIsoCode = null;
            } else {
              _tmpToIsoCode = _cursor.getString(_cursorIndexOfToIsoCode);
            }
            _item = new DbLanguagePair(_tmpId,_tmpFromIsoCode,_tmpToIsoCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  @Override
  public Object getLanguageLanguagePair(
      final Continuation<? super List<LanguageLanguagePair>> cont) {
    // The inner joins leave out any pair whose from or to code has no matching language row,
    // including pairs with a null code. This list can therefore be shorter than the one from
    // getAll.
    final String _sql = "SELECT lp.id AS id, fl.native_name AS fromNativeName, tl.native_name AS toNativeName, fl.iso_code AS fromIsoCode, tl.iso_code AS toIsoCode\n"
            + "            FROM language_pair as lp\n"
            + "            INNER JOIN language AS fl ON lp.from_iso_code = fl.iso_code\n"
            + "            INNER JOIN language as tl ON lp.to_iso_code = tl.iso_code";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LanguageLanguagePair>>() {
      @Override
      public List<LanguageLanguagePair> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by their aliases, which match the LanguageLanguagePair properties.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFromNativeName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromNativeName");
          final int _cursorIndexOfToNativeName = CursorUtil.getColumnIndexOrThrow(_cursor, "toNativeName");
          final int _cursorIndexOfFromIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fromIsoCode");
          final int _cursorIndexOfToIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "toIsoCode");
          final List<LanguageLanguagePair> _result = new ArrayList<LanguageLanguagePair>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LanguageLanguagePair _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpFromNativeName;
            if (_cursor.isNull(_cursorIndexOfFromNativeName)) {
              _tmpFromNativeName = null;
            } else {
              _tmpFromNativeName = _cursor.getString(_cursorIndexOfFromNativeName);
            }
            final String _tmpToNativeName;
            if (_cursor.isNull(_cursorIndexOfToNativeName)) {
              _tmpToNativeName = null;
            } else {
              _tmpToNativeName = _cursor.getString(_cursorIndexOfToNativeName);
            }
            final String _tmpFromIsoCode;
            if (_cursor.isNull(_cursorIndexOfFromIsoCode)) {
              _tmpFromIsoCode = null;
            } else {
              _tmpFromIsoCode = _cursor.getString(_cursorIndexOfFromIsoCode);
            }
            final String _tmpToIsoCode;
            if (_cursor.isNull(_cursorIndexOfToIsoCode)) {
              _tmpToIsoCode = null;
            } else {
              _tmpToIsoCode = _cursor.getString(_cursorIndexOfToIsoCode);
            }
            // The constructor's arguments are ordered id, fromIsoCode, fromNativeName, toIsoCode,
            // toNativeName, which differs from the SELECT order.
            _item = new LanguageLanguagePair(_tmpId,_tmpFromIsoCode,_tmpFromNativeName,_tmpToIsoCode,_tmpToNativeName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  @Override
  public Object getLanguagePair(final int languagePairId,
      final Continuation<? super DbLanguagePair> cont) {
    final String _sql = "SELECT * FROM language_pair WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is bound before the query runs, so the callable only executes it.
    _statement.bindLong(_argIndex, languagePairId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DbLanguagePair>() {
      @Override
      public DbLanguagePair call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFromIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "from_iso_code");
          final int _cursorIndexOfToIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "to_iso_code");
          final DbLanguagePair _result;
          // Only the first row is read. id is the primary key, so at most one row matches.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpFromIsoCode;
            if (_cursor.isNull(_cursorIndexOfFromIsoCode)) {
              _tmpFromIsoCode = null;
            } else {
              _tmpFromIsoCode = _cursor.getString(_cursorIndexOfFromIsoCode);
            }
            final String _tmpToIsoCode;
            if (_cursor.isNull(_cursorIndexOfToIsoCode)) {
              _tmpToIsoCode = null;
            } else {
              _tmpToIsoCode = _cursor.getString(_cursorIndexOfToIsoCode);
            }
            _result = new DbLanguagePair(_tmpId,_tmpFromIsoCode,_tmpToIsoCode);
          } else {
            // No row with this id: null, although the Kotlin return type is non-null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  // No type converters are needed, since every column maps directly to an Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
