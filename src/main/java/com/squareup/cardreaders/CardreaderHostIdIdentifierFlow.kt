/*
 * Provides a flow of one BLE reader's saved entry. Collecting it collects the saved-readers flow
 * and emits, for each list, the matching reader, or null when none matches.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CardreaderHostIdIdentifierFlow(
  private val upstream: Flow<SavedCardreaders>,
  private val identifier: BleCardreaderIdentifier,
) : Flow<SavedCardreader?> {
  override suspend fun collect(collector: FlowCollector<SavedCardreader?>) = upstream.collect(
      CardreaderHostIdIdentifierCollector(collector, identifier)
  )
}
