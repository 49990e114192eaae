/*
 * Holds Android resource ids for seven colors and one string, grouped by type in nested classes
 * that cannot be instantiated. The fields are public static ints without final, so they can be
 * reassigned.
 */
package com.orange.omnis.library.common.utils;

public final class AppResources {
  private AppResources() {
  }

  public static final class color {
    public static int black = 0x7f060026;

    public static int purple_200 = 0x7f060434;

    public static int purple_500 = 0x7f060435;

    public static int purple_700 = 0x7f060436;

    public static int teal_200 = 0x7f060483;

    public static int teal_700 = 0x7f060484;

    public static int white = 0x7f06049c;

    private color() {
    }
  }

  public static final class string {
    public static int app_name = 0x7f1300d1;

    private string() {
    }
  }
}
