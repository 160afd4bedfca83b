/*
 * Serves language data from two Room DAOs, a preferences store and a mapper. Reads of languages
 * and of single pairs pass the DAO entities through DbMapper to become app models. Writes hand Db
 * entities straight to the DAOs. The recently used pair id is not kept in the database. It is
 * stored as a string under one preferences key, so it is read and written through Prefs instead of
 * a DAO.
 */
package kiti.team.screentranslator.data.repository

import javax.inject.Inject

import kiti.team.screentranslator.data.local.dao.LanguageDao
import kiti.team.screentranslator.data.local.dao.LanguagePairDao
import kiti.team.screentranslator.data.local.entities.DbLanguage
import kiti.team.screentranslator.data.local.entities.DbLanguagePair
import kiti.team.screentranslator.data.local.mapper.DbMapper
import kiti.team.screentranslator.data.local.prefs.Prefs
import kiti.team.screentranslator.models.Language
import kiti.team.screentranslator.models.LanguageLanguagePair
import kiti.team.screentranslator.models.LanguagePair

class LanguageRepository @Inject constructor(
    private val languageDao: LanguageDao,
    private val languagePairDao: LanguagePairDao,
    private val prefs: Prefs,
    private val dbMapper: DbMapper
) {
    suspend fun updateLanguages(dbLanguages: List<DbLanguage>) {
        languageDao.updateLanguages(dbLanguages)
    }

    suspend fun setLanguageDownloaded(isoCode: String) {
        languageDao.setLanguageDownloaded(isoCode)
    }

    suspend fun getLanguages(): List<Language> {
        // Maps each stored language one by one, so the result keeps the DAO's order and length.
        return languageDao.getAll().map { dbLanguage -> dbMapper.mapDbLanguageToLanguage(dbLanguage) }
    }

    suspend fun getLanguagePair(languagePairId: Int): LanguagePair {
        val dbLanguagePair = languagePairDao.getLanguagePair(languagePairId)
        return dbMapper.mapDbLanguagePairToLanguagePair(dbLanguagePair)
    }

    /**
     * Unlike the other reads, this returns the DAO's joined result as is, with no pass through
     * DbMapper.
     */
    suspend fun languageLanguagePairs(): List<LanguageLanguagePair> {
        return languagePairDao.getLanguageLanguagePair()
    }

    suspend fun addLanguagePair(dbLanguagePair: DbLanguagePair) {
        languagePairDao.insert(dbLanguagePair)
    }

    suspend fun addLanguagePairs(dbLanguagePairs: List<DbLanguagePair>) {
        languagePairDao.insert(dbLanguagePairs)
    }

    suspend fun updateLanguagePair(dbLanguagePair: DbLanguagePair) {
        languagePairDao.update(dbLanguagePair)
    }

    /**
     * The id is kept as text, so callers must convert it back before using it with the Int-based
     * pair methods.
     */
    fun updateLanguagePairRecent(languagePairId: String) {
        prefs.set("language_pair_recent_id", languagePairId)
    }

    fun getLanguagePairIdRecent(): String? {
       // Returns whatever Prefs.get gives back, which is the empty string when no pair was ever
       // stored.
       return prefs.get("language_pair_recent_id")
    }

    /**
     * The id may be null and is passed to the DAO unchanged.
     */
    suspend fun deleteLanguagePair(pairId: Int?) {
        languagePairDao.deleteLanguagePair(pairId)
    }
}
