package com.squareup.ui.market.compose.overlays

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * The lifecycle of an overlay's content: it follows its parent's lifecycle ([handleLifecycleEvent])
 * but never rises above [maxLifecycleState]. It starts INITIALIZED, so that the content's saved
 * state can be restored before it is raised.
 */
internal class ComposeLifecycleOwner(
  private var parentState: Lifecycle.State
) : LifecycleOwner {
  private val registry = LifecycleRegistry(this)

  override val lifecycle: Lifecycle
    get() = registry

  var maxLifecycleState: Lifecycle.State = Lifecycle.State.INITIALIZED
    set(value) {
      field = value
      updateState()
    }

  fun handleLifecycleEvent(event: Lifecycle.Event) {
    parentState = event.targetState
    updateState()
  }

  private fun updateState() {
    val target = minOf(parentState, maxLifecycleState)
    val current = registry.currentState
    // A destroyed lifecycle stays destroyed, and one never created can't be destroyed.
    if (current == Lifecycle.State.DESTROYED) return
    if (current == Lifecycle.State.INITIALIZED && target == Lifecycle.State.DESTROYED) return
    registry.currentState = target
  }
}

/** The saved-state owner of an overlay's content, over [lifecycleOwner]. */
internal fun createSaveableStateRegistryOwner(
  lifecycleOwner: ComposeLifecycleOwner
): ComposeSaveableStateRegistryOwner = ComposeSaveableStateRegistryOwner(lifecycleOwner)
