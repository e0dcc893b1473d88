/*
 * From each saved-readers list, picks the first reader whose identifier equals the given BLE
 * identifier and emits it downstream.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import kotlinx.coroutines.flow.FlowCollector

internal class CardreaderHostIdIdentifierCollector(
  private val collector: FlowCollector<SavedCardreader?>,
  private val identifier: BleCardreaderIdentifier,
) : FlowCollector<SavedCardreaders> {
  override suspend fun emit(savedCardreaders: SavedCardreaders) {
    // When nothing matches, null is emitted rather than skipped, so downstream sees the reader
    // disappear.
    val cardreader = savedCardreaders.cardreaders.find {
      it.identifier == identifier
    }
    collector.emit(cardreader)
  }
}
