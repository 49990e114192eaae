/*
 * Empty final class; the private constructor prevents outside instantiation.
 */
package com.orange.omnis.chucknorris.library.invoices.domain;

public final class AppResources {
  private AppResources() {
  }
}
