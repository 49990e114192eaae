/*
 * Holds static int resource ids for drawables, one field per drawable. The ids rise in the same
 * order as the names, ic_ entries first and il_ entries after. The values have gaps between them,
 * so code must use the fields themselves and not compute neighbouring ids. The fields are not
 * final, so they are read at runtime rather than inlined as compile-time constants.
 */
package com.orange.myorange;

public final class R$drawable {
  public static int ic_accessibility = 2131230958;

  public static int ic_account_settings = 2131230960;

  public static int ic_appartment_building = 2131230976;

  public static int ic_appointment = 2131230977;

  public static int ic_apps = 2131230979;

  public static int ic_assistance = 2131230989;

  public static int ic_care = 2131231014;

  public static int ic_case = 2131231015;

  public static int ic_chics_plans_internet = 2131231026;

  public static int ic_cloud_public = 2131231032;

  public static int ic_consent_store = 2131231036;

  public static int ic_control_centre = 2131231041;

  public static int ic_data_services = 2131231048;

  public static int ic_devices = 2131231051;

  public static int ic_discover = 2131231052;

  public static int ic_emergency = 2131231056;

  public static int ic_eshop = 2131231063;

  public static int ic_esim = 2131231064;

  public static int ic_faq = 2131231071;

  public static int ic_file_invoice_electronic = 2131231081;

  public static int ic_fixed_internet = 2131231082;

  public static int ic_football_can = 2131231084;

  public static int ic_hand_shake = 2131231089;

  public static int ic_identity_protection = 2131231092;

  public static int ic_il_prospect_otn = 2131231093;

  public static int ic_internet = 2131231098;

  public static int ic_laptop = 2131231109;

  /**
   * The launcher foreground drawable has a counterpart: the color class holds an
   * ic_launcher_background field.
   */
  public static int ic_launcher_foreground = 2131231112;

  public static int ic_main_account = 2131231119;

  public static int ic_my_boutique = 2131231129;

  public static int ic_my_privileges = 2131231130;

  /**
   * ic_notification and ic_notification_new hold adjacent ids, 2131231131 and 2131231132.
   */
  public static int ic_notification = 2131231131;

  public static int ic_notification_new = 2131231132;

  public static int ic_offers = 2131231135;

  public static int ic_orange_games = 2131231137;

  public static int ic_orange_money = 2131231139;

  public static int ic_package_subscription = 2131231142;

  public static int ic_parrainage = 2131231143;

  public static int ic_payment_card = 2131231144;

  public static int ic_pharma = 2131231150;

  public static int ic_play_and_win = 2131231153;

  public static int ic_prima_starter_pack = 2131231157;

  public static int ic_reinstall = 2131231161;

  public static int ic_roaming = 2131231164;

  public static int ic_services = 2131231171;

  public static int ic_shop = 2131231176;

  public static int ic_sms_message = 2131231183;

  public static int ic_top_up = 2131231207;

  public static int ic_transfer_data = 2131231208;

  public static int ic_transfers = 2131231209;

  public static int ic_unlimited_calls = 2131231215;

  /**
   * The il_ group begins here. Its ids jump from 2131231215 to 2131231264.
   */
  public static int il_configuration_default = 2131231264;

  /**
   * The seven il_medium_widget_ fields use the same seven suffixes as the il_prospect_ fields
   * below. Adding a suffix to one group therefore leaves the other group without a match.
   */
  public static int il_medium_widget_ocd = 2131231269;

  public static int il_medium_widget_oci = 2131231270;

  public static int il_medium_widget_ogn = 2131231271;

  public static int il_medium_widget_omd = 2131231272;

  public static int il_medium_widget_osk = 2131231273;

  public static int il_medium_widget_osl = 2131231274;

  public static int il_medium_widget_otn = 2131231275;

  /**
   * il_prospect_default precedes the seven suffixed prospect fields. il_configuration_default is
   * the other _default entry in this class.
   */
  public static int il_prospect_default = 2131231277;

  public static int il_prospect_ocd = 2131231278;

  public static int il_prospect_oci = 2131231279;

  public static int il_prospect_ogn = 2131231280;

  public static int il_prospect_omd = 2131231281;

  public static int il_prospect_osk = 2131231282;

  public static int il_prospect_osl = 2131231283;

  public static int il_prospect_otn = 2131231284;

  /**
   * The private constructor keeps the class from being instantiated; it is read only through its
   * static fields.
   */
  private R$drawable() {
  }
}
