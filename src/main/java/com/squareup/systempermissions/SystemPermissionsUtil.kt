package com.squareup.systempermissions

import com.squareup.dagger.LoggedInScope
import com.squareup.intents.Intents
import com.squareup.ui.ActivityPermissionsHandler
import com.squareup.util.ForegroundActivityProvider
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * Check state of collections of SystemPermissions.
 */
@SingleIn(LoggedInScope::class)
@Inject
class SystemPermissionsUtil(
  private val askedPermissions: Preference<Set<SystemPermission>>,
  private val foregroundActivityProvider: ForegroundActivityProvider,
  private val checker: SystemPermissionsChecker,
  private val activityPermissionsHandler: ActivityPermissionsHandler,
) {
  /**
   * Gets the enum status of the requested SystemPermission.
   */
  fun getStatus(permission: SystemPermission): SystemPermissionStatus {
    return if (checker.hasPermission(permission)) {
      SystemPermissionStatus.GRANTED
    } else if (!askedPermissions.get().contains(permission)) {
      SystemPermissionStatus.NEVER_ASKED
    } else if (permission.hasSelectivelyDenied(foregroundActivityProvider.createdActivity())) {
      SystemPermissionStatus.DENIED_USER_SET
    } else {
      SystemPermissionStatus.DENIED_USER_FIXED
    }
  }

  /**
   * If true, the system request permissions flow should be shown.
   * If false, ask the user to manually resolve the permission request through
   * the Settings application.
   */
  fun canAskDirectly(permission: SystemPermission): Boolean {
    return getStatus(permission).isAskable
  }

  /**
   * If the permission is already granted, returns a flow of `true` right away.
   *
   * Otherwise, if the permission was fixed by the user, calling this method will open
   * the Settings application, where they can allow the permission; in every other case
   * the permission is prompted.
   *
   * Leverages [isPermissionGranted] to determine if the permission was granted.
   *
   * @return a Flow that emits whether the requested permission is granted.
   */
  fun requestPermission(
    requestCode: Int = NO_CODE,
    permission: SystemPermission
  ): Flow<Boolean> {
    if (checker.hasPermission(permission)) {
      // Already granted: no prompt is shown and the permission is not recorded as asked.
      return flowOf(true)
    }

    // Read the status before recording the permission as asked below; reading it afterwards would
    // turn a first request into a denied state and could open Settings instead of the prompt.
    val status = getStatus(permission)

    // Add permission to askedPermissions, so later status checks know it was asked before.
    val asked = askedPermissions.get().toMutableSet()
    asked.add(permission)
    askedPermissions.set(asked)

    val activity = foregroundActivityProvider.createdActivity()
    when (status) {
      // This uses the status from before this request, so a permission asked for the first time is
      // never sent to Settings.
      SystemPermissionStatus.DENIED_USER_FIXED ->
        // Take the user to apps settings so they can edit this permission
        activity.startActivity(Intents.getAppSettingsIntent(activity))
      else ->
        permission.requestPermission(activity, requestCode)
    }

    // The returned flow emits nothing right away; its first value comes after a permission result
    // or a later resume.
    return isPermissionGranted(permission)
  }

  /**
   * Returns whether the given permission is granted, re-evaluated whenever a permission
   * result for it arrives or the activity is resumed again.
   * Only changes of that state are emitted.
   */
  fun isPermissionGranted(
    requestedPermission: SystemPermission
  ): Flow<Boolean> =
    // To know when to evaluate the permission, either onPermissionsResult is called by the system
    // or the activity is resumed (indicating that the request screen has been dismissed).
    // We check whether the permission is granted after those events.
    merge(
      activityPermissionsHandler.results()
        .filter { it.toSystemPermission() == requestedPermission },
      foregroundActivityProvider.isActivityResumed.drop(1).filter { it },
    )
      .map {
        // The event value is ignored; the grant state is re-read from the activity each time, so
        // both triggers give the same answer.
        requestedPermission.hasPermission(foregroundActivityProvider.createdActivity())
      }
      .distinctUntilChanged()

  companion object {
    const val NO_CODE = 1
  }
}
