/*
 * Declares the hook a component uses to inject a MainActivity's members.
 */
package kiti.team.screentranslator.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
