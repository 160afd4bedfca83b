/*
 * Holds the four navigation arguments of LanguageFragment and converts them to and from a Bundle
 * under fixed string keys. Each value has a default that applies both in the constructor and when
 * fromBundle finds its key missing.
 */
package kiti.team.screentranslator.ui.language

import android.os.Bundle
import androidx.navigation.NavArgs
import kiti.team.screentranslator.R

data class LanguageFragmentArgs(
    val title: Int = R.string.add_language,
    val isAdd: Boolean = false,
    val isRecent: Boolean = false,
    val languagePairId: Int = 0,
) : NavArgs {
    /**
     * Always writes all four keys, so a bundle made here reads back through fromBundle to an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("title", this.title)
        result.putBoolean("isAdd", this.isAdd)
        result.putBoolean("isRecent", this.isRecent)
        result.putInt("languagePairId", this.languagePairId)
        return result
    }

    companion object {
        @Suppress("UNUSED_EXPRESSION", "DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanguageFragmentArgs {
            bundle.classLoader = LanguageFragmentArgs::class.java.classLoader
            // Each argument falls back to the constructor's default when its key is absent. An
            // empty bundle gives the add_language title, isAdd and isRecent false, and
            // languagePairId 0.
            val __title : Int
            if (bundle.containsKey("title")) {
                __title = bundle.getInt("title")
            } else {
                __title = R.string.add_language
            }

            val __isAdd : Boolean
            if (bundle.containsKey("isAdd")) {
                __isAdd = bundle.getBoolean("isAdd")
            } else {
                __isAdd = false
            }

            val __isRecent : Boolean
            if (bundle.containsKey("isRecent")) {
                __isRecent = bundle.getBoolean("isRecent")
            } else {
                __isRecent = false
            }

            val __languagePairId : Int
            if (bundle.containsKey("languagePairId")) {
                __languagePairId = bundle.getInt("languagePairId")
            } else {
                __languagePairId = 0
            }
            return LanguageFragmentArgs(__title, __isAdd, __isRecent, __languagePairId)
        }
    }
}
