/*
 * Holds integer resource identifiers for four dialog strings as static fields of a nested class;
 * private constructors keep both classes from being instantiated.
 */
package com.orange.omnis.library.common.webviewutils;

public final class AppResources {
  private AppResources() {
  }

  public static final class string {
    private string() {
    }

    public static int Authentification_OSK_MasterSN_dialog_body = 2131951622;

    public static int Authentification_OSK_MasterSN_dialog_button1 = 2131951623;

    public static int Authentification_OSK_MasterSN_dialog_button2 = 2131951624;

    public static int Authentification_OSK_MasterSN_dialog_title = 2131951625;
  }
}
