/*
 * Has no members; the private constructor stops any instance from being made.
 */
package com.orange.omnis.osk.branch;

public final class AppResources {
  private AppResources() {
  }
}
