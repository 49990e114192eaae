/*
 * Holds the static int resource id for the color named ic_launcher_background.
 */
package com.orange.myorange;

public final class R$color {
  /**
   * Not final, so this value is read from the field at runtime rather than inlined as a constant.
   */
  public static int ic_launcher_background = 2131099950;

  /**
   * The private constructor blocks instances; the class exists only for its static field.
   */
  private R$color() {
  }
}
