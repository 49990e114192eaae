package com.orange.omnis.ui

import android.widget.RemoteViews

/**
 * A view that can stand in a widget: it gives the RemoteViews that show what it shows.
 */
interface RemoteViewsProxy {
    fun getRemoteViews(): RemoteViews
}
