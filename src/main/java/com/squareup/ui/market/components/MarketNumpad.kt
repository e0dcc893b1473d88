/*
 * Draws a phone-style number pad in Compose, in several key sets and in a tall or a wide layout.
 * Each Type subclass fills the ButtonConfiguration slots: an optional top accessory, a required
 * trailing-top key, optional leading- and trailing-bottom keys, and their callbacks and test tags.
 * The MarketNumpad composable reads style.layout, which numpadStyle derives from the size class,
 * and hands the configuration to the tall or wide layout. Each layout places Button and
 * TopAccessory content into GridScaffold cells, with the nine digit keys placed by Digits1To9. The
 * numpad keeps no state of its own, so callers own the entered value and the selected meridiem and
 * must rebuild the Type to change them.
 */
package com.squareup.ui.market.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketNumpadId
import com.squareup.ui.market.components.internal.GridScaffold
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketNumpadKeyStyle
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.autoMirror
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.rememberDecimalSeparator
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * A phone pad type of Composable. Configurable to allow for different use cases like Time entries
 * and Number entries
 */
public object MarketNumpad {
  /**
   * The ordinal doubles as the segmented control's selected index, so the declaration order (AM
   * first, PM second) is also the order of the segments on screen.
   */
  public enum class AMPM(
      @StringRes public val labelStringId: Int,
  ) {
    AM(R.string.market_numpad_am),
    PM(R.string.market_numpad_pm),
  }

  /**
   * Each key renders itself. The layouts pass in a modifier that already carries the test tag and
   * grid cell, and Content only appends its marketId. Backspace is the only key here that forwards
   * onLongClick to its button.
   */
  public sealed class Button {
    @Composable
    internal abstract fun Content(
        modifier: Modifier,
        enabled: Boolean,
        style: MarketNumpadStyle,
        onClick: () -> Unit,
        onLongClick: (() -> Unit)? = null,
    )

    /**
     * ConsistentCopyVisibility makes copy() share the internal constructor's visibility, so code
     * outside the module cannot make Digit values beyond the shared instances in Digits.
     */
    @ConsistentCopyVisibility
    public data class Digit internal constructor(val digit: Int) : Button() {
      @Composable
      override fun Content(
          modifier: Modifier,
          enabled: Boolean,
          style: MarketNumpadStyle,
          onClick: () -> Unit,
          onLongClick: (() -> Unit)?,
      ) {
        val idModifier = modifier.marketId(MarketNumpadId.DigitButton(digit))

        // The label is the digit's decimal text, so Digit(7) shows "7".
        MarketButton(
            text = digit.toString(),
            enabled = enabled,
            onClick = onClick,
            modifier = idModifier,
            style = style.keypadKey.toTextButtonStyle() // Use tertiary style
        )
      }
    }

    /**
     * Label text comes from rememberDecimalSeparator rather than a fixed character, so the key's
     * text follows whatever separator that call returns.
     */
    public data object Decimal : Button() {
      @Composable
      override fun Content(
          modifier: Modifier,
          enabled: Boolean,
          style: MarketNumpadStyle,
          onClick: () -> Unit,
          onLongClick: (() -> Unit)?,
      ) {
        val idModifier = modifier.marketId(MarketNumpadId.DecimalButton)
        val decimalSeparator = rememberDecimalSeparator().toString()

        MarketButton(
            text = decimalSeparator,
            enabled = enabled,
            onClick = onClick,
            modifier = idModifier,
            style = style.keypadKey.toTextButtonStyle() // Use tertiary style
        )
      }
    }

    /**
     * Besides forwarding onLongClick, this key gives the long press an accessibility label taken
     * from the market_clear string.
     */
    public data object Backspace : Button() {
      @Composable
      override fun Content(
          modifier: Modifier,
          enabled: Boolean,
          style: MarketNumpadStyle,
          onClick: () -> Unit,
          onLongClick: (() -> Unit)?,
      ) {
        val idModifier =
            modifier.autoMirror().marketId(MarketNumpadId.BackspaceButton)
        MarketIconButton(
            painter = { MarketIcons.backspace() },
            contentDescription = stringResource(R.string.market_numpad_backspace),
            enabled = enabled,
            onClick = onClick,
            modifier = idModifier,
            onLongClick = onLongClick,
            onLongClickLabel = stringResource(R.string.market_clear),
            // Use tertiary style
            style = style.keypadKey.toIconButtonStyle(),
        )
      }

    }

