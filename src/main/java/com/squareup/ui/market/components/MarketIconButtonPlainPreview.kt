package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

@Composable
@MarketPreview
private fun MarketIconButtonPlainPreview() {
  SquareTheme {
    // onClick is remembered so recomposition reuses one lambda; no style or modifier is passed, so
    // defaults apply.
    MarketIconButton(
      onClick = remember { {} },
      contentDescription = "Back",
      painter = { previewBackButtonIcon },
    )
  }
}
