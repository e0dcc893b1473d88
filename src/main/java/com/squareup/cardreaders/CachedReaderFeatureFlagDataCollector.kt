/*
 * Converts each preferences snapshot into one reader's cached feature-flag data and passes it to
 * the wrapped collector. It reads the bytes stored under the store's key for the serial number and
 * decodes them as a protobuf ReaderFeatureFlagData.
 */
package com.squareup.cardreaders

import androidx.datastore.preferences.core.Preferences
import com.squareup.cardreaders.CardreaderStore.ReaderFeatureFlagData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.protobuf.ProtoBuf

internal class CachedReaderFeatureFlagDataCollector(
  private val collector: FlowCollector<ReaderFeatureFlagData?>,
  private val store: RealCardreaderStore,
  private val serialNumber: String,
) : FlowCollector<Preferences> {
  @OptIn(ExperimentalSerializationApi::class)
  override suspend fun emit(preferences: Preferences) {
    // A missing key and bytes that fail to decode both give null, so downstream cannot tell them
    // apart.
    val data = preferences[store.getReaderFeatureFlagCacheKey(serialNumber)]?.let { proto ->
      try {
        ProtoBuf.decodeFromByteArray(ReaderFeatureFlagData.serializer(), proto)
      } catch (e: SerializationException) {
        // Failure to deserialize means the cached value is invalid.
        null
      } catch (e: IllegalArgumentException) {
        // Also means the cached value is invalid.
        null
      }
    }
    // Every upstream snapshot emits once, including repeated nulls, because nothing here drops
    // duplicates.
    collector.emit(data)
  }
}
