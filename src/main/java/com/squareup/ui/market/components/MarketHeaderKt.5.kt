package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewBackButtonIcon
import com.squareup.ui.preview.data.preview.previewMarketThemes

// Shows the header once plain and once with a back button, each followed by a gray divider.
@Composable
private fun CommonHeaderPreview(
  title: String,
  titleLayoutMode: Header.TitleLayoutMode,
  secondaryTitle: MarketHeader.SecondaryTitle? = null,
  paragraph: String? = null
) {
  MarketPreviewWrapper(
    previewDecorators = arrayOf(previewMarketThemes()),
  ) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      MarketHeader(
        title = title,
        titleLayoutMode = titleLayoutMode,
        secondaryTitle = secondaryTitle,
        paragraph = paragraph
      )
      // The divider is one dp tall and as wide as the column, marking where the plain header ends.
      Spacer(
        modifier = Modifier
          .height(1.dp)
          .fillMaxWidth()
          .background(Color.Gray)
      )
      // This call repeats every argument of the first header, so only the leading accessory
      // differs between the two. The remember call keeps one no-op click lambda across
      // recompositions instead of creating a new one each time.
      MarketHeader(
        title = title,
        titleLayoutMode = titleLayoutMode,
        secondaryTitle = secondaryTitle,
        paragraph = paragraph,
        leadingAccessory = MarketHeader.LeadingAccessory.IconButton(
          icon = previewBackButtonIcon,
          onClick = remember { {} },
          contentDescription = ""
        )
      )
      // This divider repeats the first so both variants end the same way.
      Spacer(
        modifier = Modifier
          .height(1.dp)
          .fillMaxWidth()
          .background(Color.Gray)
      )
    }
  }
}
