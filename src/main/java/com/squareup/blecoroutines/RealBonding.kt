/*
 * Bonding and unbonding a Bluetooth device as suspending calls. Each call registers a
 * BondingReceiver, which completes a CompletableDeferred when a bond-state broadcast for the
 * device's address reports a state other than BOND_BONDING. The call then waits under a timeout
 * and throws BleError unless the expected final state arrives. use closes the receiver after each
 * call, which unregisters it even on a throw or a timeout. When the device already reports
 * BOND_BONDING, createBond polls the bond state instead of starting a new bond.
 */
package com.squareup.blecoroutines

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothDevice.ACTION_BOND_STATE_CHANGED
import android.bluetooth.BluetoothDevice.BOND_BONDED
import android.bluetooth.BluetoothDevice.BOND_BONDING
import android.bluetooth.BluetoothDevice.BOND_NONE
import android.bluetooth.BluetoothDevice.ERROR
import android.bluetooth.BluetoothDevice.EXTRA_BOND_STATE
import android.bluetooth.BluetoothDevice.EXTRA_DEVICE
import android.bluetooth.BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.squareup.blecoroutines.Event.CREATE_BOND_FAILED
import com.squareup.blecoroutines.Event.REMOVE_BOND_FAILED
import com.squareup.cardreader.WirelessConnection
import com.squareup.util.Contexts
import java.io.Closeable
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import logcat.LogPriority
import logcat.logcat

object RealBonding : Bonding {

  override suspend fun createBond(
    wirelessConnection: WirelessConnection,
    timeoutMs: Long,
    context: Context
  ) {
    // A null device fails at once, before any receiver is registered.
    if (wirelessConnection.bluetoothDevice == null) {
      throw BleError(CREATE_BOND_FAILED)
    }

    val deferredBondingResult = CompletableDeferred<BondResult>()

    BondingReceiver(
        deferredBondingResult = deferredBondingResult,
        context = context,
        macAddress = wirelessConnection.address
    ).use { receiver ->
      receiver.register()
      // The receiver is registered before the state is read and createBond() is called, so a
      // broadcast that follows at once still completes the deferred.
      val startingBondState = wirelessConnection.bluetoothDevice.bondState
      // The timeout covers polling for a bond in progress as well as waiting for the broadcast.
      val result = withTimeoutOrNull(timeoutMs) { when (startingBondState) {
        // Here the polled Deferred is awaited, and deferredBondingResult is left unused.
        BOND_BONDING ->
          pollForBondingResultAsync(
              wirelessConnection = wirelessConnection,
              startingBondState = startingBondState
          )
        else ->
          if (wirelessConnection.bluetoothDevice.createBond()) {
            deferredBondingResult
          } else {
            // Throwing inside the timeout block still leaves use to unregister the receiver.
            throw BleError(CREATE_BOND_FAILED)
          }
      }.await() }
      // A timeout gives a null result, which also fails and is passed on as a null bondResult. A
      // broadcast ending in BOND_NONE fails here too, with its result attached.
      if (result?.newState != BOND_BONDED) {
        throw BleError(
            event = CREATE_BOND_FAILED,
            bondResult = result
        )
      }
    }
  }

  override suspend fun removeBond(
    wirelessConnection: WirelessConnection,
    timeoutMs: Long,
    context: Context
  ) {

    val deferredBondingResult = CompletableDeferred<BondResult>()

    BondingReceiver(
        deferredBondingResult = deferredBondingResult,
        context = context,
        macAddress = wirelessConnection.address
    ).use { receiver ->
      receiver.register()
      val bluetoothDevice = wirelessConnection.bluetoothDevice
      // Any of the three caught reflection errors becomes false and is reported as
      // REMOVE_BOND_FAILED.
      if (!removeBondUsingReflection(bluetoothDevice)) {
        throw BleError(REMOVE_BOND_FAILED)
      }
      // Success needs the first final state broadcast for this address to be BOND_NONE.
      val result = withTimeoutOrNull(timeoutMs) { deferredBondingResult.await() }
      if (result?.newState != BOND_NONE) {
        throw BleError(
            event = REMOVE_BOND_FAILED,
            bondResult = result
        )
      }
    }
  }

