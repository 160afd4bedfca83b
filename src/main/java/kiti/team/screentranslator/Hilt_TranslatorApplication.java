/*
 * Base application class that owns the app's dependency graph. The component manager calls the
 * supplier below to build the singleton component from an ApplicationContextModule wrapping this
 * application. onCreate casts that component to the injector and injects the TranslatorApplication
 * subclass.
 */
package kiti.team.screentranslator;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TranslatorApplication: builds the singleton component on first use and injects the
 * application in onCreate.
 */
public abstract class Hilt_TranslatorApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before the inject call, so repeated hiltInternalInject calls inject at most once and a
   * failed injection is not retried.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerTranslatorApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_TranslatorApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before Application.onCreate, so injected fields are ready once a subclass's
    // onCreate returns from its super call.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((TranslatorApplication_GeneratedInjector) generatedComponent()).injectTranslatorApplication(UnsafeCasts.<TranslatorApplication>unsafeCast(this));
    }
  }
}
