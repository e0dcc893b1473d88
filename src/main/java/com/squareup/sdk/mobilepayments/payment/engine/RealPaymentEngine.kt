package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.lcr.EcrFeatureNativeInterface
import com.squareup.cardreaders.Cardreaders
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.dagger.LoggedInScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.logger.MetronLogger
import com.squareup.payment.CardConverter
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.posencryption.HieroglyphKeyProviderRequirementChecker
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyRequestType
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.EbtFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CompletePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.PaymentContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.PaymentContinuation.EbtSwipeContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.PaymentContinuation.EmoneyContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.PaymentContinuation.EmoneyContinuation.CheckBalanceContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.PaymentContinuation.EmoneyContinuation.PaymentProcessingContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.PaymentContinuation.SwipeContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.FatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.di.PaymentEngineChildWorkflows
import com.squareup.sdk.mobilepayments.payment.engine.di.PaymentEngineGraph
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.SwipeSourceData
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider
import com.squareup.services.payment.PaymentService
import com.squareup.settings.server.Features
import com.squareup.thread.Main
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import dev.zacsweers.metro.createGraphFactory
import io.reactivex.Scheduler

/**
 * There is one engine per logged-in scope, exposed as PaymentEngine.
 */
@ContributesBinding(LoggedInScope::class, binding = binding<PaymentEngine>())
@SingleIn(LoggedInScope::class)
class RealPaymentEngine(
  private val cardreaderPayments: CardreaderPayments,
  private val backgroundObserver: ApplicationStateObserver,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val features: Features,
  private val actionFactory: PaymentEngineActionFactory,
  private val emoneyWorkflow: EmoneyWorkflow,
  private val hieroglyphKeyWorkflow: HieroglyphKeyWorkflow,
  private val hieroglyphRequirementChecker: HieroglyphKeyProviderRequirementChecker,
  private val mainScheduler: Scheduler,
  cardreaders: Cardreaders,
  requestFactory: CreatePaymentRequestFactory,
  qrCodeWorkflow: QrCodeWorkflow,
  private val cardConverter: CardConverter,
  ecrFeatureNativeInterface: EcrFeatureNativeInterface,
  hieroglyphKeyEncryptor: HieroglyphKeyEncryptor,
  private val base64Encoder: Base64Encoder,
  private val paymentServiceClient: PaymentServiceClient,
  private val cameraAvailabilityProvider: CameraAvailabilityProvider,
  private val featureFlagsClient: FeatureFlagsClient,
  private val metronLogger: MetronLogger,
) : StatefulWorkflow<
  PaymentEngineProperties,
  PaymentEngineState,
  PaymentEngineOutput,
  PaymentEngineRendering,
  >(),
  PaymentEngine {

  @Inject
  constructor(
    cardreaderPayments: CardreaderPayments,
    backgroundObserver: ApplicationStateObserver,
    analytics: MobilePaymentsSdkAnalytics,
    features: Features,
    actionFactory: PaymentEngineActionFactory,
    emoneyWorkflow: EmoneyWorkflow,
    hieroglyphKeyWorkflow: HieroglyphKeyWorkflow,
    hieroglyphRequirementChecker: HieroglyphKeyProviderRequirementChecker,
    @Main mainScheduler: Scheduler,
    cardreaders: Cardreaders,
    requestFactory: CreatePaymentRequestFactory,
    qrCodeWorkflow: QrCodeWorkflow,
    cardConverter: CardConverter,
    ecrFeatureNativeInterface: EcrFeatureNativeInterface,
    hieroglyphKeyEncryptor: HieroglyphKeyEncryptor,
    base64Encoder: Base64Encoder,
    paymentService: PaymentService,
    cameraAvailabilityProvider: CameraAvailabilityProvider,
    featureFlagsClient: FeatureFlagsClient,
    metronLogger: MetronLogger,
  ) : this(
    cardreaderPayments = cardreaderPayments,
    backgroundObserver = backgroundObserver,
    analytics = analytics,
    features = features,
    actionFactory = actionFactory,
    emoneyWorkflow = emoneyWorkflow,
    hieroglyphKeyWorkflow = hieroglyphKeyWorkflow,
    hieroglyphRequirementChecker = hieroglyphRequirementChecker,
    mainScheduler = mainScheduler,
    cardreaders = cardreaders,
    requestFactory = requestFactory,
    qrCodeWorkflow = qrCodeWorkflow,
    cardConverter = cardConverter,
    ecrFeatureNativeInterface = ecrFeatureNativeInterface,
    hieroglyphKeyEncryptor = hieroglyphKeyEncryptor,
    base64Encoder = base64Encoder,
    paymentServiceClient = PaymentServiceClient(
      paymentService,
      base64Encoder,
      requestFactory,
    ),
    cameraAvailabilityProvider = cameraAvailabilityProvider,
    featureFlagsClient = featureFlagsClient,
    metronLogger = metronLogger,
  )

  /**
   * The child graph is built once per engine and gets the same paymentServiceClient, so the engine
   * and its children share one client. It uses constructor parameters, so it needs no properties
   * declared later.
   */
  private val childWorkflows: PaymentEngineChildWorkflows =
    createGraphFactory<PaymentEngineGraph.Factory>()
      .create(
        paymentServiceClient = paymentServiceClient,
        qrCodeWorkflow = qrCodeWorkflow,
        cardreaderPayments = cardreaderPayments,
        requestFactory = requestFactory,
        analytics = analytics,
        cardConverter = cardConverter,
        ecrFeatureNativeInterface = ecrFeatureNativeInterface,
        hieroglyphKeyEncryptor = hieroglyphKeyEncryptor,
        base64Encoder = base64Encoder,
        cardreaders = cardreaders,
        features = features,
        featureFlagsClient = featureFlagsClient,
        metronLogger = metronLogger,
      ).childWorkflows

  // Emits a single Unit as soon as it is run.
  private val instantWorker: Worker<Unit> = Worker.from { }

  /**
   * The snapshot is ignored, so the starting state always comes from props alone. A restored
   * workflow starts over instead of resuming.
   */
  override fun initialState(
    props: PaymentEngineProperties,
    snapshot: Snapshot?,
  ): PaymentEngineState = when (props) {
    is CreatePaymentProperties -> when (val continuation = props.firstPartyParameters?.paymentContinuation) {
      // With no continuation, the payment starts fresh at method selection.
      null, PaymentContinuation.NoContinuation -> {
        InPayment.WaitingForMethodSelection()
      }

      is SwipeContinuation -> {
        // A continued swipe is recorded with no fallback type.
        val sourceData = SwipeSourceData(
          continuation.card,
          continuation.cardBytes,
          FallbackType.NONE,
          continuation.readerType,
        )
        // In offline mode the swiped card is kept as a payload with no server call, so no
        // idempotency key is drawn from the provider.
        if (props.processOffline) {
          PaymentEngineState.OfflinePaymentPayloadCollected(
            sourceData,
            InputMethod.SWIPE,
          )
        } else {
          InPayment.AuthorizingWithServer(
            with(CreatePaymentParameterFactory) {
              // The provider is invoked each time this state is built, so every fresh start of the
              // workflow uses a new key.
              props.toCreatePaymentParameters(
                sourceData,
                cardreaderPayments,
                props.idempotencyKeyProvider.invoke(),
                false,
              )
            },
            true,
          )
        }
      }

      is EmoneyContinuation -> {
        // This when is an expression assigned to a val, so it must stay exhaustive. A new emoney
        // continuation type will not compile until it is mapped here.
        val emoneyRequestType = when (continuation) {
          is CheckBalanceContinuation -> EmoneyRequestType.CHECK_BALANCE
          is PaymentProcessingContinuation -> EmoneyRequestType.PAYMENT_PROCESSING
        }
        // A non-null continuation can only come from firstPartyParameters, so the !! cannot fail
        // here. A missing idempotency key throws IllegalStateException. The swipe branch gets its
        // key from idempotencyKeyProvider instead.
        val idempotencyKey = checkNotNull(props.firstPartyParameters!!.idempotencyKey)

        PaymentEngineState.InPayment.Processing.ProcessingEmoneyRequest(
          emoneyRequestType = emoneyRequestType,
          brandId = continuation.brandId,
          idempotencyKey = idempotencyKey,
        )
      }

      is EbtSwipeContinuation -> {
        val sourceData = SwipeSourceData(
          continuation.card,
          continuation.cardBytes,
          FallbackType.NONE,
          continuation.readerType,
        )
        // When firstPartyParameters or the flag is absent, the payment counts as not eligible for
        // EBT.
        val paymentIsEligibleForEbt =
          props.firstPartyParameters?.paymentIsEligibleForEbt ?: false
        // Eligibility is checked before the offline mode, so an ineligible payment in offline mode
        // reports the EBT eligibility failure, not the offline reason.
        if (!paymentIsEligibleForEbt) {
          FatalError(EbtFatalErrorReason.EbtEligibilityCheckFailed, null)
        } else if (props.processOffline) {
          // EBT swipes are rejected in offline mode, even when eligible.
          FatalError(
            OfflineReason.TransactionNotAllowedInOfflineMode,
          )
        } else {
          // Only an eligible, online EBT swipe reaches processing, and it carries the full props
          // along.
          InPayment.Processing.ProcessingEbtSecureTouch(
            cardSource = sourceData,
            props = props,
          )
        }
      }
    }

    is CompletePaymentProperties -> InPayment.CapturingWithoutCardPresent(
      paymentId = props.paymentId,
    )
  }

  /**
   * These keys tell apart workers and child workflows of the same type, so each must stay unique.
   */
  companion object {
    const val RENDER_STATE_ANALYTICS = "log-render-state"
    const val PIN_ONLY_WORKFLOW_KEY = "PinOnlyWorkflow"
    const val CREATE_PAYMENT_WORKER_KEY = "create-payment"
    const val CREATE_PAYMENT_PAYLOAD_OUTPUT_WORKER_KEY = "create-payment-payload-output"
    const val COMPLETE_PAYMENT_ONLINE_WORKER_KEY = "complete-payment-online"
    const val COMPLETE_PAYMENT_OFFLINE_WORKER_KEY = "complete-payment-offline"
    const val DELAYED_APPROVE_WORKER_KEY = "delayed-approve"
    const val PROCESSING_OUTPUT_WORKER_KEY = "processing-output"
    const val CAMERA_OBSERVER_WORKER_KEY = "camera-observer"
    const val BACKGROUND_OBSERVER_WORKER_KEY = "background-observer"
    /**
     * 2 * 1000L is 2000 ms, which is two seconds.
     */
    private const val SUCCESS_SCREEN_TIMEOUT_MS = 2 * 1000L
  }
}
