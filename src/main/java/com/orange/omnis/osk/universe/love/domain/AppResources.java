/*
 * Non-instantiable holder with no members; the private constructor blocks creating instances.
 */
package com.orange.omnis.osk.universe.love.domain;

public final class AppResources {
  private AppResources() {}
}
