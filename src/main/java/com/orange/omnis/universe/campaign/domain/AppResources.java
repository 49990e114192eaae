/*
 * Empty holder class; its private constructor blocks instances from any outside code.
 */
package com.orange.omnis.universe.campaign.domain;

public final class AppResources {
  private AppResources() {
  }
}
