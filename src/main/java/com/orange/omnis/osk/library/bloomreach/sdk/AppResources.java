/*
 * Holds two mutable static int color ids inside a nested color class; neither class can be
 * instantiated.
 */
package com.orange.omnis.osk.library.bloomreach.sdk;

public final class AppResources {
  private AppResources() {

  }

  public static final class color {
    public static int indicator_selected = 2131099955;

    public static int indicator_unselected = 2131099956;

    private color() {

    }
  }
}
