/*
 * Bundles the batch processor, log store, upload orchestrator, logger and clock into one interface
 * that can be passed around whole.
 */
package com.squareup.logdriver.batch

import com.squareup.common.persistence.LogStore
import com.squareup.logdriver.internal.LogDriverLogger
import com.squareup.util.Clock

interface LogProxyComponents {
  val batchProcessor: BatchProcessor
  val logStore: LogStore
  val orchestrator: UploadOrchestrator
  val logger: LogDriverLogger
  val clock: Clock
}
