/*
 * Has only a private constructor, so nothing outside can create one.
 */
package com.orange.omnis.primastarterpack.domain;

public final class AppResources {

    private AppResources() {
        //Do nothing!
    }

}
