/*
 * Builds the navigation directions used from the home screen. One action goes to the language
 * screen and carries a title string id, an add flag, a recent flag and a pair id in a Bundle. The
 * other goes to the web view and carries no arguments. The private constructor leaves the
 * companion factories as the only way to create them.
 */
package kiti.team.screentranslator.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kiti.team.screentranslator.R

class HomeFragmentDirections private constructor() {
  private data class ActionHomeToLanguage(
    val title: Int = R.string.add_language,
    val isAdd: Boolean = false,
    val isRecent: Boolean = false,
    val languagePairId: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionHomeToLanguage

    override fun getArguments(): Bundle {
      // Every argument is always written, so any default values travel in the Bundle as well.
      val result = Bundle()
      result.putInt("title", this.title)
      result.putBoolean("isAdd", this.isAdd)
      result.putBoolean("isRecent", this.isRecent)
      result.putInt("languagePairId", this.languagePairId)
      return result
    }
  }

  companion object {
    fun actionHomeToLanguage(
      title: Int = R.string.add_language,
      isAdd: Boolean = false,
      isRecent: Boolean = false,
      languagePairId: Int = 0
    ): NavDirections = ActionHomeToLanguage(title, isAdd, isRecent, languagePairId)

    fun actionHomeToWebView(): NavDirections = ActionOnlyNavDirections(R.id.actionHomeToWebView)
  }
}
