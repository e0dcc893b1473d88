/*
 * Holds the state behind OneShotEffect as a RememberObserver. During composition,
 * updateBlockAndScope stores the newest block and, for AfterFrame, remembers a coroutine scope.
 * When Compose calls onRemembered, the block runs once, either directly or in a launched
 * coroutine. Once that happens, done stops further blocks from being stored. Forgetting or
 * abandoning the impl drops its block and scope.
 */
package com.squareup.ui.utils.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.rememberCoroutineScope
import com.squareup.ui.utils.compose.OneShotEffectPhase.Companion.AfterFrame
import com.squareup.ui.utils.compose.OneShotEffectPhase.Companion.DuringApply
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OneShotEffectImpl(
  private val runPhase: OneShotEffectPhase
) : RememberObserver {
  private var done: Boolean = false
  private var block: (() -> Unit)? = null
  private var scope: CoroutineScope? = null

  @Composable fun updateBlockAndScope(block: () -> Unit) {
    val needsScope = updateBlock(block)

    if (needsScope) {
      check(runPhase == AfterFrame) {
        "Expected setCoroutineScope to not be called this composition (done=$done, runPhase=$runPhase)"
      }
      // This is reached only while done is false, so the scope exists before onRemembered launches
      // in it.
      scope = rememberCoroutineScope()
    }
  }

  /** Stores [block] until the effect has run; returns true when a coroutine scope is needed. */
  private fun updateBlock(block: () -> Unit): Boolean {
    if (!done) {
      this.block = block
      return runPhase == AfterFrame
    }

    return false
  }

  override fun onRemembered() {
    check(!done) { "Expected OneShotEffectImpl to only be remembered once." }
    // Setting done before running means later recompositions neither store blocks nor request a
    // scope.
    done = true

    when (runPhase) {
      DuringApply -> {
        runEffect()
      }

      AfterFrame -> {
        val scope = checkNotNull(scope) {
          "Expected setCoroutineScope to have been called when phase == AfterFrame"
        }
        scope.launch {
          runEffect()
        }
        this.scope = null
      }

      else -> error("Missing case for phase $runPhase")
    }
  }

  private fun runEffect() {
    block?.invoke()
    // Clearing the block releases the captured lambda, and any repeat call does nothing.
    block = null
  }

  override fun onAbandoned() = onForgotten()

  override fun onForgotten() {
    block = null
    scope = null
  }
}
