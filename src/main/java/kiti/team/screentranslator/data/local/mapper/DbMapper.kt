package kiti.team.screentranslator.data.local.mapper

import kiti.team.screentranslator.data.local.entities.DbLanguage
import kiti.team.screentranslator.data.local.entities.DbLanguagePair
import kiti.team.screentranslator.models.Language
import kiti.team.screentranslator.models.LanguagePair

/**
 * Interface to map database entities to models.
 */
interface DbMapper {
  /**
   * Map Database layer model to Ui layer. Can be split if needed to more functions for different
   * purposes.
   *
   * @param dbLanguage [DbLanguage] to be mapped.
   * @return Mapped UI model.
   */
  fun mapDbLanguageToLanguage(dbLanguage: DbLanguage): Language

  /**
   * Map Database layer model to Ui layer. Can be split if needed to more functions for different
   * purposes.
   *
   * @param dbLanguagePair [DbLanguagePair] to be mapped.
   * @return Mapped UI model.
   */
  fun mapDbLanguagePairToLanguagePair(dbLanguagePair: DbLanguagePair?): LanguagePair
}
