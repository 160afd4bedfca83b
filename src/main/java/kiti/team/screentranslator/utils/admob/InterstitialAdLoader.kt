/*
 * Loads interstitial ads into a single slot and shows them on a coin flip. loadInterstitial fills
 * the slot asynchronously from the unit id in resources. showInterstitialRandom does nothing while
 * the slot is empty. When a shown ad is dismissed, the slot is cleared and a new load starts, so
 * one first call to loadInterstitial keeps the cycle going.
 */
package kiti.team.screentranslator.utils.admob

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kiti.team.screentranslator.R
import kiti.team.screentranslator.utils.logd
import kotlin.random.Random

/**
 * Keeps one interstitial loaded and shows it on about half of the calls to showInterstitialRandom.
 */
class InterstitialAdLoader(
    private val activity: Activity,
    private val random: Random = Random.Default
) {

    /**
     * Null before the first successful load, after a failed load and after a shown ad is
     * dismissed.
     */
    private var mInterstitialAd: InterstitialAd? = null

    fun loadInterstitial() {
        InterstitialAd.load(
            activity,
            activity.getString(R.string.interstitial_ad_unit_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A failure is only logged and no retry starts here, so the slot stays empty
                    // until loadInterstitial is called again.
                    mInterstitialAd = null
                    logd("Interstitial ad failed to load: ${error.code} ${error.message}")
                }
            }
        )
    }

    fun showInterstitialRandom() {
        val ad = mInterstitialAd ?: return
        // A false draw returns without showing and keeps the loaded ad for a later call.
        if (!random.nextBoolean()) return
        // The callback is attached right before show, so the dismissal hook is in place for this
        // showing.
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // A shown ad is spent: drop it and load the next one.
                mInterstitialAd = null
                loadInterstitial()
            }
        })
        ad.show(activity)
    }
}
