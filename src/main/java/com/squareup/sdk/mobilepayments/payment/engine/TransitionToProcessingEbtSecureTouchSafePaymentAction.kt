/*
 * Routes a swiped card into EBT secure-touch processing when the payment is flagged as
 * EBT-eligible. Otherwise it ends the payment in a fatal error before authorization. The
 * properties and swipe data are captured at construction, so invoke reads only the current state
 * through a SafeUpdater scoped to InPayment. Outside InPayment the call is logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * A safe action that, when invoked, transitions to
 * [PaymentEngineState.InPayment.Processing.ProcessingEbtSecureTouch] if the payment is eligible
 * for EBT.
 */
internal class TransitionToProcessingEbtSecureTouchSafePaymentAction(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val paymentProperties: PaymentEngineProperties.CreatePaymentProperties,
  private val actionFactory: PaymentEngineActionFactory,
  private val swipeData: PaymentSourceData.CardPaymentSourceData.SwipeSourceData,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(workflowActionUpdater: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    val safeUpdater =
        SafeUpdater<PaymentEngineProperties, PaymentEngineState, PaymentEngineState.InPayment, PaymentEngineOutput>(
                PaymentEngineState.InPayment::class.java,
                workflowActionUpdater,
            )
            .takeIf { u -> u.isSafe }
    if (safeUpdater != null) {
      // A missing firstPartyParameters or a null flag counts as not eligible, because only an
      // exact true passes the comparison.
      val eligible = paymentProperties.firstPartyParameters?.paymentIsEligibleForEbt == true

      // Only transition to Processing if the payment is eligible for EBT.
      if (eligible) {
        // The new state is built from the captured swipe data and properties, not from anything in
        // the current state.
        safeUpdater.state = (
            PaymentEngineState.InPayment.Processing.ProcessingEbtSecureTouch(
                swipeData,
                paymentProperties,
            )
        )
      } else {
        val reason = FatalErrorReason.EbtFatalErrorReason.EbtEligibilityCheckFailed
        // The error list is logged as empty brackets, giving a message such as "Reason: <reason
        // log string>, Errors: []".
        actionFactory.analytics.logEvent(
            PaymentEngineLogEvent.ErrorEvent("Reason: ${reason.toLogString()}, Errors: []")
        )
        // Failing the eligibility check is treated as fatal rather than retryable. The factory
        // performs the state change using this reason.
        actionFactory.updateStateToFatalErrorBeforeAuthorization(safeUpdater, reason)
      }
    } else {
      factory.logUnsafeEvent(name, workflowActionUpdater.state)
    }
  }
}
