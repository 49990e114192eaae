/*
 * Empty holder class; its private constructor blocks instances from any outside code.
 */
package com.orange.omnis.universe.campaign.data;

public final class AppResources {
  private AppResources() {
  }
}
