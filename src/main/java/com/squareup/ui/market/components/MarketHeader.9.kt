package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue

// The large title layout stacks an optional eyebrow row, the main title row and an
// optional subheading row.
@Composable private fun LargeTitle(
  title : TextValue,
  titleAccessory : MarketHeader.TitleAccessory?,
  secondaryTitle : MarketHeader.SecondaryTitle?,
  eyebrowAccessory : MarketHeader.TitleAccessory?,
  verticalSpacing : Dp,
  maxLines : Int,
  overflow : TextOverflow,
  titleTextIsVisible : Boolean,
  style : MarketHeaderStyle,
  modifier : Modifier = Modifier,
) {
  Column(modifier = modifier) {
    // The eyebrow row shows when there is eyebrow text or an eyebrow accessory.
    if (secondaryTitle is MarketHeader.SecondaryTitle.Eyebrow || eyebrowAccessory != null) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(style.layout.textHorizontalSpace.toComposeDp()),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The eyebrow row may hold only the accessory, with no label.
        if (secondaryTitle is MarketHeader.SecondaryTitle.Eyebrow) {
          MarketLabel(
            secondaryTitle.text,
            maxLines = maxLines,
            overflow = overflow,
            style = MarketLabelStyle(
              textStyle = style.subTextStyle,
              textColor = style.subTextColor,
              textTransform = if (style.subTextAllCaps) MarketTextTransform.ALL_CAPS else MarketTextTransform.NONE,
            ),
          )
        }
        eyebrowAccessory?.Accessory()
      }
      // The gap sits inside the eyebrow branch, so without an eyebrow row the title starts at the
      // top with no leading space.
      Spacer(Modifier.height(verticalSpacing))
    }

    Row(
      horizontalArrangement = Arrangement.spacedBy(style.layout.textHorizontalSpace.toComposeDp()),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // weight with fill = false lets a long title shrink so the accessory keeps its room, yet a
      // short title claims no extra width, so the accessory sits right after the text. The
      // marketId tag is attached only when titleTextIsVisible is true.
      MarketLabel(
        title,
        modifier = Modifier
          .then(if (titleTextIsVisible) Modifier.marketId(MarketHeaderId.TitleId) else Modifier)
          .weight(1f, fill = false),
        maxLines = maxLines,
        overflow = overflow,
        style = style.titleTextLabelStyle(Header.TitleLayoutMode.LARGE),
      )
      titleAccessory?.Accessory()
    }

    // secondaryTitle holds one value, so a subheading and eyebrow text never both show, though an
    // eyebrow accessory can appear above a subheading.
    if (secondaryTitle is MarketHeader.SecondaryTitle.Subheading) {
      Spacer(Modifier.height(verticalSpacing))
      Row(verticalAlignment = Alignment.CenterVertically) {
        MarketLabel(
          secondaryTitle.text,
          maxLines = maxLines,
          overflow = overflow,
          style = MarketLabelStyle(
            textStyle = style.subTextStyle,
            textColor = style.subTextColor,
            textTransform = if (style.subTextAllCaps) MarketTextTransform.ALL_CAPS else MarketTextTransform.NONE,
          ),
        )
      }
    }
  }
}
