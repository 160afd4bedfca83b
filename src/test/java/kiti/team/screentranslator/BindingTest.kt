/*
 * Inflates two data-bound list layouts under Robolectric, sets their variables, applies the
 * bindings and reads the resulting views. The language row is checked in two states: its text,
 * which of its two download views is visible, and its background drawable. The label is checked
 * for its text and for the four margins taken from a Margin value.
 */
package kiti.team.screentranslator

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import kiti.team.screentranslator.databinding.ItemLabelBinding
import kiti.team.screentranslator.databinding.ItemLanguageBinding
import kiti.team.screentranslator.models.Margin
import kiti.team.screentranslator.ui.language.LanguageViewState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The data-bound layouts inflate through DataBindingUtil's mapper into the checked-in bindings,
 * whose rules then drive the views.
 */
@RunWith(RobolectricTestRunner::class)
class BindingTest {
    /**
     * Wrapped in the app theme so that theme attributes used by the layouts resolve as they do in
     * the app.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ScreenTranslator)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun languageRowShowsDownloadStateAndSelection() {
        val binding = ItemLanguageBinding.inflate(inflater)
        val row = binding.root as ViewGroup
        // The checked views sit under the root's first child at fixed positions, so reordering the
        // layout breaks these lookups.
        val inner = row.getChildAt(0) as ViewGroup
        // children: name, downloaded mark, download button
        val downloaded = inner.getChildAt(1)
        val download = inner.getChildAt(2)

        binding.language = LanguageViewState("vi", "Tiếng Việt", isDownloaded = false, isSelected = false)
        // Bindings are applied lazily; executePendingBindings applies them now, before the
        // assertions read the views.
        binding.executePendingBindings()
        assertEquals("Tiếng Việt", binding.textView3.text.toString())
        assertEquals(View.GONE, downloaded.visibility)
        assertEquals(View.VISIBLE, download.visibility)
        // The background is identified by the drawable resource it was created from.
        assertEquals(R.drawable.bg_language_normal, shadowOf(inner.background).createdFromResId)

        binding.language = LanguageViewState("vi", "Tiếng Việt", isDownloaded = true, isSelected = true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, downloaded.visibility)
        assertEquals(View.GONE, download.visibility)
        assertEquals(R.drawable.bg_language_selected, shadowOf(inner.background).createdFromResId)
    }

    @Test
    fun labelTakesTextAndMargins() {
        val parent = android.widget.LinearLayout(context)
        // Inflated into a LinearLayout so the label gets layout params that carry margins; the
        // cast below depends on that.
        val binding = ItemLabelBinding.inflate(inflater, parent, true)
        binding.text = "ALL LANGUAGES"
        // Margin's four values map to left, top, right and bottom in that order, as the last
        // assertion shows.
        binding.margin = Margin(1, 2, 3, 4)
        binding.executePendingBindings()
        val label = binding.root as android.widget.TextView
        val params = label.layoutParams as ViewGroup.MarginLayoutParams
        assertEquals("ALL LANGUAGES", label.text.toString())
        assertEquals(listOf(1, 2, 3, 4), listOf(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin))
    }
}
