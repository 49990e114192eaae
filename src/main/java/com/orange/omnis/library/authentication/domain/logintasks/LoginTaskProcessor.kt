package com.orange.omnis.library.authentication.domain.logintasks

import android.content.Context
import com.orange.omnis.domain.tasks.TaskProcessor

/**
 * Runs the bound [LoginTask]s, in their order, once the user is authenticated.
 */
class LoginTaskProcessor(context: Context) :
    TaskProcessor<LoginTask, LoginTask.Event>(context, LoginTask::class.java)
