/*
 * A lifecycle worker that acts only on stop: when the workflow stops running it, onStopped logs
 * and then disconnects the shared BleConnectionStateMachine.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.BleConnectionStateMachine
import com.squareup.workflow1.LifecycleWorker
import logcat.LogPriority
import logcat.logcat

internal class StopWorker(
  private val stateMachine: BleConnectionStateMachine
) : LifecycleWorker() {

  override fun onStopped() {
    logcat("BleConnector", LogPriority.INFO) { "onCancelled" }
    stateMachine.disconnect()
  }
}
