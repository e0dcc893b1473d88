/*
 * Draws the inside of a text field. It holds two copies of the label (a small "floating" one at
 * the top and a larger one centred vertically), the input content, an optional hint and an
 * optional leading accessory. The Layout content tags each child with a layout id. A custom
 * MeasurePolicy finds those children by id, measures them, works out one shared height and places
 * them. A transition on `floating` drives an alpha that cross-fades the two labels. The floating
 * label, non-floating label and input container must all be present, or measurement throws.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastRoundToInt
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.textFieldStyle
import com.squareup.ui.market.components.core.MarketTextFieldDecorationBoxId
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.layout.findById
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.SystemFontSize
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * These ids link the children tagged in the Layout content to the findById lookups in the
 * MeasurePolicy. HINT_ID is attached inside TextFieldHintText, so it is found only when that hint
 * is a direct child of the Layout.
 */
private const val FLOATING_ID = "text_field_inner_decoration_box_floating_id"
private const val INPUT_CONTAINER_ID = "text_field_inner_decoration_container_id"
private const val HINT_ID = "text_field_inner_decoration_box_hint"
private const val NON_FLOATING_ID = "text_field_inner_decoration_box_non_floating_id"

/**
 * 文本字段的内部装饰框。
 * 根据提供的 Style 排列显示 标签、输入区域、前置附件和提示文本。
 */
