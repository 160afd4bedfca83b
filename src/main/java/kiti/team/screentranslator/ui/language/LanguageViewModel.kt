/*
 * Backs a language-picking screen. It reads languages from a repository, maps each to a view state
 * marked selected when its ISO code equals the current "from" or "to" code, and publishes the list
 * through screenState or the languagePairs LiveData. isFromLanguage decides which of the two codes
 * a selection sets and which one marks entries. A model download goes through ML Kit's
 * RemoteModelManager, then the language is flagged downloaded and the list reloaded. The chosen
 * codes are then saved as a new pair, written over the pair whose id initRecentLanguage stored, or
 * a pair is deleted by id.
 */
package kiti.team.screentranslator.ui.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel

import javax.inject.Inject

import kiti.team.screentranslator.R
import kiti.team.screentranslator.data.local.entities.DbLanguagePair
import kiti.team.screentranslator.data.repository.LanguageRepository
import kiti.team.screentranslator.ui.base.BaseViewModel
import kiti.team.screentranslator.ui.language.mapper.LanguageMapper
import kiti.team.screentranslator.utils.datastatic.LANGUAGES

class LanguageViewModel @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val mapper: LanguageMapper
) : BaseViewModel() {
    private val modelManager: RemoteModelManager by lazy { RemoteModelManager.getInstance() }
    val screenState by lazy { MutableLiveData<ScreenState>() }
    val isFromLanguage by lazy { MutableLiveData(true) }
    private var fromIsoCode = ""
    private var toIsoCode = ""
    /**
     * Stays -1 until initRecentLanguage runs; updateTranslation writes whatever value it holds as
     * the pair id.
     */
    private var languagePairId = -1
    private var languages = listOf<LanguageViewState>()
    /**
     * The liveData builder runs this block when the LiveData becomes active and emits the mapped
     * list once.
     */
    val languagePairs: LiveData<List<LanguageViewState>> = liveData {
        getLanguageViewStates(this)
    }

    private suspend fun getLanguageViewStates(liveData: LiveDataScope<List<LanguageViewState>>) {
        val languageList = languageRepository.getLanguages().map {
            mapper.mapLanguageToViewState(it)
        }.map { mapViewState(it) }

        // An empty table is seeded, then read again for the list to emit.
        if (languageList.isEmpty()) {
            languageRepository.updateLanguages(LANGUAGES)
            getLanguageViewStates(liveData)
        } else
            liveData.emit(languageList)
    }

    private fun updateScreen(state: ScreenState) {
        mainTask { screenState.value = state }
    }

    private fun initLanguages() {
        backgroundTask {
            languageRepository.updateLanguages(LANGUAGES)
        }
    }

    private fun mapViewState(viewState: LanguageViewState) = viewState.apply {
        // isFromLanguage starts as true, so the non-null assertion holds unless the value is set
        // to null elsewhere.
        isSelected = if (isFromLanguage.value!!)
            isoCode == fromIsoCode
        else
            isoCode == toIsoCode
    }

    fun initRecentLanguage(languagePairId: Int) {
        this.languagePairId = languagePairId
        // The codes are filled inside backgroundTask, so a list mapped before this task finishes
        // marks nothing as selected; an unknown pair id leaves both codes unchanged.
        backgroundTask {
            languageRepository.getLanguagePair(languagePairId)?.let {
                fromIsoCode = it.isoCodeFrom
                toIsoCode = it.isoCodeTo
            }
        }
    }

    fun loadLanguages() {
        backgroundTask {
            // Cached so isDownloaded can answer without a repository call.
            languages = languageRepository
                .getLanguages()
                .map { mapper.mapLanguageToViewState(it) }
                .map { mapViewState(it) }

            // An empty table is seeded with the default languages before reloading
            if (languages.isEmpty()) {
                initLanguages()
                loadLanguages()
            } else {
                updateScreen(ScreenState.LanguageLoaded(languages))
            }
        }
    }

    /**
     * With isFromLanguage true, selecting "de" sets only fromIsoCode, and the reload then marks
     * only the "de" entry as selected.
     */
    fun selectLanguage(isoCode: String) {
        if (isFromLanguage.value!!)
            fromIsoCode = isoCode
        else toIsoCode = isoCode
        loadLanguages()
    }

    private fun setLanguageDownloaded(isoCode: String) {
        backgroundTask {
            languageRepository.setLanguageDownloaded(isoCode)
            // Reloaded only after the flag is stored; a reload launched beside it could read first.
            loadLanguages()
        }
    }

    /**
     * Overwritten on every download call and read straight after in download.
     */
    lateinit var model: TranslateRemoteModel
    lateinit var conditions: DownloadConditions

    private fun buildObjectForDownload(isoCode: String) {
        model = TranslateRemoteModel.Builder(isoCode).build()
        conditions = DownloadConditions.Builder()
            .requireWifi()
            .build()
    }

    fun download(isoCode: String) {
        showLoading(true)
        buildObjectForDownload(isoCode)

        // Both listeners hide the loading state first; only success goes on to store the
        // downloaded flag.
        modelManager.download(model, conditions)
            .addOnSuccessListener {
                showLoading(false)
                setLanguageDownloaded(isoCode)
            }.addOnFailureListener {
                showLoading(false)
                showErrorMessage(R.string.msg_download_failed)
                it.printStackTrace()
            }
    }

    /**
     * Returns false for a code missing from the last loaded list, including before any load.
     */
    fun isDownloaded(isoCode: String) = languages.find { it.isoCode == isoCode }?.isDownloaded ?: false

    fun addTranslation() {
        if (fromIsoCode == "")
            // The also-block returns from addTranslation, so at most one message is shown and
            // nothing is stored while either code is empty.
            showErrorMessage(R.string.please_select_from_language).also { return }
        if (toIsoCode == "")
            showErrorMessage(R.string.please_select_to_language).also { return }

        backgroundTask {
            languageRepository.addLanguagePair(
                DbLanguagePair(
                    fromIsoCode = fromIsoCode,
                    toIsoCode = toIsoCode
                )
            )
            updateScreen(ScreenState.AddLanguageSuccess)
        }
    }

    /**
     * Unlike addTranslation, empty codes are not checked here.
     */
    fun updateTranslation() {
        backgroundTask {
            languageRepository.updateLanguagePair(
                DbLanguagePair(
                    id = languagePairId,
                    fromIsoCode = fromIsoCode,
                    toIsoCode = toIsoCode
                )
            )
            updateScreen(ScreenState.UpdateLanguageSuccess)
        }
    }

    /**
     * Deletes by the given id, not by the stored languagePairId.
     */
    fun deleteLanguagePair(pairId: Int) {
        backgroundTask {
            languageRepository.deleteLanguagePair(pairId)
            updateScreen(ScreenState.DeleteSuccess)
        }
    }
}
