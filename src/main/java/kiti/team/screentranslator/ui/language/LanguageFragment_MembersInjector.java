/*
 * Sets a LanguageFragment's controller field. injectMembers obtains a LanguageController from the
 * provider and delegates to the static injectController. Other code can also call injectController
 * with a controller it already has.
 */
package kiti.team.screentranslator.ui.language;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  private final Provider<LanguageController> controllerProvider;

  public LanguageFragment_MembersInjector(Provider<LanguageController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<LanguageFragment> create(
      Provider<LanguageController> controllerProvider) {
    return new LanguageFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(LanguageFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(LanguageFragment instance,
      LanguageController controller) {
    // This is a direct field write, so the field must be visible to this package, and any earlier
    // value is overwritten.
    instance.controller = controller;
  }
}
