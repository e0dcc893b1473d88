/*
 * Snapshot state treats two arrays as equivalent when every packed long matches, so writing
 * identical contents records no change.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.SnapshotMutationPolicy

/**
 * A [SnapshotMutationPolicy] for [FloatPairArray].
 */
internal object FloatPairArrayMutationPolicy : SnapshotMutationPolicy<FloatPairArray> {
  override fun equivalent(
    a: FloatPairArray,
    b: FloatPairArray
  ): Boolean {
    return a.contentEquals(b)
  }
}
