/*
 * Shows a titleless dialog whose message is set once in init; no member changes it afterwards.
 */
package kiti.team.screentranslator.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.Button
import android.widget.TextView
import kiti.team.screentranslator.R

/**
 * A message with a single OK button that closes it.
 */
class ConfirmOkDialog(context: Context, message: String) : Dialog(context) {

    init {
        // Has to precede setContentView, since window features cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_confirm_ok)
        findViewById<TextView>(R.id.tvMessage)!!.text = message
        findViewById<Button>(R.id.btnOk)!!.setOnClickListener { dismiss() }
    }
}
