/*
 * Exposes one string id and one drawable id through nested classes whose private constructors
 * block instantiation.
 */
package com.orange.omnis.outagedialog.ui;

public final class AppResources {
  private AppResources() {
  }

  public static final class string {
    public static int outage_dialog_empty = 2131953720;

    private string() {
    }
  }

  public static final class drawable {
    public static int outage_dialog_close_icon = 2131231446;

    private drawable() {
    }
  }
}
