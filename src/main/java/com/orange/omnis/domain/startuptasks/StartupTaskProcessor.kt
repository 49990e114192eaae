/*
 * Startup-specific TaskProcessor that runs StartupTask subclasses and republishes the base
 * processor's state and errors as startup-specific types. The state LiveData mirrors
 * processorState and converts each base state into the matching State case, casting its event to
 * StartupTask.Event. mapError swaps the two generic processor errors for startup ones and leaves
 * all other errors to the superclass.
 */
package com.orange.omnis.domain.startuptasks

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import annotations.UnstableFeatureMarker
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.tasks.TaskProcessor
import com.orange.omnis.domain.tasks.TaskProcessorAlreadyProcessingError
import com.orange.omnis.domain.tasks.TaskProcessorProcessError

class StartupTaskProcessor(context: Context) :
    TaskProcessor<StartupTask, StartupTask.Event>(context, StartupTask::class.java) {

    @UnstableFeatureMarker
    sealed class State {
        @UnstableFeatureMarker
        object Initialized : State()

        @UnstableFeatureMarker
        data class Processing(val event: StartupTask.Event) : State()

        @UnstableFeatureMarker
        data class ProcessSucceeded(val event: StartupTask.Event) : State()

        @UnstableFeatureMarker
        data class ProcessFailed(val event: StartupTask.Event, val error: OmnisError) : State()
    }

    @UnstableFeatureMarker
    val state: LiveData<State> = MediatorLiveData<State>().apply {
        // asLiveData turns the processorState Flow into LiveData, and this source is collected
        // only while state has active observers.
        addSource(processorState.asLiveData()) {
            val startupState = when (it) {
                TaskProcessor.State.Initialized -> StartupTaskProcessor.State.Initialized
                is TaskProcessor.State.Processing<*> -> StartupTaskProcessor.State.Processing(it.event as StartupTask.Event)
                is TaskProcessor.State.ProcessSucceeded<*> -> StartupTaskProcessor.State.ProcessSucceeded(
                    it.event as StartupTask.Event
                )
                is TaskProcessor.State.ProcessFailed<*> -> StartupTaskProcessor.State.ProcessFailed(
                    it.event as StartupTask.Event,
                    it.error
                )
            }
            // postValue delivers on the main thread; if several values are posted before it runs,
            // observers see only the last one.
            this.postValue(startupState)
        }
    }

    override fun mapError(error: OmnisError) : OmnisError {
        return when(error) {
            is TaskProcessorAlreadyProcessingError -> StartupTaskProcessorAlreadyProcessingError()
            is TaskProcessorProcessError -> StartupTaskProcessorProcessError()
            else -> super.mapError(error)
        }
    }


}
