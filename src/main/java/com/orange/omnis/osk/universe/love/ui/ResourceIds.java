/*
 * Groups this module's resource ids by resource type in nested holder classes, each with a private
 * constructor. The layout ids are read by DataBinderMapperImpl when its lookup tables are built.
 */
package com.orange.omnis.osk.universe.love.ui;

public final class ResourceIds {
  private ResourceIds() {
  }

  public static final class string {
    /**
     * Fields are static but not final, so their values are read at run time rather than copied
     * into callers as constants.
     */
    public static int callback24_menu_item = 0x7f13012d;

    private string() {
    }
  }

  /**
   * These two values serve both as keys of INTERNAL_LAYOUT_ID_LOOKUP and as values of
   * InnerLayoutIdLookup, so a change to either one alters both mappings.
   */
  public static final class layout {
    public static int fragment_love_dashboard = 0x7f0c012f;

    public static int item_love_dashboard_card = 0x7f0c015d;

    private layout() {
    }
  }

  public static final class style {
    public static int OrangeNumberPickerStyle = 0x7f14028a;

    private style() {
    }
  }

  public static final class drawable {
    public static int background_callback_selection_screen = 0x7f080080;

    public static int ic_calendar = 0x7f08011a;

    public static int ic_debug = 0x7f080149;

    public static int ic_more = 0x7f080194;

    public static int ic_success_call_back = 0x7f0801de;

    private drawable() {
    }
  }

  public static final class id {
    public static int loveUniverseCardImage = 0x7f0904ff;

    public static int loveUniverseCardTitle = 0x7f090500;

    public static int loveUniverseCardView = 0x7f090501;

    public static int loveUniverseDashboardScrollView = 0x7f090502;

    public static int loveUniverseDashboardScrollableComposeView = 0x7f090503;

    public static int loveUniverseDashboardStaticButtons = 0x7f090504;

    private id() {
    }
  }
}
