package com.squareup.ui.market.components.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDialogContentStyle
import kotlinx.collections.immutable.toImmutableList

/**
 * Delegates ColumnScope so footer content keeps column modifiers.
 */
class FooterDialogScope internal constructor(
  private val columnScope: ColumnScope
) : ColumnScope by columnScope {
  @Composable
  fun DefaultButtonGroup(
    modifier: Modifier = Modifier,
    primaryButtonData: MarketButtonGroup.ButtonData? = null,
    secondaryButtonData: MarketButtonGroup.ButtonData? = null,
    ternaryButtonData: MarketButtonGroup.ButtonData? = null,
    style: MarketDialogContentStyle = MarketContext.marketStylesheet().dialogContentStyle()
  ) {
    // Null slots are dropped but order is kept: primary, secondary, ternary. The ternary button
    // gets the TERTIARY rank. With all three null, the group is empty.
    val buttons = listOfNotNull(
      primaryButtonData?.ensureStyled(Button.Rank.PRIMARY),
      secondaryButtonData?.ensureStyled(Button.Rank.SECONDARY),
      ternaryButtonData?.ensureStyled(Button.Rank.TERTIARY),
    ).toImmutableList()

    MarketButtonGroup(
      buttons = buttons,
      modifier = modifier.fillMaxWidth(),
      // Exactly two buttons share a row; any other count is stacked.
      arrangement = when (buttons.size) {
        // Only non-null buttons count, so primary plus ternary without secondary also share a row.
        2 -> MarketButtonGroup.RowArrangement.fluid
        else -> MarketButtonGroup.StackArrangement
      },
      style = style.buttonGroupStyle
    )
  }
}
