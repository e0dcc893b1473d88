package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.container.inversion.MarketStack
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.Workflow

/** Runs one payment: its UI and engine, and storing it offline when it is taken offline. */
internal interface PaymentOrchestratorWorkflow :
  Workflow<PaymentOrchestratorProperties, PaymentOrchestratorOutput, MarketStack<MobilePaymentsSdkScreen, *>>
