package com.squareup.cardreaders

import com.squareup.CountryCode

/**
 * Where a reader stands with its firmware update, with the firmware version and the TMS country
 * code that the reader reported so far.
 */
sealed class FirmwareUpdateReadiness {
  abstract val ptsFirmwareVersion: String?
  abstract val tmsCountryCode: CountryCode?

  /** The reader can't be updated; it reports no version. */
  data object FwupNotSupported : FirmwareUpdateReadiness() {
    override val ptsFirmwareVersion: String? get() = null
    override val tmsCountryCode: CountryCode? get() = null
  }

  data class CheckingForUpdates(
    override val ptsFirmwareVersion: String?,
    override val tmsCountryCode: CountryCode?
  ) : FirmwareUpdateReadiness()

  data class NoUpdateAvailable(
    override val ptsFirmwareVersion: String?,
    override val tmsCountryCode: CountryCode?
  ) : FirmwareUpdateReadiness()

  /** An update that runs while the reader still takes payments. */
  data class UpdatingNonBlocking(
    val percentage: Int,
    override val ptsFirmwareVersion: String?,
    override val tmsCountryCode: CountryCode?
  ) : FirmwareUpdateReadiness()

  data class UpdateFinished(
    override val ptsFirmwareVersion: String?,
    override val tmsCountryCode: CountryCode?
  ) : FirmwareUpdateReadiness()

  /** The reader can't take payments until the update is done. */
  sealed class NotReady : FirmwareUpdateReadiness() {
    data class UpdatingBlocking(
      val percentage: Int,
      override val ptsFirmwareVersion: String?,
      override val tmsCountryCode: CountryCode?
    ) : NotReady()

    data class NotReadyFailed(
      override val ptsFirmwareVersion: String?,
      override val tmsCountryCode: CountryCode?
    ) : NotReady()

    /** The reader must check with the server for a required update first. */
    data object RequiredUpdateCheck : NotReady() {
      override val ptsFirmwareVersion: String? get() = null
      override val tmsCountryCode: CountryCode? get() = null
    }

    /** The reader has no TMS country and needs an update that sets it. */
    data object MissingTmsUpdateRequired : NotReady() {
      override val ptsFirmwareVersion: String? get() = null
      override val tmsCountryCode: CountryCode? get() = null
    }
  }
}
