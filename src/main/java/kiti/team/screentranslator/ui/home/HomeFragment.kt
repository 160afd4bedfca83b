/*
 * Shows the home list of language pairs and drives the toggle that starts or stops the floating
 * translation service. The view model's loaded pairs go to the injected controller, and the
 * controller's callbacks come back to this fragment, which either navigates or updates the view
 * model. Turning the toggle on walks a chain of steps: foreground-service permission on Android P
 * and above, then overlay permission on Android M and above, then screen-capture consent. Each
 * request returns through onActivityResult under its own request code, which either continues the
 * chain or turns the toggle back off with setMagicTool(false). The consent result is passed to the
 * service as intent extras.
 */
package kiti.team.screentranslator.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kiti.team.screentranslator.R
import kiti.team.screentranslator.databinding.FragmentHomeBinding
import kiti.team.screentranslator.service.FloatingViewService
import kiti.team.screentranslator.utils.PermissionUtils
import kiti.team.screentranslator.utils.SystemUtil
import kiti.team.screentranslator.utils.UIUtil
import kiti.team.screentranslator.utils.admob.InterstitialAdLoader
import kiti.team.screentranslator.utils.admob.NativeAdLoader
import kiti.team.screentranslator.utils.isMyServiceRunning
import kiti.team.screentranslator.utils.observe

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), HomeController.OnListener {

    companion object {
        /**
         * These codes tell onActivityResult which step of the enable chain has returned, so each
         * must be distinct.
         */
        private const val CODE_DRAW_OVER_OTHER_APP_PERMISSION = 1
        private const val CODE_MEDIA_PROJECTION = 2
        private const val CODE_FOREGROUND_SERVICE = 3
    }

    private var _binding: FragmentHomeBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView, because outside that span the !!
     * throws.
     */
    private val binding get() = _binding!!

    @Inject lateinit var controller: HomeController
    private val viewModel: HomeViewModel by viewModels()

    /**
     * The manager is looked up lazily so the activity is only needed on first use, in
     * startScreenCapture.
     */
    private val mMediaProjectionManager by lazy {
        requireActivity().getSystemService(Context.MEDIA_PROJECTION_SERVICE)
                as MediaProjectionManager
    }

    private var mHandler: Handler? = null
    private var mInterstitialLoader: InterstitialAdLoader? = null
    private var mNativeAdLoader: NativeAdLoader? = null
    private var mWidth: Int? = null
    private var mHeight: Int? = null
    private var mScreenDensity: Int? = null
    /**
     * This holds the intent of a service this fragment started, and it stays null after a stop.
     */
    private var mTranslateService: Intent? = null
    private var mListener: HomeListener? = null
    /**
     * The result code and data of the screen-capture consent are forwarded as extras when the
     * service starts.
     */
    private var mResultCode: Int? = null
    private var mResultData: Intent? = null


    interface HomeListener {
        fun onMenuClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement HomeListener, mListener stays null and menu clicks are
        // ignored.
        if (context is HomeListener) {
            mListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun subscribeOnChanges() {
        observe(this, viewModel.screenState, ::updateScreen)
    }

    private fun updateScreen(state: ScreenState) {
        // Only LanguagePairsLoaded is handled here, and its view states are pushed into the
        // controller to rebuild the list.
        when (state) {
            is ScreenState.LanguagePairsLoaded -> controller.setLanguagePairs(state.viewStates)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Interstitial loading starts as soon as the view exists, ahead of the
        // showInterstitialRandom calls in the click handlers.
        mInterstitialLoader = InterstitialAdLoader(requireActivity()).apply { loadInterstitial() }
        mNativeAdLoader = NativeAdLoader(requireActivity())
        mWidth = UIUtil.getWidthPixels(requireContext())
        mHeight = UIUtil.getRealHeightPixels(requireContext())
        mHandler = Handler()

        // The screen density in dpi is read from the activity's default display.
        val metrics = DisplayMetrics()
        requireActivity().run { windowManager.defaultDisplay.getMetrics(metrics) }
        mScreenDensity = metrics.densityDpi

        // initUI attaches the controller's adapter before the pairs are requested.
        initUI()
        viewModel.loadLanguagePairs()

        mNativeAdLoader?.loadNativeAd { controller.setAds(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CODE_DRAW_OVER_OTHER_APP_PERMISSION -> {
                // The settings screen gives no OK result, so the grant itself is checked.
                if (canDrawOverlays()) {
                    startScreenCapture()
                } else {
                    controller.setMagicTool(false)
                }
            }
            CODE_MEDIA_PROJECTION -> {
                // Only an accepted consent stores its data and starts the service, while a refusal
                // turns the toggle off.
                if (resultCode == Activity.RESULT_OK) {
                    mResultCode = resultCode
                    mResultData = data
                    startTranslateService()
                } else {
                    controller.setMagicTool(false)
                }
            }
            CODE_FOREGROUND_SERVICE -> {
                // Once foreground-service permission is granted, the chain continues with the
                // overlay check.
                if (resultCode == Activity.RESULT_OK) {
                    displayActionButton()
                } else {
                    controller.setMagicTool(false)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding a destroyed view.
        _binding = null
    }

    override fun onMenuClicked() {
        mListener?.onMenuClicked()
    }

    override fun onStarSelected(languagePairId: String) {
        viewModel.setLanguagePairRecent(languagePairId)
    }

    /**
     * The isSelected flag is sent as the destination's isRecent argument.
     */
    override fun onPairSelected(languagePairId: Int, isSelected: Boolean) {
        findNavController().navigate(
            HomeFragmentDirections.actionHomeToLanguage(
                R.string.edit_language, false, isSelected, languagePairId
            )
        )
    }

    /**
     * For example, on Android P without foreground-service permission, a request is made and the
     * flow resumes under CODE_FOREGROUND_SERVICE, while below P it goes straight to the overlay
     * check.
     */
    override fun onMagicToolEnable(isEnable: Boolean) {
        mInterstitialLoader?.showInterstitialRandom()
        if (isEnable) {
            if (SystemUtil.isAndroidPHigher()) {
                if (PermissionUtils.hasForegroundServicePermission(requireContext())) {
                    displayActionButton()
                } else {
                    PermissionUtils.requestForegroundServicePermission(requireActivity(), CODE_FOREGROUND_SERVICE)
                }
            } else {
                displayActionButton()
            }
        } else {
            stopTranslateService()
        }
    }


    override fun onAddLanguage() {
        mInterstitialLoader?.showInterstitialRandom()
        findNavController().navigate(
            HomeFragmentDirections.actionHomeToLanguage(R.string.add_language, true)
        )
    }

    private fun initUI() {
        binding.run {
            initRecyclerView()
        }
    }

    private fun initRecyclerView() {
        controller.run {
            setListener(this@HomeFragment)
            binding.recyclerView.adapter = adapter
            requestModelBuild()
            // The toggle starts out matching whether the service is already running, for example
            // when this view is recreated.
            setMagicTool(isServiceRunning())
        }
    }

    private fun displayActionButton() {
        if (SystemUtil.isAndroidMHigher()) { // need permission to display overlay (above all apps)
            // Either check passing counts as having the overlay grant.
            if (PermissionUtils.hasManageOverlayPermission(requireContext()) || canDrawOverlays()) {
                startScreenCapture()
            } else {
                // The toggle is turned off while the user is in settings, and on return the grant
                // is checked again under CODE_DRAW_OVER_OTHER_APP_PERMISSION.
                controller.setMagicTool(false)
                PermissionUtils.requestManageOverlayPermission(
                    this,
                    CODE_DRAW_OVER_OTHER_APP_PERMISSION
                )
            }
        } else {
            startScreenCapture()
        }
    }

    private fun canDrawOverlays(): Boolean {
        return Settings.canDrawOverlays(requireActivity())
    }

    private fun startTranslateService() {
        // A second consent while a started intent is held does not start the service again.
        if (mTranslateService != null) return
        controller.setMagicTool(true)
        requireActivity().run {
            val intent = Intent(this, FloatingViewService::class.java).apply {
                putExtra("media_protection_code", mResultCode)
                putExtra("media_protection_data", mResultData)
            }
            // Android O and above start the service with startForegroundService, and older
            // versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
            mTranslateService = intent
        }
    }

    private fun stopTranslateService() {
        controller.setMagicTool(false)
        requireActivity().run {
            val service = mTranslateService
            // Without a stored intent, for example when the service was started by an earlier
            // instance of this fragment, an explicit intent for the service class is built so it
            // can still be stopped.
            if (service != null) stopService(service)
            else stopService(Intent(this, FloatingViewService::class.java))

            mTranslateService = null
        }
    }

    private fun startScreenCapture() {
        // The consent result comes back under CODE_MEDIA_PROJECTION.
        startActivityForResult(mMediaProjectionManager.createScreenCaptureIntent(), CODE_MEDIA_PROJECTION)
    }

    private fun isServiceRunning(): Boolean {
        return requireContext().isMyServiceRunning(FloatingViewService::class.java)
    }
}
