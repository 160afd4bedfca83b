/*
 * Builds HomeController objects for Dagger. get() reads a Context from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package kiti.team.screentranslator.ui.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeController_Factory implements Factory<HomeController> {
  private final Provider<Context> contextProvider;

  public HomeController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeController get() {
    // The Context is fetched on each call, so every get() returns a new controller.
    return newInstance(contextProvider.get());
  }

  public static HomeController_Factory create(Provider<Context> contextProvider) {
    return new HomeController_Factory(contextProvider);
  }

  public static HomeController newInstance(Context context) {
    return new HomeController(context);
  }
}
