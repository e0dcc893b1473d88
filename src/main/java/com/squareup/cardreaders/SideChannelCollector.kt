/*
 * Collects side-channel info for one reader identified by macAddress. It logs each value at INFO
 * and forwards it to the connector's analytics logger as a BleSideChannelAnalytics record.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.BluetoothSideChannelInfo
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import logcat.LogPriority
import logcat.logcat

internal class SideChannelCollector(
  private val scope: CoroutineScope,
  private val connector: BleConnector,
  private val macAddress: String
) : FlowCollector<BluetoothSideChannelInfo> {
  /**
   * Runs once per emitted value, so each side-channel result produces one log line and one
   * analytics event.
   */
  override suspend fun emit(sideChannelInfo: BluetoothSideChannelInfo) {
    scope.logcat(LogPriority.INFO) { "Got BLE side channel information for $macAddress: $sideChannelInfo" }
    // The record combines macAddress and the analytics name of the connector's
    // cardreaderIdentifier with five fields taken from the received info: bonding failure code,
    // disconnect reason code, diagnostic status code, core dump flag and session trace id.
    connector
        .cardreaderAnalyticsLogger
        .logBleSideChannelScanResult(
            CardreaderAnalytics.BleSideChannelAnalytics(
                macAddress,
                connector.cardreaderIdentifier.analyticsName(),
                sideChannelInfo.lastBondingFailureCode,
                sideChannelInfo.lastDisconnectReasonCode,
                sideChannelInfo.bleDiagnosticStatusCode,
                sideChannelInfo.coreDumpPresent,
                sideChannelInfo.connectionSessionTraceId
            )
        )
  }
}