    /**
     * Done is styled with defaultKey, unlike the keypadKey style used by the digit, decimal,
     * double-zero and backspace keys.
     */
    public data object Done : Button() {
      @Composable
      override fun Content(
          modifier: Modifier,
          enabled: Boolean,
          style: MarketNumpadStyle,
          onClick: () -> Unit,
          onLongClick: (() -> Unit)?,
      ) {
        val idModifier = modifier.marketId(MarketNumpadId.DoneButton)
        MarketIconButton(
            painter = { MarketIcons.checkmark() },
            contentDescription = stringResource(R.string.market_numpad_done),
            enabled = enabled,
            onClick = onClick,
            modifier = idModifier,
            // Use primary style
            style = style.defaultKey.toIconButtonStyle(),
        )
      }

    }

    /**
     * One press fires a single callback (onDoubleZero in Type.DoubleZero), not onDigit(0) twice,
     * so the caller decides how "00" changes the value.
     */
    public data object DoubleZero : Button() {
      @Composable
      override fun Content(
          modifier: Modifier,
          enabled: Boolean,
          style: MarketNumpadStyle,
          onClick: () -> Unit,
          onLongClick: (() -> Unit)?,
      ) {
        val idModifier = modifier.marketId(MarketNumpadId.DoubleZeroButton)
        MarketButton(
            text = "00",
            enabled = enabled,
            onClick = onClick,
            modifier = idModifier,
            style = style.keypadKey.toTextButtonStyle() // Use tertiary style
        )
      }
    }

    /**
     * Plus is styled with emphasizeKey, the only key that uses that style.
     */
    public data object Plus : Button() {
      @Composable
      override fun Content(
          modifier: Modifier,
          enabled: Boolean,
          style: MarketNumpadStyle,
          onClick: () -> Unit,
          onLongClick: (() -> Unit)?,
      ) {
        val idModifier = modifier.marketId(MarketNumpadId.PlusButton)
        MarketIconButton(
            painter = { MarketIcons.plus() },
            contentDescription = stringResource(R.string.market_numpad_add),
            enabled = enabled,
            onClick = onClick,
            modifier = idModifier,
            // Use secondary style
            style = style.emphasizeKey.toIconButtonStyle(),
        )
      }

    }

    /**
     * The index equals the digit, so Digits[d] is the key for d. The layouts rely on this for 0
     * through 9, and any index outside 0..9 throws ArrayIndexOutOfBoundsException.
     */
    public companion object {
      // One shared button per digit, indexed by its value
      internal val Digits: Array<Digit> = Array(10) { Digit(digit = it) }
    }
  }

  /**
   * An accessory always fills the whole first row of the grid. Its Content takes no enabled flag,
   * so disabling the numpad does not reach the accessory.
   */
  public sealed class TopAccessory {
    @Composable
    internal abstract fun Content(
        modifier: Modifier,
        style: MarketNumpadStyle,
    )

    /** An AM PM switcher for use in the Time Numpad */
    public class AMPMSwitcher(
        public val onAMPMToggle: (amOrPm: AMPM) -> Unit,
        public val selectedMeridiem: AMPM,
    ) : TopAccessory() {
      // Holds no selection of its own. selectedMeridiem is fixed when the switcher is built and a
      // tap only calls onAMPMToggle, so the highlighted segment moves only when the caller
      // supplies a new Time with the new selectedMeridiem.
      @Composable
      override fun Content(
          modifier: Modifier,
          style: MarketNumpadStyle,
      ) {
        // Segments are built in AMPM.entries order, so segment i is the meridiem with ordinal i,
        // which is what makes selectedMeridiem.ordinal a valid selectedIndex below.
        val segmentData = AMPM.entries.map {
          AMPMSwitcherViewData(
              label = stringResource(it.labelStringId),
              amOrPm = it,
          )
        }

        MarketSegmentedControl(
            selectedIndex = selectedMeridiem.ordinal,
            modifier = modifier.marketId(MarketNumpadId.AmPmSegmentedControlButton),
        ) {
          segmentData.forEach { data ->
            text(label = data.label, onClick = { onAMPMToggle.invoke(data.amOrPm) })
          }
        }
      }

      // Pairs each segment's resolved label with the meridiem its click reports.
      internal data class AMPMSwitcherViewData(
          val label: String,
          val amOrPm: AMPM,
      )
    }

  }

