/*
 * Links a source and target language by ISO code under an id.
 */
package kiti.team.screentranslator.models

data class LanguagePair(val id: Int,
                        val isoCodeFrom: String,
                        val isoCodeTo: String)
