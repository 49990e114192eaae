/*
 * Holds the static int resource id for the dimension named fab_margin.
 */
package com.orange.myorange;

public final class R$dimen {
  /**
   * Not final, so this value is read from the field at runtime rather than inlined as a constant.
   */
  public static int fab_margin = 2131165467;

  private R$dimen() {
  }
}
