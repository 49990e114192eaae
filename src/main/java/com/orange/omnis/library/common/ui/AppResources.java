/*
 * Groups Android resource ids by type, one drawable id and eight string ids, in nested classes
 * that cannot be instantiated. The fields are public static ints without final, so any code can
 * reassign them.
 */
package com.orange.omnis.library.common.ui;

public final class AppResources {
  private AppResources() {
  }

  public static final class drawable {
    public static int ic_alert_error = 0x7f0800f6;

    private drawable() {
    }
  }

  public static final class string {
    public static int camera_permission_denied = 0x7f13012f;

    public static int camera_permission_rationale = 0x7f130130;

    public static int camera_permission_settings = 0x7f130131;

    public static int camera_permission_settings_title = 0x7f130132;

    public static int camera_permission_title = 0x7f130133;

    public static int go_to_settings = 0x7f13059e;

    public static int ok = 0x7f1307c2;

    public static int scanner_hint = 0x7f1308d1;

    private string() {
    }
  }
}
