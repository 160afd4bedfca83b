/*
 * Supplies LanguageMapperImpl instances, which need no dependencies. create() hands out one shared
 * factory, while each get() still builds a new mapper.
 */
package kiti.team.screentranslator.ui.language.mapper;

import dagger.internal.Factory;

public final class LanguageMapperImpl_Factory implements Factory<LanguageMapperImpl> {
  @Override
  public LanguageMapperImpl get() {
    return newInstance();
  }

  public static LanguageMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageMapperImpl newInstance() {
    return new LanguageMapperImpl();
  }

  /**
   * The holder class defers building the shared factory until INSTANCE is first read.
   */
  private static final class InstanceHolder {
    private static final LanguageMapperImpl_Factory INSTANCE = new LanguageMapperImpl_Factory();
  }
}
