package com.squareup.featureflags

import kotlinx.coroutines.flow.FlowCollector

internal class ClsFlowCatchLambda {

  /**
   * Any upstream error becomes one null value, then the flow ends normally.
   */
  suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
    collector.emit(null)
  }
}
