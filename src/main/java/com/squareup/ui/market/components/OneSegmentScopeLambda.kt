/*
 * Segment builder that adds one icon segment labeled "One", with no badge.
 */
package com.squareup.ui.market.components

val OneSegmentScopeLambda: MarketSegmentScope.() -> Unit = {
  icon(
    contentDescription = "One",
    painter = SquareIconLambda,
    onClick = OneNoopLambda
  )
}
