/*
 * Integer ids for the variables that layouts declare. The mapper turns them back into names, and
 * the models pass them to setVariable. No field holds 5.
 */
package kiti.team.screentranslator;

public class BR {
  public static final int _all = 0;

  public static final int addListener = 1;

  public static final int clickListener = 2;

  public static final int data = 3;

  public static final int downloadListener = 4;

  public static final int language = 6;

  public static final int listener = 7;

  public static final int margin = 8;

  public static final int menuListener = 9;

  public static final int text = 10;
}
