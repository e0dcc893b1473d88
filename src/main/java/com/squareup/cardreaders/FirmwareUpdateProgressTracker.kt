package com.squareup.cardreaders

import com.squareup.protos.client.tarkin.Asset

/**
 * Follows a reader's firmware update over all its assets, so that one overall percentage can be
 * shown, also across the reboots (and, for USB readers, the reconnections) between assets.
 */
interface FirmwareUpdateProgressTracker {
  /** True while the reader is expected to reboot, so its disconnection doesn't end the update. */
  var readerRebootExpected: Boolean

  fun onFirmwareUpdateStarted(assets: List<Asset>)

  fun onAssetUpdateSuccess(asset: Asset)

  fun onFirmwareUpdateCompleted()

  fun onReaderDisconnected()

  /** The update's overall progress, in percent, while [asset] is at [assetPercentage]. */
  fun getOverallProgress(
    asset: Asset?,
    assetPercentage: Int,
  ): Int

  fun recoverFirmwareUpdateProgress(
    serialNumber: String,
    cardreaderIdentifier: CardreaderIdentifier
  )
}
