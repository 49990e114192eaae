/*
 * Declares an empty final class whose private constructor prevents any instances.
 */
package com.orange.omnis.library.osk.carewidget.domain;

public final class AppResources {

  private AppResources() {
  }
}
