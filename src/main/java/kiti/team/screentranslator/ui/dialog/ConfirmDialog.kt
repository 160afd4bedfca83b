/*
 * A titleless confirm dialog built from a layout; setMessage fills its text and setBtnRightClick
 * stores the action that the right button runs before closing.
 */
package kiti.team.screentranslator.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.Button
import android.widget.TextView
import kiti.team.screentranslator.R

/**
 * A message with cancel (left) and confirm (right) buttons; both close the dialog.
 */
class ConfirmDialog(context: Context) : Dialog(context) {

    private val tvMessage: TextView
    /**
     * Stays null until setBtnRightClick is called; until then the right button only dismisses.
     */
    private var onBtnRightClick: (() -> Unit)? = null

    init {
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_confirm)
        tvMessage = findViewById<TextView>(R.id.tvMessage)!!
        findViewById<Button>(R.id.btnLeft)!!.setOnClickListener { dismiss() }
        findViewById<Button>(R.id.btnRight)!!.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            onBtnRightClick?.invoke()
            dismiss()
        }
    }

    fun setMessage(message: String) {
        tvMessage.text = message
    }

    fun setBtnRightClick(onClick: () -> Unit) {
        onBtnRightClick = onClick
    }
}
