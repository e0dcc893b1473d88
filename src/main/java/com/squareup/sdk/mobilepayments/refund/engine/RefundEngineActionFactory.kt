/*
 * Builds the workflow actions and event handlers that move the refund engine between states. It
 * first collects a destination for each refund in order, then moves to server processing, and from
 * there to approved, failed, canceled, or a retryable network error that can return to the earlier
 * state. Actions built with safeRefundAction run only when the current state has the expected
 * type; on a mismatch, onLogUnsafeEvent logs it and reports it to analytics. The success, failure
 * and cancel actions log one analytics event per API parameter before emitting output. A swipe is
 * either stored for EBT or turned into a destination ID with the same append logic as
 * appendDestinationIdAndProceed.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Event
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.CollectingRefundDestinationData
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.ProcessingRefundsWithServer
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource.ContactCardSource
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import dev.zacsweers.metro.Inject
import logcat.LogPriority
import logcat.logcat

/**
 * Analytics is used for every logged event, while the encoder is used only when a regular swipe is
 * turned into a destination ID.
 */
@Inject
internal class RefundEngineActionFactory(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val base64Encoder: Base64Encoder
) : WorkflowActionFactory<
  RefundEngineProperties,
  RefundEngineState,
  RefundEngineOutput
>() {

  // Runs only in CollectingRefundDestinationData. For example, with three destinations where only
  // the first is collected, the second receives destinationId and the third is still uncollected,
  // so the state stays in collection.
  internal fun appendDestinationIdAndProceed(
    destinationId: String
  ) = safeRefundAction<CollectingRefundDestinationData>("appendDestinationIdAndProceed") {

    val destinations = currentState.destinations

    // index of the refund currently being collected
    // (it's the first not collected in order)
    val i = destinations.indexOfFirst { it.isCollected.not() }

    val newDestinations = destinations.mapIndexed { index, refundDestinationData ->
      if (index == i) {
        refundDestinationData.copy(destinationId = destinationId)
      } else {
        refundDestinationData
      }
    }

    val allRefundsCollected = newDestinations.all { it.isCollected }

    // The server phase starts only once the updated list has every destination collected.
    state = if (allRefundsCollected) {
      ProcessingRefundsWithServer(destinations = newDestinations)
    } else {
      CollectingRefundDestinationData(destinations = newDestinations)
    }
  }

  // Changes no state and only emits Canceled, after logging a cancel event keyed by each
  // parameter's idempotency key.
  internal fun handleCanceledRefund(canceledReason: CanceledReason) =
    refundAction("canceledRefundHandler") {
      props.apiParams.forEach {

        analytics.logEvent(
          RefundAppEvents.RefundCancelEvent(it.idempotencyKey, canceledReason)
        )
      }
      setOutput(Result.Canceled(canceledReason))
    }

  internal fun handleSuccessfulRefunds(
    refunds: Map<String, PaymentRefund>,
    additionalDetails: Any?
  ) =
    refundAction("successfulRefundHandler") {
      // Every API parameter must match a refund. With three refunds and a paymentId that is not
      // among their keys, this throws, and so does a null paymentId when the map is empty.
      props.apiParams.forEach { apiParam ->

        // Grab the first refund if paymentId is null, or find the matching one if it isn't.
        val refund =
          if (apiParam.paymentId == null) {
            refunds.values.firstOrNull()
          } else {
            refunds[apiParam.paymentId]
          }
            ?: throw IllegalArgumentException(
              "Unexpected mismatch between collected refunds and params"
            )

        analytics.logEvent(
          RefundAppEvents.RefundSuccessEvent(
            apiParam.idempotencyKey,
            apiParam.refundType.name,
            refund
          )
        )
      }
      // Emits the result and records the approved state in the same action, so observers of output
      // and state see the same refund map.
      setOutput(Result.Finished(refunds, additionalDetails))
      state = RefundEngineState.RefundApproved(refunds)
    }

  // The errors list defaults to empty when the caller has no server errors to forward.
  internal fun handleRefundFailed(
    reason: RefundFatalErrorReason,
    errors: List<Error> = emptyList()
  ) =
    refundAction("failedRefundHandler") {
      props.apiParams.forEach {
        analytics.logEvent(
          RefundAppEvents.RefundFailureEvent(it.idempotencyKey, reason)
        )
      }
      state = RefundEngineState.RefundFailed(reason)
      setOutput(Event.FatalError(reason, errors))
    }

  /*
    this action leads from RefundEngineState.ProcessingRefundsWithServer to
    RefundEngineState.RetryableNetworkError, IFF the current state is what we expect
   */
  fun handleRetryableNetworkError(reason: RetryableNetworkErrorReason) =
    safeRefundAction<ProcessingRefundsWithServer>("handleRetryableNetworkError") {
      // Keeping the processing state as previousState is what lets retryHandler restore it
      // unchanged.
      state = RefundEngineState.RetryableNetworkError(
        reason = reason,
        previousState = currentState
      )
    }

  // Works in any state and emits UserCanceled directly, without the per-parameter analytics that
  // handleCanceledRefund logs.
  internal fun cancelHandler(
    context: StatefulWorkflow.RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>
  ): () -> Unit =
    context.eventHandler("refundEngineCancelHandler") {
      setOutput(Result.Canceled(Result.Canceled.CanceledReason.UserCanceled))
    }

  // Acts only while in RetryableNetworkError, and restores the ProcessingRefundsWithServer state
  // saved by handleRetryableNetworkError.
  internal fun retryHandler(
    context: StatefulWorkflow.RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>
  ): () -> Unit =
    context.safeEventHandler<RefundEngineState.RetryableNetworkError>(
      "retryRefundAfterNonFatalErrorHandler"
    ) { currentState ->

      // retry from previous state
      state = currentState.previousState
    }

  /*
    Helpers
  */

  /*
    Calls the action by name
  */
  private fun refundAction(
    name: String,
    block: WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput>.Updater.() -> Unit
  ) = outputHandler(name, block)

  /*
    Uses SafeUpdater to prevent running the action in the wrong RefundEngineState.
    If the state is wrong, the call is not made but it logs an error and sends an analytics event
   */
  private inline fun <reified C : RefundEngineState> safeRefundAction(
    name: String,
    crossinline block: WorkflowActionFactory.SafeUpdater<
      RefundEngineProperties,
      RefundEngineState,
      C,
      RefundEngineOutput
    >.() -> Unit
  ) = safeOutputHandler<C>(name, block)

  // Called by the base factory when a safe action meets a state of the wrong type; the state's
  // string form goes into both the debug log and the analytics event.
  override fun onLogUnsafeEvent(name: String, state: RefundEngineState) {
    val message =
      "Unsafe Workflow Action: $name received an unexpected state" +
        " that was not safe to cast: $state"
    log(message = { message })

    analytics.logEvent(RefundWorkflowLogEvent.ActionInWrongState(name, state.toString()))
  }

  // Inline with a lambda, so the message string is only built if logcat chooses to log at DEBUG.
  private inline fun log(message: () -> String) {
    logcat("RefundEngineActionFactory", LogPriority.DEBUG, message)
  }

  // Stores the swipe without touching the destinations, so the state stays in collection.
  fun handleEbtSwipeDetected(swipe: SuccessfulSwipe): WorkflowAction<
    RefundEngineProperties,
    RefundEngineState,
    RefundEngineOutput
  > =
    safeRefundAction<CollectingRefundDestinationData>("handleEbtSwipeDetected") {
      log { "EBT swipe detected, storing swipe for EBT workflow" }
      // Store the swipe in the state for the EBT workflow
      state = currentState.copy(ebtSwipeFromEmv = swipe)
    }

  fun handleRegularSwipeDetected(swipe: SuccessfulSwipe) =
    safeRefundAction<CollectingRefundDestinationData>("handleRegularSwipeDetected") {
      log { "Regular swipe detected, building destination ID" }

      // The destination ID is the swipe's card data encoded as Base64, tagged with the reader type
      // converted from the swipe.
      val destinationId = ContactCardSource(
        base64Encoder = base64Encoder,
        readerType = swipe.cardreaderType.toReaderType()
      ).toBase64String(readerData = swipe.cardData)

      // append the destination ID to the first uncollected refund and proceed
      val destinations = currentState.destinations
      // Mirrors appendDestinationIdAndProceed: -1 leaves the list unchanged, and the transition
      // depends on every destination being collected.
      val i = destinations.indexOfFirst { it.isCollected.not() }
      val newDestinations = destinations.mapIndexed { index, refundDestinationData ->
        if (index == i) refundDestinationData.copy(destinationId = destinationId) else refundDestinationData
      }
      state = if (newDestinations.all { it.isCollected }) {
        ProcessingRefundsWithServer(destinations = newDestinations)
      } else {
        CollectingRefundDestinationData(destinations = newDestinations)
      }
    }
}
