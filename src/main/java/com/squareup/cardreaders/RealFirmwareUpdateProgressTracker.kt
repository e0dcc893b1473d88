package com.squareup.cardreaders

import com.squareup.protos.client.tarkin.Asset
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import kotlin.math.max
import logcat.LogPriority
import logcat.logcat

@ContributesBinding(AppScope::class)
class RealFirmwareUpdateProgressTracker(
  private val firmwareUpdateProgressStore: FirmwareUpdateProgressStore
) : FirmwareUpdateProgressTracker {
  private var totalUpdateSize: Int = 0
  private var completedUpdateSize: Int = 0
  private var maxOverallProgress: Int = 0
  private var restartProgressFloor: Int = 0
  private var serialNumber: String? = null
  override var readerRebootExpected: Boolean = false

  override fun onFirmwareUpdateStarted(assets: List<Asset>) {
    var newTotalUpdateSize = 0
    assets.forEach { asset ->
      newTotalUpdateSize += asset.encrypted_data.size
    }
    // A smaller new asset set falls through both branches and leaves all state unchanged.
    if (totalUpdateSize == 0) {
      totalUpdateSize = newTotalUpdateSize
    } else if (newTotalUpdateSize >= totalUpdateSize) {
      // Restarted with the same or a larger asset set: continue from the progress already shown.
      logcat(TAG, LogPriority.INFO) {
        "Firmware update restarted with same/larger asset set " +
          "(new=$newTotalUpdateSize, old=$totalUpdateSize). " +
          "Scaling progress from $maxOverallProgress%."
      }
      // The floor is not saved to the store, so a recovered session starts with no floor.
      restartProgressFloor = maxOverallProgress
      completedUpdateSize = 0
      totalUpdateSize = newTotalUpdateSize
    }
  }

  override fun onAssetUpdateSuccess(asset: Asset) {
    completedUpdateSize += asset.encrypted_data.size
  }

  override fun onFirmwareUpdateCompleted() {
    // Reset progress tracking state at the end of firmware update.
    resetTracker()
  }

  override fun onReaderDisconnected() {
    if (!readerRebootExpected) {
      resetTracker()
    } else {
      // Progress is saved only for an expected reboot, to be read back on reconnect; the flag is
      // cleared so later disconnects reset.
      saveFwupProgress()
      readerRebootExpected = false
    }
  }

  override fun getOverallProgress(
    asset: Asset?,
    assetPercentage: Int,
  ): Int {
    val assetTotalSize = asset?.encrypted_data?.size ?: 0
    val assetProgressSize = (assetPercentage / 100.0f) * assetTotalSize
    // The sum is a Float, so this is floating-point division. Example: total 1000, completed 300,
    // current asset 200 at 50% gives 400 / 1000 * 100 = 40.
    val rawProgress = ((completedUpdateSize + assetProgressSize) / totalUpdateSize * 100).toInt()
    // After a restart within session, scale raw progress into the remaining range
    // above the floor so it keeps advancing from where it left off.
    val scaledProgress = if (restartProgressFloor > 0) {
      // Integer math. Example: floor 40 and raw 50 give 40 + 50 * 60 / 100 = 70.
      restartProgressFloor + rawProgress * (MAX_PROGRESS - restartProgressFloor) / 100
    } else {
      rawProgress
    }
    // Reported progress never goes backwards until resetTracker runs.
    maxOverallProgress = max(maxOverallProgress, scaledProgress)
    if (maxOverallProgress > MAX_PROGRESS) {
      logcat(TAG, LogPriority.ERROR) {
        "Progress overflow detected: $maxOverallProgress%. " +
          "completedUpdateSize=$completedUpdateSize, totalUpdateSize=$totalUpdateSize, " +
          "assetPercentage=$assetPercentage, assetTotalSize=$assetTotalSize"
      }
      maxOverallProgress = MAX_PROGRESS
    }
    return maxOverallProgress
  }

  /**
   * Recovers any firmware update progress previously saved to storage for the specified reader.
   *
   * Only USB readers are handled; the stored progress is cleared once read.
   * @param serialNumber The serial number of the reader whose progress needs to be recovered.
   * @param cardreaderIdentifier The identifier of the connected cardreader.
   */
  override fun recoverFirmwareUpdateProgress(
    serialNumber: String,
    cardreaderIdentifier: CardreaderIdentifier
  ) {
    // Other reader types do not set serialNumber, so saveFwupProgress never writes for them.
    if (cardreaderIdentifier is CardreaderIdentifier.UsbCardreaderIdentifier) {
      this.serialNumber = serialNumber
      firmwareUpdateProgressStore.getProgress(serialNumber)?.let { fwupData ->
        totalUpdateSize = fwupData.totalUpdateSize
        completedUpdateSize = fwupData.completedUpdateSize
        maxOverallProgress = fwupData.maxOverallProgress
      }
      // Cleared after reading so the same saved progress is applied only once.
      firmwareUpdateProgressStore.clearProgress(serialNumber)
    }
  }

  /**
   * Saves the current firmware update progress to storage, keyed by the
   * serial number of the reader being updated.
   * @see recoverFirmwareUpdateProgress
   */
  private fun saveFwupProgress() {
    serialNumber?.let { sn ->
      firmwareUpdateProgressStore.saveProgress(
        sn,
        FirmwareUpdateProgress(
          totalUpdateSize,
          completedUpdateSize,
          maxOverallProgress
        )
      )
    }
  }

  private fun resetTracker() {
    totalUpdateSize = 0
    completedUpdateSize = 0
    maxOverallProgress = 0
    restartProgressFloor = 0
    readerRebootExpected = false
  }

  companion object {
    private const val MAX_PROGRESS = 100
    private const val TAG = "FirmwareUpdateProgressTracker"
  }
}
