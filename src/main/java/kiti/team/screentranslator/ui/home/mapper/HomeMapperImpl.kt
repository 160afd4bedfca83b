/*
 * Turns a language pair into display state by building a localized from-to description from a
 * string resource and flagging the pair whose id matches the recent id.
 */
package kiti.team.screentranslator.ui.home.mapper

import javax.inject.Inject

import kiti.team.screentranslator.R
import kiti.team.screentranslator.models.LanguageLanguagePair
import kiti.team.screentranslator.ui.home.LanguagePairViewState
import kiti.team.screentranslator.utils.GetResource

class HomeMapperImpl @Inject constructor(
    private val resource: GetResource
) : HomeMapper {

    override fun mapLanguagePairToViewState(
        languagePair: LanguageLanguagePair,
        recentId: String
    ): LanguagePairViewState {
        // The raw native names fill the resource's format placeholders before the null fallbacks
        // below apply.
        val languages = String.format(
            resource.getString(R.string.translate_from_to),
            languagePair.fromNativeName,
            languagePair.toNativeName
        )
        // Null fields become 0 or empty strings, and selection compares text, so a pair with id 5
        // is selected only when recentId is "5".
        return LanguagePairViewState(
            id = languagePair.id ?: 0,
            fromIsoCode = languagePair.fromIsoCode ?: "",
            fromNativeName = languagePair.fromNativeName ?: "",
            toIsoCode = languagePair.toIsoCode ?: "",
            toNativeName = languagePair.toNativeName ?: "",
            desc = languages,
            isSelected = recentId == languagePair.id.toString()
        )
    }
}
