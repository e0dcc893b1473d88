@file:JvmName("MarketRowKt")

package com.squareup.ui.market.components

import com.squareup.ui.market.graphics.invoke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.internal.MarketToggle
import com.squareup.ui.market.components.reorderable.MarketDragHandle
import com.squareup.ui.market.components.reorderable.ReorderableListState
import com.squareup.ui.market.components.subtlebutton.MarketSubtleButton
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.R as MarketChromeR
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketRow.BottomAccessory
import com.squareup.ui.market.components.MarketRow.LeadingAccessory
import com.squareup.ui.market.components.MarketRow.PrimarySideAccessory
import com.squareup.ui.market.components.MarketRow.SideTextAccessory
import com.squareup.ui.market.components.MarketRow.TrailingAccessory
import com.squareup.ui.market.components.MarketRow.VerticalAlignment
import com.squareup.ui.market.components.core.MarketRowId
import com.squareup.ui.market.core.components.properties.Row as RowProperties
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.modifiers.marketId

object MarketRow {
  // Accessories rendered beneath a market row: a single button group, or a
  // compound list of accessories laid out in a column.
  sealed class BottomAccessory {
    @Composable
    internal abstract fun Accessory(
      enabled: Boolean,
      style: MarketRowStyle,
    )

    data class ButtonGroup(
      val buttons: MarketButtonGroupScope.() -> Unit
    ) : BottomAccessory() {
      @Composable
      override fun Accessory(
        enabled: Boolean,
        style: MarketRowStyle
      ) = MarketButtonGroup(
        modifier = Modifier
          .then(
            if (!enabled) {
              // Disabling here only lowers opacity to the style's disabled accessory value. When
              // enabled, the plain Modifier leaves the group unchanged.
              Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity)
            } else Modifier
          ),
        arrangement = MarketButtonGroup.RowArrangement.alignStart,
        style = style.elementsStyle.buttonGroupStyle,
        buttons = buttons
      )
    }

    data class Compound(
      var accessories: PersistentList<BottomAccessory>
    ) : BottomAccessory() {

      @Composable
      override fun Accessory(
        enabled: Boolean,
        style: MarketRowStyle,
      ) {
        // spacedBy adds gaps only between children, so an empty or single-item list gets no
        // spacing.
        Column(
          verticalArrangement = Arrangement.spacedBy(style.rowBlockStyle.verticalAccessorySpacing.toComposeDp()),
          horizontalAlignment = Alignment.Start,
        ) {
          accessories.forEach {
            // Every child gets the same enabled flag and style, so a nested Compound recurses and
            // each leaf accessory applies its own disabled fade.
            it.Accessory(enabled, style)
          }
        }
      }
    }
  
