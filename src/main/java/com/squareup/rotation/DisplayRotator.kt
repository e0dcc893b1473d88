package com.squareup.rotation

import android.provider.Settings

/** Reads and sets how the display is rotated. */
interface DisplayRotator {
  fun getNaturalOrientation(): NaturalOrientation

  fun getOrientation(): Orientation

  @Throws(Settings.SettingNotFoundException::class)
  fun setOrientation(toOrientation: Orientation)

  fun getCurrentDisplayRotation(): DisplayRotation

  @Throws(Settings.SettingNotFoundException::class)
  fun setUserRotation(targetRotation: DisplayRotation)

  @Throws(Settings.SettingNotFoundException::class)
  fun rotate90DegreesCounterClockwise()

  @Throws(Settings.SettingNotFoundException::class)
  fun rotate180DegreesCounterClockwise()

  @Throws(Settings.SettingNotFoundException::class)
  fun rotate270DegreesCounterClockwise()

  enum class Orientation {
    PORTRAIT,
    LANDSCAPE,
    REVERSE_PORTRAIT,
    REVERSE_LANDSCAPE,
  }

  /** The orientation of the display at rotation 0. */
  enum class NaturalOrientation(
    /** The orientations in the order that 90° counterclockwise rotations reach them. */
    private val counterClockwiseOrder: List<Orientation>,
  ) {
    PORTRAIT(
      listOf(Orientation.PORTRAIT, Orientation.LANDSCAPE, Orientation.REVERSE_PORTRAIT, Orientation.REVERSE_LANDSCAPE)
    ),
    LANDSCAPE(
      listOf(Orientation.LANDSCAPE, Orientation.PORTRAIT, Orientation.REVERSE_LANDSCAPE, Orientation.REVERSE_PORTRAIT)
    );

    /** How many 90° counterclockwise rotations turn the display from [from] to [to] (0 to 3). */
    fun get90DegreeRotationsBetween(from: Orientation, to: Orientation): Int =
      Math.floorMod(counterClockwiseOrder.indexOf(to) - counterClockwiseOrder.indexOf(from), 4)
  }

  /** A rotation of the display from its natural orientation, counterclockwise. */
  enum class DisplayRotation(
    /** The matching `Surface.ROTATION_*` value, as the user rotation setting keeps it. */
    val surfaceRotationIndex: Int,
  ) {
    ROTATION_0(0),
    ROTATION_90(1),
    ROTATION_180(2),
    ROTATION_270(3);

    fun apply90DegreeCounterClockwiseRotations(rotations: Int): DisplayRotation =
      entries[Math.floorMod(surfaceRotationIndex + rotations, 4)]
  }
}
