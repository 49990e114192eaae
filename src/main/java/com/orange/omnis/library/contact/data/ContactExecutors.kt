/*
 * Supplies the two executors the contact code uses: one posts runnables to the main looper, and a
 * single-thread executor runs cursor queries one at a time in submission order.
 */
package com.orange.omnis.library.contact.data

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ContactExecutors {
    val mainThread: Executor = MainThreadExecutor()
    class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            handler.post(command)
        }

        companion object {
            private val instance = MainThreadExecutor()

            fun getInstance(): MainThreadExecutor = instance
        }
    }

    val cursorIO: Executor = Executors.newSingleThreadExecutor()
}
