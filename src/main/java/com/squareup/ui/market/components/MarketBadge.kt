/*
 * Provides badges for Market components in two forms: a modifier path, and deprecated composables
 * that draw the badge themselves. In the modifier path, marketBadge resolves the label text and
 * style into a MarketBadgeElement, and marketBadgeLocationHint supplies an offset lambda for
 * placing it. In the deprecated path, BadgedContent lays out a wrapped child with
 * MarketCircularBadge at its top-end corner, while the standalone overloads draw
 * MarketCircularBadge alone. MarketCircularBadge sizes a circle or pill from the label's intrinsic
 * size, colours it by urgency through backgroundColorFor and tags it with an id chosen by the
 * badge kind.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketBadgeId
import com.squareup.ui.market.core.components.properties.Badge
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketBadgeStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.applyTo
import com.squareup.ui.market.theme.styles.toComposeTextStyle
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import kotlinx.collections.immutable.persistentListOf
import kotlin.math.max

/**
 * 针对一个组件应用 [badgeValue]。 [badgeValue] 是当前状态的描述
 * 您需要定制的指示符。
 *
 * ```
 * MarketIconButton(
 *    iconValue = AnyIconValue,
 *    modifier = Modifier.marketBadge(notificationState)
 * ) {
 *      // click handler
 * }
 * ```
 */
@Composable
public fun Modifier.marketBadge(
  badgeValue: BadgeValue,
  style: MarketBadgeStyle = MarketContext.marketStylesheet().badgeStyle
): Modifier {
  val labelStyle = style.labelStyle.toComposeTextStyle()
  // The style's text transform is applied to the badge's text here, so the element receives the
  // final label string alongside the raw badgeValue and style.
  val badgeText = style.labelStyle.textTransform.applyTo(badgeValue.toTextValue().value)

  return this.then(
      MarketBadgeElement(
          badgeValue = badgeValue,
          style = style,
          labelStyle = labelStyle,
          badgeLabelText = badgeText,
      )
  )
}

/**
 * 控制徽章放置在应用它的组件内部的位置。
 *
 * - 偏移是一个 lambda，它采用您的组件的大小并返回一个偏移量，然后将徽章放置在其中。
 *
 * 此修饰符应同时应用于装饰元素和 [marketBadge]。
 *
 * ```
 * MarketIconButton(
 *   iconValue = AnyIconValue,
 *   modifier = Modifier
 *      .marketBadge(notificationState)
 *      .marketBadgeLocationHint { Offset(it.width - badgeWidth / 2f, -badgeWidth / 2f) }
 * )
 * ```
 */
public fun Modifier.marketBadgeLocationHint(offset: (Size) -> Offset): Modifier {
  // Not composable, so the offset lambda can read only what it captures; the previews capture
  // LocalDensity outside the lambda to convert dp to pixels inside it.
  return this.then(MarketBadgeLocationHintElement(offset))
}

/**
 *  将 [TextValue] 内容映射到 [BadgeValue] 的便捷函数
 */
@Composable public fun badgeValueFromText(textValue: TextValue): BadgeValue {
  // An empty string becomes a text-less Indication dot rather than a Text badge with an empty
  // label.
  return if (textValue.value.isEmpty()) BadgeValue.Indication() else BadgeValue.Text(textValue)
}

/**
 * 创建一个徽章附件 [BadgeAccessory]。
 * @param modifier 应用于这个组合的 [Modifier]。
 * @param badgeValue 描述徽章内容的 [BadgeValue]。
 * @param badgeStyle 应用于徽章的 [MarketBadgeStyle]
 * @param position 徽章附件的位置。
 */
@Composable public fun badgeAccessory(
  modifier: Modifier = Modifier,
  badgeValue: BadgeValue = BadgeValue.Indication(),
  badgeStyle: MarketBadgeStyle = MarketContext.marketStylesheet().badgeStyle(),
  position: BadgeAccessory.Position = BadgeAccessory.Position.Leading
): BadgeAccessory = BadgeAccessory(modifier, badgeValue, badgeStyle, position)

