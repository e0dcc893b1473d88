package com.squareup.market.workflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

import com.squareup.pos.backhandler.NoOpPosBackHandlerDispatcher
import com.squareup.pos.backhandler.PosBackHandlerDispatcher
import com.squareup.pos.backhandler.StandardBackHandler

/**
 * A dispatcher for back button clicks.
 *
 * By default, this dispatcher does nothing. Custom implementations can be
 * provided via the [LocalPosBackHandlerDispatcher] CompositionLocal.
 *
 * When a UI component needs to intercept a back button event, wrap your
 * component with a handler:
 *
 * ```text
 * PosBackHandler {
 *   // Handle the back button click here.
 * }
 * ```
 */
public val LocalPosBackHandlerDispatcher: ProvidableCompositionLocal<PosBackHandlerDispatcher> =
  compositionLocalOf<PosBackHandlerDispatcher> { NoOpPosBackHandlerDispatcher }

/**
 * False only while the default NoOpPosBackHandlerDispatcher is in place, that is, when no provider
 * above supplied a dispatcher.
 */
@Composable
public fun isPosBackHandlerDispatcherAvailable(): Boolean =
  LocalPosBackHandlerDispatcher.current != NoOpPosBackHandlerDispatcher

/**
 * Intercept the back press event handled by the Workflow [PosBackHandlerDispatcher].
 */
@Composable
public fun PosBackHandler(onBack: () -> Unit) {
  val dispatcher = LocalPosBackHandlerDispatcher.current
  // The remembered lambda always calls the latest onBack, so a new callback on recomposition takes
  // effect without re-registering.
  val currentOnBack = rememberUpdatedState(onBack)
  val onBackStabilized = remember(currentOnBack) {
    { currentOnBack.value() }
  }
  val handler = StandardBackHandler(onBackStabilized)

  // Keyed only on the dispatcher. When it changes, the handler leaves the old dispatcher and joins
  // the new one, and onDispose removes the same instance that was added.
  DisposableEffect(dispatcher) {
    dispatcher.addHandler(handler)
    onDispose {
      dispatcher.removeHandler(handler)
    }
  }
}
