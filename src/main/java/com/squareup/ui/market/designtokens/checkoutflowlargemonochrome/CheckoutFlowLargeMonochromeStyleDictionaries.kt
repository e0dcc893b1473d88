/*
 * Assembles the Checkout Flow Large Monochrome style dictionary by choosing one token source per
 * component for each of four groups: colors, animations, dimensions and typographies. The colors
 * and animations groups are private classes, and only the three top-level vals in this file
 * construct them. The colors group is built once per ColorMode; the animations group takes no
 * input. The dimensions and typographies groups are public classes built from MarketSystemTraits.
 * They copy the size ramp, and for dimensions both size classes, out of the traits at construction
 * and pass those same values to every component's implementation. Every value is fixed when its
 * object is built, so a new mode or new traits needs a new instance.
 */
package com.squareup.ui.market.designtokens.checkoutflowlargemonochrome

import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.core.MarketSystemTraits
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.components.AccessoryCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.AccessoryDesignTokens
import com.squareup.ui.market.designtokens.market.components.AccordionCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.AccordionDesignTokens
import com.squareup.ui.market.designtokens.market.components.ActionCardCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ActionCardDesignTokens
import com.squareup.ui.market.designtokens.market.components.ActivityIndicatorDesignTokens
import com.squareup.ui.market.designtokens.market.components.AvatarButtonCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.AvatarButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.AvatarCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.AvatarDesignTokens
import com.squareup.ui.market.designtokens.market.components.BadgeCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.BadgeDesignTokens
import com.squareup.ui.market.designtokens.market.components.BannerDesignTokens
import com.squareup.ui.market.designtokens.market.components.BannerMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.ButtonMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CalculatorDesignTokens
import com.squareup.ui.market.designtokens.market.components.CalculatorMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CarouselCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CarouselDesignTokens
import com.squareup.ui.market.designtokens.market.components.CheckboxCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CheckboxDesignTokens
import com.squareup.ui.market.designtokens.market.components.ChoiceButtonCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ChoiceButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.ChoiceIconButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoachmarkCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CoachmarkDesignTokens
import com.squareup.ui.market.designtokens.market.components.ColorPickerDesignTokens
import com.squareup.ui.market.designtokens.market.components.ContentCardCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ContentCardDesignTokens
import com.squareup.ui.market.designtokens.market.components.ContentExpanderDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoreDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoreMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.DatePickerDesignTokens
import com.squareup.ui.market.designtokens.market.components.DatePickerMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.DividerCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.DividerDesignTokens
import com.squareup.ui.market.designtokens.market.components.DropdownButtonCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.DropdownButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.ElevatorDesignTokens
import com.squareup.ui.market.designtokens.market.components.ElevatorMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.EmptyStateCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.EmptyStateDesignTokens
import com.squareup.ui.market.designtokens.market.components.FieldDesignTokens
import com.squareup.ui.market.designtokens.market.components.FieldMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.FileUploadCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.FileUploadDesignTokens
import com.squareup.ui.market.designtokens.market.components.FilterButtonCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.FilterButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.HeaderDesignTokens
import com.squareup.ui.market.designtokens.market.components.HeaderMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.IconButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.InlineSectionHeaderCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.InlineSectionHeaderDesignTokens
import com.squareup.ui.market.designtokens.market.components.InlineStatusDesignTokens
import com.squareup.ui.market.designtokens.market.components.KeyboardBarCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.KeyboardBarDesignTokens
import com.squareup.ui.market.designtokens.market.components.MenuBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.MenuDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalBladeCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalBladeDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalDialogDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalDialogMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalFullDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalPartialCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalPartialDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalPopoverCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalPopoverDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalSheetCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalSheetDesignTokens
import com.squareup.ui.market.designtokens.market.components.NumpadDesignTokens
import com.squareup.ui.market.designtokens.market.components.PagingTabsCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.PagingTabsDesignTokens
import com.squareup.ui.market.designtokens.market.components.PillCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.PillDesignTokens
import com.squareup.ui.market.designtokens.market.components.ProgressMeterDesignTokens
import com.squareup.ui.market.designtokens.market.components.QuantityInputFieldDesignTokens
import com.squareup.ui.market.designtokens.market.components.RichTextDesignTokens
import com.squareup.ui.market.designtokens.market.components.RowDesignTokens
import com.squareup.ui.market.designtokens.market.components.RowMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.SearchDesignTokens
import com.squareup.ui.market.designtokens.market.components.SearchMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.SegmentedControlCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.SegmentedControlDesignTokens
import com.squareup.ui.market.designtokens.market.components.StepperCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.StepperDesignTokens
import com.squareup.ui.market.designtokens.market.components.StickySectionHeaderCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.StickySectionHeaderDesignTokens
import com.squareup.ui.market.designtokens.market.components.SwipeActionDesignTokens
import com.squareup.ui.market.designtokens.market.components.TabbarCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.TabbarDesignTokens
import com.squareup.ui.market.designtokens.market.components.TextLinkDesignTokens
import com.squareup.ui.market.designtokens.market.components.TextLinkGroupDesignTokens
import com.squareup.ui.market.designtokens.market.components.ToastDesignTokens
import com.squareup.ui.market.designtokens.market.components.ToastMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ToggleDesignTokens
import com.squareup.ui.market.designtokens.market.components.ToggleMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.TooltipCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.TooltipDesignTokens
import com.squareup.ui.market.designtokens.market.components.VerticalTrackerCheckoutFlowLargeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.VerticalTrackerDesignTokens
import com.squareup.ui.market.designtokens.market.horizontalSizeClassOf
import com.squareup.ui.market.designtokens.market.verticalSizeClassOf

