/*
 * Scopes the workflow updater to the InPayment state. When the engine is in any InPayment state,
 * it logs an SCA-challenge analytics event and emits an ScaChallengeReceived output carrying the
 * optional failed auth response, leaving the state unchanged. In any other state it only reports
 * the call through the factory's unsafe-event logger.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.services.payment.PaymentService
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * A safe action that, when invoked, sends a strong customer authentication challenge back to the
 * calling client.
 */
internal class ScaChallengeReceivedSafeAction(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val actionFactory: PaymentEngineActionFactory,
  private val failedAuthResponse: PaymentService.AuthResponse.FailedAuthResponse?,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(workflowActionUpdater: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    // takeIf turns an unsafe wrapper into null, so the single null check below picks between the
    // two paths.
    val safeUpdater =
        SafeUpdater<PaymentEngineProperties, PaymentEngineState, PaymentEngineState.InPayment, PaymentEngineOutput>(
                PaymentEngineState.InPayment::class.java,
                workflowActionUpdater,
            )
            .takeIf { u -> u.isSafe }
    if (safeUpdater != null) {
      // This logs the runtime subclass name. For example, a state of
      // InPayment.AuthorizingWithServer is logged as "AuthorizingWithServer", not "InPayment".
      actionFactory.analytics.logEvent(
          PaymentEngineLogEvent.ScaChallengeReceivedEvent(safeUpdater.state::class.java.simpleName)
      )
      // Only the output is set here, and failedAuthResponse may be null.
      safeUpdater.setOutput(PaymentEngineOutput.Event.ScaChallengeReceived(failedAuthResponse))
    } else {
      // The raw updater's state is used because no safe wrapper exists in this branch.
      factory.logUnsafeEvent(name, workflowActionUpdater.state)
    }
  }
}