    /** Allows the caller to pass any arbitrary implementation in the bottom accessory slot. */
    data class Custom(private val customContent: @Composable () -> Unit) : BottomAccessory() {
      @Composable override fun Accessory(
        enabled: Boolean,
        style: MarketRowStyle
      ) {
        // Disabling only lowers opacity to the style's disabled value; an enabled row adds an
        // empty modifier and leaves the content untouched.
        Box(modifier = Modifier.then(if (!enabled) Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity) else Modifier) , contentAlignment = Alignment.TopStart) {
          customContent()
        }
      }
    }

    /** Passes a [MarketTextLinkGroup] to the row. */
    data class TextLinkGroup(
      /**
       * The enabled state of the text link accessory.
       *
       * If null is used, the text link accessory's enabled state will inherit from the row's enabled
       * state. Otherwise, this allows the caller to enable or disable the accessory independently
       * from the row's enabled state.
       */
      val enabledOverride: Boolean? = null,
      /**
       * Provides a [MarketTextLinkGroupScope] lambda implementation for building [MarketTextLink]
       * components.
       */
      val textLinks: MarketTextLinkGroupScope.() -> Unit
    ) : BottomAccessory() {

      @Composable override fun Accessory(
        enabled: Boolean,
        style: MarketRowStyle
      ) {
        // A null override follows the row's enabled state, while an explicit false dims the links
        // even inside an enabled row, and an explicit true keeps them at full opacity inside a
        // disabled row.
        val contextAwareEnabled = enabledOverride ?: enabled
        val elementsStyle = style.elementsStyle

        val contextAwareLinkGroupStyle = elementsStyle.textLinkGroupStyle
        MarketTextLinkGroup(modifier = Modifier.then(if (!contextAwareEnabled) Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity) else Modifier), style = contextAwareLinkGroupStyle, textLinks = textLinks)
      }
    }

    /** Passes a default inline status text treatment to the row, beneath its text labels. */
    data class InlineStatus(
      /** The string that will show beneath the row's text labels. */
      val label: TextValue
    ) : BottomAccessory() {
      @Composable override fun Accessory(
        enabled: Boolean,
        style: MarketRowStyle
      ) {
        val elementsStyle = style.elementsStyle
        val contextAwareInlineTextStyle = elementsStyle.inlineStatusStyle

        // Unlike the text link group, inline status has no override and always follows the row's
        // enabled state.
        MarketInlineStatus(label = label, modifier = Modifier.then(if (!enabled) Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity) else Modifier), style = contextAwareInlineTextStyle)
      }
    }
  
}
  /** Accessories supported in the leading position. Also see [MarketRow] for more details. */
  sealed class LeadingAccessory {
    /** Renders the accessory's visual treatment using the parent's [MarketRowStyle]. */

  
    /**
     * A Checkbox to display on the leading edge of the row.
     *
     * @param checked Whether the checkbox should be rendered as checked.
     */
    public data class Checkbox(
      val checked: Boolean,
      val error: ErrorState = ErrorState.None,
    ) : LeadingAccessory() {

      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        // The new checked value is dropped and every toggle just calls onClick, so the caller must
        // supply a new Checkbox with the updated checked state. Both lambdas are remembered, so
        // recomposition reuses the same instances unless onClick changes.
        MarketCheckbox(
          checked = checked,
          // The checkbox's own semantics are cleared.
          modifier = Modifier.clearAndSetSemantics(remember<SemanticsPropertyReceiver.() -> Unit> { {} }),
          onCheckedChange = remember(onClick) { { _: Boolean -> onClick?.invoke() } },
          enabled = enabled,
          error = error,
          interactionSource = interactionSource,
          style = style.elementsStyle.checkboxStyle,
        )
      }
    }

    @Composable
    internal abstract fun Accessory(
      onClick: (() -> Unit)?,
      enabled: Boolean,
      interactionSource: MutableInteractionSource,
      style: MarketRowStyle
    )

    data class Custom(
      internal val customContent: @Composable () -> Unit,
    ) : MarketRow.LeadingAccessory() {
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        Box(
          modifier = Modifier
            .then(
              when {
                // Disabled rows only fade this content; onClick and interactionSource are not
                // applied, so click handling belongs to customContent.
                !enabled -> Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity)
                else -> Modifier
              }
            ),
          contentAlignment = Alignment.TopStart,
        ) {
          customContent.invoke()
        }
      }
    }

    public data class DragHandle(
      private val key: () -> Any,
      private val reorderableListState: ReorderableListState,
      private val isDraggable: Boolean = true,
      private val style: @Composable () -> MarketDragHandleStyle = { MarketContext.marketStylesheet().dragHandleStyle },
      private val painter: @Composable () -> Painter = { MarketIcons.gripDotsVertical() },
    ) : MarketRow.LeadingAccessory() {
      // The row's style, onClick, enabled and interactionSource are ignored here; the handle uses
      // its own drag handle style and is not dimmed when the row is disabled.
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        // Draws the same drag handle content as the trailing accessory.
        TrailingAccessory.DragHandle.Content(
          key,
          reorderableListState,
          isDraggable,
          this.style,
          painter,
        )
      }
    }
  
    public data class Icon(
      val painter: @Composable () -> Painter,
      val contentDescription: String?,
      val iconTints: MarketStateColors? = null,
      val multicolorIcon: Boolean = false
    ) : LeadingAccessory() {

      /**
       * Takes multicolorIcon from the icon itself so the flag cannot disagree with the icon, and
       * builds the painter inside composition.
       */
      public constructor(
        icon: com.squareup.ui.market.icons.MarketIcon,
        contentDescription: String?,
        iconTints: MarketStateColors? = null
      ) : this(
        painter = { icon.painter() },
        contentDescription = contentDescription,
        iconTints = iconTints,
        multicolorIcon = icon.multiColor
      )

      /**
       * Visual state follows the row's interaction source and enabled flag, so the icon reacts
       * when the row is pressed or disabled.
       */
      @Composable override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        // Width and height come separately from the row style, so the icon box need not be square.
        val modifier = Modifier.size(
          style.elementsStyle.accessoryStyle.iconSize.width.toComposeDp(),
          style.elementsStyle.accessoryStyle.iconSize.height.toComposeDp()
        )
        // Falls back to the row's icon color when no tint was given.
        MarketIcon(
          iconTints ?: style.elementsStyle.iconColor,
          contentDescription,
          modifier,
          indicationState = rememberVisualIndicationState(interactionSource, enabled),
          multicolorIcon = multicolorIcon
        ) { painter() }
      }
    }

    public data class SubtleButton(
      val onClick: () -> Unit,
      val contentDescription: String,
      val enabled: Boolean = true,
      val painter: @Composable () -> Painter
    ) : LeadingAccessory() {
      /**
       * Clicks go to this accessory's own onClick property, not the onClick handed in by the row,
       * so the button acts separately from the row.
       */
      @Composable override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) = MarketSubtleButton(
        onClick = this.onClick,
        contentDescription = contentDescription,
        enabled = enabled && this.enabled,
        style = style.elementsStyle.subtleButtonStyle,
        painter = painter
      )
    }
  
  
}

  /**
   * Subclasses are data classes holding lambdas, so equality compares lambda instances; a fresh
   * lambda makes otherwise identical accessories unequal.
   */
  @Immutable
  sealed class PrimarySideAccessory {

    @Composable
    internal abstract fun Accessory(
      enabled: Boolean,
      interactionSource: MutableInteractionSource,
      style: MarketRowStyle
    )

    /**
     * Accesory that provides a set of content for the row's primary side.
     *
     * @property customContent content to be the row's primary side
     */
    @Immutable
    data class Custom(internal val customContent: @Composable () -> Unit) : PrimarySideAccessory() {
      @Composable
      public override fun Accessory(
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        // The enabled, interactionSource and style arguments are ignored here, so custom content
        // must handle its own disabled and pressed look.
        customContent()
      }
    }

    /**
     * Accessory that provides an icon for the row's primary side.
     *
     * @param painter Provided icon to be displayed as the row's primary side
     * @param contentDescription Accessiblity description for this row primary side icon
     * @param iconTint The color of the icon. By default this is null.
     */
    @Immutable
    data class Icon(
      private val painter: @Composable () -> Painter,
      private val contentDescription: String?,
      private val iconTint: MarketStateColors? = null
    ) : PrimarySideAccessory() {
      @Composable
      override fun Accessory(
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        // Indication state comes from the row's own interaction source, so the icon follows
        // presses on the whole row, not on itself.
        val visualIndication = rememberVisualIndicationState(
          interactionSource, isEnabled = enabled
        )
        MarketIcon(
          iconTints = iconTint,
          contentDescription = contentDescription,
          indicationState = visualIndication,
          painter = { painter() }
        )
      }
    }
  }
    /**
     * Components to be used in [SideText]
     */
    sealed class SideTextAccessory {
        /**
         * The painter is a composable lambda so it is resolved during composition. Data class
         * equality compares these lambdas by reference.
         */
        data class Icon(
            private val painter: @Composable () -> Painter,
            private val contentDescription: String?,
            private val iconTint: MarketStateColors? = null
        ) : SideTextAccessory() {
            @Composable
            override fun Accessory(
                enabled: Boolean,
                interactionSource: MutableInteractionSource,
                style: MarketRowStyle
            ) {
                MarketIcon(
                    iconTint,
                    contentDescription,
                    indicationState = rememberVisualIndicationState(interactionSource, enabled)
                ) {
                    painter()
                }
            }
        }

        data class Custom(
            internal val customContent: @Composable () -> Unit
        ) : SideTextAccessory() {
            @Composable
            public override fun Accessory(
                enabled: Boolean,
                interactionSource: MutableInteractionSource,
                style: MarketRowStyle
            ) {
                // The enabled state, interaction source and style are not applied here, so custom
                // content must render its own disabled look.
                customContent()
            }
        }

        @Composable
        internal abstract fun Accessory(
            enabled: Boolean,
            interactionSource: MutableInteractionSource,
            style: MarketRowStyle
        )
    }

    /**
     * Accessory shown at the end of a row.
     */
    sealed class TrailingAccessory {
        data class ButtonGroup(
            val buttons: MarketButtonGroupScope.() -> Unit
        ) : TrailingAccessory() {
            @Composable
            override fun Accessory(
                onClick: (() -> Unit)?,
                enabled: Boolean,
                interactionSource: MutableInteractionSource,
                style: MarketRowStyle
            ) {
                // Disabled rows dim the button group instead of disabling it.
                MarketButtonGroup(
                    Modifier.then(
                        if (!enabled) {
                            // The dimming level comes from the row style rather than a fixed
                            // constant.
                            Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity)
                        } else {
                            // The empty Modifier leaves the group unchanged when the row is
                            // enabled.
                            Modifier
                        }
                    ),
                    MarketButtonGroup.RowArrangement.alignEnd,
                    style.elementsStyle.buttonGroupStyle,
                    buttons
                )
            }
        }

    

    public data class Checkbox(val checked: Boolean) : TrailingAccessory() {
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // Semantics are cleared so accessibility services do not see a separate checkbox node
        // inside the row, and touch-target padding is off so the checkbox keeps its drawn size.
        MarketCheckbox(
          checked = checked,
          onCheckedChange = remember(onClick) { { _: Boolean -> onClick?.invoke() } },
          interactionSource = interactionSource,
          enabled = enabled,
          style = style.elementsStyle.checkboxStyle,
          modifier = Modifier.clearAndSetSemantics {},
        )
      }
    }

    /**
     * Data-class equality compares the lambda by reference, so a fresh lambda on each composition
     * makes two otherwise equal instances unequal.
     */
    public data class Custom(private val customContent: @Composable () -> Unit) : TrailingAccessory() {
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        Box(
          // Dim the custom content while the row is disabled.
          modifier = Modifier.then(
            if (!enabled) Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity) else Modifier
          ),
          contentAlignment = Alignment.TopStart
        ) {
          customContent()
        }
      }
    }
  
    /**
     * Display a drag handle accessory for a row inside a reorderable list.
     */
    public data class DragHandle(
      private val key: () -> Any,
      private val reorderableListState: ReorderableListState,
      private val isDraggable: Boolean = true,
      private val style: @Composable () -> MarketDragHandleStyle = { MarketContext.marketStylesheet().dragHandleStyle },
      private val painter: @Composable () -> Painter = { MarketIcons.gripDotsVertical() },
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // this.style is the accessory's own drag handle style lambda, not the row style parameter.
        // This accessory ignores the row style, along with enabled and interactionSource.
        Content(
          key,
          reorderableListState,
          isDraggable,
          this.style,
          painter,
        )
      }

      public companion object {
        /**
         * Lives in the companion so a handle can be drawn without a DragHandle instance. The style
         * lambda is invoked here, during composition, because it reads the stylesheet.
         */
        @Composable
        internal fun Content(
          key: () -> Any,
          reorderableListState: ReorderableListState,
          isDraggable: Boolean,
          style: @Composable () -> MarketDragHandleStyle,
          painter: @Composable () -> Painter,
          modifier: Modifier = Modifier,
        ) {
          MarketDragHandle(
            key,
            reorderableListState,
            modifier,
            isDraggable,
            style = style(),
            painter = painter,
          )
        }
      }
    }

    /**
     * Display drill-down chevron accessory icon for row that launches another screen or flow.
     */
    public data object Drill : TrailingAccessory() {
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // The row's interaction source and enabled flag are passed through, so the chevron's
        // indication follows the row's own press and enabled state.
        Content(
          style = style,
          interactionSource = interactionSource,
          enabled = enabled,
        )
      }

      @Composable
      internal fun Content(
        style: MarketRowStyle,
        interactionSource: MutableInteractionSource,
        enabled: Boolean,
        modifier: Modifier = Modifier,
      ) {
        val chevronColor = style.elementsStyle.chevronColor
        val indication = rememberVisualIndicationState(
          interactionSource = interactionSource,
          isEnabled = enabled,
        )
        MarketIcon(
          chevronColor,
          null,
          // The chevron is decorative, so it is hidden from accessibility services.
          modifier.clearAndSetSemantics {},
          indicationState = indication,
          painter = { MarketIcons.chevronRight() },
        )
      }
    }
  
    /**
     * Renders the trailing accessory composable.
     *
     * @param onClick The row's click handler.
     * @param enabled Whether the accessory is enabled.
     * @param interactionSource Interaction source for indication handling.
     * @param style The row style for styling.
     */
    @Composable
    internal abstract fun Accessory(
      onClick: (() -> Unit)?,
      enabled: Boolean,
      interactionSource: MutableInteractionSource,
      style: MarketRowStyle,
    )

    /**
     * [MarketIcon]-based trailing accessory.
     *
     * Non-interactive icon display. Use [TrailingAccessory.IconButton] for interactive accessories,
     * or when the row itself handles click events.
     *
     * @param painter Composable that provides the icon painter.
     * @param contentDescription Accessibility description of the icon.
     * @param iconTints Optional custom tint colors for each state. Defaults to
     *   [MarketRowStyle.ElementsStyle.iconColor].
     */
    data class Icon(
      val painter: @Composable () -> Painter,
      val contentDescription: String?,
      val iconTints: MarketStateColors? = null,
    ) : TrailingAccessory() {
      // The row's onClick is ignored here, because this icon has no click handling of its own and
      // the row takes the tap instead.
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // The row's interactionSource is passed so that the icon's pressed, hovered and disabled
        // look follows the row's state.
        Content(style, interactionSource, enabled)
      }

      // This is split from Accessory so that callers can pass a layout modifier; Accessory always
      // uses the default Modifier.
      @Composable
      internal fun Content(
        style: MarketRowStyle,
        interactionSource: MutableInteractionSource,
        enabled: Boolean,
        modifier: Modifier = Modifier,
      ) {
        // When iconTints is null, the style's icon color is used for every state.
        MarketIcon(
          iconTints = iconTints ?: style.elementsStyle.iconColor,
          contentDescription = contentDescription,
          modifier = modifier,
          indicationState = rememberVisualIndicationState(interactionSource, isEnabled = enabled),
          painter = painter,
        )
      }
    }

    /**
     * [MarketIconButton]-based trailing accessory.
     *
     * Interactive icon button with click handling. The button's enabled state follows the row.
     *
     * @param onClick Click handler of the button.
     * @param contentDescription Accessibility description of the button.
     * @param enabled Whether the button is enabled.
     * @param painter Composable that provides the icon painter.
     */
    data class IconButton(
      val onClick: () -> Unit,
      val contentDescription: String,
      val enabled: Boolean = true,
      val painter: @Composable () -> Painter,
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // The button's own onClick (this.onClick) runs, not the row's handler. The row's
        // interactionSource is not given to the button, so pressing the row does not show the
        // button as pressed.
        MarketIconButton(
          onClick = this.onClick,
          contentDescription = contentDescription,
          enabled = enabled && this.enabled,
          style = style.elementsStyle.iconButtonStyle,
          painter = painter,
        )
      }
    }
  
    data class Pill(
      val text: String,
      val icon: Leading = Leading.None,
      val onClick: (() -> Unit)? = null,
      val tooltipLink: MarketDialogRunnerLink? = null,
    ) : TrailingAccessory() {

      /**
       * The pill's own onClick wins over the one passed in, and the passed one is used only when
       * the pill's is null. The disabled opacity is added only when enabled is false, before the
       * tooltip anchor.
       */
      @Composable
      internal override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) = Content(
        text = text,
        icon = icon,
        onClick = this.onClick ?: onClick,
        style = style,
        // If not enabled, lower the accessory opacity
        modifier = Modifier
          .then(
            if (!enabled) Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity) else Modifier,
          )
          .anchorMarketTooltip(tooltipLink),
      )

      internal companion object {

        // Both branches share the row's trailingPillStyle.
        @Composable
        internal fun Content(
          text: String,
          icon: Leading,
          onClick: (() -> Unit)?,
          style: MarketRowStyle,
          modifier: Modifier = Modifier,
        ) {
          // Dot draws a dot and no icon. Icon passes its icon on. None falls to the else branch,
          // where the cast yields null, so no icon is drawn.
          when (icon) {
            is Leading.Dot -> MarketPill(
              text = text,
              showDotIcon = true,
              onClick = onClick,
              style = style.elementsStyle.trailingPillStyle,
              modifier = modifier,
            )

            else -> MarketPill(
              text = text,
              icon = (icon as? Leading.Icon)?.icon,
              onClick = onClick,
              style = style.elementsStyle.trailingPillStyle,
              modifier = modifier,
            )
          }
        }
      }

      sealed class Leading {
        /** An icon. */
        data class Icon(val icon: MarketIcon) : Leading()

        /** A dot. */
        data object Dot : Leading()

        /** No icon. */
        data object None : Leading()
      }
    }

  
    /**
     * A trailing accessory that shows a pill next to a drill caret.
     *
     * [text] The text to display in the pill.
     * [icon] The optional leading icon to show at the start of the pill.
     * [onClick] Optional click action. If provided, takes precedence over the row click.
     * [tooltipLink] A link to be passed to [anchorMarketTooltip], to render a tooltip for the pill.
     */
    data class PillAndDrill(
        val text: String,
        val icon: Pill.Leading = Pill.Leading.None,
        val onClick: (() -> Unit)? = null,
        val tooltipLink: MarketDialogRunnerLink? = null,
    ) : TrailingAccessory() {

      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        // Alpha applies only when disabled and wraps both pill and drill, so they dim together.
        Row(
            modifier = Modifier
                .then(if (!enabled) Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity) else Modifier),
            horizontalArrangement = Arrangement.spacedBy(style.rowBlockStyle.horizontalSpacing.toComposeDp()),
            verticalAlignment = Alignment.CenterVertically
        ) {
          // The pill's own onClick wins when set; if it is null, the pill falls back to the
          // onClick passed in, so tapping the pill then behaves like tapping the row.
          Pill.Content(
              text = text,
              icon = icon,
              onClick = this@PillAndDrill.onClick ?: onClick,
              style = style,
              modifier = Modifier.anchorMarketTooltip(tooltipLink)
          )
          // The drill receives no click handler; it reflects state only through the
          // interactionSource and enabled.
          Drill.Content(style, interactionSource, enabled)
        }
      }
    }

    /**
     * A trailing accessory that shows a radio button.
     *
     * [checked] determines whether the radio button is checked or not.
     */
    data class Radio(val checked: Boolean) : TrailingAccessory() {

      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        // The lambda wrapper gives the radio a non-null click handler even when onClick is null,
        // in which case a tap does nothing.
        MarketRadio(
            checked = checked,
            onCheckedChange = { onClick?.invoke() },
            // Clears the radio button's own semantics.
            modifier = Modifier.clearAndSetSemantics { },
            enabled = enabled,
            interactionSource = interactionSource,
            style = style.elementsStyle.radioButtonStyle
        )
      }
    }
  
    data class Toggle(
      val checked: Boolean,
      val onCheckedChange: ((Boolean) -> Unit),
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // The row's onClick and interactionSource are not passed on, so a change reaches callers
        // only through onCheckedChange.
        MarketToggle(
          checked = checked,
          onCheckedChange = onCheckedChange,
          enabled = enabled,
          style = style.elementsStyle.toggleStyle,
        )
      }
    }

    /**
     * A null enabledOverride leaves the links following the row's enabled state.
     */
    data class TextLinkGroup(
      val enabledOverride: Boolean? = null,
      val textLinks: MarketTextLinkGroupScope.() -> Unit
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // An explicit override wins over the row's enabled state.
        MarketTextLinkGroup(
          enabled = enabledOverride ?: enabled,
          style = style.elementsStyle.textLinkGroupStyle,
          textLinks = textLinks,
        )
      }
    }

    data class SubtleButton(
      val onClick: () -> Unit,
      val contentDescription: String,
      val enabled: Boolean = true,
      val painter: @Composable (() -> Painter)
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // Clicks go to this accessory's own onClick, not to the row's onClick parameter.
        MarketSubtleButton(
          onClick = this.onClick,
          contentDescription = contentDescription,
          enabled = enabled && this.enabled,
          style = style.elementsStyle.subtleButtonStyle,
          painter = painter,
        )
      }
    }
  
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
          MarketIcons.info,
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
        )
      }
    }

  
}

  /**
   * An accessory that can be added to a table row.
   * Represents a component that is displayed on the left side of the row.
   */
  public interface StartAccessory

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
/**
 * Market design system row component.
 * String-based convenience API that wraps each text in a [TextValue] and delegates
 * to the TextValue-based row.
 *
 * @param primaryText The primary text (required)
 * @param maxLinesSettings Maximum number of lines for each text content. Defaults to RowDefaults.maxLines.
 * @param overflowSettings Overflow style for each text content. Defaults to RowDefaults.overflow.
 * @param verticalAlignment Vertical alignment of row content. Defaults to Center.
 */
