/*
 * Renders Compose previews of MarketRow in many configurations and of MarketRowScaffold in many
 * slot combinations. The row previews cover accessories in the leading, trailing, bottom,
 * inline-status and drag-handle positions, selected and enabled states, system font and display
 * sizes, and both layout directions. Each function passes MarketPreviewWrapper one or more
 * decorators, always including previewMarketThemes(), and a content lambda that holds one row or a
 * small column of rows. Most interactive previews keep a Boolean in remember { mutableStateOf(...)
 * } and let both the row's clickable and the accessory's callback write it, so row and control
 * stay in step. No state is shared between functions, so each preview can be changed on its own.
 */
package com.squareup.ui.market.components

// Left out of the build (README, "Left out"): MarketRow / MarketRowScaffold previews written against a
// row API that exists nowhere (MarketRow(primaryText, clickable, description, …) { accessory builders },
// Symbol icons, MarketText, defaultImage/imageIllustrationPainter/imageStyle, name/value/end and
// titleContentSlot slots, supportingText/trailingText); moved here unchanged from MarketRow.kt,
// MarketRowKt.kt and MarketRowScaffold.kt so that the row itself compiles.

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketRow.BottomAccessory
import com.squareup.ui.market.components.MarketRow.LeadingAccessory
import com.squareup.ui.market.components.MarketRow.PrimarySideAccessory
import com.squareup.ui.market.components.MarketRow.SideTextAccessory
import com.squareup.ui.market.components.MarketRow.TrailingAccessory
import com.squareup.ui.market.components.MarketRow.VerticalAlignment
import com.squareup.ui.market.components.core.MarketRowId
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.components.properties.Row as RowProperties
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.graphics.invoke
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.internal.MarketToggle
import com.squareup.ui.market.components.reorderable.MarketDragHandle
import com.squareup.ui.market.components.reorderable.ReorderableListState
import com.squareup.ui.market.components.subtlebutton.MarketSubtleButton
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.R as MarketChromeR
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Puts a hand-built Icon into leadingAccessory instead of one of the builder accessories used
 * further down, next to a clickable row with secondary text.
 */
@Preview
@Composable
public fun MarketRowCustomLeadingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // fillMaxWidth comes before padding, so the row first takes the full width and the 16.dp inset
    // is then cut from inside it: on a 360.dp wide preview the content gets 360 − 2 × 16 = 328.dp.
    // clickable = {} gives the row a click handler that does nothing, and padding(end = 10.dp) on
    // the icon follows the layout direction, landing on the right in Ltr and on the left in Rtl.
    MarketRow(
      primaryText = "Primary",
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      secondaryText = "Secondary text",
      clickable = {},
      leadingAccessory = {
        Icon(
          symbol = Symbol.GenericCheckmark,
          modifier = Modifier
            .marketBackground()
            .padding(end = 10.dp)
        )
      }
    )
  }
}

