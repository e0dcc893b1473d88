package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketButtonGroup.ArrangementOverflow
import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant
import com.squareup.ui.market.components.MarketButtonGroup.RowArrangement
import com.squareup.ui.market.components.core.MarketButtonGroupId
import com.squareup.ui.market.components.core.marketButtonGroupSemantics
import com.squareup.ui.market.components.core.marketDropdownSemantics
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import java.util.Collections
import kotlinx.collections.immutable.ImmutableList

/**
 * A group of buttons, laid out according to [arrangement].
 *
 * With a [MarketButtonGroup.RowArrangement], the buttons are placed in a single row, and the buttons
 * that are not shown in the row are listed in an overflow menu opened from a "more" button.
 * With [MarketButtonGroup.StackArrangement], the buttons are stacked vertically.
 *
 * @param arrangement The arrangement and overflow strategy of the button group. For more on these
 * concepts, see [MarketButtonGroup.Arrangement].
 * @param style An explicit style. By default, the style comes from calling [MarketStylesheet.buttonGroupStyle].
 * @param buttons A scope used to add the buttons of the group.
 */
@Composable
@Suppress("ComposableLambdaParameterNaming")
public fun MarketButtonGroup(
  modifier: Modifier = Modifier,
  arrangement: MarketButtonGroup.Arrangement = MarketButtonGroup.RowArrangement.alignStart,
  style: MarketButtonGroupStyle = MarketContext.marketStylesheet().buttonGroupStyle(),
  buttons: MarketButtonGroupScope.() -> Unit
) {
  // The builder runs again on every recomposition and yields a fresh button list.
  val scope = MarketButtonGroupScope(style).apply(buttons)
  MarketButtonGroup(scope.buttons, modifier, arrangement, style)
}

/**
 * A group of buttons, laid out according to [arrangement].
 *
 * With a [MarketButtonGroup.RowArrangement], the buttons are placed in a single row, and the buttons
 * that are not shown in the row are listed in an overflow menu opened from a "more" button.
 * With [MarketButtonGroup.StackArrangement], the buttons are stacked vertically.
 *
 * @param buttons your list of buttons. Must not be empty.
 * @param arrangement The arrangement and overflow strategy of the button group. For more on these
 * concepts, see [MarketButtonGroup.Arrangement].
 * @param style An explicit style. By default, the style comes from calling [MarketStylesheet.buttonGroupStyle].
 */
