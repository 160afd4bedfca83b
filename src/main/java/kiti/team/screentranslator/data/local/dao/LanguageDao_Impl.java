/*
 * Implements data access for the language table on top of a RoomDatabase. The constructor builds
 * one statement adapter or shared statement per operation, and each suspend method hands a
 * Callable to CoroutinesRoom.execute, which runs it and resumes the Continuation with the result.
 * Each write is wrapped in beginTransaction, setTransactionSuccessful and endTransaction, so a
 * thrown exception rolls the change back. getAll maps cursor rows into DbLanguage objects. The
 * instance methods share the one database handle and reuse the statement objects built once in the
 * constructor.
 */
package kiti.team.screentranslator.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kiti.team.screentranslator.data.local.entities.DbLanguage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDao_Impl implements LanguageDao {
  // Database handle that every operation runs against, and that opens and closes the transaction
  // around each write.
  private final RoomDatabase __db;

  // Single-row insert adapter. It uses REPLACE, so inserting a language whose id is already stored
  // overwrites that row instead of failing, unlike the list insert.
  private final EntityInsertionAdapter<DbLanguage> __insertionAdapterOfDbLanguage;

  private final EntityInsertionAdapter<DbLanguage> __insertionAdapterOfDbLanguage_1;

  private final EntityDeletionOrUpdateAdapter<DbLanguage> __deletionAdapterOfDbLanguage;

  private final EntityDeletionOrUpdateAdapter<DbLanguage> __updateAdapterOfDbLanguage;

  private final SharedSQLiteStatement __preparedStmtOfClearLanguages;

  private final SharedSQLiteStatement __preparedStmtOfSetLanguageDownloaded;

  public LanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbLanguage = new EntityInsertionAdapter<DbLanguage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `language` (`id`,`native_name`,`iso_code`,`is_downloaded`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbLanguage value) {
        // A null id is bound as SQL NULL rather than skipped, which keeps the four placeholders
        // aligned with the four columns.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getNativeName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNativeName());
        }
        if (value.getIsoCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getIsoCode());
        }
        // is_downloaded is an int on the entity and is bound with no null check, so it is always
        // stored as a number, for example 1 as setLanguageDownloaded writes.
        statement.bindLong(4, value.isDownloaded());
      }
    };
    this.__insertionAdapterOfDbLanguage_1 = new EntityInsertionAdapter<DbLanguage>(__db) {
      @Override
      public String createQuery() {
        // List insert: IGNORE, so a row whose key is already stored is skipped and the first kept.
        return "INSERT OR IGNORE INTO `language` (`id`,`native_name`,`iso_code`,`is_downloaded`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbLanguage value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getNativeName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNativeName());
        }
        if (value.getIsoCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getIsoCode());
        }
        statement.bindLong(4, value.isDownloaded());
      }
    };
    this.__deletionAdapterOfDbLanguage = new EntityDeletionOrUpdateAdapter<DbLanguage>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so the other fields of the passed object are ignored. A null id
        // binds NULL, and `id = NULL` is never true in SQL, so such an object deletes nothing.
        return "DELETE FROM `language` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbLanguage value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfDbLanguage = new EntityDeletionOrUpdateAdapter<DbLanguage>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, new values that break a constraint make the statement fail with an
        // exception, which also rolls back the surrounding transaction.
        return "UPDATE OR ABORT `language` SET `id` = ?,`native_name` = ?,`iso_code` = ?,`is_downloaded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbLanguage value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getNativeName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNativeName());
        }
        if (value.getIsoCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getIsoCode());
        }
        statement.bindLong(4, value.isDownloaded());
        // Placeholder 5 is the WHERE key and takes the same id as the SET. The row is found by its
        // current id, and its id column keeps that value.
        if (value.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getId());
        }
      }
    };
    // Shared statements are compiled once and handed out through acquire and release, so every
    // call that acquires one must release it.
    this.__preparedStmtOfClearLanguages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM language";
        return _query;
      }
    };
    this.__preparedStmtOfSetLanguageDownloaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag to 1 on every row with the given iso_code. If codes repeat, all matching
        // rows are marked, and an unknown code changes nothing without an error.
        final String _query = "UPDATE language SET is_downloaded = 1 WHERE iso_code =?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DbLanguage language, final Continuation<? super Unit> cont) {
    // The true argument marks the call as a write transaction for Room's coroutine executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbLanguage.insert(language);
          // Reached only if insert did not throw. endTransaction in the finally block then
          // commits, or rolls back when this flag was never set.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object insert(final List<? extends DbLanguage> languages,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction, so a failure partway undoes the rows already
          // inserted by this call. An empty list commits nothing.
          __insertionAdapterOfDbLanguage_1.insert(languages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object delete(final DbLanguage language, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDbLanguage.handle(language);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object delete(final List<? extends DbLanguage> languages,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the id-based delete once per element, all inside the same
          // transaction.
          __deletionAdapterOfDbLanguage.handleMultiple(languages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object update(final DbLanguage language, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An object whose id matches no row updates nothing and raises no error.
          __updateAdapterOfDbLanguage.handle(language);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object updateLanguages(final List<DbLanguage> languages,
      final Continuation<? super Unit> cont) {
    // withTransaction runs the interface's default updateLanguages body inside one suspending
    // transaction, so every DAO call it makes commits or rolls back together. The inner
    // continuation __cont is passed on, not the outer one.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return LanguageDao.DefaultImpls.updateLanguages(LanguageDao_Impl.this, languages, __cont);
      }
    }, cont);
  }

  @Override
  public Object clearLanguages(final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns to the shared pool even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLanguages.acquire();
        __db.beginTransaction();
        try {
          // The query has no WHERE clause, so every language row is removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearLanguages.release(_stmt);
        }
      }
    }, cont);
  }

  @Override
  public Object setLanguageDownloaded(final String isoCode, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetLanguageDownloaded.acquire();
        // There is only one placeholder. A null isoCode binds NULL, and `iso_code = NULL` matches
        // no row, so the call then changes nothing.
        int _argIndex = 1;
        if (isoCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, isoCode);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetLanguageDownloaded.release(_stmt);
        }
      }
    }, cont);
  }

  @Override
  public Object getAll(final Continuation<? super List<DbLanguage>> cont) {
    // Rows come back sorted by native_name ascending, and SQLite places NULL names first in that
    // order.
    final String _sql = "SELECT * FROM language ORDER BY native_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument keeps the read outside a transaction. The cancellation signal lets the
    // query be cancelled when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbLanguage>>() {
      @Override
      public List<DbLanguage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if the result lacks a column, for example when the table schema differs from
          // the entity.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNativeName = CursorUtil.getColumnIndexOrThrow(_cursor, "native_name");
          final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<DbLanguage> _result = new ArrayList<DbLanguage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbLanguage _item;
            final Integer _tmpId;
            // id, native_name and iso_code are checked for NULL and kept as null, while
            // is_downloaded is read straight with getInt.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpNativeName;
            if (_cursor.isNull(_cursorIndexOfNativeName)) {
              _tmpNativeName = null;
            } else {
              _tmpNativeName = _cursor.getString(_cursorIndexOfNativeName);
            }
            final String _tmpIsoCode;
            if (_cursor.isNull(_cursorIndexOfIsoCode)) {
              _tmpIsoCode = null;
            } else {
              _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
            }
            final int _tmpIsDownloaded;
            _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _item = new DbLanguage(_tmpId,_tmpNativeName,_tmpIsoCode,_tmpIsDownloaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query object released in finally, so both are freed even
          // when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  // Returns an empty list because every column maps directly to Integer, String or int and needs
  // no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