  /**
   * coroutineScope returns only after its async child finishes, so the Deferred handed back is
   * already complete and await() returns at once. The caller's timeout cancels the loop at delay.
   */
  private suspend fun pollForBondingResultAsync(
    wirelessConnection: WirelessConnection,
    startingBondState: Int
  ) = coroutineScope {
    async {
      while (wirelessConnection.bluetoothDevice.bondState == BOND_BONDING) {
        delay(POLL_BOND_STATE_INTERVAL_MS)
      }
      // Polling has no broadcast to supply a reason, so 0 is used.
      BondResult(
          prevState = startingBondState,
          newState = wirelessConnection.bluetoothDevice.bondState,
          reason = 0
      )
    }
  }

  // removeBond is not part of the public BluetoothDevice API, so it is invoked through reflection.
  private fun removeBondUsingReflection(device: BluetoothDevice) = try {
    val removeBondMethod = BluetoothDevice::class.java.getMethod("removeBond")
    // The hidden method's own Boolean result is returned.
    removeBondMethod.invoke(device) as Boolean
  } catch (e: NoSuchMethodException) {
    false
  } catch (e: SecurityException) {
    false
  } catch (e: InvocationTargetException) {
    false
  }

  /**
   * With timeoutMs of 5000, the bond state is checked about five times before the timeout cancels
   * polling.
   */
  private const val POLL_BOND_STATE_INTERVAL_MS = 1000L

  private const val TAG = "RealBonding"

  private const val EXTRA_REASON = "android.bluetooth.device.extra.REASON"

  private class BondingReceiver(
    private val deferredBondingResult: CompletableDeferred<BondResult>,
    private val context: Context,
    private val macAddress: String
  ) : BroadcastReceiver(), Closeable {

    fun register() {
      val bondFilters = IntentFilter().apply {
        addAction(ACTION_BOND_STATE_CHANGED)
        addAction("android.bluetooth.device.action.KEY_MISSING")
        addAction("android.bluetooth.device.action.ENCRYPTION_CHANGE")
      }
      Contexts.safeRegisterReceiver(context, this, bondFilters)
    }

    override fun onReceive(
      context: Context,
      intent: Intent?
    ) {
      // A null intent is ignored.
      intent ?: return
      when (intent.action) {
        ACTION_BOND_STATE_CHANGED -> {
          val device = intent.getParcelableExtra<BluetoothDevice>(EXTRA_DEVICE)
          // we only care about results that have to do with *this* wirelessConnection not some other device
          if (device?.address != macAddress) return
          // Missing extras default to ERROR. A newState of ERROR still completes the deferred, and
          // the caller then fails because it is neither BOND_BONDED nor BOND_NONE.
          val prevState = intent.getIntExtra(EXTRA_PREVIOUS_BOND_STATE, ERROR)
          val newState = intent.getIntExtra(EXTRA_BOND_STATE, ERROR)
          val reason = intent.getIntExtra(EXTRA_REASON, ERROR)
          when (newState) {
            // bonding is still in progress, so wait for a final state.
            BOND_BONDING -> return
            else -> {
              // complete takes effect only once, so later broadcasts during the same call are
              // ignored.
              deferredBondingResult.complete(
                  BondResult(
                      prevState = prevState,
                      newState = newState,
                      reason = reason
                  )
              )
            }
          }
        }
        "android.bluetooth.device.action.KEY_MISSING" -> {
          // These two actions are only logged and never complete the deferred.
          logcat(TAG, LogPriority.INFO) {
            "ACTION_KEY_MISSING during createBond for device=$macAddress"
          }
        }

        "android.bluetooth.device.action.ENCRYPTION_CHANGE" -> {
          logcat(TAG, LogPriority.INFO) {
            "ACTION_ENCRYPTION_CHANGE during createBond for device=$macAddress"
          }
        }
      }
    }

    /**
     * Called by use when the block in createBond or removeBond exits.
     */
    override fun close() {
      context.unregisterReceiver(this)
    }
  }
}
