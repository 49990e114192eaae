/*
 * Declares no resources; the private constructor only prevents instantiation.
 */
package com.orange.omnis.powo;

public final class PowoResources {

    private PowoResources() {
    }
}
