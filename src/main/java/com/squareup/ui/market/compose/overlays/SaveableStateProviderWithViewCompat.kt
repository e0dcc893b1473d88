package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * [androidx.compose.runtime.saveable.SaveableStateProvider] that provides a [LifecycleOwner] and
 * `SavedStateRegistryOwner` for the content.
 *
 * The lifecycle state is controlled by [maxLifecycleState], and the owner remembers and restores
 * the content's saved state.
 *
 * This composable should be called inside another composable within a
 * [androidx.compose.runtime.saveable.SaveableStateHolder], and paired with
 * `SaveableStateHolder.removeState` when the content composable should actually be removed.
 * This composable will provide the same lifecycle and saved state registry owners to the content
 * even if it moves within that parent composable, but it will restart those objects from scratch
 * if `SaveableStateHolder.removeState` is called.
 */
@Composable fun SaveableStateHolder.SaveableStateProviderWithViewCompat(
  key: Any,
  maxLifecycleState: Lifecycle.State = Lifecycle.State.RESUMED,
  content: @Composable () -> Unit
) = SaveableStateProvider(key) {
  val lifecycleOwner = rememberComposeLifecycleOwner(maxLifecycleState)
  // The saver is built with this lifecycleOwner, so a restored registry is tied to the current
  // lifecycle.
  val saveableStateRegistryOwner = rememberSaveable(saver = ComposeSaveableStateRegistryOwner.Saver(lifecycleOwner)) {
    createSaveableStateRegistryOwner(lifecycleOwner)
  }

  CompositionLocalProvider(
      LocalSavedStateRegistryOwner provides saveableStateRegistryOwner,
      LocalLifecycleOwner provides lifecycleOwner,
      content = content
  )
}

@Composable private fun rememberComposeLifecycleOwner(
  maxLifecycleState: Lifecycle.State,
  parent: LifecycleOwner = LocalLifecycleOwner.current
): ComposeLifecycleOwner {
  // Create the lifecycle sink corresponding to the current parent state.
  val lifecycleOwner = remember(parent) {
    // Keyed on parent, so a new parent gets a fresh owner, and the effect below, keyed on that
    // owner, moves the subscription to the new parent.
    ComposeLifecycleOwner(parent.lifecycle.currentState)
  }
  // Runs after every successful composition, so a changed maxLifecycleState applies without
  // recreating the owner.
  SideEffect {
    // Cap the local lifecycle at the requested maximum state.
    lifecycleOwner.maxLifecycleState = maxLifecycleState
  }

  // Subscribe the containing view's lifecycle state change to the Compose copy we've made.
  DisposableEffect(lifecycleOwner) {
    // The observer will immediately be notified of the current state of the lifecycle
    // in addObserver, which we've initialized to be equal anyway.
    var initializing = true

    val observer = LifecycleEventObserver { _, event ->
      if (!initializing) lifecycleOwner.handleLifecycleEvent(event)
    }
    parent.lifecycle.addObserver(observer)
    // Cleared only after addObserver returns, so the catch-up events it sends up to the parent's
    // current state are dropped, since the owner already starts at that state.
    initializing = false

    onDispose {
      // Stops forwarding once this leaves composition or the owner changes.
      parent.lifecycle.removeObserver(observer)
    }
  }

  return lifecycleOwner
}
