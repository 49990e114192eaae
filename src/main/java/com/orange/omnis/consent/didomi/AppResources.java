/*
 * Holds resource ids for two drawables and one string in nested classes that cannot be
 * instantiated.
 */
package com.orange.omnis.consent.didomi;

public final class AppResources {
  private AppResources() {
  }

  public static final class drawable {
    public static int ic_consent = 2131231034;

    public static int or_logo = 2131231415;

    private drawable() {
    }
  }

  public static final class string {
    public static int settings_sidemenu_settings_didomi = 2131954068;

    private string() {
    }
  }
}
