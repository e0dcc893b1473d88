/*
 * Wraps a Boolean flow so that collecting it sends each source value through
 * FilteredFlowCollector, which forwards only false values.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    source.collect(FilteredFlowCollector<Boolean>(collector))
  }
}