  /** A set of composables representing the different positions and buttons of the Numpad */
  public sealed interface ButtonConfiguration {
    /** A top accessory for the numpad, shown in an extra row above the digits */
    public val topAccessory: TopAccessory?
      get() {
        // Null means no accessory row: every layout then uses a row offset of 0 and four base
        // rows.
        return null
      }

    /** If not null this will always be displayed on the bottom left */
    public val leadingBottom: Button?
      get() {
        // Null leaves the bottom-left cell of the digit grid empty, as in Type.Normal and
        // Type.Time.
        return null
      }

    /** If not null this will always be displayed on the bottom right */
    public val trailingBottom: Button?
      get() {
        // Null drops the extra last row in the tall layout and keeps the wide layout at three
        // columns.
        return null
      }

    /**
     * Called with the pressed digit, 0 through 9. Digit 0 is wired by each layout, and 1 to 9 by
     * Digits1To9.
     */
    public val onDigit: (digit: Int) -> Unit
    public val onLeadingBottom: () -> Unit
      get() {
        return {}
      }
    public val onLongLeadingBottom: (() -> Unit)?
      get() {
        return null
      }

    /**
     * The only key slot without a default. Every layout always places it, so each Type must supply
     * one.
     */
    public val trailingTop: Button
    public val onTrailingTop: () -> Unit
      get() {
        return {}
      }
    public val onLongTrailingTop: (() -> Unit)?
      get() {
        return null
      }
    /**
     * The layouts always pass these tags to testTag, whether or not a Type overrides them.
     */
    public val trailingTopTag: String
      get() {
        return ""
      }

    public val onTrailingBottom: () -> Unit
      get() {
        return {}
      }

    public val onLongTrailingBottom: (() -> Unit)?
      get() {
        return null
      }

    public val leadingBottomTag: String
      get() {
        return ""
      }

    public val trailingBottomTag: String
      get() {
        return ""
      }

    public val topAccessoryTag: String
      get() {
        return ""
      }
  }

  /**
   * Sealed, so the public MarketNumpad composable accepts only the five key sets defined here,
   * each a fixed mapping of callbacks onto ButtonConfiguration slots.
   */
  public sealed class Type : ButtonConfiguration {

    /** This is a numpad_decimal type numpad, includes a decimal bottom left */
    public class Decimal(
        override val onDigit: (digit: Int) -> Unit,
        public val onDecimal: () -> Unit,
        public val onBackspace: () -> Unit,
        public val onLongBackspace: (() -> Unit)? = null,
        public val onDone: (() -> Unit)? = null,
    ) : Type() {
      /**
       * Bottom-left is the decimal key and top-right is backspace. A Done key appears only when
       * onDone is given.
       */
      override val leadingBottom: Button
        get() {
          return Button.Decimal
        }

      override val onLeadingBottom: () -> Unit
        get() {
          return onDecimal
        }

      override val trailingTop: Button
        get() {
          return Button.Backspace
        }

      override val onTrailingTop: () -> Unit
        get() {
          return onBackspace
        }

      override val onLongTrailingTop: (() -> Unit)?
        get() = onLongBackspace

      /**
       * Evaluated once at construction. Because onDone is a val, this matches the per-read getter
       * in Normal.
       */
      override val trailingBottom: Button? = if (onDone != null) Button.Done else null

      override val onTrailingBottom: () -> Unit
        get() {
          // The no-op fallback is never clicked, because a null onDone leaves trailingBottom null
          // and no layout places a null trailingBottom.
          return onDone ?: {}
        }
      /**
       * These literals equal the NUMPAD_DECIMAL_TEST_TAG, NUMPAD_DONE_TEST_TAG and
       * NUMPAD_BACKSPACE_TEST_TAG constants at the end of the file, so tests can use either.
       */
      override val leadingBottomTag: String
        get() {
          return "NumpadDecimal"
        }

      override val trailingBottomTag: String
        get() {
          return "NumpadDone"
        }

      override val trailingTopTag: String
        get() {
          return "NumpadBackspace"
        }
    }

