/*
 * Fills the languageRepository field of a FloatingViewService. injectMembers pulls a repository
 * from the stored provider and writes it through the static injectLanguageRepository, which can
 * also be called directly with an existing instance. The service cannot use the field before this
 * runs.
 */
package kiti.team.screentranslator.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kiti.team.screentranslator.data.repository.LanguageRepository;

public final class FloatingViewService_MembersInjector implements MembersInjector<FloatingViewService> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public FloatingViewService_MembersInjector(
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  public static MembersInjector<FloatingViewService> create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new FloatingViewService_MembersInjector(languageRepositoryProvider);
  }

  @Override
  public void injectMembers(FloatingViewService instance) {
    injectLanguageRepository(instance, languageRepositoryProvider.get());
  }

  public static void injectLanguageRepository(FloatingViewService instance,
      LanguageRepository languageRepository) {
    // A direct field write from this class needs languageRepository to be non-private in
    // FloatingViewService, which shares this package.
    instance.languageRepository = languageRepository;
  }
}
