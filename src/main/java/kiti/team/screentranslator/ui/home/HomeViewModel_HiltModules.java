/*
 * Registers HomeViewModel with Hilt's view-model lookup. BindsModule puts it into a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name to
 * a key set.
 */
package kiti.team.screentranslator.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kiti.team.screentranslator.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must stay identical to the @StringKey value in BindsModule, since both entries name
      // the same view model.
      return "kiti.team.screentranslator.ui.home.HomeViewModel";
    }
  }
}
