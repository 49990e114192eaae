/*
 * Holds the static int resource id for the layout named debug_logger.
 */
package com.orange.myorange;

public final class R$layout {
  /**
   * Not final, so this value is read from the field at runtime rather than inlined as a constant.
   */
  public static int debug_logger = 2131493017;

  private R$layout() {
  }
}
