/*
 * Lets an Epoxy model be set up in a builder lambda and added to a ModelCollector in one call.
 */
package kiti.team.screentranslator.views.components

import com.airbnb.epoxy.ModelCollector

// Extensions for TranslateServiceView
fun ModelCollector.translateServiceView(
    modelInitializer: TranslateServiceViewModelBuilder.() -> Unit
) {
    // Each call builds a new model, runs the initializer on it, then adds it.
    add(TranslateServiceViewModel_().apply { modelInitializer() })
}

// Extensions for SmallNativeAdView
fun ModelCollector.smallNativeAdView(
    modelInitializer: SmallNativeAdViewModelBuilder.() -> Unit
) {
    add(SmallNativeAdViewModel_().apply { modelInitializer() })
}

fun ModelCollector.translateView(
    modelInitializer: TranslateViewModelBuilder.() -> Unit
) {
    add(TranslateViewModel_().apply { modelInitializer() })
}
