package kiti.team.screentranslator.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import kiti.team.screentranslator.R

/**
 * Progress dialog the user cannot dismiss; the caller hides it.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading)
        // Back presses and touches outside do not close it; only dismiss or hide from code does.
        setCancelable(false)
    }
}
