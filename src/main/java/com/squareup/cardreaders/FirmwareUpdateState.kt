package com.squareup.cardreaders

import com.squareup.CountryCode
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.ReceivedManifest
import com.squareup.protos.client.tarkin.Asset

/**
 * The steps of [RealFirmwareUpdateWorkflow]: read the reader's manifest, ask the server for the
 * assets it needs, send them to the reader, and wait for its reboot. [ptsFirmwareVersion] and
 * [tmsCountryCode] are what the reader last reported, once known.
 */
sealed class FirmwareUpdateState {
  data object WaitingForInit : FirmwareUpdateState()

  data class RequestingManifest(
    val ptsFirmwareVersion: String? = null,
    val tmsCountryCode: CountryCode? = null
  ) : FirmwareUpdateState()

  data class SendingManifestToServer(
    val manifestInfo: ReceivedManifest,
    val ptsFirmwareVersion: String?,
    val tmsCountryCode: CountryCode?
  ) : FirmwareUpdateState()

  /** [worker] sends the assets; [percentage] is the overall progress. */
  data class UpdatingFirmware(
    val worker: AssetUpdateWorker,
    val isBlocking: Boolean,
    val percentage: Int,
    val retryCount: Int,
    val ptsFirmwareVersion: String?,
    val tmsCountryCode: CountryCode?,
    val cachedManifest: ReceivedManifest,
    val isTmsOnlyUpdate: Boolean
  ) : FirmwareUpdateState()

  data class WaitingForReaderReboot(
    val remainingAssets: List<Asset>,
    val isBlocking: Boolean,
    val didUpdate: Boolean,
    val percentage: Int,
    val ptsFirmwareVersion: String?,
    val tmsCountryCode: CountryCode?,
    val cachedManifest: ReceivedManifest
  ) : FirmwareUpdateState()

  data object RetryOrFail : FirmwareUpdateState()

  /** All assets went over; [recheckFwup] asks the reader's manifest again afterwards. */
  data class Completing(
    val isBlocking: Boolean,
    val ptsFirmwareVersion: String?,
    val tmsCountryCode: CountryCode?,
    val cachedManifest: ReceivedManifest,
    val recheckFwup: Boolean
  ) : FirmwareUpdateState()

  /** A country-only (TMS) update went over: the reader's new manifest is read in place. */
  data class RefreshingManifestAfterTmsOnlyUpdate(
    val isBlocking: Boolean,
    val ptsFirmwareVersion: String?,
    val preUpdateTmsCountryCode: CountryCode?
  ) : FirmwareUpdateState()

  /** Done, for now: [cachedManifest] is sent again at the next periodic check. */
  sealed class FinalState : FirmwareUpdateState() {
    abstract val ptsFirmwareVersion: String?
    abstract val tmsCountryCode: CountryCode?
    abstract val cachedManifest: ReceivedManifest

    data class Complete(
      val didUpdate: Boolean,
      val isBlocking: Boolean = false,
      override val ptsFirmwareVersion: String?,
      override val tmsCountryCode: CountryCode?,
      override val cachedManifest: ReceivedManifest,
      val recheckFwup: Boolean = false
    ) : FinalState()

    data class FirmwareUpdateFailed(
      val serverBlockingUpdate: Boolean,
      val reason: String,
      override val ptsFirmwareVersion: String?,
      override val tmsCountryCode: CountryCode?,
      override val cachedManifest: ReceivedManifest
    ) : FinalState()
  }
}
