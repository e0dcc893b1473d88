package com.squareup.ui.blueprint

import android.util.Log
import androidx.constraintlayout.widget.ConstraintSet

private const val TAG = "Blueprint"

/** Whether [side] is one of the ConstraintSet sides that blocks connect. */
internal fun isAValidSide(side: Int): Boolean = side in listOf(
    ConstraintSet.LEFT, ConstraintSet.RIGHT, ConstraintSet.TOP, ConstraintSet.BOTTOM,
    ConstraintSet.START, ConstraintSet.END
)

internal fun getOppositeSide(side: Int): Int = when (side) {
  ConstraintSet.LEFT -> ConstraintSet.RIGHT
  ConstraintSet.RIGHT -> ConstraintSet.LEFT
  ConstraintSet.TOP -> ConstraintSet.BOTTOM
  ConstraintSet.BOTTOM -> ConstraintSet.TOP
  ConstraintSet.START -> ConstraintSet.END
  ConstraintSet.END -> ConstraintSet.START
  else -> throw IllegalArgumentException("Side: $side is not valid.")
}

internal fun getSideName(side: Int): String = when (side) {
  ConstraintSet.LEFT -> "left"
  ConstraintSet.RIGHT -> "right"
  ConstraintSet.TOP -> "top"
  ConstraintSet.BOTTOM -> "bottom"
  ConstraintSet.BASELINE -> "baseline"
  ConstraintSet.START -> "start"
  ConstraintSet.END -> "end"
  else -> "side$side"
}

/**
 * Sizes the helper view [helperId] so that it is [margin] long across [side] (its width for a
 * start / end side, its height for a top / bottom side) and empty the other way.
 */
internal fun constrainHelperViewSize(
  constraintSet: ConstraintSet,
  helperId: Int,
  side: Int,
  margin: Int
) {
  val length = maxOf(margin, 0)
  when (side) {
    ConstraintSet.TOP, ConstraintSet.BOTTOM -> {
      constraintSet.constrainHeight(helperId, length)
      constraintSet.constrainWidth(helperId, 1)
    }
    else -> {
      constraintSet.constrainWidth(helperId, length)
      constraintSet.constrainHeight(helperId, 1)
    }
  }
}

/**
 * Creates a helper view whose far edge lies [margin] beyond [side] of [id]; returns its id, to be
 * hooked on the same [side].
 */
internal fun createHelperBeyond(
  context: UpdateContext,
  id: Int,
  side: Int,
  margin: Int
): Int {
  val helperId = context.generateViewId()
  context.createView(helperId)
  constrainHelperViewSize(context.constraintSet, helperId, side, margin)
  connectAndLog(context.constraintSet, helperId, getOppositeSide(side), id, side, 0)
  return helperId
}

/** [ConstraintSet.connect], logged (tag "Blueprint", verbose) for debugging layouts. */
fun connectAndLog(
  constraintSet: ConstraintSet,
  startId: Int,
  startSide: Int,
  endId: Int,
  endSide: Int,
  margin: Int
) {
  if (Log.isLoggable(TAG, Log.VERBOSE)) {
    Log.v(TAG, "connect $startId.${getSideName(startSide)} to $endId.${getSideName(endSide)} ($margin)")
  }
  constraintSet.connect(startId, startSide, endId, endSide, margin)
}
