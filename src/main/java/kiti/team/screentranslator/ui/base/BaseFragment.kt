/*
 * Base fragment that, once its view exists, runs the subclass's subscribeOnChanges hook and then
 * builds the loading dialog that showLoading shows or hides; showOkDialog builds a new
 * confirmation dialog for each message.
 */
package kiti.team.screentranslator.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import kiti.team.screentranslator.ui.dialog.ConfirmOkDialog
import kiti.team.screentranslator.ui.dialog.LoadingDialog

abstract class BaseFragment : Fragment() {

    private lateinit var loadingDialog: LoadingDialog
    private lateinit var okDialog: ConfirmOkDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before loadingDialog is assigned, so a synchronous showLoading call inside
        // subscribeOnChanges would hit an uninitialized lateinit.
        this.subscribeOnChanges()
        loadingDialog = LoadingDialog(requireContext())
    }

    abstract fun subscribeOnChanges()

    protected fun showLoading(isShow: Boolean = true){
        if (isShow) {
            loadingDialog.show()
        }else{
            // Dismisses only while showing, so hiding twice does nothing.
            if (loadingDialog.isShowing)loadingDialog.dismiss()
        }
    }

    protected fun showOkDialog(message: String){
        okDialog = ConfirmOkDialog(requireContext(), message)
        okDialog.show()
    }
}
