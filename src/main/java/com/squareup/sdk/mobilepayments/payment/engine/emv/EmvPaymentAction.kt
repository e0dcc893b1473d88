package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.workflow1.WorkflowAction

/** An action of the EMV workflow. */
internal typealias EmvPaymentAction = WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>

/** The updater of an EMV workflow action: its state, props and output. */
internal typealias EmvActionUpdater = WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
