package com.squareup.ui.market.components.internal

import androidx.compose.ui.MotionDurationScale

/**
 * A [MotionDurationScale] of 1: animations run in this context take their own duration whatever
 * the system's animator duration scale is.
 */
internal object FixedMotionDurationScale : MotionDurationScale {
  override val scaleFactor: Float
    get() = 1f
}
