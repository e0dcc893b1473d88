package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle

/**
 * A group of text links laid out in a row with separators between them.
 */
object MarketTextLinkGroup {

  /**
   * Describes how [MarketTextLinkGroup] should arrange items when they do not fit on a single line.
   *
   * @property[Stack] Items will be stacked in a vertical list, aligned according to [alignment].
   */
  sealed class ArrangementOverflow {
    /**
     * Only overflow mode so far; the exhaustive `when` in the measure policy must gain a branch
     * for any new subclass.
     */
    data class Stack(val alignment: HorizontalAlignment) :
      ArrangementOverflow()
  }

  /**
   * Describes how element in the arrangement of [ArrangementOverflow.Stack] should be aligned
   * horizontally.
   */
  enum class HorizontalAlignment {
    /**
     * Start and End are applied through placeRelative, so they swap sides in right-to-left
     * layouts.
     */
    Start,
    End
  }

  /**
   * A text link shown in [MarketTextLinkGroup].
   */
  internal data class TextLinkData(
    val text: String,
    val onClick: () -> Unit,
    val style: MarketTextLinkStyle,
    val enabled: Boolean = true
  ) {

    @Composable
    internal fun Content(modifier: Modifier = Modifier) {
      MarketTextLink(
        modifier = modifier,
        text = text,
        onClick = onClick,
        isEnabled = enabled,
        style = style
      )
    }
  }
}
