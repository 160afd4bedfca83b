/*
 * Small Kotlin helpers used across the app for visibility, logging, toasts, colors, margins,
 * running-service checks and LiveData observation. Most are thin wrappers over one platform call;
 * View.setMargin forwards a Margin to the five-argument setMargin function of the same package.
 */
package kiti.team.screentranslator.utils

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kiti.team.screentranslator.models.Margin

private const val TAG = "ScreenTranslator"

fun View.gone() {
    // GONE, unlike INVISIBLE, also frees the view's space in layout.
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun logd(message: String) {
    Log.d(TAG, message)
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showToast(message: String) {
    // requireContext throws IllegalStateException when the fragment is not attached.
    showToast(requireContext(), message)
}

/**
 * True when a service of this class runs in this app's process list.
 */
@Suppress("DEPRECATION")
fun Context.isMyServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Int.MAX_VALUE removes the cap on how many entries are returned; matching is by fully
    // qualified class name.
    return manager.getRunningServices(Int.MAX_VALUE).any {
        it.service.className == serviceClass.name
    }
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun View.setMargin(margin: Margin) {
    setMargin(this, margin.left, margin.top, margin.right, margin.bottom)
}

/**
 * dp to px with the system density.
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    // LiveData delivers only while the owner is at least started and removes the observer when the
    // owner is destroyed.
    liveData.observe(this, Observer { action(it) })
}

// Same JVM signature as the extension above, hence the distinct JVM name.
@JvmName("observeWithOwner")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(owner, Observer { action(it) })
}
