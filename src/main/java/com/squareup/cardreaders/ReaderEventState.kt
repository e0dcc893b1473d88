package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareAssetVersionInfo
import com.squareup.cardreader.SystemFeatureOutput

/** What [ReaderEventWorkflow] has collected from a reader's events so far. */
data class ReaderEventState(
  val readerErrors: Set<SystemFeatureOutput.ReaderNotification> = emptySet(),
  val traceIdInfo: TraceIdInfo = TraceIdInfo(),
  val firmwareVersions: List<FirmwareAssetVersionInfo> = emptyList()
)