@Composable
fun MarketTextFieldInnerDecorationBox(
  label: String,
  floating: Boolean,
  style: MarketFieldStyle,
  modifier: Modifier = Modifier,
  hint: String? = null,
  hintMaxLines: Int = 1,
  enabled: Boolean = true,
  leadingHintAccessory: (@Composable () -> Unit)? = null,
  indicationState: VisualIndicationState = rememberVisualIndicationState(
    interactionSource = MutableInteractionSource(),
    isEnabled = enabled
  ),
  content: @Composable () -> Unit
) {
    /**
     * 确保label不为空。
     */
    require(label.isNotEmpty()) { "Label shouldn't be empty." }
    // The alpha animates from 0 to 1 when floating becomes true, using the default tween. Its
    // value is read only inside the placement layer blocks below, not during composition.
    val transition = updateTransition(floating, label = "Text field label crossfade")
    // 浮动标签的透明度动画
    val labelAlphaFloating = transition.animateFloat(
      transitionSpec = { tween() },
      label = "Text field label cross-fade alpha"
    ) { if (it) 1f else 0f }

    // 标签上边距
    val titleMarginTopPx = style.layout.floatPhaseLabelMarginTopSize.toComposePx()
    // 标签下边距
    val titleMarginBottomPx = style.layout.floatPhaseLabelMarginBottomSize.toComposePx()
    // 垂直间距
    val verticalPaddingPx = style.layout.topContentPadding.toComposePx()

    // 自定义排列管理器
    val measurePolicy = remember(
      titleMarginTopPx,
      titleMarginBottomPx,
      verticalPaddingPx,
      floating,
      labelAlphaFloating
    ) {
      // The remember keys include `floating` and the pixel sizes, so a new policy is built
      // whenever they change. Child order does not matter, because every child is looked up by id.
      MeasurePolicy { measurables, constraints ->
        // 查找标签元素
        val floatingLabelMeasurable = measurables.findById(FLOATING_ID)
          ?: error("No floating label element found")
        val nonFloatingLabelMeasurable = measurables.findById(NON_FLOATING_ID)
          ?: error("No non-floating label element found")
        // 浮动标签相对于非浮动标签的宽度比例
        val scaleFactor = (floatingLabelMeasurable.maxIntrinsicWidth(Int.MAX_VALUE)
            / nonFloatingLabelMeasurable.maxIntrinsicWidth(Int.MAX_VALUE).toFloat())
        // scaleFactor is the floating label's intrinsic width divided by the non-floating label's.
        // For example, 60px / 80px = 0.75, so in a 400px container the floating label gets a fixed
        // width of ceil(300) = 300.
        val floatingContainerWidth = constraints.maxWidth

        // 未定义的最大宽度时，默认宽度
        val nonFloatingLabelPlaceable = nonFloatingLabelMeasurable.measure(
          if (floatingContainerWidth == Int.MAX_VALUE) {
            // With an unbounded max width, both labels receive the incoming constraints unchanged.
            // Otherwise the non-floating label spans exactly the container width.
            constraints
          } else {
            Constraints.fixedWidth(floatingContainerWidth)
          }
        )
        val floatingLabelPlaceable = floatingLabelMeasurable.measure(
          if (floatingContainerWidth == Int.MAX_VALUE) {
            constraints
          } else {
            Constraints.fixedWidth(
              ceil(floatingContainerWidth * scaleFactor)
                .roundToInt()
            )
          }
        )

        // 测量输入框大小
        val collapsedHeightWithoutInputBox = (
            titleMarginTopPx
                + floatingLabelPlaceable.height
                + titleMarginBottomPx
                + verticalPaddingPx
            ).fastRoundToInt()
        val inputBoxMeasurable = measurables.findById(INPUT_CONTAINER_ID)
          ?: error("No input element found")
        // The input's min height is reduced by the label block so that label plus input still
        // meets the incoming min height. For example, minHeight 100 minus a 40px block gives 60. A
        // negative result is clamped to 0.
        val inputBoxConstraints = constraints.copy(
          minHeight = (constraints.minHeight - collapsedHeightWithoutInputBox).coerceAtLeast(0),
        )
        val inputBoxPlaceable = inputBoxMeasurable.measure(inputBoxConstraints)

        // 测量提示框大小
        val hintMeasurable = measurables.findById(HINT_ID)
        // The hint is measured against the full constraints and is left out of the height. It is
        // overlaid at the input's top. When the accessory Row is used, the hint sits inside the
        // Row, so this lookup returns null.
        val hintPlaceable = hintMeasurable?.measure(constraints)
        val collapsedHeightWithInputBox = collapsedHeightWithoutInputBox + inputBoxPlaceable.height
        /**
         * [height]： 计算文本字段的整体高度，这取决于折叠或
         *  展开标签是否更大。例如，如果折叠标签有多行则它可能更
         *  高，否则展开标签更高并且上/下内边距应该有所体现。
         */
        val collapsedHeight = max(
          collapsedHeightWithInputBox,
          (inputBoxPlaceable.height + (2 * verticalPaddingPx)).fastRoundToInt()
        )
        // The height does not depend on `floating`, so the field keeps its size while the label
        // animates. For example: marginTop 8, label 16, marginBottom 4 and padding 12 give 40;
        // with a 24px input that is 64, and since 24 + 2×12 = 48, the max is 64.
        val height = collapsedHeight
        // 标签和输入框的垂直偏移。
        val labelPaddingTop = titleMarginTopPx.roundToInt()
        // This places the input just below the floating label. With the numbers above, 8 + 16 + 4
        // = 28.
        val inputPaddingTop = (labelPaddingTop + floatingLabelPlaceable.height + titleMarginBottomPx).roundToInt()
        // With a bounded width the box fills the max width. Otherwise it takes the input's
        // measured width.
        val width = when {
          constraints.hasBoundedWidth -> constraints.maxWidth
          else -> inputBoxPlaceable.measuredWidth
        }
        layout(
          width = width,
          height = height
        ) {
          // 标签未浮动时，输入区域与提示文本垂直居中
          val inputTop = if (floating) inputPaddingTop else (height - inputBoxPlaceable.height) / 2
          // When not floating, the input is centred: with the numbers above, (64 - 24) / 2 = 20.
          // The hint shares the input's top so that the two overlap.
          inputBoxPlaceable.placeRelative(0, inputTop)
          hintPlaceable?.placeRelative(0, inputTop)
          // 两个标签通过透明度交叉淡入淡出
          floatingLabelPlaceable.placeRelativeWithLayer(0, labelPaddingTop) {
            alpha = labelAlphaFloating.value
          }
          // The non-floating label is always centred vertically. Its alpha is the complement of
          // the floating label's, so the two alphas always sum to 1.
          nonFloatingLabelPlaceable.placeRelativeWithLayer(
            0,
            (height - nonFloatingLabelPlaceable.height) / 2
          ) {
            alpha = 1f - labelAlphaFloating.value
          }
        }
      }
    }
    // Each label uses clearAndSetSemantics and sets text only when it is the visible one. As a
    // result, accessibility reads the label once, from the copy that matches `floating`.
    Layout(
      modifier = modifier,
      measurePolicy = measurePolicy,
      content = {
        MarketLabel(
          text = label,
          modifier = Modifier
            .layoutId(FLOATING_ID)
            .marketId(MarketTextFieldDecorationBoxId.FloatingLabelId)
            .clearAndSetSemantics { if (floating) text = AnnotatedString(label) },
          maxLines = 2,
          overflow = TextOverflow.Ellipsis,
          style = floatingLabelTextStyle(
            titleStyle = style.title,
            indicationState = indicationState
          )
        )
        MarketLabel(
          text = label,
          modifier = Modifier
            .layoutId(NON_FLOATING_ID)
            .marketId(MarketTextFieldDecorationBoxId.NonFloatingLabelId)
            .clearAndSetSemantics { if (!floating) text = AnnotatedString(label) },
          maxLines = 2,
          overflow = TextOverflow.Ellipsis,
          style = nonFloatingLabelTextStyle(
            titleStyle = style.title,
            indicationState = indicationState
          )
        )
        if (leadingHintAccessory != null) {
          // In this branch the Row itself carries INPUT_CONTAINER_ID. The accessory, hint and
          // content are measured together as the input container.
          Row(
            modifier = Modifier.layoutId(INPUT_CONTAINER_ID),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
          ) {
            // 仅在聚焦或标签浮动时显示前置附件
            if (indicationState.isFocused || floating) {
              // The accessory is composed only while the field is focused or the label is
              // floating. Otherwise the Row holds just the hint and content Box.
              leadingHintAccessory()
            }
            // The hint and the content are stacked at top-start in one Box, so the hint lies
            // behind the input text.
            Box(contentAlignment = Alignment.TopStart) {
              if (hint != null) {
                TextFieldHintText(
                  hint = hint,
                  style = style,
                  maxLines = hintMaxLines
                )
              }
              // propagateMinConstraints forwards the Box's min constraints to the content.
              Box(contentAlignment = Alignment.TopStart, propagateMinConstraints = true) {
                content()
              }
            }
          }
        } else {
          // Here the hint is a direct child of the Layout. The policy finds it by HINT_ID and
          // places it at the input's top.
          if (hint != null) {
            TextFieldHintText(
              hint = hint,
              style = style,
              maxLines = hintMaxLines
            )
          }
          // This Box is the input container. propagateMinConstraints passes the reduced min height
          // from the policy on to the content.
          Box(
            modifier = Modifier.layoutId(INPUT_CONTAINER_ID),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true
          ) {
            content()
          }
        }
      }
    )
  }

