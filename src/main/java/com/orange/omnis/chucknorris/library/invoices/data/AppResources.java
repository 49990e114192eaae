/*
 * Declares an empty final class that cannot be instantiated from outside.
 */
package com.orange.omnis.chucknorris.library.invoices.data;

public final class AppResources {
  private AppResources() {
  }
}
