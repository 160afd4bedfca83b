/*
 * Lets injected classes read string resources through the Context handed to its constructor.
 */
package kiti.team.screentranslator.utils

import android.content.Context
import javax.inject.Inject

class GetResource @Inject constructor(private val context: Context) {

    fun getString(resId: Int): String = context.getString(resId)
}
