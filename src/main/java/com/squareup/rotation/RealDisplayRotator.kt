/*
 * Works out the device's natural and current orientation from the default display's size and
 * rotation, and changes the rotation by writing the user rotation setting through
 * UserRotationSettings. getNaturalOrientation and getOrientation both compare height with width
 * and then read that comparison against the current rotation. setOrientation combines their
 * results into a count of quarter turns, which apply90DegreeCounterClockwiseRotations turns into a
 * target rotation. Both write paths also switch auto-rotation off when it is on, since Android
 * applies the user rotation setting only while accelerometer rotation is disabled.
 */
package com.squareup.rotation

import android.graphics.Point
import android.provider.Settings
import android.view.Surface
import android.view.WindowManager
import com.squareup.rotation.DisplayRotator.DisplayRotation
import com.squareup.rotation.DisplayRotator.NaturalOrientation
import com.squareup.rotation.DisplayRotator.Orientation
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import logcat.logcat

/**
 * The real [DisplayRotator], a wrapper around the [WindowManager] and
 * [UserRotationSettings].
 */
@ContributesBinding(
  scope = AppScope::class
)
@Inject
public class RealDisplayRotator(
  private val windowManager: WindowManager,
  private val userRotationSettings: UserRotationSettings
) : DisplayRotator {

  /**
   * Read again on every access rather than cached, so it follows the current rotation. getSize
   * reports the size in the current rotation, so width and height swap after a quarter turn.
   */
  private val width: Int
    get() = Point().let {
      @Suppress("DEPRECATION")
      windowManager.defaultDisplay.getSize(it)
      it.x
    }

  private val height: Int
    get() = Point().let {
      @Suppress("DEPRECATION")
      windowManager.defaultDisplay.getSize(it)
      it.y
    }

  override fun getNaturalOrientation(): DisplayRotator.NaturalOrientation {
    val height = height
    val width = width
    // A square display has no long side, so it is reported as natural portrait at any rotation.
    if (height == width) return NaturalOrientation.PORTRAIT

    val portrait = height > width

    // The size is measured in the current rotation, so at 0 or 180 the measured shape is the
    // natural one.
    return when (getCurrentDisplayRotation()) {
      DisplayRotation.ROTATION_0, DisplayRotation.ROTATION_180 -> {
        if (portrait) NaturalOrientation.PORTRAIT else NaturalOrientation.LANDSCAPE
      }

      // At 90 or 270 the sides have swapped. For example, a 1080x1920 reading at ROTATION_90 means
      // the device is naturally landscape.
      DisplayRotation.ROTATION_90, DisplayRotation.ROTATION_270 -> {
        if (portrait) NaturalOrientation.LANDSCAPE else NaturalOrientation.PORTRAIT
      }
    }
  }

  /**
   * Maps the current rotation and the measured shape to an orientation. Square displays follow the
   * rotation alone: 0 is portrait, 90 is landscape, 180 is reverse portrait and 270 is reverse
   * landscape.
   */
  override fun getOrientation(): DisplayRotator.Orientation {
    val height = height
    val width = width
    val isSquare = height == width
    val isPortrait = height > width

    return when (getCurrentDisplayRotation()) {
      DisplayRotation.ROTATION_0 -> {
        when {
          isSquare -> Orientation.PORTRAIT
          isPortrait -> Orientation.PORTRAIT
          else -> Orientation.LANDSCAPE
        }
      }

      DisplayRotation.ROTATION_180 -> {
        when {
          isSquare -> Orientation.REVERSE_PORTRAIT
          isPortrait -> Orientation.REVERSE_PORTRAIT
          else -> Orientation.REVERSE_LANDSCAPE
        }
      }

      DisplayRotation.ROTATION_90 -> {
        when {
          isSquare -> Orientation.LANDSCAPE
          isPortrait -> Orientation.PORTRAIT
          else -> Orientation.LANDSCAPE
        }
      }

      DisplayRotation.ROTATION_270 -> {
        when {
          isSquare -> Orientation.REVERSE_LANDSCAPE
          // At 270 a portrait-shaped reading counts as reverse portrait, while at 90 it counts as
          // plain portrait.
          isPortrait -> Orientation.REVERSE_PORTRAIT
          else -> Orientation.REVERSE_LANDSCAPE
        }
      }
    }
  }

  @Throws(Settings.SettingNotFoundException::class)
  override fun setOrientation(toOrientation: DisplayRotator.Orientation) {
    // The natural orientation is needed because the same rotation means a different orientation on
    // portrait-natural and landscape-natural devices.
    val naturalOrientation = getNaturalOrientation()
    val currentOrientation = getOrientation()
    val rotationsRequired =
      naturalOrientation.get90DegreeRotationsBetween(currentOrientation, toOrientation)
    // The computed count is applied as counter-clockwise quarter turns from the live rotation.
    apply90DegreeCounterClockwiseRotations(rotationsRequired)
  }

  /**
   * Any value outside the four Surface constants fails with an IllegalStateException from error.
   */
  override fun getCurrentDisplayRotation(): DisplayRotator.DisplayRotation {
    @Suppress("DEPRECATION")
    val rotation = windowManager.defaultDisplay.rotation
    // Display.getRotation() returns one of the Surface.ROTATION_* constants.
    return when (rotation) {
      Surface.ROTATION_0 -> DisplayRotator.DisplayRotation.ROTATION_0
      Surface.ROTATION_90 -> DisplayRotator.DisplayRotation.ROTATION_90
      Surface.ROTATION_180 -> DisplayRotator.DisplayRotation.ROTATION_180
      Surface.ROTATION_270 -> DisplayRotator.DisplayRotation.ROTATION_270
      else -> error("Invalid rotation: $rotation")
    }
  }

  @Throws(Settings.SettingNotFoundException::class)
  override fun setUserRotation(targetRotation: DisplayRotator.DisplayRotation) {
    val currentRotation = getCurrentDisplayRotation()
    // Returns early when the display is already at the target, so no setting is written and
    // auto-rotation is left as it is.
    if (currentRotation == targetRotation) return
    logcat("DisplayRotator") {
      "Setting user_rotation: $currentRotation -> $targetRotation"
    }
    userRotationSettings.userRotation = targetRotation.surfaceRotationIndex
    // Auto-rotation is switched off only when it is currently on, so the setting is not written
    // when it is already off.
    if (userRotationSettings.isAutoRotationEnabled) {
      val oldEnabled = userRotationSettings.isAutoRotationEnabled
      logcat("DisplayRotator") {
        "Setting accelerometer_rotation: $oldEnabled -> false"
      }
      userRotationSettings.isAutoRotationEnabled = false
    }
  }

  @Throws(Settings.SettingNotFoundException::class)
  override fun rotate90DegreesCounterClockwise() {
    // The three rotate methods differ only in the number of quarter turns they pass: 1, 2 or 3.
    apply90DegreeCounterClockwiseRotations(1)
  }

  @Throws(Settings.SettingNotFoundException::class)
  override fun rotate180DegreesCounterClockwise() {
    apply90DegreeCounterClockwiseRotations(2)
  }

  @Throws(Settings.SettingNotFoundException::class)
  override fun rotate270DegreesCounterClockwise() {
    apply90DegreeCounterClockwiseRotations(3)
  }

  @Throws(Settings.SettingNotFoundException::class)
  private fun apply90DegreeCounterClockwiseRotations(rotations: Int) {
    // The target is derived from the rotation read at call time. Unlike setUserRotation there is
    // no equality check, so the settings are written even when the target equals the current
    // rotation.
    val currentRotation = getCurrentDisplayRotation()
    val targetRotation = currentRotation.apply90DegreeCounterClockwiseRotations(rotations)

    logcat("DisplayRotator") {
      "Setting user_rotation: $currentRotation -> $targetRotation"
    }
    userRotationSettings.userRotation = targetRotation.surfaceRotationIndex
    if (userRotationSettings.isAutoRotationEnabled) {
      val oldEnabled = userRotationSettings.isAutoRotationEnabled
      logcat("DisplayRotator") {
        "Setting accelerometer_rotation: $oldEnabled -> false"
      }
      userRotationSettings.isAutoRotationEnabled = false
    }
  }
}
