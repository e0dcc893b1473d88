/*
 * Reacts to each Unit emitted by a request flow by logging at INFO under the BleConnector tag and
 * then calling disconnect on the shared BleConnectionStateMachine.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.BleConnectionStateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import logcat.LogPriority
import logcat.logcat

internal class DisconnectRequestCollector(
  private val scope: CoroutineScope,
  private val stateMachine: BleConnectionStateMachine
) : FlowCollector<Unit> {

  /**
   * The Unit value carries no data, so every emission calls disconnect again, including repeated
   * ones.
   */
  override suspend fun emit(it: Unit) {
    scope.logcat(LogPriority.INFO, "BleConnector") { "Disconnecting from request" }
    stateMachine.disconnect()
  }
}
