/*
 * Reads and deletes language_pair rows through Room, on top of the inherited BaseDao writes. The
 * join query attaches both languages' names to each pair.
 */
package kiti.team.screentranslator.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import kiti.team.screentranslator.data.local.entities.DbLanguagePair
import kiti.team.screentranslator.models.LanguageLanguagePair

/**
 * Data access object for the LanguagePair database table.
 */
@Dao
interface LanguagePairDao : BaseDao<DbLanguagePair> {
  /**
   * Get all items from cached database.
   */
  @Query("SELECT * FROM language_pair")
  suspend fun getAll(): List<DbLanguagePair>

  /**
   * Both joins are INNER, so a pair whose from or to code has no language row is dropped; the
   * aliases must match LanguageLanguagePair's property names for Room to map them.
   */
  @Query(
    """SELECT lp.id AS id, fl.native_name AS fromNativeName, tl.native_name AS toNativeName, fl.iso_code AS fromIsoCode, tl.iso_code AS toIsoCode
            FROM language_pair as lp
            INNER JOIN language AS fl ON lp.from_iso_code = fl.iso_code
            INNER JOIN language as tl ON lp.to_iso_code = tl.iso_code"""
  )
  suspend fun getLanguageLanguagePair(): List<LanguageLanguagePair>

  @Query("SELECT * FROM language_pair WHERE id = :languagePairId")
  suspend fun getLanguagePair(languagePairId: Int): DbLanguagePair

  /**
   * A null id matches no row, because id = NULL is never true in SQL, so nothing is deleted.
   */
  @Query("DELETE FROM language_pair WHERE id = :id")
  suspend fun deleteLanguagePair(id: Int?)
}
