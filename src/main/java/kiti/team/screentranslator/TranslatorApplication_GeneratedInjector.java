/*
 * Injection point for TranslatorApplication; SingletonC implements it, so the application instance
 * receives its dependencies from the root component.
 */
package kiti.team.screentranslator;

public interface TranslatorApplication_GeneratedInjector {
  void injectTranslatorApplication(TranslatorApplication translatorApplication);
}