@Composable
fun MarketRow(
  primaryText: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  tertiaryText: String? = null,
  sideText: String? = null,
  secondarySideText: String? = null,
  inlineStatus: String? = null,
  leadingAccessory: MarketRow.LeadingAccessory? = null,
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  primarySideAccessory: MarketRow.PrimarySideAccessory? = null,
  bottomAccessory: MarketRow.BottomAccessory? = null,
  sideTextAccessory: MarketRow.SideTextAccessory? = null,
  badgeAccessory: BadgeAccessory? = null,
  onClick: (() -> Unit)? = null,
  selected: Boolean? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  enabled: Boolean = true,
  showDivider: Boolean = true,
  maxLinesSettings: Row.MaxLinesSettings = RowDefaults.maxLines,
  overflowSettings: Row.OverflowSettings = RowDefaults.overflow,
  verticalAlignment: MarketRow.VerticalAlignment = MarketRow.VerticalAlignment.Center,
  layoutConfig: MarketRowLayoutConfig = MarketRowLayoutConfig(),
  style: MarketRowStyle = MarketContext.marketStylesheet().rowStyle(),
) {
  // Null texts stay null through ?.let, so an omitted slot reaches the TextValue overload as
  // absent rather than wrapped; an empty string is still wrapped. Every other argument passes
  // through unchanged, so the defaults resolved in this signature are what the delegate receives:
  // RowDefaults limits, Center alignment, the stylesheet's row style, and the interactionSource
  // remembered here, which keeps one instance across recompositions. Named arguments keep each
  // value bound to its parameter even if either parameter list is reordered.
  MarketRow(
    primaryText = TextValue(primaryText),
    modifier = modifier,
    secondaryText = secondaryText?.let { TextValue(it) },
    tertiaryText = tertiaryText?.let { TextValue(it) },
    sideText = sideText?.let { TextValue(it) },
    secondarySideText = secondarySideText?.let { TextValue(it) },
    inlineStatus = inlineStatus?.let { TextValue(it) },
    leadingAccessory = leadingAccessory,
    trailingAccessory = trailingAccessory,
    primarySideAccessory = primarySideAccessory,
    bottomAccessory = bottomAccessory,
    sideTextAccessory = sideTextAccessory,
    badgeAccessory = badgeAccessory,
    onClick = onClick,
    selected = selected,
    interactionSource = interactionSource,
    enabled = enabled,
    showDivider = showDivider,
    maxLinesSettings = maxLinesSettings,
    overflowSettings = overflowSettings,
    verticalAlignment = verticalAlignment,
    layoutConfig = layoutConfig,
    style = style,
  )
}
// Fills in the defaults and hands off to the full MarketRow overload, leaving its extra argument empty.
@Composable
@Suppress("LongParameterList")
fun MarketRow(
  primaryText: TextValue,
  modifier: Modifier = Modifier,
  secondaryText: TextValue? = null,
  tertiaryText: TextValue? = null,
  sideText: TextValue? = null,
  secondarySideText: TextValue? = null,
  inlineStatus: TextValue? = null,
  leadingAccessory: MarketRow.LeadingAccessory? = null,
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  primarySideAccessory: MarketRow.PrimarySideAccessory? = null,
  sideTextAccessory: MarketRow.SideTextAccessory? = null,
  bottomAccessory: MarketRow.BottomAccessory? = null,
  badgeAccessory: BadgeAccessory? = null,
  onClick: (() -> Unit)? = null,
  selected: Boolean? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  enabled: Boolean = true,
  showDivider: Boolean = true,
  maxLinesSettings: Row.MaxLinesSettings = RowDefaults.maxLines,
  overflowSettings: Row.OverflowSettings = RowDefaults.overflow,
  verticalAlignment: MarketRow.VerticalAlignment = MarketRow.VerticalAlignment.Center,
  layoutConfig: MarketRowLayoutConfig = MarketRowLayoutConfig(),
  style: MarketRowStyle = MarketContext.marketStylesheet().rowStyle(),
) {
  // Arguments are passed by position, so their order must match the full overload exactly. The six
  // TextValue? parameters share one type, so swapping any two would still compile and show text in
  // the wrong slot. The literal null fills the slot between verticalAlignment and layoutConfig.
  // The default interactionSource is remembered, so it survives recomposition rather than being
  // recreated on every call.
  MarketRow(
    primaryText,
    modifier,
    secondaryText,
    tertiaryText,
    sideText,
    secondarySideText,
    inlineStatus,
    leadingAccessory,
    trailingAccessory,
    primarySideAccessory,
    sideTextAccessory,
    bottomAccessory,
    badgeAccessory,
    onClick,
    selected,
    interactionSource,
    enabled,
    showDivider,
    maxLinesSettings,
    overflowSettings,
    verticalAlignment,
    null,
    layoutConfig,
    style
  )
}
/**
 * Must be composable because the FontTop cases read LocalLayoutDirection from the composition.
 */
