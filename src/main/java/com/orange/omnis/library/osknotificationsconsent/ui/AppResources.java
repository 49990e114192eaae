/*
 * Exposes this module's drawable and string resource ids through nested classes. Each field takes
 * its value from the matching R field when its nested class is initialized.
 */
package com.orange.omnis.library.osknotificationsconsent.ui;

/**
 * Android resource ids of this module: drawables and strings.
 */
public final class AppResources {

  private AppResources() {
    // Don't allow instantiation
  }

  public static final class drawable {
    /**
     * Static but not final, so this is read at run time rather than inlined as a constant.
     */
    public static int ic_consent_info_background = R.drawable.ic_consent_info_background;

    public static int ic_notifications_consent_close = R.drawable.ic_notifications_consent_close;

    private drawable() {
    }
  }

  public static final class string {
    public static int OSK_Consent_Store_body_text = R.string.OSK_Consent_Store_body_text;

    public static int OSK_Consent_Store_button_redirect = R.string.OSK_Consent_Store_button_redirect;

    public static int OSK_Consent_Store_title = R.string.OSK_Consent_Store_title;

    public static int ace_Consent_store_0 = R.string.ace_Consent_store_0;

    private string() {
    }
  }
}
