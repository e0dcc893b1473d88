package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.ptsFirmwareVersion
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.Flow

/**
 * A [Worker] that requests the firmware manifest through the [SingleCardreaderMessenger]
 * and emits a [ManifestAndVersionInfo] once both the manifest and the version info arrive.
 */
class RequestManifestWorker(
  private val readerMessenger: SingleCardreaderMessenger
) : Worker<ManifestAndVersionInfo> {
  /**
   * Upon launching this worker, we should:
   *  - Subscribe to messages from the PTS.
   *  - Send a "request manifest" message.
   *  - Wait for the first 'ReceivedManifest' and 'OnVersionInfo' messages and combine them.
   */
  override fun run(): Flow<ManifestAndVersionInfo> {
    val responses = readerMessenger.responses.asFlow()

    // Later manifests are ignored.
    val manifest = responses
        .filterIsInstance<FirmwareUpdateFeatureOutput.ReceivedManifest>()
        .take(1)

    val versionInfo =
      responses
          .filterIsInstance<FirmwareUpdateFeatureOutput.OnVersionInfo>()
          .take(1)

    // combine waits for one value from each side, and with take(1) on both it emits exactly one
    // result and completes. If either message never arrives, nothing is emitted.
    return manifest
        .combine(versionInfo) { manifest, versionInfo ->
          ManifestAndVersionInfo(manifest, versionInfo.ptsFirmwareVersion)
        }
        .onStart {
          // This runs when the flow is collected, so each collection sends its own request.
          readerMessenger.send(FirmwareUpdateFeatureMessage.RequestManifest)
        }
  }
}
