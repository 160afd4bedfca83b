/*
 * Each builder function creates a new binding model, runs the caller's initializer on it, and adds
 * it to the receiving ModelCollector, so a model is fully configured before collection.
 */
package kiti.team.screentranslator

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.label(
  modelInitializer: LabelBindingModelBuilder.() -> Unit
) = add(LabelBindingModel_().apply(modelInitializer))

fun ModelCollector.language(
  modelInitializer: LanguageBindingModelBuilder.() -> Unit
) = add(LanguageBindingModel_().apply(modelInitializer))

fun ModelCollector.menu(
  modelInitializer: MenuBindingModelBuilder.() -> Unit
) = add(MenuBindingModel_().apply(modelInitializer))

fun ModelCollector.toolbar(
  modelInitializer: ToolbarBindingModelBuilder.() -> Unit
) = add(ToolbarBindingModel_().apply(modelInitializer))
