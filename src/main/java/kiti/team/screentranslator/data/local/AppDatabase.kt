package kiti.team.screentranslator.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import kiti.team.screentranslator.data.local.dao.LanguageDao
import kiti.team.screentranslator.data.local.dao.LanguagePairDao
import kiti.team.screentranslator.data.local.entities.DbLanguage
import kiti.team.screentranslator.data.local.entities.DbLanguagePair

/**
 * The Room database.
 */
@Database(
  entities = [DbLanguage::class, DbLanguagePair::class],
  version = 5,
  exportSchema = true
)
/**
 * Any change to the entities requires raising the version and providing a migration. With
 * exportSchema set, Room writes each version's schema to a file that migrations can be checked
 * against.
 */
abstract class AppDatabase : RoomDatabase() {
  /**
   * Reference to the [LanguageDao].
   *
   * @return The Data Access Object class for the [DbLanguage] entity.
   */
  abstract fun languageDao(): LanguageDao

  /**
   * Reference to the [LanguagePairDao]
   *
   * @return The Data Access Object class for the [DbLanguagePair] entity.
   */
  abstract fun languagePairDao(): LanguagePairDao
}
