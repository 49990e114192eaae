/*
 * Empty holder for this package's resource ids; the private constructor blocks instances.
 */
package com.orange.omnis.library.languagesuggestion.domain;

public final class AppResources {

  // prevent instantiation
  private AppResources() {
  }
}
