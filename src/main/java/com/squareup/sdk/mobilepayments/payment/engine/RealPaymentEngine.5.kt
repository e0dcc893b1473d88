package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflowOutput
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflowProps
import com.squareup.sdk.mobilepayments.payment.engine.di.PaymentEngineChildWorkflows
import com.squareup.sdk.mobilepayments.payment.engine.pinonly.PinOnlyWorkflowOutput
import com.squareup.sdk.mobilepayments.payment.engine.pinonly.PinOnlyWorkflowProps
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.rx2.asWorker
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

/**
 * Provides an implementation for the [PaymentEngine].
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, binding = binding<PaymentEngine>())
class RealPaymentEngine @Inject constructor(
        private val backgroundObserver: ApplicationStateObserver,
        private val actionFactory: PaymentEngineActionFactory,
        private val cameraAvailabilityProvider: CameraAvailabilityProvider,
        private val childWorkflows: PaymentEngineChildWorkflows,
) : StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, PaymentEngineRendering>(),
    PaymentEngine {

  /**
   * Props and snapshot are ignored, so every run starts from the same initial state.
   */
  override fun initialState(
    props: PaymentEngineProperties,
    snapshot: Snapshot?,
  ): PaymentEngineState = initialState

  override fun render(
    renderProps: PaymentEngineProperties,
    renderState: PaymentEngineState,
    context: RenderContext,
  ): PaymentEngineRendering {
    // handle camera being turned on over top of in-person payments
    handleCameraAvailability(context, renderProps)
    noopHandledByRendering() // This just satisfies detekt for the compiler plugin generated props
    return when (renderState) {
      is PaymentEngineState.NoPayment.Idle -> {
        // Until contactless-reader start props arrive and the reader is no longer working, only a
        // loading rendering is shown.
        if (renderProps !is PaymentEngineProperties.StartContactlessReaderProperties ||
          renderProps.working) {
          PaymentEngineRendering.Loading
        } else {
          PaymentEngineRendering.LookingForCard(
            renderProps.contactlessDevice,
            null,
            cancelPayment = {
              actionFactory.cancelPayment(
                PaymentEngineOutput.Result.Canceled.CanceledReason.StoppedStartingReader
              )
            },
            restartNfcHandler = {
              actionFactory.restartNfcHandler(
                renderProps.contactlessDevice
              )
            },
            readerBusy = false
          )
        }
      }

      is PaymentEngineState.InPayment -> {
        // Being in a payment without create-payment props is treated as a fatal error rather than
        // rendered.
        if (renderProps !is PaymentEngineProperties.CreatePaymentProperties) {
          val reason = FatalErrorReason.ReaderFatalErrorReason.InPaymentAndRenderPropsNotStartPayment(
            renderState,
            renderProps
          )
          actionFactory.setFatalError(reason) // unexpected render props
        } else {
          setupApplicationBackgroundedStateListener(context, renderState)
          when (renderState) {
            is PaymentEngineState.InPayment.Collecting -> handleCollecting(
              context,
              renderState,
              renderProps
            )

            is PaymentEngineState.InPayment.Processing -> handleProcessing(
              context,
              renderState,
              renderProps
            )

            is PaymentEngineState.InPayment.WaitingForTransactionResult -> handleWaitingForTransactionResult(
              context,
              renderState,
              renderProps
            )

            is PaymentEngineState.InPayment.Update -> handleUpdate(
              context,
              renderState,
              renderProps
            )
          }
        }
      }

      is PaymentEngineState.Failure -> PaymentEngineRendering.FatalError(renderState.message)
    }
  }

  /**
   * State is never persisted, so a restored workflow starts again from the initial state.
   */
  override fun snapshotState(state: PaymentEngineState): Snapshot? =
    Snapshot.EMPTY

  private fun handleCameraAvailability(
    context: RenderContext,
    renderProps: PaymentEngineProperties
  ) {
    /**
     * For an ECR payment, cancel the payment as soon as the camera is reported to be in use.
     */
    if (renderProps is PaymentEngineProperties.CreatePaymentProperties && renderProps.useEcr) {
      // Only true emissions reach the handler, so the payment is canceled the first time the
      // camera is reported in use. The worker runs only while the props are ECR create-payment
      // props.
      context.runningWorker(
        cameraAvailabilityProvider.isCameraInUse()
          .filter { isInUse -> isInUse }
          .asWorker(),
        "camera-observer"
      ) { actionFactory.cancelPayment(PaymentEngineOutput.Result.Canceled.CanceledReason.CameraUsageDetected) }
    }
  }

  private fun handleProcessing(
    context: RenderContext,
    processingEngineState: PaymentEngineState.InPayment.Processing,
    renderProps: PaymentEngineProperties.CreatePaymentProperties,
  ): PaymentEngineRendering {
    // The InPayment.Processing state handles the creation of child workflows, depending on the
    // Processing engine states
    log { "handleProcessing: state=${processingEngineState::class.java.simpleName}" }
    // Each processing sub-state maps to exactly one child workflow, and the when must stay
    // exhaustive over them.
    return when (processingEngineState) {
      is PaymentEngineState.InPayment.Processing.ProcessingEmv ->
        renderEmvWorkflow(context, processingEngineState, renderProps)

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

  private fun renderCashPaymentWorkflow(
    context: RenderContext,
    processingCash: PaymentEngineState.InPayment.Processing.ProcessingCash,
    props: PaymentEngineProperties.CreatePaymentProperties,
  ): PaymentEngineRendering {
    // Rendering the EMV child in the same render pass keeps it alive while cash is collected,
    // because a child not rendered in a pass is torn down. Its rendering is kept only for its NFC
    // restart handler; the cash child's rendering is what gets returned.
    val startingRendering = if (processingCash.sourceData == null) {
      // Without cash source data, keep rendering the EMV workflow so NFC can be restarted
      // if the cash payment is canceled by the user.
      renderEmvWorkflow(context, processingCash, props)
    } else {
      null
    }

    // With source data already present, the cash child only authorizes. Without it, the child
    // first collects the cash details and then authorizes.
    val cashWorkflowProps = 
      if (processingCash.sourceData != null) {
        CashWorkflowProps.AuthorizeCashPayment(processingCash.sourceData, props)
      } else {
        CashWorkflowProps.CollectAndAuthorizeCashPayment(props)
      }
      
    // The fixed key keeps the same cash child across render passes instead of restarting it.
    return context.renderChild(
      childWorkflows.cashWorkflow,
      cashWorkflowProps,
      key = CashWorkflow::class.java.simpleName,
      handler = {
        when(it) {
          is CashWorkflowOutput.CashResult.CashPaymentSuccess -> {
            // A cash success carries no payment payload and is not marked as an origination.
            actionFactory.handleSuccessfulPayment(it.authResponse, paymentPayload = null, origination = false)
          }
          is CashWorkflowOutput.CashResult.CashPaymentCanceled -> {
            if (it.reason is CanceledReason.UserCanceled) {
              // NFC is restarted only when the EMV child was rendered and was in its Starting
              // rendering. When source data was already present there is no EMV rendering, so a
              // user cancel only returns to method selection.
              if (startingRendering is PaymentEngineRendering.Starting) {
                startingRendering.restartNfcHandler()
              }
              actionFactory.returnToMethodSelection()
            } else {
              // Every cancel reason other than a user cancel ends the payment with that reason.
              actionFactory.cancelPayment(canceledReason = it.reason)
            }
          }
          is CashWorkflowOutput.CashResult.CashPaymentFailed -> {
            handleCreatePaymentFailure(it.paymentFailure, paymentIsEligibleForEbt = false)
          }
          is CashWorkflowOutput.CashResult.CashOfflinePayloadCollected -> {
            actionFactory.forwardPaymentPayloadToParent(it.payload)
          }
          is CashWorkflowOutput.CashEvent.ProcessingCash -> actionFactory.outputProcessingCash()
          is CashWorkflowOutput.CashEvent.CashAuthorizationRetryableFailure -> actionFactory.showRetryableNetworkError(it.reason, it.authResponse)
        }
      }
    )
  }

  private fun renderPinOnlyWorkflow(
    context: RenderContext,
    ebtState: PaymentEngineState.InPayment.Processing.ProcessingEbtSecureTouch,
    props: PaymentEngineProperties.CreatePaymentProperties,
  ): PaymentEngineRendering {
    return context.renderChild(
      childWorkflows.pinOnlyWorkflow,
      PinOnlyWorkflowProps(props.paymentParameters.amountMoney.amount),
      handler = {
        when (it) {
          is PinOnlyWorkflowOutput.Success -> {
            // Only swipe and manual-entry source data can carry the encrypted PIN. Any other type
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

          // A user cancel of PIN entry ends the payment as a cancel. A PIN-only error is reported
          // as a fatal reader decline instead.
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

  private fun noopHandledByRendering() {
  }

  private fun setupApplicationBackgroundedStateListener(
    context: RenderContext,
    inPaymentState: PaymentEngineState.InPayment
  ) {
    // Runs for every InPayment sub-state because it is registered before the sub-state dispatch.
    // The fixed key lets repeated render passes keep a single worker, which stops once the state
    // leaves InPayment.
    context.runningWorker(
      backgroundObserver.backgroundedState.asWorker(),
      "background-observer"
    ) { newState ->
      if (newState == ApplicationStateObserver.State.PAUSED && inPaymentState.isCancelable) {
        // Only the e-money request distinguishes backgrounding during Miryo. Every other state
        // reports a plain background cancel.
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
        // Returning no action keeps the current state and emits no output.
        WorkflowAction.noAction()
      }
    }
  }

  companion object
}