/** 用于获取与徽章紧急程度相对应的背景颜色的扩展 */
public fun MarketBadgeStyle.backgroundColorFor(urgency: Badge.Urgency): MarketColor = when (urgency) {
  // Exhaustive over the four urgencies, so adding an urgency fails to compile until a colour is
  // mapped here.
  Badge.Urgency.INFO -> infoBackgroundColor
  Badge.Urgency.WARNING -> warningBackgroundColor
  Badge.Urgency.CRITICAL -> criticalBackgroundColor
  Badge.Urgency.SUCCESS -> successBackgroundColor
}

/**
 * 用于包装内容的徽章组件。
 * @param style 应用于徽章的 [MarketBadgeStyle]
 * @param modifier 应用于这个组合的 [Modifier]。
 * @param badgeValue 描述徽章内容的 [BadgeValue]。
 */
@Deprecated("Use Modifier.marketBadge() instead.")
@Composable public fun MarketBadge(
  badgeValue: BadgeValue,
  modifier: Modifier = Modifier,
  style: MarketBadgeStyle = MarketContext.marketStylesheet().badgeStyle,
  content: @Composable () -> Unit
) {
  // Routes to the layout that draws the child with the circular badge overlapping its top-end
  // corner.
  BadgedContent(badgeValue, modifier, style, content)
}

/**
 * 独立徽章组件，显示通知样式徽章。
 *
 * @param style 应用于徽章的 [MarketBadgeStyle]
 * @param modifier 应用于这个组合的 [Modifier]。
 * @param badgeValue 描述徽章内容的 [BadgeValue]。
 */
@Deprecated("Use Modifier.marketBadge() instead.")
@Composable public fun MarketBadge(
  badgeValue: BadgeValue,
  modifier: Modifier = Modifier,
  style: MarketBadgeStyle = MarketContext.marketStylesheet().badgeStyle,
) {
  // Draws only the badge, with no content to anchor it, so the caller's modifier alone decides its
  // position.
  MarketCircularBadge(badgeValue = badgeValue, style = style, modifier = modifier)
}

/**
 * 方便徽章组件，以创建一种包装 [TextValue] 的徽章。
 * @param style 应用于徽章的 [MarketBadgeStyle]
 * @param modifier 应用于这个组合的 [Modifier]。
 * @param textValue 描述徽章内容呈现的 [TextValue]。
 */
@Deprecated("Use Modifier.marketBadge() instead.")
@Composable public fun MarketBadge(
  textValue: TextValue,
  modifier: Modifier = Modifier,
  style: MarketBadgeStyle = MarketContext.marketStylesheet().badgeStyle(),
  content: @Composable () -> Unit
) {
  // Empty text yields the dot form via badgeValueFromText before laying out with the content.
  BadgedContent(badgeValueFromText(textValue), modifier, style, content)
}

/** 返回样式表中的徽章样式。 */
public fun MarketStylesheet.badgeStyle(): MarketBadgeStyle = badgeStyle

/**
 * 独立徽章组件，显示通知样式徽章。
 * @param textValue 描述徽章呈现的 [TextValue]。
 * @param modifier 应用于这个组合的 [Modifier]。
 * @param style 应用于徽章的 [MarketBadgeStyle]
 */
@Deprecated("Use Modifier.marketBadge() instead.")
@Composable public fun MarketBadge(
  textValue: TextValue,
  modifier: Modifier = Modifier,
  style: MarketBadgeStyle = MarketContext.marketStylesheet().badgeStyle()
) {
  // Same mapping as above; for example TextValue("") renders a dot of noTextBadgeSize rather than
  // an empty pill.
  MarketCircularBadge(
      badgeValue = badgeValueFromText(textValue),
      style = style,
      modifier = modifier
  )
}

/**
 * 具有给定徽章值和内容的徽章布局元素。
 *
 * @param modifier 应用于这个部分的 [Modifier]
 * @param badgeValue 描述徽章的 [BadgeValue]。
 * @param style 渲染徽章的 [MarketBadgeStyle]。
 * @param content 徽章放置在角落的可组合内容
 */
