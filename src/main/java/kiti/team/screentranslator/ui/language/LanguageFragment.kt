/*
 * Shows a screen for choosing the source and target languages of a translation pair, where the
 * navigation arguments decide whether a new pair is added or an existing one is updated or
 * deleted. User actions go to LanguageViewModel, and the fragment renders its screenState, loading
 * and error streams. Loaded language rows go to an injected LanguageController, which drives the
 * RecyclerView. Row taps come back through the controller's OnListener callbacks, which select a
 * downloaded language or go through an internet check and a download prompt.
 */
package kiti.team.screentranslator.ui.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kiti.team.screentranslator.R
import kiti.team.screentranslator.databinding.FragmentLanguageBinding
import kiti.team.screentranslator.ui.dialog.ConfirmDialog
import kiti.team.screentranslator.utils.DialogUtil
import kiti.team.screentranslator.utils.InternetUtil
import kiti.team.screentranslator.utils.gone
import kiti.team.screentranslator.utils.observe
import kiti.team.screentranslator.utils.setTextColorRes
import kiti.team.screentranslator.utils.showToast
import kiti.team.screentranslator.utils.visible

@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment(), LanguageController.OnListener {
    private val args: LanguageFragmentArgs by navArgs()
    private val viewModel: LanguageViewModel by viewModels()
    private var _binding: FragmentLanguageBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Supplies the RecyclerView adapter and sends row callbacks back to this fragment once
     * initRecyclerView sets its listener.
     */
    @Inject
    lateinit var controller: LanguageController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Runs on every resume, so the pair for languagePairId and the language list are reloaded each
     * time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.initRecentLanguage(args.languagePairId)
        viewModel.loadLanguages()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun subscribeOnChanges() {
        observe(viewModel.screenState, ::updateScreen)
        observe(viewModel.isLoading, ::showLoading)
        observe(viewModel.errorMessage) { resId ->
            showOkDialog(message = getString(resId))
        }
        // Any change of the From/To choice, whatever value it carries, triggers a fresh language
        // load for the side now being edited.
        observe(viewModel.isFromLanguage) { isFromLanguage ->
            viewModel.loadLanguages()
        }
    }

    /**
     * Show the corresponding screens with the ScreenState
     */
    private fun updateScreen(state: ScreenState) {
        // LanguageLoaded only refreshes the list; each success state leaves the screen by popping
        // the back stack and then confirms with a toast.
        when (state) {
            is ScreenState.LanguageLoaded -> controller.languageViewState = state.viewStates
            is ScreenState.AddLanguageSuccess -> {
                findNavController().popBackStack()
                showToast(getString(R.string.add_language_successfully))
            }
            is ScreenState.UpdateLanguageSuccess -> {
                findNavController().popBackStack()
                showToast(getString(R.string.update_language_successfully))
            }
            is ScreenState.DeleteSuccess -> {
                findNavController().popBackStack()
                showToast(getString(R.string.delete_language_successfully))
            }
        }
    }

    /**
     * Download the language with isoCode
     */
    override fun onDownload(isoCode: String) {
        downloadIfNeed(isoCode)
    }

    /**
     * Select the language with isoCode, or offer to download it first
     */
    override fun onSelected(isoCode: String) {
        // A language that is already downloaded is selected at once; otherwise the tap is handled
        // like a download request.
        if (viewModel.isDownloaded(isoCode)) {
            viewModel.selectLanguage(isoCode)
        } else {
            downloadIfNeed(isoCode)
        }
    }

    /**
     * Ask to download the language if there is an internet connection
     */
    private fun downloadIfNeed(isoCode: String) {
        // When offline, only the warning dialog appears and no download is offered; when online,
        // the download starts only if the user confirms in the download dialog.
        if (!InternetUtil.isConnected(requireContext())) {
            DialogUtil.showInternetWarningDialog(requireContext())
            return
        }

        DialogUtil.showDialogDownload(requireContext(), onDownload = {
            viewModel.download(isoCode)
        })
    }

    /**
     * Init UI
     */
    private fun initUI() = with(binding) {
        btnSubmit.text = if (args.isAdd) getString(R.string.add) else getString(R.string.update)

        // The two tabs are kept mutually exclusive: tapping one gives it the rounded background
        // and white text and clears the other. For example, tapping To sets isFromLanguage to
        // false, and the observer answers with loadLanguages.
        segmentControl.tvFrom.setOnClickListener {
            segmentControl.tvFrom.setBackgroundResource(R.drawable.bg_round_20dp)
            segmentControl.tvFrom.setTextColorRes(R.color.white)

            segmentControl.tvTo.background = null
            segmentControl.tvTo.setTextColorRes(R.color.black)
            viewModel.isFromLanguage.value = true
        }

        segmentControl.tvTo.setOnClickListener {
            segmentControl.tvTo.setBackgroundResource(R.drawable.bg_round_20dp)
            segmentControl.tvTo.setTextColorRes(R.color.white)

            segmentControl.tvFrom.background = null
            segmentControl.tvFrom.setTextColorRes(R.color.black)
            viewModel.isFromLanguage.value = false
        }

        searchBar.tvTitle.setText(getString(args.title))
        searchBar.iBtnClose.setOnClickListener {
            findNavController().popBackStack()
        }
        searchBar.iBtnDelete.setOnClickListener {
            showDeleteDialog()
        }
        // Delete shows only when editing an existing pair: it is visible when isAdd and isRecent
        // are both false, and hidden if either is true.
        if (args.isAdd || args.isRecent) {
            searchBar.iBtnDelete.gone()
        } else {
            searchBar.iBtnDelete.visible()
        }

        // The same button adds or updates depending on isAdd, and the result returns as
        // AddLanguageSuccess or UpdateLanguageSuccess through updateScreen.
        btnSubmit.setOnClickListener {
            if (args.isAdd) {
                viewModel.addTranslation()
            } else {
                viewModel.updateTranslation()
            }
        }

        initRecyclerView()
    }

    /**
     * Init RecyclerView
     */
    private fun initRecyclerView() {
        controller.listener = this
        binding.recyclerView.adapter = controller.adapter
    }

    /**
     * Show deleting dialog
     */
    private fun showDeleteDialog() {
        ConfirmDialog(requireContext()).apply {
            setMessage(getString(R.string.msg_confirm_delete))
            // Only the right-hand button deletes the pair whose id came in languagePairId;
            // DeleteSuccess then closes the screen.
            setBtnRightClick {
                viewModel.deleteLanguagePair(args.languagePairId)
            }
            show()
        }
    }
}
