/*
 * Has no members, and its private constructor stops any instance from being made.
 */
package com.orange.omnis.library.osknotificationsconsent;

public final class AppResources {

   private AppResources() {}
}
