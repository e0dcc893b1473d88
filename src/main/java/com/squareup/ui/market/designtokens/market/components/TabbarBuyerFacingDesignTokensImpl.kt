/*
 * Supplies the tab bar's design-token values for one size setting, as fixed constants plus
 * integers derived from ramps of per-size-class multipliers. The outer class holds color and
 * animation token objects that are created once with each instance. The nested TypographiesImpl
 * and DimensionsImpl are built on their own with a SizeRamp. Their init blocks take each ramp's
 * entry for that SizeRamp, multiply it by a per-token base and truncate the result to Int. Every
 * value is a val fixed at construction, so a different size needs a new instance. Text tokens are
 * declared in both nested classes with identical ramps and bases, so both give the same text
 * numbers for a given SizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The class body only creates the color and animation token objects. TypographiesImpl and
 * DimensionsImpl are not instantiated here: a caller builds them directly with the SizeRamp it
 * needs, so those values do not follow this instance.
 */
class TabbarBuyerFacingDesignTokensImpl : TabbarDesignTokens {
  /**
   * Both color sets are created eagerly when the instance is constructed, not on first read. Each
   * TabbarBuyerFacingDesignTokensImpl gets its own pair, and callers pick light or dark by
   * choosing which property to read.
   */
  override val lightColors: TabbarDesignTokens.Colors = LightColors()
  override val darkColors: TabbarDesignTokens.Colors = DarkColors()
  /**
   * Like the colors, this is built once per instance, and every read returns that same object.
   */
  override val animations: TabbarDesignTokens.Animations = Animations()

