/*
 * Runs one card-present payment through the connected card readers as a state machine.
 * `initialState` picks the first state, and each render pass starts the workers and side effects
 * that state needs, then maps the state to an `EmvRendering`. Reader messages, swipes, readiness
 * changes and server replies all arrive through workers, and every handler hands off to
 * `EmvActionFactory`, whose actions change the state or emit output. Server calls go through
 * `PaymentServiceClient` for create, set-EMV-data and complete. Workflow1 keeps a worker or side
 * effect only while a render pass asks for it, so leaving a state stops that state's listeners and
 * requests.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.toCardInfo
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe.FallbackType.None
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe.FallbackType.Scheme
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe.FallbackType.Technical
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.crash.Breadcrumb
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.FailedSwipe
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeScheme
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeTechnical
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowLogEvent.CardInsertedButNotReadyEvent
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowLogEvent.CardreaderTerminatedWhileAuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowLogEvent.EmvMessageReceivedEvent
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowLogEvent.EmvWorkflowRenderEvent
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowLogEvent.RetryableNetworkErrorEvent
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowLogEvent.UnexpectedNonFatalEvent
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AccountSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ApplicationSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingEmvAuthorization
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingEmvOffline
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingPaymentWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinRequired
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PlayingTapToPayAnimation
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ProcessingChipCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.RetryableNetworkError
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.SendingEmvTagsToServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Initializing
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.NfcTimedOut
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.ReaderError
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.Started
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForReaderToReconnect
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForSwipesOnly
import com.squareup.sdk.mobilepayments.payment.engine.toCardDescription
import com.squareup.sdk.mobilepayments.payment.engine.toReaderVasResponse
import com.squareup.sdk.mobilepayments.payment.engine.toRetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.SuccessfulPayment
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.SetEmvDataParameters
import com.squareup.sdk.mobilepayments.services.payment.SetEmvDataResult
import com.squareup.sdk.mobilepayments.shared.toAccountType
import com.squareup.services.payment.PaymentService
import com.squareup.workflow1.SessionWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowExperimentalApi
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import dev.zacsweers.metro.Inject

import io.reactivex.BackpressureStrategy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import kotlinx.coroutines.reactive.asFlow

import logcat.logcat

/**
 * Props are the create-payment properties, state is `EmvWorkflowState`, output is
 * `EmvWorkflowOutput`, and the screen model is `EmvRendering`. As a `SessionWorkflow`, it gets a
 * `CoroutineScope` in `initialState`, and that scope's `Job` is stored in the first state.
 */