    /** This is a double zero type numpad, includes a double zero bottom left */
    public class DoubleZero(
        override val onDigit: (digit: Int) -> Unit,
        public val onDoubleZero: () -> Unit,
        public val onBackspace: () -> Unit,
        public val onLongBackspace: (() -> Unit)? = null,
        public val onDone: (() -> Unit)? = null,
    ) : Type() {
      /**
       * Same slots as Decimal, except the bottom-left key is DoubleZero and it calls onDoubleZero.
       */
      override val leadingBottom: Button
        get() {
          return Button.DoubleZero
        }

      override val onLeadingBottom: () -> Unit
        get() {
          return onDoubleZero
        }

      override val trailingTop: Button
        get() {
          return Button.Backspace
        }

      override val onTrailingTop: () -> Unit
        get() {
          return onBackspace
        }

      /**
       * Stored at construction rather than read through a getter. The result is the same because
       * onLongBackspace is a val.
       */
      override val onLongTrailingTop: (() -> Unit)? = onLongBackspace

      override val trailingBottom: Button? = if (onDone != null) Button.Done else null

      override val onTrailingBottom: () -> Unit
        get() {
          return onDone ?: {}
        }

      override val leadingBottomTag: String
        get() {
          return "NumpadDoubleZero"
        }

      override val trailingBottomTag: String
        get() {
          return "NumpadDone"
        }

      override val trailingTopTag: String
        get() {
          return "NumpadBackspace"
        }
    }

    /** This is a regular type numpad, no bottom leading button present */
    public class Normal(
        override val onDigit: (digit: Int) -> Unit,
        public val onBackspace: () -> Unit,
        public val onLongBackspace: (() -> Unit)? = null,
        public val onDone: (() -> Unit)? = null,
    ) : Type() {
      /**
       * Leaves leadingBottom at its null default, so the cell left of 0 stays empty in every
       * layout.
       */
      override val trailingTop: Button
        get() {
          return Button.Backspace
        }

      override val onTrailingTop: () -> Unit
        get() {
          return onBackspace
        }

      override val onLongTrailingTop: (() -> Unit)?
        get() = onLongBackspace

      /**
       * Recomputed on each read from onDone, giving the same answer as the stored form in Decimal
       * and DoubleZero.
       */
      override val trailingBottom: Button?
        get() {
          return if (onDone != null) Button.Done else null
        }

      override val onTrailingBottom: () -> Unit
        get() {
          return onDone ?: {}
        }

      override val trailingBottomTag: String
        get() {
          return "NumpadDone"
        }

      override val trailingTopTag: String
        get() {
          return "NumpadBackspace"
        }
    }

    /** This is a plus type numpad, plus takes the trailing top and backspace moves to the bottom leading */
    public class Plus(
        override val onDigit: (digit: Int) -> Unit,
        public val onBackspace: () -> Unit,
        public val onLongBackspace: (() -> Unit)? = null,
        public val onAdd: () -> Unit,
    ) : Type() {
      /**
       * Backspace moves to the bottom-left so Plus can take the top-right. Its long-press callback
       * therefore goes through onLongLeadingBottom, and the Plus key has none.
       */
      override val leadingBottom: Button
        get() {
          return Button.Backspace
        }

      override val onLeadingBottom: () -> Unit
        get() {
          return onBackspace
        }

      override val trailingTop: Button
        get() {
          return Button.Plus
        }

      override val onTrailingTop: () -> Unit
        get() {
          return onAdd
        }

      /**
       * Plus takes no long press, so this overrides the slot with null rather than passing
       * onLongBackspace to the Plus key.
       */
      override val onLongTrailingTop: (() -> Unit)?
        get() = null

      override val onLongLeadingBottom: (() -> Unit)?
        get() = onLongBackspace

      override val leadingBottomTag: String
        get() {
          return "NumpadBackspace"
        }

      override val trailingTopTag: String
        get() {
          return "NumpadAdd"
        }
    }

    /** This is a time type numpad, includes an AM/PM toggle on top */
    public class Time(
        override val onDigit: (digit: Int) -> Unit,
        public val onBackspace: () -> Unit,
        public val onLongBackspace: (() -> Unit)? = null,
        public val onAMPMToggle: (amOrPm: AMPM) -> Unit,
        public val selectedMeridiem: AMPM = AMPM.AM,
    ) : Type() {
      /**
       * Built once per Time instance with the meridiem given at construction. With no
       * trailingBottom this type gets five rows and three columns in both layouts.
       */
      override val topAccessory: TopAccessory? = TopAccessory.AMPMSwitcher(
          onAMPMToggle = onAMPMToggle,
          selectedMeridiem = selectedMeridiem
      )

      override val onLongTrailingTop: (() -> Unit)? = onLongBackspace

      override val topAccessoryTag: String
        get() {
          return "NumpadAMPM"
        }

      override val trailingTop: Button
        get() {
          return Button.Backspace
        }

      override val onTrailingTop: () -> Unit
        get() {
          return onBackspace
        }

      override val trailingTopTag: String
        get() {
          return "NumpadBackspace"
        }
    }
  }

