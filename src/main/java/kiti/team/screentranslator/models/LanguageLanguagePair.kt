/*
 * Pairs source and target languages by ISO code and native name, every field defaulting to null.
 */
package kiti.team.screentranslator.models

data class LanguageLanguagePair(val id: Int? = null,
                                val fromIsoCode: String? = null,
                                val fromNativeName: String? = null,
                                val toIsoCode: String? = null,
                                val toNativeName: String? = null)
