package com.orange.omnis.library.inappupdate;

/**
 * Final with a private constructor, so never instantiated or subclassed.
 */
public final class InAppUpdateResources {
    /**
     * This class is not meant to be instantiated
     */
    private InAppUpdateResources() { }
}
