/*
 * Exposes LanguageViewModel to Hilt's view-model lookup. BindsModule binds it as a ViewModel into
 * a map keyed by its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package kiti.team.screentranslator.ui.language;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class LanguageViewModel_HiltModules {
  private LanguageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kiti.team.screentranslator.ui.language.LanguageViewModel")
    public abstract ViewModel binds(LanguageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This is kept equal to the @StringKey value above so the map key and the set entry match.
      return "kiti.team.screentranslator.ui.language.LanguageViewModel";
    }
  }
}
