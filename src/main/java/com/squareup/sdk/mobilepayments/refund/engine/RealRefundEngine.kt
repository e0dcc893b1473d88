/*
 * Runs a refund as a workflow: it first collects card data for each refund destination through a
 * child EMV or EBT workflow, then sends the refund requests to the server and turns the responses
 * into outcomes. State moves from CollectingRefundDestinationData to ProcessingRefundsWithServer,
 * then to RefundApproved, RefundFailed or RetryableNetworkError, and every transition is an action
 * built by RefundEngineActionFactory. render dispatches on the state. While collecting it returns
 * the child's rendering directly; in the other states it starts workers or child workflows and
 * then converts the state itself into a rendering. Failure states start 30-second timers that
 * cancel the refund if the user does not act.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cdx.payment.SwipeEvent
import com.squareup.dagger.LoggedInScope
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.deviceid.toServerDeviceId
import com.squareup.devicename.DeviceNameSettings
import com.squareup.protos.connect.v2.DeviceDetails
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.receiving.ReceivedResponse
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflow
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowProps
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflow
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowProps
import com.squareup.sdk.mobilepayments.services.refund.MultiRefundService
import com.squareup.settings.InstallationId
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.rx2.await

/**
 * Processes refunds where some of the parameters need to be collected from the device itself,
 * sends the refund to the server, and acts on the responses.
 */
