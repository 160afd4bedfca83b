/*
 * Declares the hook that an injection component implements to fill in a FloatingViewService's
 * dependencies.
 */
package kiti.team.screentranslator.service;

public interface FloatingViewService_GeneratedInjector {
  void injectFloatingViewService(FloatingViewService floatingViewService);
}
