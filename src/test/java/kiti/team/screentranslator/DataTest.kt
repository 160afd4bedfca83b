/*
 * Exercises LanguageRepository against SQLite under Robolectric. Each test first seeds the static
 * LANGUAGES and LANGUAGE_PAIRS lists. The tests then check the pair list joined with native names,
 * adding, updating and deleting a pair, that a from–to combination is stored only once, and the
 * language list's order, its download flag and the stored recent-pair id.
 */
package kiti.team.screentranslator

import kiti.team.screentranslator.data.local.entities.DbLanguagePair
import kiti.team.screentranslator.data.repository.LanguageRepository
import kiti.team.screentranslator.models.LanguageLanguagePair
import kiti.team.screentranslator.models.LanguagePair
import kiti.team.screentranslator.service.FloatingViewService
import kiti.team.screentranslator.utils.datastatic.LANGUAGES
import kiti.team.screentranslator.utils.datastatic.LANGUAGE_PAIRS
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The data layer (issue 4) on Robolectric's SQLite, through the repository the app's Hilt graph builds. */
@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val repo: LanguageRepository by lazy {
        // Creating the service runs its onCreate, and the repository it holds is then read. lazy
        // delays this until the first use in each test.
        Robolectric.buildService(FloatingViewService::class.java).create().get().languageRepository
    }

    /** Seeds as HomeViewModel does on first run. */
    private fun seed() = runBlocking {
        repo.updateLanguages(LANGUAGES)
        repo.addLanguagePairs(LANGUAGE_PAIRS)
    }

    /**
     * Sorted by id so the assertions do not depend on the order in which the query returns rows.
     */
    private fun pairs() = runBlocking { repo.languageLanguagePairs() }.sortedBy { it.id }

    @Test
    fun seededPairsJoinNativeNamesAndCanBeAddedUpdatedDeleted() = runBlocking {
        seed()
        // The three seeded pairs all start from English and get ids 1 to 3, and each side carries
        // that language's native name.
        assertEquals(
            listOf(
                LanguageLanguagePair(1, "en", "English", "en", "English"),
                LanguageLanguagePair(2, "en", "English", "vi", "Tiếng Việt"),
                LanguageLanguagePair(3, "en", "English", "ja", "日本語 (にほんご)"),
            ), pairs()
        )
        // No id is given, so the database assigns one; it is found again through its fr source
        // code, which only this pair has.
        repo.addLanguagePair(DbLanguagePair(fromIsoCode = "fr", toIsoCode = "de"))
        val added = pairs().single { it.fromIsoCode == "fr" }.id!!
        // Rewrites the same id from fr→de to fr→vi, and getLanguagePair then returns the new pair.
        repo.updateLanguagePair(DbLanguagePair(added, "fr", "vi"))
        assertEquals(LanguagePair(added, "fr", "vi"), repo.getLanguagePair(added))
        repo.deleteLanguagePair(added)
        // Deleting the added id leaves only the seeded ids 1, 2 and 3.
        assertEquals(listOf(1, 2, 3), pairs().map { it.id })
    }

    @Test
    fun anExistingFromToPairIsKeptOnce() = runBlocking {
        seed()
        // Adding en→vi on its own and then all seeded pairs again still leaves three rows, so a
        // from–to pair that already exists is not stored twice.
        repo.addLanguagePair(DbLanguagePair(fromIsoCode = "en", toIsoCode = "vi"))
        repo.addLanguagePairs(LANGUAGE_PAIRS)
        // Compared as sorted from>to strings, so neither ids nor row order matter.
        assertEquals(listOf("en>en", "en>ja", "en>vi"), pairs().map { "${it.fromIsoCode}>${it.toIsoCode}" }.sorted())
    }

    @Test
    fun languagesAreOrderedAndMarkedDownloadedAndRecentIdRoundTrips() = runBlocking {
        seed()
        repo.setLanguageDownloaded("vi")
        val languages = repo.getLanguages()
        assertEquals(LANGUAGES.size, languages.size)
        // Sorting by native name must leave the list unchanged, which means the repository returns
        // languages in native-name order.
        assertEquals(languages.map { it.nativeName }.sorted(), languages.map { it.nativeName })
        // Each code shows its own language's name.
        assertEquals(languages.size, languages.map { it.nativeName }.toSet().size)
        // Only the code marked above reports as downloaded.
        assertEquals(listOf("vi"), languages.filter { it.isDownloaded }.map { it.isoCode })

        // Before anything is stored, the recent id reads as an empty string; afterwards the string
        // "2" is read back unchanged.
        assertEquals("", repo.getLanguagePairIdRecent())
        repo.updateLanguagePairRecent("2")
        assertEquals("2", repo.getLanguagePairIdRecent())
    }
}
