/*
 * Builds LanguageController objects. get() asks the Context provider for a Context and forwards it
 * to newInstance, which calls the constructor.
 */
package kiti.team.screentranslator.ui.language;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageController_Factory implements Factory<LanguageController> {
  private final Provider<Context> contextProvider;

  public LanguageController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageController get() {
    // The Context is looked up here, not when the factory is made, so repeated calls return
    // distinct controllers.
    return newInstance(contextProvider.get());
  }

  public static LanguageController_Factory create(Provider<Context> contextProvider) {
    return new LanguageController_Factory(contextProvider);
  }

  public static LanguageController newInstance(Context context) {
    return new LanguageController(context);
  }
}
