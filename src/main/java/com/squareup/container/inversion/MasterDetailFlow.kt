/*
 * Turns a flow of DeviceScreenSizeInfo into booleans: each collect runs source through a
 * MasterDetailFlowCollector, which forwards every value's isMasterDetail() result.
 */
package com.squareup.container.inversion

import com.squareup.util.DeviceScreenSizeInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class MasterDetailFlow(private val source: Flow<DeviceScreenSizeInfo>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect(MasterDetailFlowCollector(collector))
}
