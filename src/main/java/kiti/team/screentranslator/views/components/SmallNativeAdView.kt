/*
 * Shows a native ad in the small template layout. Nothing on screen changes until useProps runs.
 * useProps copies the ad's headline, body, button text, icon and rating into the template and
 * hides the icon or rating when the ad has none. The NativeAdView gets the ad only after its asset
 * views are registered.
 */
package kiti.team.screentranslator.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import kiti.team.screentranslator.databinding.GntSmallTemplateViewBinding

/**
 * The small native ad template; set nativeAd, then call useProps to fill the views and register
 * them on the NativeAdView.
 */
class SmallNativeAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The template's views are attached to this frame at construction, so they exist before any ad
     * is set.
     */
    private val binding = GntSmallTemplateViewBinding.inflate(LayoutInflater.from(context), this)

    var nativeAd: NativeAd? = null

    fun useProps() {
        // With no ad set, useProps returns and leaves the views as they were.
        val ad = nativeAd ?: return
        binding.apply {
            primary.text = ad.headline
            // Falls back to the advertiser name when the ad has no body text.
            secondary.text = ad.body ?: ad.advertiser
            cta.text = ad.callToAction

            val iconDrawable = ad.icon?.drawable
            if (iconDrawable != null) {
                icon.setImageDrawable(iconDrawable)
                icon.visibility = View.VISIBLE
            } else {
                icon.visibility = View.GONE
            }

            val starRating = ad.starRating
            if (starRating != null) {
                ratingBar.rating = starRating.toFloat()
                ratingBar.visibility = View.VISIBLE
            } else {
                ratingBar.visibility = View.GONE
            }

            // The asset views are registered before setNativeAd, so the ad is attached with its
            // headline, body, button, icon and rating views already known.
            nativeAdView.setHeadlineView(primary)
            nativeAdView.setBodyView(secondary)
            nativeAdView.setCallToActionView(cta)
            nativeAdView.setIconView(icon)
            nativeAdView.setStarRatingView(ratingBar)
            nativeAdView.setNativeAd(ad)
        }
    }
}
