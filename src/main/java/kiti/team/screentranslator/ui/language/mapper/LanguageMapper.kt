/*
 * Declares the conversion from a Language model into one language row's view state.
 */
package kiti.team.screentranslator.ui.language.mapper

import kiti.team.screentranslator.models.Language
import kiti.team.screentranslator.ui.language.LanguageViewState

interface LanguageMapper {
    fun mapLanguageToViewState(language: Language): LanguageViewState
}