@Composable
internal fun MarketTextAlignment?.toAlignment(orElse: Alignment): Alignment {
  return when (this) {
    MarketTextAlignment.Start -> Alignment.CenterStart
    MarketTextAlignment.End -> Alignment.CenterEnd
    // The FontTop variants still center vertically here; only the horizontal side depends on the
    // layout direction.
    MarketTextAlignment.Left -> when (LocalLayoutDirection.current) {
      LayoutDirection.Ltr -> Alignment.CenterStart
      else -> Alignment.CenterEnd
    }
    MarketTextAlignment.Right -> when (LocalLayoutDirection.current) {
      LayoutDirection.Ltr -> Alignment.CenterEnd
      else -> Alignment.CenterStart
    }
    MarketTextAlignment.Center -> Alignment.Center
    // The input is null, return the default alignment
    null -> orElse
  }
}

/**
 * Merges two [MarketRow.BottomAccessory]s into a single [MarketRow.BottomAccessory].
 *
 * If `this` is null, then `other` is returned.
 * If `other` is null, then `this` is returned.
 *
 * @return The result of merging `this` and `other` as outlined above.
 */
internal operator fun MarketRow.BottomAccessory?.plus(
  other: MarketRow.BottomAccessory?
): MarketRow.BottomAccessory? {
  return when {
    // When both are present they are wrapped in order, `this` first; nothing is flattened, so (a +
    // b) + c nests as Compound[Compound[a, b], c].
    this != null && other != null -> MarketRow.BottomAccessory.Compound(persistentListOf(this, other))
    // Reached only when at least one side is null, so two nulls give null.
    this == null -> other
    else -> this
  }
}

