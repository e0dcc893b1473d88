/*
 * Provides tab bar design tokens: the outer class builds its color and animation objects once at
 * construction, while two nested classes turn a SizeRamp into concrete sizes. DimensionsImpl and
 * TypographiesImpl each assign a table of MarketRamp multipliers, then look up the multiplier for
 * their sizeRamp, multiply it by a fixed base and truncate the result to Int. Ramps are assigned
 * before the integer fields that read them, and nothing changes after construction, so another
 * size needs a new instance. The text leading, size and weight numbers are identical in both
 * nested classes, so both yield the same integers for one sizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds only the color and animation token objects. No DimensionsImpl or TypographiesImpl is
 * created here, so a caller constructs those itself with the SizeRamp it needs, and can build
 * several for different sizes from one token set.
 */
class TabbarMarketDesignTokensImpl : TabbarDesignTokens {
  /**
   * Light and dark color sets are separate objects created eagerly with each instance. This class
   * does not pick between them, so whoever reads the tokens chooses which one applies.
   */
  override val lightColors: TabbarDesignTokens.Colors = LightColorsImpl()
  override val darkColors: TabbarDesignTokens.Colors = DarkColorsImpl()
  /**
   * Built once at construction like the color sets and held in a val, so every read returns the
   * same animation object.
   */
  override val animations: TabbarDesignTokens.Animations = AnimationsImpl()

