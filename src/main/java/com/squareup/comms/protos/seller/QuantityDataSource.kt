/*
 * Maps the wire numbers 0 and 1 to the two ways a quantity is obtained, and ADAPTER reads and
 * writes those numbers as proto2 enum values.
 */
package com.squareup.comms.protos.seller

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class QuantityDataSource(
  override val value: Int
) : WireEnum {
  /**
   * Quantity was manually entered
   */
  MANUALLY_ENTERED(0),

  /**
   * Quantity was read from a connected scale
   */
  CONNECTED_SCALE(1);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QuantityDataSource> = object : EnumAdapter<QuantityDataSource>(
        QuantityDataSource::class, Syntax.PROTO_2, MANUALLY_ENTERED) {
      override fun fromValue(value: Int): QuantityDataSource? = QuantityDataSource.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): QuantityDataSource? = when (value) {
      0 -> MANUALLY_ENTERED
      1 -> CONNECTED_SCALE
      else -> null
    }
  }
}
