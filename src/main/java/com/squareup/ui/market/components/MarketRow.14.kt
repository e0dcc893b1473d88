package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.state.ToggleableState
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.text.TextValue

/**
 * The Market Row component.
 */
@Suppress("LongParameterList")
object MarketRow {
  enum class Size {
    /**
     * Single line of primary text only.
     */
    Compact,

    /**
     * Single line of primary text with an optional leading, or trailing icon.
     *
     * A standard leading icon is 24x24 dp, though custom image size can be provided to alter this.
     */
    Small,

    /**
     * Default row layout with a single line of primary text with additional body text.
     *
     * A standard leading icon is 24x24 dp, though custom image size can be provided to alter this.
     */
    Medium,

    /**
     * Standard row layout that supports a single line of leading text, plus an additional line of body
     * text.
     *
     * A standard leading icon is 24x24 dp, though custom image size can be provided to alter this.
     */
    Standard,

    /**
     * Large row layout that supports a single line of leading text, plus an additional 2 lines of
     * body text.
     *
     * A standard leading icon is 40x40 dp, though custom image size can be provided to alter this.
     */
    Large
  }

  /**
   * An accessory that can occupy the leading slot of a row.
   *
   * Like [TrailingAccessory] and [InteractiveSlots], these are visually distinct per state and
   * in how they handle interaction. However, they are designed to be extremely flexible in their
   * inputs, and implement [InteractionState] for convenience, if needed.
   */
  sealed class LeadingAccessory {
    /**
     * An accessory that has a checkbox.
     *
     * The checkbox state is used to render a checked, unchecked, or indeterminate state.
     *
     * Clicking on the checkbox or row content will trigger the
     * row [MarketRow] `onClick`.
     */
    data class Checkbox(
      /**
       * The checked or unchecked value of this checkbox.
       */
      val checked: Boolean
    ) : LeadingAccessory()

    /**
     * An accessory that has a tri-state checkbox.
     * The container color of the checkbox is used to distinguish partially selected states.
     *
     * A [TriStateCheckboxState.PartiallyChecked] state will be treated as a true value for the
     * purpose of triggering callbacks.
     *
     * Clicking on the checkbox or row content will trigger the
     * row [MarketRow] `onClick`.
     */
    data class TriStateCheckbox(
      /**
       * The current state this checkbox.
       */
      val state: TriStateCheckboxState,

      /**
       * Metadata concerning tri-state checkbox.
       */
      val semantics: TriStateCheckboxSemantics? = null
    ) : LeadingAccessory()

    /**
     * An accessory that contains a [MarketIcon].
     *
     * Clicking on the icon or row content will trigger the
     * row [MarketRow] `onClick`.
     */
    data class Icon(
      /**
       * The standard Market Icon to display.
       */
      val icon: MarketIcon,

      /**
       * The metadata for the Icon in the Accessory.
       **/
      val context: String? = null
    ) : LeadingAccessory()

    /**
     * An accessory that displays a [BadgeIcon]. An optional [MarketIcon] is passed in to be
     * displayed in the center of the BadgeIcon.
     *
     * Clicking on the Badge Icon with Row content will trigger the [MarketRow] `onClick`.
     */
    data class BadgedIcon(
      /**
       * The styled BadgeIcon to be displayed.
       */
      val badgeIcon: BadgeIcon,

      /**
       * The standard Market Icon to display in the center of the Badge Icon.
       */
      val icon: MarketIcon? = null,

      /**
       * The description of [icon].
       */
      val context: String
    ) : LeadingAccessory()

    /**
     * An accessory that displays a [MarketAvatar] instance. To configure things like size, use
     * [MarketAvatar.Builder].
     */
    data class Avatar(
      val avatar: MarketAvatar,

      /**
       * The description for the avatar.
       */
      val context: String
    ) : LeadingAccessory()

