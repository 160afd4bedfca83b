/*
 * Tests the floating translate service through the app's real switch, service and overlay, while
 * shadows replace the screen-capture hardware. The companion vars are the state the test shares
 * with those shadows. `capture` sets `screenText`, `Projection` draws it into `frame` when a
 * display is created, `FrameImage` returns `frame` as the image pixels, and `Projection.stop` sets
 * `projectionStopped`. The calls must come in order: open home and flip the switch, answer the
 * capture prompt with RESULT_OK, build the service from the intent the host started, then tap the
 * floating button. `openHomeAndSwitchOn` resets `projectionStopped` because the companion outlives
 * each test.
 */
package kiti.team.screentranslator

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import java.nio.ByteBuffer
import kiti.team.screentranslator.models.TextBlock
import kiti.team.screentranslator.service.FloatingViewService
import kiti.team.screentranslator.ui.main.MainActivity
import kiti.team.screentranslator.views.components.TranslateServiceView
import kiti.team.screentranslator.views.graphic.GraphicOverlay
import kiti.team.screentranslator.views.graphic.TextBlockGraphic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * Issue 9: the switch starts/stops FloatingViewService; a tap on its button captures,
 * recognises (tesseract) and draws the translations. The capture device is the shadows below: the
 * virtual display posts one frame ([screenText] in black on white) into the ImageReader's surface and
 * the reader's image hands it back as its plane. NATIVE mode renders the text; Robolectric's own
 * reader shadows give no pixels (legacy) or hang in acquireLatestImage (native, SDK 35).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowImageReader::class, MagicToolTest.FrameImage::class,
    MagicToolTest.Projections::class, MagicToolTest.Projection::class])
class MagicToolTest {

    @Test
    fun switchOnStartsTheServiceWithItsButton() {
        val controller = switchOn()
        // `serviceEnable` on the switch row becomes true only after the service is running, so it
        // is polled.
        waitFor { switchRow().serviceEnable }
        // "android.title" is the standard extras key for a notification's title.
        assertEquals(app().getString(R.string.notification_title),
            shadowOf(controller.get()).lastForegroundNotification.extras.getString("android.title"))
        // The pair is (floating buttons, graphic overlays) in the window manager.
        assertEquals(1 to 1, buttonsAndOverlays())
        // A second start command while it runs adds no second button or overlay.
        controller.startCommand(0, 2)
        assertEquals(1 to 1, buttonsAndOverlays())
    }

    @Test
    fun overlayGrantedInSettingsGoesOnToTheCapturePrompt() {
        // With overlay drawing denied, the switch must send the user to the overlay settings
        // screen first.
        openHomeAndSwitchOn(canDrawOverlays = false)
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        // The settings screen answers RESULT_CANCELED even when the user grants there.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        // Compared by component, because intents have no value equality.
        assertEquals(projectionManager().createScreenCaptureIntent().component,
            shadowOf(activity).peekNextStartedActivityForResult()?.intent?.component)
    }

    @Test
    fun switchOffStopsTheService() {
        val controller = switchOn()
        // A blank capture is run to completion first; its toast marks the end of the recognition.
        capture(null)
        // 30 s, up from the 10 s default, because recognition runs for real.
        waitFor(30_000) { ShadowToast.getTextOfLatestToast() == "No text found" }
        switchRow().findViewById<View>(R.id.swMagicTools)!!.performClick()
        assertEquals(FloatingViewService::class.java.name,
            shadowOf(app()).nextStoppedService.component?.className)
        waitFor { !switchRow().serviceEnable }
        // Robolectric does not destroy a service on stopService, so `destroy()` runs onDestroy,
        // where the windows are removed and the projection is stopped.
        controller.destroy()
        assertEquals(0 to 0, buttonsAndOverlays())
        assertTrue("the capture session ends with the service", projectionStopped)
    }

    @Test
    fun tapTranslatesTheCapturedTextWithTheRecentPair() {
        // `get()` gives the live service, so its repository can be changed before the tap.
        val service = switchOn().get()
        // Pair 3 (en -> ja): neither the seeded recent pair (en -> en) nor the service's fallback (vi).
        service.languageRepository.updateLanguagePairRecent("3")
        val overlay = capture("Hello world")
        waitFor(30_000) { overlay.graphics.isNotEmpty() }
        // One graphic per recognised block; the single block must carry the translation for pair
        // 3's target, ja.
        assertEquals(listOf("[ja] Hello world"), overlay.graphics.map { textOf(it) })
        // The overlay is shown once results are drawn.
        assertEquals(View.VISIBLE, overlay.visibility)
    }

