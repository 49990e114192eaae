/*
 * Holds no members, and its private constructor prevents instantiation.
 */
package com.orange.omnis.osk.universe.love;

@SuppressWarnings("all")
public final class AppResources {
  private AppResources() {
  }
}
