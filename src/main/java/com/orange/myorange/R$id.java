/*
 * Holds static int view ids for eight radio buttons, each named rb_ followed by a language name.
 */
package com.orange.myorange;

public final class R$id {
  /**
   * The ids rise with the names but are not consecutive. For example, 2131297901 is followed by
   * 2131297903.
   */
  public static int rb_arabic = 2131297899;

  public static int rb_english = 2131297900;

  public static int rb_french = 2131297901;

  public static int rb_malgasy = 2131297903;

  public static int rb_portuguese = 2131297906;

  public static int rb_romanian = 2131297908;

  public static int rb_russian = 2131297909;

  public static int rb_slovakian = 2131297910;

  private R$id() {
  }
}
