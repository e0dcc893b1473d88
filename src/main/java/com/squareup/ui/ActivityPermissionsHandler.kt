package com.squareup.ui

import com.squareup.systempermissions.SystemPermission
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Hands on the results of the permission requests that the app's activity made. */
@SingleIn(AppScope::class)
@Inject
class ActivityPermissionsHandler {
  private val results = MutableSharedFlow<PermissionsResult>(extraBufferCapacity = 16)

  /** Each permission result the activity receives, from now on. */
  fun results(): Flow<PermissionsResult> = results

  /** The activity passes on what its `onRequestPermissionsResult` received. */
  fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    results.tryEmit(PermissionsResult(requestCode, permissions.toList(), grantResults.toList()))
  }

  data class PermissionsResult(
    val requestCode: Int,
    val permissions: List<String>,
    val grantResults: List<Int>,
  ) {
    /** The app's permission that the result is for, or null for another one. */
    fun toSystemPermission(): SystemPermission? =
      SystemPermission.entries.firstOrNull { permission -> permission.permissionNames.any { it in permissions } }
  }
}
