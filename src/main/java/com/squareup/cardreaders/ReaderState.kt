/*
 * Holds the state classes of one reader's CardreaderWorkflow. Every state carries the connection
 * errors, workflow key and attempt count, so these values survive each move between states.
 * InitializingReader holds the LCR feature and event workflows, messenger and reader type provider
 * while LCR comes up. The initialized states hold what their kind of reader needs: for the smart
 * one, status, readiness, core dump and pending update workflows, an optional dip slot workflow
 * and a flow of outbound messages.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.SystemFeatureOutput
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The state of one reader's [CardreaderWorkflow]: waiting for the transport, initializing LCR over
 * it, or initialized (magstripe or smart). [workflowKey] names the connector child, so a new key
 * restarts the connector; [connectionAttemptCount] counts the moves back to waiting.
 */
internal sealed class ReaderState {
  /**
   * Declared on the base class so code can read or copy these three values without matching on the
   * kind of state.
   */
  abstract val connectionErrors: ConnectionErrors
  abstract val workflowKey: String
  abstract val connectionAttemptCount: Int

  data class WaitingForConnection(
    val connectionStatus: CardreaderConnectionStatus.Disconnected,
    override val connectionErrors: ConnectionErrors,
    override val workflowKey: String,
    override val connectionAttemptCount: Int
  ) : ReaderState()

  /**
   * rssi and capabilities are nullable; capabilities is null unless a value is passed.
   */
  data class InitializingReader(
    val lcrFeatureWorkflow: LcrFeatureWorkflow,
    val readerMessenger: SingleCardreaderMessenger,
    val cardreaderConnectionId: CardreaderConnectionId,
    val readerEventWorkflow: ReaderEventWorkflow,
    val hardwareRevisionId: String?,
    val readerTypeProvider: LcrReaderTypeProvider,
    override val connectionErrors: ConnectionErrors,
    override val workflowKey: String,
    override val connectionAttemptCount: Int,
    val rssi: Flow<Int>?,
    val capabilities: Set<SystemFeatureOutput.ReaderCapability>? = null
  ) : ReaderState()

  /**
   * Both initialized kinds expose connection id, reader type, features and the LCR feature
   * workflow, so these can be read without telling magstripe from smart.
   */
  sealed class ReaderInitialized : ReaderState() {
    abstract val cardreaderConnectionId: CardreaderConnectionId
    abstract val readerType: CardreaderType
    abstract val features: CardreaderFeatures
    abstract val lcrFeatureWorkflow: LcrFeatureWorkflow

    /**
     * Holds no messenger, status or readiness workflow; a magstripe reader keeps only its reader
     * type provider, swipe reader type workflow and hardware id.
     */
    data class MagstripeReaderInitialized(
      override val cardreaderConnectionId: CardreaderConnectionId,
      override val readerType: CardreaderType,
      override val features: CardreaderFeatures,
      override val lcrFeatureWorkflow: LcrFeatureWorkflow,
      val swipeReaderTypeWorkflow: SwipeReaderTypeWorkflow,
      val readerTypeProvider: LcrReaderTypeProvider,
      val hardwareId: String?,
      override val connectionErrors: ConnectionErrors,
      override val workflowKey: String,
      override val connectionAttemptCount: Int
    ) : ReaderInitialized()

    /**
     * dipSlotOverrideWorkflow, rssi and capabilities may be null; every other workflow and the
     * messenger are non-null in this state.
     */
    data class SmartReaderInitialized(
      override val cardreaderConnectionId: CardreaderConnectionId,
      override val readerType: CardreaderType,
      override val features: CardreaderFeatures,
      override val lcrFeatureWorkflow: LcrFeatureWorkflow,
      val readinessWorkflow: ReaderReadinessWorkflow,
      val messages: Observable<ReaderMessage.ReaderOutput>,
      val readerMessenger: SingleCardreaderMessenger,
      val readerStatusWorkflow: ReaderStatusWorkflow,
      val readerProperties: ReaderProperties,
      val readerEventWorkflow: ReaderEventWorkflow,
      val coreDumpWorkflow: CoreDumpWorkflow,
      /** What the app sends the reader; the workflow relays it to [readerMessenger]. */
      val outboundMessages: MutableSharedFlow<ReaderMessage.ReaderInput>,
      override val connectionErrors: ConnectionErrors,
      override val workflowKey: String,
      override val connectionAttemptCount: Int,
      val rssi: Flow<Int>?,
      val dipSlotOverrideWorkflow: DipSlotOverrideWorkflow?,
      val pendingUpdateWorkflow: PendingUpdateWorkflow,
      val capabilities: Set<SystemFeatureOutput.ReaderCapability>?
    ) : ReaderInitialized()
  }
}
