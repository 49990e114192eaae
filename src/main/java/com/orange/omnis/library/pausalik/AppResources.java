/*
 * Empty holder whose private constructor rules out instances, and being final it cannot be
 * subclassed either.
 */
package com.orange.omnis.library.pausalik;

public final class AppResources {
  private AppResources() {
  }
}
