package com.orange.omnis.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Default Scope for common CoroutineScope provider
 */
fun DefaultScope() = CoroutineScope(SupervisorJob() + Dispatchers.Default)
