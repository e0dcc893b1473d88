package com.squareup.ui.model.resources

import android.content.Context
import androidx.annotation.Px
import com.squareup.ui.model.resources.FixedDimen.Unit.DP
import com.squareup.ui.model.resources.FixedDimen.Unit.PX
import com.squareup.ui.model.resources.FixedDimen.Unit.SP
import kotlin.ReplaceWith

/**
 * Shared instance for zero, whatever the unit, since zero px, dp and sp all resolve to 0 pixels.
 */
private val ZERO_DIMEN = FixedDimen(0)

/** Create a [FixedDimen] from an [Int] pixel value. */
@Deprecated(
  "Use mpx instead.",
  ReplaceWith("mpx", imports = ["com.squareup.ui.model.resources.mpx"])
)
/**
 * Alias kept inline so call sites compile to the same mpx call.
 */
val @receiver:Px Int.px
  inline get() = mpx

/** Create a [FixedDimen] from an [Int] pixel value. */
val @receiver:Px Int.mpx: FixedDimen
  get() = if (this == 0) ZERO_DIMEN else FixedDimen(this, PX)

/** Create a [FixedDimen] from a [Float] pixel value. */
val @receiver:Px Float.mpx: FixedDimen
  get() = if (this == 0f) ZERO_DIMEN else FixedDimen(this, PX)

/** Create a [FixedDimen] from an [Int] dp value. */
@Deprecated(
  "Use mdp instead.",
  ReplaceWith("mdp", imports = ["com.squareup.ui.model.resources.mdp"])
)
val Int.dp: FixedDimen
  inline get() = mdp

/** Create a [FixedDimen] from an [Int] dp value. */
val Int.mdp: FixedDimen
  get() = if (this == 0) ZERO_DIMEN else FixedDimen(this, DP)

/** Create a [FixedDimen] from a [Float] dp value. */
val Float.mdp: FixedDimen
  get() = if (this == 0f) ZERO_DIMEN else FixedDimen(this, DP)

/** Create a [FixedDimen] from an [Int] sp value. */
@Deprecated(
  "Use msp instead.",
  ReplaceWith("msp", imports = ["com.squareup.ui.model.resources.msp"])
)
val Int.sp: FixedDimen
  inline get() = msp

/** Create a [FixedDimen] from an [Int] sp value. */
val Int.msp: FixedDimen
  get() = if (this == 0) ZERO_DIMEN else FixedDimen(this, SP)

/** Create a [FixedDimen] from a [Float] sp value. */
val Float.msp: FixedDimen
  get() = if (this == 0f) ZERO_DIMEN else FixedDimen(this, SP)

/**
 * The Int default is returned as-is in pixels and is used only when this is null.
 */
fun DimenModel?.toOffsetOrDefault(
  context: Context,
  @Px defaultValue: Int
): Int = this?.toOffset(context) ?: defaultValue

/**
 * The model default goes through the same toOffset conversion as this would.
 */
fun DimenModel?.toOffsetOrDefault(
  context: Context,
  defaultValue: DimenModel
): Int = (this ?: defaultValue).toOffset(context)

/**
 * The Int default skips toSize's minimum of 1, so a default of 0 stays 0.
 */
fun DimenModel?.toSizeOrDefault(
  context: Context,
  @Px defaultValue: Int
): Int = this?.toSize(context) ?: defaultValue

fun DimenModel?.toSizeOrDefault(
  context: Context,
  defaultValue: DimenModel
): Int = (this ?: defaultValue).toSize(context)

/**
 * The Float default is returned unconverted, already in pixels.
 */
fun DimenModel?.toFloatOrDefault(
  context: Context,
  @Px defaultValue: Float
): Float = this?.toFloat(context) ?: defaultValue

fun DimenModel?.toFloatOrDefault(
  context: Context,
  defaultValue: DimenModel
): Float = (this ?: defaultValue).toFloat(context)

/**
 * Calculate a precise pixel value that doesn't need an integer conversion,
 * using [DimenModel]s in any arithmetic expression.
 */
inline fun calculateExact(context: Context, block: DimenCalculation.() -> Float): Float =
  DimenCalculation(context).block()

/**
 * Calculate an integer pixel value using [DimenModel]s in any arithmetic expression.
 * The result is returned as a [FixedDimen] in pixels.
 */
inline fun calculate(context: Context, block: DimenCalculation.() -> Int): FixedDimen =
  DimenCalculation(context).block().mpx