    @Test
    fun captureWithNoTextSaysSo() {
        switchOn()
        val overlay = capture(null)
        waitFor(30_000) { ShadowToast.getTextOfLatestToast() == "No text found" }
        assertTrue(overlay.graphics.isEmpty())
    }

    @Test
    fun tapOnOverlayHidesItAndDragMovesTheButton() {
        switchOn()
        val overlay = capture("Hello world")
        waitFor(30_000) { overlay.graphics.isNotEmpty() }
        // A click on the overlay hides it and clears its graphics.
        overlay.performClick()
        assertEquals(View.GONE, overlay.visibility)
        assertTrue(overlay.graphics.isEmpty())

        val button = windowViews().single { it.id == R.id.constraintMain }
        val params = button.layoutParams as WindowManager.LayoutParams
        // The window position before the drag, read from the button's live layout params.
        val (x, y) = params.x to params.y
        // A drag of (+50, +80): down at (100, 100), then move and up at (150, 180). The button
        // must end at x + 50, y + 80.
        touch(button, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(button, MotionEvent.ACTION_MOVE, 150f, 180f)
        touch(button, MotionEvent.ACTION_UP, 150f, 180f)
        assertEquals(x + 50 to y + 80, params.x to params.y)
        // A drag is no tap: no new capture starts.
        assertEquals(View.GONE, button.findViewById<View>(R.id.progressBar)!!.visibility)
    }

    /**
     * Set by `openHomeAndSwitchOn`, so each test works on its own activity.
     */
    private lateinit var activity: MainActivity

    private fun app() = RuntimeEnvironment.getApplication()

    /** From the app's start, with the grants given: switch on, answer the capture prompt. */
    private fun switchOn(): ServiceController<FloatingViewService> {
        openHomeAndSwitchOn(canDrawOverlays = true)
        // `peek` leaves the prompt queued. The empty Intent is the result data, which the
        // `Projections` shadow ignores.
        val prompt = shadowOf(activity).peekNextStartedActivityForResult().intent
        assertEquals(projectionManager().createScreenCaptureIntent().component, prompt.component)
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, Intent())
        // Consumes the recorded start. The service is built from that same intent, so it receives
        // what the host passed on.
        val started = shadowOf(app()).nextStartedService
        assertEquals(FloatingViewService::class.java.name, started.component?.className)
        // The host hands the intent on to the service.
        return Robolectric.buildService(FloatingViewService::class.java, started).create().startCommand(0, 1)
    }

    private fun openHomeAndSwitchOn(canDrawOverlays: Boolean) {
        // The companion persists across tests, so the stop flag is cleared here.
        projectionStopped = false
        shadowOf(app()).grantPermissions(Manifest.permission.FOREGROUND_SERVICE)
        ShadowSettings.setCanDrawOverlays(canDrawOverlays)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home screen fills in after posted work; the switch row is ready once a
        // TranslateServiceView is attached.
        waitFor { views(activity.window.decorView).any { it is TranslateServiceView } }
        switchRow().findViewById<View>(R.id.swMagicTools)!!.performClick()
    }

    private fun projectionManager() =
        activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

    /**
     * `single()` fails if the screen shows zero or more than one switch row.
     */
    private fun switchRow() =
        views(activity.window.decorView).filterIsInstance<TranslateServiceView>().single()

