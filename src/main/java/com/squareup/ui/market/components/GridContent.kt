package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.internal.GridScaffoldScope

/**
 * The cells of a [com.squareup.ui.market.components.internal.GridScaffold], as an object: invoked
 * with the scaffold's [GridScaffoldScope], it places each child with `cell`.
 */
internal interface GridContent {
  @Composable
  operator fun invoke(scope: GridScaffoldScope)
}