@Composable
@Suppress("ComposableLambdaParameterNaming")
public fun MarketButtonGroup(
  buttons: ImmutableList<MarketButtonGroup.ButtonData>,
  modifier: Modifier = Modifier,
  arrangement: MarketButtonGroup.Arrangement = MarketButtonGroup.RowArrangement.alignStart,
  style: MarketButtonGroupStyle = MarketContext.marketStylesheet().buttonGroupStyle(),
) {
  // Throws IllegalArgumentException for an empty list.
  require(buttons.isNotEmpty()) { "Button group must include data for at least one button." }

  // Caps how many buttons the row may show. OverFlowAll gives 0, so every button goes to the menu.
  // OverflowAt gives its own count. ShowAllFitting, or a Stack overflow (which has no policy),
  // allows all of them. A stacked group never overflows.
  val maximumVisibleButtons = when (arrangement) {
    is RowArrangement -> when (val policy = (arrangement.overflow as? ArrangementOverflow.Ellipsis)?.policy) {
      MarketButtonGroup.OverflowPolicy.OverFlowAll -> 0
      is MarketButtonGroup.OverflowPolicy.OverflowAt -> policy.maximumVisibleButtons
      MarketButtonGroup.OverflowPolicy.ShowAllFitting, null -> buttons.size
    }
    MarketButtonGroup.StackArrangement -> buttons.size
  }

  // The state object survives recomposition, and the semantics modifier, the menu and the measure
  // policy are keyed on it. A new instance would rebuild all of them.
  val state = rememberButtonGroupState()

  val modifierWithSemantics = modifier
      .marketId(MarketButtonGroupId)
      .then(remember(state) {
        Modifier.semantics {
          val semantics = state.semantics()
          marketButtonGroupSemantics = semantics
          marketDropdownSemantics = semantics.dropdown
        }
      })

  // True only for a row arrangement whose overflow is Ellipsis with the OverFlowAll policy. Every
  // other case, including StackArrangement, gives false.
  val isOverflowAll =
    (arrangement as? RowArrangement)?.overflow?.let { overflow ->
      return@let (overflow as? ArrangementOverflow.Ellipsis)?.policy == MarketButtonGroup.OverflowPolicy.OverFlowAll
    } == true

  // With OverFlowAll even a single button goes through the row layout, so it can sit in the menu
  // behind the "more" button instead of being drawn on its own.
  if (buttons.size == 1 && !isOverflowAll) {
    // A single button is drawn on its own, aligned according to the arrangement.
    state.visibleButtonsCount = 1
    // Only the fill variants and the stack pass the Box's minimum width down, so only they let the
    // button stretch to the group's width.
    val propagateMinConstraints = arrangement == MarketButtonGroup.RowArrangement.fill ||
        arrangement == MarketButtonGroup.RowArrangement.fillStart ||
        arrangement == MarketButtonGroup.RowArrangement.fillEnd ||
        arrangement == MarketButtonGroup.StackArrangement
    val alignment = when (arrangement) {
      MarketButtonGroup.RowArrangement.alignStart,
      MarketButtonGroup.RowArrangement.fill,
      MarketButtonGroup.RowArrangement.fillStart -> Alignment.CenterStart
      MarketButtonGroup.RowArrangement.alignEnd,
      MarketButtonGroup.RowArrangement.fillEnd -> Alignment.CenterEnd
      else -> Alignment.Center
    }

    Box(
      modifier = modifierWithSemantics,
      contentAlignment = alignment,
      propagateMinConstraints = propagateMinConstraints,
    ) {
      // This compares against the arrangement's name string, so renaming a fill arrangement
      // silently drops fillMaxWidth here.
      val fillModifier = when {
        arrangement is RowArrangement && when (arrangement.name) {
          "Fill", "FillStart", "FillEnd" -> true
          else -> false
        } -> Modifier.fillMaxWidth()
        else -> Modifier
      }

      // Exactly one button exists on this path.
      buttons.first().Content(fillModifier)
    }
  } else {
    when (arrangement) {
      is RowArrangement -> {
        // Uses the extra slot only when every button is an icon and exactly one would overflow.
        // For example, 4 icon buttons with OverflowAt(3) show all 4. A single icon button under
        // OverFlowAll (1 - 0 == 1) shows 1.
        val rowButtonGroupVisibleButtonsCount =
          if (arrangement.allIconButtonsFitInRow(buttons, maximumVisibleButtons)) {
            // If all the buttons are IconButtons and there is only one slot without a button we use that slot.
            maximumVisibleButtons + 1
          } else {
            maximumVisibleButtons
          }

        MarketButtonGroupSameRow(
          rowLayout = arrangement,
          buttons = buttons,
          modifier = modifierWithSemantics,
          state = state,
          style = style,
          maximumVisibleButtons = rowButtonGroupVisibleButtonsCount
        )
      }

      is MarketButtonGroup.StackArrangement -> MarketButtonGroupStacked(
        list = buttons,
        state = state,
        style = style,
        modifier = modifierWithSemantics
      )
    }
  }
}

@Composable
internal fun MarketButtonGroupStacked(
  list: ImmutableList<MarketButtonGroup.ButtonData>,
  state: ButtonGroupState,
  style: MarketButtonGroupStyle,
  modifier: Modifier = Modifier,
) {
  // Every stacked button is visible, so nothing is left for an overflow menu.
  state.visibleButtonsCount = list.size

  val spacing = style.spacing.toComposeDp()
  // With IntrinsicSize.Max and fillMaxWidth children, every button takes the width of the widest
  // one.
  Column(
    modifier = modifier
      .width(IntrinsicSize.Max),
    verticalArrangement = Arrangement.spacedBy(spacing),
    horizontalAlignment = Alignment.Start,
  ) {
    list.forEach { buttonData ->
      buttonData.Content(Modifier.fillMaxWidth())
    }
  }
}

