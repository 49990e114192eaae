// Stand-in for the Orange Trust Badge library (com.orange.essentials.otb, not served): holds the
// app's badge elements and terms, builds elements, and tells the listeners of a toggled badge.
package com.orange.essentials.otb.manager

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.orange.essentials.otb.model.TrustBadgeElement
import com.orange.essentials.otb.model.TrustTerm
import com.orange.essentials.otb.model.type.AppUsesPermission
import com.orange.essentials.otb.model.type.ElementType
import com.orange.essentials.otb.model.type.GroupType

interface TrustBadgeListener {
    fun onBadgeChange(trustBadgeElement: TrustBadgeElement, value: Boolean, callingActivity: AppCompatActivity)
}

object TrustBadgeElementFactory {
    fun create(context: Context, groupType: GroupType, elementType: ElementType, appUsesPermission: AppUsesPermission, toggable: Boolean) =
        TrustBadgeElement(groupType, elementType, appUsesPermission, toggable)
}

object TrustBadgeManager {
    private val listeners = mutableListOf<TrustBadgeListener>()

    // Named apart from the app's own lists (OmnisTrustBadge hands its trustBadgeElements and terms
    // to initialize from inside TrustBadgeManager.run, where same-named members here would be read)
    var badgeElements: List<TrustBadgeElement> = emptyList()
        private set
    var badgeTerms: List<TrustTerm> = emptyList()
        private set

    fun initialize(context: Context, trustBadgeElements: List<TrustBadgeElement>, terms: List<TrustTerm>) {
        badgeElements = trustBadgeElements
        badgeTerms = terms
    }

    fun addBadgeListener(listener: TrustBadgeListener) {
        listeners.add(listener)
    }

    fun clearBadgeListeners() = listeners.clear()

    fun badgeChanged(trustBadgeElement: TrustBadgeElement, value: Boolean, callingActivity: AppCompatActivity) =
        listeners.toList().forEach { it.onBadgeChange(trustBadgeElement, value, callingActivity) }
}
