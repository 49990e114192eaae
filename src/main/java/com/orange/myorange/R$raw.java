/*
 * Holds static int resource ids for raw files, one field per file, with ids rising in the same
 * order as the names. The fields are not final, so they are read at runtime rather than inlined as
 * compile-time constants.
 */
package com.orange.myorange;

public final class R$raw {
  /**
   * The about_legal_info_ fields differ only by a three-letter suffix. Some suffixes appear
   * further down with a two-letter prefix instead, as en_, fr_, ro_ or ru_ fields.
   */
  public static int about_legal_info_obf = 2131886080;

  public static int about_legal_info_obw = 2131886081;

  public static int about_legal_info_ocd = 2131886082;

  public static int about_legal_info_oci = 2131886083;

  public static int about_legal_info_ogn = 2131886084;

  public static int about_legal_info_olr = 2131886085;

  public static int about_legal_info_omg = 2131886086;

  public static int about_legal_info_oml = 2131886087;

  public static int about_legal_info_osl = 2131886088;

  public static int about_legal_info_otn = 2131886089;

  public static int about_legal_info_oyy = 2131886090;

  public static int about_legal_notice_otn = 2131886091;

  /**
   * These three fields put their two-letter variant at the end of the name, unlike the prefixed
   * about_legal_info fields that share the omd suffix.
   */
  public static int about_terms_of_use_omd_en = 2131886092;

  public static int about_terms_of_use_omd_ro = 2131886093;

  public static int about_terms_of_use_omd_ru = 2131886094;

  public static int ace_catalogs_demo_en = 2131886095;

  public static int ace_catalogs_demo_fr = 2131886096;

  /**
   * The ids jump here from 2131886096 to 2131886106, so the ids in this class are not consecutive.
   */
  public static int en_about_legal_info_ocf = 2131886106;

  public static int en_about_legal_info_ocm = 2131886107;

  public static int en_about_legal_info_omd = 2131886108;

  public static int fr_about_legal_info_ocf = 2131886112;

  public static int fr_about_legal_info_ocm = 2131886113;

  /**
   * From here on, the names do not follow the about_ or ace_ patterns used above.
   */
  public static int moj_orange = 2131886125;

  public static int my_orange = 2131886127;

  public static int nha_orange = 2131886129;

  public static int orange_et_moi = 2131886131;

  public static int orange_timbi = 2131886132;

  public static int orange_yame = 2131886133;

  public static int ro_about_legal_info_omd = 2131886134;

  public static int ru_about_legal_info_omd = 2131886136;

  public static int za_sy_orange = 2131886144;

  private R$raw() {
  }
}
