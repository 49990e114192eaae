/*
 * Holds static int resource ids for three styles: AppBarOverlay, NoActionBar and PopupOverlay.
 */
package com.orange.myorange;

public final class R$style {
  public static int AppBarOverlay = 2132017163;

  public static int NoActionBar = 2132017591;

  public static int PopupOverlay = 2132017824;

  private R$style() {
  }
}
