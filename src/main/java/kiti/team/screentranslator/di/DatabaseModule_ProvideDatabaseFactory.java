/*
 * Supplies the app's database for injection: get reads the application Context from its provider
 * and hands it to provideDatabase, which delegates to DatabaseModule's provideDatabase. create is
 * the static way to build the factory around a context provider.
 */
package kiti.team.screentranslator.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kiti.team.screentranslator.data.local.AppDatabase;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> appContextProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    // Builds a new database on every get(); the single instance comes from the component's
    // @Singleton scoping around this factory.
    return provideDatabase(appContextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(Provider<Context> appContextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(appContextProvider);
  }

  public static AppDatabase provideDatabase(Context appContext) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so injected
    // code never receives a null database.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(appContext));
  }
}
