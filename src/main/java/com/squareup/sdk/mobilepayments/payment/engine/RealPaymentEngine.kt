/*
 * Runs one payment as a stateful workflow. initialState picks a starting state from the props, and
 * render starts the workers and child workflows for that state. Their outputs become
 * WorkflowActions from PaymentEngineActionFactory, which move the engine to its next state or emit
 * a PaymentEngineOutput. Card reading is delegated to the EMV child, while manual entry, cash, QR
 * scan, async transactions, emoney and PIN-only entry each run in their own child workflow, built
 * from one shared graph. Server calls go through a single PaymentServiceClient, and each render
 * turns the state or a child's rendering into a PaymentEngineRendering whose handlers feed user
 * actions back into the same action factory.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.lcr.EcrFeatureNativeInterface
import com.squareup.cardreader.toCardInfo
import com.squareup.cardreaders.Cardreaders
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.dagger.LoggedInScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.logger.MetronLogger
import com.squareup.payment.CardConverter
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.posencryption.HieroglyphKeyProperties
import com.squareup.posencryption.HieroglyphKeyProviderRequirementChecker
import com.squareup.posencryption.HieroglyphKeyResult
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Tender
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyRequestType
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowOutput
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowProps
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.FeatureIsNotActivated
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidRequestError
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.EbtFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.InvalidPin
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.OrderAlreadyCompleted
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.OrderTotalMismatch
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.OrderVersionBehindLatest
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.DeclinedByServer
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.EmvInteractionRequiredByServer
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.InvalidLocation
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.PaymentAccountAuthorizationError
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.ReaderNotSupportedDueToNoEmvReader
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.ReaderNotSupportedForCountry
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.AsyncTransactionEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.CardOnFileEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.CashAuthorizationMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.CashMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.ExternalEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.HouseAccountEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.ManualEntryAuthorizationMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.ManualEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.QrScanAuthorizationMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.StoredValueEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineLogEvent.PaymentEngineRenderEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.AccountSelectionCanceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.ApplicationSelectionCanceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.CanceledAfterOrderAlreadyCompleted
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.CanceledAfterOrderTotalMismatch
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.EmoneyUserCanceledAfterRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.PinEntryCanceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterInvalidParamsError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterSwipeFailure
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledWhilePaymentIsPending
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CompletePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.PaymentContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.PaymentContinuation.EbtSwipeContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.PaymentContinuation.EmoneyContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.PaymentContinuation.EmoneyContinuation.CheckBalanceContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.PaymentContinuation.EmoneyContinuation.PaymentProcessingContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.PaymentContinuation.SwipeContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.PinEntryInProgress
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.Authorizing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.ProcessingPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.RetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Starting
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.CardOnFileSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.CardSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.CashSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.EmoneyPaymentProcessingSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.ExternalSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.HouseAccountSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.StoredValueSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.TrustedPartnerSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.WalletSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.FatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.FailedSwipe
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflowOutput
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflowProps
import com.squareup.sdk.mobilepayments.payment.engine.di.PaymentEngineChildWorkflows
import com.squareup.sdk.mobilepayments.payment.engine.di.PaymentEngineGraph
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvRendering
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput
import com.squareup.sdk.mobilepayments.payment.engine.mke.ManualEntryWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.pinonly.PinOnlyWorkflowOutput
import com.squareup.sdk.mobilepayments.payment.engine.pinonly.PinOnlyWorkflowProps
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow
import com.squareup.sdk.mobilepayments.services.payment.AsyncTransactionData
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.SwipeSourceData
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider
import com.squareup.services.payment.PaymentService
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse
import com.squareup.settings.server.Features
import com.squareup.thread.Main
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import dev.zacsweers.metro.createGraphFactory
import io.reactivex.BackpressureStrategy
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

/**
 * Bound as the PaymentEngine of the logged-in scope and kept as one instance per scope, so its
 * child workflow graph and payment client serve every payment started in that scope. The primary
 * constructor takes a ready PaymentServiceClient. Several of its dependencies are only handed on
 * to the child graph and are not kept as fields.
 */
