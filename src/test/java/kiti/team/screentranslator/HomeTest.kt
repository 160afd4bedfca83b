/*
 * Drives the home screen through a real MainActivity under Robolectric and reads what the Epoxy
 * list shows. Helpers find the current fragment through the nav host, list the attached rows, pick
 * out the pair cards and read their text and star drawables. Each test waits for the seeded cards,
 * acts on one view, and then checks the list, the navigation arguments, the drawer, the native ad
 * row or the dialogs shown. Only attached rows can be seen, which is why the screen size is fixed.
 */
package kiti.team.screentranslator

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import com.airbnb.epoxy.EpoxyRecyclerView
import kiti.team.screentranslator.databinding.GntSmallTemplateViewBinding
import kiti.team.screentranslator.service.FloatingViewService
import kiti.team.screentranslator.ui.home.HomeFragment
import kiti.team.screentranslator.ui.language.LanguageFragment
import kiti.team.screentranslator.ui.language.LanguageFragmentArgs
import kiti.team.screentranslator.ui.main.MainActivity
import kiti.team.screentranslator.views.components.SmallNativeAdView
import kiti.team.screentranslator.views.components.TranslateServiceView
import kiti.team.screentranslator.views.components.TranslateView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home screen (issues 3, 6, 10), each test from the app's start; a phone-sized screen fits the whole list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class HomeTest {
    /**
     * setup() takes the activity through create, start and resume, and lazy launches it on first
     * use in each test.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val home get() = shown() as HomeFragment
    private val list get() = activity.requireViewById<EpoxyRecyclerView>(R.id.recyclerView)
    /**
     * Reads the list's attached children, so only rows that are laid out are returned.
     */
    private fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
    private fun cards() = rows().filterIsInstance<TranslateView>()
    /**
     * Throws if no shown card carries that pair id.
     */
    private fun card(id: Int) = cards().first { it.languagePair?.id == id }

    /**
     * The nav host's child fragment manager holds the fragment of the current destination as its
     * primary navigation fragment.
     */
    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun destination() =
        activity.findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id

    /** Each card as "id from→to" read from its views. */
    private fun shownPairs() = cards().map {
        "${it.languagePair?.id} ${it.requireViewById<TextView>(R.id.tvFromLanguage).text}→" +
            it.requireViewById<TextView>(R.id.tvToLanguage).text
    }.sorted()

    /** Ids of the cards that show the filled (selected) star. */
    private fun starred() = cards().filter {
        // The filled star is recognised by the resource its drawable was created from.
        shadowOf(it.requireViewById<ImageView>(R.id.ivStar).drawable).createdFromResId == R.drawable.ic_star
    }.map { it.languagePair?.id }

    /** The toolbar row (first in the list): its image buttons are menu, then add. */
    private fun toolbarButtons() = (list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup)
        .let { row -> (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<ImageView>() }

    /**
     * The list counts as ready once three pair cards are present, one for each seeded pair.
     */
    private fun waitForList() = waitFor { cards().size == 3 }

    private fun openedLanguage(): LanguageFragmentArgs {
        // The test waits for the destination before reading arguments, because the arguments
        // belong to the fragment shown there.
        waitFor { destination() == R.id.languageFragment }
        return LanguageFragmentArgs.fromBundle((shown() as LanguageFragment).requireArguments())
    }

    @Test
    fun startShowsSeededPairsWithPairOneSelectedThroughHilt() {
        waitForList()
        assertEquals(listOf("1 English→English", "2 English→Tiếng Việt", "3 English→日本語 (にほんご)"), shownPairs())
        // At start only pair 1 shows the filled star.
        assertEquals(listOf(1), starred())
        // The fragment's injected controller is the one that feeds the list.
        assertSame(home.controller.adapter, list.adapter)
        // The service gets its repository from the same Hilt graph.
        assertNotNull(Robolectric.buildService(FloatingViewService::class.java).create().get().languageRepository)
    }

    @Test
    fun starringPairTwoSelectsIt() {
        waitForList()
        // Tapping another card's star moves the selection, so afterwards only pair 2 shows the
        // filled star.
        card(2).requireViewById<View>(R.id.ivStar).performClick()
        waitFor { starred() == listOf(2) }
    }

    @Test
    fun tappingPairOpensItInEditMode() {
        waitForList()
        card(3).requireViewById<View>(R.id.cardView).performClick()
        // Tapping a card opens the language screen with the edit title, both flags false and that
        // card's pair id, 3.
        assertEquals(LanguageFragmentArgs(R.string.edit_language, false, false, 3), openedLanguage())
    }

    @Test
    fun addButtonOpensAddMode() {
        waitForList()
        // Index 1 is the add button, following the order given for toolbarButtons.
        toolbarButtons()[1].performClick()
        val args = openedLanguage()
        // Title and isAdd are compared together as one pair.
        assertEquals(R.string.add_language to true, args.title to args.isAdd)
    }

    @Test
    fun menuButtonOpensDrawer() {
        waitForList()
        // Index 0 is the menu button, and the drawer is expected to end up open.
        toolbarButtons()[0].performClick()
        settle(activity.requireViewById(R.id.drawerLayout), open = true)
    }

    @Test
    fun adRowShowsTheNativeAd() {
        // The ad row appears only after the native ad has loaded, so the test waits for it.
        waitFor { rows().any { it is SmallNativeAdView } }
        // The template binding is bound to the ad row itself, because SmallNativeAdView holds the
        // template's views directly.
        val ad = GntSmallTemplateViewBinding.bind(rows().first { it is SmallNativeAdView })
        // The headline and button text come from the loaded ad. The icon must be both visible and
        // filled, which is the branch useProps takes when the ad has an icon drawable.
        assertEquals("Test Ad" to "Install", ad.primary.text.toString() to ad.cta.text.toString())
        assertTrue(ad.icon.visibility == View.VISIBLE && ad.icon.drawable != null)
    }

    @Test
    fun switchToggleShowsInterstitialSometimes() {
        waitForList()
        val switch = rows().filterIsInstance<TranslateServiceView>().single().requireViewById<View>(R.id.swMagicTools)
        // Twenty taps are used because showInterstitialRandom shows a loaded ad only when
        // nextBoolean is true. If each tap reaches it with an ad loaded, the chance of no dialog
        // at all is 1 in 2^20, about one in a million.
        repeat(20) { switch.performClick(); waitFor { true } }
        // Any shown dialog counts, so one interstitial among the twenty taps is enough.
        assertTrue(ShadowDialog.getShownDialogs().any(::isInterstitial))
    }

    /** The ads stand-in's interstitial: a dialog whose content reads "Test Ad". */
    private fun isInterstitial(dialog: Dialog): Boolean =
        dialog.window?.decorView?.let { root -> views(root).any { it is TextView && it.text.toString() == "Test Ad" } } == true
}
