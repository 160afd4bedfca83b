/*
 * Declares an empty package-private class with no fields or methods.
 */
package kiti.team.screentranslator;

class TranslatorApplication_ComponentTreeDeps {
}
