/*
 * Holds no resource ids, and its private constructor blocks outside instantiation.
 */
package com.orange.omnis.outagedialog.domain;

public final class AppResources {
  private AppResources() {
  }
}
