package com.squareup.cdx.record

import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart

/**
 * The states of [RealCardreaderRecordWorkflow]. Until the reader is known to be available
 * ([EnsuringRecordV2] and on) the reader may be null.
 */
sealed class CardreaderRecordState {
  abstract val reader: ConnectedSmart?

  /** Whether the reader ends an interaction at once on cancel, without a result of its own. */
  abstract val supportsImmediateCancel: Boolean

  /** The capability child is asked; [capabilityRetryCount] counts the rounds that found it not ready. */
  data class QueryingCapabilities(
    override val reader: ConnectedSmart?,
    override val supportsImmediateCancel: Boolean,
    val capabilityRetryCount: Int = 0
  ) : CardreaderRecordState()

  /** The reader wasn't ready for the capability query: it is asked again after a pause. */
  data class AwaitingReaderReadiness(
    override val reader: ConnectedSmart?,
    override val supportsImmediateCancel: Boolean,
    val capabilityRetryCount: Int
  ) : CardreaderRecordState()

  /** The capabilities are known: the request takes the secure or the plain path. */
  data class EvaluatingFeatures(
    override val reader: ConnectedSmart?,
    val readerCanUseTransportSecurity: Boolean,
    override val supportsImmediateCancel: Boolean
  ) : CardreaderRecordState()

  /** A secure request waits until the reader has record v2 on. */
  data class EnsuringRecordV2(
    override val reader: ConnectedSmart,
    override val supportsImmediateCancel: Boolean
  ) : CardreaderRecordState()

  /** The request goes to the reader once it is available. */
  data class WaitingToStart(
    override val reader: ConnectedSmart?,
    override val supportsImmediateCancel: Boolean,
    val canUseSecureStorage: Boolean
  ) : CardreaderRecordState()

  /** The reader runs the request; [merchantIdSecret] derives the answers to its MID requests. */
  class Started(
    override val reader: ConnectedSmart,
    override val supportsImmediateCancel: Boolean,
    val canUseSecureStorage: Boolean,
    val merchantIdSecret: ByteArray?
  ) : CardreaderRecordState()

  /** The reader was told to cancel; its last result ends the interaction. */
  data class Cancelling(
    override val reader: ConnectedSmart,
    override val supportsImmediateCancel: Boolean,
    val didUseSecureStorage: Boolean
  ) : CardreaderRecordState()

  /** The interaction can't run on this reader: it waits for the caller's cancel. */
  data class AwaitingCancellation(
    override val reader: ConnectedSmart,
    override val supportsImmediateCancel: Boolean
  ) : CardreaderRecordState()
}
