/*
 * A final class with no members, whose private constructor blocks instantiation.
 */
package com.orange.omnis.library.infodialog.domain;

public final class AppResources {

  private AppResources() {
  }
}
