/*
 * Turns a MarketStylesheet plus RowStyleInputs into the two style objects a row needs.
 * mapRowElementsStyle builds the content style: typography, per-state colors for text, icons and
 * chevrons, and the styles of embedded controls. mapCustomRowStyle builds the block style:
 * divider, spacing, padding and background. In both functions the row size picks typography or
 * dimension tokens, and the variant picks the NORMAL or DESTRUCTIVE family of color tokens.
 * Neither function keeps state or depends on the other, so they can be called in any order.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.AccessoryDefaults
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.components.properties.Row.Size
import com.squareup.ui.market.core.components.properties.Row.Variant
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.focused
import com.squareup.ui.market.core.stateful.hovered
import com.squareup.ui.market.core.stateful.pressed
import com.squareup.ui.market.core.stateful.selected
import com.squareup.ui.market.core.stateful.selectedDisabled
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.core.theme.styles.MarketRowElementsStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Builds the style for everything drawn inside a row. Text styles, text colors, icon colors and
 * chevron colors come from row tokens chosen by size and variant. Checkbox, tri-state checkbox,
 * radio and toggle styles are delegated to their own mapping functions. Each call rebuilds every
 * MarketStateColors and repeats every stylesheet lookup.
 */
internal fun mapRowElementsStyle(
  stylesheet: MarketStylesheet,
  inputs: RowStyleInputs,
): MarketRowElementsStyle {
  // Destructuring is positional, so it depends on the first three component functions of
  // RowStyleInputs being size, variant and inline status variant in that order. Reordering those
  // properties would silently swap values here.
  val (size, variant, inlineStatusVariant) = inputs
  // Only size, variant and inlineStatusVariant change the result. The trailing pill, icon button,
  // text link group, subtle button and accessory styles are looked up with fixed keys: a SMALL
  // EMPHASIS pill, a SMALL SECONDARY NORMAL icon button, a SMALL NORMAL text link and the default
  // accessory size. inlineStatusStyle is the one sub-style keyed by the caller's inputs.
  return MarketRowElementsStyle(
    titleTextStyle = when (size) {
      // The when has no else branch, so every Size value must be listed here. A new size fails to
      // compile until it is given a typography. For example, SMALL resolves to medium20 and MEDIUM
      // to medium30.
      Size.SMALL -> stylesheet.typographies.medium20
      Size.MEDIUM -> stylesheet.typographies.medium30
    },
    titleTextColor = when (variant) {
      // The builder sets a default and then overrides it per state. Here all six entries (default,
      // pressed, disabled, selected, focused, hovered) come from the normal-variant title text
      // tokens.
      Variant.NORMAL -> MarketStateColors {
        default = MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantNormalStateTextColor)
        pressed(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantPressedStateTextColor))
        disabled(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantDisabledStateTextColor))
        selected(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantSelectedStateTextColor))
        focused(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantFocusStateTextColor))
        hovered(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantHoverStateTextColor))
      }
      // Mirrors the NORMAL branch entry for entry, reading destructive-variant tokens instead, so
      // the two variants differ only in token values.
      Variant.DESTRUCTIVE -> MarketStateColors {
        default = MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantNormalStateTextColor)
        pressed(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantPressedStateTextColor))
        disabled(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantDisabledStateTextColor))
        selected(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantSelectedStateTextColor))
        focused(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantFocusStateTextColor))
        hovered(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantHoverStateTextColor))
      }
    },
    secondaryTextStyle = when (size) {
      // Secondary and tertiary text share the same typography for each size: paragraph10 for SMALL
      // and paragraph20 for MEDIUM. Changing one does not change the other.
      Size.SMALL -> stylesheet.typographies.paragraph10
      Size.MEDIUM -> stylesheet.typographies.paragraph20
    },
    tertiaryTextStyle = when (size) {
      Size.SMALL -> stylesheet.typographies.paragraph10
      Size.MEDIUM -> stylesheet.typographies.paragraph20
    },
    secondaryTextColor = when (variant) {
      // Secondary text reads the Subtext tokens for all six states.
      Variant.NORMAL -> MarketStateColors {
        default = MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantNormalStateSubtextColor)
        pressed(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantPressedStateSubtextColor))
        disabled(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantDisabledStateSubtextColor))
        selected(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantSelectedStateSubtextColor))
        focused(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantFocusStateSubtextColor))
        hovered(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantHoverStateSubtextColor))
      }
      Variant.DESTRUCTIVE -> MarketStateColors {
        default = MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantNormalStateSubtextColor)
        pressed(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantPressedStateSubtextColor))
        disabled(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantDisabledStateSubtextColor))
        selected(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantSelectedStateSubtextColor))
        focused(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantFocusStateSubtextColor))
        hovered(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantHoverStateSubtextColor))
      }
    },
    tertiaryTextColor = when (variant) {
      // Tertiary text reuses the same Subtext tokens as secondary text, but sets only default,
      // pressed, disabled and selected. Focused and hovered get whatever MarketStateColors does
      // for unset states, not the tokens secondaryTextColor uses.
      Variant.NORMAL -> MarketStateColors {
        default = MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantNormalStateSubtextColor)
        pressed(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantPressedStateSubtextColor))
        disabled(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantDisabledStateSubtextColor))
        selected(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantSelectedStateSubtextColor))
      }
      Variant.DESTRUCTIVE -> MarketStateColors {
        default = MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantNormalStateSubtextColor)
        pressed(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantPressedStateSubtextColor))
        disabled(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantDisabledStateSubtextColor))
        selected(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantSelectedStateSubtextColor))
      }
    },
    sideTextStyle = when (size) {
      // Side text is one typography step larger than secondary text at each size: paragraph20
      // against paragraph10 for SMALL, and paragraph30 against paragraph20 for MEDIUM.
      Size.SMALL -> stylesheet.typographies.paragraph20
      Size.MEDIUM -> stylesheet.typographies.paragraph30
    },
    sideSecondaryTextStyle = when (size) {
      Size.SMALL -> stylesheet.typographies.paragraph10
      Size.MEDIUM -> stylesheet.typographies.paragraph20
    },
    sideTextColor = when (variant) {
      // Primary side text reads the SideTextPrimary tokens for every state.
      Variant.NORMAL -> MarketStateColors {
        default = MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantNormalStateSideTextPrimaryColor)
        pressed(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantPressedStateSideTextPrimaryColor))
        disabled(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantDisabledStateSideTextPrimaryColor))
        selected(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantSelectedStateSideTextPrimaryColor))
        focused(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantFocusStateSideTextPrimaryColor))
        hovered(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantHoverStateSideTextPrimaryColor))
      }
      Variant.DESTRUCTIVE -> MarketStateColors {
        default = MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantNormalStateSideTextPrimaryColor)
        pressed(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantPressedStateSideTextPrimaryColor))
        disabled(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantDisabledStateSideTextPrimaryColor))
        selected(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantSelectedStateSideTextPrimaryColor))
        focused(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantFocusStateSideTextPrimaryColor))
        hovered(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantHoverStateSideTextPrimaryColor))
      }
    },
    sideSecondaryTextColor = when (variant) {
      // Secondary side text reads the SideTextSecondary tokens. It is kept separate from
      // sideTextColor, so the two can diverge per state.
      Variant.NORMAL -> MarketStateColors {
        default = MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantNormalStateSideTextSecondaryColor)
        pressed(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantPressedStateSideTextSecondaryColor))
        disabled(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantDisabledStateSideTextSecondaryColor))
        selected(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantSelectedStateSideTextSecondaryColor))
        focused(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantFocusStateSideTextSecondaryColor))
        hovered(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantHoverStateSideTextSecondaryColor))
      }
      Variant.DESTRUCTIVE -> MarketStateColors {
        default = MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantNormalStateSideTextSecondaryColor)
        pressed(
          MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantPressedStateSideTextSecondaryColor),
        )
        disabled(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantDisabledStateSideTextSecondaryColor))
        selected(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantSelectedStateSideTextSecondaryColor))
        focused(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantFocusStateSideTextSecondaryColor))
        hovered(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantHoverStateSideTextSecondaryColor))
      }
    },
    iconColor = when (variant) {
      // Uses the named-argument constructor instead of the builder, and passes only normal,
      // disabled, focused and hovered. The disabled color is not a token of its own. It is the
      // normal icon token with its alpha set from rowDisabledStateImageOpacity, so changing that
      // opacity token fades disabled icons in both variants.
      Variant.NORMAL -> MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantNormalStateIconColor),
        disabled = MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantNormalStateIconColor).withAlpha(
          stylesheet.colorTokens.rowTokens.rowDisabledStateImageOpacity,
        ),
        focused = MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantFocusStateIconColor),
        hovered = MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantHoverStateIconColor),
      )
      // Same derivation as NORMAL: the disabled icon is the destructive normal icon token with
      // rowDisabledStateImageOpacity applied through withAlpha.
      Variant.DESTRUCTIVE -> MarketStateColors(
        normal = MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantNormalStateIconColor),
        disabled = MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantNormalStateIconColor).withAlpha(
          stylesheet.colorTokens.rowTokens.rowDisabledStateImageOpacity,
        ),
        focused = MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantFocusStateIconColor),
        hovered = MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantHoverStateIconColor),
      )
    },
    chevronColor = when (variant) {
      // The chevron takes its colors from the Drill tokens for all six states.
      Variant.NORMAL -> MarketStateColors {
        default = MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantNormalStateDrillColor)
        pressed(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantPressedStateDrillColor))
        disabled(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantDisabledStateDrillColor))
        selected(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantSelectedStateDrillColor))
        focused(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantFocusStateDrillColor))
        hovered(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantHoverStateDrillColor))
      }
      // The destructive chevron mirrors the normal one with destructive Drill tokens. It is the
      // last variant-dependent color; everything after this in the constructor is a sub-style
      // lookup or a delegated mapping.
      Variant.DESTRUCTIVE -> MarketStateColors {
        default = MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantNormalStateDrillColor)
        pressed(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantPressedStateDrillColor))
        disabled(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantDisabledStateDrillColor))
        selected(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantSelectedStateDrillColor))
        focused(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantFocusStateDrillColor))
        hovered(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantHoverStateDrillColor))
      }
    },
    trailingPillStyle = stylesheet.pillStyle[PillStyleInputs(Pill.Size.SMALL, Pill.Variant.EMPHASIS)],
    tooltipIconButtonStyle = stylesheet.tooltipIconButtonStyle,
    iconButtonStyle = stylesheet.iconButtonStyles[IconButtonStyleInputs(
      IconButton.Size.SMALL,
      IconButton.Rank.SECONDARY,
      IconButton.Variant.NORMAL,
    )],
    buttonGroupStyle = stylesheet.buttonGroupStyle,
    textLinkGroupStyle = stylesheet.textLinkGroupStyles[TextLinkStyleInputs(
      TextLink.Size.SMALL,
      TextLink.Variant.NORMAL,
    )],
    inlineStatusStyle = stylesheet.inlineStatusStyles[inlineStatusVariant],
    subtleButtonStyle = stylesheet.subtleButtonStyles[IconButton.Variant.NORMAL],
    accessoryStyle = stylesheet.accessoryStyle[AccessoryDefaults.size],
    disabledAccessoryOpacity = stylesheet.colorTokens.rowTokens.rowDisabledStateLeadingAccessoryOpacity,
    checkboxStyle = mapCheckboxStyle(stylesheet),
    triStateCheckboxStyle = mapTriStateCheckboxStyle(stylesheet),
    radioButtonStyle = mapRadioStyle(stylesheet),
    toggleStyle = mapToggle(stylesheet),
  )
}

