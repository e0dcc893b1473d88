package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.text.TextValue

// Top content of the large header: the large title, an optional compact title that fades in
// with the given visibility, and the navigation scaffold around them.
@Composable
private fun MarketHeaderLargeTopContent(
  leadingAccessory: MarketHeader.LeadingAccessory,
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory,
  secondaryTitle: MarketHeader.SecondaryTitle,
  eyebrowAccessory: MarketHeader.TitleAccessory,
  maxLines: Int,
  overflow: TextOverflow,
  trailingAccessory: MarketHeader.TrailingAccessory,
  hasBottomTitle: Boolean,
  animatedTopTitleVisibility: () -> Float,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier
) {
  val leadingAccessoryOrContent = leadingAccessoryOr(leadingAccessory, style) {
    LargeTitle(
        title,
        titleAccessory,
        secondaryTitle,
        eyebrowAccessory,
        0.dp,
        maxLines,
        overflow,
        true,
        style
    )
  }
  // A compact top title exists only when a bottom title is present. Otherwise the slot stays null.
  val topTitle: (@Composable () -> Unit)? = if (hasBottomTitle) {
    {
      // The visibility lambda is called here inside the slot, not when the header is built, so
      // each composition of the compact title reads the current fade value.
      val mod = Modifier.alpha(animatedTopTitleVisibility())
      // The compact title counts as shown only once it is fully faded in.
      val isFullyVisible = animatedTopTitleVisibility() == 1f
      // The compact title is held to one line whatever maxLines says; only overflow carries over.
      CompactTitle(
          title,
          titleAccessory,
          secondaryTitle,
          eyebrowAccessory,
          1,
          overflow,
          isFullyVisible,
          style,
          mod
      )
    }
  } else {
    null
  }
  // The trailing gap follows the same choice: topTextHorizontalSpace with the top title,
  // textHorizontalSpace without it.
  val trailingSpaceBetweenTrailingAccessory = if (hasBottomTitle) {
    style.layout.topTextHorizontalSpace.toComposeDp()
  } else {
    style.layout.textHorizontalSpace.toComposeDp()
  }
  MarketNavigationHeaderScaffold(
      modifier,
      leadingAccessoryOrContent,
      topTitle,
      trailingAccessoryOrNull(
          trailingAccessory,
          trailingSpaceBetweenTrailingAccessory,
          style
      ),
      style
  )
}
