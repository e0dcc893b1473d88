package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.core.components.defaults.PillDefaults
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketBadgeStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.text.TextValue

/**
 * Building blocks of a header: secondary titles and leading, title and trailing accessories.
 */
object MarketHeader {

  /**
   * An accessory shown alongside the header title.
   */
  public sealed class TitleAccessory {

    /**
     * A [TitleAccessory] comprised of pill content.
     *
     * @property text - The pill content
     * @property variant - An override for the default pill variant
     * @property size - An override for the default pill size
     * @property marketIcon - An optional icon that appears alongside the pill's text
     * @property onClick - An optional click handler passed to the pill.
     */
    public data class PillAccessory(
      private val text: String,
      private val variant: Pill.Variant = PillDefaults.variant,
      private val size: Pill.Size = PillDefaults.size,
      private val marketIcon: MarketIcon? = null,
      private val onClick: (() -> Unit)? = null,
    ) : TitleAccessory() {
      @Composable internal override fun Accessory() {
        // The pill style is looked up from the current stylesheet using this accessory's size and
        // variant, so overriding either picks the matching style.
        val style = MarketContext.marketStylesheet().pillStyle(size, variant)
        MarketPill(
          text = text,
          onClick = onClick,
          marketIcon = marketIcon,
          style = style,
        )
      }
    }

    public data class BadgeTitleAccessory(
      private val badgeAccessory: BadgeAccessory,
    ) : TitleAccessory() {
      /**
       * Convenience form that wraps the badge arguments in a BadgeAccessory, which does the
       * drawing.
       */
      public constructor(
        modifier: Modifier = Modifier,
        badgeValue: BadgeValue,
        badgeStyle: MarketBadgeStyle? = null,
      ) : this(BadgeAccessory(modifier = modifier, badgeValue = badgeValue, badgeStyle = badgeStyle))

      @Composable internal override fun Accessory() {
        badgeAccessory.Accessory()
      }
    }

    /** A custom title accessory. */
    public data class Custom(private val content: @Composable () -> Unit) : TitleAccessory() {
      @Composable internal override fun Accessory() {
        content.invoke()
      }

      /**
       * Overrides the data-class text, which would otherwise print the content lambda; the lambda
       * still takes part in equals, so a new lambda makes an unequal instance.
       */
      override fun toString(): String = "Custom"
    }

    @Composable internal abstract fun Accessory()
  }

  /** Secondary text of a header. */
  public sealed class SecondaryTitle {
    /** Secondary text shown as an eyebrow. */
    public data class Eyebrow(val text: TextValue) : SecondaryTitle()

    /** Secondary text shown as a subheading. */
    public data class Subheading(val text: TextValue) : SecondaryTitle()
  }

  /**
   * An accessory shown at the trailing side of a header.
   */
  public sealed class TrailingAccessory {

    /** [MarketButtonGroup] used within headers. */
    public data class ButtonGroup(
      private val arrangement: MarketButtonGroup.Arrangement = MarketButtonGroup.RowArrangement.alignEnd.overflow(
        MarketButtonGroup.ArrangementOverflow.Ellipsis(MarketPopoverType.DROPDOWN, MarketButtonGroup.OverflowPolicy.ShowAllFitting)
      ),
      private val buttons: MarketButtonGroupScope.() -> Unit,
    ) : TrailingAccessory() {
      @Composable override fun Accessory(style: MarketHeaderStyle) {
        // The button group takes its style from the enclosing header's style, not from the caller.
        MarketButtonGroup(arrangement = arrangement, style = style.buttonGroupStyle, buttons = buttons)
      }
    }

    /** A fully custom trailing accessory. */
    public data class Custom(
      private val customContent: @Composable () -> Unit,
    ) : TrailingAccessory() {
      /**
       * The header style is ignored here; custom content is responsible for its own styling.
       */
      @Composable override fun Accessory(style: MarketHeaderStyle) {
        customContent.invoke()
      }

      /**
       * Keeps the printed form fixed instead of including the lambda.
       */
      override fun toString(): String = "Custom"
    }

    /**
     * Header style is passed in so that accessories can match the header they sit in.
     */
    @Composable internal abstract fun Accessory(style: MarketHeaderStyle)
  }

  /** An accessory shown at the leading side of a header. */
  public sealed class LeadingAccessory {
    @Composable
    internal abstract fun Accessory()

    public data class IconButton public constructor(
      private val painter: Painter,
      private val onClick: () -> Unit,
      private val contentDescription: String,
      private val modifier: Modifier = Modifier,
      private val enabled: Boolean = true,
    ) : LeadingAccessory() {
      @Composable override fun Accessory() {
        MarketIconButton(
          painter = { painter },
          onClick = onClick,
          contentDescription = contentDescription,
          modifier = modifier,
          enabled = enabled,
        )
      }
    }

    /** A fully custom leading accessory. */
    public data class Custom(
      private val customContent: @Composable () -> Unit,
    ) : LeadingAccessory() {
      @Composable override fun Accessory() {
        customContent.invoke()
      }

      /**
       * Keeps the printed form fixed instead of including the lambda.
       */
      override fun toString(): String = "Custom"
    }
  }
}
