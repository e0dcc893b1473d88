package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are false.
internal class FilteredFlowCollector<T>(
  private val downstream: FlowCollector<T>
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    // The unchecked cast throws ClassCastException when T is not Boolean.
    if (!(value as Boolean)) {
      downstream.emit(value)
    }
  }
}
