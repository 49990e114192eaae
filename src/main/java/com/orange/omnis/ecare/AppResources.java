/*
 * Resource holder with no entries; its private constructor prevents instances.
 */
package com.orange.omnis.ecare;

public final class AppResources {
  private AppResources() {
  }
}
