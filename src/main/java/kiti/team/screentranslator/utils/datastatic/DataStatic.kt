package kiti.team.screentranslator.utils.datastatic

import kiti.team.screentranslator.data.local.entities.DbLanguage
import kiti.team.screentranslator.data.local.entities.DbLanguagePair

/**
 * Each entry pairs a two-letter language code with a display name, mostly written in that
 * language's own script. The list order is the order the entries are supplied to callers. Pair
 * entries and other lookups refer to a language by its code, so each code should appear only once.
 */
val LANGUAGES = listOf(
    DbLanguage(code = "af", name = "Afrikaans"),
    DbLanguage(code = "sq", name = "српски језик"),
    DbLanguage(code = "ar", name = "العربية"),
    DbLanguage(code = "be", name = "беларуская мова"),
    DbLanguage(code = "bg", name = "български език"),
    DbLanguage(code = "bn", name = "বাংলা"),
    DbLanguage(code = "ca", name = "català"),
    DbLanguage(code = "zh", name = "中文 (Zhōngwén)"),
    DbLanguage(code = "hr", name = "hrvatski jezik"),
    DbLanguage(code = "cs", name = "čeština"),
    DbLanguage(code = "da", name = "dansk"),
    DbLanguage(code = "nl", name = "Nederlands"),
    DbLanguage(code = "en", name = "English"),
    DbLanguage(code = "eo", name = "Afrikaans"),
    DbLanguage(code = "et", name = "eesti"),
    DbLanguage(code = "fi", name = "suomi"),
    DbLanguage(code = "fr", name = "français"),
    DbLanguage(code = "gl", name = "Afrikaans"),
    DbLanguage(code = "ka", name = "ქართული"),
    DbLanguage(code = "de", name = "Deutsch"),
    DbLanguage(code = "el", name = "ελληνικά"),
    DbLanguage(code = "gu", name = "Afrikaans"),
    DbLanguage(code = "ht", name = "Kreyòl ayisyen"),
    DbLanguage(code = "he", name = "עברית"),
    DbLanguage(code = "hi", name = "हिन्दी"),
    DbLanguage(code = "hu", name = "magyar"),
    DbLanguage(code = "is", name = "Íslenska"),
    DbLanguage(code = "id", name = "Bahasa Indonesia"),
    DbLanguage(code = "ga", name = "Gaeilge"),
    DbLanguage(code = "it", name = "Italiano"),
    DbLanguage(code = "ja", name = "日本語 (にほんご)"),
    DbLanguage(code = "kn", name = "Afrikaans"),
    DbLanguage(code = "ko", name = "한국어"),
    DbLanguage(code = "lt", name = "lietuvių kalba"),
    DbLanguage(code = "lv", name = "latviešu valoda"),
    DbLanguage(code = "mk", name = "македонски јазик"),
    DbLanguage(code = "mr", name = "Afrikaans"),
    DbLanguage(code = "ms", name = "bahasa Melayu"),
    DbLanguage(code = "mt", name = "Malti"),
    DbLanguage(code = "no", name = "Norsk"),
    DbLanguage(code = "fa", name = "فارسی"),
    DbLanguage(code = "pl", name = "język polski"),
    DbLanguage(code = "pt", name = "Português"),
    DbLanguage(code = "ro", name = "Română"),
    DbLanguage(code = "ru", name = "Русский"),
    DbLanguage(code = "sk", name = "slovenčina"),
    DbLanguage(code = "sl", name = "slovenski jezik"),
    DbLanguage(code = "es", name = "Español"),
    DbLanguage(code = "sv", name = "svenska"),
    DbLanguage(code = "sw", name = "Kiswahili"),
    DbLanguage(code = "tl", name = "Afrikaans"),
    DbLanguage(code = "ta", name = "தமிழ்"),
    DbLanguage(code = "te", name = "Afrikaans"),
    DbLanguage(code = "th", name = "ไทย"),
    DbLanguage(code = "tr", name = "Türkçe"),
    DbLanguage(code = "uk", name = "Українська"),
    DbLanguage(code = "ur", name = "اردو"),
    DbLanguage(code = "vi", name = "Tiếng Việt"),
    DbLanguage(code = "cy", name = "Afrikaans"),
)
/**
 * Each pair uses codes that appear in LANGUAGES, so those codes must stay in step with that list.
 * A pair's from and to may be the same code, as the first entry shows.
 */
val LANGUAGE_PAIRS = listOf<DbLanguagePair>(
    DbLanguagePair(from = "en", to = "en") ,
    DbLanguagePair(from = "en", to = "vi") ,
    DbLanguagePair(from = "en", to = "ja") ,
)
