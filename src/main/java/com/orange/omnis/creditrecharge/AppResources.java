package com.orange.omnis.creditrecharge;

/**
 * This class has no members, and the private constructor blocks any instance.
 */
public final class AppResources {
  /**
   * You cannot construct an instance of this class
   */
  private AppResources() {
    // NOP - Final class
  }
}