  /** Three column layout, the trailing bottom button gets its own row */
  @Composable
  internal fun NumpadContentTall(
      enabled: Boolean,
      configuration: ButtonConfiguration,
      style: MarketNumpadStyle,
      modifier: Modifier = Modifier,
  ) {
    // Example: Decimal with onDone and no accessory gives 5 rows. Digits fill rows 0 to 2, row 3
    // holds decimal, 0 and backspace, and row 4 holds Done across all three columns.
    GridScaffold(
        rows = tallClassRowCount(configuration),
        columns = 3,
        modifier = modifier,
        dividerSize = style.cellSpacing.toDpSize(),
    ) {
      // Rows below the top accessory shift down by one when it is shown
      val rowOffset = if (configuration.topAccessory != null) 1 else 0
      configuration.topAccessory?.Content(
          modifier = Modifier.testTag(configuration.topAccessoryTag).cell(0, 0, 1, 3),
          style = style,
      )
      Digits1To9(style, enabled, configuration)
      configuration.leadingBottom?.Content(
          modifier = Modifier.testTag(configuration.leadingBottomTag).cell(rowOffset + 3, 0),
          enabled = enabled,
          style = style,
          onClick = configuration.onLeadingBottom,
          onLongClick = configuration.onLongLeadingBottom,
      )
      // Zero always sits in the middle column of the row just below digits 7 to 9.
      Button.Digits[0].Content(
          modifier = Modifier.testTag(NUMPAD_DIGIT_TEST_TAGS[0]).cell(rowOffset + 3, 1),
          enabled = enabled,
          style = style,
          onClick = { configuration.onDigit(0) },
      )
      configuration.trailingTop.Content(
          modifier = Modifier.testTag(configuration.trailingTopTag).cell(rowOffset + 3, 2),
          enabled = enabled,
          style = style,
          onClick = configuration.onTrailingTop,
          onLongClick = configuration.onLongTrailingTop,
      )
      // Placed at rowOffset + 4, which is the last row that tallClassRowCount added for a non-null
      // trailingBottom.
      configuration.trailingBottom?.Content(
          modifier = Modifier.testTag(configuration.trailingBottomTag).cell(rowOffset + 4, 0, 1, 3),
          enabled = enabled,
          style = style,
          onClick = configuration.onTrailingBottom,
          onLongClick = configuration.onLongTrailingBottom,
      )
    }
  }

  /** Wide layout, adds a fourth column when there is a trailing bottom button */
  @Composable
  internal fun NumpadContentWide(
      enabled: Boolean,
      configuration: ButtonConfiguration,
      style: MarketNumpadStyle,
      modifier: Modifier = Modifier,
  ) {
    // A trailing-bottom key is what needs the fourth column, so this one check picks between a
    // 4-column grid and a 3-column grid.
    if (configuration.trailingBottom != null) {
      NumpadContentWideWithTrailingBottom(enabled, configuration, style, modifier)
    } else {
      NumpadContentWideWithoutTrailingBottom(enabled, configuration, style, modifier)
    }
  }

