package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.state.MarketFieldState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * Compose renders one preview for each value that PreviewLabelParameterProvider yields, so every
 * label variant shows up here.
 */
@Composable
@Preview
fun MarketTextFieldPreviewDoublePadding(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String,
) = MarketPreviewWrapper(previewMarketThemes()) {
  // The 8.dp padding places the field inside an already padded parent, so this preview shows any
  // padding the field adds on top of its container's.
  Column(
    modifier = Modifier.padding(8.dp)
  ) {
    // The change callback discards updates and the state is a constant, so the field keeps showing
    // "Input".
    PreviewMarketTextField(
      label = label,
      fieldState = MarketFieldState(text = "Input"),
      onFieldStateChange = {},
      enabled = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle,
    )
  }
}

@Composable
@Preview
fun MarketTextFieldPreviewCustomStyle(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String,
) = MarketPreviewWrapper(previewMarketThemes()) {
  // Only the background style is replaced. Magenta primary and yellow error, both with 20.mdp
  // corners, make each state easy to tell apart from the theme default.
  PreviewMarketTextField(
    label = label,
    fieldState = MarketFieldState(text = "Input"),
    onFieldStateChange = {},
    enabled = true,
    style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle.copy(
      fieldStyle = MarketContext.marketStylesheet().fieldStyles.textFieldStyle.fieldStyle.copy(
        backgroundStyle = MarketFieldStyle.BackgroundStyle(
          primary = RectangleStyle(
            shape = MarketRoundedCornerShape(20.mdp),
            stateColors = MarketStateColors(MarketColor(Color.Magenta.toArgb())),
          ),
          error = RectangleStyle(
            shape = MarketRoundedCornerShape(20.mdp),
            stateColors = MarketStateColors(MarketColor(Color.Yellow.toArgb())),
          )
        )
      )
    )
  )
}
