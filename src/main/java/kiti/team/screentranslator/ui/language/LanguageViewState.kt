/*
 * Holds one language row's display data; only isSelected can change after construction.
 */
package kiti.team.screentranslator.ui.language

data class LanguageViewState(
    val isoCode: String,
    val nativeName: String,
    val isDownloaded: Boolean,
    var isSelected: Boolean,
)
