/*
 * Provides a flow of host ids from a saved-reader flow, with exactly one possibly null id per
 * upstream reader.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CardreaderHostIdFlow(
  private val upstream: Flow<SavedCardreader>,
) : Flow<Byte?> {
  override suspend fun collect(collector: FlowCollector<Byte?>) = upstream.collect(
      CardreaderHostIdCollector(collector)
  )
}
