/*
 * Holds int constants in nested classes, one drawable and three strings, reached by field name;
 * private constructors keep every holder class from being instantiated.
 */
package com.orange.omnis.devicetoken;

public final class AppResources {
  private AppResources() {
  }

  public static final class drawable {
    public static int ic_debug = 2131231049;

    private drawable() {
    }
  }

  public static final class string {
    public static int device_token_operations = 2131952491;

    public static int remove_device_token = 2131953871;

    public static int send_device_token = 2131954040;

    private string() {
    }
  }
}
