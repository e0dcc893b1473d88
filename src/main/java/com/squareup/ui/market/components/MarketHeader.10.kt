package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.text.TextValue

// Private helpers that draw a header's paragraph label, its optional leading and
// trailing accessories, and pick the label style for a title layout mode.

@Composable
private fun Paragraph(paragraph: TextValue, style: MarketHeaderStyle) {
  MarketLabel(
    paragraph,
    style = MarketLabelStyle(style.paragraphTextStyle, style.paragraphTextColor)
  )
}

@Composable
private fun leadingAccessoryOr(
  leadingAccessory: MarketHeader.LeadingAccessory?,
  style: MarketHeaderStyle,
  alternateContent: (@Composable () -> Unit)?
): (@Composable () -> Unit)? = when {
  // A non-null leading accessory always wins and alternateContent is dropped. If both are null,
  // the slot is null.
  leadingAccessory != null -> ({
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      leadingAccessory.Accessory()
      // The spacer follows the accessory, so the gap falls between it and the header text. Its
      // width comes from the style's topTextHorizontalSpace rather than from a caller value.
      Spacer(Modifier.width(style.layout.topTextHorizontalSpace.toComposeDp()))
    }
  })
  else -> alternateContent
}

@Composable
private fun trailingAccessoryOrNull(
  trailingAccessory: MarketHeader.TrailingAccessory?,
  horizontalSpacing: Dp,
  style: MarketHeaderStyle
): (@Composable () -> Unit)? = trailingAccessory?.let {
  // At this point we know the accessory isn't null
  {
    Row(
      horizontalArrangement = Arrangement.End,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The spacer comes before the accessory, so the gap stays on the text side while
      // Arrangement.End keeps the accessory at the end.
      Spacer(Modifier.width(horizontalSpacing))
      trailingAccessory.Accessory(style)
    }
  }
}

/**
 * Both modes share textColor and differ only in text style. This exhaustive when needs a branch
 * for any new mode.
 */
private fun MarketHeaderStyle.titleTextLabelStyle(titleLayoutMode: Header.TitleLayoutMode) =
  when (titleLayoutMode) {
    Header.TitleLayoutMode.COMPACT -> MarketLabelStyle(compactTextStyle, textColor)
    Header.TitleLayoutMode.LARGE -> MarketLabelStyle(textStyle, textColor)
  }