/**
 * Lays out [buttons] in a single row with the measure policy of [rowLayout], together with an
 * overflow menu button that lists the buttons that are not visible in the row.
 */
@Composable
internal fun MarketButtonGroupSameRow(
  rowLayout: RowArrangement,
  buttons: ImmutableList<MarketButtonGroup.ButtonData>,
  state: ButtonGroupState,
  style: MarketButtonGroupStyle,
  maximumVisibleButtons: Int,
  modifier: Modifier = Modifier,
) {

  val spacingPx = style.spacing.roundToComposePx()
  // The policy is rebuilt only when the layout, spacing or state changes.
  val measurePolicy: MeasurePolicy = remember(rowLayout, spacingPx, state, maximumVisibleButtons) {
    rowLayout.measurePolicyFactory(spacingPx, rowLayout.overflow, state, maximumVisibleButtons)
  }

  // A Stack overflow has no popover type of its own, so its menu uses RESPONSIVE.
  val popoverType = when (val overflow = rowLayout.overflow) {
    is ArrangementOverflow.Ellipsis -> overflow.popoverType
    is ArrangementOverflow.Stack -> MarketPopoverType.RESPONSIVE
  }

  // The overflow button is emitted first, so the group's buttons start at child index
  // MarketButtonIndex. The measure policy receives them in this order.
  Layout(
    modifier = modifier,
    measurePolicy = measurePolicy,
    content = {
      val shouldShowOverflowMenu = state.isOpen
      val onOutsideClicked = remember(state) {
        { state.isOpen = false }
      }
      val link = rememberOverflowMenuLink(
        shouldShowOverflowMenu, onOutsideClicked, buttons, state,
        state.visibleButtonsCount, popoverType
      )
      OverflowMenuButton(state, style, link)
      buttons.forEachIndexed { index, buttonData ->
        // Buttons beyond the visible ones are hidden from accessibility services. Only Ellipsis
        // hides any; Stack shows every button, stacked when they don't fit one line.
        val shouldClearSemantics = rowLayout.overflow is ArrangementOverflow.Ellipsis &&
          index + MarketButtonIndex > state.visibleButtonsCount
        // Hidden buttons stay in the layout, but the empty semantics block removes them from the
        // accessibility tree.
        val clearSemantics =
          if (shouldClearSemantics) Modifier.clearAndSetSemantics {} else Modifier
        buttonData.Content(clearSemantics)
      }
    }
  )
}

@Composable
private fun OverflowMenuButton(
  state: ButtonGroupState,
  style: MarketButtonGroupStyle,
  overflowLink: MarketDialogRunnerLink?
) {
  MarketIconButton(
    onClick = remember(state) { { state.isOpen = true } },
    contentDescription = stringResource(R.string.market_button_group_more_button),
    modifier = Modifier.anchorMarketPopover(overflowLink),
    style = style.secondaryIconButton,
  ) { overflowMenuButtonIcon() }
}

/** The icon of the button that opens the overflow menu. */
@Composable
private fun overflowMenuButtonIcon(): Painter =
  painterResource(R.drawable.market_overflow_menu_button_icon)

@Composable
private fun rememberOverflowMenuLink(
  shouldShowOverflowMenu: Boolean,
  dismissHandler: () -> Unit,
  buttons: ImmutableList<MarketButtonGroup.ButtonData>,
  state: ButtonGroupState,
  visibleButtonsCount: Int,
  popoverType: MarketPopoverType,
): MarketDialogRunnerLink? {
  // The menu content is captured with the visibleButtonsCount given at this composition. A later
  // change to the count shows up after the next recomposition.
  val link = rememberMarketPopover(
    shouldShowOverflowMenu,
    dismissHandler = dismissHandler,
    popoverType = popoverType,
  ) { paddingValues ->
    MarketDropdownMenu(
      modifier = Modifier
          .marketId(MarketButtonGroupId.Dropdown)
          .semantics { marketDropdownSemantics = state.semantics().dropdown }
          .padding(paddingValues)
    ) {
      OverflowContent(
        dismissHandler = dismissHandler,
        buttons = buttons,
        visibleButtonsCount = visibleButtonsCount
      )
    }
  }
  return link
}

