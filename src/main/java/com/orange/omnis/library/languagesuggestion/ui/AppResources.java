/*
 * Holds int resource ids for two drawables and four strings, grouped in nested classes whose
 * private constructors, like the outer one, block instances.
 */
package com.orange.omnis.library.languagesuggestion.ui;

public final class AppResources {

  // prevent instantiation
  private AppResources() {
  }

  /** Drawables resources */
  public static final class drawable {

    /**
     * These fields are not final, so they are not compile-time constants: readers fetch the
     * current value at run time rather than keeping an inlined copy.
     */
    public static int ic_language_info_background = 2131231108;

    public static int library_language_suggestion_ic_close = 2131231314;

    // prevent instantiation
    private drawable() {
    }
  }

  /** Strings resources */
  public static final class string {

    public static int language_switch_suggestion_keep_using = 2131953301;

    public static int language_switch_suggestion_language_preferences = 2131953302;

    public static int language_switch_suggestion_myOrange_app_uses_a_language_other = 2131953303;

    public static int language_switch_suggestion_switch = 2131953304;

    // prevent instantiation
    private string() {
    }
  }
}
