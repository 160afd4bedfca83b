/*
 * Produces LanguageViewModel objects from a LanguageRepository provider and a LanguageMapper
 * provider. The constructor and create() only keep the providers. get() resolves both, repository
 * first, and passes them to newInstance, which invokes the LanguageViewModel constructor. Each
 * get() therefore yields a new view model.
 */
package kiti.team.screentranslator.ui.language;

import dagger.internal.Factory;

import javax.inject.Provider;

import kiti.team.screentranslator.data.repository.LanguageRepository;
import kiti.team.screentranslator.ui.language.mapper.LanguageMapper;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<LanguageMapper> mapperProvider;

  public LanguageViewModel_Factory(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LanguageMapper> mapperProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Both providers are read on every call, so whether the repository and mapper are shared
    // depends on how those providers are scoped.
    return newInstance(languageRepositoryProvider.get(), mapperProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LanguageMapper> mapperProvider) {
    return new LanguageViewModel_Factory(languageRepositoryProvider, mapperProvider);
  }

  public static LanguageViewModel newInstance(LanguageRepository languageRepository,
      LanguageMapper mapper) {
    return new LanguageViewModel(languageRepository, mapper);
  }
}
