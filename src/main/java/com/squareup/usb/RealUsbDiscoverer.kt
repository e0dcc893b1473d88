package com.squareup.usb

import android.app.Application
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.mortar.asCoroutineScope
import com.squareup.thread.IO
import com.squareup.util.PendingIntents
import com.squareup.util.safeRegisterReceiver
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import mortar.MortarScope
import mortar.Scoped

/** Launches background work to continually search for supported [UsbDevice]s. */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, binding = binding<UsbDiscoverer>())
@ContributesMultibindingScoped(AppScope::class)
class RealUsbDiscoverer(
  private val context: Application,

  private val usbManager: UsbManager,
  @IO private val ioContext: CoroutineContext,
): UsbDiscoverer, Scoped {
  private val DELAYED_STOP_DELAY_TIME = 5.seconds
  private val PERMISSION_ACTION = "${PermissionReceiver::class.java.name}.PERMISSION"
  // Represents a changed list of available USB devices.
  private val usbDevicesChanged = MutableSharedFlow<List<UsbDevice>>(
    extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )
  // Represents when a USB device has been connected or disconnected.
  private val usbDeviceChangedEvent = MutableSharedFlow<UsbDevicesChangedEvent>(
    extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )
  private val deviceListeners = mutableMapOf<Int, Set<DeviceListener>>()
  private val broadcastReceivers = mutableSetOf<BroadcastReceiver>()
  private val usbDevices = CopyOnWriteArrayList<UsbDeviceInfo>()
  private val deniedDevices = ConcurrentHashMap.newKeySet<UsbDeviceInfo>()

  // Coroutines via channels to ensure serial execution of search requests.
  private val searchRequests = Channel<Unit>(Channel.CONFLATED)
  private val refreshRequests = Channel<Unit>(Channel.CONFLATED)

  // coroutines for controlling stop behavior
  private val stopControl = Channel<Boolean>(Channel.CONFLATED)

  override fun onEnterScope(scope: MortarScope) {
    val coroutineScope = scope.asCoroutineScope()
    coroutineScope.launch {
      searchRequests.consumeEach {
        val usbDeviceList = withContext(ioContext) { usbManager.deviceList }
        // Emits every search result for all vendors. usbDevicesChanged() filters out repeats.
        usbDevicesChanged.emit(usbDeviceList.values.toList())
        searchForUsbDevices(usbDeviceList)
      }
    }
    coroutineScope.launch {
      refreshRequests.consumeEach {
        // 10152 is the Square reader vendor id.
        if (deviceListeners[10152]?.isNotEmpty() == true) {
          refreshPermissionForConnectedSquareReaders()
        }
      }
    }
    coroutineScope.launch {
      // A stop command schedules a delayed stop; any further command cancels the pending stop.
      var pendingStopJob: Job? = null
      // Stop requests are conflated, so only the latest command counts. Each command cancels any
      // pending stop, and true schedules stop() after DELAYED_STOP_DELAY_TIME (5 s). A start()
      // within those 5 s keeps the receivers attached.
      for (shouldStop in stopControl) {
        pendingStopJob?.cancel()
        if (shouldStop) {
          pendingStopJob = launch {
            delay(DELAYED_STOP_DELAY_TIME)
            stop()
          }
        }
      }
    }
  }

  override fun usbDevicesChanged(): Flow<List<UsbDevice>> {
    // Only notify collectors when the device list has actually changed.
    return usbDevicesChanged.distinctUntilChanged()
  }

  override fun usbDeviceChangedEvent(): Flow<UsbDevicesChangedEvent> {
    return usbDeviceChangedEvent.asSharedFlow()
  }

  override fun start() {
    // Sending false first cancels any delayed stop before the receivers are re-attached.
    stopControl.trySend(false)
    attachBroadcastReceivers()
    scheduleSearchForUsbDevices()
    refreshRequests.trySend(Unit)
  }

  override fun stopDelayed() {
    stopControl.trySend(true)
  }

  override fun stop() {
    removeBroadcastReceivers()
    // Listeners are told each tracked device is unavailable before the list is cleared.
    usbDevices.forEach { device ->
      getDeviceListeners(device.vendorId).forEach { it.deviceUnavailable(device) }
    }
    usbDevices.clear()
  }

  /**
   * Associate a specific [DeviceListener] with the passed [vendorId]. If [DeviceListener] is
   * already associated with a [vendorId], no changes will be made.
   * Once attached, listener will be notified for each USB device attach or detach event
   * for corresponding [vendorId].
   */
  override fun setDeviceListenerForVendorId(
    vendorId: Int,
    deviceListener: DeviceListener
  ) {
    val deviceListenerList = deviceListeners.getOrPut(vendorId) { setOf() }
    // Sets are replaced whole, so adding the same listener twice keeps one entry.
    deviceListeners[vendorId] = deviceListenerList + deviceListener
    // Rescan only while started, so a new listener sees devices that are already connected.
    if (broadcastReceivers.isNotEmpty()) {
      scheduleSearchForUsbDevices()
    }
  }

  /**
   * Stops notifying the specified [DeviceListener] of USB device attach and detach events
   * for the specified [vendorId].
   */
  override fun removeDeviceListenerForVendorId(
    vendorId: Int,
    deviceListener: DeviceListener
  ) {
    deviceListeners[vendorId]?.let { currentList ->
      deviceListeners[vendorId] = currentList - deviceListener
    }
  }
  override fun scheduleSearchForUsbDevices() {
    searchRequests.trySend(Unit)
  }

  override suspend fun refreshPermissionForConnectedSquareReaders() {
    val usbDeviceList = withContext(ioContext) { usbManager.deviceList }
    // includeDeniedDevices = true skips the hasPermission filter, so readers without permission
    // are included. Ones the user already denied are then dropped.
    findDevices(usbDeviceList, 10152, includeDeniedDevices = true)
      .filterNot { it.usbDevice.isSupportedR42() }
      .filterNot { deniedDevices.contains(it) }
      .forEach {
        // Request permission for connected readers that are not R42 and were not denied.
        requestPermission(it)
      }
  }

  private fun searchForUsbDevices(devices: Map<String, UsbDevice>) {
    // Searches are ignored while no receiver is attached, that is before start() or after stop().
    if (broadcastReceivers.isEmpty()) return
    // Denials are kept only for devices still connected, so a reader that is unplugged and plugged
    // back in is asked for permission again.
    deniedDevices.retainAll { deviceInfo ->
      deviceInfo.deviceName?.let { devices.containsKey(it) } == true
    }

    val monitoredDevices =
      deviceListeners.keys.map { vendorId -> findDevices(devices, vendorId) }.flatten()
    // These are tracked devices no longer found with permission. They are reported unavailable and
    // dropped.
    val newUsbDevices = usbDevices - monitoredDevices.toSet()
    // These are permitted devices not yet tracked.
    val addedUsbDevices = monitoredDevices - usbDevices

    newUsbDevices.forEach { device ->
      getDeviceListeners(device.vendorId).forEach { deviceListener ->
        deviceListener.deviceUnavailable(device)
      }
      usbDevices.remove(device)
    }
    addedUsbDevices.forEach { device ->
      if (device.isSupportedR42()) {
        getDeviceListeners(10152).forEach { deviceListener ->
          deviceListener.deviceAvailable(device)
        }
        usbDevices.add(device)
      } else {
        // Try to request a permission via usbManager activity for all discovered VendorIds.
        requestPermission(device)
      }
    }
  }

  private fun findDevices(
    devices: Map<String, UsbDevice>,
    vendorId: Int,
    includeDeniedDevices: Boolean = false
  ): List<UsbDeviceInfo> {
    return devices
      .values
      .filter { it.vendorId == vendorId }
      .filterNot { it.productId == T3A_SPE_PID }
      .map {
        it.toDeviceInfoBeforePermission()
      }.filter {
        includeDeniedDevices || usbManager.hasPermission(it.usbDevice)
      }
  }

  /**
   * Add a [UsbDeviceInfo] to the list of interesting and supported devices.
   */
  internal fun addDevice(usbDeviceInfo: UsbDeviceInfo) {
    usbDevices.add(usbDeviceInfo)
  }

  /**
   * Request user permission for using an [UsbDevice] if not available.
   */
  private fun requestPermission(device: UsbDeviceInfo) {
    // An explicit package keeps the broadcast inside this app. The PendingIntent is mutable
    // because the system adds the device and permission extras to it.
    val broadcastIntent = Intent(PERMISSION_ACTION).setPackage(context.packageName)
    usbManager.requestPermission(
      device.usbDevice,
      PendingIntent.getBroadcast(
        context, 0, broadcastIntent, PendingIntents.FLAG_MUTABLE_SUPPORT
      )
    )
  }

  private fun attachBroadcastReceivers() {
    // Prevents registering a second receiver when start() is called again.
    if (broadcastReceivers.isNotEmpty()) return

    val permissionReceiver = PermissionReceiver()


    context.safeRegisterReceiver(
        permissionReceiver,
        IntentFilter(PERMISSION_ACTION))

    broadcastReceivers.add(permissionReceiver)
  }

  private fun removeBroadcastReceivers() {
    broadcastReceivers.forEach { context.unregisterReceiver(it) }
    broadcastReceivers.clear()
  }

  private fun getDevice(intent: Intent): UsbDevice? {

    return intent.getParcelableExtra("device")
  }

  private fun getDeviceListeners(vendorId: Int): Set<DeviceListener> {
    return deviceListeners[vendorId] ?: emptySet()
  }

  // Notifies collectors that a USB device has been attached or detached.
  internal fun postUsbDeviceChangedEvent(attached: Boolean) {
    // With a 64-slot buffer and DROP_OLDEST, tryEmit never suspends. Slow collectors lose the
    // oldest events.
    usbDeviceChangedEvent.tryEmit(
      UsbDevicesChangedEvent(attached))
  }

  /**
   * A [BroadcastReceiver] used when a permission dialog is shown to the user after a USB device
   * is attached.
   */
  inner class PermissionReceiver : BroadcastReceiver() {
    override fun onReceive(
      context: Context,
      intent: Intent
    ) {
      getDevice(intent)?.let { device ->
        getDeviceListeners(device.vendorId)?.let { listeners ->
          val usbDeviceInfo = device.toDeviceInfoBeforePermission()
          // A missing permission extra is treated as a denial.
          if (intent.getBooleanExtra("permission", false)) {
            deniedDevices.remove(usbDeviceInfo)
            // Skipped if the device is already tracked, so listeners are not told twice.
            if (!usbDevices.contains(usbDeviceInfo)) {
              val deviceInfo = device.toDeviceInfo()
              listeners.forEach { deviceListener ->
                deviceListener.deviceAvailable(deviceInfo)
              }
              usbDevices.add(deviceInfo)
            }
          } else {
            deniedDevices.add(usbDeviceInfo)
            // Only devices already reported available are reported unavailable.
            if (usbDevices.contains(usbDeviceInfo)) {
              listeners.forEach { deviceListener ->
                deviceListener.deviceUnavailable(usbDeviceInfo)
              }
              usbDevices.remove(usbDeviceInfo)
            }
          }
        }
      }
    }
  }

  companion object {
    // Product id of devices that are excluded from discovery.
    internal val T3A_SPE_PID = 41296
  }
}
