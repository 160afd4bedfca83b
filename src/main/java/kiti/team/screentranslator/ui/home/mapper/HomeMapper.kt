/*
 * Converts a language pair plus the recent pair's id into a home-screen view state.
 */
package kiti.team.screentranslator.ui.home.mapper

import kiti.team.screentranslator.models.LanguageLanguagePair
import kiti.team.screentranslator.ui.home.LanguagePairViewState

interface HomeMapper {

    fun mapLanguagePairToViewState(
        languagePair: LanguageLanguagePair,
        recentId: String
    ): LanguagePairViewState

}
