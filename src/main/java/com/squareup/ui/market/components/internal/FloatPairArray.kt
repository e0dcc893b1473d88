/*
 * Holds FloatPair values as their packed Longs in a LongArray. get and set convert between the two
 * forms, while equality and copying work directly on the raw longs.
 */
package com.squareup.ui.market.components.internal

/**
 * An inlined [Array] of [FloatPair] to avoid auto-boxing them.
 *
 * Each float pair is packed into a single long.
 */
@JvmInline
internal value class FloatPairArray private constructor(private val packedArray: LongArray) {

  constructor(size: Int) : this(LongArray(size))

  constructor(
    size: Int,
    init: (Int) -> FloatPair
  ) : this(LongArray(size) { init(it).packed })

  val size: Int
    get() = packedArray.size

  operator fun get(index: Int): FloatPair {
    val fp = packedArray[index]
    return FloatPair(fp)
  }

  operator fun set(
    index: Int,
    value: FloatPair
  ) {
    packedArray[index] = value.packed
  }

  /**
   * The comparison is bitwise for each element, so pairs with matching NaN bits are equal, and 0f
   * differs from -0f.
   */
  fun contentEquals(other: FloatPairArray): Boolean {
    return packedArray.contentEquals(other.packedArray)
  }

  fun copyOf(): FloatPairArray {
    return FloatPairArray(packedArray.copyOf())
  }

  /**
   * Copies the whole array into destination starting at index 0, and throws if destination is
   * shorter. It returns this, not destination.
   */
  fun copyInto(destination: FloatPairArray): FloatPairArray {
    packedArray.copyInto(destination.packedArray)
    return this
  }

  fun toList(): List<FloatPair> {
    return packedArray.map { FloatPair(it) }
  }

  override fun toString(): String {
    return packedArray
      .joinToString(prefix = "floatPairArrayOf(", postfix = ")", transform = {
        val pair = FloatPair(it)
        "${pair.first}, ${pair.second}"
      })
  }
}
