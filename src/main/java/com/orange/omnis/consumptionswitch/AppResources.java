/*
 * Non-instantiable holder class: its only constructor is private and empty.
 */
package com.orange.omnis.consumptionswitch;

public final class AppResources {
  private AppResources() {
    // hide constructor
  }
}
