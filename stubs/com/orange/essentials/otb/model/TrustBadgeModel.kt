// Stand-in for the Orange Trust Badge library (com.orange.essentials.otb, not served): a badge
// element (one permission or app data group, with the user's status) and a term of use.
package com.orange.essentials.otb.model

import androidx.annotation.StringRes
import com.orange.essentials.otb.model.type.AppUsesPermission
import com.orange.essentials.otb.model.type.ElementType
import com.orange.essentials.otb.model.type.GroupType
import com.orange.essentials.otb.model.type.TermType
import com.orange.essentials.otb.model.type.UserPermissionStatus

class TrustBadgeElement(
    val groupType: GroupType,
    val elementType: ElementType,
    val appUsesPermission: AppUsesPermission,
    val isToggable: Boolean
) {
    var userPermissionStatus: UserPermissionStatus =
        if (appUsesPermission == AppUsesPermission.TRUE) UserPermissionStatus.GRANTED else UserPermissionStatus.NOT_GRANTED
        private set

    fun updateAuthorizationStatus(status: UserPermissionStatus) {
        userPermissionStatus = status
    }
}

class TrustTerm(val termType: TermType, @StringRes val titleId: Int, @StringRes val contentId: Int)
