/*
 * Builds an Epoxy list of languages in two labelled sections, downloaded first and then all
 * others, and rebuilds it whenever the state list is replaced. Row taps and download buttons pass
 * the row's ISO code to the listener.
 */
package kiti.team.screentranslator.ui.language

import android.content.Context

import com.airbnb.epoxy.EpoxyController

import java.util.Locale

import javax.inject.Inject

import kiti.team.screentranslator.LabelBindingModel_
import kiti.team.screentranslator.LanguageBindingModel_
import kiti.team.screentranslator.R
import kiti.team.screentranslator.models.Margin
import kiti.team.screentranslator.utils.px

class LanguageController @Inject constructor(
    private val context: Context
) : EpoxyController() {

    /**
     * Each assignment calls requestModelBuild, so callers replace the whole list to refresh the
     * screen.
     */
    var languageViewState: List<LanguageViewState>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var listener: OnListener? = null

    override fun buildModels() {
        // Only a null state skips a section; an empty filtered list still emits its header.
        languageViewState?.filter { it.isDownloaded }?.let {
            LabelBindingModel_()
                .id("downloaded")
                .margin(Margin(0, 16.px, 0, 8.px))
                .text(context.getString(R.string.downloaded_languages).toUpperCase(Locale.ROOT))
                .addTo(this)
            it.forEach {
                addLanguage(it)
            }
        }

        languageViewState?.filter { !it.isDownloaded }?.let {
            LabelBindingModel_()
                .id("all")
                .margin(Margin(0, 16.px, 0, 8.px))
                .text(context.getString(R.string.all_languages).toUpperCase(Locale.ROOT))
                .addTo(this)
            it.forEach {
                addLanguage(it)
            }
        }

    }

    private fun addLanguage(item: LanguageViewState) {
        // The ISO code is the model id, so codes must be unique across both sections.
        LanguageBindingModel_()
            .id(item.isoCode)
            .language(item)
            .downloadListener { _ ->
                listener?.onDownload(item.isoCode)
            }
            .clickListener { _ ->
                listener?.onSelected(item.isoCode)
            }
            .addTo(this)
    }

    /**
     * Receives the ISO code of the row the user acted on.
     */
    interface OnListener {
        fun onDownload(isoCode: String)
        fun onSelected(isoCode: String)
    }

}
