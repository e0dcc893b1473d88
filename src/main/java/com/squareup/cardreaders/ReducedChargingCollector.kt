/*
 * Turns each Boolean it collects into a ConfigureReducedChargingMode power message sent to the
 * smart reader's messenger; both true and false produce a message.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PowerFeatureMessage
import kotlinx.coroutines.flow.FlowCollector

internal class ReducedChargingCollector(
  private val renderState: ReaderState,
) : FlowCollector<Boolean> {

  override suspend fun emit(value: Boolean) {
    (renderState as ReaderState.ReaderInitialized.SmartReaderInitialized)
      .readerMessenger
      .send(PowerFeatureMessage.ConfigureReducedChargingMode(value))
  }
}
