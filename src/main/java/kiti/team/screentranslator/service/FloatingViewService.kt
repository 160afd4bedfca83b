/*
 * Runs a draggable floating button and a full-screen overlay above other apps; tapping the button
 * captures one screen frame, reads its text with ML Kit, translates each text block and draws the
 * translations on the overlay. The start intent supplies the screen-capture permission result, and
 * onStartCommand builds both windows once. A tap then runs this chain: load the recent language
 * pair, start the projection and virtual display, take the first frame as a cropped bitmap,
 * recognise text, translate. isLoading holds one capture at a time and drives the progress bar,
 * while a null mBitmap lets the next frame through.
 */
package kiti.team.screentranslator.service

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kiti.team.screentranslator.data.repository.LanguageRepository
import kiti.team.screentranslator.databinding.LayoutFloatingWidgetBinding
import kiti.team.screentranslator.models.TextBlock
import kiti.team.screentranslator.utils.NotificationUtil
import kiti.team.screentranslator.utils.UIUtil
import kiti.team.screentranslator.utils.Util
import kiti.team.screentranslator.utils.gone
import kiti.team.screentranslator.utils.logd
import kiti.team.screentranslator.utils.showToast
import kiti.team.screentranslator.utils.translate.TranslationText
import kiti.team.screentranslator.utils.visible
import kiti.team.screentranslator.views.graphic.GraphicOverlay
import kiti.team.screentranslator.views.graphic.TextBlockGraphic
import kotlin.math.abs
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class FloatingViewService : Hilt_FloatingViewService(), View.OnTouchListener {
    private val floatingView: LayoutFloatingWidgetBinding by lazy {
        LayoutFloatingWidgetBinding.inflate(LayoutInflater.from(this))
    }
    /**
     * The same params object is passed to addView and then changed and reapplied by onTouch on
     * every drag move.
     */
    private var params: WindowManager.LayoutParams? = null
    private var windowManager: WindowManager? = null
    /**
     * Window position and raw touch point saved on ACTION_DOWN; each move offsets the saved
     * position by how far the finger has travelled.
     */
    private var initialX = 0
    private var initialY = 0
    private var initialTouchX = 0
    private var initialTouchY = 0
    private var mMediaProjectionManager: MediaProjectionManager? = null
    private var mHandler: Handler? = null
    /**
     * Both are read from the start intent, and a capture only begins when both are set;
     * getIntExtra falls back to 0, so the code is non-null whenever an intent arrived.
     */
    private var mResultCode: Int? = null
    private var mResultData: Intent? = null
    private var mMediaProjection: MediaProjection? = null
    private var mVirtualDisplay: VirtualDisplay? = null
    private var mImageReader: ImageReader? = null
    private var mWidth: Int? = null
    private var mHeight: Int? = null
    private var mScreenDensity: Int? = null
    /**
     * Holds the single frame for the current capture; while it is non-null, later frames from the
     * reader are ignored.
     */
    private var mBitmap: Bitmap? = null
    private var mGraphicOverlay: GraphicOverlay? = null
    private var mTranslationText: TranslationText? = null

    @Inject
    lateinit var languageRepository: LanguageRepository
    private var mPairId: Int? = null
    private var mFromIsoCode: String? = null
    private var mToIsoCode: String? = null
    /**
     * True from the start of a capture until recognition finds nothing, fails, or has handed
     * blocks to translation; startScreenCapture refuses new taps while it is true.
     */
    private var isLoading = MutableLiveData(false)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        NotificationUtil.showNotification(this)
        // A later start command while running finds the button and overlay already on screen.
        if (mGraphicOverlay != null) return super.onStartCommand(intent, flags, startId)
        windowManager = getSystemService(WINDOW_SERVICE) as? WindowManager
        mMediaProjectionManager =
            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        mGraphicOverlay = GraphicOverlay(this, null)
        // Tapping the overlay dismisses the translations drawn on it.
        mGraphicOverlay?.setOnClickListener {
            mGraphicOverlay?.clear()
            mGraphicOverlay?.gone()
        }
        mWidth = UIUtil.getWidthPixels(this)
        // Uses the real height, including system bars, so the capture covers the whole screen;
        // resizeBitmap later crops off the status bar.
        mHeight = UIUtil.getRealHeightPixels(this)
        // The no-argument Handler binds to the main looper, since onStartCommand runs there, so
        // ImageReader callbacks and isLoading updates happen on the main thread.
        mHandler = Handler()
        val metrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(metrics)
        mScreenDensity = metrics.densityDpi

        // This block only runs on the first start. With a null intent the results stay null and
        // every later tap does nothing.
        intent?.let {
            mResultCode = it.getIntExtra("media_protection_code", 0)
            mResultData = it.getParcelableExtra("media_protection_data")
        }

        // Draw overlay on screen
        drawGraphicOverlay()
        drawFloatActionButton()

        floatingView.apply {

            // Set on touch listener to floating view
            constraintMain.setOnTouchListener(this@FloatingViewService)

            // Handle IsLoading
            isLoading.observeForever {
                if (it) {
                    progressBar.visible()
                } else {
                    progressBar.gone()
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        mTranslationText?.close()
        windowManager?.removeView(floatingView.root)
        mGraphicOverlay?.let { windowManager?.removeView(it) }
        mMediaProjection?.stop()
    }

    /**
     * A gesture counts as a tap only when the finger lifts less than 10 px from where it went down
     * on both axes. Down at (200,500) and up at (206,497) gives diffs 6 and -3, so it is a click.
     * With the window at (0,100), moving to (260,540) places it at (60,140).
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //remember the initial position.
                initialX = params?.x ?: 0
                initialY = params?.y ?: 0

                //get the touch location
                initialTouchX = event.rawX.toInt()
                initialTouchY = event.rawY.toInt()
                return true
            }
            MotionEvent.ACTION_UP -> {
                val xDiff = (event.rawX.toInt() - initialTouchX)
                val yDiff = (event.rawY.toInt() - initialTouchY)
                if (abs(xDiff) < 10 && abs(yDiff) < 10) {
                    onFloatingButtonClick()
                }
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                //Calculate the X and Y coordinates of the view.
                params?.x = initialX + (event.rawX.toInt() - initialTouchX)
                params?.y = initialY + (event.rawY.toInt() - initialTouchY)
                //Update the layout with new X & Y coordinate
                windowManager?.updateViewLayout(floatingView.root, params)
                return true
            }
        }
        return false
    }

    /**
     * runBlocking holds the main thread until both repository calls return. If no numeric recent
     * id or no pair is found, the codes keep their earlier values.
     */
    private fun loadRecentLanguagePair() {
        runBlocking {
            mPairId = languageRepository.getLanguagePairIdRecent()?.toIntOrNull()
            if (mPairId == null) {
                logd("Can't load recent language!")
                return@runBlocking
            }
            languageRepository.getLanguagePair(mPairId!!)?.let { pair ->
                mFromIsoCode = pair.isoCodeFrom
                mToIsoCode = pair.isoCodeTo
            }
        }
    }


    /**
     * Old results are cleared and hidden before the new capture begins.
     */
    private fun onFloatingButtonClick() {
        // Clear Graphic Overlay before.
        mGraphicOverlay?.clear()
        mGraphicOverlay?.gone()

        // Load recent language pair
        loadRecentLanguagePair()

        // Start screen capture
        startScreenCapture()
    }

    /**
     * Without projection results nothing starts and the progress bar stays hidden.
     */
    private fun startScreenCapture() {
        if (isLoading.value == true) return
        if (mResultCode != null && mResultData != null) {
            // Show Progress Bar
            isLoading.value = true

            // Setup
            setUpMediaProjection()
            setUpVirtualDisplay()
        }
    }

    /**
     * The projection itself is kept alive until onDestroy; releasing the virtual display stops
     * frames, and clearing mBitmap lets the next capture's first frame through.
     */
    private fun stopScreenCapture() {
        mVirtualDisplay?.release()
        mVirtualDisplay = null
        mImageReader?.close()
        mImageReader = null
        mBitmap = null

    }

    /**
     * The projection is created once from the stored result and reused by every later capture
     * until onDestroy stops it.
     */
    private fun setUpMediaProjection() {
        if (mResultCode == null || mResultData == null ||
            mMediaProjection != null
        ) return
        mMediaProjection = mMediaProjectionManager?.getMediaProjection(
            mResultCode!!, mResultData!!
        )
    }

    /**
     * The reader matches the screen size, holds at most 2 images, and mirrors the display through
     * its surface. This fails with an exception if onStartCommand has not set the sizes or
     * getMediaProjection returned null.
     */
    private fun setUpVirtualDisplay() {
        // To capture images from the screen.
        mImageReader =
            ImageReader.newInstance(mWidth!!, mHeight!!, PixelFormat.RGBA_8888, 2)
        mVirtualDisplay =
            mMediaProjection!!.createVirtualDisplay(
                "ScreenCapture",
                mWidth!!, mHeight!!, mScreenDensity!!,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mImageReader!!.surface,
                null,
                mHandler
            )
        mImageReader!!.setOnImageAvailableListener({
            // If createBitmap fails, mBitmap stays null and runTextRecognition ends the capture
            // instead of retrying.
            if (mBitmap == null) {
                mBitmap = createBitmap(it)

                // After created mBitmap. Start run text recognition function.
                runTextRecognition()
            }
        }, mHandler)
    }

    /**
     * Rows may carry padding beyond width*pixelStride, so the bitmap is widened to hold it. With
     * width 1080, pixelStride 4 and rowStride 4352, rowPadding is 32 and the bitmap is 1088 wide.
     * Any failure returns null.
     */
    private fun createBitmap(imageReader: ImageReader): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val image = imageReader.acquireLatestImage()
            val planes =
                image.planes
            val buffer =
                planes[0].buffer
            val pixelStride =
                planes[0].pixelStride
            val rowStride =
                planes[0].rowStride
            val rowPadding =
                rowStride - pixelStride * mWidth!!
            bitmap = Bitmap.createBitmap(
                mWidth!! + rowPadding / pixelStride,
                mHeight!!, Bitmap.Config.ARGB_8888
            )
            bitmap?.copyPixelsFromBuffer(buffer)
            image?.close()
            bitmap = resizeBitmap(bitmap!!)
        } catch (e: Exception) {
            logd("Can't create the bitmap")
            e.printStackTrace()
            bitmap = null
        }
        return bitmap
    }

    /**
     * Keeps the padded width and drops the top status-bar rows; a 2400 px frame with a 63 px bar
     * becomes 2337 px tall starting at row 63.
     */
    private fun resizeBitmap(bitmap: Bitmap): Bitmap {
        // Crop off the status bar area
        return Bitmap.createBitmap(
            bitmap, 0, UIUtil.getStatusBarHeight(this),
            bitmap.width, bitmap.height - UIUtil.getStatusBarHeight(this)
        )
    }

    /**
     * The button starts at x=0, y=100, and drags begin from these values.
     */
    private fun drawFloatActionButton() {
        params = Util.createLayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        ).apply {
            //Specify the view position
            gravity = Gravity.NO_GRAVITY
            x = 0
            y = 100
        }
        //Add the view to the window
        windowManager?.addView(floatingView.root, params)
    }

    private fun drawGraphicOverlay() {
        val params = Util.createLayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        mGraphicOverlay?.let {
            //Add the view to the window
            windowManager?.addView(it, params)
        }
    }

    /**
     * A recognizer client is created per capture and closed in both listeners. Every path ends
     * with stopScreenCapture, so the next tap sets up a fresh virtual display.
     */
    private fun runTextRecognition() {

        // Check the captured bitmap exists
        if (mBitmap == null) {
            logd("Can't find mBitmap")
            isLoading.value = false
            stopScreenCapture()
            return
        }

        val image = InputImage.fromBitmap(mBitmap!!, 0)
        val recognizer = TextRecognition.getClient()

        // stopScreenCapture runs as soon as processTextRecognitionResult returns, while the model
        // download and translations may still be pending.
        recognizer.process(image).addOnSuccessListener {
            recognizer.close()
            processTextRecognitionResult(it)
            stopScreenCapture()
        }.addOnFailureListener { e ->
            recognizer.close()
            e.printStackTrace()
            isLoading.value = false
            stopScreenCapture()
        }
    }

    /**
     * With no pair loaded, translation falls back to "en" to "vi". Block bounding boxes are in the
     * cropped bitmap's coordinates.
     */
    private fun processTextRecognitionResult(texts: Text) {
        val blocks = texts.textBlocks
        if (blocks.size == 0) {
            isLoading.value = false
            showToast(this, "No text found")
            return
        }

        mGraphicOverlay?.clear()
        mGraphicOverlay?.visible()
        // A new translator is built for each recognised capture; the previous one is closed first,
        // and the last one is closed in onDestroy.
        mTranslationText?.close()
        mTranslationText = TranslationText(
            mFromIsoCode ?: "en",
            mToIsoCode ?: "vi",
        )
        // Loading ends once the translation requests are issued, before any translated text comes
        // back.
        mTranslationText?.downloadTranslationModels({
            translateTextBlocks(blocks)
            isLoading.value = false
        }, {
            isLoading.value = false
            logd("Download Translation Model Fail")
        })
    }

    /**
     * Each block is translated on its own and added to the overlay when its result arrives, so
     * blocks appear in completion order. A failed block is only logged and draws nothing.
     */
    private fun translateTextBlocks(blocks: List<Text.TextBlock>) {
        for (block in blocks) {
            val translationText = mTranslationText ?: continue
            val text = block.text
            translationText.translateText(
                text, {  translatedText ->
                logd("translatedText: $translatedText")
                // Add component to graphic overlay
                val textBlockGraphic = TextBlockGraphic(mGraphicOverlay!!, TextBlock(block.boundingBox, translatedText))
                mGraphicOverlay?.addTextBlock(textBlockGraphic)
                floatingView.root.postInvalidate()
            }, {
                logd("Can't translate!")
            })
        }
    }
}
