package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

/**
 * A preview of a [MarketIconButton] demonstrating the use of an identical scale.
 *
 * The style is a copy of the stylesheet's icon button style with its scale set to [identical].
 */
@Preview
@Composable
internal fun MarketIconButtonPreview14() {
  // Built from the same base style as MarketIconButtonPreview13, so the only difference between
  // the two is the scale, identical here.
  val style = MarketContext.marketStylesheet().iconButtonStyle().copy(
    scale = identical,
  )

  MarketIconButton(
    contentDescription = "Back",
    onClick = {},
    style = style,
    painter = { previewBackButtonIcon },
  )
}
