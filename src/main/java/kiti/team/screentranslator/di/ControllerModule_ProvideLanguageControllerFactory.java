/*
 * Supplies LanguageController for dependency injection. get takes a Context from the provider and
 * passes it to ControllerModule.INSTANCE.provideLanguageController, re-running that method on
 * every call.
 */
package kiti.team.screentranslator.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kiti.team.screentranslator.ui.language.LanguageController;

public final class ControllerModule_ProvideLanguageControllerFactory implements Factory<LanguageController> {
  private final Provider<Context> contextProvider;

  public ControllerModule_ProvideLanguageControllerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageController get() {
    return provideLanguageController(contextProvider.get());
  }

  public static ControllerModule_ProvideLanguageControllerFactory create(
      Provider<Context> contextProvider) {
    return new ControllerModule_ProvideLanguageControllerFactory(contextProvider);
  }

  public static LanguageController provideLanguageController(Context context) {
    // checkNotNullFromProvides throws rather than letting a null controller reach the code that
    // injects it.
    return Preconditions.checkNotNullFromProvides(ControllerModule.INSTANCE.provideLanguageController(context));
  }
}
