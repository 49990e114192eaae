package com.orange.omnis.library.authentication.domain.logintasks

import android.content.Context
import com.orange.omnis.domain.tasks.Task

/**
 * Task used to log in
 */
abstract class LoginTask(context: Context, order: Int) : Task<LoginTask.Event>(context, order) {

    /**
     * List of login events
     */
    enum class Event {
        /**
         * The only event a login task reports.
         */
        AUTHENTICATED
    }
}
