/*
 * Declares a base class that gamification back ends subclass. It covers setup, badge visibility,
 * activity lifecycle hooks, logout, and a set of fixed event tags, plus free-form tags. kodein is
 * lateinit, so it must be assigned before anything reads it. Otherwise the first read throws
 * UninitializedPropertyAccessException.
 */
package com.orange.omnis.library.gamification

import android.app.Activity
import android.content.Context

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

abstract class Gamification : KodeinAware {

    // Kodein
    override lateinit var kodein: Kodein

    /**
     * partnerId is nullable, so implementations must accept a build without one.
     */
    abstract fun build(activity: Activity, partnerId: String?)
    abstract fun showBadge(activity: Activity)
    abstract fun hideBadge(activity: Activity)
    abstract fun onResume(activity: Activity)
    abstract fun onLaunchTag(context: Context)
    abstract fun onAccessSuiviTag(context: Context)
    abstract fun onApplicationTag(context: Context)
    abstract fun onInternetPassTag(context: Context)
    abstract fun onOrangeMoneyTag(context: Context)
    abstract fun onOrangeStoreTag(context: Context)
    abstract fun onOrangeServiceTag(context: Context)
    abstract fun onSOSDataTag(context: Context)
    abstract fun onTransferDataTag(context: Context)
    abstract fun onCompteRechargeTag(context: Context)
    abstract fun onCatalogueOpenTag(context: Context)
    abstract fun onDataShareTag(context: Context)
    /**
     * properties is typed as HashMap, so callers must pass a HashMap, not just any Map.
     */
    abstract fun onTagWithProperties(context: Context, actionName: String, properties: HashMap<String, String>)
    abstract fun onTag(context: Context, actionName: String)

    abstract fun onShareTag(context: Context)
    abstract fun onJoinTag(context: Context)
    /**
     * These hooks take an Activity, while the tag methods only need a Context.
     */
    abstract fun onPause(activity: Activity)
    abstract fun onDestroy(activity: Activity)
    abstract fun logout(activity: Activity)
}
