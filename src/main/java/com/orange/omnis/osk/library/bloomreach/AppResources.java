/*
 * Holds no members; the private constructor stops any instance being made.
 */
package com.orange.omnis.osk.library.bloomreach;

public final class AppResources {
  private AppResources() {
  }
}
