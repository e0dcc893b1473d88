package com.squareup.cardreaders

import com.squareup.cardreader.ble.BleConnectionStateMachine
import com.squareup.cardreader.ble.ConnectionEvents
import com.squareup.cardreader.ble.ConnectionState
import com.squareup.cardreader.ble.R12State
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Worker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import logcat.logcat

/** Makes the BLE state machine that connects to one reader. */
interface StateMachineFactory {
  /**
   * The state machine of [cardreaderIdentifier]'s reader; with [autoConnect] it waits for the
   * reader to come into range in the background instead of connecting once.
   */
  fun create(
    cardreaderIdentifier: BleCardreaderIdentifier,
    autoConnect: Boolean
  ): BleConnectionStateMachine
}

/**
 * The connection states of one BLE reader ([ConnectionEvents.state]), each logged for the
 * connection that [props] serves, delivered on [mainContext].
 */
internal class ConnectionStateWorker(
  private val events: ConnectionEvents,
  private val cardreadersEventLogger: CardreadersEventLogger,
  private val mainContext: CoroutineContext,
  private val props: CardreaderConnectorProps,
  private val cardreaderIdentifier: BleCardreaderIdentifier,
) : Worker<ConnectionState> {
  override fun run(): Flow<ConnectionState> =
    events.state.asFlow()
      .onEach { connectionState ->
        logcat("ConnectionStateWorker") { "${cardreaderIdentifier.address}: $connectionState" }
        cardreadersEventLogger.logBleConnectionState(props.cardreaderConnectionId, connectionState)
      }
      .flowOn(mainContext)

  /** One worker per state machine: a new state that keeps the same events keeps the same run. */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is ConnectionStateWorker && otherWorker.events === events
}

/** The connection steps ([R12State]) of one BLE reader, as its state machine logs them. */
internal class LoggingStateWorker(
  private val events: ConnectionEvents,
) : Worker<R12State> {
  override fun run(): Flow<R12State> = events.loggingState.asFlow()

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is LoggingStateWorker && otherWorker.events === events
}