@Preview
@Composable
public fun MarketRowDrillTrailingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // Remembered state keeps the checkbox value across recompositions in an interactive preview.
    // Without remember, every tap would reset it to false.
    var checkboxChecked by remember { mutableStateOf(false) }
    // The Column scrolls horizontally so rows wider than the preview, such as the one with a
    // button accessory, can still be reached instead of being clipped.
    Column(
      modifier = Modifier.horizontalScroll(rememberScrollState())
    ) {
      // The trailing lambda's parameter supplies the accessory builders. Each row here calls
      // exactly one of them to show one trailing accessory type.
      MarketRow(primaryText = "Drill Accessory") {
        it.Drill()
      }
      // maintainDescriptionSpacing is passed only on this row. The Avatar row below also has a
      // description but leaves the flag at its default, so comparing the two rows shows what the
      // flag changes.
      MarketRow(primaryText = "Icon Accessory", description = "Gift card", maintainDescriptionSpacing = true) {
        it.Icon(icon = Symbol.ThreeD)
      }
      MarketRow(primaryText = "Avatar Accessory", description = "Avatar Name") {
        // name is passed as a two-element list rather than as one string, and type and size are
        // fixed enum values, so this row always builds the same avatar.
        it.Avatar(
          name = listOf("Avatar", "Name"),
          type = AvatarType.INITALS,
          size = AvatarSize.SMALL
        )
      }
      MarketRow(primaryText = "deluxe tots cheese lux", description = "Button Accessory") {
        // onClick = {} leaves the button without an effect, and SMALL size with the OUTLINE
        // variant are fixed, so only the row layout around a wide button varies with the preview
        // width.
        it.Button(
          text = "Order Again",
          size = ButtonSize.SMALL,
          variant = ButtonVariant.OUTLINE,
          onClick = {}
        )
      }
      MarketRow(primaryText = "Tag Accessory") {
        // smallTag = true picks the small tag form; the text is a fixed label.
        it.Tag(text = "title", smallTag = true)
      }
      MarketRow(primaryText = "Checkbox Accessory") {
        // isChecked is read from checkboxChecked and changes only when onClickChecked writes back
        // the value it receives, so this state controls the box. It starts at false and then shows
        // whatever the last tap reported. This row has no clickable, so tapping the row text does
        // not change it.
        it.Checkbox(
          isChecked = checkboxChecked,
          onClickChecked = { isChecked -> checkboxChecked = isChecked }
        )
      }
      MarketRow(primaryText = "Chevron Accessory") {
        it.Chevron()
      }
    }
  }
}

@Preview
@Composable
public fun MarketRowCheckboxTrailingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    var checked1 by remember { mutableStateOf(false) }

    // The row click and the checkbox callback both write checked1. Tapping either the row or the
    // checkbox therefore flips the same value, and the two never disagree.
    MarketRow(
      primaryText = "Primary text",
      description = "Tertiary text tertiary text tertiary text.",
      clickable = { checked1 = !checked1 },
      trailingAccessory = {
        Checkbox(
          isChecked = checked1,
          onClickChecked = { isChecked -> checked1 = isChecked }
        )
      }
    )
  }
}

@Preview
@Composable
public fun MarketRowCheckboxDisabledTrailingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // The disabled variant has fixed state and no-op callbacks. The row still gets a clickable so
    // the disabled accessory can be seen inside a clickable row.
    MarketRow(
      primaryText = "Primary text",
      description = "Tertiary text tertiary text tertiary text.",
      clickable = {},
      trailingAccessory = {
        Checkbox(
          isChecked = false,
          isDisabled = true,
          onClickChecked = {}
        )
      }
    )
  }
}

@Preview
@Composable
public fun MarketRowRadioTrailingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // The row click inverts selected, while onSelect stores the value the radio reports. Tapping
    // the row when selected is true therefore sets it back to false.
    var selected by remember { mutableStateOf(false) }
    // Same pattern as the checkbox row: the row click and onSelect both write selected.
    MarketRow(
      primaryText = "Primary text",
      description = "Tertiary text tertiary text tertiary text.",
      clickable = { selected = !selected },
      trailingAccessory = {
        Radio(
          isSelected = selected,
          onSelect = { isSelected -> selected = isSelected }
        )
      }
    )
  }
}

@Preview
@Composable
public fun MarketRowRadioDisabledTrailingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // Every argument is named, so putting isDisabled after onSelect here, where the checkbox
    // preview puts it before onClickChecked, does not change the call.
    MarketRow(
      primaryText = "Primary text",
      description = "Tertiary text tertiary text tertiary text.",
      clickable = {},
      trailingAccessory = {
        Radio(
          isSelected = false,
          onSelect = {},
          isDisabled = true
        )
      }
    )
  }
}

@Preview
@Composable
public fun MarketRowToggleTrailingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    var checked1 by remember { mutableStateOf(false) }

    // onClick stores its parameter as the new value, while the row's clickable inverts checked1.
    // Starting from false, one row tap makes it true, and the Toggle then receives isOn = true on
    // the next composition.
    MarketRow(
      primaryText = "Primary text",
      description = "Tertiary text tertiary text.",
      clickable = { checked1 = !checked1 },
      trailingAccessory = {
        Toggle(isOn = checked1, onClick = { checked1 = it })
      }
    )
  }
}