    /** Sets what the screen shows and taps the floating button. */
    private fun capture(text: String?): GraphicOverlay {
        // Must be set before the tap, because the frame is drawn when the posted display callback
        // runs.
        screenText = text
        val button = windowViews().single { it.id == R.id.constraintMain }
        // Moves of 2 px and 1 px, small enough to count as a tap, unlike the 50/80 drag that must
        // not start a capture.
        touch(button, MotionEvent.ACTION_DOWN, 40f, 40f)
        touch(button, MotionEvent.ACTION_UP, 42f, 41f)
        // `single()` asserts the service holds exactly one overlay.
        return windowViews().filterIsInstance<GraphicOverlay>().single()
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        // Arguments are down time, event time, action, x, y and meta state; `recycle` returns the
        // event to the pool after dispatch.
        val event = MotionEvent.obtain(0, 0, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /** How many floating buttons and graphic overlays the window manager holds. */
    private fun buttonsAndOverlays() =
        windowViews().run { count { it.id == R.id.constraintMain } to count { it is GraphicOverlay } }

    /**
     * Views the app added through the window manager, as recorded by the shadow: the floating
     * button and the overlay.
     */
    private fun windowViews(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app().getSystemService(Context.WINDOW_SERVICE)).views

    /**
     * Reads TextBlockGraphic's private mTextBlock by reflection; the cast fails for any other kind
     * of graphic.
     */
    private fun textOf(graphic: GraphicOverlay.Graphic) = (TextBlockGraphic::class.java.getDeclaredField("mTextBlock")
        .apply { isAccessible = true }.get(graphic) as TextBlock).text.toString()

    companion object {
        /** What the captured screen shows; null for a blank screen. */
        var screenText: String? = null
        // The last drawn screen bitmap. It stays null until a display posts its first frame, and
        // `getPlanes` throws then.
        var frame: Bitmap? = null
        // Set by `Projection.stop`; the switch-off test asserts it to show the session ended.
        var projectionStopped = false
    }

    /**
     * Returns a bare MediaProjection whatever the result code and data, so no real prompt is
     * needed.
     */
    @Implements(MediaProjectionManager::class)
    class Projections {
        @Implementation
        fun getMediaProjection(resultCode: Int, resultData: Intent): MediaProjection =
            Shadow.newInstanceOf(MediaProjection::class.java)
    }

    @Implements(MediaProjection::class)
    class Projection {
        @Implementation
        fun createVirtualDisplay(
            name: String, width: Int, height: Int, dpi: Int, flags: Int, surface: Surface,
            callback: VirtualDisplay.Callback?, handler: Handler?
        ): VirtualDisplay? {
            // The display's first frame arrives after it is created.
            Handler(Looper.getMainLooper()).post {
                // The bitmap has the size the service asked for in the virtual display.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // `setBitmap` redirects the drawing into `bitmap`. Posting the canvas afterwards
                // signals the reader that a frame is ready, and the pixels come from `frame`.
                val canvas = surface.lockCanvas(null).apply { setBitmap(bitmap) }
                canvas.drawColor(Color.WHITE)
                screenText?.let {
                    // Text size is width / 8. For a width of 1080 that is 135 px, drawn from x =
                    // 67.5 with its baseline at mid-height.
                    val paint = Paint().apply { color = Color.BLACK; textSize = width / 8f; isAntiAlias = true }
                    canvas.drawText(it, width / 16f, height / 2f, paint)
                }
                // Stored before the post, so `frame` is ready when the reader hands out the image.
                frame = bitmap
                surface.unlockCanvasAndPost(canvas)
            }
            return null
        }

        @Implementation
        fun stop() {
            // Only records the stop, for the switch-off test.
            projectionStopped = true
        }
    }

    /**
     * SurfaceImage is a hidden nested class, so it is shadowed by name. Extending
     * ShadowSurfaceImage keeps that shadow's other behaviour.
     */
    @Implements(className = "android.media.ImageReader\$SurfaceImage")
    class FrameImage : ShadowImageReader.ShadowSurfaceImage() {
        /**
         * Robolectric injects the image being shadowed; it is needed as the outer instance of the
         * plane.
         */
        @RealObject
        lateinit var image: Image

        @Implementation
        fun getPlanes(): Array<Image.Plane> {
            val bitmap = frame!!
            // ARGB_8888 uses 4 bytes per pixel, so `byteCount` equals rowBytes × height. For 1080
            // × 2400 that is 10,368,000 bytes.
            val buffer = ByteBuffer.allocateDirect(bitmap.byteCount)
            bitmap.copyPixelsToBuffer(buffer)
            // `copyPixelsToBuffer` leaves the position at the end. Rewinding lets the reader read
            // from byte 0.
            buffer.rewind()
            // The plane class is hidden and nested, so its constructor takes the image first, then
            // the row stride, pixel stride and buffer.
            val plane = Class.forName("android.media.ImageReader\$SurfaceImage\$SurfacePlane")
                .getDeclaredConstructor(image.javaClass, Int::class.java, Int::class.java, ByteBuffer::class.java)
                .apply { isAccessible = true }
            // The row stride is `rowBytes` and the pixel stride is 4, matching ARGB_8888.
            return arrayOf(plane.newInstance(image, bitmap.rowBytes, 4, buffer) as Image.Plane)
        }
    }
}
