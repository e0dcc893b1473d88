package com.squareup.container.orientation

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.tracing.Trace
import com.squareup.util.Activities
import com.squareup.util.DeviceScreenSizeInfo
import logcat.logcat

/**
 * Cache of manifest screen orientations keyed by activity class name. It is filled lazily and
 * never cleared, so after the first lookup a class skips the package manager query.
 */
private val MANIFEST_ORIENTATIONS = mutableMapOf<String, Int>()

/**
 * Locks the given [activity] to the [orientation].
 */
fun DeviceScreenSizeInfo.requestOrientation(
  orientation: Orientation,
  activity: ComponentActivity
) {
  // UNLOCKED goes through the unlock path so the manifest and aspect-ratio checks apply.
  // requestLock would only log and return false for it.
  when(orientation) {
    Orientation.UNLOCKED -> requestUnlockOrientation(activity)
    else -> requestLock(activity, orientation)
  }
}

/**
 * Unlocks the orientation of the given [activity], unless the device is an
 * Android O device with a bad aspect ratio, or the activity requests a specific
 * screen orientation in its manifest entry.
 */
fun DeviceScreenSizeInfo.requestUnlockOrientation(
  activity: Activity?
) {
  if (isAndroidOWithBadAspectRatio) return
  if (activity == null) return

  val manifestOrientation = activity.requestedManifestScreenOrientation()
  if (manifestOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
    // If this activity has a specific orientation requested via the manifest
    // (e.g. sensor), we want to leave the orientation up to that instead.
    logcat {
      "Not requesting unlocked screen orientation, " +
        "requested $manifestOrientation in the AndroidManifest."
    }
    return
  }

  logcat { "unlock" }
  // endSection runs in finally, so the trace section closes even if the setter throws.
  Trace.beginSection("Device orientation request")
  try {
    activity.requestedOrientation = Orientation.UNLOCKED.androidOrientation
  } finally {
    Trace.endSection()
  }
}

/**
 * Returns the screen orientation declared for this activity in the manifest,
 * caching the result per activity class.
 */
private fun Activity.requestedManifestScreenOrientation(): Int {
  // Classes without a qualified name, such as anonymous ones, count as unspecified and are never
  // cached.
  val className = this::class.qualifiedName ?: return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
  MANIFEST_ORIENTATIONS[className]?.let { return it }

  val activities =
    packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).activities!!
  // first throws if no manifest entry matches this class name.
  val activity = activities.first { it.name == className }
  MANIFEST_ORIENTATIONS[className] = activity.screenOrientation
  return activity.screenOrientation
}

/**
 * Returns the [Orientation] the [locker] asks for on the current kind of device,
 * or [Orientation.UNLOCKED] if there is no [locker] or the device is an Android O
 * device with a bad aspect ratio.
 */
fun DeviceScreenSizeInfo.getOrientation(locker: LocksOrientation?): Orientation {
  return if (locker == null || isAndroidOWithBadAspectRatio) {
    Orientation.UNLOCKED
  } else if (isPhone()) {
    locker.orientationForPhone
  } else if(isTablet()) {
    locker.orientationForTablet
  } else {
    // Throws IllegalStateException if size info classifies the device as neither phone nor tablet.
    error("Device is somehow neither a phone nor a tablet.")
  }
}

/**
 * Requests the given [Orientation] on the given [activity].
 * Returns true if the device is expected to rotate as a result of this call.
 */
fun DeviceScreenSizeInfo.requestLock(
  activity: ComponentActivity,
  orientation: Orientation
): Boolean {
  if (orientation == Orientation.UNLOCKED) {
    logcat { "already unlocked" }
    return false
  }

  // Whether the requested orientation is a landscape one.
  val landscape =
      orientation == Orientation.LANDSCAPE || orientation == Orientation.SENSOR_LANDSCAPE

  // Only a lock of the same family short-circuits. For example, SENSOR_LANDSCAPE requested while
  // LANDSCAPE is set returns false without changing anything. Unlocked or other current values
  // fall through to a new request.
  val requestedOrientation = activity.requestedOrientation
  when (requestedOrientation) {
    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE -> {
      if (landscape) {
        logcat { "already $orientation: landscape($requestedOrientation)" }
        return false
      }
    }

    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT -> {
      if (!landscape) {
        logcat { "already $orientation: portrait($requestedOrientation)" }
        return false
      }
    }
  }

  logcat { "lock: $orientation" }
  activity.requestedOrientation = orientation.androidOrientation

  // If the activity isn't running, don't expect the device orientation to change immediately.
  return if (Activities.isRunning(activity)) {
    return if (landscape) {
      isPortrait // If we are running, rotation is imminent.
    } else {
      isLandscape // Might ignored the locking request though.
    }
  } else {
    false
  }
}
