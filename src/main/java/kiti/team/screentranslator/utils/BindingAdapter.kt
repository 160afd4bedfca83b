package kiti.team.screentranslator.utils

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

/**
 * Sets the view's margins; the values are already in px. A view whose layout params carry no
 * margins is left as is.
 */
@BindingAdapter("marginLeft", "marginTop", "marginRight", "marginBottom")
fun setMargin(view: View, left: Int, top: Int, right: Int, bottom: Int) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    // Assigning layoutParams again is what makes the view lay out with the new margins.
    view.layoutParams = params
}

@BindingAdapter("backgroundRes")
fun setBackgroundRes(view: View, @DrawableRes resId: Int) {
    // A resId of 0 removes the background.
    view.setBackgroundResource(resId)
}

@BindingAdapter("imageRes")
fun loadImageRes(view: ImageView, @DrawableRes resId: Int) {
    view.setImageResource(resId)
}
