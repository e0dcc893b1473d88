/*
 * Pipes a smart-reader state's outboundMessages flow into that same state's messenger until the
 * flow ends.
 */
package com.squareup.cardreaders

internal class OutboundMessageRelay(
  private val renderState: ReaderState
) {
  suspend fun run() {
    (renderState as ReaderState.ReaderInitialized.SmartReaderInitialized)
      .outboundMessages.collect(OutboundMessageCollector(renderState))
  }
}
