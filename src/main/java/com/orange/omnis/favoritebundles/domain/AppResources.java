/*
 * Declares an empty final class that cannot be instantiated, since its only constructor is
 * private.
 */
package com.orange.omnis.favoritebundles.domain;

public final class AppResources {
  private AppResources() {}
}
