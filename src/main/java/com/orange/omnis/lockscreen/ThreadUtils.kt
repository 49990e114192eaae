package com.orange.omnis.lockscreen

import android.os.Looper

/**
 * A thread without a Looper gets null from myLooper(), so this returns false.
 */
fun isMainThread(): Boolean = Looper.getMainLooper() == Looper.myLooper()

/** No-op on Android; returns the receiver unchanged. */
fun <T> T.freeze(): T = this

fun currentThreadName(): String = Thread.currentThread().name