  @Composable
  private fun NumpadContentWideWithTrailingBottom(
      enabled: Boolean,
      configuration: ButtonConfiguration,
      style: MarketNumpadStyle,
      modifier: Modifier = Modifier,
  ) {
    // Unlike the tall layout, a trailing-bottom key adds no row here because it sits in the fourth
    // column.
    val wideRows =
        when {
          configuration.topAccessory != null -> 5
          else -> 4
        }

    GridScaffold(
        rows = wideRows,
        columns = 4,
        modifier = modifier,
        dividerSize = style.cellSpacing.toDpSize(),
    ) {
      val rowOffset = if (configuration.topAccessory != null) 1 else 0
      configuration.topAccessory?.Content(
          modifier = Modifier.testTag(configuration.topAccessoryTag).cell(0, 0, 1, 4),
          style = style,
      )
      Digits1To9(style, enabled, configuration)
      configuration.leadingBottom?.Content(
          modifier = Modifier.testTag(configuration.leadingBottomTag).cell(rowOffset + 3, 0),
          enabled = enabled,
          style = style,
          onClick = configuration.onLeadingBottom,
          onLongClick = configuration.onLongLeadingBottom,
      )
      // Zero spans columns 1 and 2 of the bottom row. Example, Decimal with onDone and no
      // accessory: row 3 is decimal then a wide 0, backspace fills column 3 of rows 0 and 1, and
      // Done fills column 3 of rows 2 and 3.
      Button.Digits[0].Content(
          modifier = Modifier.testTag(NUMPAD_DIGIT_TEST_TAGS[0]).cell(rowOffset + 3, 1, 1, 2),
          enabled = enabled,
          style = style,
          onClick = { configuration.onDigit(0) },
      )
      // The fourth column holds the trailing buttons, each two rows tall
      configuration.trailingTop.Content(
          modifier = Modifier.testTag(configuration.trailingTopTag).cell(rowOffset, 3, 2, 1),
          enabled = enabled,
          style = style,
          onClick = configuration.onTrailingTop,
          onLongClick = configuration.onLongTrailingTop,
      )
      configuration.trailingBottom?.Content(
          modifier = Modifier.testTag(configuration.trailingBottomTag).cell(rowOffset + 2, 3, 2, 1),
          enabled = enabled,
          style = style,
          onClick = configuration.onTrailingBottom,
          onLongClick = configuration.onLongTrailingBottom,
      )
    }
  }

  @Composable
  private fun NumpadContentWideWithoutTrailingBottom(
      enabled: Boolean,
      configuration: ButtonConfiguration,
      style: MarketNumpadStyle,
      modifier: Modifier = Modifier,
  ) {
    val wideRows =
        when {
          configuration.topAccessory != null -> 5
          else -> 4
        }
    // Same placement as the tall layout without its trailing-bottom row, so for these
    // configurations both layouts produce the same grid.
    GridScaffold(
        rows = wideRows,
        columns = 3,
        modifier = modifier,
        dividerSize = style.cellSpacing.toDpSize(),
    ) {
      val rowOffset = if (configuration.topAccessory != null) 1 else 0
      configuration.topAccessory?.Content(
          modifier = Modifier.testTag(configuration.topAccessoryTag).cell(0, 0, 1, 3),
          style = style,
      )
      Digits1To9(style, enabled, configuration)
      configuration.leadingBottom?.Content(
          modifier = Modifier.testTag(configuration.leadingBottomTag).cell(rowOffset + 3, 0),
          enabled = enabled,
          style = style,
          onClick = configuration.onLeadingBottom,
          onLongClick = configuration.onLongLeadingBottom,
      )
      Button.Digits[0].Content(
          modifier = Modifier.testTag(NUMPAD_DIGIT_TEST_TAGS[0]).cell(rowOffset + 3, 1),
          enabled = enabled,
          style = style,
          onClick = { configuration.onDigit(0) },
      )
      configuration.trailingTop.Content(
          modifier = Modifier.testTag(configuration.trailingTopTag).cell(rowOffset + 3, 2),
          enabled = enabled,
          style = style,
          onClick = configuration.onTrailingTop,
          onLongClick = configuration.onLongTrailingTop,
      )
    }
  }

  @Composable
  internal fun GridScaffoldScope.Digits1To9(
      style: MarketNumpadStyle,
      enabled: Boolean,
      configuration: ButtonConfiguration,
  ) {
    // Adding 3 before the division by 3 pushes every digit down exactly one row when the accessory
    // takes row 0.
    val idxOffset =
        if (configuration.topAccessory != null) {
          3
        } else {
          0
        }
    (1..9).forEachIndexed { index, digit ->
      val button = Button.Digits[digit]
      // Keys each digit's content by its Digit value, which as a data class compares by digit, so
      // each of the nine keys keeps its own identity in composition.
      key(button) {
        button.Content(
            modifier =
            Modifier.testTag(NUMPAD_DIGIT_TEST_TAGS[digit]).cell(
                (idxOffset + index) / 3,
                index % 3,
            ),
            enabled = enabled,
            style = style,
            onClick = { configuration.onDigit(digit) },
            onLongClick = { configuration.onDigit(digit) }
        )
      }
    }
  }

