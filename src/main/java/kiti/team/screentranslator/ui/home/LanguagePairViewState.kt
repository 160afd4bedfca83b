/*
 * One language pair's display data; as a data class, equality compares all seven fields.
 */
package kiti.team.screentranslator.ui.home

data class LanguagePairViewState(
    val id: Int,
    val fromIsoCode: String,
    val fromNativeName: String,
    val toIsoCode: String,
    val toNativeName: String,
    val desc: String,
    val isSelected: Boolean
)
