/*
 * Holds static int resource ids for four launcher icon mipmaps: classic and round variants, each
 * with and without a _v26 suffix.
 */
package com.orange.myorange;

public final class R$mipmap {
  /**
   * The ids rise with the names, with gaps between them.
   */
  public static int ic_launcher_classic_osk = 2131689475;

  public static int ic_launcher_classic_round_osk = 2131689477;

  public static int ic_launcher_classic_v26 = 2131689478;

  public static int ic_launcher_round_v26 = 2131689480;

  private R$mipmap() {
  }
}
