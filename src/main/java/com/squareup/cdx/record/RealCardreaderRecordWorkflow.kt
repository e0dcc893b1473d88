/*
 * Runs one card-reader record interaction (read, write or erase) as a state machine. It asks a
 * child workflow whether the reader supports transport security, decides whether the secure path
 * applies, and may enable record V2 on the reader. It then sends the request and turns the
 * reader's completion message into a single CardreaderRecordOutput. On each render it starts
 * workers for the current state, and their actions replace the state or set the output. The
 * reader-availability worker re-reads the connected reader on every cardreaders emission and
 * reports a fatal reader-unavailable event when the reader is gone. A secure request keeps its
 * merchant secret in state, so that mid requests from the reader can be answered with a key made
 * by deriveCak.
 */
package com.squareup.cdx.record

import com.squareup.cardreader.NdefApplicationType
import com.squareup.cardreader.PaymentFeatureMessage.CancelPayment
import com.squareup.cardreader.RecordData
import com.squareup.cardreader.RecordInteraction
import com.squareup.cardreader.RecordInteraction.RequestMidResponse
import com.squareup.cardreader.RecordInteraction.RequestReadRecord
import com.squareup.cardreader.RecordInteraction.RequestWriteRecord
import com.squareup.cardreader.RecordPaymentFeatureOutput.OnMidRequest
import com.squareup.cardreader.RecordPaymentFeatureOutput.OnRecordRequestComplete
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreader.SystemFeatureOutput.GetFeatureFlagResult
import com.squareup.cardreader.lcr.CrPaymentRecordResult
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.analytics.SecureRecordInteractionAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.cdx.cardreaderpayments.CardreaderRecordWorkflow
import com.squareup.cdx.cardreaderpayments.RealRecordInteraction
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.MerchantId
import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.cdx.payment.RecordInteractionEvent.RecordError
import com.squareup.cdx.payment.RecordInteractionEvent.Success
import com.squareup.cdx.payment.RecordInteractionRequest
import com.squareup.cdx.record.CardreaderRecordState.AwaitingCancellation
import com.squareup.cdx.record.CardreaderRecordState.AwaitingReaderReadiness
import com.squareup.cdx.record.CardreaderRecordState.Cancelling
import com.squareup.cdx.record.CardreaderRecordState.EnsuringRecordV2
import com.squareup.cdx.record.CardreaderRecordState.EvaluatingFeatures
import com.squareup.cdx.record.CardreaderRecordState.QueryingCapabilities
import com.squareup.cdx.record.CardreaderRecordState.Started
import com.squareup.cdx.record.CardreaderRecordState.WaitingToStart
import com.squareup.cdx.sts.StsCapabilityWorkflowFactory
import com.squareup.cdx.sts.StsCapabilityWorkflowOutput.IsCapable
import com.squareup.cdx.sts.StsCapabilityWorkflowOutput.IsNotCapable
import com.squareup.cdx.sts.StsCapabilityWorkflowOutput.IsNotReady
import com.squareup.coroutines.util.asFlow
import com.squareup.crash.Breadcrumb
import com.squareup.dagger.LoggedInScope
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.ContributesBinding

import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.flow.onStart

import logcat.LogPriority
import logcat.logcat

/**
 * Created once per interaction through Factory, with a reader identifier and the interaction; the
 * other dependencies are injected. It takes no props, keeps CardreaderRecordState as its state,
 * emits CardreaderRecordOutput and renders Unit.
 */
