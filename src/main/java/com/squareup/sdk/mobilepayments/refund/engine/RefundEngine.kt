package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.workflow1.Workflow

/**
 * Refunds one or more payments: collects what each refund needs from the card at the reader,
 * sends the refunds to the server and reports how they ended.
 */
interface RefundEngine : Workflow<RefundEngineProperties, RefundEngineOutput, RefundEngineRendering>
