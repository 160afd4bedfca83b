/*
 * Copies a Language's iso code, native name and download flag into a view state. The empty @Inject
 * constructor lets the dependency graph create it without any arguments.
 */
package kiti.team.screentranslator.ui.language.mapper

import javax.inject.Inject

import kiti.team.screentranslator.models.Language
import kiti.team.screentranslator.ui.language.LanguageViewState

class LanguageMapperImpl @Inject constructor(): LanguageMapper {

    override fun mapLanguageToViewState(language: Language): LanguageViewState {
        // Every mapped row starts unselected; isSelected is a var, so selection can be set on the
        // row after mapping.
        return LanguageViewState(
            isoCode = language.isoCode,
            nativeName = language.nativeName,
            isDownloaded = language.isDownloaded,
            isSelected = false
        )
    }

}
