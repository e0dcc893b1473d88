package com.squareup.cardreaders

import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult
import com.squareup.protos.client.tarkin.Asset

/** What an [AssetUpdateWorker] reports while it sends a firmware update's assets to a reader. */
sealed class AssetUpdateOutput {
  /** [updatedAsset] is on the reader; [remainingAssets] are still to be sent. */
  data class AssetUpdateSuccess(
    val updatedAsset: Asset,
    val requiresReboot: Boolean,
    val remainingAssets: List<Asset>
  ) : AssetUpdateOutput()

  /** The reader refused the first of [remainingAssets] with [reason]. */
  data class AssetUpdateError(
    val reason: CrsFirmwareUpdateResult,
    val remainingAssets: List<Asset>
  ) : AssetUpdateOutput()

  /** Every asset is on the reader. */
  data class AssetUpdateFinished(
    val requiresReboot: Boolean
  ) : AssetUpdateOutput()
}