  /**
   * Every property without an initializer is a val that the init block assigns exactly once. Each
   * instance is therefore a fixed snapshot of dimensions for the sizeRamp passed in, and its Int
   * values are never recomputed later.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : TabbarDesignTokens.Dimensions {
    // The Ramp properties hold the per-size multipliers. The Int property with the same name minus
    // the Ramp suffix is that multiplier for sizeRamp times a base number, truncated. Both forms
    // are exposed through the interface, so a reader of a ramp sees the same table its Int was
    // derived from.
    override val tabbarBottomLabelStyleItemSpacingRamp: MarketRamp
    override val tabbarBottomLabelStylePaddingBottomRamp: MarketRamp
    override val tabbarBottomLabelStylePaddingLeftRamp: MarketRamp
    override val tabbarBottomLabelStylePaddingRightRamp: MarketRamp
    override val tabbarBottomLabelStylePaddingTopRamp: MarketRamp
    override val tabbarDividerSizeRamp: MarketRamp
    override val tabbarIconOnlyStyleItemSpacingRamp: MarketRamp
    override val tabbarIconOnlyStylePaddingBottomRamp: MarketRamp
    override val tabbarIconOnlyStylePaddingLeftRamp: MarketRamp
    override val tabbarIconOnlyStylePaddingRightRamp: MarketRamp
    override val tabbarIconOnlyStylePaddingTopRamp: MarketRamp
    // The four icon-size ramps are exposed but never indexed in init. The IconSizeHeight and
    // IconSizeWidth Ints of every item style are literals of 24, so editing these ramps does not
    // change those fields.
    override val tabbarItemBottomLabelStyleIconSizeRamp: MarketRamp
    override val tabbarItemBottomLabelStyleIconTextGapRamp: MarketRamp
    override val tabbarItemBottomLabelStylePaddingBottomRamp: MarketRamp
    override val tabbarItemBottomLabelStylePaddingLeftRamp: MarketRamp
    override val tabbarItemBottomLabelStylePaddingRightRamp: MarketRamp
    override val tabbarItemBottomLabelStylePaddingTopRamp: MarketRamp
    override val tabbarItemBottomLabelStyleTextLeadingRamp: MarketRamp
    override val tabbarItemBottomLabelStyleTextSizeRamp: MarketRamp
    override val tabbarItemIconOnlyStyleIconSizeRamp: MarketRamp
    override val tabbarItemIconOnlyStylePaddingBottomRamp: MarketRamp
    override val tabbarItemIconOnlyStylePaddingLeftRamp: MarketRamp
    override val tabbarItemIconOnlyStylePaddingRightRamp: MarketRamp
    override val tabbarItemIconOnlyStylePaddingTopRamp: MarketRamp
    override val tabbarItemIconOnlyStyleTextLeadingRamp: MarketRamp
    override val tabbarItemIconOnlyStyleTextSizeRamp: MarketRamp
    override val tabbarItemSideLabelStyleIconSizeRamp: MarketRamp
    override val tabbarItemSideLabelStyleIconTextGapRamp: MarketRamp
    override val tabbarItemSideLabelStylePaddingBottomRamp: MarketRamp
    override val tabbarItemSideLabelStylePaddingLeftRamp: MarketRamp
    override val tabbarItemSideLabelStylePaddingRightRamp: MarketRamp
    override val tabbarItemSideLabelStylePaddingTopRamp: MarketRamp
    override val tabbarItemSideLabelStyleTextLeadingRamp: MarketRamp
    override val tabbarItemSideLabelStyleTextSizeRamp: MarketRamp
    override val tabbarItemSideLabelWideStyleIconSizeRamp: MarketRamp
    override val tabbarItemSideLabelWideStyleIconTextGapRamp: MarketRamp
    override val tabbarItemSideLabelWideStylePaddingBottomRamp: MarketRamp
    override val tabbarItemSideLabelWideStylePaddingLeftRamp: MarketRamp
    override val tabbarItemSideLabelWideStylePaddingRightRamp: MarketRamp
    override val tabbarItemSideLabelWideStylePaddingTopRamp: MarketRamp
    override val tabbarItemSideLabelWideStyleTextLeadingRamp: MarketRamp
    override val tabbarItemSideLabelWideStyleTextSizeRamp: MarketRamp
    override val tabbarSideLabelStyleItemSpacingRamp: MarketRamp
    override val tabbarSideLabelStylePaddingBottomRamp: MarketRamp
    override val tabbarSideLabelStylePaddingLeftRamp: MarketRamp
    override val tabbarSideLabelStylePaddingRightRamp: MarketRamp
    override val tabbarSideLabelStylePaddingTopRamp: MarketRamp
    override val tabbarSideLabelWideStyleItemSpacingRamp: MarketRamp
    override val tabbarSideLabelWideStylePaddingBottomRamp: MarketRamp
    override val tabbarSideLabelWideStylePaddingLeftRamp: MarketRamp
    override val tabbarSideLabelWideStylePaddingRightRamp: MarketRamp
    override val tabbarSideLabelWideStylePaddingTopRamp: MarketRamp
    // Derived Ints, each computed once in init from its ramp. Kotlin's Float.toInt truncates
    // toward zero rather than rounding, so a product such as 15.996 becomes 15, and a multiplier
    // written as 1.333 lands one below the whole number it approaches.
    override val tabbarBottomLabelStyleItemSpacing: Int
    override val tabbarBottomLabelStylePaddingBottom: Int
    override val tabbarBottomLabelStylePaddingLeft: Int
    override val tabbarBottomLabelStylePaddingRight: Int
    override val tabbarBottomLabelStylePaddingTop: Int
    override val tabbarDividerSize: Int
    override val tabbarIconOnlyStyleItemSpacing: Int
    override val tabbarIconOnlyStylePaddingBottom: Int
    override val tabbarIconOnlyStylePaddingLeft: Int
    override val tabbarIconOnlyStylePaddingRight: Int
    override val tabbarIconOnlyStylePaddingTop: Int
    // The BottomLabel, IconOnly, SideLabel and SideLabelWide item groups each carry icon size,
    // icon-text gap, four paddings, leading, text size, tracking and weight. Each of these is
    // either computed from a ramp in init or fixed by a literal.
    override val tabbarItemBottomLabelStyleIconSizeHeight: Int
    override val tabbarItemBottomLabelStyleIconSizeWidth: Int
    override val tabbarItemBottomLabelStyleIconTextGap: Int
    override val tabbarItemBottomLabelStylePaddingBottom: Int
    override val tabbarItemBottomLabelStylePaddingLeft: Int
    override val tabbarItemBottomLabelStylePaddingRight: Int
    override val tabbarItemBottomLabelStylePaddingTop: Int
    override val tabbarItemBottomLabelStyleTextLeading: Int
    override val tabbarItemBottomLabelStyleTextSize: Int
    // Tracking is a constant 0f for this style at every size, with no ramp behind it. The other
    // three item styles and TypographiesImpl use the same 0f.
    override val tabbarItemBottomLabelStyleTextTracking: Float = 0f
    override val tabbarItemBottomLabelStyleTextWeight: Int
    override val tabbarItemCornerRadius: Int
    override val tabbarItemIconOnlyStyleIconSizeHeight: Int
    override val tabbarItemIconOnlyStyleIconSizeWidth: Int
    // Icon-only items get a fixed gap of 0, unlike the bottom-label and side-label styles whose
    // gaps come from ramps. There is no icon-text-gap ramp for this style.
    override val tabbarItemIconOnlyStyleIconTextGap: Int = 0
    override val tabbarItemIconOnlyStylePaddingBottom: Int
    override val tabbarItemIconOnlyStylePaddingLeft: Int
    override val tabbarItemIconOnlyStylePaddingRight: Int
    override val tabbarItemIconOnlyStylePaddingTop: Int
    override val tabbarItemIconOnlyStyleTextLeading: Int
    override val tabbarItemIconOnlyStyleTextSize: Int
    override val tabbarItemIconOnlyStyleTextTracking: Float = 0f
    override val tabbarItemIconOnlyStyleTextWeight: Int
    override val tabbarItemSideLabelStyleIconSizeHeight: Int
    override val tabbarItemSideLabelStyleIconSizeWidth: Int
    override val tabbarItemSideLabelStyleIconTextGap: Int
    override val tabbarItemSideLabelStylePaddingBottom: Int
    override val tabbarItemSideLabelStylePaddingLeft: Int
    override val tabbarItemSideLabelStylePaddingRight: Int
    override val tabbarItemSideLabelStylePaddingTop: Int
    override val tabbarItemSideLabelStyleTextLeading: Int
    override val tabbarItemSideLabelStyleTextSize: Int
    override val tabbarItemSideLabelStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelStyleTextWeight: Int
    override val tabbarItemSideLabelWideStyleIconSizeHeight: Int
    override val tabbarItemSideLabelWideStyleIconSizeWidth: Int
    override val tabbarItemSideLabelWideStyleIconTextGap: Int
    override val tabbarItemSideLabelWideStylePaddingBottom: Int
    override val tabbarItemSideLabelWideStylePaddingLeft: Int
    override val tabbarItemSideLabelWideStylePaddingRight: Int
    override val tabbarItemSideLabelWideStylePaddingTop: Int
    override val tabbarItemSideLabelWideStyleTextLeading: Int
    override val tabbarItemSideLabelWideStyleTextSize: Int
    override val tabbarItemSideLabelWideStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelWideStyleTextWeight: Int
    // Bar-level spacing and padding for the two side-label bars. Each value pairs a ramp with a
    // base of 8 or 12 in init.
    override val tabbarSideLabelStyleItemSpacing: Int
    override val tabbarSideLabelStylePaddingBottom: Int
    override val tabbarSideLabelStylePaddingLeft: Int
    override val tabbarSideLabelStylePaddingRight: Int
    override val tabbarSideLabelStylePaddingTop: Int
    override val tabbarSideLabelWideStyleItemSpacing: Int
    override val tabbarSideLabelWideStylePaddingBottom: Int
    override val tabbarSideLabelWideStylePaddingLeft: Int
    override val tabbarSideLabelWideStylePaddingRight: Int
    override val tabbarSideLabelWideStylePaddingTop: Int
     // Ramps are assigned first because the Int assignments further down read them. Kotlin's
     // definite-assignment check rejects reading a val before it is set, so moving a derived line
     // above its ramp stops compilation. This table has three levels: 0.5 up to
     // regularOffsetCompact, 1 at regularOffsetRegular and regular, and 1.5 from
     // regularOffsetExpanded onward.
     init {tabbarBottomLabelStyleItemSpacingRamp = MarketRamp(
         defaultValue = 0.5f,
         compact = 0.5f,
         regularOffsetCompact = 0.5f,
         regularOffsetRegular = 1f,
         regular = 1f,
         regularOffsetExpanded = 1.5f,
         expanded = 1.5f,
         regularExpandedOffsetCompact = 1.5f,
         regularExpandedOffsetRegular = 1.5f,
         regularExpandedOffsetExpanded = 1.5f,
         expandedOffsetCompact = 1.5f,
         expandedOffsetRegular = 1.5f
     )
    // Same multipliers as the item spacing ramp above and the left, right and top padding ramps
    // that follow. The bottom-label bar therefore has equal padding on all four sides plus
    // matching item spacing at any size, and these five values stay in step only while they are
    // edited together.
    tabbarBottomLabelStylePaddingBottomRamp = MarketRamp(
        defaultValue = 0.5f,
        compact = 0.5f,
        regularOffsetCompact = 0.5f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    // Left padding, identical to the right, top and bottom tables of this bar.
    tabbarBottomLabelStylePaddingLeftRamp = MarketRamp(
        defaultValue = 0.5f,
        compact = 0.5f,
        regularOffsetCompact = 0.5f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    tabbarBottomLabelStylePaddingRightRamp = MarketRamp(
        defaultValue = 0.5f,
        compact = 0.5f,
        regularOffsetCompact = 0.5f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    tabbarBottomLabelStylePaddingTopRamp = MarketRamp(
        defaultValue = 0.5f,
        compact = 0.5f,
        regularOffsetCompact = 0.5f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    // Flat at 1 up to and including expanded, then 2 for the regularExpanded and expandedOffset
    // entries, so the divider thickens by one unit only at the largest sizes.
    tabbarDividerSizeRamp = MarketRamp(
        defaultValue = 1f,
        compact = 1f,
        regularOffsetCompact = 1f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1f,
        expanded = 1f,
        regularExpandedOffsetCompact = 2f,
        regularExpandedOffsetRegular = 2f,
        regularExpandedOffsetExpanded = 2f,
        expandedOffsetCompact = 2f,
        expandedOffsetRegular = 2f
    )
    // The icon-only bar reuses the 0.5, 1 and 1.5 levels of the bottom-label bar for its spacing
    // and, in the next four ramps, for its padding. With the same base of 4, both bars get
    // identical spacing and padding for a given sizeRamp.
    tabbarIconOnlyStyleItemSpacingRamp = MarketRamp(
        defaultValue = 0.5f,
        compact = 0.5f,
        regularOffsetCompact = 0.5f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    tabbarIconOnlyStylePaddingBottomRamp = MarketRamp(
        defaultValue = 0.5f,
        compact = 0.5f,
        regularOffsetCompact = 0.5f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    tabbarIconOnlyStylePaddingLeftRamp = MarketRamp(
        defaultValue = 0.5f,
        compact = 0.5f,
        regularOffsetCompact = 0.5f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    tabbarIconOnlyStylePaddingRightRamp = MarketRamp(
        defaultValue = 0.5f,
        compact = 0.5f,
        regularOffsetCompact = 0.5f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    tabbarIconOnlyStylePaddingTopRamp = MarketRamp(
        defaultValue = 0.5f,
        compact = 0.5f,
        regularOffsetCompact = 0.5f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    // Rises through most steps, from 0.917 at compact to 2 at expandedOffsetRegular, unlike the
    // three-level padding tables.
    tabbarItemBottomLabelStyleIconSizeRamp = MarketRamp(
        defaultValue = 0.917f,
        compact = 0.917f,
        regularOffsetCompact = 1f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.167f,
        expanded = 1.167f,
        regularExpandedOffsetCompact = 1.333f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.667f,
        expandedOffsetCompact = 1.833f,
        expandedOffsetRegular = 2f
    )
    // Only two levels: 1 through regular and 2 from regularOffsetExpanded onward. With the base of
    // 2 used below, the gap between icon and label is 2 or 4.
    tabbarItemBottomLabelStyleIconTextGapRamp = MarketRamp(
        defaultValue = 1f,
        compact = 1f,
        regularOffsetCompact = 1f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 2f,
        expanded = 2f,
        regularExpandedOffsetCompact = 2f,
        regularExpandedOffsetRegular = 2f,
        regularExpandedOffsetExpanded = 2f,
        expandedOffsetCompact = 2f,
        expandedOffsetRegular = 2f
    )
    // Vertical padding for a bottom-label item starts at 0.75 rather than the 0.5 of its left and
    // right ramps. Both reach 1 at regularOffsetRegular and 1.5 at regularOffsetExpanded.
    tabbarItemBottomLabelStylePaddingBottomRamp = MarketRamp(
        defaultValue = 0.75f,
        compact = 0.75f,
        regularOffsetCompact = 0.75f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    // Left and right item padding share this 0.5, 1, 1.5 table.
    tabbarItemBottomLabelStylePaddingLeftRamp = MarketRamp(
        defaultValue = 0.5f,
        compact = 0.5f,
        regularOffsetCompact = 0.5f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    tabbarItemBottomLabelStylePaddingRightRamp = MarketRamp(
        defaultValue = 0.5f,
        compact = 0.5f,
        regularOffsetCompact = 0.5f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    // Matches the bottom padding ramp entry for entry, keeping the label item vertically
    // symmetric.
    tabbarItemBottomLabelStylePaddingTopRamp = MarketRamp(
        defaultValue = 0.75f,
        compact = 0.75f,
        regularOffsetCompact = 0.75f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    // Leading climbs at nearly every step, from 0.889 at compact to 2.556 at
    // expandedOffsetRegular, and regular (1.222) sits above regularOffsetRegular (1).
    // TypographiesImpl holds the same table, so the two leading values stay equal only if a change
    // here is made there too.
    tabbarItemBottomLabelStyleTextLeadingRamp = MarketRamp(
        defaultValue = 0.889f,
        compact = 0.889f,
        regularOffsetCompact = 0.889f,
        regularOffsetRegular = 1f,
        regular = 1.222f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.333f,
        regularExpandedOffsetCompact = 1.556f,
        regularExpandedOffsetRegular = 1.778f,
        regularExpandedOffsetExpanded = 2f,
        expandedOffsetCompact = 2.222f,
        expandedOffsetRegular = 2.556f
    )
    // Text size multipliers end at 3.25, the largest multiplier in this class and more than triple
    // the 1 at regularOffsetRegular. TypographiesImpl repeats this table.
    tabbarItemBottomLabelStyleTextSizeRamp = MarketRamp(
        defaultValue = 0.917f,
        compact = 0.917f,
        regularOffsetCompact = 0.917f,
        regularOffsetRegular = 1f,
        regular = 1.167f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.667f,
        regularExpandedOffsetRegular = 2f,
        regularExpandedOffsetExpanded = 2.417f,
        expandedOffsetCompact = 2.833f,
        expandedOffsetRegular = 3.25f
    )
    // Entry for entry the same as the bottom-label icon-size ramp.
    tabbarItemIconOnlyStyleIconSizeRamp = MarketRamp(
        defaultValue = 0.917f,
        compact = 0.917f,
        regularOffsetCompact = 1f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.167f,
        expanded = 1.167f,
        regularExpandedOffsetCompact = 1.333f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.667f,
        expandedOffsetCompact = 1.833f,
        expandedOffsetRegular = 2f
    )
    // All four icon-only item paddings use this 0.667, 1, 1.333 table with a base of 12, giving
    // equal padding on every side of an icon-only item.
    tabbarItemIconOnlyStylePaddingBottomRamp = MarketRamp(
        defaultValue = 0.667f,
        compact = 0.667f,
        regularOffsetCompact = 0.667f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.333f,
        regularExpandedOffsetCompact = 1.333f,
        regularExpandedOffsetRegular = 1.333f,
        regularExpandedOffsetExpanded = 1.333f,
        expandedOffsetCompact = 1.333f,
        expandedOffsetRegular = 1.333f
    )
    tabbarItemIconOnlyStylePaddingLeftRamp = MarketRamp(
        defaultValue = 0.667f,
        compact = 0.667f,
        regularOffsetCompact = 0.667f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.333f,
        regularExpandedOffsetCompact = 1.333f,
        regularExpandedOffsetRegular = 1.333f,
        regularExpandedOffsetExpanded = 1.333f,
        expandedOffsetCompact = 1.333f,
        expandedOffsetRegular = 1.333f
    )
    tabbarItemIconOnlyStylePaddingRightRamp = MarketRamp(
        defaultValue = 0.667f,
        compact = 0.667f,
        regularOffsetCompact = 0.667f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.333f,
        regularExpandedOffsetCompact = 1.333f,
        regularExpandedOffsetRegular = 1.333f,
        regularExpandedOffsetExpanded = 1.333f,
        expandedOffsetCompact = 1.333f,
        expandedOffsetRegular = 1.333f
    )
    tabbarItemIconOnlyStylePaddingTopRamp = MarketRamp(
        defaultValue = 0.667f,
        compact = 0.667f,
        regularOffsetCompact = 0.667f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.333f,
        regularExpandedOffsetCompact = 1.333f,
        regularExpandedOffsetRegular = 1.333f,
        regularExpandedOffsetExpanded = 1.333f,
        expandedOffsetCompact = 1.333f,
        expandedOffsetRegular = 1.333f
    )
    // The icon-only text leading and size ramps copy the bottom-label ones exactly, and the bases
    // below are the same 18 and 10. An icon-only item's text metrics therefore equal a
    // bottom-label item's at every size.
    tabbarItemIconOnlyStyleTextLeadingRamp = MarketRamp(
        defaultValue = 0.889f,
        compact = 0.889f,
        regularOffsetCompact = 0.889f,
        regularOffsetRegular = 1f,
        regular = 1.222f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.333f,
        regularExpandedOffsetCompact = 1.556f,
        regularExpandedOffsetRegular = 1.778f,
        regularExpandedOffsetExpanded = 2f,
        expandedOffsetCompact = 2.222f,
        expandedOffsetRegular = 2.556f
    )
    tabbarItemIconOnlyStyleTextSizeRamp = MarketRamp(
        defaultValue = 0.917f,
        compact = 0.917f,
        regularOffsetCompact = 0.917f,
        regularOffsetRegular = 1f,
        regular = 1.167f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.667f,
        regularExpandedOffsetRegular = 2f,
        regularExpandedOffsetExpanded = 2.417f,
        expandedOffsetCompact = 2.833f,
        expandedOffsetRegular = 3.25f
    )
    // Icon-size ramps for the side-label and wide side-label styles repeat the same 0.917 to 2
    // table.
    tabbarItemSideLabelStyleIconSizeRamp = MarketRamp(
        defaultValue = 0.917f,
        compact = 0.917f,
        regularOffsetCompact = 1f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.167f,
        expanded = 1.167f,
        regularExpandedOffsetCompact = 1.333f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.667f,
        expandedOffsetCompact = 1.833f,
        expandedOffsetRegular = 2f
    )
    // The side-label icon-to-text gap uses the three-level 0.75, 1, 1.5 table. Paired with base 8
    // it gives 6, 8 or 12, larger than the 2 or 4 of the bottom-label gap.
    tabbarItemSideLabelStyleIconTextGapRamp = MarketRamp(
        defaultValue = 0.75f,
        compact = 0.75f,
        regularOffsetCompact = 0.75f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    // Vertical padding of a side-label item uses 0.75, 1, 1.5 with base 8, while its left and
    // right ramps use 0.667, 1, 1.333 with base 12. Horizontal padding is the larger at each size:
    // 8 versus 6 at compact, 12 versus 8 at regular, 15 versus 12 at expanded.
    tabbarItemSideLabelStylePaddingBottomRamp = MarketRamp(
        defaultValue = 0.75f,
        compact = 0.75f,
        regularOffsetCompact = 0.75f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    // Left and right side-label item padding share this 0.667 table, paired with base 12 in init.
    tabbarItemSideLabelStylePaddingLeftRamp = MarketRamp(
        defaultValue = 0.667f,
        compact = 0.667f,
        regularOffsetCompact = 0.667f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.333f,
        regularExpandedOffsetCompact = 1.333f,
        regularExpandedOffsetRegular = 1.333f,
        regularExpandedOffsetExpanded = 1.333f,
        expandedOffsetCompact = 1.333f,
        expandedOffsetRegular = 1.333f
    )
    tabbarItemSideLabelStylePaddingRightRamp = MarketRamp(
        defaultValue = 0.667f,
        compact = 0.667f,
        regularOffsetCompact = 0.667f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.333f,
        regularExpandedOffsetCompact = 1.333f,
        regularExpandedOffsetRegular = 1.333f,
        regularExpandedOffsetExpanded = 1.333f,
        expandedOffsetCompact = 1.333f,
        expandedOffsetRegular = 1.333f
    )
    // Top matches the bottom table, 0.75, 1, 1.5, so the item stays vertically symmetric.
    tabbarItemSideLabelStylePaddingTopRamp = MarketRamp(
        defaultValue = 0.75f,
        compact = 0.75f,
        regularOffsetCompact = 0.75f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    // The side-label leading table differs from the bottom-label one. It has a distinct
    // regularOffsetCompact step (0.909), its regular value equals regularOffsetExpanded (1.091),
    // and it scales a base of 22 below instead of 18.
    tabbarItemSideLabelStyleTextLeadingRamp = MarketRamp(
        defaultValue = 0.818f,
        compact = 0.818f,
        regularOffsetCompact = 0.909f,
        regularOffsetRegular = 1f,
        regular = 1.091f,
        regularOffsetExpanded = 1.091f,
        expanded = 1.273f,
        regularExpandedOffsetCompact = 1.455f,
        regularExpandedOffsetRegular = 1.636f,
        regularExpandedOffsetExpanded = 1.818f,
        expandedOffsetCompact = 2.045f,
        expandedOffsetRegular = 2.455f
    )
    // Side-label text sizes rise at every step after compact, from 0.857 to 3.214, against a base
    // of 14. TypographiesImpl holds an identical copy.
    tabbarItemSideLabelStyleTextSizeRamp = MarketRamp(
        defaultValue = 0.857f,
        compact = 0.857f,
        regularOffsetCompact = 0.929f,
        regularOffsetRegular = 1f,
        regular = 1.143f,
        regularOffsetExpanded = 1.286f,
        expanded = 1.429f,
        regularExpandedOffsetCompact = 1.571f,
        regularExpandedOffsetRegular = 1.929f,
        regularExpandedOffsetExpanded = 2.286f,
        expandedOffsetCompact = 2.714f,
        expandedOffsetRegular = 3.214f
    )
    // The wide side-label item shares the regular side-label item's icon size, gap, leading and
    // text size tables. Only its padding differs.
    tabbarItemSideLabelWideStyleIconSizeRamp = MarketRamp(
        defaultValue = 0.917f,
        compact = 0.917f,
        regularOffsetCompact = 1f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.167f,
        expanded = 1.167f,
        regularExpandedOffsetCompact = 1.333f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.667f,
        expandedOffsetCompact = 1.833f,
        expandedOffsetRegular = 2f
    )
    tabbarItemSideLabelWideStyleIconTextGapRamp = MarketRamp(
        defaultValue = 0.75f,
        compact = 0.75f,
        regularOffsetCompact = 0.75f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    // Unlike the regular side-label item, the wide item's bottom and top padding use 0.667, 1,
    // 1.333 with a base of 12. At regular size it gets 12 instead of 8, and all four sides match.
    tabbarItemSideLabelWideStylePaddingBottomRamp = MarketRamp(
        defaultValue = 0.667f,
        compact = 0.667f,
        regularOffsetCompact = 0.667f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.333f,
        regularExpandedOffsetCompact = 1.333f,
        regularExpandedOffsetRegular = 1.333f,
        regularExpandedOffsetExpanded = 1.333f,
        expandedOffsetCompact = 1.333f,
        expandedOffsetRegular = 1.333f
    )
    tabbarItemSideLabelWideStylePaddingLeftRamp = MarketRamp(
        defaultValue = 0.667f,
        compact = 0.667f,
        regularOffsetCompact = 0.667f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.333f,
        regularExpandedOffsetCompact = 1.333f,
        regularExpandedOffsetRegular = 1.333f,
        regularExpandedOffsetExpanded = 1.333f,
        expandedOffsetCompact = 1.333f,
        expandedOffsetRegular = 1.333f
    )
    tabbarItemSideLabelWideStylePaddingRightRamp = MarketRamp(
        defaultValue = 0.667f,
        compact = 0.667f,
        regularOffsetCompact = 0.667f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.333f,
        regularExpandedOffsetCompact = 1.333f,
        regularExpandedOffsetRegular = 1.333f,
        regularExpandedOffsetExpanded = 1.333f,
        expandedOffsetCompact = 1.333f,
        expandedOffsetRegular = 1.333f
    )
    // Top matches the wide item's bottom ramp, keeping its four paddings equal.
    tabbarItemSideLabelWideStylePaddingTopRamp = MarketRamp(
        defaultValue = 0.667f,
        compact = 0.667f,
        regularOffsetCompact = 0.667f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.333f,
        regularExpandedOffsetCompact = 1.333f,
        regularExpandedOffsetRegular = 1.333f,
        regularExpandedOffsetExpanded = 1.333f,
        expandedOffsetCompact = 1.333f,
        expandedOffsetRegular = 1.333f
    )
    // Copy of the side-label leading table. The wide and regular side-label leadings are equal at
    // every size while the copies agree.
    tabbarItemSideLabelWideStyleTextLeadingRamp = MarketRamp(
        defaultValue = 0.818f,
        compact = 0.818f,
        regularOffsetCompact = 0.909f,
        regularOffsetRegular = 1f,
        regular = 1.091f,
        regularOffsetExpanded = 1.091f,
        expanded = 1.273f,
        regularExpandedOffsetCompact = 1.455f,
        regularExpandedOffsetRegular = 1.636f,
        regularExpandedOffsetExpanded = 1.818f,
        expandedOffsetCompact = 2.045f,
        expandedOffsetRegular = 2.455f
    )
    // Copy of the side-label text-size table, so the wide and regular side-label label sizes match
    // while both copies stay equal.
    tabbarItemSideLabelWideStyleTextSizeRamp = MarketRamp(
        defaultValue = 0.857f,
        compact = 0.857f,
        regularOffsetCompact = 0.929f,
        regularOffsetRegular = 1f,
        regular = 1.143f,
        regularOffsetExpanded = 1.286f,
        expanded = 1.429f,
        regularExpandedOffsetCompact = 1.571f,
        regularExpandedOffsetRegular = 1.929f,
        regularExpandedOffsetExpanded = 2.286f,
        expandedOffsetCompact = 2.714f,
        expandedOffsetRegular = 3.214f
    )
    // Item spacing tables for both side-label bars are identical: 0.667 at the small end, 1 at
    // regularOffsetRegular and regular, and 1.333 from regularOffsetExpanded up.
    tabbarSideLabelStyleItemSpacingRamp = MarketRamp(
        defaultValue = 0.667f,
        compact = 0.667f,
        regularOffsetCompact = 0.667f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.333f,
        regularExpandedOffsetCompact = 1.333f,
        regularExpandedOffsetRegular = 1.333f,
        regularExpandedOffsetExpanded = 1.333f,
        expandedOffsetCompact = 1.333f,
        expandedOffsetRegular = 1.333f
    )
    // All four side-label bar padding ramps share the 0.75, 1, 1.5 table, so the bar is padded
    // evenly.
    tabbarSideLabelStylePaddingBottomRamp = MarketRamp(
        defaultValue = 0.75f,
        compact = 0.75f,
        regularOffsetCompact = 0.75f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    tabbarSideLabelStylePaddingLeftRamp = MarketRamp(
        defaultValue = 0.75f,
        compact = 0.75f,
        regularOffsetCompact = 0.75f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    tabbarSideLabelStylePaddingRightRamp = MarketRamp(
        defaultValue = 0.75f,
        compact = 0.75f,
        regularOffsetCompact = 0.75f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    tabbarSideLabelStylePaddingTopRamp = MarketRamp(
        defaultValue = 0.75f,
        compact = 0.75f,
        regularOffsetCompact = 0.75f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    tabbarSideLabelWideStyleItemSpacingRamp = MarketRamp(
        defaultValue = 0.667f,
        compact = 0.667f,
        regularOffsetCompact = 0.667f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.333f,
        regularExpandedOffsetCompact = 1.333f,
        regularExpandedOffsetRegular = 1.333f,
        regularExpandedOffsetExpanded = 1.333f,
        expandedOffsetCompact = 1.333f,
        expandedOffsetRegular = 1.333f
    )
    // The wide bar mixes tables: its bottom and top use 0.667, 1, 1.333, while its left and right
    // keep the 0.75, 1, 1.5 table.
    tabbarSideLabelWideStylePaddingBottomRamp = MarketRamp(
        defaultValue = 0.667f,
        compact = 0.667f,
        regularOffsetCompact = 0.667f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.333f,
        regularExpandedOffsetCompact = 1.333f,
        regularExpandedOffsetRegular = 1.333f,
        regularExpandedOffsetExpanded = 1.333f,
        expandedOffsetCompact = 1.333f,
        expandedOffsetRegular = 1.333f
    )
    // Left and right padding of the wide bar keep the 0.75 table and base 8 used by the regular
    // side-label bar, so only the wide bar's top and bottom differ.
    tabbarSideLabelWideStylePaddingLeftRamp = MarketRamp(
        defaultValue = 0.75f,
        compact = 0.75f,
        regularOffsetCompact = 0.75f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    tabbarSideLabelWideStylePaddingRightRamp = MarketRamp(
        defaultValue = 0.75f,
        compact = 0.75f,
        regularOffsetCompact = 0.75f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.5f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.5f,
        regularExpandedOffsetRegular = 1.5f,
        regularExpandedOffsetExpanded = 1.5f,
        expandedOffsetCompact = 1.5f,
        expandedOffsetRegular = 1.5f
    )
    tabbarSideLabelWideStylePaddingTopRamp = MarketRamp(
        defaultValue = 0.667f,
        compact = 0.667f,
        regularOffsetCompact = 0.667f,
        regularOffsetRegular = 1f,
        regular = 1f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.333f,
        regularExpandedOffsetCompact = 1.333f,
        regularExpandedOffsetRegular = 1.333f,
        regularExpandedOffsetExpanded = 1.333f,
        expandedOffsetCompact = 1.333f,
        expandedOffsetRegular = 1.333f
    )

    // Bottom-label bar spacing: a multiplier of 0.5 gives 0.5 × 4 = 2, 1 gives 4, and 1.5 gives 6.
    tabbarBottomLabelStyleItemSpacing = (tabbarBottomLabelStyleItemSpacingRamp[sizeRamp] * 4).toInt()
    tabbarBottomLabelStylePaddingBottom = (tabbarBottomLabelStylePaddingBottomRamp[sizeRamp] * 4).toInt()
    tabbarBottomLabelStylePaddingLeft = (tabbarBottomLabelStylePaddingLeftRamp[sizeRamp] * 4).toInt()
    tabbarBottomLabelStylePaddingRight = (tabbarBottomLabelStylePaddingRightRamp[sizeRamp] * 4).toInt()
    tabbarBottomLabelStylePaddingTop = (tabbarBottomLabelStylePaddingTopRamp[sizeRamp] * 4).toInt()
    // A base of 1 makes the divider equal to the multiplier itself. Only whole-number entries
    // survive unchanged; a fractional entry such as 1.5 would be cut to 1.
    tabbarDividerSize = (tabbarDividerSizeRamp[sizeRamp] * 1).toInt()
    tabbarIconOnlyStyleItemSpacing = (tabbarIconOnlyStyleItemSpacingRamp[sizeRamp] * 4).toInt()
    tabbarIconOnlyStylePaddingBottom = (tabbarIconOnlyStylePaddingBottomRamp[sizeRamp] * 4).toInt()
    tabbarIconOnlyStylePaddingLeft = (tabbarIconOnlyStylePaddingLeftRamp[sizeRamp] * 4).toInt()
    tabbarIconOnlyStylePaddingRight = (tabbarIconOnlyStylePaddingRightRamp[sizeRamp] * 4).toInt()
    tabbarIconOnlyStylePaddingTop = (tabbarIconOnlyStylePaddingTopRamp[sizeRamp] * 4).toInt()
    // Height and width are literals, so the icon does not scale with sizeRamp even though the
    // label beside it does.
    tabbarItemBottomLabelStyleIconSizeHeight = 24
    tabbarItemBottomLabelStyleIconSizeWidth = 24
    tabbarItemBottomLabelStyleIconTextGap = (tabbarItemBottomLabelStyleIconTextGapRamp[sizeRamp] * 2).toInt()
    // Top and bottom use base 8 while left and right use base 4. At compact that is 0.75 × 8 = 6
    // vertically against 0.5 × 4 = 2 horizontally; at regular it is 8 against 4.
    tabbarItemBottomLabelStylePaddingBottom = (tabbarItemBottomLabelStylePaddingBottomRamp[sizeRamp] * 8).toInt()
    tabbarItemBottomLabelStylePaddingLeft = (tabbarItemBottomLabelStylePaddingLeftRamp[sizeRamp] * 4).toInt()
    tabbarItemBottomLabelStylePaddingRight = (tabbarItemBottomLabelStylePaddingRightRamp[sizeRamp] * 4).toInt()
    tabbarItemBottomLabelStylePaddingTop = (tabbarItemBottomLabelStylePaddingTopRamp[sizeRamp] * 8).toInt()
    // Truncation in practice: at compact, 0.889 × 18 = 16.002, giving 16; at regular, 1.222 × 18 =
    // 21.996, giving 21, not 22; at expandedOffsetRegular, 2.556 × 18 = 46.008, giving 46.
    tabbarItemBottomLabelStyleTextLeading = (tabbarItemBottomLabelStyleTextLeadingRamp[sizeRamp] * 18).toInt()
    // 0.917 × 10 = 9.17 gives 9, 1.167 × 10 = 11.67 gives 11, and 3.25 × 10 = 32.5 gives 32. Every
    // fractional part is dropped, never rounded.
    tabbarItemBottomLabelStyleTextSize = (tabbarItemBottomLabelStyleTextSizeRamp[sizeRamp] * 10).toInt()
    // Label weight is a fixed 500 for every item style, here and in TypographiesImpl, independent
    // of sizeRamp.
    tabbarItemBottomLabelStyleTextWeight = 500
    // Corner radius is a fixed 6 shared by all item styles and is not scaled by sizeRamp.
    tabbarItemCornerRadius = 6
    tabbarItemIconOnlyStyleIconSizeHeight = 24
    tabbarItemIconOnlyStyleIconSizeWidth = 24
    // 0.667 × 12 = 8.004 gives 8, a multiplier of 1 gives 12, and 1.333 × 12 = 15.996 gives 15, so
    // the largest icon-only padding is 15 rather than 16.
    tabbarItemIconOnlyStylePaddingBottom = (tabbarItemIconOnlyStylePaddingBottomRamp[sizeRamp] * 12).toInt()
    tabbarItemIconOnlyStylePaddingLeft = (tabbarItemIconOnlyStylePaddingLeftRamp[sizeRamp] * 12).toInt()
    tabbarItemIconOnlyStylePaddingRight = (tabbarItemIconOnlyStylePaddingRightRamp[sizeRamp] * 12).toInt()
    tabbarItemIconOnlyStylePaddingTop = (tabbarItemIconOnlyStylePaddingTopRamp[sizeRamp] * 12).toInt()
    // Same formulas and bases as the bottom-label text lines, so these two fields equal the
    // bottom-label leading and size computed above.
    tabbarItemIconOnlyStyleTextLeading = (tabbarItemIconOnlyStyleTextLeadingRamp[sizeRamp] * 18).toInt()
    tabbarItemIconOnlyStyleTextSize = (tabbarItemIconOnlyStyleTextSizeRamp[sizeRamp] * 10).toInt()
    tabbarItemIconOnlyStyleTextWeight = 500
    tabbarItemSideLabelStyleIconSizeHeight = 24
    tabbarItemSideLabelStyleIconSizeWidth = 24
    tabbarItemSideLabelStyleIconTextGap = (tabbarItemSideLabelStyleIconTextGapRamp[sizeRamp] * 8).toInt()
    tabbarItemSideLabelStylePaddingBottom = (tabbarItemSideLabelStylePaddingBottomRamp[sizeRamp] * 8).toInt()
    tabbarItemSideLabelStylePaddingLeft = (tabbarItemSideLabelStylePaddingLeftRamp[sizeRamp] * 12).toInt()
    tabbarItemSideLabelStylePaddingRight = (tabbarItemSideLabelStylePaddingRightRamp[sizeRamp] * 12).toInt()
    tabbarItemSideLabelStylePaddingTop = (tabbarItemSideLabelStylePaddingTopRamp[sizeRamp] * 8).toInt()
    // 0.818 × 22 = 17.996 gives 17 at compact, 0.909 × 22 = 19.998 gives 19 at
    // regularOffsetCompact, 1 × 22 = 22, 1.091 × 22 = 24.002 gives 24 at regular, and 2.455 × 22 =
    // 54.01 gives 54 at expandedOffsetRegular.
    tabbarItemSideLabelStyleTextLeading = (tabbarItemSideLabelStyleTextLeadingRamp[sizeRamp] * 22).toInt()
    // 0.857 × 14 = 11.998 gives 11, 0.929 × 14 = 13.006 gives 13, 1.143 × 14 = 16.002 gives 16,
    // and 3.214 × 14 = 44.996 gives 44. Several sizes land one below the nearest whole number.
    tabbarItemSideLabelStyleTextSize = (tabbarItemSideLabelStyleTextSizeRamp[sizeRamp] * 14).toInt()
    tabbarItemSideLabelStyleTextWeight = 500
    tabbarItemSideLabelWideStyleIconSizeHeight = 24
    tabbarItemSideLabelWideStyleIconSizeWidth = 24
    tabbarItemSideLabelWideStyleIconTextGap = (tabbarItemSideLabelWideStyleIconTextGapRamp[sizeRamp] * 8).toInt()
    // Like the icon-only item, all four wide paddings use base 12, whereas the regular side-label
    // item uses 8 for top and bottom.
    tabbarItemSideLabelWideStylePaddingBottom = (tabbarItemSideLabelWideStylePaddingBottomRamp[sizeRamp] * 12).toInt()
    tabbarItemSideLabelWideStylePaddingLeft = (tabbarItemSideLabelWideStylePaddingLeftRamp[sizeRamp] * 12).toInt()
    tabbarItemSideLabelWideStylePaddingRight = (tabbarItemSideLabelWideStylePaddingRightRamp[sizeRamp] * 12).toInt()
    tabbarItemSideLabelWideStylePaddingTop = (tabbarItemSideLabelWideStylePaddingTopRamp[sizeRamp] * 12).toInt()
    tabbarItemSideLabelWideStyleTextLeading = (tabbarItemSideLabelWideStyleTextLeadingRamp[sizeRamp] * 22).toInt()
    tabbarItemSideLabelWideStyleTextSize = (tabbarItemSideLabelWideStyleTextSizeRamp[sizeRamp] * 14).toInt()
    tabbarItemSideLabelWideStyleTextWeight = 500
    // 0.667 × 12 = 8.004 gives 8, then 12, then 1.333 × 12 = 15.996 gives 15. The wide bar's
    // spacing below uses the same numbers.
    tabbarSideLabelStyleItemSpacing = (tabbarSideLabelStyleItemSpacingRamp[sizeRamp] * 12).toInt()
    // Base 8 on all four sides of the side-label bar: 0.75 × 8 = 6, then 8, then 1.5 × 8 = 12.
    tabbarSideLabelStylePaddingBottom = (tabbarSideLabelStylePaddingBottomRamp[sizeRamp] * 8).toInt()
    tabbarSideLabelStylePaddingLeft = (tabbarSideLabelStylePaddingLeftRamp[sizeRamp] * 8).toInt()
    tabbarSideLabelStylePaddingRight = (tabbarSideLabelStylePaddingRightRamp[sizeRamp] * 8).toInt()
    tabbarSideLabelStylePaddingTop = (tabbarSideLabelStylePaddingTopRamp[sizeRamp] * 8).toInt()
    tabbarSideLabelWideStyleItemSpacing = (tabbarSideLabelWideStyleItemSpacingRamp[sizeRamp] * 12).toInt()
    // Wide bar vertical padding is 8, 12 or 15 from base 12, against the horizontal 6, 8 or 12
    // computed next from base 8. At regular size that is 12 vertically and 8 horizontally.
    tabbarSideLabelWideStylePaddingBottom = (tabbarSideLabelWideStylePaddingBottomRamp[sizeRamp] * 12).toInt()
    tabbarSideLabelWideStylePaddingLeft = (tabbarSideLabelWideStylePaddingLeftRamp[sizeRamp] * 8).toInt()
    tabbarSideLabelWideStylePaddingRight = (tabbarSideLabelWideStylePaddingRightRamp[sizeRamp] * 8).toInt()
    tabbarSideLabelWideStylePaddingTop = (tabbarSideLabelWideStylePaddingTopRamp[sizeRamp] * 12).toInt()
    }
  }

  /**
   * Computes only text metrics and font families from sizeRamp. Its leading, size, tracking and
   * weight repeat DimensionsImpl's ramps, bases and constants exactly, so the two classes agree
   * for one sizeRamp only while every copy is edited together.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : TabbarDesignTokens.Typographies {
    /**
     * Only the eight text ramps of DimensionsImpl are repeated here; padding and icon ramps have
     * no counterpart in this class.
     */
    override val tabbarItemBottomLabelStyleTextLeadingRamp: MarketRamp
    override val tabbarItemBottomLabelStyleTextSizeRamp: MarketRamp
    override val tabbarItemIconOnlyStyleTextLeadingRamp: MarketRamp
    override val tabbarItemIconOnlyStyleTextSizeRamp: MarketRamp
    override val tabbarItemSideLabelStyleTextLeadingRamp: MarketRamp
    override val tabbarItemSideLabelStyleTextSizeRamp: MarketRamp
    override val tabbarItemSideLabelWideStyleTextLeadingRamp: MarketRamp
    override val tabbarItemSideLabelWideStyleTextSizeRamp: MarketRamp
    /**
     * Derived text Ints, assigned in init after the ramps they read, just as the dimension fields
     * are.
     */
    override val tabbarItemBottomLabelStyleTextLeading: Int
    override val tabbarItemBottomLabelStyleTextSize: Int
    override val tabbarItemBottomLabelStyleTextTracking: Float = 0f
    override val tabbarItemBottomLabelStyleTextWeight: Int
    override val tabbarItemIconOnlyStyleTextLeading: Int
    override val tabbarItemIconOnlyStyleTextSize: Int
    override val tabbarItemIconOnlyStyleTextTracking: Float = 0f
    override val tabbarItemIconOnlyStyleTextWeight: Int
    override val tabbarItemSideLabelStyleTextLeading: Int
    override val tabbarItemSideLabelStyleTextSize: Int
    override val tabbarItemSideLabelStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelStyleTextWeight: Int
    override val tabbarItemSideLabelWideStyleTextLeading: Int
    override val tabbarItemSideLabelWideStyleTextSize: Int
    override val tabbarItemSideLabelWideStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelWideStyleTextWeight: Int
    /**
     * Font families carry no ramp; init sets all four styles to the same token.
     */
    override val tabbarItemIconOnlyStyleTextFontFamily: FontFamilyToken
    override val tabbarItemBottomLabelStyleTextFontFamily: FontFamilyToken
    override val tabbarItemSideLabelStyleTextFontFamily: FontFamilyToken
    override val tabbarItemSideLabelWideStyleTextFontFamily: FontFamilyToken
     /**
      * Same ordering rule as DimensionsImpl: the eight ramps come first so the derived Ints
      * further down can read them.
      */
     init {tabbarItemBottomLabelStyleTextLeadingRamp = MarketRamp(
         defaultValue = 0.889f,
         compact = 0.889f,
         regularOffsetCompact = 0.889f,
         regularOffsetRegular = 1f,
         regular = 1.222f,
         regularOffsetExpanded = 1.333f,
         expanded = 1.333f,
         regularExpandedOffsetCompact = 1.556f,
         regularExpandedOffsetRegular = 1.778f,
         regularExpandedOffsetExpanded = 2f,
         expandedOffsetCompact = 2.222f,
         expandedOffsetRegular = 2.556f
     )
    tabbarItemBottomLabelStyleTextSizeRamp = MarketRamp(
        defaultValue = 0.917f,
        compact = 0.917f,
        regularOffsetCompact = 0.917f,
        regularOffsetRegular = 1f,
        regular = 1.167f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.667f,
        regularExpandedOffsetRegular = 2f,
        regularExpandedOffsetExpanded = 2.417f,
        expandedOffsetCompact = 2.833f,
        expandedOffsetRegular = 3.25f
    )
    tabbarItemIconOnlyStyleTextLeadingRamp = MarketRamp(
        defaultValue = 0.889f,
        compact = 0.889f,
        regularOffsetCompact = 0.889f,
        regularOffsetRegular = 1f,
        regular = 1.222f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.333f,
        regularExpandedOffsetCompact = 1.556f,
        regularExpandedOffsetRegular = 1.778f,
        regularExpandedOffsetExpanded = 2f,
        expandedOffsetCompact = 2.222f,
        expandedOffsetRegular = 2.556f
    )
    tabbarItemIconOnlyStyleTextSizeRamp = MarketRamp(
        defaultValue = 0.917f,
        compact = 0.917f,
        regularOffsetCompact = 0.917f,
        regularOffsetRegular = 1f,
        regular = 1.167f,
        regularOffsetExpanded = 1.333f,
        expanded = 1.5f,
        regularExpandedOffsetCompact = 1.667f,
        regularExpandedOffsetRegular = 2f,
        regularExpandedOffsetExpanded = 2.417f,
        expandedOffsetCompact = 2.833f,
        expandedOffsetRegular = 3.25f
    )
    // The side-label and wide side-label text ramps here are the same tables as in DimensionsImpl,
    // and the bases applied below are again 22 for leading and 14 for size.
    tabbarItemSideLabelStyleTextLeadingRamp = MarketRamp(
        defaultValue = 0.818f,
        compact = 0.818f,
        regularOffsetCompact = 0.909f,
        regularOffsetRegular = 1f,
        regular = 1.091f,
        regularOffsetExpanded = 1.091f,
        expanded = 1.273f,
        regularExpandedOffsetCompact = 1.455f,
        regularExpandedOffsetRegular = 1.636f,
        regularExpandedOffsetExpanded = 1.818f,
        expandedOffsetCompact = 2.045f,
        expandedOffsetRegular = 2.455f
    )
    tabbarItemSideLabelStyleTextSizeRamp = MarketRamp(
        defaultValue = 0.857f,
        compact = 0.857f,
        regularOffsetCompact = 0.929f,
        regularOffsetRegular = 1f,
        regular = 1.143f,
        regularOffsetExpanded = 1.286f,
        expanded = 1.429f,
        regularExpandedOffsetCompact = 1.571f,
        regularExpandedOffsetRegular = 1.929f,
        regularExpandedOffsetExpanded = 2.286f,
        expandedOffsetCompact = 2.714f,
        expandedOffsetRegular = 3.214f
    )
    tabbarItemSideLabelWideStyleTextLeadingRamp = MarketRamp(
        defaultValue = 0.818f,
        compact = 0.818f,
        regularOffsetCompact = 0.909f,
        regularOffsetRegular = 1f,
        regular = 1.091f,
        regularOffsetExpanded = 1.091f,
        expanded = 1.273f,
        regularExpandedOffsetCompact = 1.455f,
        regularExpandedOffsetRegular = 1.636f,
        regularExpandedOffsetExpanded = 1.818f,
        expandedOffsetCompact = 2.045f,
        expandedOffsetRegular = 2.455f
    )
    tabbarItemSideLabelWideStyleTextSizeRamp = MarketRamp(
        defaultValue = 0.857f,
        compact = 0.857f,
        regularOffsetCompact = 0.929f,
        regularOffsetRegular = 1f,
        regular = 1.143f,
        regularOffsetExpanded = 1.286f,
        expanded = 1.429f,
        regularExpandedOffsetCompact = 1.571f,
        regularExpandedOffsetRegular = 1.929f,
        regularExpandedOffsetExpanded = 2.286f,
        expandedOffsetCompact = 2.714f,
        expandedOffsetRegular = 3.214f
    )

    // At compact this gives 16 leading and 9 size, matching DimensionsImpl's bottom-label values
    // for the same sizeRamp.
    tabbarItemBottomLabelStyleTextLeading = (tabbarItemBottomLabelStyleTextLeadingRamp[sizeRamp] * 18).toInt()
    tabbarItemBottomLabelStyleTextSize = (tabbarItemBottomLabelStyleTextSizeRamp[sizeRamp] * 10).toInt()
    tabbarItemBottomLabelStyleTextWeight = 500
    tabbarItemIconOnlyStyleTextLeading = (tabbarItemIconOnlyStyleTextLeadingRamp[sizeRamp] * 18).toInt()
    tabbarItemIconOnlyStyleTextSize = (tabbarItemIconOnlyStyleTextSizeRamp[sizeRamp] * 10).toInt()
    tabbarItemIconOnlyStyleTextWeight = 500
    // At regular size, 1.091 × 22 gives 24 leading and 1.143 × 14 gives 16 size, identical to the
    // DimensionsImpl side-label fields.
    tabbarItemSideLabelStyleTextLeading = (tabbarItemSideLabelStyleTextLeadingRamp[sizeRamp] * 22).toInt()
    tabbarItemSideLabelStyleTextSize = (tabbarItemSideLabelStyleTextSizeRamp[sizeRamp] * 14).toInt()
    tabbarItemSideLabelStyleTextWeight = 500
    tabbarItemSideLabelWideStyleTextLeading = (tabbarItemSideLabelWideStyleTextLeadingRamp[sizeRamp] * 22).toInt()
    tabbarItemSideLabelWideStyleTextSize = (tabbarItemSideLabelWideStyleTextSizeRamp[sizeRamp] * 14).toInt()
    tabbarItemSideLabelWideStyleTextWeight = 500
    // Every item style uses SQUARE_SANS_TEXT, so giving one style a different face changes only
    // its own line.
    tabbarItemIconOnlyStyleTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    tabbarItemBottomLabelStyleTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    tabbarItemSideLabelStyleTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    tabbarItemSideLabelWideStyleTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    }
  }
}
