/*
 * Creates GetResource objects around a Context. get() fetches the Context from the provider and
 * passes it to newInstance, so each call returns a new GetResource built on whatever Context the
 * provider supplies.
 */
package kiti.team.screentranslator.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetResource_Factory implements Factory<GetResource> {
  private final Provider<Context> contextProvider;

  public GetResource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetResource get() {
    return newInstance(contextProvider.get());
  }

  public static GetResource_Factory create(Provider<Context> contextProvider) {
    return new GetResource_Factory(contextProvider);
  }

  public static GetResource newInstance(Context context) {
    return new GetResource(context);
  }
}
