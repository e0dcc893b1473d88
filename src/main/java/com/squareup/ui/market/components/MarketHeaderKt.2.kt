package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.components.MarketHeader.SecondaryTitle
import com.squareup.ui.market.components.MarketHeader.TitleAccessory
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue

// Lays out the compact header: an optional eyebrow row, the title row and an
// optional subheading row.
@Composable
private fun CompactTitle(
  title: TextValue,
  titleAccessory: TitleAccessory?,
  secondaryTitle: SecondaryTitle?,
  eyebrowAccessory: TitleAccessory?,
  maxLines: Int,
  overflow: TextOverflow,
  titleTextIsVisible: Boolean,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier,
) {

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = CenterHorizontally
  ) {
    // Eyebrow row
    if (secondaryTitle is SecondaryTitle.Eyebrow || eyebrowAccessory != null) {
      // This row appears when either an Eyebrow secondary title or an eyebrowAccessory is given,
      // so an accessory alone still gets its own row above the title.
      Row(
        horizontalArrangement = Arrangement.spacedBy(space = style.layout.textHorizontalSpace.toComposeDp()),
        verticalAlignment = CenterVertically
      ) {
        // secondaryTitle holds one variant at a time, so the eyebrow and the subheading never
        // appear together.
        if (secondaryTitle is SecondaryTitle.Eyebrow) {
          // maxLines and overflow are shared with the title, but each label applies them
          // separately.
          MarketLabel(
            text = secondaryTitle.text,
            maxLines = maxLines,
            overflowMode = overflow,
            style =
              MarketLabelStyle(
                textStyle = style.subTextStyle,
                textColor = style.subTextColor,
                alignment = MarketTextAlignment.Center,
                transform = if (style.subTextAllCaps) MarketTextTransform.ALL_CAPS
                else MarketTextTransform.NONE
              ),
          )
        }

        // The accessory sits after the eyebrow text, separated by textHorizontalSpace.
        eyebrowAccessory?.Accessory()
      }
    }

    // Title row
    Row(
      horizontalArrangement = Arrangement.spacedBy(space = style.layout.textHorizontalSpace.toComposeDp()),
      verticalAlignment = CenterVertically
    ) {
      // The title label is composed even when titleTextIsVisible is false; only its marketId tag
      // and its semantics depend on the flag.
      MarketLabel(
        text = title,
        maxLines = maxLines,
        overflowMode = overflow,
        modifier = Modifier
          .then(if (titleTextIsVisible) Modifier.marketId(MarketHeaderId.TitleId) else Modifier)
          .run {
            // A hidden title is removed from the semantics tree
            if (!titleTextIsVisible) clearAndSetSemantics {} else this
          },
        style = style.titleTextLabelStyle(Header.TitleLayoutMode.COMPACT),
      )

      titleAccessory?.Accessory()
    }

    // subheading
    if (secondaryTitle is SecondaryTitle.Subheading) {
      // This row holds a single label, so it needs no spacing between children.
      Row(
        verticalAlignment = CenterVertically,
        horizontalArrangement = Arrangement.Start
      ) {
        MarketLabel(
          text = secondaryTitle.text,
          maxLines = maxLines,
          overflowMode = overflow,
          style = MarketLabelStyle(
            textStyle = style.subTextStyle,
            textColor = style.subTextColor,
            alignment = MarketTextAlignment.Center,
            transform = if (style.subTextAllCaps) MarketTextTransform.ALL_CAPS
            else MarketTextTransform.NONE
          ),
        )
      }
    }
  }
}
