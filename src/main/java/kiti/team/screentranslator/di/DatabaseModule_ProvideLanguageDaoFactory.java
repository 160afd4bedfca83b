/*
 * Supplies LanguageDao for dependency injection. get obtains an AppDatabase from its provider and
 * asks DatabaseModule.INSTANCE.provideLanguageDao for the DAO, and a null result is rejected.
 */
package kiti.team.screentranslator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kiti.team.screentranslator.data.local.AppDatabase;
import kiti.team.screentranslator.data.local.dao.LanguageDao;

public final class DatabaseModule_ProvideLanguageDaoFactory implements Factory<LanguageDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideLanguageDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LanguageDao get() {
    // databaseProvider.get() runs on every call, so whether every DAO shares one database depends
    // on how that provider is scoped.
    return provideLanguageDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideLanguageDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideLanguageDaoFactory(databaseProvider);
  }

  public static LanguageDao provideLanguageDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLanguageDao(database));
  }
}
