package com.squareup.cardreader.ble.lock

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import com.squareup.blecoroutines.Connectable
import com.squareup.cardreader.ble.R12State
import com.squareup.cardreader.ble.RealConnectionEvents
import com.squareup.cardreader.ble.Timeouts
import com.squareup.util.Contexts
import com.squareup.util.ForegroundActivityProvider
import dev.zacsweers.metro.Inject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull
import logcat.LogPriority.INFO
import logcat.logcat

@Inject
internal class RealBleLock(
  private val context: Application,
  private val foregroundActivityProvider: ForegroundActivityProvider
) : BleLock {
  override suspend fun requestConnectToDevice(
    macAddress: String,
    events: RealConnectionEvents,
    connectable: Connectable,
    scope: CoroutineScope,
    executionEnv: Timeouts
  ) {
    scope.launch {
      // Install this as soon as possible so that other processes trying to connect to the
      // device will know that we are trying to connect and thus send us a broadcast,
      // prompting us to give up the connection.
      // This job should end when the connectable is disconnected, so launch it in our
      // scope.
      awaitDisconnectionRequestBroadcastAndDisconnect(
          macAddress, events, connectable, executionEnv
      )
      // No need to manually clean up a job, it will end when the parent scope finishes.
    }

    // If no other POS packages are installed, we're golden, proceed with connect attempt. If
    // another POS package is installed, run the dynamic shared lock algorithm.
    if (otherPosPackagesInstalled()) {
      events.publishLoggingState(
          R12State.WAITING_FOR_APP_FOREGROUNDED
      )
      // Wait to solicit this conflicted connection until we're in the foreground.
      waitUntilForegrounded()

      events.publishLoggingState(
          R12State.WAITING_FOR_ANOTHER_PROCESS_TO_DISCONNECT
      )
      val gotAcknowledgement =
        withTimeoutOrNull(BROADCAST_TIMEOUT_MS) {
          sendDisconnectionBroadcastAndWaitForResponse(macAddress)
        } != null
      if (!gotAcknowledgement) {
        events.publishLoggingState(
            R12State.BLE_LOCK_BROADCAST_TIMED_OUT
        )
      }
    } else {
      logcat(INFO) { "No other POS packages installed; allowing connection" }
    }
  }

  private suspend fun awaitDisconnectionRequestBroadcastAndDisconnect(
    macAddress: String,
    events: RealConnectionEvents,
    connectable: Connectable,
    executionEnv: Timeouts
  ) {
    val disconnectionRequest = CompletableDeferred<Unit>()
    val broadcastReceiver =
      DisconnectionRequestReceiver(events,
          disconnectionRequest, macAddress
      )
    Contexts.safeRegisterReceiver(
        context, broadcastReceiver,
        IntentFilter(disconnectIntentActionFor(macAddress))
    )
    try {
      select<Unit> {
        disconnectionRequest.onAwait {
          handleDisconnectionRequest(
              connectable,
              executionEnv
          )
        }

        connectable
            .onDisconnection
            .onAwait { handleDisconnection() }
      }
    } finally {
      context.unregisterReceiver(broadcastReceiver)
    }
  }

  private suspend fun sendDisconnectionBroadcastAndWaitForResponse(macAddress: String) {
    val disconnectionResult = CompletableDeferred<Unit>()
    val intent =
      Intent(disconnectIntentActionFor(macAddress)).apply { putExtra(
              EXTRA_PACKAGE, context.packageName
          ) }
    val resultReceiver =
      DisconnectionResultReceiver(
          disconnectionResult
      )
    context.sendOrderedBroadcast(
        intent, null /* receiverPermissions */, resultReceiver, null /* scheduler */, 0, null, null
    )
    disconnectionResult.await()
  }

  private suspend fun waitUntilForegrounded() {
    // Suspends until an activity of this app is resumed.
    foregroundActivityProvider.isActivityResumed.first { it }
  }

  /** Queries system broadcasts for any packages that can respond to [POS_PACKAGE_INSTALLED_INTENT]. */
  private fun otherPosPackagesInstalled(): Boolean {
    val resolvedInfos =
      context.packageManager.queryBroadcastReceivers(
          POS_PACKAGE_INSTALLED_INTENT, 0
      )
    val myPackage = context.packageName
    val otherPosPackages =
      resolvedInfos
          .map { it.activityInfo.packageName }
          .filter { it != myPackage }
    return otherPosPackages.isNotEmpty()
  }

  companion object {
    private const val DISCONNECT_INTENT_BASE = "com.squareup.cardreader.ble.disconnect."

    private const val EXTRA_PACKAGE = "EXTRA_PACKAGE"

    /** The constant time to wait for another app to receive disconnection result broadcast.  */
    internal val BROADCAST_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(20)

    /**
     * We call this "fake" because we never actually launch the intent, we just use it to identify all
     * installed POS packages, and we use that data to see if we need to do the dynamic shared lock
     * connection disconnection dance.
     */
    private val POS_PACKAGE_INSTALLED_INTENT =
      Intent("com.squareup.cardreader.ble.FAKE_INTENT")

    /**
     * To prevent all POS applications from hearing a given connection request, we dynamically
     * allocate an intent for the given MAC address.
     */
    private fun disconnectIntentActionFor(macAddress: String) = DISCONNECT_INTENT_BASE + macAddress
  }
}
