package kiti.team.screentranslator.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kiti.team.screentranslator.data.local.entities.DbLanguage

/**
 * Data access object for the Language database table.
 */
@Dao
interface LanguageDao : BaseDao<DbLanguage> {
  /**
   * Get all items from cached database.
   */
  @Query("SELECT * FROM language ORDER BY native_name ASC")
  suspend fun getAll(): List<DbLanguage>

  /**
   * Update [DbLanguage] that given new available languages.
   */
  @Transaction
  suspend fun updateLanguages(languages: List<DbLanguage>) {
    // Old rows are deleted first, so languages missing from the new list disappear. The
    // transaction keeps the table from being left empty if the insert fails.
    clearLanguages()
    // The list insert ignores conflicts, so a duplicate within the list keeps its first row.
    insert(languages)
  }

  /**
   * Clear cached [DbLanguage].
   */
  @Query("DELETE FROM language")
  suspend fun clearLanguages()

  /**
   * Sets the flag only for rows that match the code; an unknown or null code changes nothing.
   */
  @Query("UPDATE language SET is_downloaded = 1 WHERE iso_code = :isoCode")
  suspend fun setLanguageDownloaded(isoCode: String?)
}
