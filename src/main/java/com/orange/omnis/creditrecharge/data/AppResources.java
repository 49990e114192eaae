/*
 * An empty holder class whose private constructor blocks any instance.
 */
package com.orange.omnis.creditrecharge.data;

public final class AppResources {

  private AppResources() {}

}
