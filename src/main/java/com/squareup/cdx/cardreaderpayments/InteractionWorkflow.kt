package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.CardreaderUserJourneyUtil
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.cdx.cardreaderpayments.hce.CardreaderHceWorkflow
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.TmnTransactionIdGenerator
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.pinpad.accessibility.CurrentPinEntryMode
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import dev.zacsweers.metro.Inject
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Takes no props and emits no output. It renders InteractionReadiness and delegates each
 * interaction kind to a child built by one of the injected factories.
 */
internal class InteractionWorkflow @Inject constructor(
  private val childEmvPaymentWorkflowFactory: CardreaderEmvPaymentWorkflow.Factory,
  private val childRecordWorkflowFactory: CardreaderRecordWorkflow.Factory,
  private val childTmnPaymentWorkflowFactory: CardreaderTmnPaymentWorkflow.Factory,
  private val childAppleVasWorkflowFactory: CardreaderAppleVasWorkflow.Factory,
  private val childNfcPayloadWorkflowFactory: CardreaderNfcPayloadWorkflow.Factory,
  private val childHceWorkflowFactory: CardreaderHceWorkflow.Factory,
  private val cardreaders: Cardreaders,
  private val v2PaymentState: PaymentStateBridge,
  loggerFactory: StateLoggerFactory,
  private val featureFlagsClient: FeatureFlagsClient,
  private val tmnTransactionIdGenerator: TmnTransactionIdGenerator,
  private val currentPinEntryMode: CurrentPinEntryMode,
  private val cardreaderUserJourneyUtil: CardreaderUserJourneyUtil,
  private val readerActivityLogger: ReaderActivityLogger,
) : StatefulWorkflow<Unit, InteractionState, Unit, InteractionReadiness>() {

  /**
   * Interaction requests waiting to be handled by this workflow.
   */
  private val requests: BehaviorSubject<RealCardreaderInteraction> = BehaviorSubject.create()

  /**
   * Cancel requests arriving from outside the workflow hierarchy land here.
   */
  internal val outOfBandCancelRequests: MutableSharedFlow<@JvmSuppressWildcards Unit> =
    MutableSharedFlow<Unit>(extraBufferCapacity = 1)

  /**
   * Entries are created under the name "PaymentWorkflow", not this class's name.
   */
  private val logger: StateLogger = loggerFactory.create("PaymentWorkflow")

  /**
   * The snapshot is ignored, so every start is Idle with the reader state read at that moment.
   * Each start draws a fresh random worker key, so no two starts share one.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?,
  ): InteractionState = InteractionState.Idle(
    cardreadersState = cardreaders.currentCardreadersState,
    workerKey = UUID.randomUUID().toString(),
  )

  /**
   * Keys for child renders and workers. Each value must stay distinct, because the workflow
   * runtime tells same-typed children and workers apart by key.
   */
  companion object {
    const val PAYMENT_STATUS_IDLE_KEY = "payment-status-idle"
    const val EMV_PAYMENT_STATUS_IN_PAYMENT_KEY = "emv-payment-status-in-payment"
    const val TMN_PAYMENT_STATUS_IN_PAYMENT_KEY = "tmn-payment-status-in-payment"
    const val APPLE_VAS_STATUS_IN_TRANSACTION_KEY = "apple-vas-status-in-transaction"
    const val READ_NFC_PAYLOAD_STATUS_IN_TRANSACTION_KEY = "read-nfc-payload-status-in-transaction"
    const val HCE_STATUS_IN_TRANSACTION_KEY = "hce-status-in-transaction"
    const val RECORD_STATUS_IN_PAYMENT_KEY = "record-status-in-payment"
    const val SECURE_TOUCH_MODE_RESET_WORKER_KEY = "secure-touch-mode-reset-worker-key"
    const val TMN_WAITING_TO_START_MIRYO_STATUS_IN_PAYMENT =
      "tmn-waiting-to-start-miryo-status-in-payment"
    const val CARDREADER_TMN_WORKFLOW_MIRYO_WORKER_KEY =
      "cardreader-tmn-workflow-miryo-key"
  }
}
