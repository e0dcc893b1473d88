package com.squareup.ui.market.modifiers

/**
 * Reports the current progress between two states.
 */
data class SwipeProgress<out T>(val from: T, val to: T, val fraction: Float)
