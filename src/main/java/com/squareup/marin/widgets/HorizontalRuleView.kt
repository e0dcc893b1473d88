package com.squareup.marin.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * Helper class for programmatically rendering horizontal rules in a [HorizontalRuleListView].
 */
class HorizontalRuleView : View, HorizontalRule {

  /**
   * Constructor required for inflation from resources.
   * Whatever params you need to pass that you cannot wire up from a resource
   * are probably setters that a programmatic consumer would use.
   *
   * @param context  Activity.
   * @param attrs    Attributes.
   */
  constructor(
    context: Context,
    attrs: AttributeSet
  ) : super(context, attrs)

  /**
   * Constructor for programmatic consumption.
   *
   * @param context        Activity.
   * @param topPadding     Used to construct view, sets padding on top.
   * @param bottomPadding  Used to construct view, sets padding on bottom.
   */
  constructor(
    context: Context,
    topPadding: Int,
    bottomPadding: Int
  ) : super(context) {
    // Calls the two-argument overload below, which also sets minimumHeight.
    setPadding(topPadding, bottomPadding)
  }

  /**
   * Sets padding type attributes for top, bottom of the view.
   *
   * @param  topPadding   Vertical padding placed at the top of our view.
   * @param  bottomPadding   Vertical padding placed at the bottom of our view.
   */
  fun setPadding(
    topPadding: Int,
    bottomPadding: Int
  ) {
    // Horizontal padding is always zero. The top padding places the rule: with top 100 and
    // topPadding 8, getRulePosition returns 107; with topPadding 0 it clamps to 100.
    setPadding(0, topPadding, 0, bottomPadding)

    // add enough min height to see the divider line (1)
    minimumHeight = topPadding + bottomPadding + DIVIDER_HEIGHT
  }

  /**
   * No-op so child does not draw itself.
   *
   * @param canvas  Holds state attribute.
   */
  override fun draw(canvas: Canvas) {
    // Do Nothing
  }

  /**
   * Tells child not to draw itself.
   */
  override fun drawSelf(): Boolean = false

  /**
   * Specifies the vertical position at which to draw the horizontal rule.
   *
   * @return  Position that a rule should be placed above.
   */
  override fun getRulePosition(): Int = Math.max(top, top + paddingTop - 1)

  /**
   * Matches the one-pixel rect HorizontalRuleListView draws, so minimumHeight leaves room for it.
   */
  companion object {
    /**
     * Specifies the height of the horizontal rule in draw pixels.
     */
    const val DIVIDER_HEIGHT = 1
  }
}