@ContributesBinding(LoggedInScope::class, binding = binding<PaymentEngine>())
@SingleIn(LoggedInScope::class)
internal class RealPaymentEngine(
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

  /**
   * Injected constructor. It receives the raw PaymentService and wraps it in a
   * PaymentServiceClient together with the same base64Encoder and requestFactory, so the engine
   * and every child workflow share that one client. The Main-qualified scheduler is the one that
   * later drives the approved-screen delay.
   */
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
   * The Metro graph is built once, when the engine is created, from the same paymentServiceClient,
   * reader and feature dependencies the engine holds. Every renderChild call below takes its child
   * from this object, so each child keeps its identity across renders.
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
   * A CreatePaymentProperties without a continuation starts at method selection. A continuation
   * skips selection and resumes a payment the caller already began: a swipe, an emoney request or
   * an EBT swipe. A CompletePaymentProperties always starts by capturing the existing server
   * payment without a card present. The snapshot is ignored, which matches snapshotState returning
   * null.
   */
  override fun initialState(
    props: PaymentEngineProperties,
    snapshot: Snapshot?,
  ): PaymentEngineState = when (props) {
    is CreatePaymentProperties -> when (val continuation = props.firstPartyParameters?.paymentContinuation) {
      // A missing firstPartyParameters and an explicit NoContinuation both lead to the ordinary
      // start, where the EMV child and the other payment methods are offered.
      null, PaymentContinuation.NoContinuation -> {
        InPayment.WaitingForMethodSelection()
      }

      is SwipeContinuation -> {
        // Rebuilds swipe source data from the continuation's card and raw card bytes.
        // FallbackType.NONE marks it as a plain swipe, not a fallback after a failed chip read.
        val sourceData = SwipeSourceData(
          continuation.card,
          continuation.cardBytes,
          FallbackType.NONE,
          continuation.readerType,
        )
        // In offline mode no server call is made here. The swipe is kept as a payload, which
        // render later forwards to the parent through handleOfflinePaymentPayloadCollected.
        if (props.processOffline) {
          PaymentEngineState.OfflinePaymentPayloadCollected(
            sourceData,
            InputMethod.SWIPE,
          )
        } else {
          // Online, the swipe goes straight to server authorization. The parameters take a fresh
          // key from idempotencyKeyProvider as the third-party idempotency key and mark the create
          // request as not yet sent.
          InPayment.AuthorizingWithServer(
            with(CreatePaymentParameterFactory) {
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
        // The when is exhaustive over the two EmoneyContinuation types, so a new continuation type
        // needs a branch here.
        val emoneyRequestType = when (continuation) {
          is CheckBalanceContinuation -> EmoneyRequestType.CHECK_BALANCE
          is PaymentProcessingContinuation -> EmoneyRequestType.PAYMENT_PROCESSING
        }
        // Precondition: an emoney continuation needs firstPartyParameters and its idempotencyKey.
        // The !! throws NullPointerException when the parameters are absent, and checkNotNull
        // throws IllegalStateException when only the key is missing.
        val idempotencyKey = checkNotNull(props.firstPartyParameters!!.idempotencyKey)

        // The emoney request starts directly in a Processing state, so handleProcessing renders
        // the emoney child on the very first render.
        PaymentEngineState.InPayment.Processing.ProcessingEmoneyRequest(
          requestType = emoneyRequestType,
          brandId = continuation.brandId,
          paymentProposalIdempotencyKey = idempotencyKey,
        )
      }

      is EbtSwipeContinuation -> {
        // Uses the same swipe source data as a plain swipe. It is carried into
        // ProcessingEbtSecureTouch as originalSourceData for the PIN-only step.
        val sourceData = SwipeSourceData(
          continuation.card,
          continuation.cardBytes,
          FallbackType.NONE,
          continuation.readerType,
        )
        // A null firstPartyParameters or a null flag counts as not eligible.
        val paymentIsEligibleForEbt =
          props.firstPartyParameters?.paymentIsEligibleForEbt ?: false
        // Eligibility is checked before offline mode. An ineligible EBT swipe therefore reports
        // EbtEligibilityCheckFailed even when processOffline is true. Only an eligible swipe in
        // offline mode gets TransactionNotAllowedInOfflineMode.
        if (!paymentIsEligibleForEbt) {
          FatalError(EbtFatalErrorReason.EbtEligibilityCheckFailed, null)
        } else if (props.processOffline) {
          FatalError(
            OfflineReason.TransactionNotAllowedInOfflineMode,
          )
        } else {
          // An eligible swipe online goes to the PIN-only child, which collects the PIN before the
          // swipe is authorized.
          InPayment.Processing.ProcessingEbtSecureTouch(
            originalSourceData = sourceData,
            props = props,
          )
        }
      }
    }

    is CompletePaymentProperties -> InPayment.CapturingWithoutCardPresent(
      paymentId = props.serverPaymentId,
    )
  }

  /**
   * Renders the payment for the current state, delegating to the EMV and manual entry
   * child workflows where they drive the rendering.
   */
  override fun render(
    renderProps: PaymentEngineProperties,
    renderState: PaymentEngineState,
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): PaymentEngineRendering {
    // logState keys its side effect by the state's hash, so re-rendering the same state does not
    // log it again.
    logState(context, renderState)

    // States that return early below take their rendering from a child workflow. All others fall
    // through to toRendering at the end.
    when (renderState) {
      is PaymentEngineState.InPayment -> {
        // Both observers start only for InPayment states. Once the engine leaves InPayment their
        // workers are no longer rendered, so backgrounding or camera use no longer cancels an
        // approved, offline-payload or fatal state.
        setupApplicationBackgroundedStateListener(context, renderState)
        handleCameraAvailability(context, renderProps)

        // The casts to CreatePaymentProperties in these branches rely on the states being reached
        // only from a create-payment start. A mismatched pairing fails with ClassCastException.
        when (renderState) {
          is PaymentEngineState.InPayment.WaitingForMethodSelection -> {
            val props = renderProps as PaymentEngineProperties.CreatePaymentProperties

            // Method selection is drawn by the EMV child, so its rendering, or the
            // insertion-required retry screen, is returned directly.
            return context.renderEmvWorkflow(renderState, props)
          }
          is PaymentEngineState.InPayment.CollectingManualCardEntry -> {
            val props = renderProps as PaymentEngineProperties.CreatePaymentProperties

            // Returns the manual entry child's rendering while the EMV child keeps running
            // underneath it.
            return context.renderManualEntryWorkflow(
              renderState,
              props
            )
          }
          is PaymentEngineState.InPayment.AuthorizingWithServer -> {
            val paymentProps = (renderProps as PaymentEngineProperties.CreatePaymentProperties)

            // Starts the create-payment worker. The Processing(Authorizing) screen for this state
            // is built later by toRendering. EBT eligibility from the props decides how a missing
            // PIN or account type is handled.
            context.handleAuthorizationWithServer(
              state = renderState,
              additionalAuthRequestDetails = paymentProps.firstPartyParameters?.additionalAuthRequestDetails,
              paymentIsEligibleForEbt = renderProps.paymentIsEligibleForEbt()
            )
          }
          is PaymentEngineState.InPayment.CapturingWithoutCardPresent -> {
            val completePaymentProperties =
              renderProps as PaymentEngineProperties.CompletePaymentProperties

            // Sends the capture for the stored server payment id, or runs the offline capture
            // action.
            context.completePayment(renderState, completePaymentProperties)
          }
          is PaymentEngineState.InPayment.RetryableNetworkError -> {
            // Retry and cancel come from the RetryableError rendering's handlers, so no worker
            // runs in this state.
            noopHandledByRendering()
          }
          is PaymentEngineState.InPayment.FetchingEbtKey -> {
            // Runs the key child. Once a key is ready, the authResponse stored in the state is
            // passed on.
            context.handleFetchingEbtKey(authResponse = renderState.authResponse)
          }
          is PaymentEngineState.InPayment.AwaitingEbtAccountTypeEntry -> {
            noopHandledByRendering()
          }
          is PaymentEngineState.InPayment.AwaitingPinEntry -> {
            // PIN digits, clear, submit and skip arrive through the PinEntryInProgress rendering's
            // handlers, not through a worker.
            noopHandledByRendering()
          }
          is PaymentEngineState.InPayment.Processing -> {
            val props = renderProps as PaymentEngineProperties.CreatePaymentProperties
            // Each processing sub-state is backed by a child workflow, whose rendering is returned
            // as is.
            return handleProcessing(context, renderState, props)
          }
        }
      }
      is PaymentEngineState.ApprovedOnlinePayment -> {
        // Starts the delayed worker that finishes the payment once the approved screen has been
        // shown.
        context.handleApproved(renderProps)
      }
      is PaymentEngineState.OfflinePaymentPayloadCollected -> {
        // Emits the collected offline payload to the parent once.
        context.handleOfflinePaymentPayloadCollected()
      }
      is PaymentEngineState.FatalError -> {
        // Only the FatalError rendering's cancel handler leaves this state.
        noopHandledByRendering()
      }
    }

    // Here the rendering comes from the state alone. Workers started above run alongside it, and
    // their actions take effect on a later render.
    return renderState.toRendering(context, renderProps)
  }

  /**
   * Renders the EMV child under a fixed key and turns each of its outputs into an engine action.
   * Method selection, manual entry, EMV processing and cash without source data all call this with
   * the same key, so the child and its reader session survive those state changes instead of
   * restarting. The result is the EMV rendering mapped by toPaymentEngineRendering, except for the
   * insertion-required case below.
   */
  @Suppress("CyclomaticComplexMethod")
  private fun RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.renderEmvWorkflow(
    renderState: PaymentEngineState.InPayment,
    props: PaymentEngineProperties.CreatePaymentProperties
  ): PaymentEngineRendering {
    val emvRendering: EmvRendering = renderChild(
      child = childWorkflows.emvWorkflow,
      props = props,
      key = childWorkflows.emvWorkflow::class.java.simpleName
    ) { emvWorkflowOutput: EmvWorkflowOutput ->
      when (emvWorkflowOutput) {
        is EmvWorkflowOutput.Event.PaymentNoLongerCancelable -> {
          // The AuthorizingWithServer event further down maps to this same action.
          actionFactory.processingEmvStateNotCancelable()
        }
        is EmvWorkflowOutput.Event.NfcTimeout -> {
          actionFactory.nfcTimeout()
        }
        is EmvWorkflowOutput.Event.CollectingPin -> {
          // CollectingPin and Processing are handled alike: both begin EMV processing with the
          // input method and cancelability the child reports.
          actionFactory.beginEmvProcessing(
            inputMethod = emvWorkflowOutput.inputMethod,
            isCancelable = emvWorkflowOutput.isCancelable
          )
        }
        is EmvWorkflowOutput.Event.Processing -> {
          actionFactory.beginEmvProcessing(
            inputMethod = emvWorkflowOutput.inputMethod,
            isCancelable = emvWorkflowOutput.isCancelable
          )
        }
        is EmvWorkflowOutput.Event.RetryableError -> when (val retryableErrorReason = emvWorkflowOutput.reason) {
          is RetryableErrorReason.RetryableReaderErrorReason -> {
            // Reader problems and network problems have separate actions. Both pass on the
            // optional authResponse from the child.
            actionFactory.showRetryableReaderError(
              reason = retryableErrorReason,
              authResponse = emvWorkflowOutput.authResponse
            )
          }
          is RetryableErrorReason.RetryableNetworkErrorReason -> {
            actionFactory.showRetryableNetworkError(
              reason = retryableErrorReason,
              authResponse = emvWorkflowOutput.authResponse
            )
          }
        }
        is EmvWorkflowOutput.Event.ScaChallengeReceived -> {
          // Hands the failed auth response that came with the SCA challenge to the action factory.
          actionFactory.scaChallengeReceived(emvWorkflowOutput.failedAuthResponse)
        }
        is EmvWorkflowOutput.Result.TimeoutAfterNetworkError -> {
          // EMV workflow will only emit the timeout result if there has been a network error
          actionFactory.cancelPayment(
            PaymentEngineOutput.Result.Canceled
              .CanceledReason
              .NonFatalErrorNoInteractionTimeout(emvWorkflowOutput.reason)
          )
        }
        is EmvWorkflowOutput.Result.CardSwiped -> {
          // A plain swipe follows processOffline. Offline it is stored as a payload with its
          // fallback type. Online it is authorized with SwipeSourceData built from the swipe's
          // card description, card bytes and reader type.
          if (props.processOffline) {
            actionFactory.processSwipeOffline(
              swipe = emvWorkflowOutput.successfulSwipe,
              fallbackType = emvWorkflowOutput.fallbackType
            )
          } else {
            actionFactory.authorizeSwipe(
              swipeSourceData = CardPaymentSourceData.SwipeSourceData(
                cardDescription = emvWorkflowOutput.successfulSwipe.cardDescription,
                cardBytes = emvWorkflowOutput.successfulSwipe.cardData,
                fallbackType = emvWorkflowOutput.fallbackType,
                readerType = emvWorkflowOutput.successfulSwipe.cardreaderType
              )
            )
          }
        }
        is EmvWorkflowOutput.Result.EbtSecureTouchRequired -> {
          val successfulSwipe = emvWorkflowOutput.successfulSwipe

          val cardLastFourDigits = successfulSwipe.cardDescription.last4

          // Built lazily, so SwipeSourceData is only created in the branches that authorize
          // online.
          val makeSwipeSource: () -> CardPaymentSourceData.SwipeSourceData =
            {
              CardPaymentSourceData.SwipeSourceData(
                cardDescription = successfulSwipe.cardDescription,
                cardBytes = successfulSwipe.cardData,
                fallbackType = emvWorkflowOutput.fallbackType,
                readerType = successfulSwipe.cardreaderType
              )
            }

          // Decision table: eligible and online goes to PIN-only secure touch; eligible and
          // offline is the fatal TransactionNotAllowedInOfflineMode; not eligible is treated as a
          // normal swipe. For example, with paymentIsEligibleForEbt false and processOffline
          // false, the swipe is simply authorized through authorizeSwipe.
          if (props.firstPartyParameters?.paymentIsEligibleForEbt == true) {
            if (!props.processOffline) {
              actionFactory.transitionToProcessingEbtSecureTouch(
                swipeData = makeSwipeSource(),
                paymentProperties = props
              )
            } else {
              actionFactory.showFatalError(
                FatalErrorReason.ClientFatalErrorReason.OfflineReason
                  .TransactionNotAllowedInOfflineMode
              )
            }
          } else {
            if (props.processOffline) {
              actionFactory.processSwipeOffline(
                swipe = successfulSwipe,
                fallbackType = emvWorkflowOutput.fallbackType
              )
            } else {
              actionFactory.authorizeSwipe(
                swipeSourceData = makeSwipeSource()
              )
            }
          }
        }
        is EmvWorkflowOutput.Result.FatalError -> {
          // Keeps the child's authResponse, so the fatal screen can show card details taken from
          // it.
          actionFactory.showFatalError(
            reason = emvWorkflowOutput.reason,
            authResponse = emvWorkflowOutput.authResponse
          )
        }
        is EmvWorkflowOutput.Event.NoReadersAvailable -> {
          // Passes the latest reader readiness along with the event.
          actionFactory.noReadersAvailable(emvWorkflowOutput.latestReadiness)
        }
        is EmvWorkflowOutput.Result.EmvPaymentFailure -> {
          // Server failures on the EMV path share the create-payment failure mapping used by
          // swipes, QR, async and cash payments.
          handleCreatePaymentFailure(
            result = emvWorkflowOutput.paymentFailure,
            paymentIsEligibleForEbt = props.paymentIsEligibleForEbt()
          )
        }
        is EmvWorkflowOutput.Result.EmvPaymentSuccess -> {
          // Success carries the reader type and whether the reader asked for a signature. The
          // approved rendering later reads readerType from the state.
          actionFactory.handleSuccessfulPayment(
            authResponse = emvWorkflowOutput.authResponse,
            readerType = emvWorkflowOutput.readerType,
            readerRequestsSignature = emvWorkflowOutput.readerRequestsSignature
          )
        }
        is EmvWorkflowOutput.Result.VasResponseOutput ->
          {
            // The VAS response is stored on the shared payment client inside the handler, before
            // the output action is built and applied.
            paymentServiceClient.setVasPaymentResponse(emvWorkflowOutput.readerVasResponse)
            actionFactory.outputReaderVasPayment(emvWorkflowOutput.readerVasResponse)
          }

        is EmvWorkflowOutput.Result.OfflineEmvResult -> {
          // The offline chip-read payload goes to the parent unchanged.
          actionFactory.forwardPaymentPayloadToParent(
            emvWorkflowOutput.payload
          )
        }
        is EmvWorkflowOutput.Event.AuthorizingWithServer -> {
          // Uses the same action as PaymentNoLongerCancelable above.
          actionFactory.processingEmvStateNotCancelable()
        }
      }
    }

    // Normally the EMV rendering is converted. The one exception is method selection whose
    // retryable reason is InsertionRequired. There toRendering builds the RetryableError screen
    // from engine state, with the action factory's own cancel and retry handlers.
    return when {
      // After an insertion-required error, render the current state instead of the EMV rendering.
      renderState is PaymentEngineState.InPayment.WaitingForMethodSelection &&
        renderState.retryableErrorReason ==
        RetryableErrorReason.RetryableReaderErrorReason.InsertionRequired -> {
        renderState.toRendering(context = this, props = props)
      }
      else -> toPaymentEngineRendering(
        emvRendering = emvRendering,
        context = this,
        props = props
      )
    }
  }

  /**
   * Renders manual card entry on top of a live EMV child. The EMV rendering is kept only so that a
   * canceled entry can restart NFC when the EMV child was showing its starting screen. The
   * returned rendering is always the manual entry child's.
   */
  private fun RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.renderManualEntryWorkflow(
    state: PaymentEngineState.InPayment.CollectingManualCardEntry,
    props: PaymentEngineProperties.CreatePaymentProperties
  ): PaymentEngineRendering {
    // Keep the EMV workflow rendered while manual entry is shown.
    val emvRendering = renderEmvWorkflow(state, props)

    return renderChild(
      child = childWorkflows.manualEntry,
      props = props,
      key = ManualEntryWorkflow::class.java.simpleName
    ) { manualEntryOutput ->
      when (manualEntryOutput) {
        is ManualEntryWorkflow.ManualEntryOutput.ManualEntryComplete -> {
          // A completed entry is authorized online with the entered source data.
          actionFactory.authorizeManualEntry(manualEntryOutput.manualEntrySourceData)
        }
        is ManualEntryWorkflow.ManualEntryOutput.ManualEntryCanceled -> {
          if (emvRendering is PaymentEngineRendering.Starting) {
            // Restart the NFC handler before returning to method selection.
            emvRendering.restartNfcHandler()
          }

          // Canceling manual entry returns to method selection; it does not cancel the payment.
          actionFactory.returnToMethodSelection()
        }
      }
    }
  }

  /**
   * Renders the emoney child with props chosen by request type and maps its outputs. The child's
   * key is its class name, so it keeps running for as long as the engine stays in
   * ProcessingEmoneyRequest.
   */
  private fun renderEmoneyWorkflow(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    state: PaymentEngineState.InPayment.Processing.ProcessingEmoneyRequest,
    props: PaymentEngineProperties.CreatePaymentProperties,
  ): PaymentEngineRendering {
    // A balance check needs only the currency of the payment amount. Payment processing gets the
    // full amount, the proposal idempotency key from the state and the whole create props.
    val emoneyProps = when (state.requestType) {
      EmoneyRequestType.CHECK_BALANCE -> {
        val currency = props.paymentParameters.amountMoney.currency
        EmoneyWorkflowProps.EmoneyCheckBalanceProps(
          currency = currency,
          brandId = state.brandId,
          additionalAuthRequestDetails = props.firstPartyParameters?.additionalAuthRequestDetails,
        )
      }
      EmoneyRequestType.PAYMENT_PROCESSING -> {
        val amount = props.paymentParameters.amountMoney
        EmoneyWorkflowProps.EmoneyPaymentProcessingProps(
          amount = amount,
          brandId = state.brandId,
          paymentProposalIdempotencyKey = state.paymentProposalIdempotencyKey,
          createPaymentProperties = props,
          additionalAuthRequestDetails = props.firstPartyParameters?.additionalAuthRequestDetails,
        )
      }
    }

    // Balance-check completion and cancel each have their own action. A reader cancel is a plain
    // UserCanceled, and user cancels after retryable or fatal errors keep the reason and proposal
    // response. Losing the reader becomes the fatal CardReaderRemoved, and proposal failures go
    // through handleCreatePaymentProposalFailure.
    return context.renderChild(
      child = emoneyWorkflow,
      props = emoneyProps,
      key = emoneyWorkflow::class.java.simpleName,
    ) { output ->
      when (output) {
        is EmoneyWorkflowOutput.CheckBalanceComplete -> actionFactory.completeCheckBalance()
        is EmoneyWorkflowOutput.CheckBalanceCancel -> actionFactory.cancelCheckBalance()
        is EmoneyWorkflowOutput.PaymentProcessingComplete -> actionFactory.finishSuccessfulEmoneyPayment(output.authResponse)
        is EmoneyWorkflowOutput.PaymentProcessingStarted -> actionFactory.sendProcessingOutputWithNoInfoForEmoney()
        is EmoneyWorkflowOutput.PaymentProcessingReaderCancel -> actionFactory.cancelPayment(PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled)
        is EmoneyWorkflowOutput.PaymentProcessingUserCanceledRetryableError -> actionFactory.cancelPayment(
          PaymentEngineOutput.Result.Canceled.CanceledReason.EmoneyUserCanceledAfterRetryableError(
            output.reason,
            output.paymentProposalResponse,
          ),
        )
        is EmoneyWorkflowOutput.PaymentProcessingUserCanceledFatalError -> actionFactory.cancelPayment(
          PaymentEngineOutput.Result.Canceled.CanceledReason.EmoneyUserCanceledAfterFatalError(
            output.reason,
            output.paymentProposalResponse,
          ),
        )
        is EmoneyWorkflowOutput.PaymentInteractionError.ReaderBecameUnavailableForTmn -> actionFactory.showFatalError(
          FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved,
        )
        is EmoneyWorkflowOutput.PaymentProcessingFailure -> handleCreatePaymentProposalFailure(output.failure)
        // Miryo changes go to updateEmoneyMiryoState. The background listener reads isInMiryo from
        // this state to pick ApplicationBackgroundedDuringMiryo.
        EmoneyWorkflowOutput.ResetPaymentProposalIdempotencyKey -> actionFactory.generateNewPaymentProposalIdempotencyKey()
        is EmoneyWorkflowOutput.MiryoStateChanged -> actionFactory.updateEmoneyMiryoState(output.isInMiryo)
      }
    }
  }

  /**
   * Renders the QR scan child. The child gets a factory function instead of finished parameters,
   * because the QR payment data exists only after a scan. The factory wraps that data in
   * QrScanSourceData and reuses the state's thirdPartyIdempotencyKey.
   */
  private fun renderQrScanWorkflow(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    state: PaymentEngineState.InPayment.Processing.ProcessingQrPayment,
    props: PaymentEngineProperties.CreatePaymentProperties,
  ): PaymentEngineRendering {
    val qrScanProps = QrScanWorkflow.QrScanProps(
      amount = props.paymentParameters.amountMoney,
      type = state.type,
      createPaymentParameters = { qrPaymentData ->
        with(CreatePaymentParameterFactory) {
          props.toCreatePaymentParameters(
            sourceData = PaymentSourceData.QrScanSourceData(qrPaymentData),
            cardreaderPayments = cardreaderPayments,
            thirdPartyIdempotencyKey = state.thirdPartyIdempotencyKey,
            createPaymentRequestSent = false,
          )
        }
      },
      buyer = state.buyer,
      additionalAuthRequestDetails = props.firstPartyParameters?.additionalAuthRequestDetails,
    )
    // A failed QR payment is never treated as EBT-eligible. Its success carries no reader type and
    // no signature request.
    return context.renderChild(
      child = childWorkflows.qrScan,
      props = qrScanProps,
      key = QrScanWorkflow::class.java.simpleName,
    ) { output ->
      when (output) {
        is QrScanWorkflow.QrScanOutput.PaymentFailure -> handleCreatePaymentFailure(output.failure, false)
        is QrScanWorkflow.QrScanOutput.Success -> actionFactory.handleSuccessfulPayment(output.authResponse, null, false)
        is QrScanWorkflow.QrScanOutput.Canceled -> actionFactory.cancelPayment(PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled)
      }
    }
  }

  /**
   * Renders the async transaction child. Unlike the QR case, the create parameters are built up
   * front on each render, because their source data depends only on state.type.
   */
  private fun renderAsyncTransactionWorkflow(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    state: PaymentEngineState.InPayment.Processing.ProcessingAsyncTransaction,
    props: PaymentEngineProperties.CreatePaymentProperties,
  ): PaymentEngineRendering {
    val asyncTransactionProps = AsyncTransactionWorkflow.AsyncTransactionProps(
      type = state.type,
      createPaymentParameters = with(CreatePaymentParameterFactory) {
        props.toCreatePaymentParameters(
          sourceData = PaymentSourceData.AsyncTransactionSourceData(AsyncTransactionData.toAsyncTransactionData(state.type)),
          cardreaderPayments = cardreaderPayments,
          thirdPartyIdempotencyKey = state.thirdPartyIdempotencyKey,
          createPaymentRequestSent = false,
        )
      },
      additionalAuthRequestDetails = props.firstPartyParameters?.additionalAuthRequestDetails,
    )
    return context.renderChild(
      child = childWorkflows.asyncTransactionWorkflow,
      props = asyncTransactionProps,
      key = childWorkflows.asyncTransactionWorkflow::class.java.simpleName,
    ) { output ->
      when (output) {
        is AsyncTransactionWorkflow.AsyncTransactionOutput.CreatePaymentFailure -> handleCreatePaymentFailure(
          result = output.failure,
          paymentIsEligibleForEbt = false,
        )
        is AsyncTransactionWorkflow.AsyncTransactionOutput.PaymentCreated -> actionFactory.handlePendingPaymentCreated(output.authResponse)
        is AsyncTransactionWorkflow.AsyncTransactionOutput.PaymentCompleted -> actionFactory.handleSuccessfulPayment(output.authResponse, null, false)
        is AsyncTransactionWorkflow.AsyncTransactionOutput.Canceled -> {
          // If the child already has a server payment id, the caller's
          // cancelSplitAsyncTransactionOnExit callback is invoked with it before the cancel action
          // is returned. Without an id, or without the callback, only the cancel happens.
          output.paymentId?.let { paymentId ->
            props.firstPartyParameters?.cancelSplitAsyncTransactionOnExit?.invoke(paymentId)
          }
          actionFactory.cancelPayment(PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled)
        }
        is AsyncTransactionWorkflow.AsyncTransactionOutput.FatalError -> actionFactory.showFatalError(
          output.reason,
          output.response,
        )
      }
    }
  }

  /**
   * Delays emitting the success result by the positive approvedScreenDelayMs of the props, or
   * 2 seconds by default, so the user can see the "Approved" screen.
   */
  private fun RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.handleApproved(renderProps: PaymentEngineProperties) {
    // Only CompletePaymentProperties can set a delay. For CreatePaymentProperties the as? cast
    // gives null and the default applies.
    val approvedScreenDelayMs =
      (renderProps as? PaymentEngineProperties.CompletePaymentProperties)?.approvedScreenDelayMs

    // Examples: 500 gives 500 ms; 0, a negative value or null gives SUCCESS_SCREEN_TIMEOUT_MS,
    // which is 2000 ms.
    val delayMs = if (approvedScreenDelayMs != null && approvedScreenDelayMs > 0) {
      approvedScreenDelayMs
    } else {
      SUCCESS_SCREEN_TIMEOUT_MS
    }
    // The delay runs on the main scheduler, and the Single is bridged into a Flow-based worker.
    // Under its fixed key the worker keeps running across re-renders of the approved state instead
    // of starting a new delay each render.
    runningWorker(
      worker = Single.just(Unit)
        .delay(delayMs, TimeUnit.MILLISECONDS, mainScheduler)
        .toFlowable()
        .asFlow()
        .asWorker(),
      key = "delayed-approve",
    ) {
      actionFactory.finishSuccessfulPayment()
    }
  }

  /**
   * State is never persisted, so a restarted workflow always begins again from the props.
   */
  override fun snapshotState(state: PaymentEngineState): Snapshot? {
    return null
  }

  /**
   * Captures a payment that already exists on the server. Only the payment id is sent and
   * amountMoney is null. In offline mode the parameters go to the action factory instead of being
   * sent.
   */
  private fun RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.completePayment(
    renderState: PaymentEngineState.InPayment.CapturingWithoutCardPresent,
    renderProps: PaymentEngineProperties.CompletePaymentProperties
  ) {
    val completePaymentParameters = CompletePaymentParameters(
      payment_id = renderState.paymentId,
      amountMoney = null
    )

    if (renderProps.processOffline) {
      // instantWorker emits once under its key, so the offline completion action runs a single
      // time for this state.
      runningWorker(instantWorker, "complete-payment-offline") {
        actionFactory.completeCardNotPresentPaymentOffline(completePaymentParameters)
      }
      // Returning here keeps the online capture worker from being started as well.
      return
    }
    // The capture request runs inside the worker. Under its fixed key it runs once while the
    // engine stays in this state, and its result becomes an action.
    val captureRequestWorker = Worker.from { paymentServiceClient.completePayment(completePaymentParameters) }

    runningWorker(captureRequestWorker, "complete-payment-online") {
      log { "Capture result: $it" }
      // Success is wrapped in a SuccessAuthResponse so it goes through the same success action as
      // create-payment. Server and network errors are retryable, with no authResponse. Expired
      // sessions, access denial and internal errors are fatal. AccessDenied and SdkInternalError
      // take the first error, and first() throws NoSuchElementException if the list is empty.
      when (it) {
        is CompletePaymentResult.SuccessfulPayment -> {
          // encryptedEmvData is null because no card is read for this capture. No reader type is
          // reported and no signature is requested.
          actionFactory.handleSuccessfulPayment(
            PaymentService.AuthResponse.SuccessAuthResponse(
              payment = it.connectPayment,
              encryptedEmvData = null,
              idempotencyKey = "complete-payment-does-not-have-idempotency-key"
            ),
            null,
            false
          )
        }
        is CompletePaymentResult.PaymentFailure.ServerError -> actionFactory.showRetryableNetworkError(
          RetryableErrorReason.RetryableNetworkErrorReason.ServerError,
          null
        )
        is CompletePaymentResult.PaymentFailure.NetworkError -> actionFactory.showRetryableNetworkError(
          RetryableErrorReason.RetryableNetworkErrorReason.NetworkError,
          null
        )
        is CompletePaymentResult.PaymentFailure.AuthorizationFailure -> actionFactory.showFatalError(
          reason = FatalErrorReason.ServerFatalErrorReason.SessionExpired
        )
        is CompletePaymentResult.PaymentFailure.AccessDenied -> actionFactory.showFatalError(
          reason = FatalErrorReason.ServerFatalErrorReason.PaymentAccountAuthorizationError(
            error = it.errors.first()
          )
        )
        is CompletePaymentResult.PaymentFailure.SdkInternalError -> actionFactory.showFatalError(
          reason = FatalErrorReason.ClientFatalErrorReason.InvalidRequestError(
            error = it.errors.first()
          )
        )
        is CompletePaymentResult.PaymentFailure.OrderTotalMismatchError -> actionFactory.showFatalError(
          reason = FatalErrorReason.OrderTotalMismatch,
          authResponse = PaymentService.AuthResponse.FailedAuthResponse(
            payment = it.failedPayment,
            encryptedEmvData = null,
            errors = it.errors,
            idempotencyKey = ""
          )
        )
        is CompletePaymentResult.PaymentFailure.OrderVersionBehindLatestError -> actionFactory.showFatalError(
          reason = FatalErrorReason.OrderVersionBehindLatest,
          authResponse = PaymentService.AuthResponse.FailedAuthResponse(
            payment = it.failedPayment,
            encryptedEmvData = null,
            errors = it.errors,
            idempotencyKey = ""
          )
        )
      }
    }
  }

  /**
   * Sends the collected offline payload once, through instantWorker under its own key.
   */
  private fun RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.handleOfflinePaymentPayloadCollected() {
    runningWorker(instantWorker, key = "create-payment-payload-output") {
      actionFactory.sendOfflinePayload()
    }
  }

  /**
   * Sends the create-payment request for the parameters held in state and maps the answer. The
   * worker key keeps re-renders of this state from sending the request again.
   */
  private fun RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.handleAuthorizationWithServer(
    state: PaymentEngineState.InPayment.AuthorizingWithServer,
    additionalAuthRequestDetails: Any?,
    paymentIsEligibleForEbt: Boolean,
  ) {

    // Emit the processing output when this state was entered from the initial state.
    if (state.fromInitialState) {
      // The processing output is emitted once, when the worker first runs.
      runningWorker(instantWorker, key = "processing-output") {
        actionFactory.sendProcessingOutputFromAnInstantWorker()
      }
    }

    // additionalAuthRequestDetails come from the first-party props and are passed through as they
    // are.
    val processPaymentWorker = Worker.from {
      paymentServiceClient.createPayment(
        params = state.createPaymentParameters,
        additionalDetails = additionalAuthRequestDetails
      )
    }

    // Process post-payment response
    runningWorker(processPaymentWorker, key = "create-payment") {
      log { "Auth result: $it" }
      when (it) {
        is CreatePaymentResult.SuccessfulPayment -> {
          // A reader type is reported only for swipe sources; for any other source the as? cast
          // yields null. No signature is requested.
          actionFactory.handleSuccessfulPayment(
            authResponse = it.authResponse,
            readerType = (state.createPaymentParameters.sourceData as? PaymentSourceData.CardPaymentSourceData.SwipeSourceData)?.readerType,
            readerRequestsSignature = false
          )
        }
        is CreatePaymentResult.PaymentFailure -> {
          // Failures share handleCreatePaymentFailure with the EMV path. The EBT flag decides how
          // a missing PIN or account type is handled.
          handleCreatePaymentFailure(it, paymentIsEligibleForEbt)
        }
      }
    }
  }

  /**
   * Waits for the key child to report a key, then continues the EBT flow with the authResponse
   * stored when this state was entered.
   */
  private fun RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.handleFetchingEbtKey(
    authResponse: PaymentService.AuthResponse
  ) {
    val staleKey = false
    renderChild(
      hieroglyphKeyWorkflow,
      HieroglyphKeyProperties(forceFetch = staleKey),
      hieroglyphKeyWorkflow::class.java.simpleName,
    ) {
      // Refreshing waits with no action, and a server error is a retryable network error. A denial
      // is the fatal EbtKeyDenied, and a ready key moves on through ebtAccountTypeSelectedHandler.
      when (it) {
        HieroglyphKeyResult.HieroglyphKeyRefreshing -> WorkflowAction.noAction()
        HieroglyphKeyResult.HieroglyphKeyFetchError.ServerError -> actionFactory.showRetryableNetworkError(
          RetryableErrorReason.RetryableNetworkErrorReason.ServerError, null)
        is HieroglyphKeyResult.HieroglyphKeyFetchError.ServerDenied -> actionFactory.showFatalError(
          reason = FatalErrorReason.EbtFatalErrorReason.EbtKeyDenied,
          authResponse = null
        )
        is HieroglyphKeyResult.HieroglyphKeyReady -> actionFactory.ebtAccountTypeSelectedHandler(authResponse)
      }
    }
  }

  /**
   * Runs only for CreatePaymentProperties whose useEcr() is true. Otherwise no camera worker is
   * rendered, so one started on an earlier render stops.
   */
  private fun handleCameraAvailability(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    renderProps: PaymentEngineProperties
  ) {
    /**
     * For an ECR payment, cancel the payment as soon as the camera is reported to be in use.
     */
    if (renderProps is PaymentEngineProperties.CreatePaymentProperties && renderProps.useEcr()) {
      // Only true values pass the filter, so the first report that the camera is in use cancels
      // the payment with CameraUsageDetected. BUFFER keeps values that arrive before the flow
      // collects them.
      context.runningWorker(
        cameraAvailabilityProvider.isCameraInUse()
          .filter { isInUse -> isInUse }
          .toFlowable(BackpressureStrategy.BUFFER)
          .asFlow()
          .asWorker(),
        "camera-observer"
      ) { actionFactory.cancelPayment(PaymentEngineOutput.Result.Canceled.CanceledReason.CameraUsageDetected) }
    }
  }

  /**
   * The when is exhaustive over the Processing sub-states, so a new sub-state needs a branch here.
   * ProcessingEmv reuses the EMV child under the same key as method selection.
   */
  private fun handleProcessing(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    processingEngineState: PaymentEngineState.InPayment.Processing,
    renderProps: PaymentEngineProperties.CreatePaymentProperties,
  ): PaymentEngineRendering {
    // The InPayment.Processing state handles the creation of child workflows, depending on the
    // Processing engine states
    log { "handleProcessing: state=${processingEngineState::class.java.simpleName}" }
    return when (processingEngineState) {
      is PaymentEngineState.InPayment.Processing.ProcessingEmv ->
        context.renderEmvWorkflow(processingEngineState, renderProps)

      is PaymentEngineState.InPayment.Processing.ProcessingEbtSecureTouch ->
        renderPinOnlyWorkflow(context, processingEngineState, renderProps)

      is PaymentEngineState.InPayment.Processing.ProcessingEmoneyRequest ->
        renderEmoneyWorkflow(context, processingEngineState, renderProps)

      is PaymentEngineState.InPayment.Processing.ProcessingQrPayment ->
        renderQrScanWorkflow(context, processingEngineState, renderProps)

      is PaymentEngineState.InPayment.Processing.ProcessingAsyncTransaction ->
        renderAsyncTransactionWorkflow(context, processingEngineState, renderProps)
      is PaymentEngineState.InPayment.Processing.ProcessingCash ->
        renderCashPaymentWorkflow(context, processingEngineState, renderProps)
    }
  }

  /**
   * Runs the cash child in one of two modes. With cash source data already in the state, the child
   * only authorizes that data. Without it, the child first collects the cash details and then
   * authorizes them.
   */
  private fun renderCashPaymentWorkflow(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    processingCash: PaymentEngineState.InPayment.Processing.ProcessingCash,
    props: PaymentEngineProperties.CreatePaymentProperties,
  ): PaymentEngineRendering {
    // Example: picking cash from method selection, with no source data yet, keeps the EMV child
    // rendered and its Starting rendering at hand for the cancel path. With source data,
    // startingRendering is null and the EMV child is no longer rendered.
    val startingRendering = if (processingCash.cashSourceData == null) {
      // Without cash source data, keep rendering the EMV workflow so NFC can be restarted
      // if the cash payment is canceled by the user.
      context.renderEmvWorkflow(processingCash, props)
    } else {
      null
    }

    val cashWorkflowProps = 
      if (processingCash.cashSourceData != null) {
        CashWorkflowProps.AuthorizeCashPayment(processingCash.cashSourceData, props)
      } else {
        CashWorkflowProps.CollectAndAuthorizeCashPayment(props)
      }
      
    return context.renderChild(
      childWorkflows.cashWorkflow,
      cashWorkflowProps,
      key = CashWorkflow::class.java.simpleName,
      handler = {
        when(it) {
          is CashWorkflowOutput.CashResult.CashPaymentSuccess -> {
            actionFactory.handleSuccessfulPayment(it.authResponse, null, false)
          }
          is CashWorkflowOutput.CashResult.CashPaymentCanceled -> {
            // A user cancel goes back to method selection, restarting NFC first when the EMV
            // rendering was Starting. Any other cancel reason ends the payment with that reason.
            if (it.reason is CanceledReason.UserCanceled) {
              if (startingRendering is PaymentEngineRendering.Starting) {
                startingRendering.restartNfcHandler()
              }
              actionFactory.returnToMethodSelection()
            } else {
              actionFactory.cancelPayment(reason = it.reason)
            }
          }
          is CashWorkflowOutput.CashResult.CashPaymentFailed -> {
            // A cash failure is never treated as EBT-eligible.
            handleCreatePaymentFailure(it.authResult, paymentIsEligibleForEbt = false)
          }
          is CashWorkflowOutput.CashResult.CashOfflinePayloadCollected -> {
            // An offline cash payload is forwarded to the parent just like an offline card
            // payload.
            actionFactory.forwardPaymentPayloadToParent(it.createPaymentPayload)
          }
          is CashWorkflowOutput.CashEvent.ProcessingCash -> actionFactory.outputProcessingCash()
          is CashWorkflowOutput.CashEvent.CashAuthorizationRetryableFailure -> actionFactory.showRetryableNetworkError(it.retryableErrorReason, it.authResponse)
        }
      }
    )
  }

  /**
   * Renders the PIN-only child for the payment amount. Once an encrypted PIN arrives, it is
   * authorized together with the original card data.
   */
  private fun renderPinOnlyWorkflow(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    ebtState: PaymentEngineState.InPayment.Processing.ProcessingEbtSecureTouch,
    props: PaymentEngineProperties.CreatePaymentProperties,
  ): PaymentEngineRendering {
    return context.renderChild(
      childWorkflows.pinOnlyWorkflow,
      PinOnlyWorkflowProps(props.paymentParameters.amountMoney.amount),
      handler = {
        when (it) {
          is PinOnlyWorkflowOutput.Success -> {
            // Only swipe and manual entry sources can carry an EBT PIN here. Any other source type
            // throws IllegalStateException.
            when (val sourceData = ebtState.originalSourceData) {
              is CardPaymentSourceData.SwipeSourceData -> actionFactory.processEbtSecureTouchAuthorization(
                it.encryptedPinData,
                sourceData
              )

              is CardPaymentSourceData.ManualEntrySourceData -> actionFactory.processEbtSecureTouchAuthorizationForManualEntry(
                sourceData,
                it.encryptedPinData
              )

              else -> error("Unsupported source data type: ${sourceData::class}")
            }
          }

          // Canceling PIN entry ends the payment with PinEntryCanceled. A child error is shown as
          // a reader-canceled fatal error with GenericDecline.
          PinOnlyWorkflowOutput.Failure.Cancelled -> actionFactory.cancelPayment(
            CanceledReason.PinEntryCanceled
          )

          is PinOnlyWorkflowOutput.Failure.Error -> actionFactory.showFatalError(
            FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(
              PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.GenericDecline
            )
          )
        }
      },
      key = "PinOnlyWorkflow"
    )
  }

  /**
   * Marks the branches whose work happens only in the rendering's handlers; the method itself does
   * nothing.
   */
  private fun noopHandledByRendering() {
  }

  /**
   * Cancels the payment when the app is paused, but only if the rendered InPayment state is
   * cancelable. Non-pause states and non-cancelable states yield noAction.
   */
  private fun setupApplicationBackgroundedStateListener(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    inPaymentState: PaymentEngineState.InPayment
  ) {
    context.runningWorker(
      backgroundObserver.backgroundedState.asWorker(),
      "background-observer"
    ) { newState ->
      if (newState == ApplicationStateObserver.State.PAUSED && inPaymentState.isCancelable) {
        // Pausing during an emoney request that is in Miryo gets its own reason,
        // ApplicationBackgroundedDuringMiryo. Every other cancelable state uses
        // ApplicationBackgrounded.
        val reason = when (inPaymentState) {
          is PaymentEngineState.InPayment.Processing.ProcessingEmoneyRequest ->
            if (inPaymentState.isInMiryo) {
              CanceledReason.ApplicationBackgroundedDuringMiryo
            } else {
              CanceledReason.ApplicationBackgrounded
            }
          else -> CanceledReason.ApplicationBackgrounded
        }
        actionFactory.cancelPayment(reason)
      } else { // do nothing when not backgrounded or the payment is not cancelable.
        WorkflowAction.noAction()
      }
    }
  }

  /**
   * Builds the rendering purely from engine state, for states that no child draws. Every handler
   * attached here comes from the action factory, bound to the current context.
   */
  private fun PaymentEngineState.toRendering(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    props: PaymentEngineProperties
  ): PaymentEngineRendering = when (val state = this) {
    is PaymentEngineState.InPayment.WaitingForMethodSelection -> {
      val retryableError = state.retryableErrorReason
      // Method selection with a retryable error shows the RetryableError screen. A FailedSwipe
      // cancels as UserCanceledAfterSwipeFailure; any other reason cancels as UserCanceled.
      if (retryableError != null) {
        val canceledReason = when (retryableError) {
          is FailedSwipe -> UserCanceledAfterSwipeFailure
          else -> UserCanceled
        }
        RetryableError(
          reason = retryableError,
          cancelHandler = actionFactory.cancelHandler(context, canceledReason),
          retryHandler = actionFactory.retryHandler(context),
        )
      } else {
        // Builds the same Starting screen as toPaymentEngineRendering, except that the NFC restart
        // handler comes from the action factory instead of the EMV child.
        Starting(
          cancelHandler = actionFactory.cancelHandler(context, UserCanceled),
          restartNfcHandler = actionFactory.restartNfcHandler(context),
          cardEntryMethods = getCardEntryMethods(),
          paymentMethods = getOtherPaymentMethods(context, props),
          readerReadiness = cardreaderPayments.readerReadinessStates.value,
          useEcr = (props as? PaymentEngineProperties.CreatePaymentProperties)?.thirdPartyParameters?.useEcr ?: false,
        )
      }
    }
    is PaymentEngineState.InPayment.CollectingManualCardEntry -> error("Rendering returned by child workflow")
    is PaymentEngineState.InPayment.AuthorizingWithServer -> {
      // The card description is set only for card sources, and change back only for cash; other
      // sources leave both null.
      val sourceData = state.createPaymentParameters.sourceData
      val changeBackMoney = (sourceData as? PaymentSourceData.CashSourceData)?.changeBackMoney
      Processing(
        reason = Authorizing(
          card = (sourceData as? PaymentSourceData.CardPaymentSourceData)?.cardDescription,
          inputMethod = state.createPaymentParameters.sourceData.inputMethod,
          false,
          changeBackMoney = changeBackMoney
        )
      )
    }
    is PaymentEngineState.InPayment.CapturingWithoutCardPresent -> {
      (props as? PaymentEngineProperties.CompletePaymentProperties)?.tmnPaymentData?.let {
        // An emoney capture, one with tmnPaymentData present, shows emoney success at once with
        // its brand and remaining balance. Any other capture shows ProcessingPayment.
        EmoneyPaymentProcessingSuccess(
          brandId = it.brandId,
          remainingBalance = it.remainingBalance
        )
      } ?: run {
        Processing(
          reason = ProcessingPayment
        )
      }
    }
    is PaymentEngineState.FatalError -> {
      // Card details from the failed response, when present, are shown with the error. Cancel uses
      // toCancelledReason so that the reported outcome matches the kind of error.
      PaymentEngineRendering.FatalError(
        reason = state.reason,
        cardDetails = state.authResponse?.payment?.card_details,
        cancelHandler = actionFactory.cancelHandler(
          context,
          state.reason.toCancelledReason(state.authResponse)
        )
      )
    }
    is PaymentEngineState.ApprovedOnlinePayment -> {
      // Emoney data from the complete props wins. Otherwise the success screen is chosen from the
      // payment's source_type string. The WALLET, STORED_VALUE, CARD and CASH branches use !! on
      // the matching details and totals and throw NullPointerException when these are missing. An
      // unlisted source type throws IllegalStateException.
      val completeProps = props as? PaymentEngineProperties.CompletePaymentProperties
      completeProps?.tmnPaymentData?.let {
        EmoneyPaymentProcessingSuccess(it.brandId, remainingBalance = it.remainingBalance)
      } ?: run {
        val authResponse = state.authResponse
        when (authResponse.payment.source_type) {
          "WALLET" -> WalletSuccess(
            qrPaymentDetails = authResponse.payment.wallet_details!!.toQrPaymentDetails()
          )
          "SQUARE_ACCOUNT" -> HouseAccountSuccess
          "EXTERNAL" -> ExternalSuccess
          "CARD_ON_FILE" -> CardOnFileSuccess
          "STORED_VALUE" -> StoredValueSuccess(
            totalMoney = authResponse.payment.total_money!!
          )
          "CARD" -> {
            // The last four digits become an empty string when the card has none. The reader type
            // comes from the approved state.
            val card = authResponse.payment.card_details!!.card!!
            CardSuccess(
              brand = card.card_brand,
              lastFourDigits = card.last_4.orEmpty(),
              readerType = state.readerType,
              totalMoney = authResponse.payment.total_money!!
            )
          }
          "CASH" -> {
            val cashDetails = authResponse.payment.cash_details!!
            CashSuccess(
              totalMoney = authResponse.payment.total_money!!,
              changeBackMoney = cashDetails.change_back_money!!
            )
          }
          "BANK_ACCOUNT" -> TODO("Mobile Payments SDK doesn't do bank acct payments yet")
          "TRUSTED_PARTNER" -> TrustedPartnerSuccess
          else -> error("Unexpected source type: ${authResponse.payment.source_type}")
        }
      }
    }
    is PaymentEngineState.InPayment.RetryableNetworkError -> {
      // Emoney captures get the emoney retryable screen with CompleteNetworkError and showQr
      // false. Its cancel reports EmoneyUserCanceledAfterRetryableError with no proposal response.
      // Other payments get the generic RetryableError, whose cancel carries the state's reason.
      val completePaymentProps = (props as? PaymentEngineProperties.CompletePaymentProperties)
      completePaymentProps?.tmnPaymentData?.let {
        val emoneyRetryableError = EmoneyRetryableError.EmoneyRetryableErrorReason.CompleteNetworkError(
          emoneyBrandId = it.brandId,
          showQr = false,
        )
        EmoneyRetryableError(
          emoneyRetryableErrorReason = emoneyRetryableError,
          onCancelEmoneyFlow = actionFactory.cancelHandler(
            context,
            EmoneyUserCanceledAfterRetryableError(emoneyRetryableError, null)
          ),
          onStartNewEmoneyFlow = actionFactory.retryHandler(context)
        )
      } ?: run {
        RetryableError(
          reason = state.reason,
          cancelHandler = actionFactory.cancelHandler(
            context,
            UserCanceledAfterRetryableError(state.reason)
          ),
          retryHandler = actionFactory.retryHandler(context)
        )
      }
    }

    is PaymentEngineState.InPayment.AwaitingPinEntry -> {
      // Card info comes from the state's source data. The clear, digit and submit handlers each
      // carry the stored authResponse.
      PinEntryInProgress(
        cardInfo = state.sourceData.cardDescription.toCardInfo(),
        cancelHandler = actionFactory.cancelHandler(context, PinEntryCanceled),
        clearHandler = actionFactory.pinClearedHandler(context, state.authResponse),
        digitHandler = actionFactory.pinDigitSelectedHandler(context, state.authResponse),
        submitHandler = actionFactory.ebtPinSubmittedHandler(context, state.authResponse),
        skipHandler = actionFactory.pinSkippedHandler(context),
        canSkipPinEntry = state.canSkip,
        finalPinAttempt = state.finalPinAttempt
      )
    }
    is PaymentEngineState.InPayment.FetchingEbtKey -> Processing(ProcessingReason.FetchingEbtKey)
    is PaymentEngineState.InPayment.AwaitingEbtAccountTypeEntry -> TODO("We removed this in R2-3001, but need it back when TANF or WIC are supported")
    is PaymentEngineState.OfflinePaymentPayloadCollected -> {
      // The cast requires the state to hold card source data; any other source throws
      // ClassCastException. The screen is the same Authorizing one used online, with no change
      // back.
      Processing(
        reason = Authorizing(
          card = (state.sourceData as PaymentSourceData.CardPaymentSourceData).cardDescription,
          inputMethod = state.inputMethod,
          false
        )
      )
    }
    is PaymentEngineState.InPayment.Processing -> Processing(
      reason = ProcessingPayment
    )
  }

  /**
   * Converts the EMV child's rendering into the engine's rendering. Retry, selection and PIN
   * handlers are passed through from the child. Each cancel handler is rebuilt by the action
   * factory with a reason for the step being canceled: UserCanceled, AccountSelectionCanceled,
   * ApplicationSelectionCanceled, PinEntryCanceled, or the EMV retryable error's own
   * canceledReason.
   */
  private fun toPaymentEngineRendering(
  emvRendering: EmvRendering,
  context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  props: PaymentEngineProperties
  ): PaymentEngineRendering {
    return when (emvRendering) {
      is EmvRendering.Starting -> PaymentEngineRendering.Starting(
        cancelHandler = actionFactory.cancelHandler(context, CanceledReason.UserCanceled),
        restartNfcHandler = emvRendering.restartNfcHandler,
        cardEntryMethods = getCardEntryMethods(),
        paymentMethods = getOtherPaymentMethods(context, props),
        readerReadiness = cardreaderPayments.readerReadinessStates.value,
        useEcr = (props as? PaymentEngineProperties.CreatePaymentProperties)
          ?.thirdPartyParameters?.useEcr ?: false
      )
      is EmvRendering.Processing -> PaymentEngineRendering.Processing(
        reason = emvRendering.reason
      )
      is EmvRendering.RetryableError -> PaymentEngineRendering.RetryableError(
        reason = emvRendering.reason,
        cancelHandler = actionFactory.cancelHandler(context, emvRendering.canceledReason),
        retryHandler = emvRendering.retryHandler
      )
      is EmvRendering.AccountSelectionInProgress -> PaymentEngineRendering.AccountSelectionInProgress(
        options = emvRendering.options,
        cancelHandler = actionFactory.cancelHandler(context, AccountSelectionCanceled),
        selectionHandler = emvRendering.selectionHandler
      )
      is EmvRendering.ApplicationSelectionInProgress -> PaymentEngineRendering.ApplicationSelectionInProgress(
        options = emvRendering.options,
        cancelHandler = actionFactory.cancelHandler(context, ApplicationSelectionCanceled),
        selectionHandler = emvRendering.selectionHandler
      )
      is EmvRendering.PinEntryInProgress -> PaymentEngineRendering.PinEntryInProgress(
        cardInfo = emvRendering.cardInfo,
        cancelHandler = actionFactory.cancelHandler(context, PinEntryCanceled),
        clearHandler = emvRendering.clearHandler,
        digitHandler = emvRendering.digitHandler,
        submitHandler = emvRendering.submitHandler,
        skipHandler = emvRendering.skipHandler,
        canSkipPinEntry = emvRendering.canSkipPinEntry,
        finalPinAttempt = emvRendering.finalPinAttempt,
        isRetry = emvRendering.isRetry
      )
      is EmvRendering.TapToPayAnimating -> PaymentEngineRendering.TapToPayAnimating(
        onAnimationComplete = emvRendering.onAnimationComplete,
        cancelHandler = actionFactory.cancelHandler(context, CanceledReason.UserCanceled)
      )
    }
  }

  /**
   * Offers the non-card payment methods, each wired to its own action factory handler. Ten methods
   * are listed. With processOffline true, only those whose availableOffline is true remain; with
   * processOffline false, all ten remain.
   */
  private fun getOtherPaymentMethods(
  context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  props: PaymentEngineProperties
  ): List<InternalAdditionalPaymentMethod> {
    return listOf(
      ManualEntryMethod(actionFactory.manualEntryFlowHandler(context)),
      ManualEntryAuthorizationMethod(actionFactory.manualEntryAuthorizationFlowHandler(context)),
      QrScanAuthorizationMethod(actionFactory.qrScanAuthorizationFlowHandler(context)),
      CashAuthorizationMethod(actionFactory.cashAuthorizationFlowHandler(context)),
      CashMethod(actionFactory.cashFlowHandler(context)),
      ExternalEntryMethod(actionFactory.externalEntryFlowHandler(context)),
      CardOnFileEntryMethod(actionFactory.cardOnFileFlowHandler(context)),
      HouseAccountEntryMethod(actionFactory.houseAccountFlowHandler(context)),
      AsyncTransactionEntryMethod(actionFactory.asyncTransactionFlowHandler(context)),
      StoredValueEntryMethod(actionFactory.storedValueFlowHandler(context))
    ).filter  {
      // Offline payments only offer methods that are available offline.
      it.availableOffline || !props.processOffline
    }
  }

  /**
   * NetworkError and ServerError become retryable network errors, and a missing PIN or account
   * type goes to handleMissingPinOrAccountTypeError. Every other failure is fatal and keeps its
   * authResponse. Most branches take the first server error, and first() throws
   * NoSuchElementException if the list is empty.
   */
  private fun handleCreatePaymentFailure(
    result: PaymentFailure,
    paymentIsEligibleForEbt: Boolean
  ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> {
    return when (result) {
      is PaymentFailure.AuthenticationError -> actionFactory.showFatalError(
        reason = ServerFatalErrorReason.SessionExpired,
        authResponse = result.authResponse
      )

      is PaymentFailure.PaymentAccountAuthorizationFailure -> actionFactory.showFatalError(
        reason = PaymentAccountAuthorizationError(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.EmvInteractionRequiredError -> actionFactory.showFatalError(
        reason = EmvInteractionRequiredByServer(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.VerificationRequired -> actionFactory.showFatalError(
        reason = DeclinedByServer(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.Declined -> actionFactory.showFatalError(
        reason = DeclinedByServer(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.InsufficientFundsError -> actionFactory.showFatalError(
        reason = ServerFatalErrorReason.InsufficientFunds(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.InsufficientPermissionsError -> actionFactory.showFatalError(
        reason = FeatureIsNotActivated(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.InvalidLocationError -> actionFactory.showFatalError(
        reason = InvalidLocation(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.InvalidPinError -> actionFactory.showFatalError(
        reason = InvalidPin,
        authResponse = result.authResponse
      )

      is PaymentFailure.BadRequestError -> actionFactory.showFatalError(
        reason = InvalidRequestError(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.SdkInternalError -> actionFactory.showFatalError(
        reason = InvalidRequestError(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.ReaderEndOfLifeError -> actionFactory.showFatalError(
        reason = ServerFatalErrorReason.ReaderEndOfLife(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.ReaderNotSupportedForCountryError -> actionFactory.showFatalError(
        reason = ReaderNotSupportedForCountry(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.ReaderNotSupportedDueToNoEmvReaderError -> actionFactory.showFatalError(
        reason = ReaderNotSupportedDueToNoEmvReader(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.NetworkError -> actionFactory.showRetryableNetworkError(
        reason = RetryableErrorReason.RetryableNetworkErrorReason.NetworkError,
        authResponse = result.authResponse
      )

      is PaymentFailure.ServerError -> actionFactory.showRetryableNetworkError(
        reason = RetryableNetworkErrorReason.ServerError,
        authResponse = result.authResponse
      )

      is PaymentFailure.EbtIneligibleCartError -> actionFactory.showFatalError(
        reason = DeclinedByServer(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.ThirdPartyTerminalTransactionAlreadyEnqueuedError -> {
        // This fatal reason carries nothing from the error list.
        actionFactory.showFatalError(
          reason = FatalErrorReason.ThirdPartyTerminalTransactionAlreadyEnqueued,
          authResponse = result.authResponse
        )
      }

      is PaymentFailure.MissingAccountTypeError, is PaymentFailure.MissingPinError -> {
        // Both missing-PIN and missing-account-type failures go to one handler, with the full
        // error list and the EBT flag.
        actionFactory.handleMissingPinOrAccountTypeError(
          errors = result.errors,
          // These failures only come from a server answer, which always carries its response.
          authResponse = checkNotNull(result.authResponse),
          paymentIsEligibleForEbt = paymentIsEligibleForEbt
        )
      }

      is PaymentFailure.OrderAlreadyCompletedError -> actionFactory.showFatalError(
        reason = FatalErrorReason.OrderAlreadyCompleted,
        authResponse = result.authResponse
      )

      is PaymentFailure.OrderTotalMismatchError -> actionFactory.showFatalError(
        reason = FatalErrorReason.OrderTotalMismatch,
        authResponse = result.authResponse
      )

      is PaymentFailure.OrderVersionBehindLatestError -> actionFactory.showFatalError(
        reason = FatalErrorReason.OrderVersionBehindLatest,
        authResponse = result.authResponse
      )
    }
  }

  /**
   * Maps emoney payment-proposal failures, none of which carries an auth response. Unlike
   * create-payment failures, an empty errors list is accepted here.
   */
  private fun handleCreatePaymentProposalFailure(
    result: CreatePaymentProposalResult.PaymentProposalFailure
  ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> {
    return when (result) {
      is CreatePaymentProposalResult.PaymentProposalFailure.AuthenticationError -> {
        actionFactory.showFatalError(
          ServerFatalErrorReason.SessionExpired
        )
      }

      is CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError -> {
        // Example: an SdkInternalError with no errors gives InvalidRequestError(null). With two
        // errors, only the first is used.
        if (result.errors.isEmpty()) {
          actionFactory.showFatalError(
            InvalidRequestError(null)
          )
        } else {
          actionFactory.showFatalError(
            InvalidRequestError(result.errors.first())
          )
        }
      }

      is CreatePaymentProposalResult.PaymentProposalFailure.BadRequestError -> {
        if (result.errors.isEmpty()) {
          actionFactory.showFatalError(
            InvalidRequestError(null)
          )
        } else {
          actionFactory.showFatalError(
            InvalidRequestError(result.errors.first())
          )
        }
      }

      is CreatePaymentProposalResult.PaymentProposalFailure.NetworkError -> {
        // Network and server failures stay retryable, with no auth response.
        actionFactory.showRetryableNetworkError(
          RetryableNetworkErrorReason.NetworkError,
          null
        )
      }

      is CreatePaymentProposalResult.PaymentProposalFailure.ServerError -> {
        actionFactory.showRetryableNetworkError(
          RetryableNetworkErrorReason.ServerError,
          null
        )
      }
    }
  }

  /**
   * Sends the render state as an analytics event from a side effect. The key includes the state's
   * hash code, so an event goes out once for each new state value; re-rendering an equal state
   * keeps the key and sends nothing more.
   */
  private fun logState(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    state: PaymentEngineState
  ) {
    context.runningSideEffect("log-render-state@${state.hashCode()}") {
      analytics.logEvent(
        PaymentEngineRenderEvent(
          state.toLogString()
        )
      )
    }
  }

  /**
   * A Flow built from the reader readiness states, so the card entry methods on the Starting
   * screen follow readiness changes.
   */
  private fun getCardEntryMethods(): Flow<Set<Tender.CardDetails.EntryMethod>> {
    return CardEntryMethodsFlow(cardreaderPayments.readerReadinessStates)
  }

  /**
   * Chooses the cancel reason reported when the user leaves a fatal error. A successful auth
   * response whose payment isAsyncTransaction wins and gives UserCanceledWhilePaymentIsPending.
   * Otherwise an InvalidRequestError carries its detail, order errors map to their order cancel
   * reasons, and any other reason is wrapped in UserCanceledAfterFatalError.
   */
  private fun FatalErrorReason.toCancelledReason(
    authResponse: AuthResponse? = null
  ): CanceledReason {
    return if (authResponse is SuccessAuthResponse && authResponse.payment.isAsyncTransaction) {
      UserCanceledWhilePaymentIsPending(authResponse)
    } else {
      when (this) {
        is InvalidRequestError -> {
          // A null error or a null detail gives an empty message.
          val message =
            error?.detail.orEmpty()
          UserCanceledAfterInvalidParamsError(message)
        }

        is OrderTotalMismatch -> CanceledAfterOrderTotalMismatch

        is OrderVersionBehindLatest -> CanceledAfterOrderTotalMismatch

        is OrderAlreadyCompleted -> CanceledAfterOrderAlreadyCompleted

        else -> UserCanceledAfterFatalError(this)
      }
    }
  }

  // Lightning wallet and trusted partner payments may still be pending when the user cancels.
  private val Payment.isAsyncTransaction: Boolean
    get() = when (source_type) {
      "WALLET" -> {
        // A null wallet_details counts as not async; only an exact brand string match counts.
        wallet_details?.brand == "LIGHTNING"
      }

      "TRUSTED_PARTNER" -> true

      else -> false
    }

  /**
   * The render code writes these same strings as literals, so changing a constant alone does not
   * change the key used at runtime. RENDER_STATE_ANALYTICS is the prefix of the logging
   * side-effect key, which adds the state's hash.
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
     * 2 * 1000 ms is 2000 ms, used by handleApproved whenever no positive delay is given.
     */
    private const val SUCCESS_SCREEN_TIMEOUT_MS = 2 * 1000L
  }
}
