/*
 * Holds no members, and the private constructor prevents instantiation.
 */
package com.orange.omnis.osk.library.startupmanager;

@SuppressWarnings("all")
public final class AppResources {
  private AppResources() {
  }
}