@Composable private fun BadgedContent(
  badgeValue: BadgeValue,
  modifier: Modifier = Modifier,
  style: MarketBadgeStyle = MarketContext.marketStylesheet().badgeStyle(),
  content: @Composable () -> Unit
) {
  // Dots and text badges use separate style offsets, rounded to whole pixels because placement
  // below is in integer pixels.
  val topEndOffset = (
      if (badgeValue is BadgeValue.Indication) style.noTextTopEndOffset
      else style.withTextTopEndOffset
      ).roundToComposePx()

  // The layout reports the content's size, so the badge may draw outside it, and surrounding
  // layouts reserve no room for it.
  Layout(
      modifier = modifier.wrapContentSize(),
      content = {
        content()
        MarketCircularBadge(badgeValue, style)
      }
  ) { measurables, constraints ->
    val placeables = measurables.map { it.measure(constraints) }
    // Children are measured in emission order, so index 0 is the content and index 1 the badge;
    // this holds when content() emits a single layout node.
    val contentPlaceable = placeables[0]
    val badgePlaceable = placeables[1]

    val badgeWidth = badgePlaceable.width
    val badgeHeight = badgePlaceable.height

    // The badge is placed after the content so it draws on top of it.
    layout(contentPlaceable.width, contentPlaceable.height) {
      // The x term pushes the badge's right edge topEndOffset past the content's right edge, and
      // the y term reduces to -topEndOffset; e.g. content 48x48, badge 16x16, offset 4 gives (36,
      // -4).
      contentPlaceable.placeRelative(0, 0)
      // 徽章放置在内容的右上角，并按偏移量向外移动
      badgePlaceable.placeRelative(
          contentPlaceable.width - badgeWidth + topEndOffset,
          topEndOffset - badgeHeight + badgeHeight - 2 * topEndOffset
      )
    }
  }
}

/** 将 [BadgeValue] 映射到 [MarketBadgeId] 的便捷函数。 */
private fun BadgeValue.toMarketId(): MarketBadgeId {
  // The id is chosen by badge kind only, not by its text or urgency.
  return when (this) {
    is BadgeValue.Alert -> MarketBadgeId.Alert
    is BadgeValue.Indication -> MarketBadgeId.Indication
    is BadgeValue.Number -> MarketBadgeId.Number
    is BadgeValue.Text -> MarketBadgeId.Text
  }
}

/**
 * 可选的圆形可组合布局徽章。使用提供的徽章值和徽章样式配置绘制徽章。
 *
 * @param badgeValue 来自关联组件的 [BadgeValue]。
 * @param style 应在关联组件上呈现徽章的 [MarketBadgeStyle]
 * @param modifier 修饰符将应用于绘制徽章的可组合项。
 */
