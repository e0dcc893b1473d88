package com.squareup.noho.utils

import android.view.View
import com.squareup.noho.Edge
import com.squareup.noho.NohoConstraintLayout
import com.squareup.noho.NohoLinearLayout

/**
 * Sets edges around this view or unregister it from edges list.
 *
 * The value is constant representing one or more edges, like [Edge.ALL] or
 * [Edge.LEFT].
 */
internal fun View.setBorders(@Edge borders: Int) {
  // updatedParams is the view's own layoutParams, so setEdges changes them in place. Assigning
  // them back goes through setLayoutParams, which makes the view lay out again with the new edges.
  val updatedParams = layoutParams
  if (updatedParams is NohoConstraintLayout.DividerConstraintLayoutParams) {
    val params =
        layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
    updatedParams.edges = borders
    layoutParams = updatedParams
    layoutParams = params
  } else if (updatedParams is NohoLinearLayout.DividerLinearLayoutParams) {
    val params =
        layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
    updatedParams.edges = borders
    layoutParams = updatedParams
    layoutParams = params
  } else check(false) {
    "Parent must be NohoConstraintLayout or NohoLinearLayout."
  }
}
