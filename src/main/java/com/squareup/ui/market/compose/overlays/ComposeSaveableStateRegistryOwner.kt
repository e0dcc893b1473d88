/*
 * Supplies a SavedStateRegistry whose lifecycle is delegated to a ComposeLifecycleOwner. The
 * registry is restored from an optional Bundle during construction, and after that the owner's max
 * lifecycle state is raised to RESUMED. The nested Saver lets Compose saveable storage keep the
 * registry as a Bundle and rebuild the owner around the same lifecycle owner.
 */
package com.squareup.ui.market.compose.overlays

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

/**
 * A [SavedStateRegistryOwner] that provides persistence of the saveable state registry.
 */
internal class ComposeSaveableStateRegistryOwner(
  private val lifecycleOwner: ComposeLifecycleOwner,
  restoredBundle: Bundle? = null,
) : SavedStateRegistryOwner,
  LifecycleOwner {
  /**
   * The controller is bound to this owner, so its registry follows the lifecycle exposed below.
   */
  private val controller = SavedStateRegistryController.create(this)

  override val savedStateRegistry: SavedStateRegistry = controller.savedStateRegistry

  override val lifecycle: Lifecycle
    get() = lifecycleOwner.lifecycle

  init {
    // The restore runs before the max state is raised, because androidx does not allow restoring
    // once the owner is STARTED; a null bundle starts empty.
    controller.performRestore(restoredBundle)
    lifecycleOwner.maxLifecycleState = Lifecycle.State.RESUMED
  }

  class Saver(private val lifecycleOwner: ComposeLifecycleOwner) :
    androidx.compose.runtime.saveable.Saver<ComposeSaveableStateRegistryOwner, Bundle> {

    override fun restore(value: Bundle): ComposeSaveableStateRegistryOwner {
      return ComposeSaveableStateRegistryOwner(lifecycleOwner = lifecycleOwner, restoredBundle = value)
    }

    override fun SaverScope.save(value: ComposeSaveableStateRegistryOwner): Bundle {
      return Bundle().apply {
        // Writes the registry into a fresh Bundle, and restore later passes that bundle back to a
        // new owner.
        value.controller.performSave(this)
      }
    }
  }
}
