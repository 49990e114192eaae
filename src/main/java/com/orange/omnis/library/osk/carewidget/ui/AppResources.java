/*
 * Declares an empty final class whose private constructor prevents any instances.
 */
package com.orange.omnis.library.osk.carewidget.ui;

public final class AppResources {

  private AppResources() {
  }
}