@AssistedInject
internal class RealCardreaderRecordWorkflow(
  @Assisted override val identifier: CardreaderIdentifier,
  @Assisted interaction: RealRecordInteraction,
  loggerFactory: StateLoggerFactory,
  private val cardreaders: Cardreaders,
  private val analyticsLogger: CardreaderAnalyticsLogger,
  private val stsCapabilityWorkflowFactory: StsCapabilityWorkflowFactory
) : StatefulWorkflow<Unit, CardreaderRecordState, CardreaderRecordOutput, Unit>(),
  CardreaderRecordWorkflow {

  /**
   * Assisted factory bound in LoggedInScope as the CardreaderRecordWorkflow.Factory, so callers
   * supply only the identifier and the interaction.
   */
  @AssistedFactory
  @ContributesBinding(LoggedInScope::class)
  fun interface Factory : CardreaderRecordWorkflow.Factory {
    override fun create(
      identifier: CardreaderIdentifier,
      interaction: RealRecordInteraction
    ): RealCardreaderRecordWorkflow
  }

  /**
   * Connection labels for record analytics. logRecordInteraction picks one from the class of the
   * reader identifier, and each analyticsName equals its constant's name.
   */
  enum class CardReaderConnectionType(val analyticsName: String) {
    USB("USB"),
    INCOMPATIBLE("INCOMPATIBLE"),
    BFD("BFD")
  }
  /**
   * Fixed for the workflow's lifetime. The request decides the secure path in EvaluatingFeatures,
   * is sent in WaitingToStart, and supplies the merchant secret kept in Started.
   */
  private val request: RecordInteractionRequest = interaction.request
  /**
   * Caller actions. Only Cancel is handled, and only while Started or AwaitingCancellation run a
   * worker on this stream.
   */
  private val actions: Observable<InteractionAction> = interaction.actions
  /**
   * Tagged with the identifier so that render logs can be told apart per reader.
   */
  private val logger: StateLogger = loggerFactory.create("CardreaderRecordWorkflow", identifier)

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): CardreaderRecordState {
    // Looks up the reader in the current cardreaders snapshot and starts with immediate cancel
    // off; an IsCapable result from the child can turn it on. The retry count is left at the
    // state's default.
    return QueryingCapabilities(cardreaders.currentCardreadersState.findReader(identifier), false)
  }

  /**
   * No snapshot is written and initialState ignores the one passed in, so a restored workflow
   * always starts again with a capability query.
   */
  override fun snapshotState(state: CardreaderRecordState): Snapshot? = null

  override fun render(
    renderProps: Unit,
    renderState: CardreaderRecordState,
    context: RenderContext<Unit, CardreaderRecordState, CardreaderRecordOutput>
  ) {
    logger.onRendered(renderState)

    when (renderState) {
      is QueryingCapabilities -> {
        // The STS capability child's output handler does nothing. Only its rendering (IsCapable,
        // IsNotCapable or IsNotReady) is used, and it is read by the action below.
        val rendering = context.renderChild(stsCapabilityWorkflowFactory.create(identifier), Unit) {
          noAction()
        }
        // Trigger an immediate state transition
        context.runningWorker(Worker.from { }, "EmptyStsCapabilityWorker") {
          // IsCapable carries the child's featureFlagQuerying and supportsImmediateCancel forward.
          // IsNotCapable passes false in place of the first and keeps the earlier
          // supportsImmediateCancel. IsNotReady moves to a retry wait with the count unchanged.
          safeAction<QueryingCapabilities>("empty-sts-capability-worker-completed") {
            val state = when (rendering) {
              is IsCapable -> EvaluatingFeatures(
                renderState.reader,
                rendering.featureFlagQuerying,
                rendering.supportsImmediateCancel
              )
              is IsNotCapable -> EvaluatingFeatures(
                renderState.reader,
                false,
                renderState.supportsImmediateCancel
              )
              is IsNotReady -> AwaitingReaderReadiness(
                renderState.reader,
                renderState.supportsImmediateCancel,
                renderState.capabilityRetryCount
              )
            }
            this.state = state
          }
        }
      }

      is AwaitingReaderReadiness -> {
        // Wait until the timer elapses and query the reader capability again.
        if (renderState.capabilityRetryCount < 5) {
          // Each retry waits 100 ms and returns to QueryingCapabilities with the count plus one.
          // For example, count 4 waits once more and queries with 5, and a further IsNotReady then
          // takes the else branch.
          context.runningWorker(Worker.timer(100), "StsCapabilityNotReadyWorker") {
            safeAction<AwaitingReaderReadiness>("sts-capability-not-ready-timer-elapsed") {
              state = QueryingCapabilities(
                renderState.reader,
                renderState.supportsImmediateCancel,
                renderState.capabilityRetryCount + 1
              )
            }
          }
          // If after 5 retries (total of 500 ms) the reader is still not capable, bail and cancel the interaction
        } else {
          // Once the retries are used up, the next reader emission moves to AwaitingCancellation,
          // where the machine only waits for the caller's Cancel. A reader that has gone away
          // yields the fatal unavailable output instead.
          context.onAvailableReaderWorker { reader ->
            safeAction<AwaitingReaderReadiness>("on-awaiting-readiness-reader-available") { currentState ->
              state = AwaitingCancellation(reader, currentState.supportsImmediateCancel)
            }
          }
        }
      }

      is EvaluatingFeatures -> {
        // Only a read or write whose merchant id is a MerchantIdSecret counts as secure; erase and
        // other requests never do.
        val requestIsSecure = when (val currentRequest = request) {
          is RecordInteractionRequest.ReadRecord -> currentRequest.merchantId is MerchantId.MerchantIdSecret
          is RecordInteractionRequest.WriteRecord -> currentRequest.merchantId is MerchantId.MerchantIdSecret
          else -> false
        }
        // Both conditions are needed, so a token request never takes the secure path, even on a
        // capable reader.
        val shouldUseSecureFlow = requestIsSecure && renderState.readerCanUseTransportSecurity

        if (shouldUseSecureFlow) {
          // Passing true means the secret comes back only for the team-management application
          // type. A secret request for any other application type gets null and ends with
          // MerchantIdNotFound.
          val merchantSecret = request.getMerchantIdSecret(usingSecureStorage = true)
          if (merchantSecret == null || merchantSecret.isEmpty()) {
            // The output is set from a worker action, since render itself can't emit output.
            context.runningWorker(Worker.from { }, "EmptyMerchantIdWorker") {
              action("on-empty-merchant-id-worker-completed") {
                setOutput(CardreaderRecordOutput(RecordError.MerchantIdNotFound))
              }
            }
          } else {
            // With a usable secret, the next reader emission moves to EnsuringRecordV2, so the
            // reader's record V2 flag is checked before any request is sent.
            context.onAvailableReaderWorker { reader ->
              safeAction<EvaluatingFeatures>("on-evaluating-features-reader-available") { currentState ->
                state = EnsuringRecordV2(reader, currentState.supportsImmediateCancel)
              }
            }
          }
        } else {
          if (requestIsSecure) {
            // If someone passed us a MerchantIdSecret, and we are trying to run on a less-capable reader,
            // something is wrong.
            Breadcrumb.drop("$identifier did not pass transport security capability check")
          }
          // The plain path skips the record V2 check and starts with secure storage off.
          // getMerchantIdSecret then returns null, and the request carries token bytes if the
          // merchant id is a token.
          context.runningWorker(Worker.from { }, "EmptyCapabilityWorker") {
            safeAction<EvaluatingFeatures>("on-empty-capability-worker-completed") { currentState ->
              state = WaitingToStart(
                state.reader,
                currentState.supportsImmediateCancel,
                false
              )
            }
          }
        }
      }

      is EnsuringRecordV2 -> {
        val reader = renderState.reader
        // The enable call sits in onStart, so it is issued when this worker starts collecting
        // rather than in render, which may run many times.
        val readerFeatureFlagWorker = reader.messages.ofType<SystemFeatureOutput>().asFlow()
          .onStart {
            reader.enableReadWriteRecordV2()
          }
        // The key includes the serial number. A different reader therefore gets a new worker and a
        // new enable call, while repeated renders for the same reader keep the running one.
        context.runningWorker(readerFeatureFlagWorker.asWorker(), "ReaderFeatureFlagWorker${reader.serialNumber}") {
          // Start the record interaction if enable_record_v2 is enabled on the reader;
          // otherwise wait for the caller to cancel the interaction.
          if (it is GetFeatureFlagResult && it.flagId == ENABLE_RECORD_V2) {
            // This is the only place WaitingToStart gets secure storage set to true. Any other
            // system output, or a different flag id, leaves the state unchanged.
            action("on-reader-feature-flag-received") {
              state = if (it.enabled){
                WaitingToStart(reader, state.supportsImmediateCancel, true)
              } else {
                AwaitingCancellation(reader, state.supportsImmediateCancel)
              }
            }
          } else {
            noAction()
          }
        }
      }

      is WaitingToStart -> {
        // The request is sent on the first reader emission; the move to Started drops this worker
        // on the next render.
        context.onAvailableReaderWorker { reader ->
          safeAction<WaitingToStart>("on-waiting-to-start-reader-available") { currentState ->
            val usingSecureStorage = currentState.canUseSecureStorage
            // The analytics event records the merchant id's class name and the secret's byte
            // length, not the secret itself. The length is 0 when secure storage is off or the
            // application type isn't team management.
            val startingLogMessage = SecureRecordInteractionAnalytics(
              reader = state.reader?.identifier.toString(),
              canUseSecureStorage = currentState.canUseSecureStorage,
              merchantIdType = request.getMerchantIdType(),
              clearCommunicationKeyLength = request.getMerchantIdSecret(
                usingSecureStorage
              )?.size ?: 0
            )
            analyticsLogger.logRecordMetronEvent(
              startingLogMessage
            )
            Breadcrumb.drop(startingLogMessage.toString())

            // The request is converted with the same secure-storage flag used for the secret. A
            // secure request therefore sends no merchant id bytes, while a plain token request
            // sends its token bytes.
            reader.sendMessage(request.toReaderInput(usingSecureStorage))
            // Kept in Started so that OnMidRequest can derive a key from it; it is null on the
            // plain path.
            var merchantSecret = request.getMerchantIdSecret(usingSecureStorage)

            state = Started(
              reader,
              currentState.supportsImmediateCancel,
              usingSecureStorage,
              merchantSecret
            )
          }
        }
      }

      is Started -> {
        // Each cardreaders emission rebuilds Started around the fresh reader object and keeps the
        // other fields, so later messages go to the current connection.
        context.onAvailableReaderWorker { reader ->
          safeAction<Started>("on-started-reader-available") { currentState ->
            val usingSecureStorage = currentState.canUseSecureStorage
            var merchantSecret = currentState.merchantIdSecret
            state =
              Started(
                reader,
                currentState.supportsImmediateCancel,
                usingSecureStorage,
                merchantSecret
              )
          }
        }

        // On Cancel, the reader is told to cancel with the caller's sourceId. The machine then
        // waits in Cancelling for the reader's result or takes the immediate-cancel path.
        context.runningWorker(
          actions.asFlow().asWorker(),
          "RecordInteractionActionWorker"
        ) { action ->
          Breadcrumb.drop(
            "${this::class.simpleName} Record action reader: ${renderState.reader.identifier} " +
              "secure storage: ${renderState.canUseSecureStorage} $action"
          )
          when (action) {
            is InteractionAction.Cancel -> {
              logcat(LogPriority.INFO) {
                "cancel record interaction because caller requested cancel (sourceId=${action.sourceId})"
              }
              safeAction<Started>("on-cancel-action") { currentState ->
                currentState.reader.sendMessage(CancelPayment(action.sourceId))
                state =
                  Cancelling(
                    currentState.reader,
                    currentState.supportsImmediateCancel,
                    currentState.canUseSecureStorage,
                  )
              }
            }
          }
        }
        // The reader's completion is mapped to an event, logged and emitted as the output; the
        // state itself is not changed.
        context.runningWorker(
          renderState.reader.messages.ofType<OnRecordRequestComplete>().asFlow().asWorker(),
          ""
        ) { readerOutput ->
          safeAction<Started>("on-record-request-complete") { currentState ->
            val recordInteractionEvent = readerOutput.toRecordInteractionEvent()
            Breadcrumb.drop(
              "${this@RealCardreaderRecordWorkflow::class.simpleName} Record interaction result " +
                "reader: ${state.reader?.identifier} secure storage: ${currentState.canUseSecureStorage} " +
                "event: $recordInteractionEvent"
            )
            logRecordInteraction(recordInteractionEvent, currentState.canUseSecureStorage, state.reader)
            setOutput(CardreaderRecordOutput(recordInteractionEvent))
          }
        }
        // The reader asks for a key for each card. Only the secure path stores a merchant secret,
        // so a mid request on the plain path throws here.
        context.runningWorker(
          renderState.reader.messages.ofType<OnMidRequest>().asFlow().asWorker(),
          ""
        ) { readerOutput ->
          safeAction<Started>("on-mid-request-received") { currentState ->
            val merchantSecret = currentState.merchantIdSecret
              ?: error("Merchant Secret may not be null when receiving MidRequest messages")
            val usingSecureStorage = currentState.canUseSecureStorage
            val uidLength = readerOutput.uidLength
            // Without a UID length no key can be derived, so the reader is told to cancel and the
            // machine moves to Cancelling.
            if (uidLength == null) {
              currentState.reader.sendMessage(CancelPayment("RealCardreaderRecordWorkflow.uid-length-null"))
              state =
                Cancelling(
                  renderState.reader,
                  renderState.supportsImmediateCancel,
                  usingSecureStorage
                )
            } else {
              // The key is derived from the card's UID bytes and sent back as a MidResponse. The
              // state stays Started to wait for the completion message.
              val cak = deriveCak(merchantSecret, readerOutput.uid, uidLength)
              val midResponse = RecordInteractionRequest.MidResponse(cak)
              state.reader?.sendMessage(midResponse.toReaderInput(usingSecureStorage))
            }
          }
        }
      }

      is AwaitingCancellation -> {
        // This is the same action stream as in Started, but no request was ever sent to the reader
        // in this state. Cancel therefore moves to Cancelling without a CancelPayment message and
        // records secure storage as unused.
        context.runningWorker(
          actions.asFlow().asWorker(),
          "RecordInteractionActionWorker"
        ) { action ->
          return@runningWorker when (action) {
            is InteractionAction.Cancel -> {
              safeAction<AwaitingCancellation>("on-cancel-awaiting-cancellation") { currentState ->
                state =
                  Cancelling(
                    currentState.reader,
                    currentState.supportsImmediateCancel,
                    false
                  )
              }
            }
          }
        }
      }

      is Cancelling -> {
        // Read on each render to choose below between reporting at once and waiting for the
        // reader's completion.
        val supportsImmediateCancel = renderState.supportsImmediateCancel
        // Keeps the reader current, as in Started; a reader that has gone away yields the fatal
        // unavailable output.
        context.onAvailableReaderWorker { reader ->
          safeAction<Cancelling>("on-cancelling-reader-available") { currentState ->
            val cancelling = Cancelling(
              reader,
              currentState.supportsImmediateCancel,
              currentState.didUseSecureStorage
            )
            state = cancelling
          }
        }
        if (supportsImmediateCancel) {
          // Reports Canceled without waiting. logRecordInteraction sends no analytics for
          // Canceled.
          context.runningWorker(Worker.from { }, "ImmediateCancelWorker") {
            safeAction<Cancelling>("on-immediate-cancel-worker-completed") { currentState ->
              val event = RecordInteractionEvent.RecordError.Canceled
              logRecordInteraction(event, currentState.didUseSecureStorage, currentState.reader)
              setOutput(CardreaderRecordOutput(event))
            }
          }
        } else {
          // Without immediate cancel, the reader's own completion message decides the result,
          // which may be Canceled or any other mapped event.
          context.runningWorker(
            renderState.reader.messages.ofType<OnRecordRequestComplete>().asFlow().asWorker(),
            ""
          ) { readerOutput ->
            safeAction<Cancelling>("on-cancelling-record-request-complete") { currentState ->
              val recordInteractionEvent = readerOutput.toRecordInteractionEvent()
              logRecordInteraction(recordInteractionEvent, currentState.didUseSecureStorage, currentState.reader)
              setOutput(CardreaderRecordOutput(recordInteractionEvent))
            }
          }
        }
      }
    }
  }

  companion object {
    /**
     * Length in bytes of the derived key; the 32-byte HMAC-SHA256 result is cut to this.
     */
    private const val CAK_LENGTH = 16

    /**
     * Derives the card authentication key from the merchant secret and the card UID with HMAC-SHA256.
     */
    internal fun deriveCak(key: ByteArray, context: ByteArray, contextLength: Int): ByteArray {
      // A new Mac is made on each call, so calls share no MAC state.
      val XYZ_SOURCE = Mac.getInstance("HmacSHA256")
      XYZ_SOURCE.init(SecretKeySpec(key, "HmacSHA256"))
      // The MAC input is a fixed frame around the inputs: one byte, the label, one byte, the
      // context bytes, then a final byte. Changing any part or its order changes every derived
      // key.
      XYZ_SOURCE.update(byteArrayOf(0x01))
      XYZ_SOURCE.update(labelByteArray)
      XYZ_SOURCE.update(byteArrayOf(0x00))
      // copyOf trims the UID to contextLength bytes or pads it with zero bytes. For example, a
      // 7-byte UID with contextLength 4 feeds only its first 4 bytes, and with contextLength 10 it
      // gains 3 zero bytes. A negative length throws.
      XYZ_SOURCE.update(context.copyOf(contextLength))
      XYZ_SOURCE.update(byteArrayOf(-0x80))

      val out = XYZ_SOURCE.doFinal()
      // Keeps the first 16 of the 32 output bytes.
      return out.copyOf(CAK_LENGTH)
    }

    /**
     * Label bytes fed into every derivation; encodeToByteArray encodes them as UTF-8.
     */
    private val labelByteArray = "generate badge secret".encodeToByteArray()
    /**
     * Storage type used for the empty record data of an erase in toReaderInput.
     */
    val ERASE_RECORD_STORAGE_TYPE: Byte = 0xff.toByte()
  }

  /**
   * Sends record analytics for a finished interaction. Success and errors go to separate logger
   * calls, while Canceled and Timeout are not logged at all.
   */
  private fun logRecordInteraction(
    recordInteraction: RecordInteractionEvent,
    usingSecureStorage: Boolean,
    connectedSmart: ConnectedSmart?
  ) {
    // A null reader falls to INCOMPATIBLE, and its firmware and serial become empty strings below.
    val connectionType = when (connectedSmart?.identifier) {
      is UsbCardreaderIdentifier -> CardReaderConnectionType.USB.analyticsName
      is RemoteCardreaderIdentifier -> CardReaderConnectionType.BFD.analyticsName
      else -> CardReaderConnectionType.INCOMPATIBLE.analyticsName
    }
    val recordInteractionAnalytics = CardreaderAnalytics.RecordInteractionAnalytics(
      readerType = connectionType,
      recordInteraction = recordInteraction.toString(),
      firmwareVersion = connectedSmart?.firmwareVersion ?: "",
      readerSerialNumber = connectedSmart?.serialNumber ?: "",
      usingSecureStorage = usingSecureStorage
    )
    when (recordInteraction) {
      is RecordInteractionEvent.Success -> analyticsLogger.logRecordInteractionSuccess(
        recordInteractionAnalytics
      )

      is RecordInteractionEvent.RecordError.Canceled,
      is RecordInteractionEvent.RecordError.Timeout -> {
      }

      else -> analyticsLogger.logRecordInteractionError(recordInteractionAnalytics)
    }
  }

  /**
   * Maps the reader's result code to an event. NA, FAILED and UNKNOWN_ERROR all become Failed
   * carrying the raw code, and the !! throws if swigToEnum returns null for a code.
   */
  private fun OnRecordRequestComplete.toRecordInteractionEvent(): RecordInteractionEvent {
    return when (CrPaymentRecordResult.swigToEnum(resultCode)!!) {
      CrPaymentRecordResult.RECORD_RESULT_NA -> RecordError.Failed(resultCode)
      CrPaymentRecordResult.RECORD_RESULT_CANCELED -> RecordError.Canceled
      CrPaymentRecordResult.RECORD_RESULT_CARD_FULL -> RecordError.CardFull
      CrPaymentRecordResult.RECORD_RESULT_NOT_ACTIVATED -> RecordError.NotActivated
      CrPaymentRecordResult.RECORD_RESULT_CRYPTO_ERROR -> RecordError.CryptoError
      CrPaymentRecordResult.RECORD_RESULT_FAILED -> RecordError.Failed(resultCode)
      CrPaymentRecordResult.RECORD_RESULT_INCORRECT_APPLICATION_TYPE -> RecordError.IncorrectApplicationType
      CrPaymentRecordResult.RECORD_RESULT_INCORRECT_MERCHANT_ID -> RecordError.IncorrectMerchantId
      CrPaymentRecordResult.RECORD_RESULT_RECORD_EXISTS -> RecordError.RecordExists
      CrPaymentRecordResult.RECORD_RESULT_RECORD_NOT_FOUND -> RecordError.RecordNotFound
      // Only success copies the payload: merchant id, UID, index, total index count and record
      // data.
      CrPaymentRecordResult.RECORD_RESULT_SUCCESS -> Success(
        merchantId = merchantId,
        uid = uid,
        index = index,
        totalIndices = totalIndex,
        data = recordData
      )

      CrPaymentRecordResult.RECORD_RESULT_TIMEOUT -> RecordError.Timeout
      CrPaymentRecordResult.RECORD_RESULT_UID_MISMATCH -> RecordError.UidMismatch
      CrPaymentRecordResult.RECORD_RESULT_UNSUPPORTED_CARD -> RecordError.UnsupportedCard
      CrPaymentRecordResult.RECORD_RESULT_DEFECTIVE_CARD -> RecordError.DefectiveCard
      CrPaymentRecordResult.RECORD_RESULT_UNKNOWN_ERROR -> RecordError.Failed(resultCode)
    }
  }

  /**
   * Runs a worker over every cardreaders state emission and hands the reader that matches
   * identifier to the handler. If no reader matches, the workflow outputs a fatal
   * ReaderBecameUnavailable event instead.
   */
  private fun RenderContext<Unit, CardreaderRecordState, CardreaderRecordOutput>.onAvailableReaderWorker(
    handler: (Cardreader.Connected.ConnectedSmart) -> WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>
  ) {
    runningWorker(cardreaders.cardreadersState.asFlow().asWorker(), "") { readers ->
      val reader = readers.findReader(identifier)
      if (reader == null) publishEvent(
        InteractionEvent.FatalError.ReaderBecameUnavailable(
          Readiness.NotReady.NotConnected
        )
      ) else handler(
        reader
      )
    }
  }

  /**
   * Wraps an event as the workflow output without changing state.
   */
  private fun publishEvent(
    event: RecordInteractionEvent
  ): WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput> = action("publish-record-event") {
    setOutput(CardreaderRecordOutput(event))
  }

  /**
   * Returns the secret bytes only when secure storage is in use, the application type is team
   * management and the merchant id is a MerchantIdSecret. Every other combination, erase requests
   * included, gives null.
   */
  private fun RecordInteractionRequest.getMerchantIdSecret(
    usingSecureStorage: Boolean
  ): ByteArray? {
    return when (this) {
      is RecordInteractionRequest.ReadRecord -> {
        if (stsEnabled(usingSecureStorage, this.applicationType)) {
          (this.merchantId as? MerchantId.MerchantIdSecret)?.bytes
        } else null
      }

      is RecordInteractionRequest.WriteRecord -> {
        if (stsEnabled(usingSecureStorage, this.applicationType)) {
          (this.merchantId as? MerchantId.MerchantIdSecret)?.bytes
        } else null
      }

      else -> null
    }
  }

  /**
   * Class name of the merchant id, used for analytics; null for requests other than read and
   * write.
   */
  private fun RecordInteractionRequest.getMerchantIdType(): String? {
    return when (this) {
      is RecordInteractionRequest.ReadRecord -> this.merchantId::class.simpleName
      is RecordInteractionRequest.WriteRecord -> this.merchantId::class.simpleName
      else -> null
    }
  }

  /**
   * Secure transport applies only when the reader can use secure storage and the application is
   * team management.
   */
  private fun stsEnabled(
    canUseSecureStorage: Boolean,
    applicationType: NdefApplicationType
  ): Boolean {
    return canUseSecureStorage && applicationType == NdefApplicationType.NDEF_APPLICATION_TEAM_MANAGEMENT
  }

  /**
   * Raw merchant id bytes go to the reader only for a MerchantIdToken outside the secure path. For
   * example, a token request with secure storage on but a non-team-management application still
   * sends its token, while a MerchantIdSecret is never sent this way.
   */
  private fun getMerchantIdRequestBytes(
    canUseSecureStorage: Boolean,
    merchantId: MerchantId,
    applicationType: NdefApplicationType
  ): ByteArray? {
    return if (!stsEnabled(canUseSecureStorage, applicationType) && merchantId is MerchantId.MerchantIdToken) {
      merchantId.bytes
    } else null
  }

  /**
   * Builds the reader message for a request. Read and write take their id bytes from
   * getMerchantIdRequestBytes, erase passes its merchantId through unchanged, and MidResponse
   * carries only the derived key.
   */
  private fun RecordInteractionRequest.toReaderInput(
    canUseSecureStorage: Boolean
  ): RecordInteraction = when (this) {
    is RecordInteractionRequest.ReadRecord -> RequestReadRecord(
      merchantIdBytes = getMerchantIdRequestBytes(canUseSecureStorage, this.merchantId, this.applicationType),
      applicationType = this.applicationType,
      index = index,
      timeoutSeconds = timeoutSeconds
    )

    is RecordInteractionRequest.MidResponse -> RequestMidResponse(this.cak)

    is RecordInteractionRequest.WriteRecord -> RequestWriteRecord(
      merchantIdBytes = getMerchantIdRequestBytes(canUseSecureStorage, this.merchantId, this.applicationType),
      applicationType = this.applicationType,
      index = index,
      data = this.data,
      forceOverWrite = this.forceOverWrite,
      uid = uid,
      timeoutSeconds = timeoutSeconds
    )

    is RecordInteractionRequest.EraseRecord ->
      // An erase is a forced write of an empty record at index 1.
      RequestWriteRecord(
        merchantIdBytes = this.merchantId,
        applicationType = this.applicationType,
        index = 1,
        data = RecordData(ERASE_RECORD_STORAGE_TYPE, byteArrayOf()),
        forceOverWrite = true,
        uid = null,
        timeoutSeconds = timeoutSeconds
      )
  }
}
