/*
 * A selection callback that takes the set of chosen options and does nothing with it.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.ImmutableSet

internal object MarketDropdownContentIgnoredSelection : Function1<ImmutableSet<TextValue>, Unit> {
  override fun invoke(it: ImmutableSet<TextValue>) {
  }
}