@Composable
internal fun MarketDropdownMenuScope.OverflowContent(
  dismissHandler: () -> Unit,
  buttons: ImmutableList<MarketButtonGroup.ButtonData>,
  visibleButtonsCount: Int,
) {
  // The menu lists the buttons from visibleButtonsCount to the end. If every button is visible,
  // the range is empty and no items are added.
  for (index in visibleButtonsCount until buttons.size) {
    val buttonData = buttons[index]
    val icon = when (buttonData) {
      is MarketButtonGroup.IconButtonData -> MarketRow.LeadingAccessory.Icon(
        { buttonData.painter() },
        null
      )

      is MarketButtonGroup.TextButtonData -> buttonData.leadingIcon?.let { icon ->
        MarketRow.LeadingAccessory.Icon(icon.painter, null)
      }
    }
    val leadingAccessory = icon
    val trailingAccessory = when (buttonData) {
      is MarketButtonGroup.TextButtonData -> {
        buttonData.trailingAccessory?.let { accessory ->
          MarketRow.TrailingAccessory.Custom { accessory.Accessory() }
        }
      }
      is MarketButtonGroup.IconButtonData -> null
    }
    // Icon buttons also supply text, which becomes the row label in the menu.
    val value = buttonData.text()

    Item(
      label = value,
      onClick = remember(dismissHandler, buttonData) { { dismissHandler(); buttonData.onClick() } },
      enabled = buttonData.enabled,
      lastItem = index == buttons.lastIndex,
      leadingIcon = leadingAccessory,
      trailingAccessory = trailingAccessory,
      primarySideAccessory = buttonData.primarySideAccessory,
      style = buttonData.overflowRowStyle(),
    )
  }
}

@Composable
private fun rememberButtonGroupState(): ButtonGroupState {
  // One state per call site, kept for as long as the group stays in composition.
  return remember { ButtonGroupState() }
}

/**
 * Puts extra after the buttons. A null extra returns the buttons list unchanged.
 */
internal fun buttonsAndExtra(buttons: List<Placeable>, extra: Placeable?): List<Placeable> {
  return extra?.let { buttons + it } ?: buttons
}

/**
 * Puts extra before the buttons. A null extra returns the buttons list unchanged.
 */
internal fun extraAndButtons(extra: Placeable?, buttons: List<Placeable>): List<Placeable> {
  return extra?.let { Collections.singletonList(it) }?.plus(buttons) ?: buttons
}

/**
 * Whether all [buttons] are icon buttons and exactly one of them is beyond [maximumVisibleButtons].
 */
private fun RowArrangement.allIconButtonsFitInRow(
  buttons: ImmutableList<MarketButtonGroup.ButtonData>,
  maximumVisibleButtons: Int
) = buttons.all { it is MarketButtonGroup.IconButtonData } &&
    (buttons.size - maximumVisibleButtons == 1)

/**
 * Child index of the first group button, since the overflow menu button takes index 0.
 */
private const val MarketButtonIndex = 1

// region Previews
@Preview
@Composable
internal fun LeftPreview() {
  CommonButtonGroupPreview(
    arrangement = MarketButtonGroup.RowArrangement.alignStart,
    intArrayOf(2, 6)
  )
}

@Preview
@Composable
internal fun LeftOrStackPreview() {
  CommonButtonGroupPreview(
    arrangement = MarketButtonGroup.RowArrangement.alignStart.overflow(MarketButtonGroup.ArrangementOverflow.Stack),
    intArrayOf(6)
  )
}

@Preview
@Composable
internal fun RightPreview() {
  CommonButtonGroupPreview(
    arrangement = MarketButtonGroup.RowArrangement.alignEnd,
    intArrayOf(2, 6)
  )
}

