/*
 * When a USB device is detached, this receiver waits on the main dispatcher for the app-scope
 * engine state and then takes RealUsbDiscoverer from that scope's component. It schedules a new
 * device search and posts a device-changed event with false. The nested component interface is
 * what makes the discoverer reachable from the Mortar scope.
 */
package com.squareup.usb

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.squareup.appengine.selection.AppEngineStateReader
import com.squareup.appengine.selection.awaitFirstAppScopeEngineState
import com.squareup.dagger.component

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import mortar.MortarScope

/**
 * This [BroadcastReceiver] receives an intent when a USB device is detached
 * and asks the [RealUsbDiscoverer] to search for USB devices again.
 */
public class UsbDetachedReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    MainScope().launch {
      // Suspends until the first app-scope state exists, so a broadcast that arrives before the
      // app scope is set up waits instead of reading a missing scope.
      AppEngineStateReader.fromSystemService().awaitFirstAppScopeEngineState(this@UsbDetachedReceiver).let { state ->
        onDoneInitializing(state.appScope)
      }
    }
  }

  private fun onDoneInitializing(appScope: MortarScope) {
    postUsbDevicesChangedEvent(
      appScope.component(UsbDetachedReceiverComponent::class.java).usbDiscoverer
    )
  }

  private fun postUsbDevicesChangedEvent(usbDiscoverer: RealUsbDiscoverer) {
    usbDiscoverer.scheduleSearchForUsbDevices()
    usbDiscoverer.postUsbDeviceChangedEvent(false)
  }

  @ContributesTo(scope = AppScope::class)
  interface UsbDetachedReceiverComponent {
    val usbDiscoverer: RealUsbDiscoverer
  }
}
