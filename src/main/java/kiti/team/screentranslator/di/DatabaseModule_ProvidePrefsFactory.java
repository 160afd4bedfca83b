/*
 * Supplies Prefs for dependency injection. get reads a Context from the provider and passes it to
 * DatabaseModule.INSTANCE.providePrefs, and null is rejected. A new module call is made on every
 * get.
 */
package kiti.team.screentranslator.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kiti.team.screentranslator.data.local.prefs.Prefs;

public final class DatabaseModule_ProvidePrefsFactory implements Factory<Prefs> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidePrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefs get() {
    return providePrefs(contextProvider.get());
  }

  public static DatabaseModule_ProvidePrefsFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidePrefsFactory(contextProvider);
  }

  public static Prefs providePrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePrefs(context));
  }
}
