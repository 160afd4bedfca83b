/*
 * Converts Room entities into model objects, replacing null strings with empty ones so mapped text
 * is never null. The downloaded flag is converted by the isDownloaded extension on DbLanguage.
 */
package kiti.team.screentranslator.data.local.mapper

import javax.inject.Inject
import kiti.team.screentranslator.data.local.entities.DbLanguage
import kiti.team.screentranslator.data.local.entities.DbLanguagePair
import kiti.team.screentranslator.models.Language
import kiti.team.screentranslator.models.LanguagePair
import kiti.team.screentranslator.utils.extension.isDownloaded

/**
 * Mapper implementation for [DbLanguage] and other domain models.
 */
class DbMapperImpl @Inject constructor() : DbMapper {

    /**
     * @inheritdoc
     */
    override fun mapDbLanguageToLanguage(dbLanguage: DbLanguage): Language =
            Language(
                    isoCode = dbLanguage.isoCode.orEmpty(),
                    nativeName = dbLanguage.nativeName.orEmpty(),
                    isDownloaded = dbLanguage.isDownloaded(),
            )

    /**
     * @inheritdoc
     */
    override fun mapDbLanguagePairToLanguagePair(dbLanguagePair: DbLanguagePair?): LanguagePair {
        // A null entity or a null id still yields a pair: the id falls back to 0 and missing codes
        // to "", so a null argument maps to LanguagePair(0, "", "").
        return LanguagePair(
                id = dbLanguagePair?.id ?: 0,
                isoCodeFrom = dbLanguagePair?.fromIsoCode.orEmpty(),
                isoCodeTo = dbLanguagePair?.toIsoCode.orEmpty()
        )
    }
}
