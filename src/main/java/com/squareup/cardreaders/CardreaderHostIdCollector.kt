/*
 * Maps each saved card reader to the host id in its metadata and passes it downstream.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector

internal class CardreaderHostIdCollector(
  private val collector: FlowCollector<Byte?>,
) : FlowCollector<SavedCardreader> {
  override suspend fun emit(savedCardreader: SavedCardreader) {
    collector.emit(savedCardreader.metadata.hostId)
  }
}
