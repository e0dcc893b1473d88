/*
 * Extension functions on Android views: they walk up the parent chain to test for or find
 * ancestors, show or hide the soft keyboard through InputMethodManager, move accessibility focus,
 * and copy model paddings onto chosen sides. Each works on its receiver alone and shares no state
 * with the others.
 */
package com.squareup.ui.market.ui.extensions

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager

import com.squareup.ui.market.core.dimension.MarketSides
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Returns true if this is a descendant of [parentView].
 *
 * Returns false if this view is parent itself.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun View.isDescendantOf(
  parentView: View
): Boolean {
  // A view with no parent is never a descendant, and the walk starts at the parent, so the view
  // itself never matches.
  parent ?: return false
  var ancestor = parent
  while (ancestor != null) {
    // The check is by identity, so only that exact instance counts.
    if (ancestor === parentView) return true
    ancestor = ancestor.parent
  }
  return false
}

/** Shows or hides the soft keyboard for the attached window through this [View]  */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun View.showSoftKeyboard(
  show: Boolean = true
) {
  // If the service lookup yields null, neither branch does anything.
  val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
  if (show) {
    imm?.showSoftInput(this, 0)
  } else {
    imm?.hideSoftInputFromWindow(windowToken, 0)
  }
}

/** Hides the soft keyboard for the attached window through this [View]  */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun View.hideSoftKeyboard() = showSoftKeyboard(false)

/**
 * Moves accessibility focus to this view, then sends a selected event so accessibility services
 * report it.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun View.requestAccessibilityFocus() {
  this.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
  this.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
}

/**
 * The search starts at the parent, not at this view, and stops at the first ancestor that is not a
 * View. With the default condition it returns the nearest ancestor of type T, or null.
 */
inline fun <reified T> View.findAncestor(
  condition: (T) -> Boolean = { true }
): T? {
  var currentView: View? = this
  while (currentView != null) {
    currentView = currentView.parent as? View
    if (currentView is T && condition(currentView)) return currentView
  }
  return null
}

/**
 * Horizontal sides replace left and right, and vertical sides replace top and bottom. Other sides
 * keep their current padding, e.g. horizontal only with current padding 4/8/4/8 keeps top and
 * bottom at 8. Each side applied must be non-null.
 */
fun View.applyPaddings(
  paddings: FourDimenModel,
  applyTo: MarketSides
) {
  val left = if (applyTo.horizontally) paddings.left(context)!!.toOffset(context) else paddingLeft
  val top = if (applyTo.vertically) paddings.top!!.toOffset(context) else paddingTop
  val right = if (applyTo.horizontally) paddings.right(context)!!.toOffset(context) else paddingRight
  val bottom = if (applyTo.vertically) paddings.bottom!!.toOffset(context) else paddingBottom
  return setPadding(
    left,
    top,
    right,
    bottom
  )
}
