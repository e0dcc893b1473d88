/*
 * Turns the app's pause and resume callbacks into a stream of State values. The instance registers
 * itself on the given lifecycle when it is built. The injected constructor uses the whole
 * process's lifecycle. Each callback logs and emits into a shared flow exposed as
 * backgroundedState. That flow keeps no replay, so collectors see only the transitions that happen
 * after they subscribe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import logcat.LogPriority
import logcat.logcat

@SingleIn(AppScope::class)
class ApplicationStateObserver(lifecycle: Lifecycle) : DefaultLifecycleObserver {
    enum class State {
        PAUSED,
        RESUMED
    }

    /**
     * The one slot of extra buffer lets tryEmit succeed without suspending while a collector is
     * one value behind; a further value that arrives then is dropped.
     */
    private val applicationStateFlow = MutableSharedFlow<State>(extraBufferCapacity = 1)

    init {
        lifecycle.addObserver(this)
    }

    @Inject constructor() : this(ProcessLifecycleOwner.get().lifecycle)

    val backgroundedState: Flow<State>
        get() = applicationStateFlow

    override fun onResume(owner: LifecycleOwner) {
        logcat(LogPriority.DEBUG) { "onResume notification" }
        applicationStateFlow.tryEmit(State.RESUMED)
    }

    override fun onPause(owner: LifecycleOwner) {
        logcat(LogPriority.DEBUG) { "onPause notification" }
        applicationStateFlow.tryEmit(State.PAUSED)
    }
}
