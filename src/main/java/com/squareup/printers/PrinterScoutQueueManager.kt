/*
 * Declares a Mortar-scoped queue that runs suspend blocks as Jobs and reports completion through a
 * Boolean callback.
 */
package com.squareup.printers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import mortar.Scoped

public interface PrinterScoutQueueManager : Scoped {
  public fun queue(
    block: suspend CoroutineScope.() -> Unit,
    onJobComplete: (Boolean) -> Unit
  ): Job
}
