package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow1.Workflow

/**
 * Takes one payment (or completes one the server holds) and tells its parent how it went; the
 * payment UI renders it as a child. One engine serves a logged-in scope.
 */
internal interface PaymentEngine :
  Workflow<PaymentEngineProperties, PaymentEngineOutput, PaymentEngineRendering>
