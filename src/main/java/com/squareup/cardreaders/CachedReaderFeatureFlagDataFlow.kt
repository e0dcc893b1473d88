/*
 * Provides a flow of one reader's cached feature-flag data built on a preferences flow. Each
 * collection collects the upstream through a decoding collector, so every preferences emission
 * yields one possibly null value.
 */
package com.squareup.cardreaders

import androidx.datastore.preferences.core.Preferences
import com.squareup.cardreaders.CardreaderStore.ReaderFeatureFlagData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CachedReaderFeatureFlagDataFlow(
  private val upstream: Flow<Preferences>,
  private val store: RealCardreaderStore,
  private val serialNumber: String,
) : Flow<ReaderFeatureFlagData?> {
  override suspend fun collect(collector: FlowCollector<ReaderFeatureFlagData?>) = upstream.collect(
      CachedReaderFeatureFlagDataCollector(collector, store, serialNumber)
  )
}
