/*
 * Packs the raw bits of two floats into one Long so that pairs can be stored and animated without
 * boxing. The NaN pair in the companion marks an unset value. VectorConverter maps pairs to and
 * from Compose's two-component animation vectors.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter

/**
 * An inlined [Pair] of floats to avoid auto-boxing them.
 *
 * The first float is stored in the most significant 32 bits of the packed [Long].
 */
@JvmInline
internal value class FloatPair(internal val packed: Long) {

  /**
   * The mask on second stops sign extension. For example, -1f has raw bits 0xBF800000, and
   * toLong() alone would fill the upper 32 bits with ones and overwrite first.
   */
  constructor(first: Float, second: Float) : this(
    ((first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL))
  )

  inline val first: Float get() = Float.fromBits(((packed shr 32) and 0xFFFFFFFFL).toInt())
  inline val second: Float get() = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

  operator fun component1(): Float = first
  operator fun component2(): Float = second

  /**
   * This compares the packed bits rather than the floats, so it works even though NaN never equals
   * NaN.
   */
  val isSpecified: Boolean get() = packed != Unspecified.packed

  companion object {
    val Unspecified = FloatPair(Float.NaN, Float.NaN)
  }

  object VectorConverter : TwoWayConverter<FloatPair, AnimationVector2D> {
    override val convertToVector: (FloatPair) -> AnimationVector2D = {
      AnimationVector2D(it.first, it.second)
    }
    override val convertFromVector: (AnimationVector2D) -> FloatPair = {
      FloatPair(it.v1, it.v2)
    }
  }

  override fun toString(): String = "FloatPair(first=$first, second=$second)"
}