@Preview
@Composable
public fun MarketRowToggleDisabledTrailingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // isOn is the literal false and onClick discards its argument, so this row renders the same
    // off, disabled toggle on every composition even though the row keeps a click handler.
    MarketRow(
      primaryText = "Primary text",
      description = "Tertiary text tertiary text.",
      clickable = {},
      trailingAccessory = {
        Toggle(isOn = false, isDisabled = true, onClick = {})
      }
    )
  }
}

@Preview
@Composable
public fun MarketRowDragHandleTrailingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // checked1 is declared inside this function, so this toggle starts off and is independent of
    // the toggle previews above, which each remember their own copy.
    var checked1 by remember { mutableStateOf(false) }

    // The drag handle is shown next to a live toggle, so both can be checked together in one row.
    MarketRow(
      primaryText = "Text",
      secondaryText = "Secondary text.",
      clickable = { checked1 = !checked1 },
      dragHandle = true,
      trailingAccessory = {
        Toggle(isOn = checked1, onClick = { checked1 = it })
      }
    )
  }
}

@Preview
@Composable
fun MarketRowScaffoldPrimaryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // leadingAccessory takes the value returned by defaultImage directly, while each text slot
    // takes a composable lambda. The trailing and bottom accessories further down are built with
    // the trailingAccessory { } and bottomAccessory { } builders instead.
    MarketRowScaffold(
      primaryContent = { MarketText("Primary") },
      leadingAccessory = defaultImage(painter = imageIllustrationPainter())
    )
  }
}

@Preview
@Composable
fun MarketRowScaffoldPrimarySecondaryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Adds secondaryContent to the primary-only preview above and keeps the same leading image, so
    // the only difference is the second line.
    MarketRowScaffold(
      primaryContent = { MarketText("Primary") },
      secondaryContent = { MarketText("Secondary") },
      leadingAccessory = defaultImage(painter = imageIllustrationPainter())
    )
  }
}

@Preview
@Composable
fun MarketRowScaffoldPrimarySecondarySidePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Sets primary, secondary and side text together and leaves secondarySideContent at its
    // default.
    MarketRowScaffold(
      primaryContent = { MarketText("Primary") },
      secondaryContent = { MarketText("Secondary") },
      sideContent = { MarketText("Side") },
      leadingAccessory = defaultImage(painter = imageIllustrationPainter())
    )
  }
}

@Preview
@Composable
fun MarketRowScaffoldNoSecondaryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // secondaryContent is passed as an explicit null, so the row has primary and side text with no
    // secondary line. The preview above differs from this one only in that slot.
    MarketRowScaffold(
      primaryContent = { MarketText("Primary") },
      secondaryContent = null,
      sideContent = { MarketText("Side") },
      leadingAccessory = defaultImage(painter = imageIllustrationPainter())
    )
  }
}

@Preview
@Composable
fun MarketRowScaffoldSideSecondaryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // secondarySideContent is set while secondaryContent stays null, so the only second-line text
    // sits in the side slot.
    MarketRowScaffold(
      primaryContent = { MarketText("Primary") },
      secondaryContent = null,
      sideContent = { MarketText("Side") },
      secondarySideContent = { MarketText("Secondary") },
      leadingAccessory = defaultImage(painter = imageIllustrationPainter())
    )
  }
}

@Preview
@Composable
fun MarketRowScaffoldAllTextPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // All four text slots are filled, which combines every slot used in the previews above.
    MarketRowScaffold(
      primaryContent = { MarketText("Primary") },
      secondaryContent = { MarketText("Secondary") },
      sideContent = { MarketText("Side") },
      secondarySideContent = { MarketText("Secondary") },
      leadingAccessory = defaultImage(painter = imageIllustrationPainter())
    )
  }
}

