/*
 * Drives one offline payment through encryption, storage and a final success or failure exit,
 * showing a processing, success or failure screen for each state. initialState builds the
 * OfflinePayment and always starts in Encrypting. Each render starts the worker or timer that
 * belongs to the current state, and that worker's action moves the state forward: an encryption
 * result leads to Storing or Failure, and a storage result leads to Success or Failure. Success
 * and Failure each run a timer that emits the final output, and Failure also offers a cancel
 * handler. Every render logs the state through a side effect, and no snapshot is kept.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.container.inversion.MarketStack
import com.squareup.dagger.LoggedInScope
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageInput
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.user.MerchantToken
import com.squareup.user.UnitToken
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.ui.Screen
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.binding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.flow

/**
 * Production implementation of [StorePaymentOfflineWorkflow].
 *
 * Flow:
 * 1. Creates an offline payment from props
 * 2. Shows processing screen and encrypts payload
 * 3. Stores encrypted offline payment
 * 4. Shows success screen after storage
 * 5. Shows fatal error screen and cancels if any step fails
 */
@Inject
@ContributesBinding(LoggedInScope::class, binding = binding<StorePaymentOfflineWorkflow>())
@SingleIn(LoggedInScope::class)
internal class RealStorePaymentOfflineWorkflow(
  private val offlineStorage: OfflineStorage,
  private val offlineUiHelper: OfflineUiHelper,
  private val payloadEncrypter: PayloadEncrypter,
  private val offlinePaymentCreator: OfflinePaymentCreator,
  @UnitToken private val unitToken: String,
  private val analytics: MobilePaymentsSdkAnalytics,
  @MerchantToken private val merchantToken: String
) : StorePaymentOfflineWorkflow,
  StatefulWorkflow<
          StorePaymentOfflineProps,
          RealStorePaymentOfflineWorkflow.StorePaymentOfflineState,
          StorePaymentOfflineOutput,
          MarketStack<MobilePaymentsSdkScreen, *>
          >() {

  /**
   * The base toString prints only the simple class name and hashCode. Because the subclasses are
   * data classes, their hashCode depends on their fields, so equal states print the same string.
   */
  internal sealed class StorePaymentOfflineState {
    override fun toString(): String {
      return "${this::class.java.simpleName}@${hashCode()}"
    }

    /** Encrypting the payment payload. */
    data class Encrypting(
      val payload: Result.PaymentPayload,
      val offlinePayment: OfflinePayment
    ) : StorePaymentOfflineState() {
      /**
       * Only localId and amount are appended, so the payment payload never reaches the logged
       * string.
       */
      override fun toString(): String {
        return "${super.toString()}," +
          " localId=${offlinePayment.localId}," +
          " amount=${offlinePayment.amountMoney}"
      }
    }

    /** Storing the payment in the encrypted offline queue. */
    data class Storing(
      val offlineStorageInput: OfflineStorageInput
    ) : StorePaymentOfflineState() {
      /**
       * Reads the same two fields through the storage input's offline payment, which leaves the
       * encrypted payload out of the log.
       */
      override fun toString(): String {
        return "${super.toString()}," +
          " localId=${offlineStorageInput.offlinePayment.localId}," +
          " amount=${offlineStorageInput.offlinePayment.amountMoney}"
      }
    }

    /** Payment has been successfully stored in offline storage and will be exited. */
    data class Success(
      val offlinePayment: OfflinePayment
    ) : StorePaymentOfflineState() {
      /**
       * Prints the same fields as the other states, so successive log lines for one payment can be
       * matched by localId.
       */
      override fun toString(): String {
        return "${super.toString()}," +
          " localId=${offlinePayment.localId}," +
          " amount=${offlinePayment.amountMoney}"
      }
    }

    /** A fatal error occurred and the workflow will exit. */
    data class Failure(
      val offlineErrorReason: FatalErrorReason
    ) : StorePaymentOfflineState() {
      /**
       * The failure reason is printed in full with its own toString.
       */
      override fun toString(): String {
        return "${super.toString()}, offlineErrorReason=$offlineErrorReason"
      }
    }
  }

  /**
   * The snapshot is ignored, which matches snapshotState returning null. The offline payment is
   * built once, when the workflow instance starts, and is then carried through every later state.
   */
  override fun initialState(
    props: StorePaymentOfflineProps,
    snapshot: Snapshot?
  ): StorePaymentOfflineState {

    // Create the offline payment object from the payment payload.
    val offlinePayment =
      offlinePaymentCreator.createOfflinePayment(props.paymentPayload)
    return StorePaymentOfflineState.Encrypting(
      payload = props.paymentPayload,
      offlinePayment = offlinePayment
    )
  }

  override fun render(
    renderProps: StorePaymentOfflineProps,
    renderState: StorePaymentOfflineState,
    context: RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, StorePaymentOfflineOutput>
  ): MarketStack<MobilePaymentsSdkScreen, *> {

    // Always include analytics logging of current render state.
    context.logState(renderState)

    // The Workflow runtime keeps only the workers and timers started in the current render.
    // Leaving a state therefore cancels its worker, and each branch here has to start its own.
    when (renderState) {
      is StorePaymentOfflineState.Encrypting -> {
        // Encryption reads the payload and the offline payment from the state built in
        // initialState.
        context.encryptPayload(
          renderState.payload,
          renderState.offlinePayment,
          renderProps.createPaymentProps
        )
      }

      is StorePaymentOfflineState.Storing -> {
        // Starts the storage worker with the input that onEncryptPayload assembled.
        context.storeOfflinePayment(renderState.offlineStorageInput)
      }

      is StorePaymentOfflineState.Success -> {
        // After the success timer fires, OfflinePaymentStored is emitted.
        context.sendFinishedOutputAfterDelay(renderState.offlinePayment)
      }

      is StorePaymentOfflineState.Failure -> {
        // If the user taps cancel before the timer fires, the event handler in toScreen emits
        // UserCanceledAfterFatalError instead of the timeout reason.
        context.sendCanceledOutputAfterDelay(
          error = renderState.offlineErrorReason
        )
      }
    }
    // The screen is built from the same state that chose the worker above.
    return renderState.toScreen(
      context = context,
      props = renderProps.createPaymentProps
    )
  }

  /**
   * Maps each state to exactly one screen. The when expression is exhaustive over the sealed
   * class, so adding a new state forces a new branch here.
   */
  private fun StorePaymentOfflineState.toScreen(
    context: RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, StorePaymentOfflineOutput>,
    props: CreatePaymentProperties
  ): MarketStack<MobilePaymentsSdkScreen, *> {
    val screen =
      when (this) {
        // Show the processing screen while encrypting the payment payload.
        is StorePaymentOfflineState.Encrypting -> {
          // changeMoney is null unless the payment has cash details.
          offlineUiHelper.createProcessingScreen(
            paymentProperties = props,
            sourceType = offlinePayment.sourceType,
            cardDetails = offlinePayment.cardDetails,
            changeMoney = offlinePayment.cashDetails?.changeBackMoney
          )
        }
        // Show the processing screen while storing the offline payment.
        is StorePaymentOfflineState.Storing -> {
          // Shows the same processing screen as Encrypting, so the user sees no change between the
          // two steps.
          offlineUiHelper.createProcessingScreen(
            paymentProperties = props,
            sourceType = offlineStorageInput.offlinePayment.sourceType,
            cardDetails = offlineStorageInput.offlinePayment.cardDetails,
            changeMoney = offlineStorageInput.offlinePayment.cashDetails?.changeBackMoney
          )
        }
        // Show a success screen with relevant messaging after storing the offline payment.
        is StorePaymentOfflineState.Success -> {
          offlineUiHelper.createSuccessScreen(
            paymentProperties = props,
            offlinePayment = offlinePayment
          )
        }
        // Show the exiting fatal error screen, explicitly allow the integrator to cancel.
        is StorePaymentOfflineState.Failure -> {
          // The cancel handler is built on each render, so it closes over the offlineErrorReason
          // of the current state.
          offlineUiHelper.createFailureScreen(
            paymentProperties = props,
            fatalErrorReason = offlineErrorReason,
            onCancel =
              context.eventHandler("on-cancel-after-fatal-error") {
                setOutput(
                  StorePaymentOfflineOutput.OfflinePaymentCanceled(
                    CanceledReason.UserCanceledAfterFatalError(
                      offlineErrorReason
                    )
                  )
                )
              }
          )
        }
      }
    // Wraps the single screen with an empty list.
    return MarketStack<MobilePaymentsSdkScreen, Screen>(screen, emptyList())
  }

  /** Encrypts the payment payload using the [PayloadEncrypter]. */
  private fun RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, StorePaymentOfflineOutput>.encryptPayload(
    payload: Result.PaymentPayload,
    offlinePayment: OfflinePayment,
    createPaymentProperties: CreatePaymentProperties
  ) {
    // The flow emits exactly one encryption result, and the worker then completes.
    val encrypterFlow = flow {
      emit(payloadEncrypter.encryptPayload(payload))
    }
    // This key has the same text as ENCRYPT_PAYLOAD_WORKER. Rendering again in the same state
    // keeps the worker already running under this key instead of starting another encryption.
    runningWorker(encrypterFlow.asWorker(), "encrypt-payload-worker") { output ->
      onEncryptPayload(
        paymentPayload = payload,
        result = output,
        offlinePayment = offlinePayment,
        createPaymentProperties = createPaymentProperties
      )
    }
  }

  /**
   * Turns one encryption result into a state change. Failure also emits an output, while success
   * only advances to Storing.
   */
  private fun onEncryptPayload(
    paymentPayload: Result.PaymentPayload,
    result: PayloadEncrypter.EncryptedPayloadResult,
    offlinePayment: OfflinePayment,
    createPaymentProperties: CreatePaymentProperties
  ) = action(name = "on-encrypt-payload-result") {
    when (result) {
      is PayloadEncrypter.EncryptedPayloadResult.Failure -> {
        // Logs the payload through toLogString together with the error text, keyed by the
        // payment's localId.
        analytics.logEvent(
          OfflinePaymentAppLogEvent.EncryptPaymentPayloadFailure(
            payloadId = offlinePayment.localId,
            paymentPayload = paymentPayload.toLogString(),
            encryptionError = result.error.toString()
          )
        )
        // If encryption fails, the workflow can't proceed and exits with a fatal error.
        val fatalErrorReason =
          FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed(
              result.error
            )
        // Moving to Failure makes the next render start the 30000 ms cancel timer and show the
        // failure screen.
        state =
          StorePaymentOfflineState.Failure(
            offlineErrorReason = fatalErrorReason
          )
        // The fatal error output is sent at once, before the delayed cancel output that Failure
        // will produce later.
        setOutput(StorePaymentOfflineOutput.OfflinePaymentFatalError(fatalErrorReason))
      }
      is PayloadEncrypter.EncryptedPayloadResult.Success -> {
        // Success is logged before the state advances to Storing.
        analytics.logEvent(
          OfflinePaymentAppLogEvent.EncryptPaymentPayloadSuccess(
            payloadId = offlinePayment.localId,
            paymentPayload = paymentPayload.toLogString()
          )
        )
        // Create the StoreAndForwardV2Payment from the EncryptedPayloadResult.
        val storeAndForwardV2Payment =
          StoreAndForwardV2Payment.Builder()
            .payment_id(
              IdPair(
                offlinePayment.id,
                offlinePayment.localId
              )
            )
            .merchant_token(merchantToken)
            .unit_token(unitToken)
            .encrypted_payment_requests(result.encryptedPayloads)
            .build()

        // requireNotNull throws IllegalArgumentException inside this action if the idempotency key
        // or the application id is null. This branch does not catch it, so such a payment never
        // reaches Storing.
        val offlineStorageInput = OfflineStorageInput(
          offlinePayment = offlinePayment,
          idempotencyKey = requireNotNull(paymentPayload.idempotencyKey),
          encryptedPaymentPayload = storeAndForwardV2Payment,
          applicationId = requireNotNull(createPaymentProperties.attribution.applicationId)
        )

        // The next render sees Storing and starts the storage worker.
        state =
          StorePaymentOfflineState.Storing(
            offlineStorageInput = offlineStorageInput
          )
      }
    }
  }

  /** Stores the offline payment using [OfflineStorage]. */
  private fun RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, StorePaymentOfflineOutput>.storeOfflinePayment(offlineStorageInput: OfflineStorageInput) {
    // Emits the single result of storePayment.
    val storeFlow = flow {
      emit(offlineStorage.storePayment(offlineStorageInput))
    }
    // The key matches STORE_PAYMENT_WORKER. The input is passed on so that the action can reach
    // the offline payment again.
    runningWorker(storeFlow.asWorker(), "store-payment-worker") { output ->
      onOfflinePaymentStoreResult(offlineStorageInput, output)
    }
  }

  /**
   * Maps the storage result to a state. Only StorageError also emits an output.
   */
  private fun onOfflinePaymentStoreResult(
    offlineStorageInput: OfflineStorageInput,
    result: OfflineStorageResult<Unit>
  ) = action(name = "on-store-payment-result") {
    state =
      when (result) {
        is OfflineStorageResult.StorageSuccess -> {
          // The payment kept for the success screen and the final output is the one from the
          // storage input.
          StorePaymentOfflineState.Success(
            offlinePayment = offlineStorageInput.offlinePayment
          )
        }
        is OfflineStorageResult.StorageError -> {
          // The storage error's message is carried into the fatal reason.
          val fatalErrorReason =
            FatalErrorReason.ClientFatalErrorReason
              .OfflineReason.OfflineStorageFailed(result.message)
          // setOutput runs inside the when branch, so the output is sent and the state becomes
          // Failure in the same action.
          setOutput(StorePaymentOfflineOutput.OfflinePaymentFatalError(fatalErrorReason))
          StorePaymentOfflineState.Failure(
            offlineErrorReason = fatalErrorReason
          )
        }
      }
  }

  /**
   * The payment was successfully stored offline, wait for a delay, then send [OfflinePaymentStored]
   * to the parent workflow.
   */
  private fun RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, StorePaymentOfflineOutput>.sendFinishedOutputAfterDelay(offlinePayment: OfflinePayment) {
    // The timer has a fixed key, so re-renders while in Success keep the same 2000 ms countdown
    // instead of restarting it.
    runningWorker(
      worker = Worker.timer(
        delayMs = SUCCESS_SCREEN_TIMEOUT_MS,
        key = SUCCESS_DELAYED_WORKER_KEY,
      )
    ) {
      // The output carries the offline payment that was stored.
      action(name = "on-success-delay-expired") {
        setOutput(
          StorePaymentOfflineOutput.OfflinePaymentStored(
            payment = offlinePayment
          )
        )
      }
    }
  }

  /**
   * Fatal error occurred, wait for a delay, then send [OfflinePaymentCanceled] to cancel the
   * payment.
   */
  private fun RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, StorePaymentOfflineOutput>.sendCanceledOutputAfterDelay(error: FatalErrorReason) {
    // Same fixed-key pattern as the success timer, with a 30000 ms delay.
    runningWorker(
      worker = Worker.timer(
        delayMs = FATAL_ERROR_TIMEOUT_MS,
        key = FATAL_ERROR_DELAYED_WORKER_KEY,
      )
    ) {
      // Runs only if the timer expires while the workflow is still in Failure.
      action(name = "on-fatal-error-delay-expired") {
        setOutput(
          StorePaymentOfflineOutput.OfflinePaymentCanceled(
            CanceledReason.FatalErrorNoInteractionTimeout(error)
          )
        )
      }
    }
  }

  /**
   * Nothing is persisted, so a restored workflow starts over from initialState.
   */
  override fun snapshotState(state: StorePaymentOfflineState): Snapshot? = null

  companion object {
    /**
     * Holds the same strings that are used as literal keys in encryptPayload and
     * storeOfflinePayment.
     */
    const val ENCRYPT_PAYLOAD_WORKER = "encrypt-payload-worker"
    const val STORE_PAYMENT_WORKER = "store-payment-worker"
    const val FATAL_ERROR_DELAYED_WORKER_KEY = "fatal-error-delayed-worker"
    const val SUCCESS_DELAYED_WORKER_KEY = "success-delayed-worker"
    /**
     * Prefix for the logging side-effect key, which is followed by "@" and the state's hashCode.
     */
    const val RENDER_STATE_ANALYTICS = "log-render-state"
    /**
     * 2000 ms, which is 2 seconds on the success screen before OfflinePaymentStored is sent.
     */
    const val SUCCESS_SCREEN_TIMEOUT_MS = 2000L
    /**
     * 30000 ms, which is 30 seconds on the failure screen before the timeout cancel is sent.
     */
    const val FATAL_ERROR_TIMEOUT_MS = 30000L
  }

  /**
   * Logs the state's toString once per distinct side-effect key.
   */
  private fun RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, StorePaymentOfflineOutput>.logState(state: StorePaymentOfflineState) {
    // The key includes the state's hashCode, so re-renders with an equal state reuse the key and
    // do not log again. For example, moving from Encrypting to Storing changes the hash, which
    // runs a new side effect and logs one more event.
    runningSideEffect("$RENDER_STATE_ANALYTICS@${state.hashCode()}") {
      analytics.logEvent(OfflinePaymentAppLogEvent.StorePaymentOfflineRenderEvent(state.toString()))
    }
  }
}
