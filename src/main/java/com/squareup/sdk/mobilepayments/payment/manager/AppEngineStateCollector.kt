/*
 * Reacts to each app engine state by setting up or tearing down card reader payment support on the
 * shared RealPaymentManager. An authenticated state with a LoggedIn status launches idempotency
 * key cleanup in the logged-in scope, sets up payments and readers, marks readers initialized and
 * takes the workflow runner from that scope's component. A not-authenticated state clears the
 * runner and destroys readers only when the flag says they were set up. Intermediate states change
 * nothing.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.appengine.selection.AppEngineState
import com.squareup.appengine.selection.AppEngineState.Authenticated
import com.squareup.appengine.selection.AppEngineState.Initializing
import com.squareup.appengine.selection.AppEngineState.LoadingAuthenticated
import com.squareup.appengine.selection.AppEngineState.NotAuthenticated
import com.squareup.dagger.component
import com.squareup.mortar.asCoroutineScope
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class AppEngineStateCollector(
  private val manager: RealPaymentManager
) : FlowCollector<AppEngineState> {
  override suspend fun emit(value: AppEngineState) {
    when (value) {
      is Authenticated -> {
        // Any status other than LoggedIn returns early, so no setup runs and the initialized flag
        // keeps its old value.
        val status = manager.authHolder.lastLoggedInStatus() as? LoggedIn ?: return

        // Clean up the merchant's stored idempotency keys within the logged-in scope.
        value.loggedInScope.asCoroutineScope()
            .launch {
              manager.idempotencyKeyStorage.cleanUpKeys(status.accountStatusInfo.merchantLocationInfo.merchantToken)
            }

        manager.setupCardreaderPayments(value.loggedInScope)
        manager.setupCardreaders(status)
        // The flag pairs the later destroy with this setup.
        manager.isCardreaderInitialized = true
        // Get the workflow runner from the loggedInScope when available
        val component = value.loggedInScope.component(
          PaymentManagerLoggedInComponent::class.java
        )
        manager.workflowRunner = component.paymentWorkflowRunner()
      }

      is NotAuthenticated -> {
        manager.workflowRunner = null
        // Only destroy if we'd previously initialized cardreaders.
        if (manager.isCardreaderInitialized) {
          manager.cardreaders.destroy()
          manager.isCardreaderInitialized = false
        }
      }

      Initializing,
      is LoadingAuthenticated -> {
        // Do nothing.
      }
    }
  }
}
