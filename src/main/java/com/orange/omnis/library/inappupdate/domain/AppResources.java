/*
 * Declares a member-less class whose private constructor rules out any instance.
 */
package com.orange.omnis.library.inappupdate.domain;

public final class AppResources {
    private AppResources() {
    }
}
