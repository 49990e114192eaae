/*
 * Declares an empty final class whose private constructor blocks instantiation.
 */
package com.orange.omnis.consent;

public final class AppResources {
  private AppResources() {
  }
}
