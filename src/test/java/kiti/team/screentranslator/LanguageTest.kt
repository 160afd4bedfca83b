/*
 * Drives the language-pair screen inside MainActivity under Robolectric and checks the results on
 * the home list and in the database. Each test starts from the home screen once it shows three
 * seeded pairs, then opens the language screen either in add mode or from an existing card. It
 * picks languages by clicking rows, answers the download or warning dialogs, and submits,
 * confirming with a toast. The helpers all read the one `activity`. They resolve views through
 * whichever fragment the nav host currently shows, so `list()` yields home cards on one screen and
 * language rows on the other. Because `pairs()` gathers into a set, a card seen twice while
 * scrolling counts once.
 */
package kiti.team.screentranslator

import android.app.Dialog
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import kiti.team.screentranslator.ui.dialog.ConfirmDialog
import kiti.team.screentranslator.ui.dialog.ConfirmOkDialog
import kiti.team.screentranslator.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** Issue 7: the language screen (add, edit, delete, download) reached from the home screen. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    /**
     * Rebuilt in `start` before every test, so no screen state carries over between tests.
     */
    private lateinit var activity: MainActivity
    /**
     * Null until the nav graph has a destination; tests poll it in `waitFor` to tell when a
     * navigation has finished.
     */
    private val destination get() = activity.findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id
    /**
     * The fragment now on screen inside the nav host. `!!` throws if none is primary yet, so it is
     * only read after a navigation wait.
     */
    private val shown: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
    /**
     * Searches only the shown fragment's view, so an id used on both screens resolves to the
     * current one; throws when the id is absent there.
     */
    private fun <T : View> view(id: Int): T = shown.requireView().findViewById<T>(id)!!
    private fun str(id: Int) = activity.getString(id)

    @Before
    fun start() {
        // `setup()` runs the activity through create, start and resume. The wait for three cards
        // fixes the baseline the tests count from: 4 after an add and 2 after a delete.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { pairs().size == 3 }
    }

    /**
     * Both screens use the same id, so this returns home cards or language rows, depending on
     * `destination`.
     */
    private fun list() = view<RecyclerView>(R.id.recyclerView)

    /** Scrolls [rv] from the top through its rows until [hit] accepts one (left on screen); null if none does. */
    private fun scan(rv: RecyclerView, hit: (View) -> Boolean): View? {
        // Every scan restarts at the top, so a row scrolled past by an earlier scan is still
        // found.
        rv.scrollToPosition(0)
        // Measuring and laying out at the current size binds the rows for the new scroll offset
        // before the children are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
        rv.layout(rv.left, rv.top, rv.right, rv.bottom)
        // Checks the attached children, stops at the bottom, and otherwise scrolls on. The row
        // that `hit` accepts is returned while it is still on screen, so callers can click it.
        while (true) {
            (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull(hit)?.let { return it }
            if (!rv.canScrollVertically(1)) return null
            // Half-height steps overlap. With a height of 800, each step moves 400 px, so a row
            // cut by the edge is seen whole on the next pass.
            rv.scrollBy(0, rv.height / 2)
        }
    }

    /** Home cards as "from>to". */
    private fun pairs(): List<String> = mutableSetOf<String>().also { found -> scan(list()) { pairOf(it)?.let(found::add); false } }.toList()

    /**
     * Null for a view without tvFromLanguage, such as the card holding the add control, so
     * `pairs()` skips it. A pair card gives text such as "English>Tiếng Việt".
     */
    private fun pairOf(card: View) = card.findViewById<TextView>(R.id.tvFromLanguage)
        ?.let { "${it.text}>${card.findViewById<TextView>(R.id.tvToLanguage)!!.text}" }

    /**
     * The first child at the top of the home list carries the add control. It is matched by the
     * `add` string as content description, and `single()` fails when zero or several views match.
     */
    private fun openAdd() {
        val found = ArrayList<View>()
        scan(list()) { true }!!.findViewsWithText(found, str(R.string.add), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        // Waiting for the English row as well as the destination makes sure the language list data
        // has loaded, not just the screen.
        waitFor { destination == R.id.languageFragment && languageRow("English") != null }
    }

    /**
     * `!!` fails the test when the home list has no card with exactly this "from>to" text.
     */
    private fun openPair(pair: String) {
        scan(list()) { pairOf(it) == pair }!!.findViewById<View>(R.id.cardView)!!.performClick()
        waitFor { destination == R.id.languageFragment && languageRow("English") != null }
    }

    /** The language row showing [name], scrolled into view; null when the list has none. */
    private fun languageRow(name: String) = scan(list()) { it.findViewById<TextView>(R.id.textView3)?.text == name }

    /**
     * The adapter position of the row, or null when no row shows [name].
     */
    private fun position(name: String) = languageRow(name)?.let { list().getChildAdapterPosition(it) }

    /** True when [name]'s row sits in the "downloaded" section, above the "all languages" label. */
    private fun downloaded(name: String): Boolean {
        // The section label shows the string in upper case, so the match uses the uppercased
        // resource.
        val all = str(R.string.all_languages).uppercase()
        val label = scan(list()) { (it as? TextView)?.text == all }?.let(list()::getChildAdapterPosition) ?: return false
        // A smaller adapter position means the row is above the label. For example, with the label
        // at 3 and Deutsch at 1, the result is true.
        return (position(name) ?: return false) < label
    }

    /**
     * Returns the dialog this click opened, or null when the click went straight to selecting the
     * language.
     */
    private fun clickLanguage(name: String): Dialog? {
        // Dialogs are compared by identity with this one, so a dialog left from an earlier step is
        // not taken as new.
        val before = ShadowDialog.getLatestDialog()
        languageRow(name)!!.performClick()
        // A condition that is at once true idles the main looper a single time, so the work posted
        // by the click runs.
        waitFor { true }
        // `isShowing` is also required, so a dismissed dialog counts as no dialog.
        return ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }
    }

    /** Selects [name], downloading it first when the row offers that (online). */
    private fun pick(name: String) {
        // A dialog means the language is not downloaded yet. The right button confirms the
        // download, the row must move into the downloaded section, and a second click must then
        // select it with no dialog.
        clickLanguage(name)?.let { dialog ->
            assertTrue(dialog is ConfirmDialog)
            dialog.click(R.id.btnRight)
            waitFor { downloaded(name) }
            assertEquals(null, clickLanguage(name))
        }
        // Selection shows up only after posted work, so it is polled rather than asserted at once.
        waitFor { isSelected(languageRow(name)!!) }
    }

    /**
     * Compares the background of the row's first child with the selected drawable through the
     * shared constant state, not through the instance, since each getDrawable call returns a new
     * object.
     */
    private fun isSelected(row: View) = (row as ViewGroup).getChildAt(0).background.constantState ==
        ContextCompat.getDrawable(activity, R.drawable.bg_language_selected)!!.constantState

    /**
     * Sets both the legacy active NetworkInfo and the capabilities of the active network, so the
     * app sees the same state whichever API it queries. Offline leaves the capabilities without
     * INTERNET.
     */
    private fun online(on: Boolean) {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val state = if (on) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        // Arguments are the state, type WIFI, subtype 0, available true, and connected set to
        // [on].
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, on))
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Submitting succeeds only when the app navigates back home; a validation dialog instead makes
     * this wait time out.
     */
    private fun submit() {
        view<Button>(R.id.btnSubmit).performClick()
        waitFor { destination == R.id.homeFragment }
    }

    /**
     * Reads the message text of either dialog type; both keep it in tvMessage.
     */
    private fun dialogText(dialog: Dialog) = dialog.findViewById<TextView>(R.id.tvMessage)!!.text.toString()
    /**
     * Clicks a dialog button by id; `!!` fails when the dialog lacks that button.
     */
    private fun Dialog.click(id: Int) = findViewById<View>(id)!!.performClick()

    @Test
    fun addModeWithFromAndToAddsThePair() {
        openAdd()
        // In add mode the submit button reads `add`.
        assertEquals(str(R.string.add), view<Button>(R.id.btnSubmit).text)
        online(true)
        pick("Deutsch")
        // The first pick fills the from side. Clicking tvTo switches the next pick to the to side.
        view<View>(R.id.tvTo).performClick()
        pick("English")
        submit()
        assertEquals(str(R.string.add_language_successfully), ShadowToast.getTextOfLatestToast())
        // Home reloads its cards after posted work, so the new count of 4 is polled.
        waitFor { pairs().size == 4 }
        assertTrue(pairs().toString(), pairs().contains("Deutsch>English"))
    }

    @Test
    fun addWithoutFromShowsErrorAndStoresNothing() {
        openAdd()
        // Submitting with no language picked must raise a ConfirmOkDialog and stay on the language
        // screen.
        view<Button>(R.id.btnSubmit).performClick()
        waitFor { ShadowDialog.getLatestDialog() is ConfirmOkDialog }
        assertEquals(str(R.string.please_select_from_language), dialogText(ShadowDialog.getLatestDialog()))
        assertEquals(R.id.languageFragment, destination)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        // Opens the app's database file read-only and counts rows in language_pair. `use` closes
        // it, and 3 means the seeded rows are unchanged.
        val stored = SQLiteDatabase.openDatabase(activity.getDatabasePath("app_database.db").path, null, SQLiteDatabase.OPEN_READONLY)
            .use { DatabaseUtils.queryNumEntries(it, "language_pair") }
        assertEquals(3L, stored)
    }

    @Test
    fun editModeUpdatesThePair() {
        // Opening an existing card puts the screen in edit mode, shown by its title and the
        // `update` button.
        openPair("English>Tiếng Việt")
        assertEquals(str(R.string.edit_language), view<TextView>(R.id.tvTitle).text)
        assertEquals(str(R.string.update), view<Button>(R.id.btnSubmit).text)
        online(true)
        view<View>(R.id.tvTo).performClick()
        pick("Deutsch")
        submit()
        assertEquals(str(R.string.update_language_successfully), ShadowToast.getTextOfLatestToast())
        // An update replaces the pair in place, so the old card is gone and the count stays at 3.
        waitFor { pairs().contains("English>Deutsch") }
        assertFalse(pairs().contains("English>Tiếng Việt"))
        assertEquals(3, pairs().size)
    }

    @Test
    fun deleteAsksThenRemovesThePair() {
        openPair("English>Tiếng Việt")
        // For an existing pair that is not the recent one, the delete icon must be visible before
        // it is clicked.
        view<View>(R.id.iBtnDelete).also { assertEquals(View.VISIBLE, it.visibility) }.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ConfirmDialog)
        assertEquals(str(R.string.msg_confirm_delete), dialogText(dialog))
        // The right button of the confirm dialog performs the delete.
        dialog.click(R.id.btnRight)
        waitFor { destination == R.id.homeFragment }
        assertEquals(str(R.string.delete_language_successfully), ShadowToast.getTextOfLatestToast())
        waitFor { pairs().size == 2 }
        assertFalse(pairs().contains("English>Tiếng Việt"))
    }

    @Test
    fun deleteIconHiddenForRecentPairAndInAddMode() {
        // For the English>English card, as for add mode below, the delete icon must be GONE.
        openPair("English>English")
        assertEquals(View.GONE, view<View>(R.id.iBtnDelete).visibility)
        // Closing returns home without changes, which the unchanged count of 3 confirms.
        view<View>(R.id.iBtnClose).performClick()
        waitFor { destination == R.id.homeFragment && pairs().size == 3 }
        openAdd()
        assertEquals(View.GONE, view<View>(R.id.iBtnDelete).visibility)
    }

    @Test
    fun notDownloadedLanguageWarnsOfflineAndDownloadsOnline() {
        openAdd()
        // Offline, a language that is not downloaded must give a no-internet warning instead of a
        // download offer.
        online(false)
        val warning = clickLanguage("Deutsch")!!
        assertTrue(warning is ConfirmOkDialog)
        assertEquals(str(R.string.msg_no_internet), dialogText(warning))
        // Dismissing the warning must leave the row unselected.
        warning.dismiss()
        assertFalse(isSelected(languageRow("Deutsch")!!))

        online(true)
        val download = clickLanguage("Deutsch")!!
        assertTrue(download is ConfirmDialog)
        assertEquals(str(R.string.msg_download_language), dialogText(download))
        download.click(R.id.btnRight)
        // Marked downloaded, the list reloads it into the "downloaded" section; now it is selectable.
        waitFor { downloaded("Deutsch") }
        // Once downloaded, a click selects the language with no dialog.
        assertEquals(null, clickLanguage("Deutsch"))
        waitFor { isSelected(languageRow("Deutsch")!!) }
    }
}
