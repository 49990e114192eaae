/*
 * Has no members, and its private constructor means no instance of it can ever be created.
 */
package com.orange.omnis.library.osknotificationsconsent.uicontract;

public final class AppResources {
  private AppResources() {
  }
}