@Preview
@Composable
internal fun RightOrStackPreview() {
  CommonButtonGroupPreview(
    arrangement = MarketButtonGroup.RowArrangement.alignEnd.overflow(MarketButtonGroup.ArrangementOverflow.Stack),
    intArrayOf(4)
  )
}

@Preview
@Composable
internal fun SplitPreview() {
  CommonButtonGroupPreview(
    arrangement = MarketButtonGroup.RowArrangement.split,
    intArrayOf(2, 6)
  )
}

@Preview
@Composable
internal fun SplitOrStackPreview() {
  CommonButtonGroupPreview(
    arrangement = MarketButtonGroup.RowArrangement.split.overflow(MarketButtonGroup.ArrangementOverflow.Stack),
    intArrayOf(6)
  )
}

@Preview
@Composable
internal fun FillPreview() {
  CommonButtonGroupPreview(
    arrangement = MarketButtonGroup.RowArrangement.fill,
    counts = intArrayOf(2, 6)
  )
}

@Preview
@Composable
internal fun FillOrStackPreview() {
  CommonButtonGroupPreview(
    arrangement = MarketButtonGroup.RowArrangement.fill.overflow(MarketButtonGroup.ArrangementOverflow.Stack),
    counts = intArrayOf(6),
  )
}

@Preview
@Composable
internal fun FillStartPreview() {
  CommonButtonGroupPreview(
    arrangement = MarketButtonGroup.RowArrangement.fillStart,
    counts = intArrayOf(2, 6)
  )
}

@Preview
@Composable
internal fun FillStartOrStackPreview() {
  CommonButtonGroupPreview(
    arrangement = MarketButtonGroup.RowArrangement.fillStart.overflow(MarketButtonGroup.ArrangementOverflow.Stack),
    counts = intArrayOf(6)
  )
}

@Preview
@Composable
internal fun FillEndPreview() {
  CommonButtonGroupPreview(
    arrangement = MarketButtonGroup.RowArrangement.fillEnd,
    counts = intArrayOf(2, 6)
  )
}

@Preview
@Composable
internal fun FillEndOrStackPreview() {
  CommonButtonGroupPreview(
    arrangement = MarketButtonGroup.RowArrangement.fillEnd.overflow(MarketButtonGroup.ArrangementOverflow.Stack),
    counts = intArrayOf(6)
  )
}

@Preview
@Composable
internal fun FillPreviewWithMaxIntrinsics() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The label is wider than the buttons and sets the column's width. This checks that a fill
    // group stretches its buttons to that width.
    Column(modifier = Modifier.width(IntrinsicSize.Max)) {
      MarketLabel(text = "A label wider than the buttons", modifier = Modifier.fillMaxWidth())
      MarketButtonGroup(
        modifier = Modifier.fillMaxWidth(),
        arrangement = MarketButtonGroup.RowArrangement.fill,
      ) {
        button("Button 1", {}, ButtonVariant.Primary)
        button("Button 2", {}, ButtonVariant.Primary)
      }
    }
  }
}

@Preview
@Composable
internal fun FillStartPreviewWithMaxIntrinsics() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(modifier = Modifier.width(IntrinsicSize.Max)) {
      MarketLabel(text = "A label wider than the buttons", modifier = Modifier.fillMaxWidth())
      MarketButtonGroup(
        modifier = Modifier.fillMaxWidth(),
        arrangement = MarketButtonGroup.RowArrangement.fillStart,
      ) {
        button("Button 1", {}, ButtonVariant.Primary)
        button("Button 2", {}, ButtonVariant.Primary)
      }
    }
  }
}

@Preview
@Composable
internal fun FillEndPreviewWithMaxIntrinsics() {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(modifier = Modifier.width(IntrinsicSize.Max)) {
      MarketLabel(text = "A label wider than the buttons", modifier = Modifier.fillMaxWidth())
      MarketButtonGroup(
        modifier = Modifier.fillMaxWidth(),
        arrangement = MarketButtonGroup.RowArrangement.fillEnd,
      ) {
        button("Button 1", {}, ButtonVariant.Primary)
        button("Button 2", {}, ButtonVariant.Primary)
      }
    }
  }
}

