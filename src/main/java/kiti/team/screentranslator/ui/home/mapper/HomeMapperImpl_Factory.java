/*
 * Supplies HomeMapperImpl instances for Dagger, each built around a GetResource taken from the
 * provider when get() runs. create() only stores the provider, and newInstance() builds a mapper
 * from a GetResource the caller already holds.
 */
package kiti.team.screentranslator.ui.home.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kiti.team.screentranslator.utils.GetResource;

public final class HomeMapperImpl_Factory implements Factory<HomeMapperImpl> {
  private final Provider<GetResource> resourceProvider;

  public HomeMapperImpl_Factory(Provider<GetResource> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public HomeMapperImpl get() {
    return newInstance(resourceProvider.get());
  }

  public static HomeMapperImpl_Factory create(Provider<GetResource> resourceProvider) {
    return new HomeMapperImpl_Factory(resourceProvider);
  }

  public static HomeMapperImpl newInstance(GetResource resource) {
    return new HomeMapperImpl(resource);
  }
}
