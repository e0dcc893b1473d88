package com.squareup.padlock

import android.graphics.Rect

/** The PIN keypad's keys, their on-screen buttons and the states of its two side buttons. */
object Padlock {
  /** A key of the keypad; [UNKNOWN] stands for no key. */
  enum class Key {
    UNKNOWN,
  }

  /**
   * A key's button: where it is drawn ([location], in the keypad's coordinates), what it is read
   * out as, whether it takes clicks, and what a click at a point does.
   */
  class ButtonInfo(
    val location: Rect,
    val description: CharSequence?,
    val isEnabled: Boolean,
    private val onClick: (x: Float, y: Float) -> Unit,
  ) {
    fun contains(x: Float, y: Float): Boolean = location.contains(x.toInt(), y.toInt())

    fun centerX(): Float = location.exactCenterX()

    fun centerY(): Float = location.exactCenterY()

    fun click(x: Float, y: Float) {
      onClick(x, y)
    }
  }

  /** The button left of 0: clears the entry, or cancels. */
  enum class PinPadLeftButtonState {
    CLEAR,
    CLEAR_DISABLED,
    CANCEL,
  }

  /** The button right of 0: submits a valid entry, or skips the PIN. */
  enum class PinPadRightButtonState {
    CHECK_VALID,
    CHECK_INVALID,
    SKIP_ENABLED,
  }
}

/** A key's id among the keypad's virtual views (for accessibility). */
internal fun Padlock.Key.toVirtualViewId(): Int = ordinal

/** The key of a virtual view id; [Padlock.Key.UNKNOWN] for an id that names no key. */
internal fun Int.toKey(): Padlock.Key = Padlock.Key.entries.getOrElse(this) { Padlock.Key.UNKNOWN }
