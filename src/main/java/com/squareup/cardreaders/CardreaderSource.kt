package com.squareup.cardreaders

import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason
import com.squareup.cardreaders.CardreaderWorkflowOutput.ForgetBleCardreader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * One known reader: runs its workflow, keeps its latest [state] and tells [onStatusUpdate] how each
 * new state differs from the last. A [ForgetBleCardreader] output goes to [forget].
 */
internal class CardreaderSource(
  val id: CardreaderIdentifier,
  private val runner: CardreaderWorkflowRunner,
  private val onStatusUpdate: (StateUpdateReason) -> Unit,
  private val forget: (BleCardreaderIdentifier) -> Unit,
  private val scope: CoroutineScope,
  @Suppress("unused") private val cardreaderStore: CardreaderStore,
  private val mainContext: CoroutineContext
) {
  /** The reader's latest state; null before [start] and after [stop]. */
  var state: Cardreader? = null
    private set

  fun start() {
    val states = runner.start { output ->
      when (output) {
        is ForgetBleCardreader -> scope.launch(mainContext) { forget(output.identifier) }
      }
    }
    scope.launch(mainContext) {
      states.collect { onNewState(it) }
    }
  }

  fun stop() {
    scope.cancel()
    val previous = state ?: return
    state = null
    onStatusUpdate(StateUpdateReason.CardreaderRemoved(previous))
  }

  private fun onNewState(newState: Cardreader) {
    val previous = state
    if (previous == newState) return
    state = newState
    onStatusUpdate(
      if (previous == null) {
        StateUpdateReason.CardreaderAdded(newState)
      } else {
        StateUpdateReason.CardreaderUpdated(previous, newState, findChangeReasons(previous, newState))
      }
    )
  }
}