/**
 * Builds the layout and background style for a row block from the same inputs as
 * mapRowElementsStyle. Size picks the vertical padding and gaps, variant picks the divider and
 * background colors, and divider picks the divider thickness.
 */
internal fun mapCustomRowStyle(
  stylesheet: MarketStylesheet,
  inputs: RowStyleInputs,
): MarketRowBlockStyle {
  // Only the first component (size) is destructured; variant and divider are read by property name
  // further down.
  val (size) = inputs
  // Same padding is used above and below the row content.
  val verticalPadding = when (size) {
    // The .mdp after the when converts whichever token the branch picks. Both padding tokens must
    // therefore have a type that .mdp accepts.
    Size.SMALL -> stylesheet.dimenTokens.rowTokens.rowSmallSizeVerticalPadding
    Size.MEDIUM -> stylesheet.dimenTokens.rowTokens.rowMediumSizeVerticalPadding
  }.mdp
  // Horizontal padding in the padding field is zero; horizontal space comes from horizontalSpacing
  // and horizontalOutsetPadding instead. The background has a border width of zero and a
  // transparent border color. Its corners are rounded by rowFocusRingRadius, so the pressed,
  // selected or focused fill follows the focus ring's shape.
  return MarketRowBlockStyle(
    dividerColor = when (inputs.variant) {
      // Divider colors set default, pressed, disabled and selected, with no focused or hovered
      // entries.
      Variant.NORMAL -> MarketStateColors {
        default = MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantNormalStateSeparatorColor)
        pressed(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantPressedStateSeparatorColor))
        disabled(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantDisabledStateSeparatorColor))
        selected(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantSelectedStateSeparatorColor))
      }
      Variant.DESTRUCTIVE -> MarketStateColors {
        default = MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantNormalStateSeparatorColor)
        pressed(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantPressedStateSeparatorColor))
        disabled(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantDisabledStateSeparatorColor))
        selected(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantSelectedStateSeparatorColor))
      }
    },
    dividerSize = when (inputs.divider) {
      // A null divider yields a zero size, so the row reserves no divider space even though
      // dividerColor is still built.
      null -> 0.mdp
      // THIN and THICK read from different token groups. THIN uses the row's own separator height,
      // while THICK uses the general divider height shared with divider components.
      Divider.Thickness.THIN -> stylesheet.dimenTokens.rowTokens.rowSeparatorHeight.mdp
      Divider.Thickness.THICK -> stylesheet.dimenTokens.dividerTokens.dividerHeight.mdp
    },
    horizontalSpacing = stylesheet.dimenTokens.rowTokens.rowHorizontalSpacing.mdp,
    padding = FourDimenModel.relative(
      start = 0.mdp,
      top = verticalPadding,
      end = 0.mdp,
      bottom = verticalPadding,
    ),
    verticalMiddleSpacing = when (size) {
      // For example, a SMALL row uses rowSmallSizeTextVerticalGap and a MEDIUM row uses
      // rowMediumSizeTextVerticalGap.
      Size.SMALL -> stylesheet.dimenTokens.rowTokens.rowSmallSizeTextVerticalGap.mdp
      Size.MEDIUM -> stylesheet.dimenTokens.rowTokens.rowMediumSizeTextVerticalGap.mdp
    },
    verticalAccessorySpacing = when (size) {
      Size.SMALL -> stylesheet.dimenTokens.rowTokens.rowSmallSizeVerticalBottomAccessoryGap.mdp
      Size.MEDIUM ->
        stylesheet.dimenTokens.rowTokens.rowMediumSizeVerticalBottomAccessoryGap.mdp
    },
    horizontalOutsetPadding =
      stylesheet.dimenTokens.rowTokens.rowBackgroundHorizontalOutsetPadding.mdp,
    background = RectangleStyle(
      color = when (inputs.variant) {
        // The default background is a literal MarketColor(0), not a token, so a row in no special
        // state uses that fixed value regardless of theme. Pressed, selected-disabled, selected
        // and focused states use NORMAL background tokens.
        Variant.NORMAL -> MarketStateColors {
          default = MarketColor(0)
          pressed(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantPressedStateBackgroundColor))
          // selectedDisabled is set only for NORMAL rows. A destructive row that is both selected
          // and disabled falls back to MarketStateColors' handling of unset states.
          selectedDisabled(
            MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantSelectedDisabledStateBackgroundColor),
          )
          selected(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantSelectedStateBackgroundColor))
          focused(MarketColor(stylesheet.colorTokens.rowTokens.rowNormalVariantFocusStateBackgroundColor))
        }
        // Destructive backgrounds define pressed, selected and focused states over the same
        // MarketColor(0) default. Unlike the NORMAL branch, there is no selectedDisabled entry.
        Variant.DESTRUCTIVE -> MarketStateColors {
          // Same literal default as the NORMAL branch, so both variants look identical at rest and
          // differ only once a state applies.
          default = MarketColor(0)
          pressed(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantPressedStateBackgroundColor))
          selected(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantSelectedStateBackgroundColor))
          focused(MarketColor(stylesheet.colorTokens.rowTokens.rowDestructiveVariantFocusStateBackgroundColor))
        }
      },
      borderWidth = StateValueSelector<DimenModel>(0.mdp),
      borderColor = MarketStateColors(MarketColor.TRANSPARENT),
      shape = MarketRoundedCornerShape(stylesheet.dimenTokens.rowTokens.rowFocusRingRadius.mdp),
    ),
    sideTextAccessoryHorizontalSpacing = stylesheet.dimenTokens.rowTokens.rowTextAccessorySpacing.mdp,
  )
}