@Preview
@Composable
fun MarketRowScaffoldLongPrimaryAndSideContentPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Both primary and side text are long, so they must share the width. The image size is set to
    // MarketImageSize.Standard48 through imageStyle rather than left at the size used by the
    // earlier scaffolds.
    MarketRowScaffold(
      primaryContent = {
        MarketText(
          "Primary long text that wraps to two lines on width less than `800.dp`"
        )
      },
      sideContent = { MarketText("Side long text that wraps to two lines on width less than `800.dp`") },
      leadingAccessory = defaultImage(
        painter = imageIllustrationPainter(),
        imageStyle = imageStyle(size = MarketImageSize.Standard48)
      )
    )
  }
}

@Preview
@Composable
fun MarketRowScaffoldLongPrimaryShortSideContentPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Long primary text with short side text, the reverse of the next preview. Together the two
    // show how width is split when only one side needs to wrap.
    MarketRowScaffold(
      primaryContent = {
        MarketText(
          "Primary long text that wraps to two lines on a small enough width, short side should be on the left."
        )
      },
      sideContent = { MarketText("Longish Side.") },
      leadingAccessory = defaultImage(
        painter = imageIllustrationPainter(),
        imageStyle = imageStyle(size = MarketImageSize.Standard48)
      )
    )
  }
}

@Preview
@Composable
fun MarketRowScaffoldShortPrimaryLongSideContentPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Short primary text with long side text, mirroring the preview above and keeping its
    // Standard48 image.
    MarketRowScaffold(
      primaryContent = { MarketText("Short Primary.") },
      sideContent = { MarketText("Side long text that wraps to two lines on width less than `800.dp`") },
      leadingAccessory = defaultImage(
        painter = imageIllustrationPainter(),
        imageStyle = imageStyle(size = MarketImageSize.Standard48)
      )
    )
  }
}

@Preview
@Composable
fun MarketRowScaffoldMediumTextsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Medium lengths in the primary, secondary and side slots at once. No imageStyle is passed, so
    // the image is drawn at defaultImage's own size.
    MarketRowScaffold(
      primaryContent = {
        MarketText(
          "Primary long text that wraps to two lines on a small enough width, short left should be on the left."
        )
      },
      secondaryContent = { MarketText("Longish Secondary.") },
      sideContent = { MarketText("Longish Side.") },
      leadingAccessory = defaultImage(painter = imageIllustrationPainter())
    )
  }
}

@Preview
@Composable
fun MarketRowScaffoldLeadingAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Uses the same primary, secondary and side texts as the bottom and leading-and-trailing
    // previews below, so those previews differ from this one only in their accessories. The
    // leading image is set to Standard24.
    MarketRowScaffold(
      primaryContent = { MarketText("Primary long text that wraps to two lines on a small enough width") },
      secondaryContent = { MarketText("Longish Secondary.") },
      sideContent = { MarketText("Side long text that wraps to two lines on width less than `800.dp`") },
      leadingAccessory = defaultImage(
        painter = imageIllustrationPainter(),
        imageStyle = imageStyle(size = MarketImageSize.Standard24)
      )
    )
  }
}

@Preview
@Composable
fun MarketRowScaffoldTrailingAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // A single unbroken word gives the text no wrap points, so its min intrinsic width equals its
    // max.
    MarketRowScaffold(
      primaryContent = { MarketText("PrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimaryPrimary") },
      secondaryContent = { MarketText("Longish Secondary.") },
      sideContent = { MarketText("Side long text that wraps to two lines on width less than `800.dp`") },
      trailingAccessory = trailingAccessory {
        // The trailingAccessory builder takes this lambda, whereas leadingAccessory in the other
        // previews takes defaultImage's result directly.
        defaultImage(
          painter = imageIllustrationPainter(),
          imageStyle = imageStyle(size = MarketImageSize.Standard24)
        )
      }
    )
  }
}