@Preview
@Composable
internal fun StackPreview() {
  CommonButtonGroupPreview(MarketButtonGroup.StackArrangement, intArrayOf(4))
}

@Preview
@Composable
internal fun OverflowAllResponsivePopoverPreview() {
  CommonButtonGroupPreview(
    arrangement = MarketButtonGroup.RowArrangement.alignStart
        .overflow(
          ArrangementOverflow.Ellipsis(
            popoverType = MarketPopoverType.RESPONSIVE,
            policy = MarketButtonGroup.OverflowPolicy.OverFlowAll
          )
        ),
    intArrayOf(4)
  )
}

@Preview
@Composable
internal fun OverflowAllDropdownPopoverPreview() {
  CommonButtonGroupPreview(
    arrangement = MarketButtonGroup.RowArrangement.alignStart
        .overflow(
          ArrangementOverflow.Ellipsis(
            popoverType = MarketPopoverType.DROPDOWN,
            policy = MarketButtonGroup.OverflowPolicy.OverFlowAll
          )
        ),
    intArrayOf(4)
  )
}

@Preview
@Composable
internal fun ButtonGroupWithAnnotatedStringPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButtonGroup {
      button(
        TextValue(
          buildAnnotatedString {
            withStyle(style = SpanStyle(color = Color.Red)) {
              append("Button")
            }
            append(" 1")
          }
        ),
        {},
        ButtonVariant.Primary
      )
      button("Button 2", {}, ButtonVariant.Primary)
    }
  }
}

@Composable
private fun CommonButtonGroupPreview(
  arrangement: MarketButtonGroup.Arrangement,
  counts: IntArray
) {
  MarketPreviewWrapper(
    previewMarketThemes(),
    modifier = Modifier.fillMaxWidth()
  ) {
    // A translucent tint that makes the group's measured bounds visible in the preview.
    fun Modifier.showArea(): Modifier = background(Color.Magenta.copy(alpha = .2f))

    @Composable
    fun ButtonGroup(count: Int) {
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
      ) {
        MarketLabel(text = "No modifier", modifier = Modifier.fillMaxWidth())
        MarketButtonGroup(
          modifier = Modifier.showArea(),
          arrangement = arrangement,
          buttons = {
            for (i in 1..count) {
              when (i) {
                // The third slot is an icon button, so each preview mixes text and icon buttons.
                3 -> {
                  icon({ ColorPainter(Color.Gray) }, {}, "")
                }
                else -> {
                  button(
                    TextValue("Button $i"),
                    {},
                    ButtonVariant.Primary
                  )
                }
              }
            }
          }
        )

        MarketLabel(text = "Modifier.fillMaxWidth", modifier = Modifier.fillMaxWidth())
        MarketButtonGroup(
          modifier = Modifier.showArea().fillMaxWidth(),
          arrangement = arrangement,
          buttons = {
            for (i in 1..count) {
              when (i) {
                3 -> {
                  icon({ ColorPainter(Color.Gray) }, {}, "")
                }
                else -> {
                  button(
                    "Button $i",
                    {},
                    ButtonVariant.Primary
                  )
                }
              }
            }
          }
        )
      }
    }

    Column(
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.Start
    ) {
      // Labels each preview with the arrangement's string form, so the variants can be told apart.
      MarketLabel(text = arrangement.toString(), modifier = Modifier.fillMaxWidth())

      // Each count renders a group with and without fillMaxWidth. Counts above the row's capacity
      // show the overflow.
      counts.forEach { count -> ButtonGroup(count) }
    }
  }
}

@Preview
@Composable
internal fun CustomButtonPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    modifier = Modifier.fillMaxWidth()
  ) {
    MarketButtonGroup(modifier = Modifier.fillMaxWidth()) {
      button("Button 1", {}, ButtonVariant.Primary)
      icon({ ColorPainter(Color.Gray) }, {}, "Icon button")
      button("Button 3", {}, ButtonVariant.Primary)
    }
  }
}

