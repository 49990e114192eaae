/*
 * Holds this consumption-history UI library's resource ids as ints, with one nested holder class
 * for each kind: strings, view ids, colors, drawables and layouts. The outer class and every
 * holder have private constructors, so they serve only as namespaces for static fields.
 */
package com.orange.omnis.library.consumptionhistory.ui;

public final class ConsumptionHistoryUiResources {

  private ConsumptionHistoryUiResources() {}

  /**
   * Unlike the BR constants, these fields are static but not final. They are read at run time, can
   * be reassigned, and can't be used as switch case labels, because case labels need constant
   * expressions.
   */
  public static final class string {
    /**
     * Within each holder the values rise in name order but can have gaps, so an id can't be found
     * by adding to a neighbour's; for example, consumption_as_of to consumption_balance_title is a
     * jump of 7.
     */
    public static int consumption_as_of = 2131952024;

    public static int consumption_balance_title = 2131952031;

    public static int consumption_call = 2131952039;

    public static int consumption_data = 2131952102;

    public static int consumption_detail_tab_actual = 2131952113;

    public static int consumption_detail_tab_data_usage = 2131952114;

    public static int consumption_detail_tab_minutes_to_other_networks_in_SR = 2131952115;

    public static int consumption_detail_tab_minutes_within_orange_networks_in_SR = 2131952116;

    public static int consumption_detail_tab_number_of_mms = 2131952117;

    public static int consumption_detail_tab_number_of_sms = 2131952118;

    public static int consumption_detail_tab_previous = 2131952119;

    public static int consumption_detail_tab_previous_empty_body_text = 2131952120;

    public static int consumption_detail_tab_previous_empty_headline = 2131952121;

    public static int consumption_history_date_time_format = 2131952148;

    public static int consumption_history_detail_error_message = 2131952149;

    public static int consumption_history_detail_error_retry = 2131952150;

    public static int consumption_history_empty = 2131952151;

    public static int consumption_message = 2131952196;

    private string() {}
  }

  /**
   * This is the only holder whose values are all consecutive: its seven entries run from
   * 2131296594 through 2131296600.
   */
  public static final class id {
    public static int consumptionHistoryFirstLegendItemDescription = 2131296594;

    public static int consumptionHistoryFirstLegendItemPoint = 2131296595;

    public static int consumptionHistorySecondLegendItemDescription = 2131296596;

    public static int consumptionHistorySecondLegendItemPoint = 2131296597;

    public static int consumptionHistorySkeletonCharts = 2131296598;

    public static int consumptionHistorySkeletonTitle = 2131296599;

    public static int consumptionHistorySkeletonTitleLogo = 2131296600;

    private id() {}
  }

  public static final class color {
    public static int consumption_history_empty_icon_background_tint = 2131099782;

    public static int consumption_history_empty_icon_inner_tint = 2131099783;

    public static int consumption_history_icon_tint = 2131099784;

    public static int consumption_type_data = 2131099785;

    public static int consumption_type_mms = 2131099786;

    public static int consumption_type_sms = 2131099787;

    public static int consumption_type_voice_external = 2131099788;

    public static int consumption_type_voice_internal = 2131099789;

    public static int cotton_candy = 2131099792;

    public static int cruise = 2131099795;

    public static int emerald = 2131099882;

    public static int lavender = 2131099974;

    public static int pink_lace = 2131100709;

    private color() {}
  }

  public static final class drawable {
    public static int baseline_more_vert_24 = 2131230849;

    public static int consumption_history_navigation_icon = 2131230909;

    public static int ic_circle = 2131231027;

    public static int ic_consumption_call = 2131231037;

    public static int ic_consumption_data = 2131231038;

    public static int ic_consumption_messages = 2131231039;

    public static int ic_empty_consumption_history = 2131231058;

    private drawable() {}
  }

  /**
   * None of these layout ids has an entry in DataBinderMapperImpl's layout tables, which are
   * empty, so getDataBinder returns null for these layouts.
   */
  public static final class layout {
    public static int consumption_history_skeleton_layout = 2131492983;

    public static int layout_consumption_history_skeleton_charts = 2131493220;

    private layout() {}
  }
}
