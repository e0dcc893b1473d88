package com.squareup.ui.market.components

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.theme.styles.MarketTableStyle
import kotlinx.collections.immutable.ImmutableList

/**
 * The content scope of a [MarketTable]: its rows lay out [columns] columns, sized by
 * [cellWeights], in [style].
 */
@Immutable
public class MarketTableScope internal constructor(
  public val columns: Int,
  public val style: MarketTableStyle,
  public val cellWeights: ImmutableList<CellWeight>,
)

/** The scope of a header row's cells. */
public object MarketTableHeaderRowScope

/** The scope of a data row's cells. */
public object MarketTableBodyRowScope
