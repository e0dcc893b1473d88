/*
 * Extends a Compose ColumnScope by delegation, so dialog header content can use column modifiers
 * directly and also call DefaultHeader. DefaultHeader draws a full-width column with an optional
 * radial loading meter above a header label, styled by a MarketDialogContentStyle.
 */
package com.squareup.ui.market.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.LoadingState
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketProgressMeter
import com.squareup.ui.market.components.MeterType
import com.squareup.ui.market.components.progressMeterStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDialogContentStyle
import com.squareup.ui.market.text.TextValue

/** A [ColumnScope] for dialog headers that also offers a prebuilt default header. */
class HeaderDialogScope(
  private val columnScope: ColumnScope
) : ColumnScope by columnScope {
  /**
   * When no style is passed, the default is read from the current MarketContext stylesheet during
   * composition.
   */
  @Composable
  fun DefaultHeader(
    headerTextValue: TextValue,
    modifier: Modifier = Modifier,
    loading: LoadingState? = null,
    style: MarketDialogContentStyle = MarketContext.marketStylesheet().dialogContentStyle()
  ) {
    Column(
      modifier = modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      if (loading != null) {
        // Takes the stylesheet's progress meter style and replaces only its radial style with the
        // dialog's loadingIndicatorStyle.
        MarketProgressMeter(
          type = MeterType.Radial(loading),
          contentDescription = "Loading",
          style = MarketContext.marketStylesheet().progressMeterStyle()
            .copy(radialProgressMeterStyle = style.loadingIndicatorStyle)
        )
        // The 16dp gap is added only when the meter is shown, so without loading the label starts
        // at the top.
        Spacer(Modifier.height(16.dp))
      }

      // Long header text is cut off at style.headerMaxLines lines.
      MarketLabel(
        headerTextValue,
        maxLines = style.headerMaxLines,
        style = style.headerLabelStyle
      )
    }
  }
}
