/*
 * Reports, as a flow, whether any presentation-category display is attached, emitting Failure
 * while at least one is and Success when none are. The state is sent once on collection and again
 * whenever a display is added, changed or removed, through a listener called on the main thread.
 * This goes on until the collector cancels.
 */
package com.squareup.secure.realtime.rules

import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A rule checks if an external monitor (presentation display) is connected to the device. Returns
 * [RealtimeSecurityCheckResult.Failure] if it is connected, returns [RealtimeSecurityCheckResult.Success] if it isn't.
 */
class ExternalMonitorRule(
  private val displayManager: DisplayManager,
  override val ruleName: String = ExternalMonitorRule::class.java.simpleName,
  override val errorMessageResId: Int
) : RealtimeSecurityCheckRule {

  override fun evaluate(): Flow<RealtimeSecurityCheckResult> = callbackFlow {
    // Re-queries the whole display list on every call rather than using the displayId passed to
    // the listener.
    val sendResult = {
      val displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)
      val hasExternalMonitor = displays.isNotEmpty()
      trySend(
        if (hasExternalMonitor) {
          RealtimeSecurityCheckResult.Failure(this@ExternalMonitorRule)
        } else {
          RealtimeSecurityCheckResult.Success
        }
      )
    }
    val listener = object : DisplayManager.DisplayListener {
      override fun onDisplayAdded(displayId: Int) {
        sendResult()
      }

      override fun onDisplayChanged(displayId: Int) {
        sendResult()
      }

      override fun onDisplayRemoved(displayId: Int) {
        sendResult()
      }
    }
    sendResult()
    displayManager.registerDisplayListener(listener, Handler(Looper.getMainLooper()))
    // Unregistering on close stops callbacks from reaching a channel that is no longer collected.
    awaitClose {
      displayManager.unregisterDisplayListener(listener)
    }
  }.distinctUntilChanged()
}
