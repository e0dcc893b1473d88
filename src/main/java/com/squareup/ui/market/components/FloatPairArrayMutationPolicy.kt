/*
 * Snapshot policy comparing FloatPairArray state values by contents, so writing an equal copy is
 * not a change.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.SnapshotMutationPolicy
import com.squareup.ui.market.components.internal.FloatPairArray

internal object FloatPairArrayMutationPolicy : SnapshotMutationPolicy<FloatPairArray> {
  override fun equivalent(
    a: FloatPairArray,
    b: FloatPairArray
  ) = a.contentEquals(b)

  /**
   * Uses the default merge, leaving conflicting writes unmerged.
   */
  override fun merge(
    previous: FloatPairArray,
    current: FloatPairArray,
    applied: FloatPairArray
  ): FloatPairArray? = super.merge(previous, current, applied)
}
