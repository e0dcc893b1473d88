/*
 * Routes GATT callbacks for one device to whoever is waiting on them. handle drops callbacks from
 * other devices and completes the connection and disconnection deferreds. It sends characteristic
 * changes to per-UUID subscription channels and RSSI values to an unlimited channel, and passes
 * every other callback to a single delegate. runAndWaitForCallback installs that delegate, runs
 * the operation, then suspends until a callback of the requested type arrives or the device
 * disconnects. Because there is one delegate slot, only one such operation can be pending at a
 * time.
 */
package com.squareup.blecoroutines

import android.bluetooth.BluetoothGattCharacteristic
import com.squareup.blecoroutines.DelegatingGattCallback.CallbackData
import com.squareup.blecoroutines.DelegatingGattCallback.CallbackData.OnCharacteristicChanged
import com.squareup.blecoroutines.DelegatingGattCallback.CallbackData.OnConnectionStateChanged
import com.squareup.blecoroutines.DelegatingGattCallback.CallbackData.OnReadRemoteRssi
import com.squareup.blecoroutines.Event.ALREADY_DISCONNECTED
import com.squareup.blecoroutines.Event.ALREADY_SUBSCRIBED
import com.squareup.blecoroutines.Event.BLE_BUSY
import com.squareup.blecoroutines.Event.DISCONNECTED_DURING_OPERATION
import com.squareup.blecoroutines.Event.INTERNAL_BLE_ERROR
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.selects.select
import logcat.LogPriority
import logcat.logcat

internal class GattCallbackBroker(
  private val deviceMacAddress: String,
  val onDisconnection: CompletableDeferred<Int>
) {
  val onConnection: Deferred<Unit>
    get() = _onConnection
  private val _onConnection = CompletableDeferred<Unit>()

  val onReadRemoteRssi: Channel<Int>
    get() = _rssiChannel
  private val _rssiChannel = Channel<Int>(Channel.UNLIMITED)

  /**
   * Single slot for the pending operation; non-null means busy, so a second setDelegateIfConnected
   * call throws BLE_BUSY.
   */
  private var delegate: ((CallbackData) -> Unit)? = null
  /**
   * Keyed by characteristic UUID; each UUID can be registered once, and this class never removes
   * entries.
   */
  private val subscribedCharacteristics = mutableMapOf<UUID, SendChannel<BluetoothGattCharacteristic>>()

  /**
   * Reified wrapper so callers name the expected callback type as a type argument instead of
   * passing a KClass.
   */
  suspend inline fun <reified T : CallbackData> runAndWaitForCallback(
    noinline operation: () -> Unit
  ): T = runAndWaitForCallback(T::class, operation)

  @PublishedApi
  internal suspend fun <T : CallbackData> runAndWaitForCallback(
    clazz: KClass<T>,
    operation: () -> Unit
  ): T {
    val deferredGattCallback = CompletableDeferred<CallbackData>()
    // The delegate is installed before the operation runs, so a callback that arrives immediately
    // still finds it. Non-matching callbacks are logged and leave the delegate in place.
    setDelegateIfConnected { callback ->
      if (clazz.java.isInstance(callback)) {
        // Clearing the slot before completing lets the next operation start as soon as this one
        // resumes.
        unsetDelegate()
        deferredGattCallback.complete(callback)
      } else {
        logcat(LogPriority.WARN) { "unhandled: $callback" }
      }
    }

    try {
      operation()
    } catch (e: BleError) {
      unsetDelegate()
      throw e
    }

    return try {
      // Whichever deferred completes first wins; if the disconnection comes first, the caller gets
      // DISCONNECTED_DURING_OPERATION instead of a callback.
      select {
        @Suppress("UNCHECKED_CAST")
        deferredGattCallback.onAwait {
          it as T
        }
        onDisconnection.onAwait {
          throw BleError(DISCONNECTED_DURING_OPERATION)
        }
      }
    } finally {
      // Without a matching callback the delegate is still this operation's, so it is cleared here.
      if (!deferredGattCallback.isCompleted) unsetDelegate()
    }
  }

  @Throws(BleError::class)
  fun addSubscription(
    uuid: UUID,
    channel: SendChannel<BluetoothGattCharacteristic>
  ) {
    if (subscribedCharacteristics.containsKey(uuid)) {
      throw BleError(ALREADY_SUBSCRIBED, characteristicId = uuid)
    }

    subscribedCharacteristics[uuid] = channel
  }

  fun handle(data: CallbackData) {
    // A null device address also fails this comparison, so such callbacks are dropped.
    if (data.gatt.device?.address != deviceMacAddress) {
      logcat(LogPriority.WARN) {
        "Callback from wrong device! Expected $deviceMacAddress but was for ${data.gatt.device?.address}"
      }
      return
    }

    if (data !is OnReadRemoteRssi) {
      // We don't want to produce spam about rssi updates
      logcat(LogPriority.INFO) { "handle: $data" }
    }

    // Process connection state, characteristic and rssi events
    when (data) {
      is OnConnectionStateChanged -> {
        if (data.connected) {
          // complete returns false when the deferred is already done, so a repeated connect
          // callback is only logged.
          if (!_onConnection.complete(Unit)) {
            logcat(LogPriority.WARN) { "Received connection callback but already connected!" }
          }
        } else {
          // The disconnect status becomes the value of onDisconnection. This ends any pending
          // select and makes later setDelegateIfConnected calls fail with ALREADY_DISCONNECTED.
          if (!onDisconnection.complete(data.status)) {
            logcat(LogPriority.WARN) { "Received disconnected callback but already disconnected!" }
          }
        }
      }
      is OnCharacteristicChanged -> {
        val characteristicUuid = data.characteristic.uuid
        val characteristicChannel = subscribedCharacteristics[characteristicUuid]
        if (characteristicChannel == null) {
          logcat(LogPriority.WARN) { "no subscription for $data!" }
          return
        }

        // trySend never suspends; if the subscriber's channel is full or closed, the value is
        // dropped with a warning.
        if (!characteristicChannel.trySend(data.characteristic).isSuccess) {
          logcat(LogPriority.WARN) { "Failed to offer data to send channel!" }
        }
      }
      is OnReadRemoteRssi -> {
        // The RSSI channel is unlimited, so this only fails once the channel is closed.
        if (!_rssiChannel.trySend(data.rssi).isSuccess) {
          logcat(LogPriority.WARN) { "Failed to offer data to rssi channel!" }
        }
      }
      else -> {
        // Check for active listeners for other callbacks
        delegate?.invoke(data) ?: run {
          logcat(LogPriority.WARN) { "no delegate to handle $data!" }
        }
      }
    }
  }

  /**
   * Throws on a double unset, which signals that delegate bookkeeping is out of step.
   */
  private fun unsetDelegate() {
    if (delegate == null) {
      throw BleError(INTERNAL_BLE_ERROR, detail = "Can't unset delegate; already unset!")
    }
    delegate = null
  }

  /**
   * The busy check runs first, so a call made while busy reports BLE_BUSY even after a
   * disconnection.
   */
  private fun setDelegateIfConnected(callback: (CallbackData) -> Unit) {
    if (delegate != null) {
      throw BleError(BLE_BUSY)
    }
    if (onDisconnection.isCompleted) {
      throw BleError(ALREADY_DISCONNECTED)
    }
    delegate = callback
  }
}