public fun Row.TextOverflow.toComposeTextOverflow(): TextOverflow {
  // Exhaustive over the enum with no else branch, so a new Row.TextOverflow constant will not
  // compile until it is mapped here.
  return when (this) {
    Row.TextOverflow.CLIP -> TextOverflow.Clip
    Row.TextOverflow.ELLIPSIS -> TextOverflow.Ellipsis
    Row.TextOverflow.VISIBLE -> TextOverflow.Visible
  }
}

/**
 * Selects a [MarketRowStyle] for the given row inputs.
 *
 * @param size This defaults to the result of [RowDefaults.size].
 * @param variant This defaults to the result of [RowDefaults.variant].
 * @param inlineStatusVariant This defaults to the result of [RowDefaults.inlineStatusVariant].
 * @param dividerThickness This defaults to the result of [RowDefaults.dividerThickness].
 */
public fun MarketStylesheet.rowStyle(
  size: Row.Size = RowDefaults.size,
  variant: Row.Variant = RowDefaults.variant,
  inlineStatusVariant: InlineStatus.Variant = RowDefaults.inlineStatusVariant,
  dividerThickness: Divider.Thickness? = RowDefaults.dividerThickness
): MarketRowStyle {
  // All four inputs form the lookup key, so changing any one, including passing null for
  // dividerThickness, selects a different style.
  return rowStyle[RowStyleInputs(size, variant, inlineStatusVariant, dividerThickness)]
}