@Preview
@Composable
fun MarketRowScaffoldBottomAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRowScaffold(
      primaryContent = { MarketText("Primary long text that wraps to two lines on a small enough width") },
      secondaryContent = { MarketText("Longish Secondary.") },
      sideContent = { MarketText("Side long text that wraps to two lines on width less than `800.dp`") },
      bottomAccessory = bottomAccessory {
        // MarketTextFieldState() is built inside the lambda on each composition, and onStateChange
        // discards every update, so this preview does not keep typed input.
        MarketTextField(
          state = MarketTextFieldState(),
          onStateChange = {}
        )
      },
    )
  }
}

@Preview
@Composable
fun MarketRowScaffoldLeadingAndTrailingAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // One painter instance is shared by both accessories.
    val image = imageIllustrationPainter()
    // Fills both accessories, combining the direct leading form and the trailing builder form that
    // the previews above use one at a time.
    MarketRowScaffold(
      primaryContent = { MarketText("Primary long text that wraps to two lines on a small enough width") },
      secondaryContent = { MarketText("Longish Secondary.") },
      sideContent = { MarketText("Side long text that wraps to two lines on width less than `800.dp`") },
      leadingAccessory = defaultImage(painter = image),
      trailingAccessory = trailingAccessory { defaultImage(painter = image) }
    )
  }
}

@Composable
fun MarketRowPrimaryAndBothSidePreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
      // The previews that follow, through MarketRowDisabledPreview, repeat this slot set: the
      // label sits inside ValueWithImageStart in name, value holds plain text, and end holds
      // ArrowIcon. They change only the label text or the isSelected and isEnabled arguments, so
      // any difference between them comes from those arguments.
      MarketRow(
        name = { ValueWithImageStart { NonNullText("Primary + both side") } },
        value = { NonNullText("value") },
        end = { ArrowIcon() }
      )
    }
  }

/**
 * Only the name text differs from the other previews; no size argument reaches MarketRow, so the
 * row itself does not set "Medium".
 */
@Composable
fun MarketRowMediumPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
      MarketRow(
        name = { ValueWithImageStart { NonNullText("m") } },
        value = { NonNullText("value") },
        end = { ArrowIcon() }
      )
    }
  }

/**
 * As with the medium preview, only the short label changes and no size is passed to MarketRow.
 */
@Composable
fun MarketRowSmallPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
      MarketRow(
        name = { ValueWithImageStart { NonNullText("small") } },
        value = { NonNullText("value") },
        end = { ArrowIcon() }
      )
    }
  }

/**
 * Neither isSelected nor isEnabled is passed, so this shows MarketRow's default states.
 */
@Composable
fun MarketRowEnabledPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
      MarketRow(
        name = { ValueWithImageStart { NonNullText("Row") } },
        value = { NonNullText("value") },
        end = { ArrowIcon() }
      )
    }
  }

/**
 * isEnabled stays at MarketRow's default here, unlike the disabled variants.
 */
@Composable
fun MarketRowSelectedEnabledPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
      MarketRow(
        isSelected = true,
        name = { ValueWithImageStart { NonNullText("Row") } },
        value = { NonNullText("value") },
        end = { ArrowIcon() }
      )
    }
  }

/**
 * isSelected = false is set explicitly, whereas MarketRowEnabledPreview leaves it at the default.
 * isEnabled stays at the default in both.
 */
@Composable
fun MarketRowUnselectedEnabledPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
      MarketRow(
        isSelected = false,
        name = { ValueWithImageStart { NonNullText("Row") } },
        value = { NonNullText("value") },
        end = { ArrowIcon() }
      )
    }
  }

/**
 * Sets both flags, giving a row that is selected but not enabled.
 */
@Composable
fun MarketRowSelectedDisabledPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
      MarketRow(
        isSelected = true,
        isEnabled = false,
        name = { ValueWithImageStart { NonNullText("Row") } },
        value = { NonNullText("value") },
        end = { ArrowIcon() }
      )
    }
  }

/**
 * Both flags are false, so the row is neither selected nor enabled.
 */
