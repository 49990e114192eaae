/*
 * Adds Activity helpers that set slide transitions for entering or leaving screens, and one that
 * leaves the app for the device home screen.
 */
package com.orange.omnis.ui.extension

import android.app.Activity
import android.content.Intent
import com.orange.omnis.ui.R

/**
 * The "In" helpers animate only the incoming screen and the "Out" helpers only the outgoing one,
 * pairing the slide with the none animation. Call them right after startActivity or finish so the
 * override takes effect.
 */
fun Activity.setTransitionAnimationInDown() {
    overridePendingTransition(R.anim.slide_in_down, R.anim.none)
}

fun Activity.setTransitionAnimationOutDown() {
    overridePendingTransition(R.anim.none, R.anim.slide_out_down)
}

fun Activity.setTransitionAnimationInUp() {
    overridePendingTransition(R.anim.slide_in_up, R.anim.none)
}

fun Activity.setTransitionAnimationOutUp() {
    overridePendingTransition(R.anim.none, R.anim.slide_out_up)
}

fun Activity.setTransitionAnimationInEnd() {
    overridePendingTransition(R.anim.slide_in_end, R.anim.none)
}

fun Activity.setTransitionAnimationOutEnd() {
    overridePendingTransition(R.anim.none, R.anim.slide_out_end)
}

/**
 * Finishes this activity, then starts the launcher via ACTION_MAIN with the HOME category.
 */
fun Activity.finishToDeviceHome() {
    finish()
    val homeIntent = Intent(Intent.ACTION_MAIN)
    homeIntent.addCategory(Intent.CATEGORY_HOME)
    homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivity(homeIntent)
}
