/*
 * Home screen states; LanguagePairsLoaded carries the mapped language pair list.
 */
package kiti.team.screentranslator.ui.home

sealed class ScreenState {
    class LanguagePairsLoaded(val viewStates: List<LanguagePairViewState>) : ScreenState()
}
