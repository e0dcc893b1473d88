/*
 * Supplies the output handler for a worker typed Nothing. No Nothing value can exist, so the
 * handler is never reached, and it throws AssertionError if it were called.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

@Suppress("StatelessLambda")
internal val RunningWorkerNothingEmitted:
    (Nothing) -> WorkflowAction<CardreaderConnectorProps, BleConnector.State, CardreaderConnectionStatus> = { it: Nothing ->
  throw AssertionError("Worker<Nothing> emitted $it")
}
