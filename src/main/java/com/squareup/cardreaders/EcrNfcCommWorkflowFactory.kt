/*
 * Metro assisted factory that builds an EcrNfcCommWorkflow from a caller-supplied messenger and
 * state logger.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import dev.zacsweers.metro.AssistedFactory

@AssistedFactory
interface EcrNfcCommWorkflowFactory {
  fun create(
    messenger: SingleCardreaderMessenger,
    stateLogger: StateLogger
  ): EcrNfcCommWorkflow
}