/**
 * A 100dp width checks how a single button is aligned when space is tight.
 */
@Preview(widthDp = 100)
@Composable
internal fun SingleButtonGroupPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButtonGroup {
      button("Button 1", {}, ButtonVariant.Primary)
    }
  }
}

@Preview(widthDp = 100)
@Composable
internal fun SingleButtonGroupOverflowAllPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
        // A single button under OverFlowAll still takes the row path. Only the "more" button
        // shows, and the menu holds Button 1.
        MarketButtonGroup(
            arrangement = MarketButtonGroup.RowArrangement.alignStart.overflow(
                ArrangementOverflow.Ellipsis(
                    popoverType = MarketPopoverType.RESPONSIVE,
                    policy = MarketButtonGroup.OverflowPolicy.OverFlowAll
                )
            ),
        ) {
            button("Button 1", {}, ButtonVariant.Primary)
        }
    }
}

// endregion

public fun MarketStylesheet.buttonGroupStyle(): MarketButtonGroupStyle = buttonGroupStyle

/**
 * The types of a [MarketButtonGroup]: how its buttons are arranged, what happens to the buttons
 * that don't fit, and the data of each button.
 */
public object MarketButtonGroup {

  /** How the buttons of a group are laid out: in one row, or stacked. */
  public sealed interface Arrangement

  /**
   * The buttons share one row, placed by the measure policy that [measurePolicyFactory] makes;
   * [overflow] says what happens to the buttons that don't fit.
   */
  public class RowArrangement internal constructor(
    public val name: String,
    public val overflow: ArrangementOverflow,
    internal val measurePolicyFactory: (
      spacingPx: Int,
      overflow: ArrangementOverflow,
      state: ButtonGroupState,
      maximumVisibleButtons: Int,
    ) -> MeasurePolicy,
  ) : Arrangement {
    /** The same arrangement with another [overflow]. */
    public fun overflow(overflow: ArrangementOverflow): RowArrangement =
      RowArrangement(name, overflow, measurePolicyFactory)

    override fun equals(other: Any?): Boolean =
      other is RowArrangement && other.name == name && other.overflow == overflow

    override fun hashCode(): Int = name.hashCode() * 31 + overflow.hashCode()

    override fun toString(): String = "RowArrangement.$name($overflow)"

    public companion object {
      /** Buttons at their own widths from the start edge; the "more" button after them. */
      public val alignStart: RowArrangement =
        RowArrangement("AlignStart", ArrangementOverflow.Ellipsis(), ::AlignStartMeasurePolicy)

      /** Buttons at their own widths against the end edge; the "more" button before them. */
      public val alignEnd: RowArrangement =
        RowArrangement("AlignEnd", ArrangementOverflow.Ellipsis(), ::AlignEndMeasurePolicy)

      /** Buttons of one width that fill the row. */
      public val fill: RowArrangement =
        RowArrangement("Fill", ArrangementOverflow.Ellipsis(), ::FillStartMeasurePolicy)

      public val fillStart: RowArrangement =
        RowArrangement("FillStart", ArrangementOverflow.Ellipsis(), ::FillStartMeasurePolicy)

      public val fillEnd: RowArrangement =
        RowArrangement("FillEnd", ArrangementOverflow.Ellipsis(), ::FillEndMeasurePolicy)

      /** Half of the buttons against the end edge, the other half against the start edge. */
      public val split: RowArrangement =
        RowArrangement("Split", ArrangementOverflow.Ellipsis(), ::SplitMeasurePolicy)

      /** Buttons of one width that fill the row, stacked when they don't fit in it. */
      public val fluid: RowArrangement =
        RowArrangement("Fluid", ArrangementOverflow.Stack, ::FillEndMeasurePolicy)
    }
  }

  /** The buttons are stacked, each as wide as the widest. */
  public data object StackArrangement : Arrangement

  /** What a [RowArrangement] does with buttons that don't fit in the row. */
  public sealed class ArrangementOverflow {
    /** All buttons are stacked instead. */
    public data object Stack : ArrangementOverflow()

