/*
 * Renders a closed MarketDropdownButton preview whose style starts from
 * previewNoMinWidthToHeightScaling and overrides only the layout width and height with fixed DP
 * sizes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketDropdownButton.DropdownState
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FixedDimen.Unit.DP

internal object ButtonWithCustomLayoutPreview : @Composable () -> Unit {
  /**
   * The nested copy calls keep every other field of the base style and its layout style, replacing
   * only width with 48 dp and height with 8 dp.
   */
  @Composable override fun invoke() =
    MarketDropdownButton(
      text = "Button",
      dropdownState = DropdownState.Closed,
      onClick = {},
      onDismiss = {},
      style = previewNoMinWidthToHeightScaling.let { baseStyle ->
        baseStyle.copy(
          layoutStyle = baseStyle.layoutStyle.copy(
            width = FixedDimen(48, DP),
            height = FixedDimen(8, DP),
          )
        )
      },
      dropdownContent = previewDropdownContent,
    )
}