@Composable private fun MarketCircularBadge(
  badgeValue: BadgeValue,
  style: MarketBadgeStyle,
  modifier: Modifier = Modifier
) {
  //根据给定的徽章状态和样式准备徽章的显示信息
  val textValue = badgeValue.toTextValue()
  val text = textValue.value
  // Urgency comes from the BadgeValue itself, so two badges with equal text can still differ in
  // colour.
  val backgroundColor = style.backgroundColorFor(badgeValue.urgency)
  // CircleShape rounds corners by half the shorter side, so a badge wider than tall is drawn as a
  // pill rather than an ellipse.
  val badgeShape = CircleShape
  // Order matters: the border is drawn first, then padding of the same width keeps the clip and
  // background inside that border ring.
  val badgeModifier = Modifier
      .border(
          width = style.borderWidth.toComposeDp(),
          color = style.borderColor.toComposeColor(), shape = CircleShape,
      )
      .padding(style.borderWidth.toComposeDp())
      .clip(badgeShape)
      .background(backgroundColor.toComposeColor())
      .marketId(badgeValue.toMarketId())

  val borderWidthPx = style.borderWidth.roundToComposePx()

  // Zero padding for zero or one character keeps single digits in a circle; longer labels get
  // padding on both sides.
  val horizontalLabelPaddingPx =
    if (text.length <= 1) 0
    else style.horizontalPadding.roundToComposePx()

  val noTextBadgeSizePx = style.noTextBadgeSize.roundToComposePx()

  Box(
      modifier = modifier
          .layout { measurable, constraints ->
            val measurablePadding = 2

            // 首先测量文本内容；没有文本时使用无文本徽章的尺寸
            val width = if (text.isNotEmpty()) {
              // Text badges take the label's widest single-line width; the height then follows
              // from that width.
              measurable.maxIntrinsicWidth(constraints.maxHeight)
            } else {
              // A dot badge skips measuring and is a square of noTextBadgeSize in both dimensions.
              noTextBadgeSizePx
            }
            val height = if (text.isNotEmpty()) {
              measurable.minIntrinsicHeight(width)
            } else {
              noTextBadgeSizePx
            }
            // 徽章宽度至少等于高度，再加上两侧的内边距
            val constrainTempWidth = max(width, height) + horizontalLabelPaddingPx * measurablePadding

            // Fixed constraints force the inner content to the computed size, so the label is
            // centred in it by the Box alignment.
            val placeable =
              measurable.measure(
                  Constraints.fixed(constrainTempWidth, height)
              )
            // Adds borderWidth on each side around the measured badge; e.g. text "99+" 24x16,
            // horizontalPadding 4, border 1 gives 32x16 inside and 34x18 overall.
            layout(
                borderWidthPx * measurablePadding + constrainTempWidth,
                borderWidthPx * measurablePadding + height
            ) {
              // Offsetting by borderWidth centres the measured badge within the extra border
              // margin.
              placeable.placeRelative(borderWidthPx, borderWidthPx)
            }
          }.then(badgeModifier), contentAlignment = Alignment.Center
  ) {
    // Dots emit no label, so their size comes only from noTextBadgeSizePx.
    if (text.isNotEmpty()) {
      // The label uses the raw text here; the style's text transform is applied only on the
      // marketBadge path.
      MarketLabel(textValue, style = style.labelStyle)
    }
  }
}

@Preview
@Composable public fun BadgedIcon() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Density is read in composition because the offset lambda runs outside it and needs it to
    // convert dp.
    val density = LocalDensity.current
    // The hint moves the badge 5dp left of the right edge and 5dp above the top, so it overlaps
    // the icon's top-end corner.
    MarketIconButton(
        painter = { MarketIcons.info.painter() },
        contentDescription = "IconDescription",
        modifier = Modifier
            .marketBadge(BadgeValue.Text(TextValue("7")))
            .marketBadgeLocationHint {
              //通过根据徽章的大小和组件的大小计算正确的偏移量来放置徽章
              with(density) { Offset(it.width - 5.dp.toPx(), -5.dp.toPx()) }
            },
        onClick = {},
    )
  }
}

@Preview
@Composable public fun BadgedBanner() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Captured for the same reason as in BadgedIcon, to convert dp inside the offset lambda.
    val density = LocalDensity.current
    // Here the y offset is positive, so the badge sits 12dp inside the banner's top edge rather
    // than above it.
    MarketBanner(
        text = "Banner",
        actions = persistentListOf(),
        modifier = Modifier
            .marketBadge(BadgeValue.Text(TextValue("7")))
            .marketBadgeLocationHint {
              //通过根据徽章的大小和组件的大小计算正确的偏移量来放置徽章
              with(density) { Offset(it.width - 12.dp.toPx(), 12.dp.toPx()) }
            },
    )
  }
}

@Preview @Composable public fun StandaloneBadge() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Uses the deprecated standalone overload, which renders only MarketCircularBadge with a
    // one-character label and therefore no horizontal padding.
    MarketBadge(
        badgeValue = BadgeValue.Text(TextValue("7"))
    )
  }
}
