/*
 * Asks a connected smart reader for the ENABLE_RECORD_V2 feature flag by sending it a
 * GetReaderFeatureFlag system-feature message.
 */
package com.squareup.cdx.record

import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreaders.Cardreader
import kotlinx.coroutines.flow.FlowCollector

private suspend fun requestRecordV2Flag(
  reader: Cardreader.Connected.ConnectedSmart,
  messageFlow: FlowCollector<SystemFeatureOutput>
) {
  reader.sendMessage(
    SystemFeatureMessage.GetReaderFeatureFlag(ENABLE_RECORD_V2)
  )
}
