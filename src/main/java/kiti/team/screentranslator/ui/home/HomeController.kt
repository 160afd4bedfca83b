/*
 * Turns the home screen state into Epoxy models: each setter stores one piece of state, and
 * buildModels emits the rows from whatever state is current when the build runs. User actions in
 * the rows go to the single OnListener; while none is set, those clicks do nothing. Rows are keyed
 * by fixed string ids and, for language cards, by the pair's id, which Epoxy uses to match rows
 * between builds.
 */
package kiti.team.screentranslator.ui.home

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.google.android.gms.ads.nativead.NativeAd
import javax.inject.Inject
import kiti.team.screentranslator.models.Margin
import kiti.team.screentranslator.toolbar
import kiti.team.screentranslator.utils.px
import kiti.team.screentranslator.views.components.smallNativeAdView
import kiti.team.screentranslator.views.components.translateServiceView
import kiti.team.screentranslator.views.components.translateView

/**
 * The home list: toolbar, magic-tool switch, the native ad once one is loaded, then one card per
 * language pair. Every setter schedules a model rebuild.
 */
class HomeController @Inject constructor(
    private val context: Context
) : EpoxyController() {

    private var listener: OnListener? = null
    private var languagePairs: List<LanguagePairViewState> = emptyList()
    private var ads: NativeAd? = null
    private var magicToolEnable: Boolean = false

    fun setListener(listener: OnListener) {
        this.listener = listener
        requestModelBuild()
    }

    fun setLanguagePairs(languagePairs: List<LanguagePairViewState>) {
        this.languagePairs = languagePairs
        requestModelBuild()
    }

    /**
     * Takes a non-null ad and nothing resets it, so once one arrives its row appears in every
     * later build.
     */
    fun setAds(nativeAd: NativeAd) {
        this.ads = nativeAd
        requestModelBuild()
    }

    fun setMagicTool(isEnable: Boolean) {
        this.magicToolEnable = isEnable
        requestModelBuild()
    }

    override fun buildModels() {
        // The builder blocks are an Epoxy DSL scope that hides this controller's members, so the
        // state they read is copied to locals first.
        val listener = listener
        val magicToolEnable = magicToolEnable

        toolbar {
            id("toolbar")
            menuListener { _ -> listener?.onMenuClicked() }
            addListener { _ -> listener?.onAddLanguage() }
        }

        translateServiceView {
            id("translateService")
            serviceEnable(magicToolEnable)
            onMagicToolListener { listener?.onMagicToolEnable(it) }
        }

        ads?.let { ad ->
            smallNativeAdView {
                id("nativeAd")
                nativeAd(ad)
            }
        }

        languagePairs.forEach { pair ->
            translateView {
                // Pair ids must differ from each other; equal ids would give two models the same
                // Epoxy id.
                id(pair.id)
                languagePair(pair)
                // px converts dp with the system density: at density 2.0 this is Margin(32, 16,
                // 32, 16).
                margin(Margin(16.px, 8.px, 16.px, 8.px))
                // The star callback gets the id as text, e.g. pair id 7 becomes "7", while
                // onPairSelected gets the Int.
                onStarSelected { _ -> listener?.onStarSelected(pair.id.toString()) }
                // isSelected is the value captured at the last build, so the listener sees the
                // state the card was drawn with.
                onPairSelected { _ -> listener?.onPairSelected(pair.id, pair.isSelected) }
            }
        }
    }

    interface OnListener {
        fun onMenuClicked()
        fun onStarSelected(languagePairId: String)
        fun onPairSelected(languagePairId: Int, isSelected: Boolean)
        fun onMagicToolEnable(isEnable: Boolean)
        fun onAddLanguage()
    }
}
