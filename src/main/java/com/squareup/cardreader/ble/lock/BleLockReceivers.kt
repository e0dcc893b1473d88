package com.squareup.cardreader.ble.lock

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.squareup.blecoroutines.Connectable
import com.squareup.cardreader.ble.R12State
import com.squareup.cardreader.ble.RealConnectionEvents
import com.squareup.cardreader.ble.Timeouts
import kotlinx.coroutines.CompletableDeferred
import logcat.LogPriority.INFO
import logcat.logcat

/** The extra naming the package that asks for a reader's connection. */
private const val EXTRA_PACKAGE = "EXTRA_PACKAGE"

/**
 * Hears another POS app ask for the reader at [macAddress]: acknowledges the ordered broadcast and
 * completes [disconnectionRequest], so that this app lets the connection go. Its own requests are
 * ignored.
 */
internal class DisconnectionRequestReceiver(
  private val events: RealConnectionEvents,
  private val disconnectionRequest: CompletableDeferred<Unit>,
  private val macAddress: String,
) : BroadcastReceiver() {
  override fun onReceive(
    context: Context,
    intent: Intent
  ) {
    if (intent.getStringExtra(EXTRA_PACKAGE) == context.packageName) return
    logcat(INFO) { "${intent.getStringExtra(EXTRA_PACKAGE)} asks for $macAddress; disconnecting" }
    events.publishLoggingState(R12State.WAITING_FOR_DISCONNECTION)
    resultCode = Activity.RESULT_OK
    disconnectionRequest.complete(Unit)
  }
}

/** Receives the end of this app's ordered disconnection broadcast and completes [disconnectionResult]. */
internal class DisconnectionResultReceiver(
  private val disconnectionResult: CompletableDeferred<Unit>,
) : BroadcastReceiver() {
  override fun onReceive(
    context: Context,
    intent: Intent
  ) {
    disconnectionResult.complete(Unit)
  }
}

/** Gives up the connection that another app asked for. */
internal suspend fun handleDisconnectionRequest(
  connectable: Connectable,
  executionEnv: Timeouts
) {
  connectable.disconnectWithTimeout(executionEnv.disconnectionTimeoutMs)
}

/** The reader disconnected by itself: nobody needs to be asked any more. */
internal fun handleDisconnection() {
  logcat("BleLock", INFO) { "Reader disconnected; no longer listening for disconnection requests" }
}
