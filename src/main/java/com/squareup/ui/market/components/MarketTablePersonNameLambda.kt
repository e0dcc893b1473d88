/*
 * Maps a table row's person to its name and ignores the row index; the result is typed as Any.
 */
package com.squareup.ui.market.components

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object MarketTablePersonNameLambda : Lambda<Any>(
  2
),
  Function2<Int, MarketTablePerson, Any> {
  override fun invoke(
    index: Int,
    item: MarketTablePerson
  ): Any {
    return item.name
  }
}
