package com.squareup.util

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ScrollView

/**
 * Smoothly scrolls this ScrollView to the top of the given [view].
 * [view] must be a descendant somewhere inside of this ScrollView.
 */
fun ScrollView.scrollToView(view: View) {
  val childOffset = Point()
  val parent = view.parent
  // The walk starts at the parent and adds each level's left and top. Only y is used to scroll.
  getDeepChildOffset(this, parent, view, childOffset)
  smoothScrollTo(0, childOffset.y)
}

/*
 * Adds the offset of [child] within [mainParent] to [accumulatedOffset], walking up the
 * view hierarchy until [mainParent] is reached.
 */
private fun getDeepChildOffset(
  mainParent: ViewGroup,
  parent: ViewParent,
  child: View,
  accumulatedOffset: Point
) {
  // If [mainParent] is never reached, the walk meets a non-ViewGroup or null parent and the cast
  // throws.
  val parentGroup = parent as ViewGroup
  accumulatedOffset.x += child.left
  accumulatedOffset.y += child.top
  if (parentGroup == mainParent) {
    return
  }
  getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
}
