/*
 * Declares the hook a component uses to inject a HomeFragment's members.
 */
package kiti.team.screentranslator.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
