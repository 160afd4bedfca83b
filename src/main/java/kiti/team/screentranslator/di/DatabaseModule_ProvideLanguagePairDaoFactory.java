/*
 * Supplies LanguagePairDao for dependency injection. It resolves an AppDatabase through the
 * provider and delegates to DatabaseModule.INSTANCE.provideLanguagePairDao, the same path the
 * LanguageDao factory takes with the same kind of database provider.
 */
package kiti.team.screentranslator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kiti.team.screentranslator.data.local.AppDatabase;
import kiti.team.screentranslator.data.local.dao.LanguagePairDao;

public final class DatabaseModule_ProvideLanguagePairDaoFactory implements Factory<LanguagePairDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideLanguagePairDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LanguagePairDao get() {
    return provideLanguagePairDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideLanguagePairDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideLanguagePairDaoFactory(databaseProvider);
  }

  public static LanguagePairDao provideLanguagePairDao(AppDatabase database) {
    // A null DAO from the module fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLanguagePairDao(database));
  }
}
