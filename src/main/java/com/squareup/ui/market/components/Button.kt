/*
 * Renders each calculator key as a Compose button that reports its key to the caller when pressed.
 * The sealed Button interface has two abstract bases: TextButton draws a labelled MarketButton and
 * IconButton draws a MarketIconButton. DecimalPoint implements Button directly because its label
 * depends on the locale. Each concrete object fixes its key, its MarketId and its accessibility
 * string resource, and the operator keys also pick their own style out of MarketCalculatorStyle.
 * The two companion converters turn a MarketCalculatorButtonStyle into the generic button styles
 * that MarketButton and MarketIconButton take.
 */
package com.squareup.ui.market.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketCalculatorId
import com.squareup.ui.market.components.core.MarketId
import com.squareup.ui.market.components.internal.withIntrinsicSize
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.rememberDecimalSeparator
import com.squareup.ui.model.resources.mdp

/**
 * A [CalculatorKey] represented by a button on the [MarketCalculator].
 */
internal sealed interface Button {
  /**
   * Each concrete button fixes this key. Content hands it to onClick, so the caller only ever
   * learns which key was pressed.
   */
  val key: CalculatorKey

  /** Defines how a button of [this]'s specific concrete type should be rendered. */
  @Composable
  fun Content(
    modifier: Modifier,
    enabled: Boolean,
    style: MarketCalculatorStyle,
    onClick: (CalculatorKey) -> Unit,
  )

  /**
   * A label-only key. contentDescriptionOverride is a string resource id; when it is null, the
   * visible text is what accessibility services read.
   */
  abstract class TextButton(
    val text: String,
    override val key: CalculatorKey,
    val marketId: MarketId,
    val contentDescriptionOverride: Int? = null,
  ) : Button {
    @Composable
    override fun Content(
      modifier: Modifier,
      enabled: Boolean,
      style: MarketCalculatorStyle,
      onClick: (CalculatorKey) -> Unit,
    ) {
      // With no override, the empty Modifier keeps the button's default semantics. For example,
      // Digit(7) is announced as "7".
      val contentDescriptionModifier = when (contentDescriptionOverride) {
        null -> Modifier
        else -> {
          // The string is resolved here during composition because the semantics lambda below is
          // not composable and cannot call stringResource.
          val contentDesc = stringResource(contentDescriptionOverride)
          // Replaces the button's own semantics so the override is announced instead of the text.
          Modifier
            .clearAndSetSemantics {
              contentDescription = contentDesc
              // clearAndSetSemantics drops all of the button's own semantics, including its
              // disabled state. The disabled flag is therefore set again here so a disabled key is
              // still reported as disabled.
              if (!enabled) disabled()
            }
        }
      }
      // Every text button takes the shared buttonStyle, so digits and clear keys all look the
      // same.
      MarketButton(
        text = text,
        onClick = { onClick(key) },
        modifier = modifier
          .marketId(marketId)
          .then(contentDescriptionModifier),
        enabled = enabled,
        style = style.buttonStyle.toTextButtonStyle(),
      )
    }
  }

  /**
   * The buttonStyle selector defaults to the shared style. Operator keys pass a lambda that picks
   * their own field instead.
   */
  abstract class IconButton(
    val icon: MarketIcon,
    val buttonStyle: (MarketCalculatorStyle) -> MarketCalculatorButtonStyle = { it.buttonStyle },
    override val key: CalculatorKey,
    @StringRes val contentDescription: Int,
    val marketId: MarketId,
  ) : Button {

    @Composable
    override fun Content(
      modifier: Modifier,
      enabled: Boolean,
      style: MarketCalculatorStyle,
      onClick: (CalculatorKey) -> Unit,
    ) {
      // The style is resolved once and used for both the button style and the icon size.
      val buttonStyle = this.buttonStyle(style)
      MarketIconButton(
        onClick = { onClick(key) },
        modifier = modifier.marketId(marketId),
        contentDescription = stringResource(contentDescription),
        style = buttonStyle.toIconButtonStyle(),
        enabled = enabled,
      ) {
        // The icon is drawn at the style's iconSize, converted to dp.
        icon().withIntrinsicSize(buttonStyle.iconSize.toDpSize())
      }
    }
  }

  /**
   * The single value drives the label, the key and the id. For example, Digit(3) gives the text
   * "3", DigitKey(3) and DigitButton(3). No range is checked here.
   */
  data class Digit(val value: Int) : TextButton(
    text = value.toString(),
    key = CalculatorKey.DigitKey(value),
    marketId = MarketCalculatorId.DigitButton(value)
  )

  /**
   * The short labels "AC" and "C" are replaced for screen readers by spoken descriptions from
   * string resources.
   */
  data object AllClear : TextButton(
    text = "AC",
    key = CalculatorKey.AllClear,
    marketId = MarketCalculatorId.AllClearButton,
    contentDescriptionOverride = R.string.market_calculator_content_desc_ac_key
  )

