/*
 * Lists what a language screen can report; only LanguageLoaded carries data, its rows.
 */
package kiti.team.screentranslator.ui.language

sealed class ScreenState {
    class LanguageLoaded(val viewStates: List<LanguageViewState>): ScreenState()
    object AddLanguageSuccess: ScreenState()
    object UpdateLanguageSuccess: ScreenState()
    object DeleteSuccess: ScreenState()
}
