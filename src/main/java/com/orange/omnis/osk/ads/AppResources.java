/*
 * Declares no members, and its private constructor keeps it from being instantiated.
 */
package com.orange.omnis.osk.ads;

public final class AppResources {
  private AppResources() {
  }
}
