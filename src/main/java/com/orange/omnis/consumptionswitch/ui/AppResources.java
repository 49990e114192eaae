/*
 * Exposes six int ids, named for strings, in the nested class string; private constructors keep
 * both classes from being instantiated.
 */
package com.orange.omnis.consumptionswitch.ui;

public final class AppResources {
  private AppResources() {
    // hide constructor
  }

  public static final class string {
    /**
     * Static but not final: reads are not inlined, and the fields can be reassigned.
     */
    public static int confirm = 2131952017;

    public static int consumption_display_switch_banner = 2131952123;

    public static int consumption_display_switch_menu = 2131952124;

    public static int consumption_display_switch_remaining = 2131952125;

    public static int consumption_display_switch_used = 2131952126;

    public static int consumption_option_management_cancel_unsubscribe_btn = 2131952213;

    private string() {
    }
  }
}
