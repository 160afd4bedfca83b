package kiti.team.screentranslator

import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.HiltAndroidApp

/**
 * Main application class. Inherits Application class in order to do some initialization at first of
 * all to confirm his existence throughout the entire existence of the application.
 */
@HiltAndroidApp
class TranslatorApplication : Hilt_TranslatorApplication() {
  /**
   * Runs once per process before any activity, so ad requests made later find the SDK already
   * initialized.
   */
  override fun onCreate() {
    // Must call super first so Hilt injects this application's dependencies before anything else
    // runs.
    super.onCreate()
    // init google ads
    MobileAds.initialize(this)
  }
}
