package com.orange.omnis.library.osk.carewidget;

/**
 * Final with a private constructor and no members, so it can be neither subclassed nor
 * instantiated.
 */
final public class AppResources {
  private AppResources(){
    // No need to instantiate this class.
  }
}
