/*
 * Align pass state: used keeps the largest item size seen, totalSpace the parent's.
 */
package com.squareup.ui.market.layout

class AlignArrangerState(
  override var used: Int = 0,
  var totalSpace: Int = 0
) : ArrangerState