@OptIn(WorkflowExperimentalApi::class)
@Inject
internal class EmvWorkflow(
  private val cardreaderPayments: CardreaderPayments,
  private val cardreaders: Cardreaders,
  private val actionFactory: EmvActionFactory,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val paymentServiceClient: PaymentServiceClient,
) : SessionWorkflow<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput, EmvRendering>() {

  /**
   * Chooses the first state from the props only; the snapshot argument is not read, which matches
   * `snapshotState` returning null. For ECR it returns `Initializing`, and `render` then runs the
   * one-shot initialization worker. For every other payment, `actionFactory` starts the EMV
   * interaction at once and decides which state follows.
   */
  override fun initialState(
    props: PaymentEngineProperties.CreatePaymentProperties,
    snapshot: Snapshot?,
    workflowScope: CoroutineScope
  ): EmvWorkflowState {
    return if (props.useEcr()) {
      // For ECR, do not start the interaction on initialization.
      EmvWorkflowState.Initializing(workflowScope.coroutineContext.job)
    } else
      actionFactory.startEmvInteractionAndDecideNextState(
        props,
        job = workflowScope.coroutineContext.job
      )
  }

  /**
   * Each pass has three steps: log the state, start the workers that belong to it, and build the
   * rendering. Workers started under one branch are torn down once a later pass no longer reaches
   * that branch. For example, moving from `WaitingForCard` to `AuthorizingWithServer` stops the
   * card-insertion and swipe workers and starts the create-payment request.
   */
  override fun render(
    renderProps: PaymentEngineProperties.CreatePaymentProperties,
    renderState: EmvWorkflowState,
    context: RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): EmvRendering {
    // Logs once per distinct state value, because the side-effect key includes the state's hash
    // code.
    context.logState(renderState)

    // The outer `when` groups states by phase. Only `InPayment` states have an
    // `emvPaymentInteraction`, so the message listener and the disconnect watcher are started only
    // inside that branch.
    when (renderState) {
      is EmvWorkflowState.Initializing -> {
        // This is reached only on the ECR path that `initialState` takes.
        // `actionFactory.initialize()` decides the next state.
        context.initialize()
      }

      is EmvWorkflowState.WaitingForReaderToReconnect -> {
        // A fallback swipe can still be taken while waiting for a reader. `listenForSwipeEvents`
        // returns early for ECR and when swipes are disabled with no fallback requested.
        context.listenForSwipeEvents(renderState, renderProps)
        // If the wait came from an NFC timeout, this waits for a card insertion; otherwise it
        // waits for a reader to become ready.
        context.waitForReaderReconnectionOrCardInsertion(renderState, renderProps)
      }

      is EmvWorkflowState.WaitingForSwipesOnly -> {
        // In this state nothing but the swipe reader is listened to.
        context.listenForSwipeEvents(renderState, renderProps)
      }

      is InPayment -> {
        // Watches for all readers becoming unavailable while in payment.
        context.detectAllReadersDisconnected()

        // Every `InPayment` substate starts this listener under the same key, so reader messages
        // are handled whatever step the payment is in.
        context.setupEmvReaderMessageListener(renderState, renderProps)

        when (renderState) {
          is WaitingForCard -> {
            // Emits once a card is inserted and the dip interface reports `Ready`.
            context.waitForCardInsertion()
            // Swipes are also accepted while waiting for a card.
            context.listenForSwipeEvents(renderState, renderProps)
          }

          is AuthorizingWithServer -> {
            // The create-payment request runs while this state is rendered. The extra auth details
            // are null when the props carry no first-party parameters.
            context.handleAuthorizationWithServer(
              renderState.createPaymentParameters,
              renderProps.firstPartyParameters?.additionalAuthRequestDetails
            )
          }

          is CompletingEmvAuthorization -> {
            // This state expects the create-payment result to carry EMV data for the reader; the
            // `!!` throws if it is null.
            context.handleAuthorizingWithResponseData(
              renderState.createPaymentResult.emvData!!, renderState.emvPaymentInteraction
            )
          }

          is EmvWorkflowState.InPayment.CompletingEmvOffline -> {
            // Asks the reader to finish the EMV flow without server response data, used for
            // offline payments.
            context.handleCompletingEmvOffline(renderState.emvPaymentInteraction)
          }

          is CompletingPaymentWithServer -> {
            // Sends the captured EMV data to the server to complete the payment.
            context.completePayment(renderState)
          }

          is SendingEmvTagsToServer -> {
            // Attaches the reader's EMV tags to an already authorized payment on the server.
            context.setEmvTags(renderState)
          }

          is RetryableNetworkError -> {
            // Logs the error and starts a timeout that ends the retry window.
            context.handleRetryableNetworkError(renderState)
          }

          is ProcessingChipCard -> {
            // Emits the one-time processing output when the state requests it.
            context.handleProcessingChipCard(renderState)
          }

          is ApplicationSelection,
          is AccountSelection,
          is PinEntry,
          is WaitingForEncryptedEcrPan,
          is EcrPinRequired,
          is EcrPinEntry,
          is PlayingTapToPayAnimation -> {
            // These states need no worker. Their input comes from handlers in the rendering or
            // from the EMV message listener started above.
            noopHandledByRendering()
          }
        }
      }
    }

    // Built after all workers are declared, so handlers created in the rendering belong to the
    // same pass.
    return renderState.toRendering(context)
  }

  /**
   * Returning null means nothing is restored. `initialState` starts a fresh payment flow every
   * time.
   */
  override fun snapshotState(state: EmvWorkflowState): Snapshot? {
    // we don't persist our emv state
    return null
  }

  /**
   * Kick off initialization worker.
   */
  private fun RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.initialize() {
    // `flowOf(Unit)` emits exactly once, so `actionFactory.initialize()` runs once while the state
    // stays `Initializing`.
    runningWorker(
      flowOf(Unit).asWorker(),
      key = INITIALIZATION_WORKER_KEY
    ) {
      actionFactory.initialize()
    }
  }

  /**
   * Worker that reads the readiness of the card readers and reports when no reader is available.
   * @see isNotAvailable
   */
  private fun RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.detectAllReadersDisconnected() {
    // Emits only when both dip and tap count as unavailable. `InPayment` counts as available.
    // Example: dip `NotConnected` and tap `InPayment` gives `true` and `false`, so the event is
    // filtered out and nothing happens.
    runningWorker(
      worker = cardreaderPayments
        .readerReadinessStates
        .filter { isNotAvailable(it.emvDipReady) && isNotAvailable(it.emvTapReady) }
        .asWorker(),
      key = DETECT_ALL_READERS_DISCONNECTED_WORKER_KEY
    ) {
      // Receives the readiness snapshot that passed the filter.
      actionFactory.noReadersAvailable(it)
    }
  }

  /**
   * Worker that listens for messages from the card reader.
   * These messages could indicate that a card was presented, that an error occurred, or that we need to start processing.
   */
  private fun RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.setupEmvReaderMessageListener(
    state: EmvWorkflowState.InPayment,
    props: PaymentEngineProperties.CreatePaymentProperties
  ) {
    // `events` is turned into a `Flowable` with the BUFFER strategy, so events that arrive faster
    // than the handler runs are queued rather than dropped, and then into a coroutine `Flow` for
    // the worker.
    runningWorker(
      worker = state.emvPaymentInteraction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
      key = LISTEN_FOR_EMV_MESSAGES_KEY
    ) {
      // The same log string goes to logcat and to analytics, so both record the same text for each
      // event.
      logcat("EmvWorkflow") {
        "EMV message from reader: ${it.asLogString()}"
      }
      analytics.logEvent(EmvMessageReceivedEvent(it.asLogString()))
      // Each reader event becomes exactly one action; branches with nothing to do return
      // `noAction()`.
      when (it) {
        is InteractionEvent.FatalError.ErrorStartingInteraction -> {
          // Only a reader that isn't ready fails to start an interaction.
          (it.reason as? Readiness.NotReady)?.let(::handleErrorStartingInteractionReason) ?: noAction()
        }

        is PaymentInteractionEvent.CardPresenceChanged -> {
          // `present` true means the interaction saw a card, so authorization begins with the flag
          // set to true. `waitForCardInsertion` starts the same step from a readiness change with
          // the flag set to false.
          if (it.present) {
            // `fromEmvInteractionEvent = true` marks that the interaction itself reported the
            // card.
            actionFactory.authorizeWithCard(fromEmvInteractionEvent = true)
          } else {
            // A card removed mid-payment is left to `actionFactory` to resolve.
            actionFactory.onCardRemovedDuringProcessing()
          }
        }

        is PaymentInteractionEvent.Request.EmvAuthRequest -> {
          // The checks run in order and the first match wins: EBT rejection, then ECR, then
          // offline, then server. Example: an EBT card on an ECR reader with no first-party EBT
          // eligibility is rejected before `extractEcrPan` is reached.
          if (
            shouldRejectEbtCard(it.cardDescription.cardBrand, props)
          ) {
            actionFactory.outputFatalError(
              FatalErrorReason.EbtFatalErrorReason.EbtEligibilityCheckFailed
            )
          } else if (it.cardreaderType == CardreaderType.ECR) {
            // For ECR readers the PAN is extracted before any authorization.
            actionFactory.extractEcrPan(it)
          } else if (props.processOffline) {
            // When offline, the reader gets an empty authorization instead of a server call.
            actionFactory.sendEmptyPaymentAuthToCardreader(it)
          } else {
            actionFactory.authorizeWithServer(it)
          }
        }

        is PaymentInteractionEvent.Request.CardActionRequired -> {
          when (it.cardAction) {
            // Insert and tap prompts go to `cardActionRequired`, and reinsert has its own action.
            // Any other card action is mapped to a retryable reader error, with the ECR flag
            // passed along. When that mapping returns null, the event is ignored.
            PaymentFeatureOutput.CardAction.InsertCard, PaymentFeatureOutput.CardAction.RequestTap -> actionFactory.cardActionRequired(
              it
            )
            PaymentFeatureOutput.CardAction.ReinsertCard -> actionFactory.reinsertCardActionRequired(
              it
            )
            else -> {
              toRetryableReaderErrorReason(
                it.cardAction,
                it.cardreaderType == CardreaderType.ECR
              )?.let { errorReason ->
                actionFactory.showRetryableReaderError(errorReason)
              } ?: WorkflowAction.noAction()
            }
          }
        }

        is PaymentInteractionEvent.TechnicalFallbackRequiredButNoSwipeReader -> {
          // Technical fallback needs a swipe, so a missing swipe reader becomes a retryable reader
          // error.
          actionFactory.showRetryableReaderError(
            RetryableReaderErrorReason.RequestTechnicalFallbackButNoSwipeReaderAvailable
          )
        }

        is PaymentInteractionEvent.Result.PaymentInteractionTerminated -> {
          // Logs the current state's class name, the reason and the card brand (null when the
          // event has no card description).
          logcat("EmvWorkflow") {
            "PaymentInteractionTerminated - state: ${state::class.simpleName}, " +
              "reason: ${it.terminatedReason}, " +
              "cardBrand: ${it.cardDescription?.cardBrand}"
          }
          // What a termination means depends on how far the payment got. The branches below follow
          // the states in order of progress.
          when (state) {
            is WaitingForCard -> {
              // Before a card is taken, the termination reason and the pending card action decide
              // how to keep waiting.
              actionFactory.paymentTerminatedWhileWaitingForCard(
                it.terminatedReason, it.cardAction
              )
            }
            is CompletingEmvAuthorization -> {
              // The server reply is already stored, so it is applied even though the reader ended
              // the interaction. A failure goes to `paymentFailed`. A success is approved with
              // `signatureRequested` set to false, because this event, unlike
              // `PaymentApprovedByCard`, carries no signature flag.
              when (val paymentResult = state.createPaymentResult) {
                is PaymentFailure -> {
                  actionFactory.paymentFailed(paymentResult)
                }
                is SuccessfulPayment -> {
                  when (state.inputMethod) {
                    InputMethod.CONTACTLESS -> actionFactory.approve(
                      paymentResult.authResponse,
                      readerRequestsSignature = false,
                      readerType = it.cardreaderType
                    )
                    else -> actionFactory.finishDipPayment(
                      signatureRequested = false,
                      paymentResult,
                      it.cardreaderType
                    )
                  }
                }
              }
            }
            is AuthorizingWithServer -> {
              // A chip payment ends with a fatal `CanceledByReader`. Any other input method only
              // logs analytics and keeps waiting for the server reply. This matches the rendering,
              // where card presence is required only for CHIP.
              when (state.createPaymentParameters.sourceData.inputMethod) {
                InputMethod.CHIP -> actionFactory.outputFatalError(
                  FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(it.terminatedReason)
                )
                else -> {
                  analytics.logEvent(
                    CardreaderTerminatedWhileAuthorizingWithServer(state.createPaymentParameters.sourceData.inputMethod)
                  )
                  noAction()
                }
              }
            }
            // Nothing to do while completing the payment with the server or sending EMV tags.
            is CompletingPaymentWithServer,
            is SendingEmvTagsToServer -> {
              // The card has finished its part in these states, so the server result alone decides
              // the outcome.
              noAction()
            }
            else -> {
              // Any other in-payment state, such as PIN entry or application selection, ends
              // fatally with the reader's termination reason.
              logcat("EmvWorkflow") { "Terminated reason: ${it.terminatedReason}" }
              actionFactory.outputFatalError(
                FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(it.terminatedReason)
              )
            }
          }
        }

        is InteractionEvent.FatalError.ReaderBecameUnavailable -> {
          // The outcome depends on whether the current state can be canceled.
          handleReaderBecameUnavailable(state)
        }

        is PaymentInteractionEvent.Result.PaymentApprovedByCard -> {
          // The card approval is combined with what the state already holds. A stored server
          // result gives the final result, and offline states finish locally.
          when (state) {
            is CompletingEmvAuthorization -> when (val paymentResult = state.createPaymentResult) {
              is PaymentFailure -> actionFactory.paymentFailed(paymentResult)
              is SuccessfulPayment -> {
                when (state.inputMethod) {
                  InputMethod.CONTACTLESS -> actionFactory.approve(
                    paymentResult.authResponse,
                    readerRequestsSignature = it.signatureRequested,
                    readerType = it.cardreaderType
                  )
                  else -> actionFactory.finishDipPayment(
                    signatureRequested = it.signatureRequested,
                    paymentResult,
                    it.cardreaderType
                  )
                }
              }
            }
            is CompletingEmvOffline -> {
              // Offline tap completion needs only the application id and name. Offline dip
              // completion also passes the card's EMV data.
              if (state.sourceData.inputMethod == InputMethod.CONTACTLESS) {
                actionFactory.finishOfflineTapPayment(
                  emvApplicationId = it.emvApplicationId,
                  emvApplicationName = it.emvApplicationName,
                )
              } else {
                actionFactory.finishOfflineDipPayment(
                  emvApplicationId = it.emvApplicationId,
                  emvApplicationName = it.emvApplicationName,
                  emvData = it.data,
                )
              }
            }
            else -> {
              // An approval in any other state is logged as unexpected and otherwise ignored.
              analytics.logEvent(
                UnexpectedNonFatalEvent(
                  event = "PaymentApprovedByCard",
                  state = state::class.java.simpleName
                )
              )
              noAction()
            }
          }
        }

        is PaymentInteractionEvent.Result.PaymentCanceled -> {
          // While waiting for a card, a cancel returns to waiting for a reader and keeps the
          // current reason. In any later state it ends the payment as a generic decline.
          if (state is WaitingForCard) {
            actionFactory.waitForReaderToBeConnected(state.reason)
          } else {
            actionFactory.outputFatalError(
              FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(
                PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.GenericDecline
              )
            )
          }
        }

        is PaymentInteractionEvent.Request.PinRequest -> {
          // Moves to PIN entry, which `toRendering` turns into the PIN pad.
          actionFactory.askToEnterPin(it)
        }

        is PaymentInteractionEvent.Request.ApplicationSelectionRequired -> {
          // Moves to `ApplicationSelection`, whose rendering lists each application's label.
          actionFactory.askToSelectApplication(it.applications)
        }

        is PaymentInteractionEvent.Request.AccountSelectionRequired -> {
          // Moves to `AccountSelection`, whose rendering converts each account to an account type.
          actionFactory.askToSelectAccount(it.accountTypes)
        }

        is PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe -> {
          // Converts the reader's fallback enum to the server parameter enum before the checks
          // below.
          val fallbackType = fallbackType(it)
          // `== false` means swipes are blocked only when the property is explicitly false;
          // missing first-party parameters allow them. Example: `allowSwipes` false with fallback
          // NONE is ignored, while the same swipe with TECHNICAL fallback goes on to the EBT
          // check.
          if (
            props.firstPartyParameters?.cardreaderProperties?.allowSwipes == false &&
            fallbackType == CreatePaymentParameters.FallbackType.NONE
          ) {
            // Nothing should happen when we receive a successful swipe without fallback
            noAction()
          } else if (
            shouldRejectEbtCard(it.successfulSwipe.cardDescription.cardBrand, props)
          ) {
            actionFactory.outputFatalError(
              FatalErrorReason.EbtFatalErrorReason.EbtEligibilityCheckFailed
            )
          } else {
            actionFactory.cardSwiped(
              it.successfulSwipe,
              fallbackType
            )
          }
        }

        is PaymentInteractionEvent.Request.SwipePassthrough -> {
          // Passthrough swipe requests need no action here.
          noAction()
        }

        is PaymentInteractionEvent.VasResponse -> {
          // Converts the reader's value-added-service response and emits it as output.
          actionFactory.outputReaderVasResponse(it.toReaderVasResponse())
        }

        is PaymentInteractionEvent.Result.VasErrorResponse -> {
          // A VAS error ends the payment fatally with the `VasPaymentError` termination reason.
          actionFactory.outputFatalError(
            FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(
              PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.VasPaymentError
            )
          )
        }
        is PaymentInteractionEvent.EcrKeyValidationFailed -> {
          // A failed ECR key check asks for a new secure session and ends the payment fatally.
          actionFactory.requestSecureSessionAndOutputFatalError()
        }
        is PaymentInteractionEvent.EcrPanEncrypted -> {
          // Encrypted ECR PAN data goes to `actionFactory`.
          actionFactory.handleEcrPanData(it)
        }
        is PaymentInteractionEvent.EcrPinEncrypted -> {
          // Encrypted ECR PIN data goes to `actionFactory`.
          actionFactory.handleEcrPinEncrypted(it)
        }
        is PaymentInteractionEvent.Request.EcrPinRequest -> {
          // Moves to the ECR PIN-required state, which renders as authorizing with no card shown.
          actionFactory.ecrPinRequired()
        }
        is PaymentInteractionEvent.Result.PinOnlyDataCollected -> {
          TODO()
        }
        is PaymentInteractionEvent.SecureTouchPinStarted,
        is PaymentInteractionEvent.SecureTouchPinDigitCountChanged -> {
          // Secure-touch PIN progress events need no state change here.
          noAction()
        }
      }
    }
  }

  /**
   * States that cannot be canceled ignore the loss of the reader. In a cancelable state,
   * `WaitingForCard` goes back to waiting for a reader with the same reason, and every other state
   * ends fatally with `CardReaderRemoved`.
   */
  private fun handleReaderBecameUnavailable(
    state: InPayment
  ): WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> =
    if (!state.isCancelable) {
      noAction()
    } else when (state) {
      is WaitingForCard -> {
        actionFactory.waitForReaderToBeConnected(
          state.reason
        )
      }
      else -> actionFactory.outputFatalError(FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved)
    }

  /**
   * Listen for messages from the swipe reader.
   */
  private fun RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.listenForSwipeEvents(
    state: EmvWorkflowState,
    props: PaymentEngineProperties.CreatePaymentProperties
  ) {
    // ECR payments never take swipes.
    if (props.useEcr()) return
    // The fallback type comes from the waiting state's reason. Example:
    // `ReaderError(RequestFallbackSwipeTechnical)` gives TECHNICAL, `FailedSwipe` keeps its own
    // fallback type, and `Started` gives NONE. Calling this from any other state throws through
    // `error()`, so `render` calls it only from the three waiting states.
    val fallbackType = when (
      val reason = when (state) {
        is WaitingForCard -> state.reason
        is WaitingForReaderToReconnect -> state.reason
        is WaitingForSwipesOnly -> state.reason
        else -> error("listenForSwipeEvents cannot be called from ${state.toLogString()} state")
      }
    ) {
      is ReaderError -> when (val error = reason.error) {
        is FailedSwipe -> error.fallbackType
        is RequestFallbackSwipeTechnical -> CreatePaymentParameters.FallbackType.TECHNICAL
        is RequestFallbackSwipeScheme -> CreatePaymentParameters.FallbackType.SCHEME
        else -> CreatePaymentParameters.FallbackType.NONE
      }
      else -> CreatePaymentParameters.FallbackType.NONE
    }

    // This is the same gate as in the EMV message listener: an explicit `false` with no fallback
    // disables the swipe worker.
    if (props.firstPartyParameters?.cardreaderProperties?.allowSwipes == false &&
      fallbackType == CreatePaymentParameters.FallbackType.NONE
    ) {
      // Swipes are disabled and no fallback swipe is requested.
      return
    }
    // Swipe events are buffered like the EMV events and collected under their own key, so they can
    // run next to the message listener.
    runningWorker(
      cardreaderPayments.swipes.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
      key = LISTEN_FOR_SWIPE_EVENTS_KEY
    ) {
      logcat("EmvWorkflow") { "Swipe message from reader: ${it::class.java.simpleName}" }
      when (it) {
        is SwipeEvent.SuccessfulSwipe -> {
          // The EBT check runs before any swipe is used, matching the chip and interaction swipe
          // paths.
          if (
            shouldRejectEbtCard(it.cardDescription.cardBrand, props)
          ) {
            actionFactory.outputFatalError(
              FatalErrorReason.EbtFatalErrorReason.EbtEligibilityCheckFailed
            )
          } else {
            // The swipe carries the fallback type derived above, so a fallback swipe is marked as
            // such when sent.
            actionFactory.cardSwiped(
              it,
              fallbackType
            )
          }
        }
        // A failed swipe keeps the current fallback type, so the next attempt is still treated as
        // the same kind of fallback.
        SwipeEvent.FailedSwipe -> {
          actionFactory.showRetryableReaderError(RetryableReaderErrorReason.FailedSwipe(fallbackType))
        }
        // A chip card that is swiped ends the payment fatally; it is not retried.
        SwipeEvent.ChipCardSwiped -> {
          actionFactory.outputFatalError(
            FatalErrorReason.ReaderFatalErrorReason.ChipCardSwiped
          )
        }
      }
    }
  }

  /**
   * Maps one-to-one, and the `when` covers all three reader fallback values.
   */
  private fun fallbackType(
    it: PaymentCompletedBySuccessfulSwipe
  ) =
    when (it.fallbackType) {
      Scheme -> CreatePaymentParameters.FallbackType.SCHEME
      Technical -> CreatePaymentParameters.FallbackType.TECHNICAL
      None -> CreatePaymentParameters.FallbackType.NONE
    }

  /**
   * Waits on readiness changes until a card is inserted and dip is ready. States where a card is
   * inserted but dip is not ready are logged along the way.
   */
  private fun RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.waitForCardInsertion() {
    runningWorker(
      worker = cardreaderPayments
        .readerReadinessStates
        .onEach {
          // Held in a local so the check and both log calls use the same readiness value.
          val emvDipReadiness = it.emvDipReady
          // Logs the mismatch to analytics and as a crash breadcrumb. Such states are logged and
          // passed on, and the filter below drops them.
          if (it.cardInserted && emvDipReadiness !is Readiness.Ready) {
            analytics.logEvent(CardInsertedButNotReadyEvent(emvDipReadiness.toString()))

            Breadcrumb.drop(
              "EmvWorkflow CardInserted but not ready",
              mapOf("emvDipReadiness" to emvDipReadiness.toString())
            )
          }
        }
        .filter {
          // Only proceed once a card is inserted and the dip interaction is ready.
          it.cardInserted && it.emvDipReady is Readiness.Ready
        }
        .asWorker(),
      key = WAIT_FOR_CARD_INSERTION_WORKER_KEY
    ) {
      // Reaching here means the filter saw both an inserted card and dip `Ready`.
      logcat("EmvWorkflow") { "Card inserted, starting payment" }

      // `false` marks that a readiness change, not an interaction event, started the
      // authorization.
      actionFactory.authorizeWithCard(fromEmvInteractionEvent = false)
    }
  }

  /**
   * Waits for a reader to become ready and then starts the payment.
   */
  private fun RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.waitForReaderReconnection(
    isOfflinePayment: Boolean,
    shouldStartReadersForECR: Boolean,
  ) {
    // There are three filters. A reader must be ready for dip or tap. A non-ECR payment with only
    // tap ready is dropped. An offline payment needs dip ready. Example: `useEcr` false, dip
    // `NotConnected`, tap `Ready` passes the first filter and is dropped by `filterNot`.
    runningWorker(
      worker = cardreaderPayments
        .readerReadinessStates
        .filter {
          it.emvDipReady is Readiness.Ready || it.emvTapReady is Readiness.Ready
        }.filterNot {
          isEcrFlagDisabledAndOnlyEcrReady(it, shouldStartReadersForECR)
        }.filter {
          if (isOfflinePayment)
            it.emvDipReady is Readiness.Ready
          else
            true
        }
        .asWorker(),
      key = WAIT_FOR_READER_TO_CONNECT_WORKER_KEY
    ) {
      logcat("EmvWorkflow") {
        "New reader connected, create interaction and wait for card inputs, " +
          "or begin authorizing if the card is already inserted."
      }

      // The readiness snapshot that passed lets `actionFactory` start a new interaction, or
      // authorize at once if a card is already inserted.
      actionFactory.startPayment(it)
    }
  }

  /**
   * If NFC timed out, wait for the card insertion.
   * Otherwise, wait for a reader to connect.
   */
  private fun RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.waitForReaderReconnectionOrCardInsertion(
    state: WaitingForReaderToReconnect,
    renderProps: PaymentEngineProperties.CreatePaymentProperties
  ) {
    // After an NFC timeout the reader is still present, so only a card insertion is awaited.
    if (state.reason is NfcTimedOut) {
      waitForCardInsertion()
    } else {
      waitForReaderReconnection(
        renderProps.processOffline,
        renderProps.useEcr()
      )
    }
  }

  /**
   * Handles [Readiness.NotReady] reasons when they relate to error starting an interaction.
   */
  private fun handleErrorStartingInteractionReason(
    readerNotReady: Readiness.NotReady
  ): WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {

    // Groups the `NotReady` causes. Causes that may clear on their own go back to waiting for a
    // reader, a stale dipped card asks for reinsertion, and compliance failures end the payment
    // fatally.
    return when (readerNotReady) {
      Readiness.NotReady.NotConnected,
      Readiness.NotReady.Tampered,
      is Readiness.NotReady.FirmwareUpdateNotReady,
      Readiness.NotReady.InPayment,
      is Readiness.NotReady.SecureSessionNotReady,
      is Readiness.NotReady.InteractionNotSupported -> {
        // These causes keep the payment alive and wait for readiness with the `Started` reason.
        actionFactory.waitForReaderToBeConnected(Started)
      }
      Readiness.NotReady.StaleDippedCard -> {
        // The `ReaderError` reason makes the waiting screen render a retryable reinsertion error.
        actionFactory.waitForReaderToBeConnected(ReaderError(RetryableReaderErrorReason.CardLeftInReaderRequestReinsertion))
      }
      is Readiness.NotReady.LethalityNotCompliant -> {
        // A lethality compliance failure ends the payment with no retry.
        actionFactory.outputFatalError(FatalErrorReason.ReaderFatalErrorReason.LethalityNotCompliant)
      }
      is Readiness.NotReady.TmsNotCompliant -> {
        // Both country codes are passed on so the fatal error can report the mismatch.
        actionFactory.outputFatalError(
          FatalErrorReason.ReaderFatalErrorReason.TmsNotCompliant(
            readerNotReady.accountCountryCode,
            readerNotReady.tmsCountryCode
          )
        )
      }
      Readiness.NotReady.MultipleDippedCards -> TODO()
      Readiness.NotReady.DipSlotDisabled -> TODO("R2-5222: Handle DipSlotDisabled Interaction Readiness")
    }
  }

  /**
   * Needs an id on the created payment and the reader's EMV data; the `!!` throws if either is
   * missing. `Worker.from` runs the suspend call once while this state is rendered.
   */
  private fun RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.setEmvTags(state: SendingEmvTagsToServer) {
    val params = SetEmvDataParameters(
      state.createPaymentResult.connectPayment.id!!,
      state.createPaymentResult.emvData!!
    )
    runningWorker(
      worker = Worker.from {
        paymentServiceClient.setEmvData(params)
      },
      key = SET_EMV_DATA_WORKER_KEY,
    ) {
      // On failure, any `failedPayment` returned is merged into the stored auth response;
      // otherwise the stored response is used unchanged. Network and server errors are retryable,
      // while authorization and SDK errors end the payment.
      logcat("EmvWorkflow") { "Set EMV data result: $it" }
      when (it) {
        is SetEmvDataResult.Failure.AuthorizationError -> {
          actionFactory.outputFatalError(
            FatalErrorReason.ServerFatalErrorReason.SessionExpired,
            authResponse = it.failedPayment?.let { payment ->
              state.createPaymentResult.authResponse.withUpdatedPayment(payment)
            } ?: state.createPaymentResult.authResponse
          )
        }
        is SetEmvDataResult.Success ->
          actionFactory.approve(
            state.createPaymentResult.authResponse.withUpdatedPayment(it.connectPayment),
            state.readerRequestsSignature,
            state.readerType
          )
        is SetEmvDataResult.Failure.SdkInternalError -> {
          actionFactory.outputFatalError(
            FatalErrorReason.ClientFatalErrorReason.InvalidRequestError(it.errors.first()),
            authResponse = it.failedPayment?.let { payment ->
              state.createPaymentResult.authResponse.withUpdatedPayment(payment)
            } ?: state.createPaymentResult.authResponse
          )
        }
        is SetEmvDataResult.Failure.NetworkError -> actionFactory.showRetryableNetworkError(
          RetryableNetworkErrorReason.NetworkError,
          state.createPaymentResult.authResponse
        )
        is SetEmvDataResult.Failure.ServerError -> actionFactory.showRetryableNetworkError(
          RetryableNetworkErrorReason.ServerError,
          state.createPaymentResult.authResponse
        )
      }
    }
  }

  /**
   * Sends the EMV bytes as a list along with the payment id. Both values are required, and the
   * `!!` throws if either is null. The request runs once while this state is rendered.
   */
  private fun RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.completePayment(state: CompletingPaymentWithServer) {
    val completePaymentParameters = CompletePaymentParameters(
      state.createPaymentResult.connectPayment.id!!,
      state.createPaymentResult.emvData!!.asList()
    )
    runningWorker(
      worker = Worker.from {
        paymentServiceClient.completePayment(completePaymentParameters)
      },
      key = COMPLETE_EMV_PAYMENT_WORKER_KEY,
    ) {
      // Authorization, access and SDK errors end the payment fatally, network and server errors
      // allow a retry, and success approves with the updated payment.
      logcat("EmvWorkflow") { "Capture result: $it" }
      when (it) {
        is CompletePaymentResult.PaymentFailure.AuthorizationFailure -> {
          actionFactory.outputFatalError(
            FatalErrorReason.ServerFatalErrorReason.SessionExpired,
            authResponse = it.failedPayment?.let { payment ->
              state.createPaymentResult.authResponse.withUpdatedPayment(payment)
            } ?: state.createPaymentResult.authResponse
          )
        }
        is CompletePaymentResult.PaymentFailure.AccessDenied -> {
          actionFactory.outputFatalError(
            FatalErrorReason.ServerFatalErrorReason.PaymentAccountAuthorizationError(it.errors.first()),
            state.createPaymentResult.authResponse
          )
        }
        is CompletePaymentResult.PaymentFailure.SdkInternalError -> {
          actionFactory.outputFatalError(
            FatalErrorReason.ClientFatalErrorReason.InvalidRequestError(it.errors.first()),
            state.createPaymentResult.authResponse
          )
        }
        is CompletePaymentResult.PaymentFailure.NetworkError -> {
          actionFactory.showRetryableNetworkError(
            RetryableNetworkErrorReason.NetworkError,
            state.createPaymentResult.authResponse
          )
        }
        is CompletePaymentResult.PaymentFailure.ServerError -> {
          actionFactory.showRetryableNetworkError(
            RetryableNetworkErrorReason.ServerError,
            state.createPaymentResult.authResponse
          )
        }
        is CompletePaymentResult.SuccessfulPayment -> {
          actionFactory.approve(
            state.createPaymentResult.authResponse.withUpdatedPayment(it.connectPayment),
            state.readerRequestsSignature,
            state.readerType
          )
        }
        is CompletePaymentResult.PaymentFailure.OrderTotalMismatchError -> {
          // Builds a failed auth response from the returned payment and errors, keeping the
          // encrypted EMV data and idempotency key from the original authorization.
          actionFactory.outputFatalError(
            FatalErrorReason.OrderTotalMismatch,
            PaymentService.AuthResponse.FailedAuthResponse(
              it.failedPayment,
              state.createPaymentResult.authResponse.encryptedEmvData,
              it.errors,
              state.createPaymentResult.authResponse.idempotencyKey
            )
          )
        }
        is CompletePaymentResult.PaymentFailure.OrderVersionBehindLatestError -> {
          // Same construction as the order-total case, with a different fatal reason.
          actionFactory.outputFatalError(
            FatalErrorReason.OrderVersionBehindLatest,
            PaymentService.AuthResponse.FailedAuthResponse(
              it.failedPayment,
              state.createPaymentResult.authResponse.encryptedEmvData,
              it.errors,
              state.createPaymentResult.authResponse.idempotencyKey
            )
          )
        }
      }
    }
  }

  /**
   * Network and server failures become retryable errors. Any other failure that still carries EMV
   * data is sent to the reader, like a success, so the card can finish its side. A failure with no
   * EMV data ends through `paymentFailed`.
   */
  private fun RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.handleAuthorizationWithServer(
    createPaymentParameters: CreatePaymentParameters,
    additionalAuthRequestDetails: Any?
  ) {
    runningWorker(
      worker = Worker.from {
        paymentServiceClient.createPayment(createPaymentParameters, additionalAuthRequestDetails)
      },
      key = CREATE_EMV_PAYMENT_WORKER_KEY,
    ) {
      logcat("EmvWorkflow") { "Auth result: $it" }
      when (it) {
        is CreatePaymentResult.PaymentFailure -> if (it is CreatePaymentResult.PaymentFailure.NetworkError) {
          actionFactory.showRetryableNetworkError(
            RetryableNetworkErrorReason.NetworkError,
            it.authResponse
          )
        } else if (it is CreatePaymentResult.PaymentFailure.ServerError) {
          actionFactory.showRetryableNetworkError(
            RetryableNetworkErrorReason.ServerError,
            it.authResponse
          )
        } else if (it.emvData != null) {
          actionFactory.sendPaymentAuthToCardreader(it)
        } else {
          actionFactory.paymentFailed(it)
        }
        is CreatePaymentResult.SuccessfulPayment -> {
          actionFactory.sendPaymentAuthToCardreader(it)
        }
      }
    }
  }

  /**
   * The single-emission worker sets the output once while the state keeps this flag. A new state
   * without the flag drops the worker.
   */
  private fun RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.handleProcessingChipCard(state: ProcessingChipCard) {
    // Emits the processing output once, when the state asks for it.
    if (state.shouldEmitProcessingOutput) {
      // `flowOf(Unit)` emits once, so the output fires once per stay in the state.
      runningWorker(worker = flowOf(Unit).asWorker(), key = EMIT_PROCESSING_OUTPUT_WORKER_KEY) {
        action("Emitting a one-time output") {
          // Only emits output; the state is unchanged.
          setOutput(EmvWorkflowOutput.Event.Processing.ProcessingWithCardreader)
        }
      }
    }
  }

  /**
   * The side effect starts once for this key and is cancelled when the state no longer renders it,
   * so the reader gets the server response once.
   */
  private fun RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.handleAuthorizingWithResponseData(
    authDataFromServer: ByteArray,
    emvPaymentInteraction: EmvPaymentInteraction
  ) {
    runningSideEffect("completingWithCard") {
      emvPaymentInteraction.authorizingWithResponseDataEffect(authDataFromServer)
    }
  }

  /**
   * Same once-per-key lifetime as the online completion, with no server data.
   */
  private fun RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.handleCompletingEmvOffline(interaction: EmvPaymentInteraction) {
    runningSideEffect("completingEmvOffline") {
      interaction.completingEmvOfflineEffect()
    }
  }

  /**
   * Analytics runs once per stay in the state. The timer is keyed by the state's hash code, so a
   * different error state restarts it. Once `RETRYABLE_ERROR_TIMEOUT_MS` has passed with no retry,
   * `timeoutAfterNetworkError` ends the wait.
   */
  private fun RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.handleRetryableNetworkError(state: RetryableNetworkError) {
    runningSideEffect(NETWORK_ERROR_ANALYTICS) {
      analytics.logEvent(
        RetryableNetworkErrorEvent(state.reason.toLogString())
      )
    }
    runningWorker(Worker.timer(RETRYABLE_ERROR_TIMEOUT_MS, "${state.hashCode()}")) {
      actionFactory.timeoutAfterNetworkError(state.reason)
    }
  }

  /**
   * Called for states that `toRendering` alone covers, so each `InPayment` substate is listed in
   * the `when`.
   */
  private fun noopHandledByRendering() {
    // These states are fully handled by their rendering - no worker needed here
  }

  /**
   * Turns each state into the screen model. The waiting states go through their `Reason`, and most
   * in-payment states become `Processing` with card details taken from whatever the state holds.
   */
  private fun EmvWorkflowState.toRendering(
    context: RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): EmvRendering {
    return when (this) {
      is Initializing -> Started.toRendering(context)
      is WaitingForReaderToReconnect -> this.reason.toRendering(context, allowRestartNfc = true)
      is WaitingForCard -> this.reason.toRendering(context)
      is WaitingForSwipesOnly -> this.reason.toRendering(context)
      is ProcessingChipCard -> {
        // No card details are known yet while the chip is read.
        EmvRendering.Processing(
          reason = ProcessingReason.ReadingCard
        )
      }
      is EmvWorkflowState.InPayment.EcrPinRequired -> {
        // No card description is passed here: the state carries none, unlike the encrypted-PAN
        // state.
        EmvRendering.Processing(
          reason = ProcessingReason.Authorizing(
            card = null,
            inputMethod = InputMethod.CONTACTLESS,
            cardPresenceRequired = false
          )
        )
      }
      is EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan -> {
        // The card description comes from the EMV auth request held in the state.
        EmvRendering.Processing(
          reason = ProcessingReason.Authorizing(
            card = this.emvAuthRequest.cardDescription,
            inputMethod = InputMethod.CONTACTLESS,
            cardPresenceRequired = false
          )
        )
      }
      is AuthorizingWithServer -> {
        // Casts the source data to card data, which this state expects. Card presence is required
        // only for CHIP.
        EmvRendering.Processing(
          reason = ProcessingReason.Authorizing(
            card = (this.createPaymentParameters.sourceData as PaymentSourceData.CardPaymentSourceData).cardDescription,
            inputMethod = this.createPaymentParameters.sourceData.inputMethod,
            cardPresenceRequired = this.createPaymentParameters.sourceData.inputMethod == InputMethod.CHIP
          )
        )
      }
      is CompletingEmvAuthorization -> {
        // Card details are shown only when the server result is a success that includes a card;
        // otherwise `card` is null.
        val cardDescription = (createPaymentResult as? SuccessfulPayment)?.connectPayment?.card_details?.card?.let { card ->
          card.toCardDescription()
        }
        EmvRendering.Processing(
          reason = ProcessingReason.Authorizing(
            card = cardDescription,
            inputMethod = this.inputMethod,
            cardPresenceRequired = this.inputMethod == InputMethod.CHIP
          )
        )
      }
      is CompletingEmvOffline -> {
        // Offline states keep the reader's source data, so card and input method come straight
        // from it.
        EmvRendering.Processing(
          reason = ProcessingReason.Authorizing(
            card = this.sourceData.cardDescription,
            inputMethod = this.sourceData.inputMethod,
            cardPresenceRequired = this.sourceData.inputMethod == InputMethod.CHIP
          )
        )
      }
      is CompletingPaymentWithServer -> {
        // Assumes the payment has card details; the `!!` throws otherwise. Input is fixed to CHIP,
        // and card presence is not required because the card step is finished.
        EmvRendering.Processing(
          reason = ProcessingReason.Authorizing(
            card = this.createPaymentResult.connectPayment.card_details!!.card!!.toCardDescription(),
            inputMethod = InputMethod.CHIP,
            cardPresenceRequired = false
          )
        )
      }
      is SendingEmvTagsToServer -> {
        // Same rendering as completing with the server, under the same card-details precondition.
        EmvRendering.Processing(
          reason = ProcessingReason.Authorizing(
            card = this.createPaymentResult.connectPayment.card_details!!.card!!.toCardDescription(),
            inputMethod = InputMethod.CHIP,
            cardPresenceRequired = false
          )
        )
      }
      is EmvWorkflowState.InPayment.EcrPinEntry -> {
        // ECR PIN entry cannot be skipped and is never marked as the final attempt. The skip
        // handler comes from `illegalSkipHandler`.
        EmvRendering.PinEntryInProgress(
          cardInfo = this.emvAuthRequest.cardDescription.toCardInfo(),
          clearHandler = actionFactory.ecrPinClearedHandler(context),
          digitHandler = actionFactory.ecrPinDigitSelectedHandler(context),
          submitHandler = actionFactory.ecrPinSubmittedHandler(context),
          skipHandler = actionFactory.illegalSkipHandler(context),
          canSkipPinEntry = false,
          finalPinAttempt = false,
        )
      }
      is ApplicationSelection -> {
        // The handler comes from `actionFactory` in this render pass.
        val selectApplicationHandler = actionFactory.applicationSelectedHandler(context)
        EmvRendering.ApplicationSelectionInProgress(
          applications.map { it.label },
          selectApplicationHandler
        )
      }
      is AccountSelection -> {
        // The handler comes from `actionFactory` in this render pass, like the application
        // selection handler.
        val selectAccountHandler = actionFactory.accountSelectedHandler(context)
        EmvRendering.AccountSelectionInProgress(
          accounts.map { it.toAccountType() },
          selectAccountHandler
        )
      }
      is PinEntry -> {
        // Skip permission, final-attempt and retry flags come from the reader's PIN request held
        // in the state.
        EmvRendering.PinEntryInProgress(
          cardInfo = cardDescription.toCardInfo(),
          clearHandler = actionFactory.pinClearedHandler(context),
          digitHandler = actionFactory.pinDigitSelectedHandler(context),
          submitHandler = actionFactory.emvPinSubmittedHandler(context),
          skipHandler = actionFactory.pinSkippedHandler(context),
          canSkipPinEntry = canSkip,
          finalPinAttempt = finalPinAttempt,
          isRetry = isRetry
        )
      }
      is RetryableNetworkError -> {
        // Canceling from this error reports `UserCanceledAfterRetryableError` with the same
        // reason, and retry goes through `retryHandler`.
        EmvRendering.RetryableError(
          reason,
          PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterRetryableError(reason),
          actionFactory.retryHandler(context)
        )
      }
      is PlayingTapToPayAnimation -> {
        // `handleTapToPayAnimationComplete` supplies the callback for when the animation ends.
        EmvRendering.TapToPayAnimating(
          onAnimationComplete = actionFactory.handleTapToPayAnimationComplete(context)
        )
      }
    }
  }

  /**
   * `Started` and `NfcTimedOut` both render as starting. The restart-NFC handler is real only when
   * `allowRestartNfc` is true, which `toRendering` passes for `WaitingForReaderToReconnect`;
   * otherwise it is an empty lambda. A reader error renders as retryable, and canceling reports
   * plain `UserCanceled`.
   */
  private fun EmvWorkflowState.Reason.toRendering(
    context: RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
    allowRestartNfc: Boolean = false,
  ): EmvRendering {
    return when (this) {
      Started, NfcTimedOut -> EmvRendering.Starting(
        restartNfcHandler = if (allowRestartNfc) actionFactory.restartNfcHandler(context) else { {} },
      )
      is ReaderError -> {
        EmvRendering.RetryableError(
          reason = this.error,
          canceledReason = PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled,
        )
      }
    }
  }

  /**
   * The event records the state's log string rather than the whole state.
   */
  private fun RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.logState(state: EmvWorkflowState) {
    // The side effect runs once per key, so the key includes the state's hash code
    // to log every distinct render state.
    runningSideEffect("$RENDER_STATE_ANALYTICS@${state.hashCode()}") {
      analytics.logEvent(
        EmvWorkflowRenderEvent(state.toLogString())
      )
    }
  }

  /**
   * Checks whether the [Readiness] is valid for the purposes of
   * determining if a reader on dip is available.
   *
   * @return Returns false if the reader is READY or IN_PAYMENT
   *         Returns true if the reader is in any other state.
   */
  private fun isNotAvailable(notAvailable: Readiness): Boolean =
    when (notAvailable) {
      is Readiness.Ready -> false
      // A reader already busy with a payment counts as present, so `detectAllReadersDisconnected`
      // does not fire for it.
      Readiness.NotReady.InPayment -> false
      else -> true
    }

  /**
   * Rejects only EBT cards. Missing first-party parameters, or a null eligibility flag, count as
   * not eligible. Example: an EBT card with `firstPartyParameters` null gives `null ?: false`, so
   * `not()` is true and the card is rejected.
   */
  private fun shouldRejectEbtCard(
    cardBrand: CardBrand,
    props: PaymentEngineProperties.CreatePaymentProperties
  ) = (
    // Is EBT card
    cardBrand == CardBrand.EBT &&
      // Is not an eligible payment
      (
        props.firstPartyParameters?.paymentIsEligibleForEbt
          ?: false
        ).not()
    )

  /**
   * True when the connected reader is ready for either dip or tap.
   */
  private fun Cardreader.Connected.isDipOrTapReady() =
    interactionReadiness.emvDipReady is Readiness.Ready || interactionReadiness.emvTapReady is Readiness.Ready

  /**
   * Returns true only for a non-ECR payment where tap is ready and dip is not.
   * `waitForReaderReconnection` drops such readiness states.
   */
  private fun isEcrFlagDisabledAndOnlyEcrReady(interactionReadiness: InteractionReadiness, isEcrPaymentEnabled: Boolean): Boolean {
    return !isEcrPaymentEnabled && interactionReadiness.emvTapReady is Readiness.Ready && interactionReadiness.emvDipReady !is Readiness.Ready
  }

  /**
   * Keys name the workers and side effects in a render pass. Workers are matched across passes by
   * key, so each key here must be unique among those rendered together.
   */
  companion object {
    /**
     * Wait before `timeoutAfterNetworkError` fires: 30 seconds.
     */
    private const val RETRYABLE_ERROR_TIMEOUT_MS = 30000L
    private const val NETWORK_ERROR_ANALYTICS = "log-network-error"
    /**
     * Prefix joined with the state's hash code in `logState`, giving one log per distinct state.
     */
    const val RENDER_STATE_ANALYTICS = "log-render-state-emv-workflow"

    /**
     * Keys the one-shot worker run while `Initializing`.
     */
    const val INITIALIZATION_WORKER_KEY = "initialization-key"
    /**
     * Keys the EMV message listener shared by all in-payment states.
     */
    const val LISTEN_FOR_EMV_MESSAGES_KEY = "listen-for-emv-messages-key"
    /**
     * Keys the swipe listener, which is started from at most one branch per pass.
     */
    const val LISTEN_FOR_SWIPE_EVENTS_KEY = "listen-for-swipe-events-key"
    const val DETECT_ALL_READERS_DISCONNECTED_WORKER_KEY = "detect-all-readers-disconnected"
    const val WAIT_FOR_READER_TO_CONNECT_WORKER_KEY = "wait-for-reader-to-connect"
    /**
     * The three server keys below each belong to a single state, so at most one request runs at a
     * time.
     */
    const val CREATE_EMV_PAYMENT_WORKER_KEY = "create-emv-payment"
    const val SET_EMV_DATA_WORKER_KEY = "set-emv-data"
    const val COMPLETE_EMV_PAYMENT_WORKER_KEY = "complete-emv-payment"
    const val WAIT_FOR_CARD_INSERTION_WORKER_KEY = "wait-for-card-insertion"
    /**
     * Keys the single-emission processing output worker.
     */
    const val EMIT_PROCESSING_OUTPUT_WORKER_KEY = "emit-processing-output-key"
  }
}
