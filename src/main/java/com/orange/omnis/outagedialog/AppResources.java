/*
 * A final class with no members; its private constructor stops instantiation from outside.
 */
package com.orange.omnis.outagedialog;

public final class AppResources {
  private AppResources() {
  }
}
