package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult
import com.squareup.cardreaders.AssetUpdateOutput.AssetUpdateError
import com.squareup.cardreaders.AssetUpdateOutput.AssetUpdateFinished
import com.squareup.cardreaders.AssetUpdateOutput.AssetUpdateSuccess
import com.squareup.protos.client.tarkin.Asset
import com.squareup.protos.client.tarkin.Asset.Reboot
import com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable
import com.squareup.workflow1.Worker
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlin.collections.asList
import kotlin.collections.slice

class AssetUpdateWorker(
    val assets: List<Asset>,
    private val messenger: SingleCardreaderMessenger,
) : Worker<AssetUpdateOutput> {

  /** Index of the currently running asset. */
  var currentAssetIndex: Int = -1

  /** Current asset, or null if not running yet. */
  val currentAsset: Asset?
    get() = assets.getOrNull(currentAssetIndex)

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    // Any other AssetUpdateWorker counts as the same work, whatever its asset list.
    return otherWorker is AssetUpdateWorker
  }

  override fun run(): Flow<AssetUpdateOutput> = flow {
    // Run the assets one at a time - if any of them stop the updating flow, we return from inside
    // the loop.
    assets.forEachIndexed { index, asset ->
      val assetUpdateResult = updateFirmwareWithAsset(index, asset)
      emit(assetUpdateResult)
      // If we got an error or a successful update that requires a reboot (and has remaining
      // assets), we can't run any more assets at this time.
      if (assetUpdateResult is AssetUpdateError ||
          (assetUpdateResult is AssetUpdateSuccess &&
              assetUpdateResult.requiresReboot &&
              assetUpdateResult.remainingAssets.isNotEmpty())
      ) {
        // A reboot needed by the last asset does not stop here, so the loop ends and Finished is
        // still emitted.
        return@flow
      }
    }

    // All assets successfully run!
    val requiresReboot = assets.any { it.requires_reboot != Reboot.NO }
    emit(AssetUpdateFinished(requiresReboot))
  }

  /**
   * Updates the firmware using the given [asset].
   */
  private suspend fun updateFirmwareWithAsset(
    assetIndex: Int,
    asset: Asset,
  ): AssetUpdateOutput {
    currentAssetIndex = assetIndex

    // Tarkin Asset uses ByteStrings, but we need regular byte lists for SmartBus. The
    // Asset.block_index_table message is encoded to bytes here; a missing table becomes empty.
    val assetHeaderBytes = asset.header.toByteArray()
    val encodedDataBytes = asset.encrypted_data.toByteArray()
    val indexTableBytes = if (asset.block_index_table == null) {
      byteArrayOf()
    } else {
      AssetEncodedBlockIndexTable.ADAPTER.encode(asset.block_index_table)
    }

    val updateMessage = FirmwareUpdateFeatureMessage.Update(
        assetHeaderBytes.asList(),
        encodedDataBytes.asList(),
        indexTableBytes.asList()
    )

    // Wait on the message to complete before moving on to the next asset.
    val complete = callbackFlow {
      // Subscribe before sending, so an UpdateComplete that arrives right after the send is not
      // missed. Closing the flow after the first match disposes the subscription.
      val disposable = messenger.responses.subscribe { trySend(it) }
      messenger.send(updateMessage)
      awaitClose { disposable.dispose() }
    }
        .filterIsInstance<FirmwareUpdateFeatureOutput.UpdateComplete>()
        .first()

    val fwupResult = CrsFirmwareUpdateResult.swigToEnum(complete.resultCode)
    // Every result code other than success is reported as an error.
    return when (fwupResult) {
      CrsFirmwareUpdateResult.CRS_FWUP_RESULT_SUCCESS -> {
        val requiresReboot = asset.requires_reboot != Reboot.NO
        // On success the current asset is dropped; with three assets, success at index 0 leaves
        // assets 1 and 2.
        val remainingAssets = assets.slice(assetIndex + 1 until assets.size)
        AssetUpdateSuccess(
            asset,
            requiresReboot,
            remainingAssets
        )
      }
      else -> {
        // On failure the failed asset stays in the remaining list; with three assets, failing at
        // index 1 leaves assets 1 and 2.
        val remainingAssets = assets.slice(assetIndex until assets.size)
        AssetUpdateError(fwupResult, remainingAssets)
      }
    }
  }
}