  /**
   * sizeRamp is read only inside the init block, where it selects one entry from every ramp below.
   * The Int leading and size tokens are therefore fixed for the life of the object. The ramp
   * properties stay public, so a caller can still read the raw multiplier for any size class.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : TabbarDesignTokens.Typographies {
    // Tracking is a plain 0f constant for all four label styles. Unlike leading and size, it has
    // no ramp and does not change with sizeRamp.
    override val tabbarItemBottomLabelStyleTextTracking: Float = 0f
    override val tabbarItemIconOnlyStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelWideStyleTextTracking: Float = 0f
    // Declared without an initializer, so Kotlin requires it to be assigned exactly once before
    // construction ends. The init block at the bottom of the class does that. Removing that
    // assignment is a compile error, not a silent zero.
    override val tabbarItemBottomLabelStyleTextLeading: Int
    // Multipliers run from compact to xLarge, each split into Short, Tall and Venti, and init
    // scales them by 16. For example, regularShort gives 16, compactShort gives 0.889 × 16 =
    // 14.224, truncated to 14, and xLargeVenti gives 2.556 × 16 = 40.896, truncated to 40.
    override val tabbarItemBottomLabelStyleTextLeadingRamp =
      MarketRamp(
        compactShort = 0.889f,
        compactTall = 0.889f,
        compactVenti = 0.889f,
        regularShort = 1f,
        regularTall = 1.222f,
        regularVenti = 1.333f,
        largeShort = 1.333f,
        largeTall = 1.556f,
        largeVenti = 1.778f,
        xLargeShort = 2f,
        xLargeTall = 2.222f,
        xLargeVenti = 2.556f
      )
    // Init scales this ramp by a base of 10, and toInt truncates rather than rounds. regularShort
    // gives 10, regularTall gives 11.67, stored as 11, largeVenti gives 20, and xLargeVenti gives
    // 32.5, stored as 32.
    override val tabbarItemBottomLabelStyleTextSize: Int
    override val tabbarItemBottomLabelStyleTextSizeRamp =
      MarketRamp(
        compactShort = 0.917f,
        compactTall = 0.917f,
        compactVenti = 0.917f,
        regularShort = 1f,
        regularTall = 1.167f,
        regularVenti = 1.333f,
        largeShort = 1.5f,
        largeTall = 1.667f,
        largeVenti = 2f,
        xLargeShort = 2.417f,
        xLargeTall = 2.833f,
        xLargeVenti = 3.25f
      )
    // The weight is fixed at 500 for every size class. Only leading and size react to sizeRamp.
    override val tabbarItemBottomLabelStyleTextWeight: Int = 500
    // Uses the same multipliers and the same base of 16 as the bottom-label leading, so the two
    // tokens always hold equal values for a given sizeRamp. A change to one ramp is not copied to
    // the other.
    override val tabbarItemIconOnlyStyleTextLeading: Int
    override val tabbarItemIconOnlyStyleTextLeadingRamp =
      MarketRamp(
        compactShort = 0.889f,
        compactTall = 0.889f,
        compactVenti = 0.889f,
        regularShort = 1f,
        regularTall = 1.222f,
        regularVenti = 1.333f,
        largeShort = 1.333f,
        largeTall = 1.556f,
        largeVenti = 1.778f,
        xLargeShort = 2f,
        xLargeTall = 2.222f,
        xLargeVenti = 2.556f
      )
    // Identical multipliers and base of 10 as the bottom-label size, so compactShort gives 9 and
    // xLargeShort gives 24.17, stored as 24.
    override val tabbarItemIconOnlyStyleTextSize: Int
    override val tabbarItemIconOnlyStyleTextSizeRamp =
      MarketRamp(
        compactShort = 0.917f,
        compactTall = 0.917f,
        compactVenti = 0.917f,
        regularShort = 1f,
        regularTall = 1.167f,
        regularVenti = 1.333f,
        largeShort = 1.5f,
        largeTall = 1.667f,
        largeVenti = 2f,
        xLargeShort = 2.417f,
        xLargeTall = 2.833f,
        xLargeVenti = 3.25f
      )
    override val tabbarItemIconOnlyStyleTextWeight: Int = 500
    // Unlike the bottom-label ramp, compactVenti rises above compactShort and compactTall, while
    // regularTall and regularVenti share 1.091. With base 16 this gives 13, 13, 14 for the compact
    // entries, 16, 17, 17 for the regular ones, and 39 at xLargeVenti (2.455 × 16 = 39.28).
    override val tabbarItemSideLabelStyleTextLeading: Int
    override val tabbarItemSideLabelStyleTextLeadingRamp =
      MarketRamp(
        compactShort = 0.818f,
        compactTall = 0.818f,
        compactVenti = 0.909f,
        regularShort = 1f,
        regularTall = 1.091f,
        regularVenti = 1.091f,
        largeShort = 1.273f,
        largeTall = 1.455f,
        largeVenti = 1.636f,
        xLargeShort = 1.818f,
        xLargeTall = 2.045f,
        xLargeVenti = 2.455f
      )
    // Init scales this by 14, and truncation shows at ramp values just under a whole number.
    // compactShort gives 0.857 × 14 = 11.998, stored as 11 and not 12. largeTall gives 21.994,
    // stored as 21, and xLargeVenti gives 44.996, stored as 44.
    override val tabbarItemSideLabelStyleTextSize: Int
    override val tabbarItemSideLabelStyleTextSizeRamp =
      MarketRamp(
        compactShort = 0.857f,
        compactTall = 0.857f,
        compactVenti = 0.929f,
        regularShort = 1f,
        regularTall = 1.143f,
        regularVenti = 1.286f,
        largeShort = 1.429f,
        largeTall = 1.571f,
        largeVenti = 1.929f,
        xLargeShort = 2.286f,
        xLargeTall = 2.714f,
        xLargeVenti = 3.214f
      )
    override val tabbarItemSideLabelStyleTextWeight: Int = 500
    // The wide side-label leading repeats the side-label ramp and base exactly, so the two
    // leadings match at every size class.
    override val tabbarItemSideLabelWideStyleTextLeading: Int
    override val tabbarItemSideLabelWideStyleTextLeadingRamp =
      MarketRamp(
        compactShort = 0.818f,
        compactTall = 0.818f,
        compactVenti = 0.909f,
        regularShort = 1f,
        regularTall = 1.091f,
        regularVenti = 1.091f,
        largeShort = 1.273f,
        largeTall = 1.455f,
        largeVenti = 1.636f,
        xLargeShort = 1.818f,
        xLargeTall = 2.045f,
        xLargeVenti = 2.455f
      )
    // Same ramp and base 14 as the side-label size, so the same truncation applies. For example,
    // regularVenti gives 1.286 × 14 = 18.004, stored as 18.
    override val tabbarItemSideLabelWideStyleTextSize: Int
    override val tabbarItemSideLabelWideStyleTextSizeRamp =
      MarketRamp(
        compactShort = 0.857f,
        compactTall = 0.857f,
        compactVenti = 0.929f,
        regularShort = 1f,
        regularTall = 1.143f,
        regularVenti = 1.286f,
        largeShort = 1.429f,
        largeTall = 1.571f,
        largeVenti = 1.929f,
        xLargeShort = 2.286f,
        xLargeTall = 2.714f,
        xLargeVenti = 3.214f
      )
    override val tabbarItemSideLabelWideStyleTextWeight: Int = 500
    // All four label styles use the same font family token, and none of them vary with sizeRamp.
    override val tabbarItemIconOnlyStyleTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemBottomLabelStyleTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemSideLabelStyleTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemSideLabelWideStyleTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    // Kotlin runs property initializers and init blocks top to bottom, so this block has to stay
    // after the ramp declarations it reads. Leading always uses base 16. Size uses base 10 for the
    // bottom-label and icon-only styles, and base 14 for the two side-label styles.
    init {
      // Indexing the ramp with sizeRamp picks one multiplier. Multiplying it by 16 and calling
      // toInt drops the fraction, so 1.222 × 16 = 19.552 becomes 19.
      tabbarItemBottomLabelStyleTextLeading = (tabbarItemBottomLabelStyleTextLeadingRamp[sizeRamp] * 16).toInt()
      tabbarItemBottomLabelStyleTextSize = (tabbarItemBottomLabelStyleTextSizeRamp[sizeRamp] * 10).toInt()
      tabbarItemIconOnlyStyleTextLeading = (tabbarItemIconOnlyStyleTextLeadingRamp[sizeRamp] * 16).toInt()
      tabbarItemIconOnlyStyleTextSize = (tabbarItemIconOnlyStyleTextSizeRamp[sizeRamp] * 10).toInt()
      tabbarItemSideLabelStyleTextLeading = (tabbarItemSideLabelStyleTextLeadingRamp[sizeRamp] * 16).toInt()
      // With base 14, a multiplier of 1.143 gives 16.002, stored as 16, and 2.714 gives 37.996,
      // stored as 37. The truncation can lower a value by almost one whole unit.
      tabbarItemSideLabelStyleTextSize = (tabbarItemSideLabelStyleTextSizeRamp[sizeRamp] * 14).toInt()
      tabbarItemSideLabelWideStyleTextLeading = (tabbarItemSideLabelWideStyleTextLeadingRamp[sizeRamp] * 16).toInt()
      tabbarItemSideLabelWideStyleTextSize = (tabbarItemSideLabelWideStyleTextSizeRamp[sizeRamp] * 14).toInt()
    }
  }

  /**
   * Only sizeRamp feeds the init block below. Each Int token declared without an initializer gets
   * a ramp entry times a per-token base, truncated. The text leading, size, weight and tracking
   * values repeat those of TypographiesImpl with the same ramps and bases, but they are computed
   * separately, so an edit to one class is not seen by the other.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : TabbarDesignTokens.Dimensions {
    /**
     * These gap and tracking values are fixed zeros for every size class and are not touched by
     * the init block.
     */
    override val tabbarItemBottomLabelStyleTextTracking: Float = 0f
    override val tabbarItemIconOnlyStyleIconTextGap: Int = 0
    override val tabbarItemIconOnlyStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelWideStyleTextTracking: Float = 0f
    /**
     * The tabbar-prefixed bottom-label spacing and padding ramps all share 0.5 / 1 / 1.5 steps,
     * and init scales them by 4. That gives 2 for compact, 4 for regularShort and regularTall, and
     * 6 from regularVenti upward.
     */
    override val tabbarBottomLabelStyleItemSpacing: Int
    override val tabbarBottomLabelStyleItemSpacingRamp =
      MarketRamp(
        compactShort = 0.5f,
        compactTall = 0.5f,
        compactVenti = 0.5f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    /**
     * Same 0.5 / 1 / 1.5 ramp and base of 4 as the item spacing above, so the bottom, left, right
     * and top paddings are equal at every size class.
     */
    override val tabbarBottomLabelStylePaddingBottom: Int
    override val tabbarBottomLabelStylePaddingBottomRamp =
      MarketRamp(
        compactShort = 0.5f,
        compactTall = 0.5f,
        compactVenti = 0.5f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    override val tabbarBottomLabelStylePaddingLeft: Int
    override val tabbarBottomLabelStylePaddingLeftRamp =
      MarketRamp(
        compactShort = 0.5f,
        compactTall = 0.5f,
        compactVenti = 0.5f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    override val tabbarBottomLabelStylePaddingRight: Int
    override val tabbarBottomLabelStylePaddingRightRamp =
      MarketRamp(
        compactShort = 0.5f,
        compactTall = 0.5f,
        compactVenti = 0.5f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    override val tabbarBottomLabelStylePaddingTop: Int
    override val tabbarBottomLabelStylePaddingTopRamp =
      MarketRamp(
        compactShort = 0.5f,
        compactTall = 0.5f,
        compactVenti = 0.5f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    /**
     * Base 1, so the divider is exactly the ramp value: 1 up through largeShort, and 2 from
     * largeTall onward.
     */
    override val tabbarDividerSize: Int
    override val tabbarDividerSizeRamp =
      MarketRamp(
        compactShort = 1f,
        compactTall = 1f,
        compactVenti = 1f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1f,
        largeShort = 1f,
        largeTall = 2f,
        largeVenti = 2f,
        xLargeShort = 2f,
        xLargeTall = 2f,
        xLargeVenti = 2f
      )
    /**
     * The icon-only bar spacing and padding ramps repeat the bottom-label ones, and init scales
     * them by 4. This gives 2, 4 or 6 just as the bottom-label style does.
     */
    override val tabbarIconOnlyStyleItemSpacing: Int
    override val tabbarIconOnlyStyleItemSpacingRamp =
      MarketRamp(
        compactShort = 0.5f,
        compactTall = 0.5f,
        compactVenti = 0.5f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    override val tabbarIconOnlyStylePaddingBottom: Int
    override val tabbarIconOnlyStylePaddingBottomRamp =
      MarketRamp(
        compactShort = 0.5f,
        compactTall = 0.5f,
        compactVenti = 0.5f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    override val tabbarIconOnlyStylePaddingLeft: Int
    override val tabbarIconOnlyStylePaddingLeftRamp =
      MarketRamp(
        compactShort = 0.5f,
        compactTall = 0.5f,
        compactVenti = 0.5f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    override val tabbarIconOnlyStylePaddingRight: Int
    override val tabbarIconOnlyStylePaddingRightRamp =
      MarketRamp(
        compactShort = 0.5f,
        compactTall = 0.5f,
        compactVenti = 0.5f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    override val tabbarIconOnlyStylePaddingTop: Int
    override val tabbarIconOnlyStylePaddingTopRamp =
      MarketRamp(
        compactShort = 0.5f,
        compactTall = 0.5f,
        compactVenti = 0.5f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    /**
     * Icon height and width are fixed at 24. The init block does not scale them by the icon-size
     * ramp next to them, which is exposed only as its own property for callers to apply.
     */
    override val tabbarItemBottomLabelStyleIconSizeHeight: Int = 24
    override val tabbarItemBottomLabelStyleIconSizeRamp =
      MarketRamp(
        compactShort = 0.917f,
        compactTall = 0.917f,
        compactVenti = 1f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.167f,
        largeShort = 1.167f,
        largeTall = 1.333f,
        largeVenti = 1.5f,
        xLargeShort = 1.667f,
        xLargeTall = 1.833f,
        xLargeVenti = 2f
      )
    override val tabbarItemBottomLabelStyleIconSizeWidth: Int = 24
    /**
     * Scaled by 2 in init, so the gap is 2 through regularTall and 4 from regularVenti on, where
     * the ramp steps from 1 to 2.
     */
    override val tabbarItemBottomLabelStyleIconTextGap: Int
    override val tabbarItemBottomLabelStyleIconTextGapRamp =
      MarketRamp(
        compactShort = 1f,
        compactTall = 1f,
        compactVenti = 1f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 2f,
        largeShort = 2f,
        largeTall = 2f,
        largeVenti = 2f,
        xLargeShort = 2f,
        xLargeTall = 2f,
        xLargeVenti = 2f
      )
    /**
     * The vertical item padding uses base 8 with a 0.75 compact step, giving 6, then 8, then 12
     * from regularVenti. The left and right item padding below use base 4 with 0.5 steps, giving
     * 2, 4 and 6.
     */
    override val tabbarItemBottomLabelStylePaddingBottom: Int
    override val tabbarItemBottomLabelStylePaddingBottomRamp =
      MarketRamp(
        compactShort = 0.75f,
        compactTall = 0.75f,
        compactVenti = 0.75f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    override val tabbarItemBottomLabelStylePaddingLeft: Int
    override val tabbarItemBottomLabelStylePaddingLeftRamp =
      MarketRamp(
        compactShort = 0.5f,
        compactTall = 0.5f,
        compactVenti = 0.5f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    override val tabbarItemBottomLabelStylePaddingRight: Int
    override val tabbarItemBottomLabelStylePaddingRightRamp =
      MarketRamp(
        compactShort = 0.5f,
        compactTall = 0.5f,
        compactVenti = 0.5f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    override val tabbarItemBottomLabelStylePaddingTop: Int
    override val tabbarItemBottomLabelStylePaddingTopRamp =
      MarketRamp(
        compactShort = 0.75f,
        compactTall = 0.75f,
        compactVenti = 0.75f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    /**
     * Same ramp and base 16 as TypographiesImpl's bottom-label leading, so both classes report,
     * for example, 19 at regularTall.
     */
    override val tabbarItemBottomLabelStyleTextLeading: Int
    override val tabbarItemBottomLabelStyleTextLeadingRamp =
      MarketRamp(
        compactShort = 0.889f,
        compactTall = 0.889f,
        compactVenti = 0.889f,
        regularShort = 1f,
        regularTall = 1.222f,
        regularVenti = 1.333f,
        largeShort = 1.333f,
        largeTall = 1.556f,
        largeVenti = 1.778f,
        xLargeShort = 2f,
        xLargeTall = 2.222f,
        xLargeVenti = 2.556f
      )
    override val tabbarItemBottomLabelStyleTextSize: Int
    override val tabbarItemBottomLabelStyleTextSizeRamp =
      MarketRamp(
        compactShort = 0.917f,
        compactTall = 0.917f,
        compactVenti = 0.917f,
        regularShort = 1f,
        regularTall = 1.167f,
        regularVenti = 1.333f,
        largeShort = 1.5f,
        largeTall = 1.667f,
        largeVenti = 2f,
        xLargeShort = 2.417f,
        xLargeTall = 2.833f,
        xLargeVenti = 3.25f
      )
    override val tabbarItemBottomLabelStyleTextWeight: Int = 500
    /**
     * A fixed corner radius of 12 for every size class.
     */
    override val tabbarItemCornerRadius: Int = 12
    override val tabbarItemIconOnlyStyleIconSizeHeight: Int = 24
    /**
     * Like the bottom-label icon, the icon-only icon size stays fixed at 24 while its ramp is
     * exposed separately.
     */
    override val tabbarItemIconOnlyStyleIconSizeRamp =
      MarketRamp(
        compactShort = 0.917f,
        compactTall = 0.917f,
        compactVenti = 1f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.167f,
        largeShort = 1.167f,
        largeTall = 1.333f,
        largeVenti = 1.5f,
        xLargeShort = 1.667f,
        xLargeTall = 1.833f,
        xLargeVenti = 2f
      )
    override val tabbarItemIconOnlyStyleIconSizeWidth: Int = 24
    /**
     * The icon-only item padding ramps use 0.667 and 1.333 with base 12. compactShort gives 8.004,
     * stored as 8, regularShort gives 12, and regularVenti and above give 15.996, stored as 15
     * rather than 16.
     */
    override val tabbarItemIconOnlyStylePaddingBottom: Int
    override val tabbarItemIconOnlyStylePaddingBottomRamp =
      MarketRamp(
        compactShort = 0.667f,
        compactTall = 0.667f,
        compactVenti = 0.667f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.333f,
        largeShort = 1.333f,
        largeTall = 1.333f,
        largeVenti = 1.333f,
        xLargeShort = 1.333f,
        xLargeTall = 1.333f,
        xLargeVenti = 1.333f
      )
    override val tabbarItemIconOnlyStylePaddingLeft: Int
    override val tabbarItemIconOnlyStylePaddingLeftRamp =
      MarketRamp(
        compactShort = 0.667f,
        compactTall = 0.667f,
        compactVenti = 0.667f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.333f,
        largeShort = 1.333f,
        largeTall = 1.333f,
        largeVenti = 1.333f,
        xLargeShort = 1.333f,
        xLargeTall = 1.333f,
        xLargeVenti = 1.333f
      )
    override val tabbarItemIconOnlyStylePaddingRight: Int
    override val tabbarItemIconOnlyStylePaddingRightRamp =
      MarketRamp(
        compactShort = 0.667f,
        compactTall = 0.667f,
        compactVenti = 0.667f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.333f,
        largeShort = 1.333f,
        largeTall = 1.333f,
        largeVenti = 1.333f,
        xLargeShort = 1.333f,
        xLargeTall = 1.333f,
        xLargeVenti = 1.333f
      )
    override val tabbarItemIconOnlyStylePaddingTop: Int
    override val tabbarItemIconOnlyStylePaddingTopRamp =
      MarketRamp(
        compactShort = 0.667f,
        compactTall = 0.667f,
        compactVenti = 0.667f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.333f,
        largeShort = 1.333f,
        largeTall = 1.333f,
        largeVenti = 1.333f,
        xLargeShort = 1.333f,
        xLargeTall = 1.333f,
        xLargeVenti = 1.333f
      )
    /**
     * The text tokens here mirror the icon-only typography entries, with leading base 16 and size
     * base 10.
     */
    override val tabbarItemIconOnlyStyleTextLeading: Int
    override val tabbarItemIconOnlyStyleTextLeadingRamp =
      MarketRamp(
        compactShort = 0.889f,
        compactTall = 0.889f,
        compactVenti = 0.889f,
        regularShort = 1f,
        regularTall = 1.222f,
        regularVenti = 1.333f,
        largeShort = 1.333f,
        largeTall = 1.556f,
        largeVenti = 1.778f,
        xLargeShort = 2f,
        xLargeTall = 2.222f,
        xLargeVenti = 2.556f
      )
    override val tabbarItemIconOnlyStyleTextSize: Int
    override val tabbarItemIconOnlyStyleTextSizeRamp =
      MarketRamp(
        compactShort = 0.917f,
        compactTall = 0.917f,
        compactVenti = 0.917f,
        regularShort = 1f,
        regularTall = 1.167f,
        regularVenti = 1.333f,
        largeShort = 1.5f,
        largeTall = 1.667f,
        largeVenti = 2f,
        xLargeShort = 2.417f,
        xLargeTall = 2.833f,
        xLargeVenti = 3.25f
      )
    override val tabbarItemIconOnlyStyleTextWeight: Int = 500
    override val tabbarItemSideLabelStyleIconSizeHeight: Int = 24
    override val tabbarItemSideLabelStyleIconSizeRamp =
      MarketRamp(
        compactShort = 0.917f,
        compactTall = 0.917f,
        compactVenti = 1f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.167f,
        largeShort = 1.167f,
        largeTall = 1.333f,
        largeVenti = 1.5f,
        xLargeShort = 1.667f,
        xLargeTall = 1.833f,
        xLargeVenti = 2f
      )
    override val tabbarItemSideLabelStyleIconSizeWidth: Int = 24
    /**
     * Scaled by 8 in init, giving 6 for compact, 8 for regularShort and regularTall, and 12 from
     * regularVenti upward.
     */
    override val tabbarItemSideLabelStyleIconTextGap: Int
    override val tabbarItemSideLabelStyleIconTextGapRamp =
      MarketRamp(
        compactShort = 0.75f,
        compactTall = 0.75f,
        compactVenti = 0.75f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    /**
     * Side-label item padding mixes two schemes. Bottom and top use 0.75 steps with base 8, giving
     * 6 / 8 / 12. Left and right use 0.667 steps with base 12, giving 8 / 12 / 15.
     */
    override val tabbarItemSideLabelStylePaddingBottom: Int
    override val tabbarItemSideLabelStylePaddingBottomRamp =
      MarketRamp(
        compactShort = 0.75f,
        compactTall = 0.75f,
        compactVenti = 0.75f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    /**
     * 0.667 × 12 = 8.004 truncates to 8, and 1.333 × 12 = 15.996 truncates to 15. These are the
     * horizontal paddings for compact and for regularVenti and above.
     */
    override val tabbarItemSideLabelStylePaddingLeft: Int
    override val tabbarItemSideLabelStylePaddingLeftRamp =
      MarketRamp(
        compactShort = 0.667f,
        compactTall = 0.667f,
        compactVenti = 0.667f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.333f,
        largeShort = 1.333f,
        largeTall = 1.333f,
        largeVenti = 1.333f,
        xLargeShort = 1.333f,
        xLargeTall = 1.333f,
        xLargeVenti = 1.333f
      )
    override val tabbarItemSideLabelStylePaddingRight: Int
    override val tabbarItemSideLabelStylePaddingRightRamp =
      MarketRamp(
        compactShort = 0.667f,
        compactTall = 0.667f,
        compactVenti = 0.667f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.333f,
        largeShort = 1.333f,
        largeTall = 1.333f,
        largeVenti = 1.333f,
        xLargeShort = 1.333f,
        xLargeTall = 1.333f,
        xLargeVenti = 1.333f
      )
    override val tabbarItemSideLabelStylePaddingTop: Int
    override val tabbarItemSideLabelStylePaddingTopRamp =
      MarketRamp(
        compactShort = 0.75f,
        compactTall = 0.75f,
        compactVenti = 0.75f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    /**
     * Same ramps and bases as the side-label typography tokens: leading gives 13 at compactShort
     * and size gives 11 there.
     */
    override val tabbarItemSideLabelStyleTextLeading: Int
    override val tabbarItemSideLabelStyleTextLeadingRamp =
      MarketRamp(
        compactShort = 0.818f,
        compactTall = 0.818f,
        compactVenti = 0.909f,
        regularShort = 1f,
        regularTall = 1.091f,
        regularVenti = 1.091f,
        largeShort = 1.273f,
        largeTall = 1.455f,
        largeVenti = 1.636f,
        xLargeShort = 1.818f,
        xLargeTall = 2.045f,
        xLargeVenti = 2.455f
      )
    override val tabbarItemSideLabelStyleTextSize: Int
    override val tabbarItemSideLabelStyleTextSizeRamp =
      MarketRamp(
        compactShort = 0.857f,
        compactTall = 0.857f,
        compactVenti = 0.929f,
        regularShort = 1f,
        regularTall = 1.143f,
        regularVenti = 1.286f,
        largeShort = 1.429f,
        largeTall = 1.571f,
        largeVenti = 1.929f,
        xLargeShort = 2.286f,
        xLargeTall = 2.714f,
        xLargeVenti = 3.214f
      )
    override val tabbarItemSideLabelStyleTextWeight: Int = 500
    override val tabbarItemSideLabelWideStyleIconSizeHeight: Int = 24
    override val tabbarItemSideLabelWideStyleIconSizeRamp =
      MarketRamp(
        compactShort = 0.917f,
        compactTall = 0.917f,
        compactVenti = 1f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.167f,
        largeShort = 1.167f,
        largeTall = 1.333f,
        largeVenti = 1.5f,
        xLargeShort = 1.667f,
        xLargeTall = 1.833f,
        xLargeVenti = 2f
      )
    override val tabbarItemSideLabelWideStyleIconSizeWidth: Int = 24
    /**
     * The wide style's icon-text gap uses the same 0.75 / 1 / 1.5 ramp and base 8 as the
     * side-label gap, giving 6, 8 or 12.
     */
    override val tabbarItemSideLabelWideStyleIconTextGap: Int
    override val tabbarItemSideLabelWideStyleIconTextGapRamp =
      MarketRamp(
        compactShort = 0.75f,
        compactTall = 0.75f,
        compactVenti = 0.75f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    /**
     * All four wide item paddings use 0.667 / 1 / 1.333 with base 12, unlike the side-label
     * style's 0.75-based vertical padding. Every side therefore gets 8, 12 or 15.
     */
    override val tabbarItemSideLabelWideStylePaddingBottom: Int
    override val tabbarItemSideLabelWideStylePaddingBottomRamp =
      MarketRamp(
        compactShort = 0.667f,
        compactTall = 0.667f,
        compactVenti = 0.667f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.333f,
        largeShort = 1.333f,
        largeTall = 1.333f,
        largeVenti = 1.333f,
        xLargeShort = 1.333f,
        xLargeTall = 1.333f,
        xLargeVenti = 1.333f
      )
    override val tabbarItemSideLabelWideStylePaddingLeft: Int
    override val tabbarItemSideLabelWideStylePaddingLeftRamp =
      MarketRamp(
        compactShort = 0.667f,
        compactTall = 0.667f,
        compactVenti = 0.667f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.333f,
        largeShort = 1.333f,
        largeTall = 1.333f,
        largeVenti = 1.333f,
        xLargeShort = 1.333f,
        xLargeTall = 1.333f,
        xLargeVenti = 1.333f
      )
    override val tabbarItemSideLabelWideStylePaddingRight: Int
    override val tabbarItemSideLabelWideStylePaddingRightRamp =
      MarketRamp(
        compactShort = 0.667f,
        compactTall = 0.667f,
        compactVenti = 0.667f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.333f,
        largeShort = 1.333f,
        largeTall = 1.333f,
        largeVenti = 1.333f,
        xLargeShort = 1.333f,
        xLargeTall = 1.333f,
        xLargeVenti = 1.333f
      )
    override val tabbarItemSideLabelWideStylePaddingTop: Int
    override val tabbarItemSideLabelWideStylePaddingTopRamp =
      MarketRamp(
        compactShort = 0.667f,
        compactTall = 0.667f,
        compactVenti = 0.667f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.333f,
        largeShort = 1.333f,
        largeTall = 1.333f,
        largeVenti = 1.333f,
        xLargeShort = 1.333f,
        xLargeTall = 1.333f,
        xLargeVenti = 1.333f
      )
    override val tabbarItemSideLabelWideStyleTextLeading: Int
    override val tabbarItemSideLabelWideStyleTextLeadingRamp =
      MarketRamp(
        compactShort = 0.818f,
        compactTall = 0.818f,
        compactVenti = 0.909f,
        regularShort = 1f,
        regularTall = 1.091f,
        regularVenti = 1.091f,
        largeShort = 1.273f,
        largeTall = 1.455f,
        largeVenti = 1.636f,
        xLargeShort = 1.818f,
        xLargeTall = 2.045f,
        xLargeVenti = 2.455f
      )
    override val tabbarItemSideLabelWideStyleTextSize: Int
    override val tabbarItemSideLabelWideStyleTextSizeRamp =
      MarketRamp(
        compactShort = 0.857f,
        compactTall = 0.857f,
        compactVenti = 0.929f,
        regularShort = 1f,
        regularTall = 1.143f,
        regularVenti = 1.286f,
        largeShort = 1.429f,
        largeTall = 1.571f,
        largeVenti = 1.929f,
        xLargeShort = 2.286f,
        xLargeTall = 2.714f,
        xLargeVenti = 3.214f
      )
    override val tabbarItemSideLabelWideStyleTextWeight: Int = 500
    /**
     * The side-label and wide spacing ramps use 0.667 steps with base 12, giving 8 for compact, 12
     * for regularShort and regularTall, and 15 from regularVenti.
     */
    override val tabbarSideLabelStyleItemSpacing: Int
    override val tabbarSideLabelStyleItemSpacingRamp =
      MarketRamp(
        compactShort = 0.667f,
        compactTall = 0.667f,
        compactVenti = 0.667f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.333f,
        largeShort = 1.333f,
        largeTall = 1.333f,
        largeVenti = 1.333f,
        xLargeShort = 1.333f,
        xLargeTall = 1.333f,
        xLargeVenti = 1.333f
      )
    /**
     * Init computes this as ramp × 16 / 2, which equals ramp × 8, so it matches the left, right
     * and top values below: 6, 8 or 12.
     */
    override val tabbarSideLabelStylePaddingBottom: Int
    override val tabbarSideLabelStylePaddingBottomRamp =
      MarketRamp(
        compactShort = 0.75f,
        compactTall = 0.75f,
        compactVenti = 0.75f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    override val tabbarSideLabelStylePaddingLeft: Int
    override val tabbarSideLabelStylePaddingLeftRamp =
      MarketRamp(
        compactShort = 0.75f,
        compactTall = 0.75f,
        compactVenti = 0.75f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    override val tabbarSideLabelStylePaddingRight: Int
    override val tabbarSideLabelStylePaddingRightRamp =
      MarketRamp(
        compactShort = 0.75f,
        compactTall = 0.75f,
        compactVenti = 0.75f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    override val tabbarSideLabelStylePaddingTop: Int
    override val tabbarSideLabelStylePaddingTopRamp =
      MarketRamp(
        compactShort = 0.75f,
        compactTall = 0.75f,
        compactVenti = 0.75f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    /**
     * Wide-style bar spacing equals the side-label spacing at every size class, since both ramps
     * and the base of 12 match.
     */
    override val tabbarSideLabelWideStyleItemSpacing: Int
    override val tabbarSideLabelWideStyleItemSpacingRamp =
      MarketRamp(
        compactShort = 0.667f,
        compactTall = 0.667f,
        compactVenti = 0.667f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.333f,
        largeShort = 1.333f,
        largeTall = 1.333f,
        largeVenti = 1.333f,
        xLargeShort = 1.333f,
        xLargeTall = 1.333f,
        xLargeVenti = 1.333f
      )
    /**
     * The wide bar's vertical padding uses 0.667 steps with base 12, giving 8 / 12 / 15. Its
     * horizontal padding uses 0.75 steps with base 8, giving 6 / 8 / 12.
     */
    override val tabbarSideLabelWideStylePaddingBottom: Int
    override val tabbarSideLabelWideStylePaddingBottomRamp =
      MarketRamp(
        compactShort = 0.667f,
        compactTall = 0.667f,
        compactVenti = 0.667f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.333f,
        largeShort = 1.333f,
        largeTall = 1.333f,
        largeVenti = 1.333f,
        xLargeShort = 1.333f,
        xLargeTall = 1.333f,
        xLargeVenti = 1.333f
      )
    override val tabbarSideLabelWideStylePaddingLeft: Int
    override val tabbarSideLabelWideStylePaddingLeftRamp =
      MarketRamp(
        compactShort = 0.75f,
        compactTall = 0.75f,
        compactVenti = 0.75f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    override val tabbarSideLabelWideStylePaddingRight: Int
    override val tabbarSideLabelWideStylePaddingRightRamp =
      MarketRamp(
        compactShort = 0.75f,
        compactTall = 0.75f,
        compactVenti = 0.75f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.5f,
        largeShort = 1.5f,
        largeTall = 1.5f,
        largeVenti = 1.5f,
        xLargeShort = 1.5f,
        xLargeTall = 1.5f,
        xLargeVenti = 1.5f
      )
    override val tabbarSideLabelWideStylePaddingTop: Int
    override val tabbarSideLabelWideStylePaddingTopRamp =
      MarketRamp(
        compactShort = 0.667f,
        compactTall = 0.667f,
        compactVenti = 0.667f,
        regularShort = 1f,
        regularTall = 1f,
        regularVenti = 1.333f,
        largeShort = 1.333f,
        largeTall = 1.333f,
        largeVenti = 1.333f,
        xLargeShort = 1.333f,
        xLargeTall = 1.333f,
        xLargeVenti = 1.333f
      )

    /**
     * This block runs after every ramp property above has been initialized, because Kotlin
     * initializes top to bottom, and it must stay last for that reason. Each line picks the
     * sizeRamp entry, multiplies it by that token's base and truncates with toInt. Because of the
     * truncation, results just under a whole number drop by one.
     */
    init {
      // Base 4 for each tabbar-prefixed bottom-label value. The 0.5 / 1 / 1.5 multipliers are
      // exact in Float, so these give exactly 2, 4 or 6 with no truncation loss.
      tabbarBottomLabelStyleItemSpacing = (tabbarBottomLabelStyleItemSpacingRamp[sizeRamp] * 4).toInt()
      tabbarBottomLabelStylePaddingBottom = (tabbarBottomLabelStylePaddingBottomRamp[sizeRamp] * 4).toInt()
      tabbarBottomLabelStylePaddingLeft = (tabbarBottomLabelStylePaddingLeftRamp[sizeRamp] * 4).toInt()
      tabbarBottomLabelStylePaddingRight = (tabbarBottomLabelStylePaddingRightRamp[sizeRamp] * 4).toInt()
      tabbarBottomLabelStylePaddingTop = (tabbarBottomLabelStylePaddingTopRamp[sizeRamp] * 4).toInt()
      // Multiplying by 1 only turns the ramp value into an Int, either 1 or 2.
      tabbarDividerSize = (tabbarDividerSizeRamp[sizeRamp] * 1).toInt()
      tabbarIconOnlyStyleItemSpacing = (tabbarIconOnlyStyleItemSpacingRamp[sizeRamp] * 4).toInt()
      tabbarIconOnlyStylePaddingBottom = (tabbarIconOnlyStylePaddingBottomRamp[sizeRamp] * 4).toInt()
      tabbarIconOnlyStylePaddingLeft = (tabbarIconOnlyStylePaddingLeftRamp[sizeRamp] * 4).toInt()
      tabbarIconOnlyStylePaddingRight = (tabbarIconOnlyStylePaddingRightRamp[sizeRamp] * 4).toInt()
      tabbarIconOnlyStylePaddingTop = (tabbarIconOnlyStylePaddingTopRamp[sizeRamp] * 4).toInt()
      // A base of 2 with ramp values 1 or 2 gives a gap of 2 or 4.
      tabbarItemBottomLabelStyleIconTextGap = (tabbarItemBottomLabelStyleIconTextGapRamp[sizeRamp] * 2).toInt()
      // Vertical item padding uses base 8 and horizontal padding base 4, so at regularShort the
      // bottom-label item is 8 tall-side and 4 wide-side.
      tabbarItemBottomLabelStylePaddingBottom = (tabbarItemBottomLabelStylePaddingBottomRamp[sizeRamp] * 8).toInt()
      tabbarItemBottomLabelStylePaddingLeft = (tabbarItemBottomLabelStylePaddingLeftRamp[sizeRamp] * 4).toInt()
      tabbarItemBottomLabelStylePaddingRight = (tabbarItemBottomLabelStylePaddingRightRamp[sizeRamp] * 4).toInt()
      tabbarItemBottomLabelStylePaddingTop = (tabbarItemBottomLabelStylePaddingTopRamp[sizeRamp] * 8).toInt()
      tabbarItemBottomLabelStyleTextLeading = (tabbarItemBottomLabelStyleTextLeadingRamp[sizeRamp] * 16).toInt()
      tabbarItemBottomLabelStyleTextSize = (tabbarItemBottomLabelStyleTextSizeRamp[sizeRamp] * 10).toInt()
      // Base 12 on 0.667 / 1.333 gives 8, 12 or 15. The largest value lands one below 16 because
      // 15.996 truncates.
      tabbarItemIconOnlyStylePaddingBottom = (tabbarItemIconOnlyStylePaddingBottomRamp[sizeRamp] * 12).toInt()
      tabbarItemIconOnlyStylePaddingLeft = (tabbarItemIconOnlyStylePaddingLeftRamp[sizeRamp] * 12).toInt()
      tabbarItemIconOnlyStylePaddingRight = (tabbarItemIconOnlyStylePaddingRightRamp[sizeRamp] * 12).toInt()
      tabbarItemIconOnlyStylePaddingTop = (tabbarItemIconOnlyStylePaddingTopRamp[sizeRamp] * 12).toInt()
      tabbarItemIconOnlyStyleTextLeading = (tabbarItemIconOnlyStyleTextLeadingRamp[sizeRamp] * 16).toInt()
      tabbarItemIconOnlyStyleTextSize = (tabbarItemIconOnlyStyleTextSizeRamp[sizeRamp] * 10).toInt()
      // Side-label gap and vertical padding use base 8, while the horizontal padding on the next
      // lines uses base 12 with a different ramp.
      tabbarItemSideLabelStyleIconTextGap = (tabbarItemSideLabelStyleIconTextGapRamp[sizeRamp] * 8).toInt()
      tabbarItemSideLabelStylePaddingBottom = (tabbarItemSideLabelStylePaddingBottomRamp[sizeRamp] * 8).toInt()
      tabbarItemSideLabelStylePaddingLeft = (tabbarItemSideLabelStylePaddingLeftRamp[sizeRamp] * 12).toInt()
      tabbarItemSideLabelStylePaddingRight = (tabbarItemSideLabelStylePaddingRightRamp[sizeRamp] * 12).toInt()
      tabbarItemSideLabelStylePaddingTop = (tabbarItemSideLabelStylePaddingTopRamp[sizeRamp] * 8).toInt()
      tabbarItemSideLabelStyleTextLeading = (tabbarItemSideLabelStyleTextLeadingRamp[sizeRamp] * 16).toInt()
      // Base 14 here, matching TypographiesImpl, so compactShort again yields 11.
      tabbarItemSideLabelStyleTextSize = (tabbarItemSideLabelStyleTextSizeRamp[sizeRamp] * 14).toInt()
      tabbarItemSideLabelWideStyleIconTextGap = (tabbarItemSideLabelWideStyleIconTextGapRamp[sizeRamp] * 8).toInt()
      // All four wide item paddings share base 12 and the same ramp, so they are always equal.
      tabbarItemSideLabelWideStylePaddingBottom = (tabbarItemSideLabelWideStylePaddingBottomRamp[sizeRamp] * 12).toInt()
      tabbarItemSideLabelWideStylePaddingLeft = (tabbarItemSideLabelWideStylePaddingLeftRamp[sizeRamp] * 12).toInt()
      tabbarItemSideLabelWideStylePaddingRight = (tabbarItemSideLabelWideStylePaddingRightRamp[sizeRamp] * 12).toInt()
      tabbarItemSideLabelWideStylePaddingTop = (tabbarItemSideLabelWideStylePaddingTopRamp[sizeRamp] * 12).toInt()
      tabbarItemSideLabelWideStyleTextLeading = (tabbarItemSideLabelWideStyleTextLeadingRamp[sizeRamp] * 16).toInt()
      tabbarItemSideLabelWideStyleTextSize = (tabbarItemSideLabelWideStyleTextSizeRamp[sizeRamp] * 14).toInt()
      // Base 12 on the 0.667-step ramp, giving 8, 12 or 15.
      tabbarSideLabelStyleItemSpacing = (tabbarSideLabelStyleItemSpacingRamp[sizeRamp] * 12).toInt()
      // The expression multiplies by 16 and then divides by 2 before toInt, which is numerically
      // the same as multiplying by 8 like the neighbouring paddings.
      tabbarSideLabelStylePaddingBottom = (tabbarSideLabelStylePaddingBottomRamp[sizeRamp] * 16 / 2).toInt()
      tabbarSideLabelStylePaddingLeft = (tabbarSideLabelStylePaddingLeftRamp[sizeRamp] * 8).toInt()
      tabbarSideLabelStylePaddingRight = (tabbarSideLabelStylePaddingRightRamp[sizeRamp] * 8).toInt()
      tabbarSideLabelStylePaddingTop = (tabbarSideLabelStylePaddingTopRamp[sizeRamp] * 8).toInt()
      tabbarSideLabelWideStyleItemSpacing = (tabbarSideLabelWideStyleItemSpacingRamp[sizeRamp] * 12).toInt()
      // The wide style's vertical bar padding uses base 12 on a 0.667-step ramp, while its left
      // and right padding use base 8 on a 0.75-step ramp. At compactShort that gives 8 vertically
      // and 6 horizontally.
      tabbarSideLabelWideStylePaddingBottom = (tabbarSideLabelWideStylePaddingBottomRamp[sizeRamp] * 12).toInt()
      tabbarSideLabelWideStylePaddingLeft = (tabbarSideLabelWideStylePaddingLeftRamp[sizeRamp] * 8).toInt()
      tabbarSideLabelWideStylePaddingRight = (tabbarSideLabelWideStylePaddingRightRamp[sizeRamp] * 8).toInt()
      // This is the last assignment. Each Int property declared above without an initializer must
      // be assigned somewhere in this block, or the class does not compile.
      tabbarSideLabelWideStylePaddingTop = (tabbarSideLabelWideStylePaddingTopRamp[sizeRamp] * 12).toInt()
    }
  }
}
