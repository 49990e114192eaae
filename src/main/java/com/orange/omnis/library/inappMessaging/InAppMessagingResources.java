package com.orange.omnis.library.inappMessaging;

/**
 * Final with a private constructor, so never instantiated or subclassed.
 */
public final class InAppMessagingResources {
    /**
     * This class is not meant to be instantiated
     */
    private InAppMessagingResources() { }
}
