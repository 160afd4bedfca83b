/*
 * Checks the drawer menu's four rows and what each one starts. `start` waits until the menu's
 * Epoxy list has attached four rows. `click` then opens the drawer without animation, clicks a
 * row, takes the next started activity from the shadow activity's queue, and steps the drawer shut
 * with `settle`. Because each click consumes one queued intent, several actions can be checked in
 * one test. The rating fallback enables activity resolution and registers only a browser for the
 * web store link.
 */
package kiti.team.screentranslator

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import kiti.team.screentranslator.ui.main.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 8: the drawer menu (MenuFragment) and its four actions. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private lateinit var activity: MainActivity
    private lateinit var drawer: DrawerLayout
    /**
     * The web store link for this package. It is the expected argument of the share message and
     * the rating fallback's target.
     */
    private val store = "https://play.google.com/store/apps/details?id=kiti.team.screentranslator"

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        drawer = activity.findViewById(R.id.drawerLayout)!!
        // The rows come from posted work, so their count is polled.
        waitFor { rows().size == 4 }
    }

    @Test
    fun drawerListsFourItemsWithIcons() {
        assertEquals(listOf("Rate the app", "Share", "Support", "Privacy policy"),
            rows().map { views(it).filterIsInstance<TextView>().single().text.toString() })
        // `createdFromResId` names the resource each row's icon was loaded from.
        assertEquals(listOf(R.drawable.ic_star, R.drawable.ic_next, R.drawable.ic_customer_service, R.drawable.ic_shield),
            rows().map { shadowOf(views(it).filterIsInstance<ImageView>().single().drawable).createdFromResId })
    }

    @Test
    fun ratingShareAndSupportCloseTheDrawerAndFireTheirIntents() {
        val rating = click(0)
        assertEquals(Intent.ACTION_VIEW, rating.action)
        assertEquals("market://details?id=kiti.team.screentranslator", rating.dataString)

        val share = click(1)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the actual send intent as EXTRA_INTENT.
        val send = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(activity.getString(R.string.share_message, store), send.getStringExtra(Intent.EXTRA_TEXT))

        val support = click(2)
        assertEquals(Intent.ACTION_SENDTO, support.action)
        assertEquals("mailto:support@example.com", support.dataString)
        assertArrayEquals(arrayOf("support@example.com"), support.getStringArrayExtra(Intent.EXTRA_EMAIL))

        // No store app installed, only a browser: rating falls back to the web store.
        shadowOf(activity.application).checkActivities(true)
        // A package and activity name are enough for the resolve info to count as a handler.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        // Registered only for the web link, so the market-scheme intent finds no handler and the
        // app falls back.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(store)), browser)
        assertEquals(store, click(0).dataString)
    }

    @Test
    fun privacyPolicyShowsTheWebViewWithItsUrl() {
        // The privacy row starts no activity; it navigates inside the app instead.
        click(3)
        val navController = activity.findNavController(R.id.nav_host_fragment_content_main)
        waitFor { navController.currentDestination?.id == R.id.webViewFragment }
        // The WebView attaches after the destination changes, so it is polled separately.
        waitFor { views(activity.window.decorView).any { it is WebView } }
        val webView = views(activity.window.decorView).filterIsInstance<WebView>().single()
        assertEquals(activity.getString(R.string.privacy_policy_url), shadowOf(webView).lastLoadedUrl)
    }

    /** Opens the drawer, clicks row [index], checks the drawer closes; returns the started intent. */
    private fun click(index: Int): Intent {
        // With animation off, the drawer opens without sliding, and `isOpen` is still waited on.
        drawer.openDrawer(GravityCompat.START, false)
        waitFor { drawer.isOpen }
        rows()[index].performClick()
        // Null when the row started nothing, as the privacy row does; the empty Intent keeps the
        // return type non-null.
        val intent = shadowOf(activity).nextStartedActivity
        // Fails unless the click closes the drawer.
        settle(drawer, open = false)
        return intent ?: Intent()
    }

    private fun rows(): List<View> {
        // Only rows attached to the RecyclerView are returned; `start` requires all four.
        val list = activity.findViewById<ViewGroup>(R.id.menuContainerView)!!
        return views(list).filterIsInstance<com.airbnb.epoxy.EpoxyRecyclerView>().single()
            .let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    }
}
