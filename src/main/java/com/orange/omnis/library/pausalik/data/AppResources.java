/*
 * Declares no members, and its private constructor blocks creating instances.
 */
package com.orange.omnis.library.pausalik.data;

public final class AppResources {

  private AppResources() { }
}
