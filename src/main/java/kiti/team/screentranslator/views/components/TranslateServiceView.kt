package kiti.team.screentranslator.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import kiti.team.screentranslator.R
import kiti.team.screentranslator.databinding.ViewTranslateServiceBinding

/**
 * The magic-tool switch row; set the public properties, then call useProps to apply them.
 */
class TranslateServiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this FrameLayout at inflation, so the row layout sits directly inside it.
     */
    private val binding = ViewTranslateServiceBinding.inflate(LayoutInflater.from(context), this, true)

    var serviceEnable: Boolean = false

    /**
     * Receives the requested state; the switch only changes when the controller sets serviceEnable.
     */
    var onMagicToolListener: ((Boolean) -> Unit)? = null

    fun useProps() {
        // The image is the only thing serviceEnable drives; there is no checked state.
        binding.swMagicTools.setImageResource(
            if (serviceEnable) R.drawable.ic_switch_on else R.drawable.ic_switch_off
        )
        // The listener reads serviceEnable when tapped and passes its negation, e.g. false gives
        // true; the image changes only on the next useProps.
        binding.swMagicTools.setOnClickListener { onMagicToolListener?.invoke(!serviceEnable) }
    }
}
