/*
 * Supplies HomeController for dependency injection. get fetches a Context from the provider, and
 * provideHomeController passes it to ControllerModule.INSTANCE.provideHomeController.
 * checkNotNullFromProvides throws if the module returns null.
 */
package kiti.team.screentranslator.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kiti.team.screentranslator.ui.home.HomeController;

public final class ControllerModule_ProvideHomeControllerFactory implements Factory<HomeController> {
  private final Provider<Context> contextProvider;

  public ControllerModule_ProvideHomeControllerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeController get() {
    // The Context is fetched on every call, so each controller is built from whatever the provider
    // returns at that moment.
    return provideHomeController(contextProvider.get());
  }

  public static ControllerModule_ProvideHomeControllerFactory create(
      Provider<Context> contextProvider) {
    return new ControllerModule_ProvideHomeControllerFactory(contextProvider);
  }

  public static HomeController provideHomeController(Context context) {
    return Preconditions.checkNotNullFromProvides(ControllerModule.INSTANCE.provideHomeController(context));
  }
}