@Preview
@Composable
fun MarketRowPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketRow(primaryText = "Primary text")
}

@Preview
@Composable
fun MarketRowHideDividerPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketRow(
      primaryText = "Primary text",
      showDivider = false
  )
}

@Preview
@Composable
fun MarketRowPrimaryTextPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketRow(primaryText = "Primary text")
}

@Preview
@Composable
fun MarketRowPrimaryAndSecondaryPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketRow(
      primaryText = "Primary text",
      secondaryText = "Secondary text"
  )
}

@Preview
@Composable
fun MarketRowPrimaryAndSecondaryAndTertiaryPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketRow(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      tertiaryText = "Tertiary text"
  )
}

@Preview
@Composable
fun MarketRowPrimarySecondarySidePreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketRow(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      sideText = "Side text"
  )
}




@Composable
public fun MarketRow(
  primaryText: TextValue,
  modifier: Modifier = Modifier,
  secondaryText: TextValue? = null,
  tertiaryText: TextValue? = null,
  sideText: TextValue? = null,
  secondarySideText: TextValue? = null,
  inlineStatus: TextValue? = null,
  leadingAccessory: LeadingAccessory? = null,
  trailingAccessory: TrailingAccessory? = null,
  primarySideAccessory: PrimarySideAccessory? = null,
  sideTextAccessory: SideTextAccessory? = null,
  bottomAccessory: BottomAccessory? = null,
  badgeAccessory: BadgeAccessory? = null,
  onClick: (() -> Unit)? = null,
  selected: Boolean? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  enabled: Boolean = true,
  showDivider: Boolean = true,
  maxLinesSettings: RowProperties.MaxLinesSettings = RowDefaults.maxLines,
  overflowSettings: RowProperties.OverflowSettings = RowDefaults.overflow,
  verticalAlignment: VerticalAlignment = VerticalAlignment.Center,
  horizontalAlignment: Alignment? = null,
  layoutConfig: MarketRowLayoutConfig = MarketRowLayoutConfig(),
  style: MarketRowStyle = MarketContext.marketStylesheet().rowStyle()
) {
  // A null selected counts as unselected for the indication colours, while the raw nullable value
  // is still passed to MarketRowScaffold.
  val visualIndicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled,
    isSelected = selected ?: false
  )
  // Exposes the checked state of a checkable accessory to accessibility services.
  val markedModifier = modifier.marketId(MarketRowId)
    .then(
      Modifier.semantics {
        // Only the first matching branch applies, so a trailing checkbox, tri-state checkbox or
        // radio takes precedence over a leading checkbox, and only one toggleable state is ever
        // reported.
        when {
          trailingAccessory is TrailingAccessory.Checkbox ->
            toggleableState = if (trailingAccessory.checked) {
              ToggleableState.On
            } else {
              ToggleableState.Off
            }

          trailingAccessory is TrailingAccessory.TriStateCheckbox ->
            toggleableState = trailingAccessory.state

          trailingAccessory is TrailingAccessory.Radio ->
            toggleableState = if (trailingAccessory.checked) {
              ToggleableState.On
            } else {
              ToggleableState.Off
            }

          leadingAccessory is LeadingAccessory.Checkbox -> {
            toggleableState = if (leadingAccessory.checked) {
              ToggleableState.On
            } else {
              ToggleableState.Off
            }
            // An error message is attached to the semantics only for a leading checkbox in the
            // error state; the trailing branches never set one.
            val error = leadingAccessory.error
            if (error is ErrorState.Error) {
              this.error(error.errorMessage.orEmpty())
            }
          }

          // A toggle is reported as toggleable only without an onClick, because only then does a
          // row click flip the toggle; with a custom onClick the row action is something else.
          trailingAccessory is TrailingAccessory.Toggle && onClick == null ->
            toggleableState = if (trailingAccessory.checked) {
              ToggleableState.On
            } else {
              ToggleableState.Off
            }
        }
      }
    )

  // Without a click handler, clicking a row with a toggle flips the toggle.
  @Suppress("NAME_SHADOWING")
  val onClick =
    onClick ?: run {
      // Rows with no onClick and no toggle get a null handler here, so onClick stays null for
      // MarketRowScaffold. For a toggle, the handler passes the inverse of the current checked
      // value, e.g. checked = true calls onCheckedChange(false).
      if (trailingAccessory !is TrailingAccessory.Toggle) {
        null
      } else {
        { trailingAccessory.onCheckedChange.invoke(!trailingAccessory.checked) }
      }
    }

  // horizontalAlignment, when set, overrides the style's text alignment; otherwise the label falls
  // back to CenterStart.
  val secondaryText: (@Composable BoxScope.() -> Unit)? = secondaryText?.let {
    {
      MarketLabel(
        text = it,
        modifier = Modifier
          .marketId(MarketRowId.SecondaryText)
          .align(
            alignment = horizontalAlignment
              ?: style.elementsStyle.secondaryTextStyle.textAlign
                .toAlignment(orElse = Alignment.CenterStart)
          ),
        maxLines = maxLinesSettings.secondaryTextMaxLines,
        overflow = overflowSettings.secondaryTextOverflow.toComposeTextOverflow(),
        style = MarketLabelStyle(
          style.elementsStyle.secondaryTextStyle,
          compatibleWrapperFor(
            style.elementsStyle.secondaryTextColor.currentColor(
              visualIndicationState
            )
          )
        )
      )
    }
  }

  val tertiaryText: (@Composable BoxScope.() -> Unit)? = tertiaryText?.let {
    {
      MarketLabel(
        text = it,
        modifier = Modifier
          .marketId(MarketRowId.TertiaryText)
          .align(
            alignment = horizontalAlignment
              ?: style.elementsStyle.tertiaryTextStyle.textAlign
                .toAlignment(orElse = Alignment.CenterStart)
          ),
        maxLines = maxLinesSettings.tertiaryTextMaxLines,
        overflow = overflowSettings.tertiaryTextOverflow.toComposeTextOverflow(),
        style = MarketLabelStyle(
          style.elementsStyle.tertiaryTextStyle,
          compatibleWrapperFor(
            style.elementsStyle.tertiaryTextColor.currentColor(
              visualIndicationState
            )
          )
        )
      )
    }
  }

  // Side text
  val sideText: (@Composable BoxScope.() -> Unit)? = sideText?.let {
    // The label lets the inner Row content reach the enclosing BoxScope, because inside Row `this`
    // is a RowScope and SideContentLabel needs a BoxScope to align.
    sideContent@{
      if (sideTextAccessory != null) {
        Row(
          modifier = Modifier.align(
            horizontalAlignment
              ?: style.elementsStyle.sideTextStyle.textAlign
                .toAlignment(orElse = Alignment.CenterEnd)
          ),
          horizontalArrangement = Arrangement.spacedBy(style.rowBlockStyle.sideTextAccessoryHorizontalSpacing.toComposeDp()),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The side text accessory comes before the side text, with the gap taken from the row
          // block style.
          sideTextAccessory.Accessory(enabled, interactionSource, style)
          SideContentLabel(it, this@sideContent, style, maxLinesSettings, overflowSettings, visualIndicationState)
        }
      } else {
        SideContentLabel(it, this, style, maxLinesSettings, overflowSettings, visualIndicationState)
      }
    }
  }

  // Placement follows the title style's alignment, not horizontalAlignment. The text alignment
  // defaults to End when the side secondary style gives none.
  val secondarySideText: (@Composable BoxScope.() -> Unit)? = secondarySideText?.let {
    {
      MarketLabel(
        text = it,
        modifier = Modifier
          .marketId(MarketRowId.SecondarySideText)
          .fillMaxWidth()
          .align(
            style.elementsStyle.titleTextStyle.textAlign
              .toAlignment(orElse = Alignment.CenterEnd)
          ),
        maxLines = maxLinesSettings.sideSecondaryTextMaxLines,
        overflow = overflowSettings.sideSecondaryTextOverflow.toComposeTextOverflow(),
        style = MarketLabelStyle(
          style.elementsStyle.sideSecondaryTextStyle,
          compatibleWrapperFor(
            style.elementsStyle.sideSecondaryTextColor.currentColor(
              visualIndicationState
            )
          ),
          style.elementsStyle.sideSecondaryTextStyle.textAlign ?: MarketTextAlignment.End
        )
      )
    }
  }
  // horizontalAlignment, when set, overrides the title style's alignment; with neither set, the
  // title aligns to CenterStart.
  val primaryText: @Composable BoxScope.() -> Unit = {
    if (primarySideAccessory != null) {
      Row(
        modifier = Modifier
          .align(
            horizontalAlignment
              ?: style.elementsStyle.titleTextStyle
                .textAlign.toAlignment(orElse = Alignment.CenterStart)
          ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // weight(1f, fill = false) lets a long title shrink and wrap rather than push the side
        // accessory out, without stretching a short title across the row.
        PrimaryLabel(
          maxLinesSettings,
          overflowSettings,
          style,
          visualIndicationState,
          primaryText,
          Modifier
            .marketId(MarketRowId.PrimaryText)
            .weight(1f, fill = false)
        )
        primarySideAccessory.Accessory(enabled, interactionSource, style)
      }
    } else {
      PrimaryLabel(
        maxLinesSettings,
        overflowSettings,
        style,
        visualIndicationState,
        primaryText,
        Modifier
          .marketId(MarketRowId.PrimaryText)
          .align(
            horizontalAlignment
              ?: style.elementsStyle.titleTextStyle
                .textAlign.toAlignment(orElse = Alignment.CenterStart)
          )
      )
    }
  }

  // inlineStatus, when given, is wrapped as an InlineStatus bottom accessory and combined with
  // bottomAccessory through `+`.
  MarketRowScaffold(
    modifier = markedModifier,
    onClick = onClick,
    selected = selected,
    enabled = enabled,
    showDivider = showDivider,
    interactionSource = interactionSource,
    secondaryContent = secondaryText,
    tertiaryContent = tertiaryText,
    sideContent = sideText,
    secondarySideContent = secondarySideText,
    leadingAccessory = leadingAccessory,
    trailingAccessory = trailingAccessory,
    bottomAccessory = inlineStatus?.let { BottomAccessory.InlineStatus(it) } +
      bottomAccessory,
    badgeAccessory = badgeAccessory,
    verticalAlignment = verticalAlignment,
    style = style,
    layoutConfig = layoutConfig,
    primaryContent = primaryText
  )
}
/**
 * Runs in the given BoxScope so the label can use align even though it is built outside the box
 * lambda.
 */
