/*
 * Composable entry points that run a block once for each remembered instance. Each overload
 * remembers a OneShotEffectImpl, keyed by zero, one, two or any number of keys, and hands it the
 * newest block on every recomposition. A key change makes remember build a fresh impl, so the
 * block runs again. The phase is fixed when the impl is created.
 */
package com.squareup.ui.utils.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.utils.compose.OneShotEffectPhase.Companion.DuringApply

@Composable public fun OneShotEffect(
  runPhase: OneShotEffectPhase = DuringApply,
  block: () -> Unit
) {
  val impl = remember { OneShotEffectImpl(runPhase) }
  // This runs on every recomposition, so the block that fires is the latest one passed before the
  // effect runs.
  impl.updateBlockAndScope(block)
}

@Composable public fun OneShotEffect(
  key: Any?,
  runPhase: OneShotEffectPhase = DuringApply,
  block: () -> Unit
) {
  val impl = remember(key) { OneShotEffectImpl(runPhase) }
  impl.updateBlockAndScope(block)
}

@Composable public fun OneShotEffect(
  key1: Any?,
  key2: Any?,
  runPhase: OneShotEffectPhase = DuringApply,
  block: () -> Unit
) {
  val impl = remember(key1, key2) { OneShotEffectImpl(runPhase) }
  impl.updateBlockAndScope(block)
}

@Composable public fun OneShotEffect(
  vararg keys: Any?,
  runPhase: OneShotEffectPhase = DuringApply,
  block: () -> Unit
) {
  val impl = remember(*keys) { OneShotEffectImpl(runPhase) }
  impl.updateBlockAndScope(block)
}

@Suppress("unused", "LocalVariableName")
private fun oneShotEffectSample() {
  data class MyRendering(val onRendered: () -> Unit)

  @Composable
  fun MyScreen(rendering: MyRendering) {
    OneShotEffect {
      rendering.onRendered()
    }
  }
}
