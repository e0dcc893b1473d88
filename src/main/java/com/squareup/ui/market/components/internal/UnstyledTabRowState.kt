package com.squareup.ui.market.components.internal

/**
 * Definition for providing information on how the [UnstyledTabRow] is rendered.
 */
internal interface UnstyledTabRowState {
  /**
   * The number of tabs in the tab row
   */
  val tabCount: Int

  /**
   * The index of the tab we expect to scroll into view
   */
  val tabToKeepInViewHint: Float

  /** Returns the bounds of the tab at [tab]. */
  fun getTabBounds(tab: Int): FloatPair

  /**
   * Takes the bounds of every tab, of the type that getTabBounds returns for a single tab.
   */
  fun updateTabBounds(bounds: FloatPairArray)
}
