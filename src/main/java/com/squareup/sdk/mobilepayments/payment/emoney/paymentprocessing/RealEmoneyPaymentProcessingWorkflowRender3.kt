package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.cdx.payment.InteractionAction

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.sendCancelRequested(renderProps: EmoneyPaymentProcessingInput) {
    // Every cancel sent from here carries this same fixed request id.
    renderProps.tmnPaymentInteraction.sendAction(
        action = InteractionAction.Cancel(
            requestId = "RealEmoneyPaymentProcessingWorkflow.cancel-requested"
        )
    )
}