  /**
   * Example: Decimal with onDone gives 4 + 1 = 5 rows, Time gives 4 + 1 = 5, and Plus gives the
   * base 4.
   */
  private fun tallClassRowCount(buttonConfiguration: ButtonConfiguration): Int {
    // We default to the regular Digits, Bottom Row
    var rows = 4

    // The trailing bottom button gets a row of its own
    if (buttonConfiguration.trailingBottom != null) {
      rows++
    }

    // AM PM row if there
    if (buttonConfiguration.topAccessory != null) {
      rows++
    }
    return rows
  }

  /**
   * Carries the key style's textStyle, colors, background and padding into a button style. The
   * other layout arguments are fixed values, and padding is passed in two positions.
   */
  private fun MarketNumpadKeyStyle.toTextButtonStyle(): MarketButtonStyle = MarketButtonStyle(
      textStyle = textStyle,
      content = colors,
      shapeStyle = background,
      layoutStyle =
          ButtonLayoutStyle(
              0.mdp,
              identical,
              padding,
              padding,
              0.mdp,
              true,
          )
  )

  /**
   * The icon-key counterpart of toTextButtonStyle, taking colors, background and padding from the
   * key style with the other arguments fixed.
   */
  private fun MarketNumpadKeyStyle.toIconButtonStyle(): MarketIconButtonStyle =
      MarketIconButtonStyle(
          colors,
          background,
          0.mdp,
          identical,
          padding,
      )
}
/**
 * These test-tag constants hold the same strings that the Type tag getters return, so a test can
 * find a key by constant.
 */
const val NUMPAD_ADD_TEST_TAG = "NumpadAdd"

const val NUMPAD_AMPMSWITCHER_TEST_TAG = "NumpadAMPM"

const val NUMPAD_BACKSPACE_TEST_TAG = "NumpadBackspace"

const val NUMPAD_DECIMAL_TEST_TAG = "NumpadDecimal"

const val NUMPAD_DONE_TEST_TAG = "NumpadDone"

const val NUMPAD_DOUBLE_ZERO_TEST_TAG = "NumpadDoubleZero"

/** Test tags for the digit keys, indexed by digit. */
val NUMPAD_DIGIT_TEST_TAGS = Array (10) { "NumpadDigit$it" }

/**
 * Composable for displaying a MarketNumpad.
 *
 * @param type The [MarketNumpad.Type] to be displayed.
 * @param modifier The composition modifier.
 * @param enabled Set to false to disable the numpad
 * @param style The appearance and behavior. This varies by the current horizontal and vertical size
 * classes.
 */
@Composable
fun MarketNumpad(
  type: MarketNumpad.Type,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketNumpadStyle = MarketContext.marketStylesheet().numpadStyle(),
) {
  // Both branches tag the root with the same MarketNumpadId, so only the cell arrangement depends
  // on the layout.
  when (style.layout) {
    Numpad.Layout.Tall ->
      MarketNumpad.NumpadContentTall(
        enabled = enabled,
        configuration = type,
        style = style,
        modifier = modifier.marketId(MarketNumpadId),
      )

    Numpad.Layout.Wide ->
      MarketNumpad.NumpadContentWide(
        enabled = enabled,
        configuration = type,
        style = style,
        modifier = modifier.marketId(MarketNumpadId),
      )
  }
}

/**
 * Picks the numpad style for a size class: a compact vertical size class gives the small size,
 * a compact horizontal size class gives the tall layout.
 */
fun MarketStylesheet.numpadStyle(
  sizeClass: MarketStylesheet.SizeClass = this.sizeClass,
): MarketNumpadStyle {
  // Example: a compact vertical and a regular horizontal size class give Small and Wide. A compact
  // horizontal class alone gives Regular and Tall.
  val size =
    when (sizeClass.vertical) {
      MarketVerticalSizeClass.COMPACT -> Numpad.Size.Small
      else -> Numpad.Size.Regular
    }
  val layout =
    when (sizeClass.horizontal) {
      MarketHorizontalSizeClass.COMPACT -> Numpad.Layout.Tall
      else -> Numpad.Layout.Wide
    }
  return numpadStyle(layout, size)
}

fun MarketStylesheet.numpadStyle(
  layout: Numpad.Layout,
  size: Numpad.Size,
): MarketNumpadStyle {
  // Looks up the stylesheet's numpadStyle table with a (layout, size) pair as the key.
  return numpadStyle[layout to size]
}
