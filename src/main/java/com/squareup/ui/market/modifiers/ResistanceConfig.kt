package com.squareup.ui.market.modifiers

import kotlin.math.PI
import kotlin.math.sin

/**
 * Represents how much resistance is felt when attempting to draw a swipable past its bounds.
 *
 * Resistance factors are computed based upon the given [basis].
 */
data class ResistanceConfig(
    val basis: Float,
    val factorAtMin: Float = 10f,
    val factorAtMax: Float = 10f
) {
    fun computeResistance(overflow: Float): Float {
        val factor = if (overflow < 0) factorAtMin else factorAtMax
        if (factor == 0f) return 0f
        val progress = (overflow / basis).coerceIn(-1f, 1f)
        // Caps at basis/factor once overflow reaches basis. For example, basis 100, factor 10 and
        // overflow 50 give 10·sin(π/4) ≈ 7.07.
        return (basis / factor) * sin(PI.toFloat() * progress / 2)
    }
}