    /**
     * The buttons that don't fit (or that [policy] leaves out) go in a menu that a "more" button
     * opens as a popover of [popoverType].
     */
    public data class Ellipsis(
      val popoverType: MarketPopoverType = MarketPopoverType.RESPONSIVE,
      val policy: OverflowPolicy = OverflowPolicy.ShowAllFitting,
    ) : ArrangementOverflow()
  }

  /** How many buttons an [ArrangementOverflow.Ellipsis] row shows before the "more" button. */
  public sealed class OverflowPolicy {
    /** As many as fit. */
    public data object ShowAllFitting : OverflowPolicy()

    /** None: every button is in the menu. */
    public data object OverFlowAll : OverflowPolicy()

    /** At most [maximumVisibleButtons]. */
    public data class OverflowAt(val maximumVisibleButtons: Int) : OverflowPolicy()
  }

  /** The style of a text button: one of the group style's, or [Custom]. */
  public sealed class ButtonVariant {
    public data object Primary : ButtonVariant()

    public data object Secondary : ButtonVariant()

    public data object Tertiary : ButtonVariant()

    public data object Destructive : ButtonVariant()

    public data class Custom(val style: MarketButtonStyle) : ButtonVariant()
  }

  /** The style of an icon button: one of the group style's, or [Custom]. */
  public sealed class IconVariant {
    public data object Primary : IconVariant()

    public data object Secondary : IconVariant()

    public data object Destructive : IconVariant()

    public data class Custom(val style: MarketIconButtonStyle) : IconVariant()
  }

  /** One button of a group, shown in the row (or stack) or as an item of the overflow menu. */
  public sealed class ButtonData {
    public abstract val enabled: Boolean
    public abstract val primarySideAccessory: MarketRow.PrimarySideAccessory.Custom?
    internal abstract val handler: () -> Unit

    public fun onClick() {
      handler()
    }

    /** The button's label, also the text of its overflow menu item. */
    @Composable
    public abstract fun text(): String

    @Composable
    public abstract fun Content(modifier: Modifier)

    /** The row style of the button's overflow menu item. */
    @Composable
    internal fun overflowRowStyle(): MarketRowStyle = MarketContext.marketStylesheet().rowStyle()
  }

  public data class TextButtonData(
    val text: TextValue,
    override val enabled: Boolean = true,
    override val primarySideAccessory: MarketRow.PrimarySideAccessory.Custom? = null,
    val variant: ButtonVariant? = null,
    val leadingIcon: IconData? = null,
    val loadingState: ButtonLoadingState = ButtonLoadingState.None,
    val trailingAccessory: MarketButton.TrailingAccessory? = null,
    /** Null takes the stylesheet's button style. */
    val style: MarketButtonStyle? = null,
    override val handler: () -> Unit,
  ) : ButtonData() {
    @Composable
    override fun text(): String = text.value.text

    @Composable
    override fun Content(modifier: Modifier) {
      MarketButton(
        text = text,
        onClick = handler,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingAccessory = trailingAccessory,
        loadingState = loadingState,
        enabled = enabled,
        style = style ?: MarketContext.marketStylesheet().buttonStyle(),
      )
    }
  }

  public data class IconButtonData(
    val painter: @Composable () -> Painter,
    val contentDescription: String,
    override val enabled: Boolean = true,
    override val primarySideAccessory: MarketRow.PrimarySideAccessory.Custom? = null,
    val variant: IconVariant? = null,
    val loadingState: ButtonLoadingState = ButtonLoadingState.None,
    /** Null takes the stylesheet's icon button style. */
    val style: MarketIconButtonStyle? = null,
    override val handler: () -> Unit,
  ) : ButtonData() {
    @Composable
    override fun text(): String = contentDescription

    @Composable
    override fun Content(modifier: Modifier) {
      MarketIconButton(
        onClick = handler,
        contentDescription = contentDescription,
        modifier = modifier,
        enabled = enabled,
        loadingState = loadingState,
        style = style ?: MarketContext.marketStylesheet().iconButtonStyle(),
        painter = painter,
      )
    }
  }
}
