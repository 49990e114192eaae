package com.orange.omnis.permissions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.orange.omnis.permissions.request.PermissionBuilder

/**
 * Starts a permission request from an activity, or from a fragment's host activity.
 */
class PermissionMediator private constructor(
    private val activity: FragmentActivity?,
    private val fragment: Fragment?
) {

    constructor(activity: FragmentActivity) : this(activity, null)

    constructor(fragment: Fragment) : this(null, fragment)

    /**
     * The runtime permissions to ask for, e.g. `Manifest.permission.CAMERA`.
     */
    fun permissions(vararg permissions: String): PermissionBuilder =
        PermissionBuilder(activity ?: fragment!!.requireActivity(), permissions.toList())

    fun permissions(permissions: List<String>): PermissionBuilder =
        PermissionBuilder(activity ?: fragment!!.requireActivity(), permissions)
}
