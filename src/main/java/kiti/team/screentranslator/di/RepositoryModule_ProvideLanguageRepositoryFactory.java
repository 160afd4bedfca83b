/*
 * Supplies LanguageRepository for dependency injection from four dependencies: the language DAO,
 * the language-pair DAO, Prefs and DbMapper, each held as a provider. Construction and create only
 * store the providers; nothing is resolved until get. get then pulls one value from each provider
 * and passes all four to RepositoryModule.INSTANCE.provideLanguageRepository, and a null return is
 * rejected.
 */
package kiti.team.screentranslator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kiti.team.screentranslator.data.local.dao.LanguageDao;
import kiti.team.screentranslator.data.local.dao.LanguagePairDao;
import kiti.team.screentranslator.data.local.mapper.DbMapper;
import kiti.team.screentranslator.data.local.prefs.Prefs;
import kiti.team.screentranslator.data.repository.LanguageRepository;

public final class RepositoryModule_ProvideLanguageRepositoryFactory implements Factory<LanguageRepository> {
  private final Provider<LanguageDao> languageDaoProvider;

  private final Provider<LanguagePairDao> languagePairDaoProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<DbMapper> dbMapperProvider;

  public RepositoryModule_ProvideLanguageRepositoryFactory(
      Provider<LanguageDao> languageDaoProvider,
      Provider<LanguagePairDao> languagePairDaoProvider, Provider<Prefs> prefsProvider,
      Provider<DbMapper> dbMapperProvider) {
    this.languageDaoProvider = languageDaoProvider;
    this.languagePairDaoProvider = languagePairDaoProvider;
    this.prefsProvider = prefsProvider;
    this.dbMapperProvider = dbMapperProvider;
  }

  @Override
  public LanguageRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in this fixed order. A
    // failure in an earlier provider stops the later ones from being called.
    return provideLanguageRepository(languageDaoProvider.get(), languagePairDaoProvider.get(), prefsProvider.get(), dbMapperProvider.get());
  }

  public static RepositoryModule_ProvideLanguageRepositoryFactory create(
      Provider<LanguageDao> languageDaoProvider,
      Provider<LanguagePairDao> languagePairDaoProvider, Provider<Prefs> prefsProvider,
      Provider<DbMapper> dbMapperProvider) {
    // Only wires the four providers into a new factory; none of them is called here.
    return new RepositoryModule_ProvideLanguageRepositoryFactory(languageDaoProvider, languagePairDaoProvider, prefsProvider, dbMapperProvider);
  }

  public static LanguageRepository provideLanguageRepository(LanguageDao languageDao,
      LanguagePairDao languagePairDao, Prefs prefs, DbMapper dbMapper) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLanguageRepository(languageDao, languagePairDao, prefs, dbMapper));
  }
}
