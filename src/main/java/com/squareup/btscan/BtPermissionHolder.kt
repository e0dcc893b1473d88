package com.squareup.btscan

import com.jakewharton.rxrelay2.BehaviorRelay
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Observable

/** Whether the app holds the Bluetooth permission; the app tells it each time it checks. */
@SingleIn(AppScope::class)
@Inject
class BtPermissionHolder {
  private val permission = BehaviorRelay.createDefault(false)

  val btPermissionState: Observable<Boolean> = permission.distinctUntilChanged()

  fun hasBluetoothPermission(): Boolean = permission.value == true

  fun updateBluetoothPermission(granted: Boolean) = permission.accept(granted)
}