@Composable private fun SideContentLabel(
  sideText: TextValue,
  boxScope: BoxScope,
  style: MarketRowStyle,
  maxLinesSettings: RowProperties.MaxLinesSettings,
  overflowSettings: RowProperties.OverflowSettings,
  visualIndicationState: VisualIndicationState
) = boxScope.run {
  // With no style alignment, the label sits at CenterEnd and its text aligns to End.
  // horizontalAlignment is not consulted here; when an accessory is present, the enclosing Row is
  // aligned with it instead.
  val textAlign = style.elementsStyle.sideTextStyle.textAlign
  MarketLabel(
    text = sideText,
    modifier = Modifier
      .marketId(MarketRowId.SideText)
      .fillMaxWidth()
      .align(
        textAlign.toAlignment(orElse = Alignment.CenterEnd)
      ),
    maxLines = maxLinesSettings.sideTextMaxLines,
    overflow = overflowSettings.sideTextOverflow.toComposeTextOverflow(),
    style = MarketLabelStyle(
      style.elementsStyle.sideTextStyle,
      compatibleWrapperFor(
        style.elementsStyle.sideTextColor.currentColor(
          visualIndicationState
        )
      ),
      textAlign ?: MarketTextAlignment.End
    )
  )
}

/**
 * Shared by both primary text layouts so that max lines, overflow and colour stay the same with or
 * without a side accessory.
 */
@Composable private fun PrimaryLabel(
  maxLinesSettings: RowProperties.MaxLinesSettings,
  overflowSettings: RowProperties.OverflowSettings,
  style: MarketRowStyle,
  visualIndicationState: VisualIndicationState,
  primaryText: TextValue,
  modifier: Modifier = Modifier,
) {
  MarketLabel(
    text = primaryText,
    modifier = modifier,
    maxLines = maxLinesSettings.primaryTextMaxLines,
    overflow = overflowSettings.primaryTextOverflow.toComposeTextOverflow(),
    style = MarketLabelStyle(
      style.elementsStyle.titleTextStyle,
      compatibleWrapperFor(
        style.elementsStyle.titleTextColor.currentColor(
          visualIndicationState
        )
      )
    )
  )
}