@Composable
fun MarketRowUnselectedDisabledPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
      MarketRow(
        isSelected = false,
        isEnabled = false,
        name = { ValueWithImageStart { NonNullText("Row") } },
        value = { NonNullText("value") },
        end = { ArrowIcon() }
      )
    }
  }

/**
 * isSelected is left out, so selection follows MarketRow's default; explicit pairings live in the
 * selected and unselected disabled previews.
 */
@Composable
fun MarketRowDisabledPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
      MarketRow(
        isEnabled = false,
        name = { ValueWithImageStart { NonNullText("Row") } },
        value = { NonNullText("value") },
        end = { ArrowIcon() }
      )
    }
  }

// Font size decorator is applied before the theme decorators.
@Composable
fun MarketRowSmallSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewMarketThemes()
  ) {
    // Slots match MarketRowEnabledPreview, so any difference between the two comes only from the
    // small system font size.
    MarketRow(
      name = { ValueWithImageStart { NonNullText("Row") } },
      value = { NonNullText("value") },
      end = { ArrowIcon() }
    )
  }
}
/**
 * Each preview changes one setting alongside previewMarketThemes(), so a difference in rendering
 * can be traced to that one setting.
 */
@Preview
@Composable
fun MarketRowDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes(),
  ) {
    // Only titleContentSlot is filled, with a Material 3 Text, so the row has no subtitle, leading
    // or trailing content to add height.
    MarketRow(titleContentSlot = { Text(text = "Title") })
  }
}

/**
 * Pairs with the Default font size preview above; only the font scale differs, with the same
 * single title.
 */
@Preview
@Composable
fun MarketRowLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Largest),
    previewMarketThemes(),
  ) {
    MarketRow(titleContentSlot = { Text(text = "Title") })
  }
}

/**
 * Display-size previews cover Small, Default and Largest, while the font-size previews cover only
 * Default and Largest.
 */
@Preview
@Composable
fun MarketRowSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewMarketThemes(),
  ) {
    // Uses the same title-only row as the font-size previews, so the three display-size renders
    // differ only in the display-size decorator.
    MarketRow(titleContentSlot = { Text(text = "Title") })
  }
}

@Preview
@Composable
fun MarketRowDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Default),
    previewMarketThemes(),
  ) {
    // Middle value of the three display sizes, between the Small preview above and the Largest
    // preview below.
    MarketRow(titleContentSlot = { Text(text = "Title") })
  }
}

@Preview
@Composable
fun MarketRowLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes(),
  ) {
    MarketRow(titleContentSlot = { Text(text = "Title") })
  }
}

/**
 * A subtitle is added here and in the Rtl preview so that two lines of text show how the row's
 * content is placed in each layout direction.
 */
@Preview
@Composable
fun MarketRowLeftToRightPreview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewMarketThemes(),
  ) {
    MarketRow(
      titleContentSlot = { Text(text = "Title") },
      subTitleContentSlot = { Text(text = "Subtitle") },
    )
  }
}

@Preview
@Composable
fun MarketRowRightToLeftPreview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes(),
  ) {
    // Uses the same title and subtitle as the Ltr preview. Under LayoutDirection.Rtl, Compose
    // places start-aligned content at the right edge, so the row's content appears mirrored.
    MarketRow(
      titleContentSlot = { Text(text = "Title") },
      subTitleContentSlot = { Text(text = "Subtitle") },
    )
  }
}

/**
 * These two previews fill leadingContentSlot with an icon and with an accessory, each under the
 * same title and subtitle.
 */
@Preview
@Composable
fun MarketRowLeadingIconPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    // contentDescription = null marks the icon as decorative in Compose, so the icon adds no
    // spoken label of its own. The title and subtitle still supply the text.
    MarketRow(
      leadingContentSlot = {
        MarketIcon(
          painter = painterResource(MarketChromeR.drawable.x_bold),
          contentDescription = null,
        )
      },
      titleContentSlot = { Text(text = "Title") },
      subTitleContentSlot = { Text(text = "Subtitle") },
    )
  }
}

