package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewBackButtonIcon
import com.squareup.ui.preview.data.preview.previewMarketThemes

// Preview that lays out several header variants with back buttons and trailing
// button groups in a scrollable column, separated by gray dividers.
@Composable
private fun CommonButtonPreview(
  title: String,
  titleLayoutMode: Header.TitleLayoutMode,
  secondaryTitle: MarketHeader.SecondaryTitle? = null,
  paragraph: String? = null,
) {
  // The whole column is wrapped once for the themes returned by previewMarketThemes().
  MarketPreviewWrapper(previewMarketThemes()) {
    // Vertical scrolling keeps every variant reachable when long titles or paragraphs push the
    // stack past the preview height.
    Column(
      modifier = Modifier.verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.Top
    ) {
      // This variant has no leading accessory, for comparison with the back-button variants below.
      MarketHeader(
        title = title,
        titleLayoutMode = titleLayoutMode,
        secondaryTitle = secondaryTitle,
        paragraph = paragraph,
        trailing = MarketHeader.TrailingAccessory.ButtonGroup { }
      )
      // A 1dp full-width gray spacer serves as a divider so the bounds of adjacent headers are
      // visible.
      Spacer(
        modifier = Modifier
          .height(1.dp)
          .fillMaxWidth()
          .background(color = Color.Gray)
      )
      MarketHeader(
        title = title,
        titleLayoutMode = titleLayoutMode,
        secondaryTitle = secondaryTitle,
        paragraph = paragraph,
        leading = MarketHeader.LeadingAccessory.IconButton(previewBackButtonIcon, {}, ""),
        trailing = MarketHeader.TrailingAccessory.ButtonGroup { }
      )
      Spacer(
        modifier = Modifier
          .height(1.dp)
          .fillMaxWidth()
          .background(color = Color.Gray)
      )
      MarketHeader(
        title = title,
        titleLayoutMode = titleLayoutMode,
        secondaryTitle = secondaryTitle,
        paragraph = paragraph,
        leading = MarketHeader.LeadingAccessory.IconButton(previewBackButtonIcon, {}, ""),
        trailing = MarketHeader.TrailingAccessory.ButtonGroup { }
      )
      Spacer(
        modifier = Modifier
          .height(1.dp)
          .fillMaxWidth()
          .background(color = Color.Gray)
      )
      // Unlike the variants above, this one passes an explicit end-aligned row arrangement whose
      // overflow collapses into an ellipsis dropdown, with the OverFlowAll policy.
      MarketHeader(
        title = title,
        titleLayoutMode = titleLayoutMode,
        secondaryTitle = secondaryTitle,
        paragraph = paragraph,
        leading = MarketHeader.LeadingAccessory.IconButton(previewBackButtonIcon, {}, ""),
        trailing = MarketHeader.TrailingAccessory.ButtonGroup(
          MarketButtonGroup.RowArrangement.alignEnd.overflow(
            MarketButtonGroup.ArrangementOverflow.Ellipsis(
              MarketPopoverType.DROPDOWN,
              MarketButtonGroup.OverflowPolicy.OverFlowAll
            )
          )
        ) { }
      )
    }
  }
}
