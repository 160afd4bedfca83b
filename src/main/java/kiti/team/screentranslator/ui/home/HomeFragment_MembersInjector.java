/*
 * Fills a HomeFragment's controller field. injectMembers gets a HomeController from the provider
 * and hands it to the static injectController, which assigns the field directly. That direct write
 * means the field cannot be private.
 */
package kiti.team.screentranslator.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeController> controllerProvider;

  public HomeFragment_MembersInjector(Provider<HomeController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeController> controllerProvider) {
    return new HomeFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(HomeFragment instance, HomeController controller) {
    // This is a plain assignment that replaces any earlier value, and a null controller is stored
    // as is.
    instance.controller = controller;
  }
}