/*
 * The Checkout Flow Large Monochrome theme's style dictionary: each component's Checkout Flow Large Monochrome tokens, assembled into the
 * four groups a MarketStylesheet reads. The core tokens are the Market ones.
 * Components without Checkout Flow Large Monochrome tokens of their own use another theme's (the Market ones where
 * there are), and those with no tokens at all use their tokens' defaults.
 */

/** The Checkout Flow Large Monochrome colors in light mode. */
val lightCheckoutFlowLargeMonochromeStyleDictionaryColors: MarketStyleDictionary.Colors =
  CheckoutFlowLargeMonochromeStyleDictionaryColors(ColorMode.LIGHT)

/** The Checkout Flow Large Monochrome colors in dark mode. */
val darkCheckoutFlowLargeMonochromeStyleDictionaryColors: MarketStyleDictionary.Colors =
  CheckoutFlowLargeMonochromeStyleDictionaryColors(ColorMode.DARK)

/** The Checkout Flow Large Monochrome animations. */
val checkoutFlowLargeMonochromeStyleDictionaryAnimations: MarketStyleDictionary.Animations =
  CheckoutFlowLargeMonochromeStyleDictionaryAnimations()

/**
 * Picks every component's color tokens for one mode when the object is constructed. It has 58
 * token properties: 30 come from Checkout Flow Large Monochrome implementations and 12, core among
 * them, from Market ones. Toggle comes from a Monochrome implementation, menu from a BuyerFacing
 * one, and 14 are empty anonymous objects. Each of the 44 non-empty properties builds its own
 * implementation instance and keeps only the chosen mode's colors. The light and dark top-level
 * vals therefore each construct 44 implementation objects and share none of them.
 */
private class CheckoutFlowLargeMonochromeStyleDictionaryColors(colorMode: ColorMode) : MarketStyleDictionary.Colors {
  // Only ColorMode.DARK makes this true; every other mode takes the light branch in the
  // initializers below. Kotlin runs property initializers in declaration order, so this flag has
  // to stay above every token property that reads it.
  private val dark = colorMode == ColorMode.DARK

