/*
 * Declares an empty, final, package-private class that has no members.
 */
package com.orange.omnis.feature.favnum.ui;

final class MemberTabsDirectionMarker {
}
