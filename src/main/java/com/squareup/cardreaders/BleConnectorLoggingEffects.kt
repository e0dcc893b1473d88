package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionEvents
import com.squareup.cardreader.ble.DeviceInfo
import com.squareup.cardreader.ble.R12State
import io.reactivex.BackpressureStrategy
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.reactive.asFlow

/**
 * Logs every BLE connection state transition, launched in this scope on the connector's main
 * context.
 */
internal fun CoroutineScope.logBleConnectionStateChanges(
  events: ConnectionEvents,
  connector: BleConnector,
  id: CardreaderConnectionId
) {
  // scan without a seed passes the first state through unlogged; each later state is logged
  // together with the one before it.
  events.loggingState
    .scan(BiFunction<R12State, R12State, R12State> { prev, curr ->
      connector.cardreadersEventLogger.logBleConnectionStateChange(id, prev, curr)
      // Returning the current state makes it the previous state for the next transition.
      curr
    })
    .toFlowable(BackpressureStrategy.BUFFER)
    .asFlow()
    .flowOn(connector.mainContext)
    .launchIn(this)
}

/** Logs RSSI values as received from the reader. */
internal suspend fun logRssiChanges(events: ConnectionEvents, connector: BleConnector) {
  // Suspends until the RSSI stream completes or the calling coroutine is cancelled; BUFFER keeps
  // every value.
  events.rssi
    .toFlowable(BackpressureStrategy.BUFFER)
    .asFlow()
    .collect {
      connector.cardreadersEventLogger.logRssiReceived(connector.cardreaderIdentifier, it)
    }
}

/** Logs serial numbers reported in the reader's device info. */
internal suspend fun logSerialNumbers(events: ConnectionEvents, connector: BleConnector) {
  // Only serial entries are logged; all other device info is dropped.
  events.deviceInfo
    .ofType(DeviceInfo.Serial::class.java)
    .toFlowable(BackpressureStrategy.BUFFER)
    .asFlow()
    .collect {
      connector.cardreadersEventLogger.logSerialNumber(
        connector.cardreaderIdentifier,
        it.serial
      )
    }
}

/** Logs connection intervals as reported by the reader. */
internal suspend fun logConnectionIntervals(events: ConnectionEvents, connector: BleConnector) {
  events.connectionInterval
    .toFlowable(BackpressureStrategy.BUFFER)
    .asFlow()
    .collect {
      connector.cardreadersEventLogger.logConnectionInterval(
        connector.cardreaderIdentifier,
        it
      )
    }
}