    /**
     * An accessory that displays an [Image] instance. The image will be scaled to fit the leading
     * slot slot.
     *
     * A standard [Image] is 24x24 dp for horizontal rows, and 40x40 for vertical rows.
     *
     * Will always trigger the row [MarketRow] `onClick` from anywhere on the row on click.
     */
    data class Image(
      /**
       * The [Image] to display.
       */
      val image: com.squareup.ui.market.graphics.Image,

      /**
       * The description for the image.
       */
      val context: String
    ) : LeadingAccessory()

    /**
     * An accessory that displays a [MarketRadioRow] instance.
     *
     * The radio button state is handled independently and used to render a checked
     * or unchecked state.
     */
    data class Radio(
      /**
       * Wether this radio is currently selected.
       *
       * If the parent [MarketSingleSelectGroup] is in a disabled state, this
       * function will be ignored.
       */
      val selected: Boolean,

      /**
       * An optional content description that will override the value from [RadioRowData] in
       * MarketSingleSelectGroup.
       */
      val contentDescription: String? = null
    ) : LeadingAccessory()

    /**
     * An accessory that displays a [MarketSwitch].
     *
     * The trailing accessory is a [MarketSwitch] with the passed args dictating the current state.
     */
    data class Switch(
      /**
       * Wether this switch is currently checked.
       *
       * This parameter should be configured to use an app-defined state variable that should be
       * updated when the Row's [onClick] function is invoked.
       */
      val checked: Boolean,

      /**
       * Callback to be invoked when the switch value changes. If `null`, there will be no ripple
       * interaction indication shown and the switch will be not be clickable.
       */
      val onCheckedChange: ((Boolean) -> Unit)?,
    ) : LeadingAccessory()
  }

  /**
   * An accessory that can occupy the trailing slot of a row.
   *
   * Like [LeadingAccessory] and the [InteractiveSlots], these are visually distinct per state and
   * in how they handle interaction. However, they are designed to be extremely flexible in their
   * inputs, and implement [InteractionState] for convenience, if needed.
   */
  sealed class TrailingAccessory {
    /**
     * An accessory that renders an Icon Button with a tooltip.
     */
    data class Tooltip(
      /**
       * The description for the tooltip.
       */
      private val description: TextValue,

      /**
       * An optional primary text link shown in the tooltip.
       */
      private val primaryTextLink: MarketTooltip.Accessory.TextLink? = null,

      /**
       * An optional secondary text link shown in the tooltip.
       */
      private val secondaryTextLink: MarketTooltip.Accessory.TextLink? = null
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        // The button's content description comes from a string resource. description is the
        // tooltip's body text, and the optional links are shown inside the tooltip. enabled and
        // style are forwarded from the row.
        MarketTooltipIconButton(
          MarketIcons.Info,
          description,
          stringResource(R.string.market_tooltip_description_more_information),
          primaryTextLink = primaryTextLink,
          secondaryTextLink = secondaryTextLink,
          enabled = enabled,
          style = style.elementsStyle.tooltipIconButtonStyle
        )
      }
    }

