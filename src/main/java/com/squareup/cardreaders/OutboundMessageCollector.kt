/*
 * Sends each ReaderInput it collects to the smart reader's messenger, unchanged.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage
import kotlinx.coroutines.flow.FlowCollector

internal class OutboundMessageCollector(
  private val renderState: ReaderState
) : FlowCollector<ReaderMessage.ReaderInput> {

  /**
   * The cast runs on every emit, and a state other than SmartReaderInitialized throws
   * ClassCastException.
   */
  override suspend fun emit(value: ReaderMessage.ReaderInput) {
    (renderState as ReaderState.ReaderInitialized.SmartReaderInitialized)
      .readerMessenger
      .send(value)
  }
}
