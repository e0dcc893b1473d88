/*
 * Declares the props, states and outputs that the LCR workflows pass between them while one reader
 * is brought up. LcrInitState covers preparing LCR, creating features and connecting the client,
 * then waiting for serial number, firmware version, feature flags and tamper status. Each waiting
 * state holds every field of the one declared before it, never fewer, so what an earlier step
 * learned is carried forward. LcrInitializationWorkflow reports through LcrInitOutput to
 * LcrFeatureWorkflow, which reports through LcrOutput to CardreaderWorkflow. Failures travel as
 * LcrFailure at both levels.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.workflow1.Worker

/** What the LCR workflows of one reader are rendered with. */
data class LcrFeatureProps(
  val identifier: CardreaderIdentifier,
  val connectionAttemptCount: Int
)

/** What a reader reported about itself while LCR initialized. */
data class ReaderProperties(
  val tamperState: TamperState,
  val firmwareVersion: String,
  val serialNumber: String
)

/** Why LCR could not bring a reader up. */
enum class LcrFailure(val error: Reason.LcrError.Error, val isRetryableError: Boolean) {
  /**
   * Each entry wraps the Reason.LcrError.Error of the same name. isRetryableError is true for
   * backend, card reader feature and feature flag failures. It is false for an unknown reader type
   * and for R6NotAllowed.
   */
  BackendFailed(Reason.LcrError.Error.BackendFailed, isRetryableError = true),
  CardReaderFeatureFailed(Reason.LcrError.Error.CardReaderFeatureFailed, isRetryableError = true),
  FeatureFlagsFailed(Reason.LcrError.Error.FeatureFlagsFailed, isRetryableError = true),
  UnknownReaderType(Reason.LcrError.Error.UnknownReaderType, isRetryableError = false),
  R6NotAllowed(Reason.LcrError.Error.R6NotAllowed, isRetryableError = false),
}

/** The states of [LcrFeatureWorkflow]. */
sealed class LcrState {
  data object CreatingFeatures : LcrState()

  /**
   * Outside HasFeatures, so leaving this state involves no feature cleanup.
   */
  data object FailedToInit : LcrState()

  /** The reader's LCR features exist: they are cleaned up when the workflow leaves these states. */
  sealed class HasFeatures : LcrState() {
    data object InitializingBackend : HasFeatures()

    data object InitializingLcr : HasFeatures()

    /**
     * Holds exactly what SmartReady needs besides features and the status workflow: the comms
     * version, reader type and properties learned during LCR initialization.
     */
    data class InitializingReaderStatus(
      val commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
      val readerType: CardreaderType,
      val readerProperties: ReaderProperties
    ) : HasFeatures()

    data class MagstripeReaderReady(val readerType: CardreaderType) : HasFeatures()

    data class SmartReaderReady(val readerType: CardreaderType) : HasFeatures()

    /**
     * Still a HasFeatures state, so the features stay until the workflow leaves teardown.
     */
    data object WaitingForReaderTeardown : HasFeatures()
  }
}

/** What [LcrFeatureWorkflow] tells [CardreaderWorkflow]. */
sealed class LcrOutput {
  data class LcrFailed(val failure: LcrFailure) : LcrOutput()

  data class MagstripeReady(
    val readerType: CardreaderType,
    val features: CardreaderFeatures
  ) : LcrOutput()

  /**
   * Unlike MagstripeReady, also carries the comms version, the reader's properties and a
   * ReaderStatusWorkflow. Only the smart path hands these over.
   */
  data class SmartReady(
    val readerType: CardreaderType,
    val features: CardreaderFeatures,
    val commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    val readerStatusWorkflow: ReaderStatusWorkflow,
    val readerProperties: ReaderProperties
  ) : LcrOutput()
}

/** The steps of [LcrInitializationWorkflow]. */
sealed class LcrInitState {
  data object PrepareLcr : LcrInitState()

  data object InitFeatures : LcrInitState()

  data object ConnectLcrClient : LcrInitState()

  data class WaitingForSerialNumber(
    val commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    val readerType: CardreaderType
  ) : LcrInitState()

  data class WaitingForFirmwareVersion(
    val commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    val readerType: CardreaderType,
    val serialNumber: String
  ) : LcrInitState()

  data class SetReaderFeatureFlags(
    val commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    val readerType: CardreaderType,
    val serialNumber: String,
    val firmwareVersion: String
  ) : LcrInitState()

  /**
   * Same fields as SetReaderFeatureFlags; only the step differs.
   */
  data class WaitingForTamperStatus(
    val commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    val readerType: CardreaderType,
    val serialNumber: String,
    val firmwareVersion: String
  ) : LcrInitState()

  /**
   * tamperStatus is added here and kept through WaitingForTamperServer alongside the server
   * worker.
   */
  data class WaitingForTamperData(
    val commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    val readerType: CardreaderType,
    val tamperStatus: TamperStatus,
    val serialNumber: String,
    val firmwareVersion: String
  ) : LcrInitState()

  /** The reader's tamper data went to the server; [tamperWorker] brings its answer. */
  data class WaitingForTamperServer(
    val commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    val readerType: CardreaderType,
    val tamperWorker: Worker<SuccessOrFailure<ReportDamagedReaderResponse>>,
    val tamperStatus: TamperStatus,
    val serialNumber: String,
    val firmwareVersion: String
  ) : LcrInitState()

  data object Ready : LcrInitState()

  data object Failed : LcrInitState()
}

/** What [LcrInitializationWorkflow] tells [LcrFeatureWorkflow]. */
sealed class LcrInitOutput {
  data class MagstripeReady(val readerType: CardreaderType) : LcrInitOutput()

  /**
   * readerProperties has room for the tamper state, firmware version and serial number that the
   * WaitingFor states collect.
   */
  data class SmartReady(
    val readerType: CardreaderType,
    val commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
    val readerProperties: ReaderProperties
  ) : LcrInitOutput()

  data class Failed(val failure: LcrFailure) : LcrInitOutput()
}
