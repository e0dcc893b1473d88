package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult
import com.squareup.protos.client.tarkin.Asset
import com.squareup.protos.client.tarkin.AssetUpdateRequest

/** The older card reader API's requests to one reader's native features (its firmware update). */
interface CardReaderDispatch {
  /** Sends [asset] to the reader to be applied. */
  fun updateFirmware(asset: Asset)

  /** Stops sending firmware to the reader until updates resume. */
  fun pauseFirmwareUpdate()

  /** What the reader's firmware update feature reports. */
  interface FirmwareUpdateListener {
    /** The reader's firmware manifest, whether it requires an update, and its comms version. */
    fun onManifestReceived(
      data: ByteArray,
      requiredUpdate: Boolean,
      lcrVersion: AssetUpdateRequest.CommsProtocolVersion,
    )

    fun onFirmwareUpdateProgress(percentComplete: Int)

    fun onFirmwareUpdateSuccess()

    fun onFirmwareUpdateError(result: CrsFirmwareUpdateResult)

    fun onVersionInfo(firmwareVersions: Array<FirmwareAssetVersionInfo>)

    fun onTmsCountryCode(tmsCountryCode: String)
  }
}

/** The listeners of the older card reader API that the app registers. */
interface CardReaderListeners {
  val firmwareUpdateListener: FirmwareUpdater.Listener
}

/** Something paused (e.g. firmware updates) that can go on. */
interface ResumesUpdates {
  fun resumeUpdates()
}
