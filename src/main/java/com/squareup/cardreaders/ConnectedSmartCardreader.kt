/*
 * Holds what is known of a connected smart reader, together with the account country and a PCI
 * checker used to gate payments. The private readiness check tries PCI lethality first, then a TMS
 * country mismatch, and only then falls back to interactionData. interactionReadiness spreads that
 * one result over each interaction the features support. All other interactions are marked
 * unsupported, and the dip slot override comes before dips. sendMessage only queues input on the
 * shared flow; another party delivers it.
 */
package com.squareup.cardreaders

import com.squareup.CountryCode
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.FirmwareAssetVersionInfo
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.pcicompliance.PciComplianceChecker
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A connected smart reader as [CardreaderWorkflow] renders it. [interactionData] is the reader's
 * overall readiness; [interactionReadiness] applies it to each kind of interaction that the
 * reader's features allow. Messages sent go to [outboundMessages], which the workflow relays to
 * the reader.
 */
internal data class ConnectedSmartCardreader(
  override val cardreaderConnectionId: CardreaderConnectionId,
  override val type: CardreaderType,
  override val messages: Observable<ReaderMessage.ReaderOutput>,
  val outboundMessages: MutableSharedFlow<ReaderMessage.ReaderInput>,
  val interactionData: Readiness,
  override val cardreaderFeatures: CardreaderFeatures,
  override val serialNumber: String,
  override val firmwareVersion: String,
  override val fwupState: FirmwareUpdateReadiness,
  override val cardInserted: Boolean,
  override val batteryState: BatteryState,
  override val tamperState: TamperState,
  override val errors: Set<SystemFeatureOutput.ReaderNotification>,
  override val traceIdInfo: TraceIdInfo,
  override val firmwareVersions: List<FirmwareAssetVersionInfo>,
  override val name: String?,
  val accountCountryCode: CountryCode?,
  val pciComplianceChecker: PciComplianceChecker,
  override val wirelessConnectionState: WirelessConnectionState,
  val dipSlotOverride: Boolean,
  val secureSession: SecureSessionReadiness,
  override val capabilities: Set<SystemFeatureOutput.ReaderCapability>?,
  override val pendingUpdateStatus: PendingUpdateStatus
) : Cardreader.Connected.ConnectedSmart() {

  /**
   * The readiness for payments: a reader whose firmware is past its PCI lethality date, or whose
   * firmware was set up for another country than the account's, takes none.
   */
  private val readiness: Readiness
    get() = when {
      // Checked first, so a lethality failure hides any country mismatch.
      !pciComplianceChecker.isLethalityCompliantWithTms(
        fwupState.tmsCountryCode,
        fwupState.ptsFirmwareVersion
      ) -> Readiness.NotReady.LethalityNotCompliant
      // A mismatch needs both countries known; for example, a null account country or a null TMS
      // country falls through to interactionData.
      accountCountryCode != null && fwupState.tmsCountryCode != null &&
        fwupState.tmsCountryCode != accountCountryCode ->
        Readiness.NotReady.TmsNotCompliant(accountCountryCode, fwupState.tmsCountryCode)
      else -> interactionData
    }

  override val interactionReadiness: InteractionReadiness
    get() {
      // Computed once per read, so every interaction below sees the same readiness.
      val ready = readiness
      fun ifSupported(supported: Boolean) =
        if (supported) ready else Readiness.NotReady.InteractionNotSupported
      return InteractionReadiness(
        emvDipReady = if (cardreaderFeatures.supportsEmvDips && dipSlotOverride) {
          Readiness.NotReady.DipSlotDisabled
        } else {
          // With supportsEmvDips false this is InteractionNotSupported, otherwise the shared
          // readiness.
          ifSupported(cardreaderFeatures.supportsEmvDips)
        },
        emvTapReady = ifSupported(cardreaderFeatures.supportsEmvTaps),
        swipeReady = ifSupported(cardreaderFeatures.supportsSwipes),
        tmnTapReady = ifSupported(cardreaderFeatures.supportsTmnTaps),
        recordReady = ifSupported(cardreaderFeatures.supportsRecord),
        appleVasReady = ifSupported(cardreaderFeatures.supportsAppleVas),
        readNfcPayloadReady = ifSupported(cardreaderFeatures.supportsReadNfcPayload),
        hceReadiness = ifSupported(cardreaderFeatures.secureSessionType == SecureSessionType.ECR),
        cardInserted = cardInserted
      )
    }

  override fun sendMessage(message: ReaderMessage.ReaderInput) {
    // tryEmit doesn't suspend, so this works from non-suspending callers; how many messages it can
    // hold depends on how the flow was created.
    outboundMessages.tryEmit(message)
  }
}
