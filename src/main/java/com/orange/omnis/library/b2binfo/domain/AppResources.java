/*
 * An empty final class; its private constructor blocks creating instances.
 */
package com.orange.omnis.library.b2binfo.domain;

public final class AppResources {
  private AppResources() {
  }
}
