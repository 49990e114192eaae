/*
 * Holds an empty final class that nothing outside it can instantiate.
 */
package com.orange.omnis.library.b2binfo.data;

public final class AppResources {
  private AppResources() {
  }
}
