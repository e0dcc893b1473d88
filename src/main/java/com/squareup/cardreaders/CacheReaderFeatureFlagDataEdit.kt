/*
 * Stores one reader's feature-flag request and response bytes in a preferences edit. The class is
 * an edit step that is invoked with the MutablePreferences being changed. It encodes both arrays
 * as a protobuf ReaderFeatureFlagData and writes the result under the key the store derives from
 * the serial number.
 */
package com.squareup.cardreaders

import androidx.datastore.preferences.core.MutablePreferences
import com.squareup.cardreaders.CardreaderStore.ReaderFeatureFlagData
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.protobuf.ProtoBuf

internal class CacheReaderFeatureFlagDataEdit(
  private val store: RealCardreaderStore,
  private val serialNumber: String,
  private val request: ByteArray,
  private val response: ByteArray,
) {
  @OptIn(ExperimentalSerializationApi::class)
  suspend operator fun invoke(preferences: MutablePreferences) {
    try {
      // The bytes are encoded before anything is assigned, so a failure skips the write and leaves
      // any earlier entry for this serial number in place.
      preferences[store.getReaderFeatureFlagCacheKey(serialNumber)] = ProtoBuf.encodeToByteArray(
          ReaderFeatureFlagData.serializer(),
          ReaderFeatureFlagData(request, response)
      )
    } catch (e: SerializationException) {
      // Caching the response is a best-effort operation.
    } catch (e: IllegalArgumentException) {
      // Caching the response is a best-effort operation.
    }
  }
}
