/*
 * Requests one native ad from the unit id in resources and passes it to onLoaded when it arrives.
 * Each call builds a new loader and a new request, and nothing is kept between calls.
 */
package kiti.team.screentranslator.utils.admob

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kiti.team.screentranslator.R
import kiti.team.screentranslator.utils.logd

class NativeAdLoader(private val activity: Activity) {

    fun loadNativeAd(onLoaded: (NativeAd) -> Unit) {
        val adLoader = AdLoader.Builder(activity, activity.getString(R.string.native_ad_unit_id))
            .forNativeAd { onLoaded(it) }
            .withAdListener(object : AdListener() {
                // Failures are only logged, so onLoaded is not called for that request.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    logd("Native ad failed to load: ${error.code} ${error.message}")
                }
            })
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
