/*
 * Publishes the list of language pairs as a ScreenState. loadLanguagePairs reads the recent pair
 * id and all pairs from the repository, and maps each pair to a view state with that id. When the
 * repository has no pairs, it seeds the default languages and pairs, marks pair "1" as recent,
 * waits, and loads again. Repository work runs inside backgroundTask, and screenState is set
 * through mainTask.
 */
package kiti.team.screentranslator.ui.home

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kiti.team.screentranslator.data.repository.LanguageRepository
import kiti.team.screentranslator.ui.base.BaseViewModel
import kiti.team.screentranslator.ui.home.mapper.HomeMapper
import kiti.team.screentranslator.utils.datastatic.LANGUAGES
import kiti.team.screentranslator.utils.datastatic.LANGUAGE_PAIRS
import kotlinx.coroutines.delay

class HomeViewModel @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val mapper: HomeMapper
) : BaseViewModel() {

    /**
     * Created on first access, and written only by updateScreen, so observers see the latest
     * loaded list.
     */
    val screenState: MutableLiveData<ScreenState> by lazy { MutableLiveData<ScreenState>() }

    private fun updateScreen(state: ScreenState) {
        mainTask { screenState.value = state }
    }

    private fun initLanguagePairs() {
        backgroundTask {
            languageRepository.updateLanguages(LANGUAGES)
            languageRepository.addLanguagePairs(LANGUAGE_PAIRS)
            languageRepository.updateLanguagePairRecent("1")
            // Waits 300 ms after seeding before reloading; if the reload still finds no pairs,
            // seeding runs again.
            delay(300)
            loadLanguagePairs()
        }
    }

    fun loadLanguagePairs() {
        backgroundTask {
            // A missing recent id becomes an empty string, so the mapper always gets a non-null
            // id.
            val idRecent = languageRepository.getLanguagePairIdRecent() ?: ""
            val languagePairs: List<LanguagePairViewState> = languageRepository.languageLanguagePairs().map {
                mapper.mapLanguagePairToViewState(it, idRecent)
            }
            // Seed the default languages and pairs on first run
            if (languagePairs.isEmpty()) {
                initLanguagePairs()
            } else {
                updateScreen(ScreenState.LanguagePairsLoaded(languagePairs))
            }
        }
    }

    fun setLanguagePairRecent(languagePairId: String) {
        backgroundTask {
            languageRepository.updateLanguagePairRecent(languagePairId)
            // Reloads so the published list is rebuilt from the newly stored recent id.
            loadLanguagePairs()
        }
    }
}
