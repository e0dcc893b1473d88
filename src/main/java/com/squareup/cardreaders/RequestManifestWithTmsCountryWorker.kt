/*
 * Asks one card reader for its firmware manifest and emits a single value that pairs that manifest
 * with the reader's firmware version and TMS country. Sending the request starts the run, and one
 * shared response stream is then filtered for the first reply of each of the three kinds.
 */
package com.squareup.cardreaders

import com.squareup.CountryCode
import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.OnFirmwareUpdateTmsCountryChanges
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.OnVersionInfo
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.ReceivedManifest
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.ptsFirmwareVersion
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take

class RequestManifestWithTmsCountryWorker(
  private val readerMessenger: SingleCardreaderMessenger
) : Worker<ManifestVersionAndTmsCountry> {

  /**
   * Any two instances of this class count as the same work under the default, so a running worker
   * is kept rather than restarted.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    return super.doesSameWorkAs(otherWorker)
  }

  override fun run(): Flow<ManifestVersionAndTmsCountry> {
    val responses = readerMessenger.responses.asFlow()

    // Since each input is cut to one item, combine emits exactly once, after all three replies
    // arrive, and then completes.
    return combine(
      responses.filterIsInstance<ReceivedManifest>().take(1),
      responses.filterIsInstance<OnVersionInfo>().take(1),
      responses.filterIsInstance<OnFirmwareUpdateTmsCountryChanges>().take(1)
    ) { manifest, versionInfo, tmsCountry ->
      ManifestVersionAndTmsCountry(
        manifest,
        versionInfo.ptsFirmwareVersion,
        CountryCode.parseCountryCode(tmsCountry.countryCode)
      )
    }.onStart {
      // Ask the reader for its manifest once collection begins.
      readerMessenger.send(FirmwareUpdateFeatureMessage.RequestManifest)
    }
  }
}
