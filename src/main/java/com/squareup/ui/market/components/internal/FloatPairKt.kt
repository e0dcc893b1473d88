/*
 * Provides helpers for FloatPair values: component-wise interpolation, building a FloatPairArray
 * from a flat list of floats, and animating a pair with a spec written for a single Float. The
 * animateTo extension wraps the float spec through convert, whose vectorized form turns each
 * animation vector back into a FloatPair with the caller's converter. It then runs the same float
 * spec separately on the first and second components and packs the two results into a vector
 * again. Two more generic convert overloads adapt a spec to another value type, either through
 * transformer lambdas or through forward and backward mapping functions.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.util.lerp

/**
 * Interpolates each component on its own with the Compose lerp, start + (end - start) * fraction,
 * with no clamping; start (0, 10), end (4, 20) and fraction 0.5 give (2, 15), while fraction 2
 * extrapolates to (8, 30).
 */
internal fun lerp(
  start: FloatPair,
  end: FloatPair,
  fraction: Float
): FloatPair {
  return FloatPair(
    lerp(start.first, end.first, fraction),
    lerp(start.second, end.second, fraction)
  )
}

internal fun floatPairArrayOf(vararg floats: Float): FloatPairArray {
  // An odd count throws IllegalArgumentException before any pair is built; no arguments give an
  // empty array.
  require(floats.size % 2 == 0) { "Expected an even number of arguments, but was ${floats.size}" }
  return FloatPairArray(floats.size / 2) {
    // Pair index it reads the adjacent floats at 2 * it and 2 * it + 1, so floatPairArrayOf(1f,
    // 2f, 3f, 4f) yields [(1, 2), (3, 4)].
    FloatPair(floats[it * 2], floats[it * 2 + 1])
  }
}

/**
 * Animates both components of the pair independently, each driven by [animationSpec].
 */
internal suspend fun <V : AnimationVector> Animatable<FloatPair, V>.animateTo(
  targetValue: FloatPair,
  initialVelocity: FloatPair = this.velocity,
  animationSpec: AnimationSpec<Float> = spring()
): AnimationResult<FloatPair, V> =
  animateTo(targetValue, convert(animationSpec), initialVelocity)

/**
 * The caller's single-float spec is reused unchanged for both components, so each component
 * follows its own curve from its own start, target and starting velocity.
 */
private fun convert(floatSpec: AnimationSpec<Float>): AnimationSpec<FloatPair> {
  return object : AnimationSpec<FloatPair> {
    /**
     * Vectorized once when the wrapper is created, then shared by both components and by every
     * vector type that vectorize is later asked for.
     */
    private val floatVectorized: VectorizedAnimationSpec<AnimationVector1D> =
      floatSpec.vectorize(Float.VectorConverter)

    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<FloatPair, V>): VectorizedAnimationSpec<V> {
      return object : VectorizedAnimationSpec<V> {
        override val isInfinite: Boolean
          get() = floatVectorized.isInfinite

        override fun getDurationNanos(
          initialValue: V,
          targetValue: V,
          initialVelocity: V
        ): Long {
          // Decodes the caller's vectors into FloatPairs so each component can be re-encoded as a
          // one-dimensional Float vector for the float spec.
          val initial = converter.convertFromVector(initialValue)
          val target = converter.convertFromVector(targetValue)
          val velocity = converter.convertFromVector(initialVelocity)
          val firstDuration = floatVectorized.getDurationNanos(
            Float.VectorConverter.convertToVector(initial.first),
            Float.VectorConverter.convertToVector(target.first),
            Float.VectorConverter.convertToVector(velocity.first)
          )
          val secondDuration = floatVectorized.getDurationNanos(
            Float.VectorConverter.convertToVector(initial.second),
            Float.VectorConverter.convertToVector(target.second),
            Float.VectorConverter.convertToVector(velocity.second)
          )
          // The pair's animation ends only when both components finish: with 300 ms for first and
          // 500 ms for second the result is 500 ms, and past 300 ms the first component is still
          // queried with later play times.
          return maxOf(firstDuration, secondDuration)
        }

        /**
         * Evaluates the float spec at the same play time once per component and rebuilds a pair
         * from the two results before encoding it with the caller's converter.
         */
        override fun getValueFromNanos(
          playTimeNanos: Long,
          initialValue: V,
          targetValue: V,
          initialVelocity: V
        ): V {
          val initial = converter.convertFromVector(initialValue)
          val target = converter.convertFromVector(targetValue)
          val velocity = converter.convertFromVector(initialVelocity)
          val first = Float.VectorConverter.convertFromVector(
            floatVectorized
              .getValueFromNanos(
                playTimeNanos,
                Float.VectorConverter.convertToVector(initial.first),
                Float.VectorConverter.convertToVector(target.first),
                Float.VectorConverter.convertToVector(velocity.first)
              )
          )
          val second = Float.VectorConverter.convertFromVector(
            floatVectorized
              .getValueFromNanos(
                playTimeNanos,
                Float.VectorConverter.convertToVector(initial.second),
                Float.VectorConverter.convertToVector(target.second),
                Float.VectorConverter.convertToVector(velocity.second)
              )
          )
          return converter.convertToVector(FloatPair(first, second))
        }

        /**
         * Works like getValueFromNanos but asks the float spec for velocities, so the pair's
         * velocity at a given time holds each component's own velocity.
         */
        override fun getVelocityFromNanos(
          playTimeNanos: Long,
          initialValue: V,
          targetValue: V,
          initialVelocity: V
        ): V {
          val initial = converter.convertFromVector(initialValue)
          val target = converter.convertFromVector(targetValue)
          val velocity = converter.convertFromVector(initialVelocity)
          val first = Float.VectorConverter.convertFromVector(
            floatVectorized
              .getVelocityFromNanos(
                playTimeNanos,
                Float.VectorConverter.convertToVector(initial.first),
                Float.VectorConverter.convertToVector(target.first),
                Float.VectorConverter.convertToVector(velocity.first)
              )
          )
          val second = Float.VectorConverter.convertFromVector(
            floatVectorized
              .getVelocityFromNanos(
                playTimeNanos,
                Float.VectorConverter.convertToVector(initial.second),
                Float.VectorConverter.convertToVector(target.second),
                Float.VectorConverter.convertToVector(velocity.second)
              )
          )
          return converter.convertToVector(FloatPair(first, second))
        }
      }
    }
  }
}

