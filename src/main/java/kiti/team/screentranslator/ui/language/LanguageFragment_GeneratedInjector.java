/*
 * Declares how a component injects the members of a LanguageFragment.
 */
package kiti.team.screentranslator.ui.language;

public interface LanguageFragment_GeneratedInjector {
  void injectLanguageFragment(LanguageFragment languageFragment);
}
