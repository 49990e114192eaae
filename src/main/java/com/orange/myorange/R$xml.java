/*
 * Holds the static int resource id for the XML resource named network_security_config.
 */
package com.orange.myorange;

public final class R$xml {
  public static int network_security_config = 2132148234;

  private R$xml() {
  }
}
