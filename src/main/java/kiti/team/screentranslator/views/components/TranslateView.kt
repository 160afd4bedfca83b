/*
 * Shows one language pair as a tappable card whose colours invert when the pair is selected.
 * Callers set languagePair, margin and the two click listeners, then call useProps, which copies
 * the names and description into the inflated views, picks the colour scheme and star icon,
 * applies the margin and wires the clicks. Nothing on screen changes until useProps runs again.
 */
package kiti.team.screentranslator.views.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import kiti.team.screentranslator.R
import kiti.team.screentranslator.databinding.ViewTranslateBinding
import kiti.team.screentranslator.models.Margin
import kiti.team.screentranslator.ui.home.LanguagePairViewState
import kiti.team.screentranslator.utils.setMargin

class TranslateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding = ViewTranslateBinding.inflate(LayoutInflater.from(context), this, true)

    var languagePair: LanguagePairViewState? = null
    var margin: Margin? = null

    var onPairSelected: View.OnClickListener? = null
    var onStarSelected: View.OnClickListener? = null

    private val colorWhite by lazy { ContextCompat.getColor(context, R.color.white) }
    private val colorBlack by lazy { ContextCompat.getColor(context, R.color.black) }
    private val colorPrimary by lazy { ContextCompat.getColor(context, R.color.colorPrimary) }

    /**
     * A null pair counts as unselected, so it gets the white card scheme.
     */
    private fun isTranslateSelected(): Boolean = languagePair?.isSelected == true

    fun useProps() {
        binding.apply {
            tvFromLanguage.text = languagePair?.fromNativeName
            tvToLanguage.text = languagePair?.toNativeName
            tvDesc.text = languagePair?.desc
        }

        if (isTranslateSelected()) {
            binding.cardView.setCardBackgroundColor(colorPrimary)
            binding.tvFromLanguage.setTextColor(colorWhite)
            binding.tvToLanguage.setTextColor(colorWhite)
            binding.tvDesc.setTextColor(colorWhite)
            binding.ivStar.setImageResource(R.drawable.ic_star)
            binding.ivRefresh.imageTintList = ColorStateList.valueOf(colorWhite)
        } else {
            binding.cardView.setCardBackgroundColor(colorWhite)
            binding.tvFromLanguage.setTextColor(colorBlack)
            binding.tvToLanguage.setTextColor(colorBlack)
            binding.tvDesc.setTextColor(colorBlack)
            binding.ivStar.setImageResource(R.drawable.ic_start_outline)
            binding.ivRefresh.imageTintList = ColorStateList.valueOf(colorPrimary)
        }
        // A null margin leaves the card's current margin untouched.
        margin?.let { binding.cardView.setMargin(it) }

        // The listeners are read at click time, so replacing onStarSelected or onPairSelected
        // later takes effect without calling useProps again.
        binding.ivStar.setOnClickListener { onStarSelected?.onClick(it) }
        binding.cardView.setOnClickListener { onPairSelected?.onClick(it) }
    }
}
