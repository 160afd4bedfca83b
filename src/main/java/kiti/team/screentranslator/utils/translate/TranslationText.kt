/*
 * Translates text on the device with an ML Kit translator fixed to the language pair given at
 * construction, and reports results through success and error callbacks. translateText checks a
 * flag that only a successful model download sets. While the flag is false, it downloads first,
 * over Wi-Fi only, and translates from the download callback. Both paths create the translator
 * client when it is missing, and close releases it, so the next call creates a new one.
 */
package kiti.team.screentranslator.utils.translate

import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import kiti.team.screentranslator.utils.logd

class TranslationText(fromIsoCode: String, toIsoCode: String) {

    private val mTranslatorOptions: TranslatorOptions = TranslatorOptions.Builder()
        .setSourceLanguage(fromIsoCode)
        .setTargetLanguage(toIsoCode)
        .build()
    private val mDownloadConditions: DownloadConditions =
        DownloadConditions.Builder().requireWifi().build()
    /**
     * close does not reset this flag, so after a close translateText skips the download step and
     * translates with a new client.
     */
    private var isModelDownloaded = false
    private var mTranslator: Translator? = null

    fun translateText(text: String, onSuccess: (String) -> Unit, onError: () -> Unit) {
        if (isModelDownloaded) {
            translateWithModel(text, onSuccess, onError)
        } else {
            downloadTranslationModels(onDownloaded = {
                translateWithModel(text, onSuccess, onError)
            }, onError = {
                logd("Download Translation Model Fail")
                onError()
            })
        }
    }

    fun downloadTranslationModels(onDownloaded: () -> Unit, onError: () -> Unit) {
        if (mTranslator == null) {
            createTranslator()
        }
        mTranslator!!.downloadModelIfNeeded(mDownloadConditions).addOnSuccessListener {
            isModelDownloaded = true
            onDownloaded()
        }.addOnFailureListener { e ->
            e.printStackTrace()
            // A failed download leaves the flag false, so the next translateText tries the
            // download again.
            onError()
        }
    }

    private fun translateWithModel(
        textString: String,
        onSuccess: (String) -> Unit,
        onError: () -> Unit
    ) {
        if (mTranslator == null) {
            createTranslator()
        }
        mTranslator!!.translate(textString).addOnSuccessListener { s ->
            onSuccess(s)
        }.addOnFailureListener { e ->
            e.printStackTrace()
            onError()
        }
    }

    private fun createTranslator() {
        mTranslator = Translation.getClient(mTranslatorOptions)
    }

    fun close() {
        mTranslator?.close()
        mTranslator = null
    }
}
