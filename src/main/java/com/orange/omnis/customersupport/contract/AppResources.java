/*
 * Has no members, and its private constructor blocks outside instantiation.
 */
package com.orange.omnis.customersupport.contract;

public final class AppResources {

    private AppResources() {
    }

}
