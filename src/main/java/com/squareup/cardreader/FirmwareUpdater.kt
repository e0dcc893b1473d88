/*
 * Runs a card reader firmware update as a sequence of server-supplied assets, applied one at a
 * time. The reader's manifest arrives through InternalListener and goes to the external listener
 * to be sent to the server. The server's AssetUpdateResponse returns through
 * processFirmwareResponse, which builds one descriptor per asset and starts at index 0.
 * continueUpdates hands the asset at assetIndex to the dispatch. The success callback then
 * advances the index and either continues at once or schedules a delayed continuation on the main
 * thread. The outer class and the inner listener share assets, descriptors, assetIndex and the
 * assetDataBeingSent guard.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult
import com.squareup.protos.client.tarkin.Asset
import com.squareup.protos.client.tarkin.AssetUpdateRequest
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.thread.executor.MainThread
import kotlin.jvm.JvmStatic
import logcat.LogPriority
import logcat.logcat

@Deprecated(message = "Use Cardreaders and CardreaderPayments.")
public class FirmwareUpdater(
  private val cardReaderListeners: CardReaderListeners,
  private val cardReaderDispatch: () -> CardReaderDispatch,
  private val cardReader: () -> CardReader,
  private val cardReaderInfo: CardReaderInfo,
  private val mainThread: MainThread,
) : ResumesUpdates {

  /**
   * Read from cardReaderListeners on every access instead of cached, so a listener replaced there
   * is used by the next callback.
   */
  private val externalListener: Listener
    get() = cardReaderListeners.firmwareUpdateListener

  val internalListener: InternalListener = InternalListener()

  /** The type of update currently underway. */
  var updateType: UpdateType = UpdateType.NONE
    private set

  /**
   * assets and descriptors are parallel lists in the same order, both indexed by assetIndex.
   */
  private var assets: List<Asset>? = null
  private var descriptors: List<AssetDescriptor>? = null
  private var assetIndex: Int = 0
  /**
   * Set when an asset is handed to the dispatch and cleared by success, error, pause or reset;
   * while true, new responses and continue requests are dropped.
   */
  private var assetDataBeingSent: Boolean = false
  /**
   * Kept so that reset can cancel a delayed continuation that has not yet run.
   */
  private var continueUpdateRunnable: Runnable? = null

  override fun resumeUpdates() {
    continueUpdates()
  }

  /**
   * Clears only the send guard and any pending continuation; assets, descriptors and assetIndex
   * are kept, so a later resumeUpdates resends the same asset.
   */
  fun reset() {
    assetDataBeingSent = false
    continueUpdateRunnable?.let { runnable ->
      mainThread.cancel(runnable)
      continueUpdateRunnable = null
    }
  }

  fun processFirmwareResponse(updateResponse: AssetUpdateResponse?) {
    // Cleared before the response is inspected, so it is cleared even when the response is
    // ignored.
    cardReaderInfo.setReaderRequiresFirmwareUpdate(false)
    when {
      assetDataBeingSent -> logcat(TAG, LogPriority.DEBUG) {
        "#startUpdates called while asset update is already in progress."
      }
      // A null or empty response leaves any earlier assets, descriptors and updateType unchanged.
      updateResponse != null && !updateResponse.assets.isEmpty() -> {
        updateType = UpdateType.LCR
        assets = updateResponse.assets
        descriptors = buildAssetDescriptors(updateResponse.assets)
        startApplyingUpdates()
      }
      else -> logcat(TAG, LogPriority.DEBUG) { "No firmware updates to perform" }
    }
  }

  private fun startApplyingUpdates() {
    val descriptors = currentDescriptors()
    assetIndex = 0

    cardReaderInfo.setServerRequiresFirmwareUpdate(hasBlockingUpdates(descriptors))
    logcat(TAG, LogPriority.DEBUG) { "Firmware updates to perform: $descriptors" }

    externalListener.onFirmwareUpdateStarted(cardReaderInfo, descriptors)
    continueUpdates()
  }

  fun pauseUpdates() {
    assetDataBeingSent = false
    cardReaderDispatch().pauseFirmwareUpdate()
  }

  /**
   * For example, with 3 descriptors and assetIndex 1, this returns 2; it returns 0 before any
   * response has been processed.
   */
  fun updatesPending(): Int = descriptors?.let { it.size - assetIndex } ?: 0

  fun getCurrentAssetDescriptor(): AssetDescriptor? {
    descriptors?.let {
      // Bounds check needed because after the last asset succeeds assetIndex equals the list size.
      if (assetIndex in 0 until it.size) {
        return it[assetIndex]
      }
    }
    return null
  }

  private fun continueUpdates() {
    if (assetDataBeingSent) {
      logcat(TAG, LogPriority.DEBUG) {
        "#continueUpdates called while asset update is already in progress."
      }
      return
    }
    // Makes this a no-op before any response and after the final asset.
    if (updatesPending() == 0) {
      return
    }

    val descriptors = currentDescriptors()
    cardReaderInfo.setFirmwareUpdateInProgress(true)
    cardReaderInfo.setServerRequiresFirmwareUpdate(hasBlockingUpdates(descriptors))
    // Set before the dispatch call so that a re-entrant continueUpdates is dropped rather than
    // sending twice.
    assetDataBeingSent = true

    when (updateType) {
      UpdateType.LCR -> {
        val asset = currentAssets()[assetIndex]
        cardReaderDispatch().updateFirmware(asset)
      }
      UpdateType.NONE -> throw IllegalStateException(
        "Attempt to apply asset when update type is `None`."
      )
    }
  }

  private fun currentAssets(): List<Asset> = checkNotNull(assets) {
    "Firmware update assets are required while updates are in progress."
  }

  private fun currentDescriptors(): List<AssetDescriptor> = checkNotNull(descriptors) {
    "Firmware update descriptors are required while updates are in progress."
  }

  inner class InternalListener : CardReaderDispatch.FirmwareUpdateListener {

    override fun onManifestReceived(
      data: ByteArray,
      requiredUpdate: Boolean,
      lcrVersion: AssetUpdateRequest.CommsProtocolVersion,
    ) {
      // Records the reader's own view of whether an update is required, separate from the server's
      // blocking flag set when updates start.
      cardReaderInfo.setReaderRequiresFirmwareUpdate(requiredUpdate)
      externalListener.sendFirmwareManifestToServer(
        cardReader(),
        data,
        lcrVersion,
      )
    }

    override fun onFirmwareUpdateProgress(percentComplete: Int) {
      val descriptors = currentDescriptors()
      // Relies on progress arriving only while an asset is in flight, so assetIndex is within
      // descriptors.
      val currentAssetFwupDescriptor = descriptors[assetIndex]
      val updateType = if (currentAssetFwupDescriptor.blocking) "blocking" else "non-blocking"
      logcat(TAG, LogPriority.DEBUG) {
        "Firmware update ${assetIndex + 1}/${descriptors.size} - " +
            "$percentComplete% of $updateType update #$assetIndex complete."
      }
      externalListener.onFirmwareUpdateProgress(
        cardReaderInfo,
        currentAssetFwupDescriptor,
        percentComplete,
      )
    }

    override fun onFirmwareUpdateSuccess() {
      assetDataBeingSent = false
      // The guard is cleared first; callbacks arriving after completion or a final error are then
      // logged and ignored.
      if (!cardReaderInfo.isFirmwareUpdateInProgress()) {
        logcat(TAG, LogPriority.DEBUG) {
          "Cannot receive onFirmwareUpdateSuccess. No update is in progress."
        }
        return
      }
      val currentAssetFwupDescriptor = currentDescriptors()[assetIndex]
      // Any reboot value other than NO counts as requiring a reboot.
      val assetUpdatedRequiresReboot = currentAssetFwupDescriptor.reboot != Asset.Reboot.NO
      externalListener.onFirmwareUpdateAssetSuccess(cardReaderInfo, currentAssetFwupDescriptor)
      // Advanced only after the listener is told, so the listener receives the descriptor that was
      // just applied.
      assetIndex++
      logcat(TAG, LogPriority.DEBUG) { "Firmware update successful, remaining: " + updatesPending() }

      // After the last asset the reader is marked complete and updateType returns to NONE; the
      // lists stay set, but updatesPending is now 0.
      if (updatesPending() == 0) {
        cardReaderInfo.setFirmwareUpdatesComplete()
        externalListener.onFirmwareUpdateComplete(cardReaderInfo)
        updateType = UpdateType.NONE
        return
      }

      // Either condition delays the next asset by FWUP_REBOOT_WAIT_TIME_MSEC, 10 000 ms, instead
      // of sending it immediately.
      if (cardReaderInfo.supportsFirmwareUpdateFromSquidImage() || assetUpdatedRequiresReboot) {
        logcat(TAG, LogPriority.DEBUG) { "Firmware update successful, waiting for reboot" }
        scheduleContinueUpdateAfterReboot()
      } else {
        continueUpdates()
      }
    }

    override fun onFirmwareUpdateError(result: CrsFirmwareUpdateResult) {
      assetDataBeingSent = false
      if (!cardReaderInfo.isFirmwareUpdateInProgress()) {
        logcat(TAG, LogPriority.DEBUG) {
          "Cannot receive onFirmwareUpdateError. No update is in progress."
        }
        return
      }
      logcat(TAG, LogPriority.DEBUG) { "Firmware update failed: $result" }

      // The retry path exists only for these readers. assetIndex is not advanced, so the retry
      // resends the same asset. With SQUID_FWUP_RETRIES at 3, failures one and two schedule a
      // retry, and the third falls through to the error below.
      if (cardReaderInfo.supportsFirmwareUpdateFromSquidImage()) {
        val updateDescriptor = currentDescriptors()[assetIndex]
        updateDescriptor.retryCount++
        if (updateDescriptor.retryCount < SQUID_FWUP_RETRIES) {
          logcat(TAG, LogPriority.DEBUG) {
            "Scheduling firmware update retry number " + updateDescriptor.retryCount
          }
          scheduleContinueUpdateAfterReboot()
          return
        }
      }

      // Reached by other readers on the first failure, or once retries run out; clearing
      // in-progress makes later callbacks be ignored.
      cardReaderInfo.setFirmwareUpdateInProgress(false)
      externalListener.onFirmwareUpdateError(cardReaderInfo, result)
    }

    override fun onVersionInfo(firmwareVersions: Array<FirmwareAssetVersionInfo>) {
      // Not required for this class.
    }

    override fun onTmsCountryCode(tmsCountryCode: String) {
      // Not required for this class.
    }

    private fun scheduleContinueUpdateAfterReboot() {
      // Replaces the stored reference so that reset cancels the most recent continuation; when
      // run, the continuation calls continueUpdates.
      continueUpdateRunnable = Runnable { continueUpdates() }.also {
        mainThread.executeDelayed(it, FWUP_REBOOT_WAIT_TIME_MSEC)
      }
    }
  }

  enum class UpdateType { NONE, LCR }

  interface Listener {

    /**
     * Called when firmware update has gotten underway, specifies the list of assets that will be
     * updated.
     */
    fun onFirmwareUpdateStarted(
      cardReaderInfo: CardReaderInfo,
      assets: List<AssetDescriptor>,
    )

    /** Called as each asset in the firmware update is applied. */
    fun onFirmwareUpdateProgress(
      cardReaderInfo: CardReaderInfo,
      asset: AssetDescriptor,
      percentComplete: Int,
    )

    /** Called when a single asset has been successfully applied. */
    fun onFirmwareUpdateAssetSuccess(
      cardReaderInfo: CardReaderInfo,
      asset: AssetDescriptor,
    )

    /** Called when all assets have been successfully applied. */
    fun onFirmwareUpdateComplete(cardReaderInfo: CardReaderInfo)

    /** Called if an asset application fails. */
    fun onFirmwareUpdateError(
      cardReaderInfo: CardReaderInfo,
      result: CrsFirmwareUpdateResult,
    )

    /** Called with the reader's firmware manifest, to be sent to the server for the given comms protocol version. */
    fun sendFirmwareManifestToServer(
      cardReader: CardReader,
      manifest: ByteArray,
      commsProtocolVersion: AssetUpdateRequest.CommsProtocolVersion,
    )
  }

  /**
   * Per-asset metadata shown to listeners; only retryCount changes, and only on the retry path.
   */
  class AssetDescriptor(
    @JvmField val blocking: Boolean,
    @JvmField val reboot: Asset.Reboot,
    @JvmField val size: Long,
  ) {
    @JvmField var retryCount: Int = 0

    override fun toString(): String {
      return "AssetDescriptor{" +
          "blocking=" + blocking +
          ", reboot=" + reboot +
          ", size=" + size +
          ", retryCount=" + retryCount +
          "}"
    }
  }

  companion object {
    private const val TAG = "FirmwareUpdater"
    private const val FWUP_REBOOT_WAIT_TIME_MSEC = 10000L
    private const val SQUID_FWUP_RETRIES = 3

    /**
     * Builds exactly one descriptor per asset in input order, so positions line up with the assets
     * list.
     */
    @JvmStatic fun buildAssetDescriptors(assets: List<Asset>): List<AssetDescriptor> {
      val descriptors = ArrayList<AssetDescriptor>(assets.size)
      for (asset in assets) {
        val blocking: Boolean = asset.is_blocking
        val reboot: Asset.Reboot = asset.requires_reboot
        // Size is the byte length of the asset's encrypted payload.
        val size = asset.encrypted_data.size.toLong()
        val descriptor = AssetDescriptor(blocking, reboot, size)
        descriptors.add(descriptor)
      }
      return descriptors
    }

    /**
     * Returns true if any descriptor is blocking, and false for an empty list.
     */
    @JvmStatic fun hasBlockingUpdates(assetDescriptors: List<AssetDescriptor>): Boolean {
      for (descriptor in assetDescriptors) {
        if (descriptor.blocking) {
          return true
        }
      }
      return false
    }
  }
}
