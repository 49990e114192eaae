/*
 * A final class that no other class can instantiate or extend.
 */
package com.orange.omnis.library.b2binfo;

public final class ResourceIds {
  private ResourceIds() {
  }
}
