/*
 * Holds nothing: the private constructor stops instances and final stops subclasses.
 */
package com.orange.omnis.universe.campaign;

public final class CampaignResources {
  private CampaignResources() {
  }
}