  data object Clear : TextButton(
    text = "C",
    key = CalculatorKey.Clear,
    marketId = MarketCalculatorId.ClearButton,
    contentDescriptionOverride = R.string.market_calculator_content_desc_c_key
  )

  /**
   * Percentage, PlusMinus and Backspace keep the default shared style.
   */
  data object Percentage : IconButton(
    icon = MarketIcons.percentage,
    key = CalculatorKey.Percent,
    contentDescription = R.string.market_calculator_content_desc_plus_or_percent_key,
    marketId = MarketCalculatorId.PercentButton
  )

  data object PlusMinus : IconButton(
    icon = MarketIcons.plusMinus,
    key = CalculatorKey.PlusMinus,
    contentDescription = R.string.market_calculator_content_desc_plus_or_minus_key,
    marketId = MarketCalculatorId.PlusMinusButton
  )

  data object Backspace : IconButton(
    icon = MarketIcons.backspace,
    key = CalculatorKey.Backspace,
    contentDescription = R.string.market_calculator_content_desc_backspace_key,
    marketId = MarketCalculatorId.BackspaceButton
  )

  /**
   * Add, Subtract, Multiply, Divide and Equal each select their own style field from
   * MarketCalculatorStyle.
   */
  data object Add : IconButton(
    icon = MarketIcons.add,
    buttonStyle = { it.addButtonStyle },
    key = CalculatorKey.Add,
    contentDescription = R.string.market_calculator_content_desc_add_key,
    marketId = MarketCalculatorId.AddButton
  )

  data object Subtract : IconButton(
    icon = MarketIcons.subtract,
    buttonStyle = { it.subtractButtonStyle },
    key = CalculatorKey.Subtract,
    contentDescription = R.string.market_calculator_content_desc_subtract_key,
    marketId = MarketCalculatorId.SubtractButton
  )

  data object Multiply : IconButton(
    icon = MarketIcons.multiply,
    buttonStyle = { it.multiplyButtonStyle },
    key = CalculatorKey.Multiply,
    contentDescription = R.string.market_calculator_content_desc_multiply_key,
    marketId = MarketCalculatorId.MultiplyButton
  )

  data object Divide : IconButton(
    icon = MarketIcons.divide,
    buttonStyle = { it.divideButtonStyle },
    key = CalculatorKey.Divide,
    contentDescription = R.string.market_calculator_content_desc_divide_key,
    marketId = MarketCalculatorId.DivideButton
  )

  data object Equal : IconButton(
    icon = MarketIcons.equal,
    buttonStyle = { it.equalButtonStyle },
    key = CalculatorKey.Equal,
    contentDescription = R.string.market_calculator_content_desc_equals_key,
    marketId = MarketCalculatorId.EqualButton
  )

  /**
   * The label comes from rememberDecimalSeparator, a composable call, so it is read inside Content
   * rather than passed as a constructor argument like TextButton's text.
   */
  data object DecimalPoint : Button {
    override val key: CalculatorKey = CalculatorKey.DecimalPoint

    @Composable
    override fun Content(
      modifier: Modifier,
      enabled: Boolean,
      style: MarketCalculatorStyle,
      onClick: (CalculatorKey) -> Unit,
    ) {
      // The semantics are always replaced with this fixed description, so the separator character
      // itself is never what gets announced.
      val contentDesc = stringResource(R.string.market_calculator_content_desc_decimal_point_key)
      MarketButton(
        text = rememberDecimalSeparator().toString(),
        onClick = { onClick(key) },
        modifier = modifier
          .marketId(MarketCalculatorId.DecimalPointButton)
          .clearAndSetSemantics {
            contentDescription = contentDesc
            // Restores the disabled state that clearAndSetSemantics removes, just as TextButton
            // does.
            if (!enabled) disabled()
          },
        enabled = enabled,
        style = style.buttonStyle.toTextButtonStyle()
      )
    }
  }

  companion object {
    /**
     * Maps the calculator style's text style, foreground and background onto MarketButtonStyle.
     * The layout sets every dimension to 0.mdp along with identical.
     */
    private fun MarketCalculatorButtonStyle.toTextButtonStyle(): MarketButtonStyle =
      MarketButtonStyle(
        textStyle = textStyle,
        content = foreground,
        shapeStyle = background,
        layoutStyle = ButtonLayoutStyle(
          0.mdp,
          identical,
          0.mdp,
          0.mdp,
          0.mdp,
        )
      )

    /**
     * The icon button counterpart: it passes foreground and background positionally, with 0.mdp
     * dimensions and identical.
     */
    private fun MarketCalculatorButtonStyle.toIconButtonStyle(): MarketIconButtonStyle =
      MarketIconButtonStyle(
        foreground,
        background,
        0.mdp,
        identical,
        0.mdp,
      )
  }
}
