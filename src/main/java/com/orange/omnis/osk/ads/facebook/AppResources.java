/*
 * Exposes two string resource ids as non-final static ints in a nested string class that cannot be
 * instantiated.
 */
package com.orange.omnis.osk.ads.facebook;

public final class AppResources {
  private AppResources() {
  }

  public static final class string {
    public static int facebook_app_id = 2131952867;

    public static int facebook_client_token = 2131952868;

    private string() {
    }
  }
}
