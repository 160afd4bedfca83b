/*
 * Implements the Room database for two tables, language and language_pair; the from and to codes
 * of each pair refer to language.iso_code. createOpenHelper installs a delegate that creates the
 * tables at schema version 5, turns on foreign keys whenever a connection opens, and checks the
 * on-disk schema against the expected columns, keys and indices. createInvalidationTracker watches
 * both tables so observers learn of writes. Each of the two DAOs is built lazily, at most once per
 * database instance, and then shared. clearAllTables empties both tables in one transaction and
 * then reclaims file space.
 */
package kiti.team.screentranslator.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kiti.team.screentranslator.data.local.dao.LanguageDao;
import kiti.team.screentranslator.data.local.dao.LanguageDao_Impl;
import kiti.team.screentranslator.data.local.dao.LanguagePairDao;
import kiti.team.screentranslator.data.local.dao.LanguagePairDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, so the unlocked first read in the getter sees a DAO that another thread has fully
  // built.
  private volatile LanguageDao _languageDao;

  private volatile LanguagePairDao _languagePairDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 5 is the schema version. The two strings after the delegate are the identity hash and the
    // legacy hash, which RoomOpenHelper checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // is_downloaded is the only NOT NULL column. The unique index on iso_code is what lets
        // language_pair's foreign keys point at it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `native_name` TEXT, `iso_code` TEXT, `is_downloaded` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_language_iso_code` ON `language` (`iso_code`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `language_pair` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `from_iso_code` TEXT, `to_iso_code` TEXT, FOREIGN KEY(`from_iso_code`) REFERENCES `language`(`iso_code`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`to_iso_code`) REFERENCES `language`(`iso_code`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Allows at most one row per ordered (from, to) pair. The reverse pair is a separate row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_language_pair_from_iso_code_to_iso_code` ON `language_pair` (`from_iso_code`, `to_iso_code`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single stored row holds the identity hash that later opens compare against.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01c7577f81499cbd086286ae54d3583e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration. It drops both tables first and then notifies each
        // registered callback in list order.
        _db.execSQL("DROP TABLE IF EXISTS `language`");
        _db.execSQL("DROP TABLE IF EXISTS `language_pair`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite enables foreign_keys per connection and leaves it off by default. Without this
        // line the language_pair references would not be enforced.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears Room's FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected layout of language and compares it with what TableInfo.read finds on
        // disk. Any difference in columns, types, nullability, primary key, foreign keys or
        // indices fails validation, and the message shows both layouts.
        final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(4);
        // The fourth argument is the column's position in the primary key: 1 for id and 0 for
        // columns outside it.
        _columnsLanguage.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("native_name", new TableInfo.Column("native_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("iso_code", new TableInfo.Column("iso_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("is_downloaded", new TableInfo.Column("is_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguage = new HashSet<TableInfo.Index>(1);
        _indicesLanguage.add(new TableInfo.Index("index_language_iso_code", true, Arrays.asList("iso_code"), Arrays.asList("ASC")));
        final TableInfo _infoLanguage = new TableInfo("language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
        final TableInfo _existingLanguage = TableInfo.read(_db, "language");
        if (! _infoLanguage.equals(_existingLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "language(kiti.team.screentranslator.data.local.entities.DbLanguage).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguagePair = new HashMap<String, TableInfo.Column>(3);
        _columnsLanguagePair.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguagePair.put("from_iso_code", new TableInfo.Column("from_iso_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguagePair.put("to_iso_code", new TableInfo.Column("to_iso_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguagePair = new HashSet<TableInfo.ForeignKey>(2);
        // One foreign key per direction, both pointing at language.iso_code with NO ACTION on
        // update and delete.
        _foreignKeysLanguagePair.add(new TableInfo.ForeignKey("language", "NO ACTION", "NO ACTION",Arrays.asList("from_iso_code"), Arrays.asList("iso_code")));
        _foreignKeysLanguagePair.add(new TableInfo.ForeignKey("language", "NO ACTION", "NO ACTION",Arrays.asList("to_iso_code"), Arrays.asList("iso_code")));
        final HashSet<TableInfo.Index> _indicesLanguagePair = new HashSet<TableInfo.Index>(1);
        _indicesLanguagePair.add(new TableInfo.Index("index_language_pair_from_iso_code_to_iso_code", true, Arrays.asList("from_iso_code","to_iso_code"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoLanguagePair = new TableInfo("language_pair", _columnsLanguagePair, _foreignKeysLanguagePair, _indicesLanguagePair);
        final TableInfo _existingLanguagePair = TableInfo.read(_db, "language_pair");
        if (! _infoLanguagePair.equals(_existingLanguagePair)) {
          return new RoomOpenHelper.ValidationResult(false, "language_pair(kiti.team.screentranslator.data.local.entities.DbLanguagePair).\n"
                  + " Expected:\n" + _infoLanguagePair + "\n"
                  + " Found:\n" + _existingLanguagePair);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "01c7577f81499cbd086286ae54d3583e", "76f0dd0a3c20a8d8181c6d24af4b6f98");
    // The file name comes from the configuration, and the helper factory there decides which
    // SQLite helper opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so only the two named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "language","language_pair");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the database allows main-thread queries, because deleting
    // and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign-key checks wait for the commit, so the child table may be emptied first. Room's
      // pre-Lollipop branch (foreign_keys OFF, then ON again) is left out: minSdk is 23.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `language_pair`");
      _db.execSQL("DELETE FROM `language`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full checkpoint copies the write-ahead log into the main
      // file. VACUUM is skipped while an outer transaction is still open, because SQLite cannot
      // vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO class to the converter classes it needs. LanguagePairDao_Impl reports an empty
    // list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LanguageDao.class, LanguageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguagePairDao.class, LanguagePairDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public LanguageDao languageDao() {
    // Double-checked locking. The fast path returns an existing DAO without a lock, and the
    // synchronized re-check builds only one instance even when two threads arrive together.
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }

  @Override
  public LanguagePairDao languagePairDao() {
    // Uses the same lazy single-instance scheme as languageDao and locks on the same database
    // object.
    if (_languagePairDao != null) {
      return _languagePairDao;
    } else {
      synchronized(this) {
        if(_languagePairDao == null) {
          _languagePairDao = new LanguagePairDao_Impl(this);
        }
        return _languagePairDao;
      }
    }
  }
}