@ContributesBinding(LoggedInScope::class, binding = binding<RefundEngine>())
@SingleIn(LoggedInScope::class)
internal class RealRefundEngine(
  private val createRefundCallWorkflow: CreateRefundCallWorkflow,
  private val multiRefundService: MultiRefundService?,
  private val ebtRefundWorkflow: EbtRefundWorkflow,
  private val emvRefundWorkflow: EmvRefundWorkflow,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val actionFactory: RefundEngineActionFactory,
  private val deviceIdProvider: DeviceIdProvider,
  @InstallationId private val installationId: String,
  private val deviceNameSettings: DeviceNameSettings,
) : StatefulWorkflow<
  RefundEngineProperties,
  RefundEngineState,
  RefundEngineOutput,
  RefundEngineRendering,
  >(), RefundEngine {

  /**
   * Each API parameter is wrapped in a RefundDestination with a null second argument. If every
   * destination already reports isCollected, the engine goes straight to the server call;
   * otherwise it starts collecting. Because all on an empty list is true, empty apiParams (allowed
   * only when a multiRefundService exists) start in ProcessingRefundsWithServer. The snapshot is
   * ignored, so state is always rebuilt from props.
   */
  override fun initialState(
    props: RefundEngineProperties,
    snapshot: Snapshot?
  ): RefundEngineState {
    val refundApiParams = props.apiParams
    // Anything other than exactly one parameter needs the batch service; for example, two
    // parameters with a null multiRefundService throw IllegalArgumentException here.
    require(refundApiParams.size == 1 || multiRefundService != null) {
      "There should either be a single refund parameter or we need a multiRefundService." +
        "1P can inject the multiRefundService; 3p can't do multi"
    }

    val allDestinations = refundApiParams.map { RefundEngineState.RefundDestination(it, null) }

    return when {
      allDestinations.all { it.isCollected } ->
        RefundEngineState.ProcessingRefundsWithServer(allDestinations)
      else -> RefundEngineState.CollectingRefundDestinationData(allDestinations)
    }.also {
      // Logs the simple class name of the chosen starting state, once per workflow start.
      analytics.logEvent(RefundWorkflowLogEvent.RefundEngineInitialStateEvent(it::class.java.simpleName))
    }
  }

  /**
   * Logging runs on every render, but its key includes the state's hash, so it fires once per
   * distinct state.
   */
  override fun render(
    renderProps: RefundEngineProperties,
    renderState: RefundEngineState,
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>
  ): RefundEngineRendering {
    logState(context, renderState)

    // The collecting branch must return early: its rendering comes from the child workflow, and
    // toRefundEngineRendering throws for that state.
    when (renderState) {
      is RefundEngineState.CollectingRefundDestinationData ->
        return collectRefundDestinationData(context, renderState, renderProps)
      is RefundEngineState.ProcessingRefundsWithServer -> processRefunds(context, renderState, renderProps)
      is RefundEngineState.RefundFailed -> handleRefundFailed(context, renderState)
      is RefundEngineState.RetryableNetworkError -> handleRetryableError(context, renderState)
      is RefundEngineState.RefundApproved -> {
        // rendered below
      }
    }

    return renderState.toRefundEngineRendering(context)
  }

  /**
   * The path depends on whether the batch service was injected, not on how many destinations
   * exist. With the service, even a single destination goes through the batch call. Without it,
   * only the first destination is sent, which initialState's check guarantees is the only one.
   */
  private fun processRefunds(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    renderState: RefundEngineState.ProcessingRefundsWithServer,
    renderProps: RefundEngineProperties,
  ) {
    if (multiRefundService == null) {
      processOneRefund(context, renderState.destinations.first())
    } else {
      processMultiRefund(context, renderState.destinations, renderProps)
    }
  }

  /**
   * Destinations are collected one at a time in list order, always taking the first uncollected
   * one. If an EBT swipe was recorded from the EMV reader, the EBT workflow handles it with that
   * swipe; otherwise the EMV workflow runs. Calling this with nothing left to collect throws.
   */
  private fun collectRefundDestinationData(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    renderState: RefundEngineState.CollectingRefundDestinationData,
    renderProps: RefundEngineProperties
  ): RefundEngineRendering = renderState.destinations.firstOrNull { !it.isCollected }
    ?.let { refundToCollect ->
      when (val ebtSwipe = renderState.ebtSwipeFromEmv) {
        null -> collectEmvRefund(context, refundToCollect, renderProps)
        else -> collectEbtRefundWithSwipe(context, refundToCollect, ebtSwipe, renderProps)
      }
    }
    ?: throw IllegalArgumentException("collectRefundSourceData should only be called when there are uncollected refunds")

  /**
   * The child's outputs become engine actions: a destination id is appended and the flow proceeds,
   * a cancel or fatal error ends the refund, and a swipe pass-through is routed according to the
   * destination type.
   */
  private fun collectEmvRefund(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    refundToCollect: RefundEngineState.RefundDestination,
    renderProps: RefundEngineProperties,
  ): RefundEngineRendering = context.renderChild(
      emvRefundWorkflow, EmvRefundWorkflowProps(refundToCollect.apiParams, renderProps.refundIsEligibleForEbt),
      "collect-emv-data"
  ) { output: EmvRefundWorkflowOutput ->
    when (output) {
      is EmvRefundWorkflowOutput.EmvRefundDestinationId -> actionFactory.appendDestinationIdAndProceed(output.destinationId)
      is EmvRefundWorkflowOutput.EmvRefundCanceled -> actionFactory.handleCanceledRefund(output.reason)
      is EmvRefundWorkflowOutput.EmvRefundFatalError -> actionFactory.handleRefundFailed(output.reason)
      is EmvRefundWorkflowOutput.SwipePassthroughDetected -> {
        // The same swipe output leads to different actions depending on whether this destination
        // is EBT.
        if (refundToCollect.isEbt()) {
          actionFactory.handleEbtSwipeDetected(output.successfulSwipe)
        } else {
          actionFactory.handleRegularSwipeDetected(output.successfulSwipe)
        }
      }
    }
  }

  /**
   * When the refund is not eligible for EBT, a failed rendering is returned directly without any
   * state change, so the state stays in collecting until the cancel handler is used. The
   * destination must carry an ebtAccountType, because the non-null assertion throws otherwise.
   */
  private fun collectEbtRefundWithSwipe(
          context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
          refundToCollect: RefundEngineState.RefundDestination,
          ebtSwipe: SwipeEvent.SuccessfulSwipe,
          renderProps: RefundEngineProperties
  ): RefundEngineRendering = if (!renderProps.refundIsEligibleForEbt) {
    RefundEngineRendering.RefundFailed(
            RefundFatalErrorReason.FeatureNotActivated,
            actionFactory.cancelHandler(context)
    )
  } else {
    // A cancel from the EBT child is always reported as UserCanceled, and a fatal error carries an
    // empty server error list. The child's rendering is then mapped through toRendering.
    context.renderChild(
            ebtRefundWorkflow, EbtRefundWorkflowProps(refundToCollect.apiParams.ebtAccountType!!, ebtSwipe), "collect-ebt-data"
    ) { output: EbtRefundWorkflowOutput ->
      when (output) {
        is EbtRefundWorkflowOutput.EbtRefundDestinationId -> actionFactory.appendDestinationIdAndProceed(output.destinationId)
        is EbtRefundWorkflowOutput.EbtRefundCanceled -> actionFactory.handleCanceledRefund(RefundEngineOutput.Result.Canceled.CanceledReason.UserCanceled)
        is EbtRefundWorkflowOutput.EbtRefundFatalError -> actionFactory.handleRefundFailed(output.reason, emptyList())
      }
    }.toRendering(refundToCollect.apiParams)
  }

  /**
   * Only the child's handler matters here. Its rendering is discarded, and render then returns
   * ProcessingRefund for this state.
   */
  private fun processOneRefund(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    destination: RefundEngineState.RefundDestination
  ) {

    context.renderChild(
      createRefundCallWorkflow, destination.toRefundPaymentRequest(deviceDetails), "create-refund",
      handler = { result ->
        when (result) {
          is CreateRefundResult.SuccessfulRefund -> {
            // A missing payment_id becomes an empty-string key in the result map.
            val paymentId = result.paymentRefund.payment_id
            actionFactory.handleSuccessfulRefunds(mapOf(paymentId.orEmpty() to result.paymentRefund), null)
          }
          is CreateRefundResult.RefundFailure -> {
            // Server and network errors can be retried. A bad request maps to InvalidRequestError
            // and an SDK internal error keeps its own reason. Every remaining failure kind is
            // reported as Declined with the server's errors.
            when (result) {
              is CreateRefundResult.RefundFailure.ServerError -> actionFactory.handleRetryableNetworkError(
                RefundRetryableErrorReason.RetryableNetworkErrorReason.ServerError
              )
              is CreateRefundResult.RefundFailure.NetworkError -> actionFactory.handleRetryableNetworkError(
                RefundRetryableErrorReason.RetryableNetworkErrorReason.NetworkError
              )
              is CreateRefundResult.RefundFailure.BadRequestError -> {
                actionFactory.handleRefundFailed(RefundFatalErrorReason.InvalidRequestError, result.errors)
              }
              is CreateRefundResult.RefundFailure.SdkInternalError -> {
                actionFactory.handleRefundFailed(RefundFatalErrorReason.SdkInternalError, result.errors)
              }
              is CreateRefundResult.RefundFailure.AuthenticationError,
              is CreateRefundResult.RefundFailure.Declined,
              is CreateRefundResult.RefundFailure.CardPresenceRequired,
              is CreateRefundResult.RefundFailure.RefundAmountInvalidError,
              is CreateRefundResult.RefundFailure.RefundAlreadyPendingError,
              is CreateRefundResult.RefundFailure.PaymentNotRefundableError,
              is CreateRefundResult.RefundFailure.InsufficientPermissionsForRefundError,
              is CreateRefundResult.RefundFailure.ReservationDeclinedError -> {
                actionFactory.handleRefundFailed(RefundFatalErrorReason.Declined, result.errors)
              }
            }
          }
        }
      }
    )
  }

  /**
   * Sends every destination in one batched call. The service must be present and all destinations
   * collected, and each check throws if it fails.
   */
  private fun processMultiRefund(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    destinations: List<RefundEngineState.RefundDestination>,
    renderProps: RefundEngineProperties,
  ) {
    val service = requireNotNull(multiRefundService)
    require(destinations.all { it.isCollected }) {
      "All destinations should be collected before calling processMultiRefund"
    }

    val requests = destinations.map { it.toRefundPaymentRequest(deviceDetails) }
    // Worker.from runs the call once and awaits the Rx result as a suspend call. The fixed key
    // keeps one worker across re-renders in this state, so the request is not sent again.
    val effect = Worker.from { service.createMultiRefund(requests, renderProps.additionalRequestDetails).await() }
    context.runningWorker(effect, "CreateMultiRefundsCall") { multiRefundResponse ->
      when (multiRefundResponse) {
        is ReceivedResponse.Okay -> {
          val response = multiRefundResponse.response
          // Success requires an Accepted response with no overall errors and a refund in every
          // entry. For example, two entries where one has a null refund go to the failure branch,
          // even when overallErrors is empty.
          val oneResponsePerDestination = multiRefundResponse is ReceivedResponse.Okay.Accepted &&
            response.overallErrors.isEmpty() &&
            response.refunds.all { it.value.refund != null }

          if (oneResponsePerDestination) {
            actionFactory.handleSuccessfulRefunds(
                    response.refunds.mapValues { it.value.refund!! },
                    response.additionalDetails
            )
          } else {
            // Not every refund came back: report an invalid request if the server flagged one, otherwise a decline
            val reason = if (response.overallErrors.any { it.category == Error.Category.INVALID_REQUEST_ERROR }) {
              RefundFatalErrorReason.InvalidRequestError
            } else {
              RefundFatalErrorReason.Declined
            }
            actionFactory.handleRefundFailed(reason, response.overallErrors)
          }
        }
        is ReceivedResponse.Error.ClientError -> actionFactory.handleRefundFailed(
          RefundFatalErrorReason.Declined,
          multiRefundResponse.response?.overallErrors ?: listOf()
        )
        // NetworkError is matched as a single object, not with is. ClientError and SessionExpired
        // are reported as Declined, with the body's overall errors or an empty list when no body
        // exists.
        ReceivedResponse.Error.NetworkError -> actionFactory.handleRetryableNetworkError(
          RefundRetryableErrorReason.RetryableNetworkErrorReason.NetworkError
        )
        is ReceivedResponse.Error.ServerError -> actionFactory.handleRetryableNetworkError(
          RefundRetryableErrorReason.RetryableNetworkErrorReason.ServerError
        )
        is ReceivedResponse.Error.SessionExpired -> actionFactory.handleRefundFailed(
          RefundFatalErrorReason.Declined,
          multiRefundResponse.response?.overallErrors ?: listOf()
        )
      }
    }
  }

  /**
   * Converts a non-collecting state into its rendering, adding cancel and retry handlers where the
   * user can act. The retryable branch casts its reason to RefundRetryableErrorReason, so any
   * other reason type throws here.
   */
  private fun RefundEngineState.toRefundEngineRendering(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    ): RefundEngineRendering {
    return when (this) {
      is RefundEngineState.CollectingRefundDestinationData ->
        throw IllegalStateException("Collecting should have already rendered")
      is RefundEngineState.ProcessingRefundsWithServer -> RefundEngineRendering.ProcessingRefund
      is RefundEngineState.RefundFailed -> RefundEngineRendering.RefundFailed(reason, actionFactory.cancelHandler(context))
      is RefundEngineState.RefundApproved -> RefundEngineRendering.SuccessfulRefund(refunds)
      is RefundEngineState.RetryableNetworkError -> RefundEngineRendering.RetryableErrorRendering(
              null,
              reason as RefundRetryableErrorReason,
              actionFactory.cancelHandler(context),
              actionFactory.retryHandler(context),

              )
    }
  }

  /**
   * The side-effect key carries the state's hashCode. Re-rendering the same state keeps the
   * existing effect, while a state with a different hash logs again.
   */
  private fun logState(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    state: RefundEngineState
  ) {
    context.runningSideEffect("log-refund-engine-render-state@${state.hashCode()}") {
      analytics.logEvent(RefundWorkflowLogEvent.RefundEngineRenderEvent(state::class.java.simpleName))
    }
  }

  /**
   * Starts a 30,000 ms timer. Its key is the state's hashCode, so a new failed state restarts the
   * countdown. If the timer expires before any other action, the refund is canceled with
   * FatalErrorNoInteractionTimeout.
   */
  private fun handleRefundFailed(
          context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
          state: RefundEngineState.RefundFailed
  ) {
    val hangForEverWorker = Worker.timer(
            30_000L,
            state.hashCode().toString()
    )
    context.runningWorker(hangForEverWorker, "fatal-error-timeout") {
      actionFactory.handleCanceledRefund(RefundEngineOutput.Result.Canceled.CanceledReason.FatalErrorNoInteractionTimeout)
    }
  }

  /**
   * Works the same way as the fatal timeout, but the cancel reason is
   * NonFatalErrorNoInteractionTimeout, and it only runs while the retryable error state is
   * current.
   */
  private fun handleRetryableError(
          context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
          state: RefundEngineState.RetryableNetworkError
  ) {
    val hangForEverWorker = Worker.timer(
            30_000L,
            state.hashCode().toString()
    )
    context.runningWorker(hangForEverWorker, "non-fatal-error-timeout") {
      actionFactory.handleCanceledRefund(RefundEngineOutput.Result.Canceled.CanceledReason.NonFatalErrorNoInteractionTimeout)
    }
  }

  /**
   * No snapshot is saved, so a restored workflow always starts again through initialState.
   */
  override fun snapshotState(state: RefundEngineState): Snapshot? = null

  /**
   * Built fresh on every access from the current device id (converted to its server form), the
   * installation id and the current device name.
   */
  private val deviceDetails: DeviceDetails
    get() {
      val deviceDetails = DeviceDetails.Builder()
              .device_id(deviceIdProvider.getDeviceId().toServerDeviceId())
              .device_installation_id(installationId)

      // A blank device name, such as one made only of spaces, is left off rather than sent.
      deviceNameSettings.get().takeIf { it.isNotBlank() }.let { deviceName ->
        if (deviceName != null) {
          deviceDetails.device_name(deviceName)
        }
      }

      return deviceDetails.build()
    }

  /**
   * Maps each EBT child rendering to the matching engine rendering. PIN-entry handlers and flags
   * pass through unchanged, and renderings that need the refund carry the destination's
   * parameters.
   */
  private fun EbtRefundWorkflowRendering.toRendering(refundToCollect: RefundParameters): RefundEngineRendering {
    return when (this) {
      is EbtRefundWorkflowRendering.EbtRefundPinEntryInProgress -> RefundEngineRendering.RefundPinEntryInProgress(cardInfo, cancelHandler, clearHandler, digitHandler, submitHandler, skipHandler, canSkipPinEntry, finalPinAttempt)
      is EbtRefundWorkflowRendering.EbtRefundDataCollected -> RefundEngineRendering.RefundDataCollected(refundToCollect)
      is EbtRefundWorkflowRendering.FetchingEbtEncryptionKeyRendering -> RefundEngineRendering.FetchingEncryptionKey(attempts, refundToCollect, cancelHandler)
      is EbtRefundWorkflowRendering.EbtRefundFatalErrorRendering -> RefundEngineRendering.RefundFailed(reason, cancelHandler)
      is EbtRefundWorkflowRendering.CollectingSwipeRendering -> RefundEngineRendering.ReadyForSwipe(attempts, refundToCollect, cancelHandler)
      is EbtRefundWorkflowRendering.SecureTouchPinCollectionInProgress -> RefundEngineRendering.CollectingRefundData(refundToCollect)
    }
  }
}
