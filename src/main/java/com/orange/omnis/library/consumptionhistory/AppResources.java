/*
 * Declares an empty final class whose private constructor blocks instantiation.
 */
package com.orange.omnis.library.consumptionhistory;

public final class AppResources {
  private AppResources() {
  }
}
