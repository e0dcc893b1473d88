package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.Workflow

/** Runs an e-money (transit IC card) balance check or payment on the reader for the payment engine. */
internal interface EmoneyWorkflow :
  Workflow<EmoneyWorkflowProps, EmoneyWorkflowOutput, PaymentEngineRendering>
