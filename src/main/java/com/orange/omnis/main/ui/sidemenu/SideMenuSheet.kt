/*
 * Dashboard sheet that holds one new SideMenuFragment; the other two constructor arguments are
 * null and 0.
 */
package com.orange.omnis.main.ui.sidemenu

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.universe.DashboardSheet

@InternalApi
class SideMenuSheet : DashboardSheet(null, SideMenuFragment(), 0)
