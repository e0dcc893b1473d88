package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.engine.di.PaymentEngineChildWorkflows
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvRendering
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput
import com.squareup.sdk.mobilepayments.payment.engine.mke.ManualEntryWorkflow
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData
import com.squareup.workflow1.StatefulWorkflow
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@ContributesBinding(LoggedInScope::class)
@SingleIn(LoggedInScope::class)
internal class RealPaymentEngine @Inject constructor(
  private val actionFactory: PaymentEngineActionFactory,
  private val paymentServiceClient: PaymentServiceClient,
  private val childWorkflows: PaymentEngineChildWorkflows
) : StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput,
    PaymentEngineRendering>(), PaymentEngine {
  /**
   * Renders the payment for the current state, delegating to the EMV and manual entry
   * child workflows where they drive the rendering.
   */
  override fun render(
    renderProps: PaymentEngineProperties,
    renderState: PaymentEngineState,
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): PaymentEngineRendering {
    // Logged on every render pass, so the same state can be logged more than once.
    context.logState(renderState)

    when (renderState) {
      is PaymentEngineState.InPayment -> {
        // Runs for every in-payment state before the per-state handling, so backgrounding and
        // camera changes are watched throughout the payment.
        setupApplicationBackgroundedStateListener(context, renderState)
        context.handleCameraAvailability(renderProps)

        when (renderState) {
          is PaymentEngineState.InPayment.WaitingForMethodSelection -> {
            // Every state in this branch must be paired with CreatePaymentProperties, or the cast
            // throws ClassCastException; the same rule holds for the casts in the other
            // create-payment states below.
            val props = renderProps as PaymentEngineProperties.CreatePaymentProperties

            return context.renderEmvWorkflow(renderState, props)
          }
          is PaymentEngineState.InPayment.CollectingManualCardEntry -> {
            val props = renderProps as PaymentEngineProperties.CreatePaymentProperties

            return context.renderManualEntryWorkflow(
              renderState,
              props
            )
          }
          is PaymentEngineState.InPayment.AuthorizingWithServer -> {
            val paymentProps = (renderProps as PaymentEngineProperties.CreatePaymentProperties)

            handleAuthorizationWithServer(
              context = context,
              state = renderState,
              additionalAuthRequestDetails = paymentProps.firstPartyParameters?.additionalAuthRequestDetails,
              paymentIsEligibleForEbt = renderProps.paymentIsEligibleForEbt()
            )
          }
          is PaymentEngineState.InPayment.CapturingWithoutCardPresent -> {
            // Capturing without a card present is only valid with CompletePaymentProperties; any
            // other props make this cast throw.
            val completePaymentProperties =
              renderProps as PaymentEngineProperties.CompletePaymentProperties

            context.completePayment(renderState, completePaymentProperties)
          }
          is PaymentEngineState.InPayment.RetryableNetworkError -> {
            // No side effect is needed here; the screen for this state comes from toRendering at
            // the end of render.
            noopHandledByRendering()
          }
          is PaymentEngineState.InPayment.FetchingEbtKey -> {
            context.handleFetchingEbtKey(authResponse = renderState.authResponse)
          }
          is PaymentEngineState.InPayment.AwaitingEbtAccountTypeEntry -> {
            noopHandledByRendering()
          }
          is PaymentEngineState.InPayment.AwaitingPinEntry -> {
            noopHandledByRendering()
          }
          is PaymentEngineState.InPayment.Processing -> {
            val props = renderProps as PaymentEngineProperties.CreatePaymentProperties
            return context.handleProcessing(renderState, props)
          }
        }
      }
      is PaymentEngineState.ApprovedOnlinePayment -> {
        context.handleApproved(renderProps)
      }
      is PaymentEngineState.OfflinePaymentPayloadCollected -> {
        context.handleOfflinePaymentPayloadCollected()
      }
      is PaymentEngineState.FatalError -> {
        noopHandledByRendering()
      }
    }

    // Only states that did not return early reach this line; WaitingForMethodSelection,
    // CollectingManualCardEntry and Processing build their own rendering and skip it.
    return renderState.toRendering(context, renderProps)
  }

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
          // Losing cancelability and starting server authorization both lead to the same
          // not-cancelable processing action.
          actionFactory.processingEmvStateNotCancelable()
        }
        is EmvWorkflowOutput.Event.NfcTimeout -> {
          actionFactory.nfcTimeout()
        }
        is EmvWorkflowOutput.Event.CollectingPin -> {
          // Collecting a PIN and processing share one action, carrying the input method and
          // whether cancel is still allowed.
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
          // The failed auth response is passed on so the challenge can be answered for the same
          // payment.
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
          // processOffline decides whether the swipe is stored for later or authorized with the
          // server now.
          if (props.processOffline) {
            actionFactory.processSwipeOffline(
              successfulSwipe = emvWorkflowOutput.successfulSwipe,
              fallbackType = emvWorkflowOutput.fallbackType
            )
          } else {
            actionFactory.authorizeSwipe(
              paymentSourceData = CardPaymentSourceData.SwipeSourceData(
                cardDescription = emvWorkflowOutput.successfulSwipe.cardDescription,
                cardData = emvWorkflowOutput.successfulSwipe.cardData,
                fallbackType = emvWorkflowOutput.fallbackType,
                cardreaderType = emvWorkflowOutput.successfulSwipe.cardreaderType
              )
            )
          }
        }
        is EmvWorkflowOutput.Result.EbtSecureTouchRequired -> {
          val successfulSwipe = emvWorkflowOutput.successfulSwipe

          val cardLastFourDigits = successfulSwipe.cardDescription.last4

          // Deferred so the swipe source is only built on the online paths that authorize it.
          val makeSwipeSource: () -> CardPaymentSourceData.SwipeSourceData =
            {
              CardPaymentSourceData.SwipeSourceData(
                cardDescription = successfulSwipe.cardDescription,
                cardData = successfulSwipe.cardData,
                fallbackType = emvWorkflowOutput.fallbackType,
                cardreaderType = successfulSwipe.cardreaderType
              )
            }

          // An EBT-eligible swipe goes online through secure touch and is rejected outright when
          // offline; a non-eligible swipe follows the same offline/online split as a plain
          // CardSwiped.
          if (props.firstPartyParameters?.paymentIsEligibleForEbt == true) {
            if (!props.processOffline) {
              actionFactory.transitionToProcessingEbtSecureTouch(
                source = makeSwipeSource(),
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
                successfulSwipe = successfulSwipe,
                fallbackType = emvWorkflowOutput.fallbackType
              )
            } else {
              actionFactory.authorizeSwipe(
                paymentSourceData = makeSwipeSource()
              )
            }
          }
        }
        is EmvWorkflowOutput.Result.FatalError -> {
          actionFactory.showFatalError(
            reason = emvWorkflowOutput.reason,
            authResponse = emvWorkflowOutput.authResponse
          )
        }
        is EmvWorkflowOutput.Event.NoReadersAvailable -> {
          actionFactory.noReadersAvailable(emvWorkflowOutput.latestReadiness)
        }
        is EmvWorkflowOutput.Result.EmvPaymentFailure -> {
          // EMV failures go through the shared create-payment failure handler, which also needs
          // the EBT eligibility of the payment.
          handleCreatePaymentFailure(
            result = emvWorkflowOutput.paymentFailure,
            paymentIsEligibleForEbt = props.paymentIsEligibleForEbt()
          )
        }
        is EmvWorkflowOutput.Result.EmvPaymentSuccess -> {
          actionFactory.handleSuccessfulPayment(
            authResponse = emvWorkflowOutput.authResponse,
            readerType = emvWorkflowOutput.readerType,
            readerRequestsSignature = emvWorkflowOutput.readerRequestsSignature
          )
        }
        is EmvWorkflowOutput.Result.VasResponseOutput ->
          {
            // The client must hold the VAS response before the output is emitted to the parent.
            paymentServiceClient.setVasPaymentResponse(emvWorkflowOutput.readerVasResponse)
            actionFactory.outputReaderVasPayment(emvWorkflowOutput.readerVasResponse)
          }

        is EmvWorkflowOutput.Result.OfflineEmvResult -> {
          actionFactory.forwardPaymentPayloadToParent(
            emvWorkflowOutput.payload
          )
        }
        is EmvWorkflowOutput.Event.AuthorizingWithServer -> {
          actionFactory.processingEmvStateNotCancelable()
        }
      }
    }

    // Checked after renderChild so the EMV child stays rendered even when its rendering is not
    // shown.
    return when {
      // After an insertion-required error, render the current state instead of the EMV rendering.
      renderState is PaymentEngineState.InPayment.WaitingForMethodSelection &&
        renderState.retryableErrorReason ==
        RetryableErrorReason.RetryableReaderErrorReason.InsertionRequired -> {
        renderState.toRendering(context = this, props = props)
      }
      else -> emvRendering.toPaymentEngineRendering(
        context = this,
        props = props
      )
    }
  }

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
          actionFactory.authorizeManualEntry(manualEntryOutput.manualEntrySourceData)
        }
        is ManualEntryWorkflow.ManualEntryOutput.ManualEntryCanceled -> {
          // Only the Starting rendering exposes an NFC handler to restart; any other rendering
          // returns to method selection without a restart.
          if (emvRendering is PaymentEngineRendering.Starting) {
            // Restart the NFC handler before returning to method selection.
            emvRendering.restartNfcHandler()
          }

          actionFactory.returnToMethodSelection()
        }
      }
    }
  }
}
