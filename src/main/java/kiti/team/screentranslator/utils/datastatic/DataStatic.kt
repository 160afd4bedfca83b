/*
 * Declares two fixed, read-only lists of language entities built in code, so they are available
 * without any loading step. LANGUAGES gives each language its ISO 639-1 code and its name written
 * in its own language and script. LANGUAGE_PAIRS names source and target languages by those same
 * codes. The pairs refer to languages only through code strings, so a pair stays consistent only
 * while both of its codes appear in LANGUAGES.
 */
package kiti.team.screentranslator.utils.datastatic

import kiti.team.screentranslator.data.local.entities.DbLanguage
import kiti.team.screentranslator.data.local.entities.DbLanguagePair

/**
 * Each entry sets only the ISO code and native name, so any other DbLanguage fields keep their
 * constructor defaults. Every code appears once. The list is not sorted by code, for example "sq"
 * comes right after "af", so anything that needs alphabetical order by code must sort it first.
 * Native names can mix scripts and carry a romanized or kana reading in parentheses, as in "中文
 * (Zhōngwén)".
 */
val LANGUAGES = listOf(
    DbLanguage(isoCode = "af", nativeName = "Afrikaans"),
    DbLanguage(isoCode = "sq", nativeName = "Shqip"),
    DbLanguage(isoCode = "ar", nativeName = "العربية"),
    DbLanguage(isoCode = "be", nativeName = "беларуская мова"),
    DbLanguage(isoCode = "bg", nativeName = "български език"),
    DbLanguage(isoCode = "bn", nativeName = "বাংলা"),
    DbLanguage(isoCode = "ca", nativeName = "català"),
    DbLanguage(isoCode = "zh", nativeName = "中文 (Zhōngwén)"),
    DbLanguage(isoCode = "hr", nativeName = "hrvatski jezik"),
    DbLanguage(isoCode = "cs", nativeName = "čeština"),
    DbLanguage(isoCode = "da", nativeName = "dansk"),
    DbLanguage(isoCode = "nl", nativeName = "Nederlands"),
    DbLanguage(isoCode = "en", nativeName = "English"),
    DbLanguage(isoCode = "eo", nativeName = "Esperanto"),
    DbLanguage(isoCode = "et", nativeName = "eesti"),
    DbLanguage(isoCode = "fi", nativeName = "suomi"),
    DbLanguage(isoCode = "fr", nativeName = "français"),
    DbLanguage(isoCode = "gl", nativeName = "galego"),
    DbLanguage(isoCode = "ka", nativeName = "ქართული"),
    DbLanguage(isoCode = "de", nativeName = "Deutsch"),
    DbLanguage(isoCode = "el", nativeName = "ελληνικά"),
    DbLanguage(isoCode = "gu", nativeName = "ગુજરાતી"),
    DbLanguage(isoCode = "ht", nativeName = "Kreyòl ayisyen"),
    DbLanguage(isoCode = "he", nativeName = "עברית"),
    DbLanguage(isoCode = "hi", nativeName = "हिन्दी"),
    DbLanguage(isoCode = "hu", nativeName = "magyar"),
    DbLanguage(isoCode = "is", nativeName = "Íslenska"),
    DbLanguage(isoCode = "id", nativeName = "Bahasa Indonesia"),
    DbLanguage(isoCode = "ga", nativeName = "Gaeilge"),
    DbLanguage(isoCode = "it", nativeName = "Italiano"),
    DbLanguage(isoCode = "ja", nativeName = "日本語 (にほんご)"),
    DbLanguage(isoCode = "kn", nativeName = "ಕನ್ನಡ"),
    DbLanguage(isoCode = "ko", nativeName = "한국어"),
    DbLanguage(isoCode = "lt", nativeName = "lietuvių kalba"),
    DbLanguage(isoCode = "lv", nativeName = "latviešu valoda"),
    DbLanguage(isoCode = "mk", nativeName = "македонски јазик"),
    DbLanguage(isoCode = "mr", nativeName = "मराठी"),
    DbLanguage(isoCode = "ms", nativeName = "bahasa Melayu"),
    DbLanguage(isoCode = "mt", nativeName = "Malti"),
    DbLanguage(isoCode = "no", nativeName = "Norsk"),
    DbLanguage(isoCode = "fa", nativeName = "فارسی"),
    DbLanguage(isoCode = "pl", nativeName = "język polski"),
    DbLanguage(isoCode = "pt", nativeName = "Português"),
    DbLanguage(isoCode = "ro", nativeName = "Română"),
    DbLanguage(isoCode = "ru", nativeName = "Русский"),
    DbLanguage(isoCode = "sk", nativeName = "slovenčina"),
    DbLanguage(isoCode = "sl", nativeName = "slovenski jezik"),
    DbLanguage(isoCode = "es", nativeName = "Español"),
    DbLanguage(isoCode = "sv", nativeName = "svenska"),
    DbLanguage(isoCode = "sw", nativeName = "Kiswahili"),
    DbLanguage(isoCode = "tl", nativeName = "Wikang Tagalog"),
    DbLanguage(isoCode = "ta", nativeName = "தமிழ்"),
    DbLanguage(isoCode = "te", nativeName = "తెలుగు"),
    DbLanguage(isoCode = "th", nativeName = "ไทย"),
    DbLanguage(isoCode = "tr", nativeName = "Türkçe"),
    DbLanguage(isoCode = "uk", nativeName = "Українська"),
    DbLanguage(isoCode = "ur", nativeName = "اردو"),
    DbLanguage(isoCode = "vi", nativeName = "Tiếng Việt"),
    DbLanguage(isoCode = "cy", nativeName = "Cymraeg"),
)
/**
 * All three pairs start from "en", and each of their codes ("en", "vi", "ja") also appears in
 * LANGUAGES. The first pair maps "en" to itself, so code that reads these pairs should not assume
 * the source and target differ.
 */
val LANGUAGE_PAIRS = listOf<DbLanguagePair>(
    DbLanguagePair(fromIsoCode = "en", toIsoCode = "en") ,
    DbLanguagePair(fromIsoCode = "en", toIsoCode = "vi") ,
    DbLanguagePair(fromIsoCode = "en", toIsoCode = "ja") ,
)
