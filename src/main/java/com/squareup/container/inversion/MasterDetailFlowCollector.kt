/*
 * Casts each emitted value to DeviceScreenSizeInfo and forwards its isMasterDetail() result to the
 * wrapped Boolean collector.
 */
package com.squareup.container.inversion

import com.squareup.util.DeviceScreenSizeInfo

import kotlinx.coroutines.flow.FlowCollector

internal class MasterDetailFlowCollector<T>(private val collector: FlowCollector<Boolean>): FlowCollector<T> {
  override suspend fun emit(value: T) = collector.emit((value as DeviceScreenSizeInfo).isMasterDetail())
}
