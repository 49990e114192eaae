/*
 * Holds int resource ids for one layout and eleven strings in nested layout and string classes,
 * none of which can be instantiated.
 */
package com.orange.omnis.osk.library.pospromo;

public final class AppResources {
  private AppResources() {

  }

  public static final class layout {
    /**
     * These fields are static but not final, so readers fetch the current value at run time
     * instead of a compiled-in copy, and any code can reassign them.
     */
    public static int layout_osk_pos_promo_progress_dialog = 2131493239;

    private layout() {

    }
  }

  public static final class string {
    public static int POS_Promo_OSK_dialog_Orange_ID_username = 2131951653;

    public static int POS_Promo_OSK_dialog_cancel = 2131951654;

    public static int POS_Promo_OSK_dialog_employee_verification = 2131951655;

    public static int POS_Promo_OSK_dialog_please_enter_your_orange_ID_username = 2131951656;

    public static int POS_Promo_OSK_dialog_submit = 2131951657;

    public static int POS_Promo_OSK_error_login_is_mandatory_to_save_reference = 2131951659;

    public static int POS_Promo_OSK_error_ok = 2131951660;

    public static int POS_Promo_OSK_search_description = 2131951661;

    public static int POS_Promo_OSK_search_keywords_list = 2131951662;

    public static int POS_Promo_OSK_success_screen_ok = 2131951663;

    public static int error_generic_webview = 2131952833;

    private string() {

    }
  }
}