@Preview
@Composable
fun MarketRowLeadingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    // MarketAccessory gets the Informational icon with the Neutral semantic type. It fills the
    // same slot that the preview above fills with a plain MarketIcon.
    MarketRow(
      leadingContentSlot = {
        MarketAccessory(
          icon = MarketAccessoryIcon.Informational,
          semanticType = MarketAccessorySemanticType.Neutral,
        )
      },
      titleContentSlot = { Text(text = "Title") },
      subTitleContentSlot = { Text(text = "Subtitle") },
    )
  }
}
/**
 * Fills the leading accessory slot and the leading icon slot in one row, so both leading positions
 * render side by side.
 */
@MarketPreview
@Composable
fun MarketRowDragHandleLeadingAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      title = "Reorder me",
      supportingText = "Drag handle + leading icon",
      leadingAccessory = { Drag() },
      leadingIcon = { Image(MarketIcons.Drag) },
    )
  }
}

@MarketPreview
@Composable
fun MarketRowCustomTrailingAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Any composable can go in trailingAccessory. Here a MarketIcon with MarketIcons.Arrow at
    // MarketIconSize.Regular takes the place of the builder accessories.
    MarketRow(
      title = "Premium status",
      supportingText = "Custom composable accessory",
      trailingAccessory = {
        MarketIcon(
          source = MarketIcons.Arrow,
          size = MarketIconSize.Regular,
        )
      },
    )
  }
}

@MarketPreview
@Composable
fun MarketRowInlineStatusPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // inlineStatus takes a Status with the Warning intent and its own label text, which is
    // separate from the title and supporting text.
    MarketRow(
      title = "Payment failed",
      supportingText = "Inline status with warning",
      inlineStatus = {
        Status(
          intent = StatusIntent.Warning,
          labelText = "Warning",
        )
      },
    )
  }
}

@MarketPreview
@Composable
fun MarketRowBottomAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The progress value is a fixed literal, so every render of this preview shows the same state.
    MarketRow(
      title = "Track status",
      supportingText = "Expandable details",
      bottomAccessory = {
        Progress(
          value = 0.72f,
        )
      },
    )
  }
}

/**
 * The long title and supporting text sit next to trailing text, so wrapping is checked against a
 * trailing element under the Emphasized style.
 */
@MarketPreview
@Composable
fun MarketRowConstrainedPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      title = "A long title that should wrap safely across multiple lines",
      supportingText = "A long supporting line with additional content and contrast",
      trailingText = "Edit",
      style = MarketRowStyle.Emphasized,
    )
  }
}

@MarketPreview
@Composable
fun MarketRowLeadingBadgePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The Badge goes in leadingIcon and a Chevron in trailingAccessory. The next preview keeps
    // this layout and changes the label and supporting text.
    MarketRow(
      title = "Verified merchant",
      supportingText = "Leading badge indicator",
      leadingIcon = { Badge("Pro") },
      trailingAccessory = { Chevron() },
    )
  }
}

/**
 * Differs from the preview above only in the badge label.
 */
@MarketPreview
@Composable
fun MarketRowLeadingBadgeAndAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      title = "Verified merchant",
      supportingText = "Supports chevron",
      leadingIcon = { Badge("New") },
      trailingAccessory = { Chevron() },
    )
  }
}

/**
 * Renders "Pro" as a Badge in the trailing accessory slot; the next preview passes the same word
 * as plain trailingText.
 */
@MarketPreview
@Composable
fun MarketRowTrailingBadgeAndAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      title = "Verified merchant",
      supportingText = "Supports toggle",
      trailingAccessory = { Badge("Pro") },
    )
  }
}

@MarketPreview
@Composable
fun MarketRowTrailingBadgePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // trailingText takes a String instead of a composable, so "Pro" is shown as plain text with no
    // Badge around it and no trailing accessory.
    MarketRow(
      title = "Verified merchant",
      supportingText = "Supports toggle",
      trailingText = "Pro",
    )
  }
}
