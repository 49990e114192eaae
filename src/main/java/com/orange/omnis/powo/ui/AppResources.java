/*
 * Groups int resource ids by kind in nested holder classes, none of which can be instantiated. The
 * layout id is the key in this module's binding mapper and is the layout that
 * WordingInfoActivityBinding inflates. The view ids are the keys of the slot table in
 * WordingInfoActivityBindingImpl.
 */
package com.orange.omnis.powo.ui;

public final class AppResources {
  private AppResources() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static int ic_powo_wording = 2131231155;
  }

  /**
   * Only the five tv_wording ids get slots in WordingInfoActivityBindingImpl. Neither
   * l_wording_info nor toolbar appears in its table.
   */
  public static final class id {
    private id() {
    }

    public static int l_wording_info = 2131297443;

    public static int toolbar = 2131298267;

    public static int tv_wording_url_title = 2131298448;

    public static int tv_wording_url_value = 2131298449;

    public static int tv_wording_version_date = 2131298450;

    public static int tv_wording_version_number = 2131298451;

    public static int tv_wording_version_title = 2131298452;
  }

  /**
   * Read by DataBinderMapperImpl, its InnerLayoutIdLookup, and both binding classes.
   */
  public static final class layout {
    private layout() {
    }

    public static int wording_info_activity = 2131493454;
  }

  public static final class string {
    private string() {
    }

    public static int Wording_Generation_Date = 2131951678;

    public static int Wording_Version = 2131951680;

    public static int powo_wording_menu_item = 2131953762;

    public static int powo_wording_url_title = 2131953763;

    public static int powo_wording_version_date = 2131953764;

    public static int powo_wording_version_number = 2131953765;

    public static int powo_wording_version_title = 2131953766;
  }
}
