/*
 * Runs a connected reader's BLE link by multiplexing incoming values and queued commands in one
 * suspending loop. It looks up the write and control characteristics once, then keeps selecting
 * among disconnection, MTU updates, incoming data and SendMessage commands. Incoming values and
 * read results go to RealConnectionEvents or to the request's result. No clause returns false, so
 * this function only ends by throwing: on disconnection, on a timeout or on a failed GATT call.
 */
package com.squareup.cardreader.ble

import com.squareup.blecoroutines.BleError
import com.squareup.blecoroutines.Connection
import com.squareup.blecoroutines.Event
import com.squareup.blecoroutines.asUint16
import com.squareup.blecoroutines.asUint8
import com.squareup.blecoroutines.withValue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.whileSelect
import kotlinx.coroutines.withTimeout

class RealConnectionManager : ConnectionManager {
  override suspend fun manageConnection(
    connection: Connection,
    negotiatedConnection: NegotiatedConnection,
    events: RealConnectionEvents,
    sendMessageChannel: Channel<SendMessage>,
    executionEnv: Timeouts
  ) {
    // Both characteristics are looked up once, before the loop, so every write reuses them instead
    // of searching the service for each message.
    val dataWriteCharacteristic = connection.findCharacteristic(
        R12Gatt.UUID_LCR_SERVICE,
        R12Gatt.UUID_CHARACTERISTIC_WRITE_DATA
    )
    val controlCharacteristic = connection.findCharacteristic(
        R12Gatt.UUID_LCR_SERVICE,
        R12Gatt.UUID_CHARACTERISTIC_CONNECTION_CONTROL
    )

    // Each clause returns true to keep selecting; a disconnection ends the loop with an error.
    whileSelect {
      // This clause comes first because select is biased toward its first clause, so a
      // disconnection wins when other clauses are ready at the same moment.
      connection.onDisconnection.onAwait {
        throw BleError(Event.DISCONNECTED, status = it)
      }

      negotiatedConnection.mtuChannel.onReceive {
        events.publishMtu(it.asUint8())
        true
      }

      negotiatedConnection.dataChannel.onReceive {
        events.publishData(it.value)
        true
      }

      // Commands run one at a time inside this clause, so a slow GATT call holds up incoming data
      // until it finishes or its timeout throws.
      sendMessageChannel.onReceive {
        when (it) {
          is SendMessage.WriteData -> withTimeout(executionEnv.defaultTimeoutMs) {
            connection.writeCharacteristic(dataWriteCharacteristic.withValue(it.data))
          }

          is SendMessage.ReadAckVector -> it.result.complete(
              withTimeout(executionEnv.defaultTimeoutMs) {
                connection.readLcrCharacteristic(R12Gatt.UUID_CHARACTERISTIC_READ_ACK_VECTOR)
                    .asUint16()
              }
          )

          is SendMessage.ReadMtu -> it.result.complete(
              withTimeout(executionEnv.defaultTimeoutMs) {
                connection.readLcrCharacteristic(R12Gatt.UUID_CHARACTERISTIC_READ_MTU)
                    .asUint8()
              }
          )

          is SendMessage.ForgetBond -> withTimeout(executionEnv.defaultTimeoutMs) {
            connection.writeCharacteristic(
                controlCharacteristic.withValue(
                    R12Gatt.ConnectionControlCommands.FORGET_BOND.value()
                )
            )
          }

          is SendMessage.ReadConnInterval -> {
            val connInterval = withTimeout(executionEnv.defaultTimeoutMs) {
              connection.readLcrCharacteristic(
                  R12Gatt.UUID_CHARACTERISTIC_READ_CONN_INTERVAL
              )
                  .asUint16()
            }
            // The !! throws if the read produced null, instead of publishing a missing interval.
            events.publishConnectionInterval(connInterval!!)
          }
        }
        true
      }
    }
  }
}
