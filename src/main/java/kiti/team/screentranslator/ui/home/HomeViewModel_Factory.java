/*
 * Creates HomeViewModel objects from two providers, one for a LanguageRepository and one for a
 * HomeMapper. The constructor and create() only store the providers, so nothing is built until
 * get() runs. get() then resolves both and passes them to newInstance, which calls the view
 * model's constructor.
 */
package kiti.team.screentranslator.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import kiti.team.screentranslator.data.repository.LanguageRepository;
import kiti.team.screentranslator.ui.home.mapper.HomeMapper;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<HomeMapper> mapperProvider;

  public HomeViewModel_Factory(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<HomeMapper> mapperProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HomeViewModel get() {
    // The repository is fetched before the mapper, and each call returns a new view model whose
    // dependencies depend on how the two providers are scoped.
    return newInstance(languageRepositoryProvider.get(), mapperProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<HomeMapper> mapperProvider) {
    return new HomeViewModel_Factory(languageRepositoryProvider, mapperProvider);
  }

  public static HomeViewModel newInstance(LanguageRepository languageRepository,
      HomeMapper mapper) {
    return new HomeViewModel(languageRepository, mapper);
  }
}
