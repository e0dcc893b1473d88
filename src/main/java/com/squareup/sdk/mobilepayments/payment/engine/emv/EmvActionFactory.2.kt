package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestReinsertion
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AccountSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ApplicationSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForReaderToReconnect
import com.squareup.util.SecretReader
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import dev.zacsweers.metro.Inject
import logcat.LogPriority
import logcat.logcat

/**
 * Builds the actions that move the EMV workflow between states. When an action arrives in a state
 * it does not expect, it logs and leaves the state unchanged instead of throwing.
 */
internal class EmvActionFactory @Inject constructor() : SecretReader {

  /**
   * Workflow has entered internal recoverable error state due to reader disconnect.
   */
  fun waitForReaderToBeConnected(reason: Reason): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    return paymentAction("waitForReaderToBeConnected") {
      val previousState = state

      // Only a reader that reports Started mid chip processing is turned into RequestReinsertion.
      // The incoming reason is dropped here, so the waiting state always records the reinsertion
      // error.
      if (reason is Reason.Started && previousState is InPayment.ProcessingChipCard) {
        // Reader got disconnected during an unresolved transaction, so we've
        // can't fully assert whether it resulted in transaction being completed
        // or not. RequestReinsterection error will notify the customer to attempt
        // a new transaction, assuming that last one failed.
        setOutput(
            EmvWorkflowOutput.Event.RetryableError(
                reason = RequestReinsertion,
                authResponse = previousState.maybeGetAuthResponse()
            )
        )
        // The current interaction is cancelled before the state is replaced. The new state keeps
        // only the job, so nothing else would still hold the interaction afterwards.
        previousState.cancelEmvPaymentInteraction()
        state = WaitingForReaderToReconnect(
            job = previousState.job,
            reason = Reason.ReaderError(RequestReinsertion)
        )
      } else {
        // A Started reason in any state other than ProcessingChipCard emits no output. The
        // workflow just waits silently for the reader.
        if (reason is Reason.ReaderError) {
          // Inform the customer that something went wrong
          setOutput(
              EmvWorkflowOutput.Event.RetryableError(
                  reason = reason.error,
                  authResponse = previousState.maybeGetAuthResponse()
              )
          )
        }
        previousState.cancelEmvPaymentInteraction()
        state = WaitingForReaderToReconnect(
            job = previousState.job,
            reason = reason
        )
      }
    }
  }

  /**
   * This state is used to collect application selection from the user.
   *
   * @param applications list of preferred application options available
   */
  fun askToSelectApplication(applications: List<EmvApplication>): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    return action({ "askToSelectApplication" }) {
      val previousState = state

      if (previousState is InPayment) {
        // Application option list should not be empty (no cards given to this method).
        check(applications.isNotEmpty()) { "Application options list is empty" }
        state = ApplicationSelection(
            emvPaymentInteraction = previousState.emvPaymentInteraction,
            createPaymentRequestSent = previousState.createPaymentRequestSent,
            applications = applications
        )
      } else {
        onLogUnsafeEvent("askToSelectApplication", InPayment::class, previousState)
      }
    }
  }

  /** This state is used to collect account selection from the user. */
  fun askToSelectAccount(accounts: List<PaymentAccountType>): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    return action({ "askToSelectAccount" }) {
      val previousState = state
      if (previousState is InPayment) {
        // Account option list should not be empty (no cards given to this method).
        check(accounts.isNotEmpty()) { "Account options list is empty" }
        state = AccountSelection(
            emvPaymentInteraction = previousState.emvPaymentInteraction,
            createPaymentRequestSent = previousState.createPaymentRequestSent,
            accounts = accounts
        )
      } else {
        onLogUnsafeEvent("askToSelectAccount", InPayment::class, previousState)
      }
    }
  }

  /**
   * This state is used while the reader is collecting a pin number from the customer.
   */
  fun askToEnterPin(pinRequest: PaymentInteractionEvent.Request.PinRequest): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    return action({ "askToEnterPin" }) {
      val previousState = state

      if (previousState is InPayment) {
        // Only these three states may move to PinEntry. Any other InPayment state is logged and
        // left unchanged.
        when (previousState) {
          is InPayment.ProcessingChipCard,
          is InPayment.WaitingForCard,
          is InPayment.CompletingEmvAuthorization -> {
            // The PIN request's contactless flag decides the input method reported: true gives
            // CONTACTLESS, false gives CHIP.
            val inputMethod = if (pinRequest.contactless) {
              InputMethod.CONTACTLESS
            } else {
              InputMethod.CHIP
            }

            state = PinEntry(
                emvPaymentInteraction = previousState.emvPaymentInteraction,
                createPaymentRequestSent = previousState.createPaymentRequestSent,
                cardDescription = pinRequest.cardDescription,
                canSkip = pinRequest.canSkip,
                lastPinAttempt = pinRequest.finalPinAttempt,
                isRetry = pinRequest.isRetry
            )
            setOutput(
                EmvWorkflowOutput.Event.CollectingPin(
                    inputMethod,
                    isFallback = true
                )
            )
          }

          else -> {
            // Unexpected state - only WaitingForCard, ProcessingChipCard or
            // CompletingEmvAuthorization states should ask for a PIN.
            onLogUnsafeEvent("askToEnterPin", previousState)
          }
        }
      } else {
        onLogUnsafeEvent("askToEnterPin", InPayment::class, previousState)
      }
    }
  }

  /**
   * Moves the workflow into ProcessingChipCard once a card was inserted.
   */
  fun authorizeWithCard(fromEmvInteractionEvent: Boolean): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    return paymentAction("authorizeWithCard") {
      logcat("EmvWorkflow", LogPriority.INFO) { "ProcessingChipCard: Card was inserted" }
      when (val currentState = state) {
        is InPayment.WaitingForCard -> {
          // A card insert in WaitingForCard moves on only if it came from an interaction event or
          // the wait began with Started. Waits caused by a reader error ignore it.
          if (fromEmvInteractionEvent || currentState.reason is Reason.Started) {
            state = InPayment.ProcessingChipCard(
                emvPaymentInteraction = currentState.emvPaymentInteraction,
                createPaymentRequestSent = (state as? InPayment)?.createPaymentRequestSent
                    ?: false,
                ignorePinRequest = true,
            )
          } else {
            logcat("EmvWorkflow", LogPriority.INFO) {
              "authorizeWithCard() called in WaitingForCard with " +
                  "${currentState.reason}. Skipping..."
            }
          }
        }

        is WaitingForReaderToReconnect -> {
          // After a reconnect the old interaction was cancelled, so a new one has to be started
          // before chip processing can resume.
          when (
            val newEmvPaymentInteractionResult = this@EmvActionFactory.createEmvPaymentInteraction(
                props = props,
                currentState = currentState
            )
          ) {
            is StartEmvPaymentInteractionResult.Success -> {
              state = InPayment.ProcessingChipCard(
                  emvPaymentInteraction = newEmvPaymentInteractionResult.emvPaymentInteraction,
                  createPaymentRequestSent = (state as? InPayment)?.createPaymentRequestSent
                      ?: false,
                  ignorePinRequest = true,
              )
            }

            is StartEmvPaymentInteractionResult.Failure -> setOutputFatalError(
                reason = newEmvPaymentInteractionResult.fatalErrorReason
            )
          }
        }

        is InPayment.ProcessingChipCard -> {
          // A repeated insert notification while already processing is ignored, which keeps this
          // action idempotent.
          logcat("EmvWorkflow", LogPriority.INFO) {
            "authorizeWithCard() called, but already in ProcessingChipCard state. Skipping..."
          }
        }

        else -> {
          onLogUnsafeEvent("authorizeWithCard", currentState)
        }
      }
    }
  }

}