  // run makes the fresh implementation the receiver, so darkColors and lightColors resolve on it
  // and the if keeps one of them. For example, the dark top-level val passes ColorMode.DARK, dark
  // becomes true, and coreTokens holds the Market darkColors. Core colors come from Market here,
  // not from a Checkout Flow Large Monochrome implementation.
  override val coreTokens: CoreDesignTokens.Colors =
    CoreMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Accessory uses the theme's own implementation, and the other three groups use the same
  // implementation type for it. Changing a component's source in one group alone would let its
  // colors, animations, dimensions and typographies come from different themes, so change all four
  // groups together.
  override val accessoryTokens: AccessoryDesignTokens.Colors =
    AccessoryCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val accordionTokens: AccordionDesignTokens.Colors =
    AccordionCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val actionCardTokens: ActionCardDesignTokens.Colors =
    ActionCardCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // This anonymous object overrides nothing. It compiles only because every member of
  // ActivityIndicatorDesignTokens.Colors has a default, so this component gets the interface
  // defaults and the dark flag never reaches it.
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Colors = object : ActivityIndicatorDesignTokens.Colors {}
  override val avatarTokens: AvatarDesignTokens.Colors =
    AvatarCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val avatarButtonTokens: AvatarButtonDesignTokens.Colors =
    AvatarButtonCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val badgeTokens: BadgeDesignTokens.Colors =
    BadgeCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Banner takes its colors from the Market implementation, still switched by the dark flag.
  // Button, calculator, date picker, elevator, field, header, modal dialog, row, search and toast
  // are wired the same way.
  override val bannerTokens: BannerDesignTokens.Colors =
    BannerMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Button uses Market colors here and Market tokens in every other group as well, so a themed
  // screen draws buttons from the Market definitions throughout.
  override val buttonTokens: ButtonDesignTokens.Colors =
    ButtonMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val calculatorTokens: CalculatorDesignTokens.Colors =
    CalculatorMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // A new carousel implementation is created just for this property. The animations group builds
  // its own separate instance of the same type rather than reusing this one.
  override val carouselTokens: CarouselDesignTokens.Colors =
    CarouselCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val checkboxTokens: CheckboxDesignTokens.Colors =
    CheckboxCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Colors =
    ChoiceButtonCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Empty like the other thirteen anonymous objects in this class. Choice icon buttons get only
  // the defaults declared on the interface, in light and dark mode alike.
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Colors = object : ChoiceIconButtonDesignTokens.Colors {}
  override val coachmarkTokens: CoachmarkDesignTokens.Colors =
    CoachmarkCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Color picker colors are interface defaults only, so the same values come out for either
  // ColorMode.
  override val colorPickerTokens: ColorPickerDesignTokens.Colors = object : ColorPickerDesignTokens.Colors {}
  override val contentCardTokens: ContentCardDesignTokens.Colors =
    ContentCardCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val contentExpanderTokens: ContentExpanderDesignTokens.Colors = object : ContentExpanderDesignTokens.Colors {}
  // Date picker is Market-sourced in all four groups. Only the mode choice made through dark
  // changes what this property holds.
  override val datePickerTokens: DatePickerDesignTokens.Colors =
    DatePickerMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val dividerTokens: DividerDesignTokens.Colors =
    DividerCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Colors =
    DropdownButtonCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Elevator colors come from Market. Its dimensions and typographies below also use the Market
  // implementation's nested classes.
  override val elevatorTokens: ElevatorDesignTokens.Colors =
    ElevatorMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val fieldTokens: FieldDesignTokens.Colors =
    FieldMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val fileUploadTokens: FileUploadDesignTokens.Colors =
    FileUploadCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val filterButtonTokens: FilterButtonDesignTokens.Colors =
    FilterButtonCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val headerTokens: HeaderDesignTokens.Colors =
    HeaderMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Icon button gets an empty object here and in the other three groups. Any icon button tokens
  // therefore come from interface defaults, whatever the mode or traits.
  override val iconButtonTokens: IconButtonDesignTokens.Colors = object : IconButtonDesignTokens.Colors {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Colors =
    InlineSectionHeaderCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val inlineStatusTokens: InlineStatusDesignTokens.Colors = object : InlineStatusDesignTokens.Colors {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Colors =
    KeyboardBarCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The modal blade, partial, popover and sheet colors use theme implementations, while modal
  // dialog uses Market and modal full is empty. The modal family mixes three kinds of source.
  override val modalBladeTokens: ModalBladeDesignTokens.Colors =
    ModalBladeCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val modalDialogTokens: ModalDialogDesignTokens.Colors =
    ModalDialogMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Modal full has no overrides, so it uses interface defaults, unlike the neighbouring modal
  // components that pick a mode.
  override val modalFullTokens: ModalFullDesignTokens.Colors = object : ModalFullDesignTokens.Colors {}
  override val modalPartialTokens: ModalPartialDesignTokens.Colors =
    ModalPartialCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val modalPopoverTokens: ModalPopoverDesignTokens.Colors =
    ModalPopoverCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val modalSheetTokens: ModalSheetDesignTokens.Colors =
    ModalSheetCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Numpad colors are interface defaults; no implementation is constructed for it.
  override val numpadTokens: NumpadDesignTokens.Colors = object : NumpadDesignTokens.Colors {}
  override val pagingTabsTokens: PagingTabsDesignTokens.Colors =
    PagingTabsCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val pillTokens: PillDesignTokens.Colors =
    PillCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Progress meter, quantity input field and rich text, here and on the next two properties, are
  // all empty objects with interface defaults.
  override val progressMeterTokens: ProgressMeterDesignTokens.Colors = object : ProgressMeterDesignTokens.Colors {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Colors = object : QuantityInputFieldDesignTokens.Colors {}
  override val richTextTokens: RichTextDesignTokens.Colors = object : RichTextDesignTokens.Colors {}
  // Row colors come from Market and are switched by the dark flag like the other Market-sourced
  // entries.
  override val rowTokens: RowDesignTokens.Colors =
    RowMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val searchTokens: SearchDesignTokens.Colors =
    SearchMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val segmentedControlTokens: SegmentedControlDesignTokens.Colors =
    SegmentedControlCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val stepperTokens: StepperDesignTokens.Colors =
    StepperCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Swipe action has no implementation in any group, so only interface defaults apply.
  override val swipeActionTokens: SwipeActionDesignTokens.Colors = object : SwipeActionDesignTokens.Colors {}
  override val tabbarTokens: TabbarDesignTokens.Colors =
    TabbarCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Text link and text link group, here and on the next property, both use empty objects, so
  // neither varies with the mode.
  override val textLinkTokens: TextLinkDesignTokens.Colors = object : TextLinkDesignTokens.Colors {}
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Colors = object : TextLinkGroupDesignTokens.Colors {}
  // Toast is the last of the 12 Market-sourced color sets, counting core.
  override val toastTokens: ToastDesignTokens.Colors =
    ToastMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val tooltipTokens: TooltipDesignTokens.Colors =
    TooltipCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Colors =
    VerticalTrackerCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Toggle is the only component taken from a Monochrome implementation rather than a Checkout
  // Flow Large Monochrome one. The other three groups keep that same choice.
  override val toggleTokens: ToggleDesignTokens.Colors =
    ToggleMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Empty state uses the theme's own implementation, with the mode picked through the same run and
  // if pattern as the rest.
  override val emptyStateTokens: EmptyStateDesignTokens.Colors =
    EmptyStateCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Colors =
    StickySectionHeaderCheckoutFlowLargeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Menu colors come from a BuyerFacing implementation, the only one of that kind in the
  // dictionary. Dark and light are still chosen by the flag.
  override val menuTokens: MenuDesignTokens.Colors =
    MenuBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
}

/**
 * Holds every component's animation tokens, which depend on neither ColorMode nor traits. A single
 * instance built by the top-level val therefore serves both modes. Each non-empty property
 * constructs an implementation and keeps only its animations property. Components map to the same
 * sources as in the colors group: 30 theme, 12 Market, one Monochrome, one BuyerFacing and 14
 * empty.
 */
private class CheckoutFlowLargeMonochromeStyleDictionaryAnimations : MarketStyleDictionary.Animations {
  /**
   * Core animations come from Market, matching the core colors, so core stays on Market across
   * every group.
   */
  override val coreTokens: CoreDesignTokens.Animations = CoreMarketDesignTokensImpl().animations
  /**
   * Reads animations straight from a new instance, with no mode choice, since these tokens have no
   * light or dark variant.
   */
  override val accessoryTokens: AccessoryDesignTokens.Animations =
    AccessoryCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val accordionTokens: AccordionDesignTokens.Animations =
    AccordionCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val actionCardTokens: ActionCardDesignTokens.Animations =
    ActionCardCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  /**
   * Anonymous object with no overrides: activity indicator animations are whatever the interface
   * declares by default.
   */
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Animations = object : ActivityIndicatorDesignTokens.Animations {}
  override val avatarTokens: AvatarDesignTokens.Animations =
    AvatarCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val avatarButtonTokens: AvatarButtonDesignTokens.Animations =
    AvatarButtonCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val badgeTokens: BadgeDesignTokens.Animations =
    BadgeCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  /**
   * Banner animations come from Market, consistent with its Market colors.
   */
  override val bannerTokens: BannerDesignTokens.Animations =
    BannerMarketDesignTokensImpl().animations
  override val buttonTokens: ButtonDesignTokens.Animations =
    ButtonMarketDesignTokensImpl().animations
  override val calculatorTokens: CalculatorDesignTokens.Animations =
    CalculatorMarketDesignTokensImpl().animations
  /**
   * Carousel animations come from the theme implementation, so carousel timing follows the same
   * source as its colors.
   */
  override val carouselTokens: CarouselDesignTokens.Animations =
    CarouselCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val checkboxTokens: CheckboxDesignTokens.Animations =
    CheckboxCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Animations =
    ChoiceButtonCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  /**
   * Choice icon button animations are interface defaults; no implementation is constructed.
   */
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Animations = object : ChoiceIconButtonDesignTokens.Animations {}
  override val coachmarkTokens: CoachmarkDesignTokens.Animations =
    CoachmarkCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val colorPickerTokens: ColorPickerDesignTokens.Animations = object : ColorPickerDesignTokens.Animations {}
  override val contentCardTokens: ContentCardDesignTokens.Animations =
    ContentCardCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val contentExpanderTokens: ContentExpanderDesignTokens.Animations = object : ContentExpanderDesignTokens.Animations {}
  /**
   * Date picker animations come from Market.
   */
  override val datePickerTokens: DatePickerDesignTokens.Animations =
    DatePickerMarketDesignTokensImpl().animations
  override val dividerTokens: DividerDesignTokens.Animations =
    DividerCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Animations =
    DropdownButtonCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val elevatorTokens: ElevatorDesignTokens.Animations =
    ElevatorMarketDesignTokensImpl().animations
  /**
   * Field animations are Market-sourced, as are field colors, dimensions and typographies.
   */
  override val fieldTokens: FieldDesignTokens.Animations =
    FieldMarketDesignTokensImpl().animations
  override val fileUploadTokens: FileUploadDesignTokens.Animations =
    FileUploadCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val filterButtonTokens: FilterButtonDesignTokens.Animations =
    FilterButtonCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val headerTokens: HeaderDesignTokens.Animations =
    HeaderMarketDesignTokensImpl().animations
  /**
   * Icon button animations fall back to interface defaults.
   */
  override val iconButtonTokens: IconButtonDesignTokens.Animations = object : IconButtonDesignTokens.Animations {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Animations =
    InlineSectionHeaderCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val inlineStatusTokens: InlineStatusDesignTokens.Animations = object : InlineStatusDesignTokens.Animations {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Animations =
    KeyboardBarCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val modalBladeTokens: ModalBladeDesignTokens.Animations =
    ModalBladeCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  /**
   * Modal dialog animations come from Market, while the neighbouring blade, partial, popover and
   * sheet use theme implementations.
   */
  override val modalDialogTokens: ModalDialogDesignTokens.Animations =
    ModalDialogMarketDesignTokensImpl().animations
  /**
   * Modal full animations are interface defaults.
   */
  override val modalFullTokens: ModalFullDesignTokens.Animations = object : ModalFullDesignTokens.Animations {}
  override val modalPartialTokens: ModalPartialDesignTokens.Animations =
    ModalPartialCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val modalPopoverTokens: ModalPopoverDesignTokens.Animations =
    ModalPopoverCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val modalSheetTokens: ModalSheetDesignTokens.Animations =
    ModalSheetCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  /**
   * Numpad gets no animation overrides.
   */
  override val numpadTokens: NumpadDesignTokens.Animations = object : NumpadDesignTokens.Animations {}
  override val pagingTabsTokens: PagingTabsDesignTokens.Animations =
    PagingTabsCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val pillTokens: PillDesignTokens.Animations =
    PillCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  /**
   * Progress meter, quantity input field and rich text, here and on the next two properties, leave
   * every animation token at its interface default.
   */
  override val progressMeterTokens: ProgressMeterDesignTokens.Animations = object : ProgressMeterDesignTokens.Animations {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Animations = object : QuantityInputFieldDesignTokens.Animations {}
  override val richTextTokens: RichTextDesignTokens.Animations = object : RichTextDesignTokens.Animations {}
  /**
   * Row animations are Market-sourced, like search and toast below.
   */
  override val rowTokens: RowDesignTokens.Animations =
    RowMarketDesignTokensImpl().animations
  override val searchTokens: SearchDesignTokens.Animations =
    SearchMarketDesignTokensImpl().animations
  override val segmentedControlTokens: SegmentedControlDesignTokens.Animations =
    SegmentedControlCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val stepperTokens: StepperDesignTokens.Animations =
    StepperCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  /**
   * Swipe action animations are interface defaults.
   */
  override val swipeActionTokens: SwipeActionDesignTokens.Animations = object : SwipeActionDesignTokens.Animations {}
  override val tabbarTokens: TabbarDesignTokens.Animations =
    TabbarCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  /**
   * Text link and text link group, here and on the next property, have empty animation objects.
   */
  override val textLinkTokens: TextLinkDesignTokens.Animations = object : TextLinkDesignTokens.Animations {}
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Animations = object : TextLinkGroupDesignTokens.Animations {}
  override val toastTokens: ToastDesignTokens.Animations =
    ToastMarketDesignTokensImpl().animations
  override val tooltipTokens: TooltipDesignTokens.Animations =
    TooltipCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Animations =
    VerticalTrackerCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  /**
   * Toggle animations come from the Monochrome implementation, matching the toggle colors.
   */
  override val toggleTokens: ToggleDesignTokens.Animations =
    ToggleMonochromeDesignTokensImpl().animations
  override val emptyStateTokens: EmptyStateDesignTokens.Animations =
    EmptyStateCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Animations =
    StickySectionHeaderCheckoutFlowLargeMonochromeDesignTokensImpl().animations
  /**
   * Menu animations come from the BuyerFacing implementation, as the other menu groups do.
   */
  override val menuTokens: MenuDesignTokens.Animations =
    MenuBuyerFacingDesignTokensImpl().animations
}

/**
 * The Checkout Flow Large Monochrome dimensions for the given traits: the size ramp follows the font scale, the
 * size classes the viewport.
 */
class AdaptiveCheckoutFlowLargeMonochromeStyleDictionaryDimensions(
  traits: MarketSystemTraits
) : MarketStyleDictionary.Dimensions {
  /**
   * Copied once from traits. A later change in font scale leaves this instance's ramp, and every
   * token set built from it, unchanged until a new instance is constructed.
   */
  override val sizeRamp: SizeRamp = traits.sizeRamp
  /**
   * horizontalSizeClassOf receives the whole traits object. The result is frozen at construction
   * like the ramp and exposed through this override.
   */
  override val horizontalSizeClass: MarketHorizontalSizeClass = horizontalSizeClassOf(traits)
  /**
   * Computed from the same traits by verticalSizeClassOf and frozen here. Kotlin initializes
   * properties in declaration order, so these three values have to stay above every token property
   * that passes them on.
   */
  override val verticalSizeClass: MarketVerticalSizeClass = verticalSizeClassOf(traits)

  /**
   * Each component builds its nested DimensionsImpl class straight from the three values above,
   * not through an implementation instance as the colors group does. Core dimensions come from
   * Market.
   */
  override val coreTokens: CoreDesignTokens.Dimensions =
    CoreMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * The three values are passed in the same order to all 44 DimensionsImpl constructors. A Market
   * button and a theme pill in one instance therefore always size for the same ramp and size
   * classes.
   */
  override val accessoryTokens: AccessoryDesignTokens.Dimensions =
    AccessoryCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val accordionTokens: AccordionDesignTokens.Dimensions =
    AccordionCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val actionCardTokens: ActionCardDesignTokens.Dimensions =
    ActionCardCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * This empty object takes none of the three values. Activity indicator dimensions stay at the
   * interface defaults whatever the font scale or viewport.
   */
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Dimensions = object : ActivityIndicatorDesignTokens.Dimensions {}
  override val avatarTokens: AvatarDesignTokens.Dimensions =
    AvatarCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val avatarButtonTokens: AvatarButtonDesignTokens.Dimensions =
    AvatarButtonCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val badgeTokens: BadgeDesignTokens.Dimensions =
    BadgeCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Banner dimensions come from the Market DimensionsImpl, fed the same ramp and size classes as
   * the theme components.
   */
  override val bannerTokens: BannerDesignTokens.Dimensions =
    BannerMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Button dimensions are Market-sourced, like button colors, animations and typographies.
   */
  override val buttonTokens: ButtonDesignTokens.Dimensions =
    ButtonMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val calculatorTokens: CalculatorDesignTokens.Dimensions =
    CalculatorMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val carouselTokens: CarouselDesignTokens.Dimensions =
    CarouselCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val checkboxTokens: CheckboxDesignTokens.Dimensions =
    CheckboxCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Dimensions =
    ChoiceButtonCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Choice icon button dimensions ignore the traits entirely.
   */
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Dimensions = object : ChoiceIconButtonDesignTokens.Dimensions {}
  override val coachmarkTokens: CoachmarkDesignTokens.Dimensions =
    CoachmarkCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Color picker dimensions are interface defaults, independent of the size ramp.
   */
  override val colorPickerTokens: ColorPickerDesignTokens.Dimensions = object : ColorPickerDesignTokens.Dimensions {}
  override val contentCardTokens: ContentCardDesignTokens.Dimensions =
    ContentCardCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val contentExpanderTokens: ContentExpanderDesignTokens.Dimensions = object : ContentExpanderDesignTokens.Dimensions {}
  /**
   * Date picker dimensions come from Market but still adapt through the shared ramp and size
   * classes.
   */
  override val datePickerTokens: DatePickerDesignTokens.Dimensions =
    DatePickerMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val dividerTokens: DividerDesignTokens.Dimensions =
    DividerCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Dimensions =
    DropdownButtonCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val elevatorTokens: ElevatorDesignTokens.Dimensions =
    ElevatorMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Field dimensions come from Market.
   */
  override val fieldTokens: FieldDesignTokens.Dimensions =
    FieldMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val fileUploadTokens: FileUploadDesignTokens.Dimensions =
    FileUploadCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val filterButtonTokens: FilterButtonDesignTokens.Dimensions =
    FilterButtonCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val headerTokens: HeaderDesignTokens.Dimensions =
    HeaderMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Icon button dimensions do not adapt to traits, because no implementation receives them.
   */
  override val iconButtonTokens: IconButtonDesignTokens.Dimensions = object : IconButtonDesignTokens.Dimensions {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Dimensions =
    InlineSectionHeaderCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val inlineStatusTokens: InlineStatusDesignTokens.Dimensions = object : InlineStatusDesignTokens.Dimensions {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Dimensions =
    KeyboardBarCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val modalBladeTokens: ModalBladeDesignTokens.Dimensions =
    ModalBladeCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Modal dialog dimensions come from Market; the other non-empty modal entries come from theme
   * implementations.
   */
  override val modalDialogTokens: ModalDialogDesignTokens.Dimensions =
    ModalDialogMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Modal full dimensions stay at interface defaults regardless of viewport.
   */
  override val modalFullTokens: ModalFullDesignTokens.Dimensions = object : ModalFullDesignTokens.Dimensions {}
  override val modalPartialTokens: ModalPartialDesignTokens.Dimensions =
    ModalPartialCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val modalPopoverTokens: ModalPopoverDesignTokens.Dimensions =
    ModalPopoverCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val modalSheetTokens: ModalSheetDesignTokens.Dimensions =
    ModalSheetCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Numpad dimensions do not follow the size ramp.
   */
  override val numpadTokens: NumpadDesignTokens.Dimensions = object : NumpadDesignTokens.Dimensions {}
  override val pagingTabsTokens: PagingTabsDesignTokens.Dimensions =
    PagingTabsCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val pillTokens: PillDesignTokens.Dimensions =
    PillCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Progress meter, quantity input field and rich text, here and on the next two properties, keep
   * default dimensions at every font scale.
   */
  override val progressMeterTokens: ProgressMeterDesignTokens.Dimensions = object : ProgressMeterDesignTokens.Dimensions {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Dimensions = object : QuantityInputFieldDesignTokens.Dimensions {}
  override val richTextTokens: RichTextDesignTokens.Dimensions = object : RichTextDesignTokens.Dimensions {}
  /**
   * Row dimensions come from Market.
   */
  override val rowTokens: RowDesignTokens.Dimensions =
    RowMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val searchTokens: SearchDesignTokens.Dimensions =
    SearchMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val segmentedControlTokens: SegmentedControlDesignTokens.Dimensions =
    SegmentedControlCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val stepperTokens: StepperDesignTokens.Dimensions =
    StepperCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Swipe action dimensions are defaults only.
   */
  override val swipeActionTokens: SwipeActionDesignTokens.Dimensions = object : SwipeActionDesignTokens.Dimensions {}
  override val tabbarTokens: TabbarDesignTokens.Dimensions =
    TabbarCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Text link and text link group dimensions, here and on the next property, ignore the traits.
   */
  override val textLinkTokens: TextLinkDesignTokens.Dimensions = object : TextLinkDesignTokens.Dimensions {}
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Dimensions = object : TextLinkGroupDesignTokens.Dimensions {}
  /**
   * Toast dimensions come from Market.
   */
  override val toastTokens: ToastDesignTokens.Dimensions =
    ToastMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val tooltipTokens: TooltipDesignTokens.Dimensions =
    TooltipCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Dimensions =
    VerticalTrackerCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Toggle dimensions come from the Monochrome nested class, with the same three inputs as every
   * other component.
   */
  override val toggleTokens: ToggleDesignTokens.Dimensions =
    ToggleMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val emptyStateTokens: EmptyStateDesignTokens.Dimensions =
    EmptyStateCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Dimensions =
    StickySectionHeaderCheckoutFlowLargeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Menu dimensions come from the BuyerFacing nested class and receive the shared ramp and both
   * size classes.
   */
  override val menuTokens: MenuDesignTokens.Dimensions =
    MenuBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
}

/** The Checkout Flow Large Monochrome typographies for the given traits: sizes follow the font scale. */
class AdaptiveCheckoutFlowLargeMonochromeStyleDictionaryTypographies(
  traits: MarketSystemTraits
) : MarketStyleDictionary.Typographies {
  /**
   * Only the size ramp is taken from traits. No size class reaches any typography implementation,
   * so text sizes here adapt to font scale alone. The ramp is frozen at construction.
   */
  override val sizeRamp: SizeRamp = traits.sizeRamp

  /**
   * TypographiesImpl takes just the ramp. Because initializers run in declaration order, sizeRamp
   * must stay declared above this and every later token property.
   */
  override val coreTokens: CoreDesignTokens.Typographies =
    CoreMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Every non-empty typography set below receives this same ramp, so all components in one
   * instance scale text by the same step.
   */
  override val accessoryTokens: AccessoryDesignTokens.Typographies =
    AccessoryCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val accordionTokens: AccordionDesignTokens.Typographies =
    AccordionCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val actionCardTokens: ActionCardDesignTokens.Typographies =
    ActionCardCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Activity indicator typography is the interface default and does not follow the ramp.
   */
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Typographies = object : ActivityIndicatorDesignTokens.Typographies {}
  override val avatarTokens: AvatarDesignTokens.Typographies =
    AvatarCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val avatarButtonTokens: AvatarButtonDesignTokens.Typographies =
    AvatarButtonCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val badgeTokens: BadgeDesignTokens.Typographies =
    BadgeCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Banner typography comes from the Market TypographiesImpl.
   */
  override val bannerTokens: BannerDesignTokens.Typographies =
    BannerMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val buttonTokens: ButtonDesignTokens.Typographies =
    ButtonMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val calculatorTokens: CalculatorDesignTokens.Typographies =
    CalculatorMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val carouselTokens: CarouselDesignTokens.Typographies =
    CarouselCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val checkboxTokens: CheckboxDesignTokens.Typographies =
    CheckboxCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Typographies =
    ChoiceButtonCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Choice icon button typography keeps interface defaults.
   */
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Typographies = object : ChoiceIconButtonDesignTokens.Typographies {}
  override val coachmarkTokens: CoachmarkDesignTokens.Typographies =
    CoachmarkCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val colorPickerTokens: ColorPickerDesignTokens.Typographies = object : ColorPickerDesignTokens.Typographies {}
  override val contentCardTokens: ContentCardDesignTokens.Typographies =
    ContentCardCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val contentExpanderTokens: ContentExpanderDesignTokens.Typographies = object : ContentExpanderDesignTokens.Typographies {}
  /**
   * Date picker typography comes from Market.
   */
  override val datePickerTokens: DatePickerDesignTokens.Typographies =
    DatePickerMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val dividerTokens: DividerDesignTokens.Typographies =
    DividerCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Typographies =
    DropdownButtonCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val elevatorTokens: ElevatorDesignTokens.Typographies =
    ElevatorMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val fieldTokens: FieldDesignTokens.Typographies =
    FieldMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val fileUploadTokens: FileUploadDesignTokens.Typographies =
    FileUploadCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val filterButtonTokens: FilterButtonDesignTokens.Typographies =
    FilterButtonCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val headerTokens: HeaderDesignTokens.Typographies =
    HeaderMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Icon button typography has no implementation, so it does not scale with the ramp.
   */
  override val iconButtonTokens: IconButtonDesignTokens.Typographies = object : IconButtonDesignTokens.Typographies {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Typographies =
    InlineSectionHeaderCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val inlineStatusTokens: InlineStatusDesignTokens.Typographies = object : InlineStatusDesignTokens.Typographies {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Typographies =
    KeyboardBarCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val modalBladeTokens: ModalBladeDesignTokens.Typographies =
    ModalBladeCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Modal dialog typography comes from Market, unlike the theme-sourced modal blade, partial,
   * popover and sheet.
   */
  override val modalDialogTokens: ModalDialogDesignTokens.Typographies =
    ModalDialogMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Modal full typography stays at interface defaults.
   */
  override val modalFullTokens: ModalFullDesignTokens.Typographies = object : ModalFullDesignTokens.Typographies {}
  override val modalPartialTokens: ModalPartialDesignTokens.Typographies =
    ModalPartialCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val modalPopoverTokens: ModalPopoverDesignTokens.Typographies =
    ModalPopoverCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val modalSheetTokens: ModalSheetDesignTokens.Typographies =
    ModalSheetCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Numpad typography is not driven by the ramp.
   */
  override val numpadTokens: NumpadDesignTokens.Typographies = object : NumpadDesignTokens.Typographies {}
  override val pagingTabsTokens: PagingTabsDesignTokens.Typographies =
    PagingTabsCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val pillTokens: PillDesignTokens.Typographies =
    PillCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Progress meter, quantity input field and rich text typography, here and on the next two
   * properties, are interface defaults.
   */
  override val progressMeterTokens: ProgressMeterDesignTokens.Typographies = object : ProgressMeterDesignTokens.Typographies {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Typographies = object : QuantityInputFieldDesignTokens.Typographies {}
  override val richTextTokens: RichTextDesignTokens.Typographies = object : RichTextDesignTokens.Typographies {}
  /**
   * Row typography comes from Market, as do search and toast below.
   */
  override val rowTokens: RowDesignTokens.Typographies =
    RowMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val searchTokens: SearchDesignTokens.Typographies =
    SearchMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val segmentedControlTokens: SegmentedControlDesignTokens.Typographies =
    SegmentedControlCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val stepperTokens: StepperDesignTokens.Typographies =
    StepperCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Swipe action typography uses interface defaults.
   */
  override val swipeActionTokens: SwipeActionDesignTokens.Typographies = object : SwipeActionDesignTokens.Typographies {}
  override val tabbarTokens: TabbarDesignTokens.Typographies =
    TabbarCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Text link and text link group typography, here and on the next property, are empty objects.
   */
  override val textLinkTokens: TextLinkDesignTokens.Typographies = object : TextLinkDesignTokens.Typographies {}
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Typographies = object : TextLinkGroupDesignTokens.Typographies {}
  override val toastTokens: ToastDesignTokens.Typographies =
    ToastMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val tooltipTokens: TooltipDesignTokens.Typographies =
    TooltipCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Typographies =
    VerticalTrackerCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Toggle typography comes from the Monochrome implementation, which keeps toggle on one source
   * across all four groups.
   */
  override val toggleTokens: ToggleDesignTokens.Typographies =
    ToggleMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val emptyStateTokens: EmptyStateDesignTokens.Typographies =
    EmptyStateCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Typographies =
    StickySectionHeaderCheckoutFlowLargeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Menu typography comes from the BuyerFacing implementation and receives the shared ramp like
   * every other non-empty entry.
   */
  override val menuTokens: MenuDesignTokens.Typographies =
    MenuBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
}