    /**
     * An accessory that has a tri-state checkbox.
     *
     * The checkbox state is used to render a checked, unchecked, or indeterminate state.
     */
    data class TriStateCheckbox(val state: ToggleableState) : TrailingAccessory() {
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        // The checkbox's own semantics are cleared with an empty block, so accessibility services
        // don't expose it as a separate node. remember keeps that empty lambda as the same
        // instance across recompositions.
        MarketTriStateCheckbox(
          state = state,
          // Clears the checkbox's own semantics.
          modifier = Modifier.clearAndSetSemantics(remember { {} }),
          style = style.elementsStyle.triStateCheckboxStyle,
          onClick = remember(onClick) { { onClick?.invoke() } },
          enabled = enabled,
          interactionSource = interactionSource,
          showRipple = false
        )
      }
    }

    /**
     * An accessory that has a checkbox.
     *
     * The checkbox state is used to render a checked, unchecked, or indeterminate state.
     *
     * Can behave independently from the row [MarketRow] `onClick` behavior. This can
     * be configured via [interactionSource] and [onClick].
     *
     * If the "onClick" is set to null for [Checkbox], the row and accessory will not be
     * clickable.
     */
    data class Checkbox(val checked: Boolean) : TrailingAccessory()

    /**
     * An accessory that contains a [MarketIcon].
     *
     * Can behave independently from the row [MarketRow] `onClick` behavior. This can
     * be configured via [interactionSource] and [onClick].
     * If the "onClick" is set to null for [Icon], the row and accessory will not be
     * clickable.
     */
    data class Icon(val icon: MarketIcon) : TrailingAccessory()

    /**
     * An accessory that displays a [MarketCheck] instance.
     *
     * The checked state is handled independently and used to render a checked or unchecked state.
     */
    data class Check(
      /**
       * The checked or unchecked value to render as a [MarketCheck]'s `value` parameter.
       */
      val checked: Boolean
    ) : TrailingAccessory()

    /**
     * An accessory that displays a number of unread items via a [MarketBadge].
     *
     * The trailing accessory is a [MarketBadge] containing the count of unread items.
     *
     * The `BadgeDisplayType` we support should always be [BadgeDisplayType.Success] as that is the
     * only one we utilize.
     *
     * No interaction is allowed on the badge so it does not process input events.
     */
    data class Badge(
      /**
       * The number of unread items represented as an [Int] to be displayed in the [MarketBadge].
       */
      val value: Int
    ) : TrailingAccessory()

    /**
     * An accessory that displays a [MarketStates.Cancel] as a [MarketButton].
     */
    object CancelButton : TrailingAccessory()

    /**
     * An accessory that displays a [MarketStates.Next] as a [MarketButton].
     */
    object NextButton : TrailingAccessory()

    /**
     * An accessory that displays an [Image] instance. The image will be scaled to fit the accessory
     * slot.
     */
    data class Image(
      /**
       * The [Image] to display.
       */
      val image: com.squareup.ui.market.graphics.Image,

      /**
       * The description for the image.
       */
      val context: String
    ) : TrailingAccessory()

    /**
     * An accessory that displays a [MarketRadioRow] instance.
     *
     * The radio button state is handled independently and used to render a checked
     * or unchecked state.
     */
    data class Radio(
      /**
       * Wether this radio is currently selected.
       *
       * If the parent [MarketSingleSelectGroup] is in a disabled state, this
       * function will be ignored.
       */
      val selected: Boolean,

      /**
       * An optional content description that will override the value from [RadioRowData] in
       * MarketSingleSelectGroup.
       */
      val contentDescription: String? = null
    ) : TrailingAccessory()

    /**
     * An accessory that displays a [MarketSwitch].
     *
     * The trailing accessory is a [MarketSwitch] with the passed args dictating the current state.
     */
    data class Switch(
      /**
       * Wether this switch is currently checked.
       *
       * This parameter should be configured to use an app-defined state variable that should be
       * updated when the Row's [onClick] function is invoked.
       */
      val checked: Boolean,

      /**
       * Callback to be invoked when the switch value changes. If `null`, there will be no ripple
       * interaction indication shown and the switch will be not be clickable.
       */
      val onCheckedChange: ((Boolean) -> Unit)?,
    ) : TrailingAccessory()
  }

  /**
   * Accessories that can occupy any additional slots in a row. Only available for Large row sizes.
   *
   * In contrast to [LeadingAccessory] and [TrailingAccessory], these are *not* visually distinct
   * per state and defer to the consumer to handle the corresponding state's interaction logic.
   *
   * When a [MarketButton] is set an accessory,
   * this button will be treated as as a non-destructive, tertiary action.
   */
  sealed class InteractiveSlots {
    /**
     * Note: the [icon] must be clickable via [Modifier.clickable], or another mechanism of
     * handling the interaction appropriately. Interaction is not handled by the parent component
     * for this accessory.
     */
    data class IconButton(
      val description: String,
      val icon: MarketIcon,
      val enabled: Boolean = true,
      val onClick: (() -> Unit)?
    ) : InteractiveSlots()

    /**
     * A button that combines a label and an icon to create compound content.
     *
     * Can be configured to interact with the icon. Once set, it behaves independently of the row's
     * [onClick] function.
     */
    data class CompoundButton(
      val label: MarketRowText,
      val icon: MarketIcon? = null,
      val enabled: Boolean = true,
      val isOnClickOnTextOnly: Boolean = false,
      val onClick: (() -> Unit)?
    ) : InteractiveSlots()

    /**
     * A set of low-priority options that render in a hidden menu (ex. "critical section").
     *
     * Can behave independently from the row's [onClick]. This can be configured to respond to
     * show the menu contents via the [onClick] function when the menu trigger is interacted with.
     * The contents of the menu are defined by [items].
     */
    data class MultiContent(
      val description: String,
      val enabled: Boolean = true,
      val style: ContentAlpha = HighContentAlpha,
      val items: List<MarketDropdownMenu.Item>,
      val onClick: (() -> Unit)?
    ) : InteractiveSlots()
  }

  /**
   * An empty leading slot that still takes up space (ex. used to align the content start edges of
   * rows when some rows provide a leading accessory and some do not).
   */
  object LeadingSpacer

  /**
   * Alignment along the vertical axis applied to slot contents.
   */
  sealed class VerticalAlignment private constructor() {
    /**
     * Returns the top offset of a slot column of height columnHeight inside a row of height
     * rowHeight. lineHeight is the height of one line of primary text. Both objects below return
     * values of 0 or more.
     */
    internal abstract fun top(rowHeight: Int, columnHeight: Int, lineHeight: Int): Int

    /**
     * Align slot contents to be vertically aligned at with the center of the row.
     */
    @Suppress("RedundantVisibilityModifier")
    public object Center : VerticalAlignment() {
      override fun top(
        rowHeight: Int,
        columnHeight: Int,
        lineHeight: Int
      ): Int {
        // Integer division truncates, so an odd leftover puts the extra pixel below the column.
        // For example, row 100 and column 41 give 59 / 2 = 29. A column taller than the row would
        // give a negative offset, so it is clamped to 0. The column then starts at the row's top
        // and runs past the bottom. lineHeight plays no part in centering.
        return maxOf((rowHeight - columnHeight) / 2, 0)
      }
    }

    /**
     * Align slot contents with the row's top padding.
     */
    @Suppress("RedundantVisibilityModifier")
    public object Top : VerticalAlignment() {
      override fun top(
        rowHeight: Int,
        columnHeight: Int,
        lineHeight: Int
      ): Int {
        // Starts from the row's top padding, offset 0, and moves down only for columns shorter
        // than a line. Multi-line text columns and tall accessories stay flush with the top.
        return 0.coerceAlignWithPrimaryText(columnHeight, lineHeight)
      }

      /**
       * The receiver is the base offset, which is returned when no adjustment applies.
       */
      private fun Int.coerceAlignWithPrimaryText(
        columnHeight: Int,
        lineHeight: Int
      ): Int {
        var updated = this

        // Only a column shorter than one line of primary text is shifted down, which centers it on
        // the first line. For example, a 16-high icon beside a 24-high line gets 12 - 8 = 4. A
        // column at least one line tall keeps the receiver's offset unchanged.
        if (columnHeight < lineHeight) {
          // Each height is halved separately, so the result can be one more than (lineHeight -
          // columnHeight) / 2. For example, lineHeight 24 and columnHeight 15 give 12 - 7 = 5, not
          // 4. Because integer halving never decreases as its input grows, and this branch only
          // runs when columnHeight < lineHeight, the offset is never negative.
          updated = (lineHeight / 2) - (columnHeight / 2)
        }

        return updated
      }
    }

    /**
     * Gives "Center" or "Top" instead of the default class name with a hash code, so alignments
     * read clearly in logs and test output.
     */
    override fun toString(): String {
      return this.javaClass.simpleName
    }
  }
}
