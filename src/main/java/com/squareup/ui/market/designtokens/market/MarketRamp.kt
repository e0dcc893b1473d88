package com.squareup.ui.market.designtokens.market

import logcat.LogPriority
import logcat.logcat

@Suppress("UNUSED", "KDocMissingDocumentation")
class MarketRamp private constructor(private val scales: FloatArray) {
    /**
     * scaleN is the factor for SizeRamp.RAMP_N; an omitted one becomes 1.0.
     */
    constructor(
        scale1: Float? = null,
        scale2: Float? = null,
        scale3: Float? = null,
        scale4: Float? = null,
        scale5: Float? = null,
        scale6: Float? = null,
        scale7: Float? = null,
        scale8: Float? = null,
        scale9: Float? = null,
        scale10: Float? = null,
        scale11: Float? = null,
        scale12: Float? = null
    ) : this(
        createScales(
            scale1,
            scale2,
            scale3,
            scale4,
            scale5,
            scale6,
            scale7,
            scale8,
            scale9,
            scale10,
            scale11,
            scale12
        )
    )

    /**
     * Indexing by ordinal relies on scales holding one entry per SizeRamp in declaration order,
     * which createScales guarantees.
     */
    operator fun get(sizeRamp: SizeRamp): Float = scales[sizeRamp.ordinal]

    /**
     * Arrays compare by identity, so contents are compared instead; hashCode uses contentHashCode
     * to stay consistent.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is MarketRamp -> false
        else -> scales.contentEquals(other.scales)
    }

    override fun hashCode(): Int = scales.contentHashCode()

    override fun toString(): String {
        return scales.withIndex().joinToString(separator = ", ", prefix = "MarketRamp(", postfix = ")") {
            "${SizeRamp.entries[it.index]}=${it.value}"
        }
    }

    private companion object {
        fun createScales(
            scale1: Float? ,
            scale2: Float? ,
            scale3: Float? ,
            scale4: Float? ,
            scale5: Float? ,
            scale6: Float? ,
            scale7: Float? ,
            scale8: Float? ,
            scale9: Float? ,
            scale10: Float? ,
            scale11: Float? ,
            scale12: Float? ,
        ) = SizeRamp.entries.map {
            val result = when (it) {
                SizeRamp.RAMP_1 -> scale1
                SizeRamp.RAMP_2 -> scale2
                SizeRamp.RAMP_3 -> scale3
                SizeRamp.RAMP_4 -> scale4
                SizeRamp.RAMP_5 -> scale5
                SizeRamp.RAMP_6 -> scale6
                SizeRamp.RAMP_7 -> scale7
                SizeRamp.RAMP_8 -> scale8
                SizeRamp.RAMP_9 -> scale9
                SizeRamp.RAMP_10 -> scale10
                SizeRamp.RAMP_11 -> scale11
                SizeRamp.RAMP_12 -> scale12
            }
            // A missing scale logs a warning and falls back to 1.0, leaving that step's size
            // unchanged.
            result ?: run {
                logcat(LogPriority.WARN, "MarketRamp") {
                    "No scale defined for $it, using default of 1.0"
                }
                1.0f
            }
        }.toFloatArray()
    }
}
