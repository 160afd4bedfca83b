/*
 * Supplies GetResource for dependency injection. get pulls a Context from the injected provider
 * and hands it to AppModule.INSTANCE.provideGetResource, and a null result is rejected by
 * checkNotNullFromProvides. Nothing is cached here, so every get call runs the module method
 * again.
 */
package kiti.team.screentranslator.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kiti.team.screentranslator.utils.GetResource;

public final class AppModule_ProvideGetResourceFactory implements Factory<GetResource> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideGetResourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetResource get() {
    return provideGetResource(contextProvider.get());
  }

  public static AppModule_ProvideGetResourceFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideGetResourceFactory(contextProvider);
  }

  public static GetResource provideGetResource(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetResource(context));
  }
}
