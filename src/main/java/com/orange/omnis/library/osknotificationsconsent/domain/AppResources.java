package com.orange.omnis.library.osknotificationsconsent.domain;

/**
 * Android resource ids of this module.
 */
public final class AppResources {

  /**
   * Private, so the class is only a holder for constants.
   */
  private AppResources() {
    // Don't allow instantiation
  }
}
