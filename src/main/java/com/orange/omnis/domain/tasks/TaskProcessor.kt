/*
 * Runs an ordered set of dependency-injected tasks for one enum event, one task at a time, and
 * publishes progress through a state flow. The tasks are resolved from the Kodein container by
 * class and sorted by order. processAllTasks keeps only the tasks enabled for the event and moves
 * the state to Processing. It then launches a coroutine that suspends on each task until that
 * task's completion callback fires, and finally emits ProcessSucceeded and calls onComplete.
 * cancelAllTasks instead cancels that coroutine and every pending task and reports a failure.
 * processingTasks, job and processParameters are shared by these paths and reset by
 * clearResources; a call made while Processing is rejected with an error.
 */
package com.orange.omnis.domain.tasks

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import org.kodein.di.KodeinAware
import org.kodein.di.TT
import org.kodein.di.direct

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import android.content.Context

import timber.log.Timber

import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.OmnisError

import java.util.concurrent.CancellationException

import kotlin.coroutines.resume

import org.kodein.di.Kodein
import org.kodein.di.android.closestKodein

abstract class TaskProcessor<T : Task<E>, E : Enum<E>>(
    context: Context,
    taskClass: Class<T>,
) : KodeinAware {
    override val kodein: Kodein by closestKodein(context)
    private val scope = DefaultScope()

    sealed class State {
        object Initialized : State()

        data class Processing<E : Enum<E>>(
            val event: E,
        ) : State()

        data class ProcessFailed<E : Enum<E>>(
            val event: E,
            val error: OmnisError,
        ) : State()

        data class ProcessSucceeded<E : Enum<E>>(
            val event: E,
        ) : State()
    }

    data class ProcessParameters<E : Enum<E>>(
        val dispatcher: CoroutineDispatcher,
        val event: E,
        val onComplete: (OmnisError?) -> Unit,
    )

    internal val _processorState = MutableStateFlow<State>(State.Initialized)
    val processorState: StateFlow<State> = _processorState
    /**
     * Collection starts eagerly in the processor's own scope, so the value is false until a
     * ProcessSucceeded state has been mapped.
     */
    val isStateProcessSucceeded: StateFlow<Boolean> =
        processorState.map { it is State.ProcessSucceeded<*> }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                false,
            )
    /**
     * Resolved on first access from every binding of taskClass, sorted ascending by order, and
     * fixed afterwards.
     */
    val tasks: List<T> by lazy {
        kodein.direct.AllInstances(TT(taskClass))
            .sortedBy { it.order }
    }
    /**
     * Holds the tasks of the current run that have not yet reported completion; cancelAllTasks
     * cancels exactly these.
     */
    internal val processingTasks = mutableListOf<T>()
    private var job: Job? = null
    private var processParameters: ProcessParameters<E>? = null

    internal fun clearResources() {
        processingTasks.clear()
        job = null
        processParameters = null
    }

    /**
     * The index is taken within the enabled list, not the full list. With enabled [A, B, C], B
     * with +1 gives C, while C with +1 gives index 3 and so null. A task that is not enabled for
     * the event also gives null.
     */
    private fun getTaskFromIndexOf(
        task: T,
        event: E,
        transform: (Int) -> Int,
    ): T? = tasks
        .filter { TaskCompat.isEnabled(it, event) }
        .let { enabledTasks ->
            enabledTasks.indexOf(task)
                .let { if (it != -1) enabledTasks.getOrNull(transform(it)) else null }
        }

    /**
     * Does nothing unless a run is in progress. The failure is reported later on the stored
     * dispatcher, but the launched block captured param before clearResources wipes
     * processParameters.
     */
    fun cancelAllTasks() {
        if (_processorState.value is State.Processing<*>) {
            job?.cancel()
            processingTasks.forEach { TaskCompat.cancel(it) }
            processParameters?.also { param ->
                scope.launch(param.dispatcher) {
                    mapError(TaskProcessorProcessError()).also { error ->
                        _processorState.value = State.ProcessFailed(param.event, error)
                        param.onComplete(error)
                    }
                }
            }
            clearResources()
        }
    }

    /**
     * Throws NoSuchElementException when no task of type S is bound.
     */
    inline fun <reified S : T> getTask(): S = tasks.first { it is S } as S

    fun getTaskAfter(task: T, event: E): T? =
        getTaskFromIndexOf(task, event) { it + 1 }

    fun getTaskBefore(task: T, event: E): T? =
        getTaskFromIndexOf(task, event) { it - 1 }

    inline fun <reified S : T> getTaskOrNull(): S? = tasks.firstOrNull { it is S } as S?

    open fun mapError(
        error: OmnisError,
    ): OmnisError = error

    fun onApplicationInBackground() {
        tasks.forEach { it.onApplicationInBackground() }
    }

    fun onApplicationInForeground() {
        tasks.forEach { it.onApplicationInForeground() }
    }

    /**
     * Starts tasks and delivers results on Dispatchers.Main.
     */
    fun processAllTasks(
        context: Context,
        event: E,
        onComplete: (error: OmnisError?) -> Unit,
    ) {
        processAllTasks(
            dispatcher = Dispatchers.Main,
            context = context,
            event = event,
            onComplete = onComplete,
        )
    }

    internal fun processAllTasks(
        dispatcher: CoroutineDispatcher,
        context: Context,
        event: E,
        onComplete: (error: OmnisError?) -> Unit,
    ) {
        // Only one run may be active at a time.
        if (_processorState.value !is State.Processing<*>) {
            _processorState.value = State.Processing(event)
            processParameters = ProcessParameters(
                dispatcher = dispatcher,
                event = event,
                onComplete = onComplete,
            )
            val tasks = tasks
                .filter { TaskCompat.isEnabled(it, event) }
            processingTasks.clear()
            processingTasks.addAll(tasks)
            // The outerLaunch label lets the completion callback check the outer run's job rather
            // than the inner launch.
            job = scope.launch outerLaunch@{
                try {
                    // Tasks run one after another: each waits until the previous one reports completion.
                    tasks.forEach { task: T ->
                        suspendCancellableCoroutine<Unit> { continuation ->
                            launch(dispatcher) {
                                TaskCompat.process(
                                    task = task,
                                    context = context,
                                    event = event,
                                ) {
                                    // After a resume, or after cancellation, the continuation is
                                    // no longer active, so a callback fired twice or late does not
                                    // resume it again.
                                    if (continuation.isActive) {
                                        continuation.resume(Unit)
                                    }
                                    // Once the run is cancelled, cancelAllTasks owns
                                    // processingTasks and clears it, so the list is left untouched
                                    // here.
                                    if (this@outerLaunch.isActive) {
                                        processingTasks.remove(task)
                                    }
                                }
                            }
                        }
                    }
                    // Reached only after every enabled task has reported completion; with no
                    // enabled tasks, it succeeds at once.
                    launch(dispatcher) {
                        clearResources()
                        _processorState.value = State.ProcessSucceeded(event)
                        onComplete(null)
                    }
                } catch (e: CancellationException) {
                    // Cancellation from cancelAllTasks carries no failure cause; that path
                    // publishes ProcessFailed and calls onComplete itself.
                    Timber.d(e)
                    // A new launch in scope is used because the outer job is already cancelled and
                    // would not start a child of its own.
                    if (e.cause != null && e.cause !is CancellationException) {
                        scope.launch(dispatcher) {
                            clearResources()
                            mapError(TaskProcessorProcessError()).also { error ->
                                _processorState.value = State.ProcessFailed(event, error)
                                onComplete(error)
                            }
                        }
                    }
                }
            }
        } else {
            // The current run is left alone, and the rejection reaches the caller synchronously on
            // the calling thread.
            onComplete(mapError(TaskProcessorAlreadyProcessingError()))
        }
    }
}