/**
 * 根据提供的 [hint] 文本区域，样式和可用的 [Modifier] ，这个
 * 方法渲染一个标签。
 */
@Composable
fun TextFieldHintText(
  hint: String,
  style: MarketFieldStyle,
  modifier: Modifier = Modifier,
  maxLines: Int = 1
) {
  // The HINT_ID layout id is added to the caller's modifier. The colour is set only for the normal
  // state, and alignment falls back to Start when the hint style has no textAlign.
  MarketLabel(
    text = hint,
    modifier = modifier.layoutId(HINT_ID),
    maxLines = maxLines,
    overflow = TextOverflow.Ellipsis,
    style = MarketLabelStyle(
      textStyle = style.hintStyle,
      textColor = MarketStateColors { normal(style.hintColor) },
      textAlignment = style.hintStyle.textAlign ?: MarketTextAlignment.Start
    )
  )
}

/**
 * Floating label, left-to-right, default font size.
 */
@Preview
@Composable
fun LayoutExpandedPreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes(),
  ) {
    MarketTextFieldInnerDecorationBox(
      label = "Label",
      floating = true,
      style = MarketContext.marketStylesheet().textFieldStyle().fieldStyle,
      content = { MarketLabel("Content") },
    )
  }
}

/**
 * Same as the floating preview, but right-to-left. placeRelative mirrors the x positions.
 */
@Preview
@Composable
fun LayoutExpandedRtlPreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes(),
    previewLayoutDirection(LayoutDirection.Rtl)
  ) {
    MarketTextFieldInnerDecorationBox(
      label = "Label",
      floating = true,
      style = MarketContext.marketStylesheet().textFieldStyle().fieldStyle,
      content = { MarketLabel("Content") },
    )
  }
}

/**
 * The non-floating label is visible and centred; the floating label is transparent.
 */
@Preview
@Composable
fun LayoutCollapsedPreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes()
  ) {
    MarketTextFieldInnerDecorationBox(
      label = "Label",
      floating = false,
      style = MarketContext.marketStylesheet().textFieldStyle().fieldStyle,
      content = { MarketLabel("Content") },
    )
  }
}

/**
 * The hint appears at the input's centred top while the label is not floating.
 */
@Preview
@Composable
fun LayoutCollapsedWithHintPreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes()
  ) {
    MarketTextFieldInnerDecorationBox(
      hint = "Hint",
      label = "Label",
      floating = false,
      style = MarketContext.marketStylesheet().textFieldStyle().fieldStyle,
      content = { MarketLabel("Content") },
    )
  }
}

/**
 * The float-label colour is resolved from the current indication state during composition and
 * wrapped as a normal-state colour.
 */
@Composable
private fun floatingLabelTextStyle(
  titleStyle: MarketFieldStyle.TitleStyle,
  indicationState: VisualIndicationState
) = MarketLabelStyle(
  textStyle = titleStyle.floatLabelTextStyle,
  textColor = MarketStateColors {
    normal(titleStyle.floatLabelTextColor.currentColor(indicationState))
  }
)

/**
 * Same as floatingLabelTextStyle, but using the empty-label text style and colour for the centred
 * label.
 */
@Composable
private fun nonFloatingLabelTextStyle(
  titleStyle: MarketFieldStyle.TitleStyle,
  indicationState: VisualIndicationState
) = MarketLabelStyle(
  textStyle = titleStyle.emptyLabelTextStyle,
  textColor = MarketStateColors {
    normal(titleStyle.emptyLabelTextColor.currentColor(indicationState))
  }
)