/**
 * Animation whose values, velocities and duration are derived from a source animation
 * through the given transformers.
 */
private fun <S, D, VS : AnimationVector> convert(
  spec: AnimationSpec<S>,
  twoWayTransformer: (D, D, D, (S, S, S) -> S) -> D,
  durationTransformer: (D, D, D, (S, S, S) -> Long) -> Long,
  sourceConverter: TwoWayConverter<S, VS>
): AnimationSpec<D> = object : AnimationSpec<D> {

  // Vectorized once, with sourceConverter, when the wrapper spec is created; every vectorize call
  // on the wrapper reuses it.
  private val sourceVectorized = spec.vectorize(sourceConverter)

  override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<D, V>): VectorizedAnimationSpec<V> =
    object : VectorizedAnimationSpec<V> {
      override val isInfinite: Boolean
        get() = sourceVectorized.isInfinite

      // durationTransformer receives the start, target and velocity already decoded to D, plus a
      // callback that returns the source spec's duration for any triple of S values; it decides
      // how many source durations to request and how to combine them.
      override fun getDurationNanos(
        initialValue: V,
        targetValue: V,
        initialVelocity: V
      ): Long =
        durationTransformer(
          converter.convertFromVector(initialValue),
          converter.convertFromVector(targetValue),
          converter.convertFromVector(initialVelocity)
        ) { initialS, targetS, velocityS ->
          sourceVectorized
            .getDurationNanos(
              sourceConverter.convertToVector(initialS),
              sourceConverter.convertToVector(targetS),
              sourceConverter.convertToVector(velocityS)
            )
        }

      // twoWayTransformer splits the decoded D values into S triples, runs the callback for each,
      // and assembles the S results into a single D, which is then encoded with the caller's
      // converter.
      override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
      ): V {
        return converter.convertToVector(
          twoWayTransformer(
            converter.convertFromVector(initialValue),
            converter.convertFromVector(targetValue),
            converter.convertFromVector(initialVelocity)
          ) { initialS, targetS, velocityS ->
            sourceConverter
              .convertFromVector(
                sourceVectorized
                  .getValueFromNanos(
                    playTimeNanos,
                    sourceConverter.convertToVector(initialS),
                    sourceConverter.convertToVector(targetS),
                    sourceConverter.convertToVector(velocityS)
                  )
              )
          }
        )
      }

      // The same twoWayTransformer is reused here, but its callback returns source velocities
      // instead of positions, so it must combine velocities the way it combines values.
      override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
      ): V {
        val velocityVector =
          twoWayTransformer(
            converter.convertFromVector(initialValue),
            converter.convertFromVector(targetValue),
            converter.convertFromVector(initialVelocity)
          ) { initialS, targetS, velocityS ->
            sourceConverter
              .convertFromVector(
                sourceVectorized
                  .getVelocityFromNanos(
                    playTimeNanos,
                    sourceConverter.convertToVector(initialS),
                    sourceConverter.convertToVector(targetS),
                    sourceConverter.convertToVector(velocityS)
                  )
              )
          }

        return converter.convertToVector(velocityVector)
      }
    }
}

/**
 * Adapts a spec written for T into a spec for R using a pair of mapping functions, without
 * implementing a new vectorized spec.
 */
private fun <T, R> convert(
  spec: AnimationSpec<T>,
  forwards: (T) -> R,
  backwards: (R) -> T
): AnimationSpec<R> {
  return object : AnimationSpec<R> {
    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<R, V>): VectorizedAnimationSpec<V> {
      // Converts [V] -> [R] -> [T] and back again through [converter].
      val mappedConverter = object : TwoWayConverter<T, V> {
        // Decoding runs V to R through the caller's converter and then backwards to T, so the
        // source spec sees its own value type.
        override val convertFromVector: (V) -> T = { backwards(converter.convertFromVector(it)) }
        // Encoding runs forwards from T to R and then to V, so results come back in the vector
        // type of the R converter.
        override val convertToVector: (T) -> V = { converter.convertToVector(forwards(it)) }
      }
      // Vectorizing the original spec with the mapped converter yields a VectorizedAnimationSpec
      // over the R converter's vector type, so the source spec's timing and curve carry over
      // unchanged.
      return spec.vectorize(mappedConverter)
    }
  }
}
