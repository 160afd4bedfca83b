/*
 * Stores string values by key in one private SharedPreferences file. The file is opened on first
 * use and cached for later calls. getData reads a stored string and parses it as JSON into the
 * requested class with Gson.
 */
package kiti.team.screentranslator.data.local.prefs

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import javax.inject.Inject

class Prefs @Inject constructor(private val context: Context) {
    private var prefs: SharedPreferences? = null

    /**
     * Lazily opens the file once and returns the cached instance after that.
     */
    private fun prefs(): SharedPreferences {
        if (prefs == null) {
            prefs = context.getSharedPreferences("translator_prefs", Context.MODE_PRIVATE)
        }
        return prefs!!
    }

    fun get(key: String): String? {
        prefs().edit().apply()
        // A key that was never set returns the empty default, not null.
        return prefs().getString(key, "")
    }

    fun set(key: String, value: String) {
        prefs().edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        prefs().edit().remove(key).apply()
    }

    fun <T> getData(key: String, clazz: Class<T>): T? {
        val data = get(key) ?: return null
        // A new Gson instance is created on every call.
        return Gson().fromJson(data, clazz)
    }

}
