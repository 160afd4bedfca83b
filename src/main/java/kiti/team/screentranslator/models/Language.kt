/*
 * Holds one language's ISO code, native name and downloaded flag.
 */
package kiti.team.screentranslator.models

data class Language(val isoCode: String,
                    val nativeName: String,
                    val isDownloaded: Boolean)
