/*
 * Runs one BLE reader connection attempt from start to end. connect() launches connectBlocking on
 * the scope, which waits for the BLE lock, opens GATT, negotiates, and then hands the connection
 * and the send channel to the connection manager. Writes, ack-vector and MTU reads, and bond
 * forgetting reach that connection only as messages queued on the channel. RSSI polling runs
 * alongside the attempt, and a cleanup step runs whenever connectBlocking exits to publish a
 * Disconnected state with the error that ended it. disconnect() completes the shared
 * disconnectRequested deferred, disconnects the connectable and cancels the scope.
 */
package com.squareup.cardreader.ble

import android.content.Context
import com.squareup.blecoroutines.BleError
import com.squareup.blecoroutines.Connectable
import com.squareup.blecoroutines.Connection
import com.squareup.blecoroutines.Event
import com.squareup.cardreader.ble.lock.BleLock
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.selects.select
import logcat.LogPriority
import logcat.logcat

private const val TAG = "BleConnectionStateMachineV2"

internal class RealBleConnectionStateMachine(
  private val context: Context,
  private val macAddress: String,
  override val events: RealConnectionEvents,
  private val autoConnect: Boolean,
  private val backgroundContext: CoroutineContext,
  internal val connectable: Connectable,
  private val executionEnv: Timeouts = Timeouts(),
  private val negotiator: ConnectionNegotiator = RealConnectionNegotiator(),
  private val connectionManager: ConnectionManager = RealConnectionManager(),
  private val bleLock: BleLock,
) : BleConnectionStateMachine {
  /**
   * With unlimited capacity, trySend in writeData and forgetBond never fails for lack of buffer
   * space.
   */
  private val sendChannel: Channel<SendMessage> = Channel(capacity = Channel.UNLIMITED)

  private val scope = CoroutineScope(backgroundContext)
  /**
   * Completed only by disconnect(); connectBlocking selects on it so that a disconnect while the
   * lock is still pending ends the attempt.
   */
  private val disconnectRequested = CompletableDeferred<Unit>()

  init {
    events.publishLoggingState(R12State.CREATED)
  }

  override fun writeData(data: ByteArray) {
    sendChannel.trySend(SendMessage.WriteData(data))
  }

  /**
   * The reply comes back through the deferred carried in the message, completed by whichever code
   * consumes the channel.
   */
  override suspend fun readAckVector(): Int = withContext(backgroundContext) {
    val vector = CompletableDeferred<Int>()
    sendChannel.send(SendMessage.ReadAckVector(vector))
    return@withContext vector.await()
  }

  override suspend fun readMtu(): Int = withContext(backgroundContext) {
    val vector = CompletableDeferred<Int>()
    sendChannel.send(SendMessage.ReadMtu(vector))
    return@withContext vector.await()
  }

  override fun forgetBond() {
    sendChannel.trySend(SendMessage.ForgetBond)
  }

  override fun connect() {
    scope.launch {
      connectBlocking()
    }
  }

  override fun disconnect(timeout: Duration) {
    scope.launch {
      disconnectRequested.complete(Unit)
      // A negative timeout is clamped to 0 ms. Cancelling the scope afterwards also cancels a
      // running connectBlocking, whose finally block still runs cleanup.
      connectable.disconnectWithTimeout(timeout.inWholeMilliseconds.coerceAtLeast(0))
      scope.cancel()
    }
  }

  private fun readConnectionIntervalAfterDelay(): Job {
    return scope.launch {
      // The connection interval read is queued once, one RSSI period after the connection becomes
      // ready.
      delay(executionEnv.rssiPeriodMs)
      sendChannel.send(SendMessage.ReadConnInterval)
    }
  }

  // Polls the RSSI periodically until the returned job is cancelled.
  private fun readRssiUntilCancelled(): Deferred<Unit> {
    return scope.async {
      while (isActive) {
        // A read that times out yields null, so polling carries on with the next period.
        val rssi = withTimeoutOrNull(executionEnv.defaultTimeoutMs) {
          connectable.readRssi()
        }
        rssi?.let { events.publishRssi(it) }
        delay(executionEnv.rssiPeriodMs)
      }
    }
  }

  @Suppress("ComplexMethod")
  internal suspend fun connectBlocking() {
    // Captured by cleanup so the Disconnected state reflects how far the attempt got; for example,
    // a failure during negotiation leaves didConnect false, so the first argument is true.
    var didConnect = false
    var bleErrorDuringConnectAndInitialize: BleError? = null
    var connectionError: ConnectionError? = null
    // Started before the lock is requested, so RSSI is polled across the whole attempt until
    // cleanup cancels it.
    val rssiAsync = readRssiUntilCancelled()

    // The order of operations here is meaningful: Since we disconnect, we fetch the
    // lastLoggingState before actually performing the disconnection op.
    suspend fun cleanup() {
      val loggingState = events.lastLoggingState
      var statusCode: Int? = null

      try {
        events.publishLoggingState(R12State.WAITING_FOR_DISCONNECTION)
        // If this times out, statusCode stays null in the published state.
        statusCode = connectable.disconnectWithTimeout(executionEnv.disconnectionTimeoutMs)
      } catch (e: TimeoutCancellationException) {
        logcat(LogPriority.INFO, TAG) { "Timed out waiting for disconnection" }
        // We don't re-throw here because we want to continue on with the rest of the disconnection.
      }
      rssiAsync.cancel()
      events.publishLoggingState(R12State.DISCONNECTED)
      events.publishState(
        ConnectionState.Disconnected(
          !didConnect,
          autoConnect,
          bleErrorDuringConnectAndInitialize,
          connectionError,
          statusCode,
          loggingState
        )
      )
    }

    try {
      // Wait for the BLE lock, unless a disconnection is requested first.
      val lockJob = scope.async { bleLock.requestConnectToDevice(macAddress, events, connectable, scope, executionEnv) }
      select<Unit> {
        disconnectRequested.onAwait {
          lockJob.cancel()
          throw ConnectionError(Error.CANCELLED_WAITING_FOR_LOCK)
        }
        lockJob.onAwait { }
      }
      // Published only after the lock has been granted.
      events.publishState(ConnectionState.Connecting(autoConnect))
      val connection = establishConnection()
      val connState = negotiator.negotiateConnection(events, connection, context, executionEnv)
      events.publishState(ConnectionState.Connected(connState.commsVersion))
      events.publishLoggingState(R12State.READY)
      didConnect = true
      readConnectionIntervalAfterDelay()
      // When manageConnection returns or throws, control falls through to finally and cleanup.
      connectionManager.manageConnection(connection, connState, events, sendChannel, executionEnv)
    } catch (e: BleError) {
      logcat(LogPriority.INFO, TAG) { e.stackTraceToString() }
      bleErrorDuringConnectAndInitialize = e
    } catch (e: ConnectionError) {
      logcat(LogPriority.INFO, TAG) { e.stackTraceToString() }
      connectionError = e
    } catch (e: TimeoutCancellationException) {
      logcat(LogPriority.INFO, TAG) {
        e.stackTraceToString()
      }
      // A connect timeout from establishConnection is reported as a BLE TIMEOUT error, not as a
      // connection error.
      bleErrorDuringConnectAndInitialize = BleError(Event.TIMEOUT)
    } finally {
      // NonCancellable lets cleanup's suspending calls finish even after disconnect() has
      // cancelled the scope.
      withContext(NonCancellable) {
        cleanup()
      }
    }
  }

  private suspend fun establishConnection(): Connection {
    logcat(LogPriority.INFO, TAG) { "connectGatt autoConnect = $autoConnect" }
    events.publishLoggingState(R12State.WAITING_FOR_CONNECTION_TO_READER)
    // With autoConnect true, the GATT connect waits with no time bound; otherwise
    // connectionTimeoutMs bounds it.
    return if (autoConnect) {
      // no timeout if autoConnect is on
      connectable.connectGatt(context, true)
    } else {
      withTimeout(executionEnv.connectionTimeoutMs) {
        connectable.connectGatt(context, false)
      }
    }
  }
}
