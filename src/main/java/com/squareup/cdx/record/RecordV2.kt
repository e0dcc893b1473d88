package com.squareup.cdx.record

import com.squareup.cardreader.SystemFeatureMessage.GetReaderFeatureFlag
import com.squareup.cardreader.SystemFeatureMessage.OverrideReaderFeatureFlag
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart

/** The reader feature flag that turns on the second version of record reads and writes. */
internal const val ENABLE_RECORD_V2 = "enable_record_v2"

/**
 * Turns record v2 on in the reader, then asks for the flag back: the reader answers with a
 * GetFeatureFlagResult that says whether it took it.
 */
internal fun ConnectedSmart.enableReadWriteRecordV2() {
  sendMessage(OverrideReaderFeatureFlag(mapOf(ENABLE_RECORD_V2 to true)))
  sendMessage(GetReaderFeatureFlag(ENABLE_RECORD_V2))
}
