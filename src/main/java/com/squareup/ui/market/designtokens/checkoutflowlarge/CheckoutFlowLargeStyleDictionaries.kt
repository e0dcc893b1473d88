/*
 * Builds one theme's design tokens into the four MarketStyleDictionary groups. For each component
 * slot it picks a token source and reads the matching group from it. Colours and animations are
 * built once, as top-level values; the colour class chooses light or dark sets from its ColorMode.
 * Dimensions and typographies are built for each MarketSystemTraits: they first derive a size ramp
 * (and, for dimensions, two size classes) and pass those same values to every component's nested
 * implementation. Each class relies on Kotlin initializing properties top to bottom, so the
 * derived flag and values sit above the slots that read them.
 */
package com.squareup.ui.market.designtokens.checkoutflowlarge

import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.core.MarketSystemTraits
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.components.AccessoryCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.AccessoryDesignTokens
import com.squareup.ui.market.designtokens.market.components.AccordionCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.AccordionDesignTokens
import com.squareup.ui.market.designtokens.market.components.ActionCardDesignTokens
import com.squareup.ui.market.designtokens.market.components.ActionCardMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ActivityIndicatorDesignTokens
import com.squareup.ui.market.designtokens.market.components.AvatarButtonCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.AvatarButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.AvatarCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.AvatarDesignTokens
import com.squareup.ui.market.designtokens.market.components.BadgeCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.BadgeDesignTokens
import com.squareup.ui.market.designtokens.market.components.BannerCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.BannerDesignTokens
import com.squareup.ui.market.designtokens.market.components.ButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.ButtonMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CalculatorDesignTokens
import com.squareup.ui.market.designtokens.market.components.CalculatorMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CarouselCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CarouselDesignTokens
import com.squareup.ui.market.designtokens.market.components.CheckboxCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CheckboxDesignTokens
import com.squareup.ui.market.designtokens.market.components.ChoiceButtonCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ChoiceButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.ChoiceIconButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoachmarkDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoachmarkMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ColorPickerDesignTokens
import com.squareup.ui.market.designtokens.market.components.ContentCardCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ContentCardDesignTokens
import com.squareup.ui.market.designtokens.market.components.ContentExpanderDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoreDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoreMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.DatePickerCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.DatePickerDesignTokens
import com.squareup.ui.market.designtokens.market.components.DividerCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.DividerDesignTokens
import com.squareup.ui.market.designtokens.market.components.DropdownButtonCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.DropdownButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.ElevatorCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ElevatorDesignTokens
import com.squareup.ui.market.designtokens.market.components.EmptyStateBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.EmptyStateDesignTokens
import com.squareup.ui.market.designtokens.market.components.FieldDesignTokens
import com.squareup.ui.market.designtokens.market.components.FieldMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.FileUploadDesignTokens
import com.squareup.ui.market.designtokens.market.components.FileUploadMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.FilterButtonCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.FilterButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.HeaderCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.HeaderDesignTokens
import com.squareup.ui.market.designtokens.market.components.IconButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.InlineSectionHeaderCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.InlineSectionHeaderDesignTokens
import com.squareup.ui.market.designtokens.market.components.InlineStatusDesignTokens
import com.squareup.ui.market.designtokens.market.components.KeyboardBarCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.KeyboardBarDesignTokens
import com.squareup.ui.market.designtokens.market.components.MenuBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.MenuDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalBladeDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalBladeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalDialogCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalDialogDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalFullDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalPartialCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalPartialDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalPopoverCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalPopoverDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalSheetCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalSheetDesignTokens
import com.squareup.ui.market.designtokens.market.components.NumpadDesignTokens
import com.squareup.ui.market.designtokens.market.components.PagingTabsCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.PagingTabsDesignTokens
import com.squareup.ui.market.designtokens.market.components.PillDesignTokens
import com.squareup.ui.market.designtokens.market.components.PillMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ProgressMeterDesignTokens
import com.squareup.ui.market.designtokens.market.components.QuantityInputFieldDesignTokens
import com.squareup.ui.market.designtokens.market.components.RichTextDesignTokens
import com.squareup.ui.market.designtokens.market.components.RowDesignTokens
import com.squareup.ui.market.designtokens.market.components.RowMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.SearchCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.SearchDesignTokens
import com.squareup.ui.market.designtokens.market.components.SegmentedControlCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.SegmentedControlDesignTokens
import com.squareup.ui.market.designtokens.market.components.StepperCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.StepperDesignTokens
import com.squareup.ui.market.designtokens.market.components.StickySectionHeaderCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.StickySectionHeaderDesignTokens
import com.squareup.ui.market.designtokens.market.components.SwipeActionDesignTokens
import com.squareup.ui.market.designtokens.market.components.TabbarCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.TabbarDesignTokens
import com.squareup.ui.market.designtokens.market.components.TextLinkDesignTokens
import com.squareup.ui.market.designtokens.market.components.TextLinkGroupDesignTokens
import com.squareup.ui.market.designtokens.market.components.ToastCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ToastDesignTokens
import com.squareup.ui.market.designtokens.market.components.ToggleCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ToggleDesignTokens
import com.squareup.ui.market.designtokens.market.components.TooltipCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.TooltipDesignTokens
import com.squareup.ui.market.designtokens.market.components.VerticalTrackerCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.VerticalTrackerDesignTokens
import com.squareup.ui.market.designtokens.market.horizontalSizeClassOf
import com.squareup.ui.market.designtokens.market.verticalSizeClassOf

/*
 * The Checkout Flow Large theme's style dictionary: each component's Checkout Flow Large tokens, assembled into the
 * four groups a MarketStylesheet reads. The core tokens are the Market ones.
 * Components without Checkout Flow Large tokens of their own use another theme's (the Market ones where
 * there are), and those with no tokens at all use their tokens' defaults.
 */

/** The Checkout Flow Large colors in light mode. */
val lightCheckoutFlowLargeStyleDictionaryColors: MarketStyleDictionary.Colors =
  CheckoutFlowLargeStyleDictionaryColors(ColorMode.LIGHT)

/** The Checkout Flow Large colors in dark mode. */
val darkCheckoutFlowLargeStyleDictionaryColors: MarketStyleDictionary.Colors =
  CheckoutFlowLargeStyleDictionaryColors(ColorMode.DARK)

/** The Checkout Flow Large animations. */
val checkoutFlowLargeStyleDictionaryAnimations: MarketStyleDictionary.Animations =
  CheckoutFlowLargeStyleDictionaryAnimations()

/**
 * Every slot is resolved at construction, not on access. Each of the 44 non-empty slots creates
 * its own token source instance and keeps only that instance's light or dark member. The 14 empty
 * slots create no source at all. Slots read nothing but dark, so their order among themselves can
 * change freely.
 */
private class CheckoutFlowLargeStyleDictionaryColors(colorMode: ColorMode) : MarketStyleDictionary.Colors {
  // Any mode other than ColorMode.DARK, LIGHT included, leaves this false and so yields light
  // colours in every slot. It must stay declared above all slots. If a slot were moved above it,
  // that slot would read the field before assignment, see false and get light colours even in dark
  // mode.
  private val dark = colorMode == ColorMode.DARK

  // Example: for ColorMode.DARK, dark is true, so the run block on a fresh
  // CoreMarketDesignTokensImpl returns its darkColors. For LIGHT it returns lightColors. Only that
  // result is stored; the instance itself is not held by this class.
  override val coreTokens: CoreDesignTokens.Colors =
    CoreMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Each component here uses the same token source as its counterpart in the animation, dimension
  // and typography groups below; all four groups match slot for slot. Changing one slot's source
  // therefore belongs in all four places, or a component would mix themes across groups.
  override val accessoryTokens: AccessoryDesignTokens.Colors =
    AccessoryCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val accordionTokens: AccordionDesignTokens.Colors =
    AccordionCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Action cards reach the Market source through the same light/dark pick as their neighbours.
  // Only the class name differs, so switching a slot's source is a one-name edit per group.
  override val actionCardTokens: ActionCardDesignTokens.Colors =
    ActionCardMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // An empty anonymous object compiles only when the interface leaves no abstract members, so
  // every colour here comes from ActivityIndicatorDesignTokens.Colors' own bodies. This slot also
  // ignores dark: light and dark dictionaries return the same values for it.
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Colors = object : ActivityIndicatorDesignTokens.Colors {}
  override val avatarTokens: AvatarDesignTokens.Colors =
    AvatarCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val avatarButtonTokens: AvatarButtonDesignTokens.Colors =
    AvatarButtonCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val badgeTokens: BadgeDesignTokens.Colors =
    BadgeCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Banners, like badges and avatars above, take the Checkout Flow Large source. The run block is
  // identical in shape for all 44 sourced slots, so the light/dark rule cannot drift between
  // components.
  override val bannerTokens: BannerDesignTokens.Colors =
    BannerCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Buttons take the Market source here and in the other three groups. A different button source
  // would have to be wired into all four to stay consistent.
  override val buttonTokens: ButtonDesignTokens.Colors =
    ButtonMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The calculator has a Market source, while the numpad slot further down is left empty. The two
  // keypad-like components therefore get colours from different places.
  override val calculatorTokens: CalculatorDesignTokens.Colors =
    CalculatorMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val carouselTokens: CarouselDesignTokens.Colors =
    CarouselCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Checkbox colours come from the Checkout Flow Large source. The toggle slot near the end does
  // the same, so the two selection controls share a theme.
  override val checkboxTokens: CheckboxDesignTokens.Colors =
    CheckboxCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Colors =
    ChoiceButtonCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The choice button slot just above has its own Checkout Flow Large source, but the icon variant
  // is left to its interface's defaults. Its colours do not change between light and dark here.
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Colors = object : ChoiceIconButtonDesignTokens.Colors {}
  // Coachmarks take the Market source, whereas tooltips further down take the Checkout Flow Large
  // one. The two overlay hints can therefore differ in colour.
  override val coachmarkTokens: CoachmarkDesignTokens.Colors =
    CoachmarkMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Empty, like the activity indicator slot: the colour picker gets the same colours in both
  // modes, straight from the interface.
  override val colorPickerTokens: ColorPickerDesignTokens.Colors = object : ColorPickerDesignTokens.Colors {}
  override val contentCardTokens: ContentCardDesignTokens.Colors =
    ContentCardCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The content expander has no source, while the content card just above has a Checkout Flow
  // Large one.
  override val contentExpanderTokens: ContentExpanderDesignTokens.Colors = object : ContentExpanderDesignTokens.Colors {}
  override val datePickerTokens: DatePickerDesignTokens.Colors =
    DatePickerCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val dividerTokens: DividerDesignTokens.Colors =
    DividerCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Colors =
    DropdownButtonCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val elevatorTokens: ElevatorDesignTokens.Colors =
    ElevatorCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Fields use the Market source. The search slot below uses Checkout Flow Large, and the quantity
  // input field slot is empty, so three text-entry components draw colours from three places.
  override val fieldTokens: FieldDesignTokens.Colors =
    FieldMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // File upload colours come from Market, chosen by the same dark flag as every other sourced
  // slot.
  override val fileUploadTokens: FileUploadDesignTokens.Colors =
    FileUploadMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val filterButtonTokens: FilterButtonDesignTokens.Colors =
    FilterButtonCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val headerTokens: HeaderDesignTokens.Colors =
    HeaderCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Empty slot: icon buttons get interface defaults, unaffected by ColorMode. The avatar button
  // slot above, by contrast, has a Checkout Flow Large source.
  override val iconButtonTokens: IconButtonDesignTokens.Colors = object : IconButtonDesignTokens.Colors {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Colors =
    InlineSectionHeaderCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Inline status colours are the interface's defaults, identical for light and dark.
  override val inlineStatusTokens: InlineStatusDesignTokens.Colors = object : InlineStatusDesignTokens.Colors {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Colors =
    KeyboardBarCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Modal blades take their colours from the Monochrome source, the only slot in this file that
  // does. The same choice recurs in all four groups.
  override val modalBladeTokens: ModalBladeDesignTokens.Colors =
    ModalBladeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val modalDialogTokens: ModalDialogDesignTokens.Colors =
    ModalDialogCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The full-screen modal is the one modal slot left empty. The dialog, partial, popover and sheet
  // slots around it all have Checkout Flow Large sources.
  override val modalFullTokens: ModalFullDesignTokens.Colors = object : ModalFullDesignTokens.Colors {}
  override val modalPartialTokens: ModalPartialDesignTokens.Colors =
    ModalPartialCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val modalPopoverTokens: ModalPopoverDesignTokens.Colors =
    ModalPopoverCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val modalSheetTokens: ModalSheetDesignTokens.Colors =
    ModalSheetCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Numpad colours fall back to interface defaults, in both modes.
  override val numpadTokens: NumpadDesignTokens.Colors = object : NumpadDesignTokens.Colors {}
  override val pagingTabsTokens: PagingTabsDesignTokens.Colors =
    PagingTabsCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Pills take the Market source, unlike badges above, which take Checkout Flow Large.
  override val pillTokens: PillDesignTokens.Colors =
    PillMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The progress meter, quantity input field and rich text slots are consecutive empty objects.
  // None of them reads dark.
  override val progressMeterTokens: ProgressMeterDesignTokens.Colors = object : ProgressMeterDesignTokens.Colors {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Colors = object : QuantityInputFieldDesignTokens.Colors {}
  override val richTextTokens: RichTextDesignTokens.Colors = object : RichTextDesignTokens.Colors {}
  // Rows use Market, while the inline and sticky section header slots use Checkout Flow Large, so
  // rows and their section headers may come from different themes.
  override val rowTokens: RowDesignTokens.Colors =
    RowMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val searchTokens: SearchDesignTokens.Colors =
    SearchCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val segmentedControlTokens: SegmentedControlDesignTokens.Colors =
    SegmentedControlCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val stepperTokens: StepperDesignTokens.Colors =
    StepperCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Swipe actions have no source, so they keep default colours in both modes.
  override val swipeActionTokens: SwipeActionDesignTokens.Colors = object : SwipeActionDesignTokens.Colors {}
  override val tabbarTokens: TabbarDesignTokens.Colors =
    TabbarCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The text link and text link group slots are both empty. Neither depends on ColorMode.
  override val textLinkTokens: TextLinkDesignTokens.Colors = object : TextLinkDesignTokens.Colors {}
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Colors = object : TextLinkGroupDesignTokens.Colors {}
  override val toastTokens: ToastDesignTokens.Colors =
    ToastCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val tooltipTokens: TooltipDesignTokens.Colors =
    TooltipCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The vertical tracker, like the stepper above it, has a Checkout Flow Large source.
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Colors =
    VerticalTrackerCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val toggleTokens: ToggleDesignTokens.Colors =
    ToggleCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Empty state and menu are the only two slots that read a BuyerFacing source. Each picks light
  // or dark from it the same way as the other slots.
  override val emptyStateTokens: EmptyStateDesignTokens.Colors =
    EmptyStateBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Colors =
    StickySectionHeaderCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The final slot. The tail order (vertical tracker, toggle, empty state, sticky section header,
  // menu) is not alphabetical but is repeated in all four groups, which keeps them easy to compare
  // line by line.
  override val menuTokens: MenuDesignTokens.Colors =
    MenuBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
}

/**
 * Takes no mode or traits input, so there is one animation set whatever the colour scheme or
 * screen. Each sourced slot reads the animations member of a fresh source instance. Together with
 * the light and dark colour values, each of the 44 source classes is therefore instantiated three
 * times when the top-level values are built: 132 constructions in all.
 */
private class CheckoutFlowLargeStyleDictionaryAnimations : MarketStyleDictionary.Animations {
  /**
   * Core animations come from the Market source, as core colours, dimensions and typographies do.
   */
  override val coreTokens: CoreDesignTokens.Animations = CoreMarketDesignTokensImpl().animations
  /**
   * The animation slots mirror the colour slots one for one. Only the member read changes, from
   * the light or dark colours to animations.
   */
  override val accessoryTokens: AccessoryDesignTokens.Animations =
    AccessoryCheckoutFlowLargeDesignTokensImpl().animations
  override val accordionTokens: AccordionDesignTokens.Animations =
    AccordionCheckoutFlowLargeDesignTokensImpl().animations
  /**
   * Action card animations come from Market, matching its colour slot.
   */
  override val actionCardTokens: ActionCardDesignTokens.Animations =
    ActionCardMarketDesignTokensImpl().animations
  /**
   * An empty object works here only because ActivityIndicatorDesignTokens.Animations has no
   * abstract members. The same holds for every empty slot in this group.
   */
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Animations = object : ActivityIndicatorDesignTokens.Animations {}
  override val avatarTokens: AvatarDesignTokens.Animations =
    AvatarCheckoutFlowLargeDesignTokensImpl().animations
  override val avatarButtonTokens: AvatarButtonDesignTokens.Animations =
    AvatarButtonCheckoutFlowLargeDesignTokensImpl().animations
  override val badgeTokens: BadgeDesignTokens.Animations =
    BadgeCheckoutFlowLargeDesignTokensImpl().animations
  override val bannerTokens: BannerDesignTokens.Animations =
    BannerCheckoutFlowLargeDesignTokensImpl().animations
  /**
   * Button animations come from Market, as their colours do.
   */
  override val buttonTokens: ButtonDesignTokens.Animations =
    ButtonMarketDesignTokensImpl().animations
  override val calculatorTokens: CalculatorDesignTokens.Animations =
    CalculatorMarketDesignTokensImpl().animations
  override val carouselTokens: CarouselDesignTokens.Animations =
    CarouselCheckoutFlowLargeDesignTokensImpl().animations
  override val checkboxTokens: CheckboxDesignTokens.Animations =
    CheckboxCheckoutFlowLargeDesignTokensImpl().animations
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Animations =
    ChoiceButtonCheckoutFlowLargeDesignTokensImpl().animations
  /**
   * The choice icon button gets only interface defaults for animation, as it does for colour.
   */
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Animations = object : ChoiceIconButtonDesignTokens.Animations {}
  override val coachmarkTokens: CoachmarkDesignTokens.Animations =
    CoachmarkMarketDesignTokensImpl().animations
  override val colorPickerTokens: ColorPickerDesignTokens.Animations = object : ColorPickerDesignTokens.Animations {}
  override val contentCardTokens: ContentCardDesignTokens.Animations =
    ContentCardCheckoutFlowLargeDesignTokensImpl().animations
  override val contentExpanderTokens: ContentExpanderDesignTokens.Animations = object : ContentExpanderDesignTokens.Animations {}
  override val datePickerTokens: DatePickerDesignTokens.Animations =
    DatePickerCheckoutFlowLargeDesignTokensImpl().animations
  override val dividerTokens: DividerDesignTokens.Animations =
    DividerCheckoutFlowLargeDesignTokensImpl().animations
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Animations =
    DropdownButtonCheckoutFlowLargeDesignTokensImpl().animations
  override val elevatorTokens: ElevatorDesignTokens.Animations =
    ElevatorCheckoutFlowLargeDesignTokensImpl().animations
  /**
   * Field animations come from Market, consistent with the field's other three groups.
   */
  override val fieldTokens: FieldDesignTokens.Animations =
    FieldMarketDesignTokensImpl().animations
  override val fileUploadTokens: FileUploadDesignTokens.Animations =
    FileUploadMarketDesignTokensImpl().animations
  override val filterButtonTokens: FilterButtonDesignTokens.Animations =
    FilterButtonCheckoutFlowLargeDesignTokensImpl().animations
  override val headerTokens: HeaderDesignTokens.Animations =
    HeaderCheckoutFlowLargeDesignTokensImpl().animations
  /**
   * Icon button animations are left to defaults.
   */
  override val iconButtonTokens: IconButtonDesignTokens.Animations = object : IconButtonDesignTokens.Animations {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Animations =
    InlineSectionHeaderCheckoutFlowLargeDesignTokensImpl().animations
  override val inlineStatusTokens: InlineStatusDesignTokens.Animations = object : InlineStatusDesignTokens.Animations {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Animations =
    KeyboardBarCheckoutFlowLargeDesignTokensImpl().animations
  /**
   * Monochrome again, the only slot in this group that uses that source.
   */
  override val modalBladeTokens: ModalBladeDesignTokens.Animations =
    ModalBladeMonochromeDesignTokensImpl().animations
  override val modalDialogTokens: ModalDialogDesignTokens.Animations =
    ModalDialogCheckoutFlowLargeDesignTokensImpl().animations
  /**
   * The full-screen modal has no animation source, unlike the other modal slots.
   */
  override val modalFullTokens: ModalFullDesignTokens.Animations = object : ModalFullDesignTokens.Animations {}
  override val modalPartialTokens: ModalPartialDesignTokens.Animations =
    ModalPartialCheckoutFlowLargeDesignTokensImpl().animations
  override val modalPopoverTokens: ModalPopoverDesignTokens.Animations =
    ModalPopoverCheckoutFlowLargeDesignTokensImpl().animations
  override val modalSheetTokens: ModalSheetDesignTokens.Animations =
    ModalSheetCheckoutFlowLargeDesignTokensImpl().animations
  /**
   * Numpad animations are interface defaults.
   */
  override val numpadTokens: NumpadDesignTokens.Animations = object : NumpadDesignTokens.Animations {}
  override val pagingTabsTokens: PagingTabsDesignTokens.Animations =
    PagingTabsCheckoutFlowLargeDesignTokensImpl().animations
  override val pillTokens: PillDesignTokens.Animations =
    PillMarketDesignTokensImpl().animations
  /**
   * The progress meter, quantity input field and rich text slots have no animation sources.
   */
  override val progressMeterTokens: ProgressMeterDesignTokens.Animations = object : ProgressMeterDesignTokens.Animations {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Animations = object : QuantityInputFieldDesignTokens.Animations {}
  override val richTextTokens: RichTextDesignTokens.Animations = object : RichTextDesignTokens.Animations {}
  /**
   * Row animations come from Market.
   */
  override val rowTokens: RowDesignTokens.Animations =
    RowMarketDesignTokensImpl().animations
  override val searchTokens: SearchDesignTokens.Animations =
    SearchCheckoutFlowLargeDesignTokensImpl().animations
  override val segmentedControlTokens: SegmentedControlDesignTokens.Animations =
    SegmentedControlCheckoutFlowLargeDesignTokensImpl().animations
  override val stepperTokens: StepperDesignTokens.Animations =
    StepperCheckoutFlowLargeDesignTokensImpl().animations
  /**
   * Swipe action animations are defaults, with no source class created.
   */
  override val swipeActionTokens: SwipeActionDesignTokens.Animations = object : SwipeActionDesignTokens.Animations {}
  override val tabbarTokens: TabbarDesignTokens.Animations =
    TabbarCheckoutFlowLargeDesignTokensImpl().animations
  /**
   * Text link and text link group take default animations.
   */
  override val textLinkTokens: TextLinkDesignTokens.Animations = object : TextLinkDesignTokens.Animations {}
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Animations = object : TextLinkGroupDesignTokens.Animations {}
  override val toastTokens: ToastDesignTokens.Animations =
    ToastCheckoutFlowLargeDesignTokensImpl().animations
  override val tooltipTokens: TooltipDesignTokens.Animations =
    TooltipCheckoutFlowLargeDesignTokensImpl().animations
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Animations =
    VerticalTrackerCheckoutFlowLargeDesignTokensImpl().animations
  override val toggleTokens: ToggleDesignTokens.Animations =
    ToggleCheckoutFlowLargeDesignTokensImpl().animations
  /**
   * Empty state animations come from the BuyerFacing source, as its colours do.
   */
  override val emptyStateTokens: EmptyStateDesignTokens.Animations =
    EmptyStateBuyerFacingDesignTokensImpl().animations
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Animations =
    StickySectionHeaderCheckoutFlowLargeDesignTokensImpl().animations
  /**
   * Menu animations come from BuyerFacing too, closing the group with the same slot order as the
   * colour group.
   */
  override val menuTokens: MenuDesignTokens.Animations =
    MenuBuyerFacingDesignTokensImpl().animations
}

/**
 * The Checkout Flow Large dimensions for the given traits: the size ramp follows the font scale, the
 * size classes the viewport.
 */
class AdaptiveCheckoutFlowLargeStyleDictionaryDimensions(
  traits: MarketSystemTraits
) : MarketStyleDictionary.Dimensions {
  /**
   * Taken directly from traits, not recomputed. Every sourced slot below receives this same
   * reference, so all components in one instance scale by one ramp.
   */
  override val sizeRamp: SizeRamp = traits.sizeRamp
  /**
   * Computed once and shared. Two traits with the same sizeRamp but different viewports produce
   * dimension instances that differ only through these size classes. Their typography instances,
   * built from the same two traits, get identical arguments.
   */
  override val horizontalSizeClass: MarketHorizontalSizeClass = horizontalSizeClassOf(traits)
  /**
   * These three values must stay above coreTokens. A slot declared above them would read them
   * before assignment and pass null on to its nested implementation. Being vals, they are fixed at
   * construction, so new traits call for a new instance.
   */
  override val verticalSizeClass: MarketVerticalSizeClass = verticalSizeClassOf(traits)

  /**
   * Each DimensionsImpl is created through its enclosing class name, not an instance, so no outer
   * source object is built here, unlike the colour group. Arguments always come in the order ramp,
   * horizontal class, vertical class.
   */
  override val coreTokens: CoreDesignTokens.Dimensions =
    CoreMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Every component slot gets the same three arguments as the core tokens. Core and component
   * dimensions cannot disagree about size class within one instance.
   */
  override val accessoryTokens: AccessoryDesignTokens.Dimensions =
    AccessoryCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val accordionTokens: AccordionDesignTokens.Dimensions =
    AccordionCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Action card dimensions come from Market's nested implementation, built from the same traits.
   */
  override val actionCardTokens: ActionCardDesignTokens.Dimensions =
    ActionCardMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * This empty object ignores traits entirely. Activity indicator dimensions here follow neither
   * font scale nor viewport and come only from interface defaults.
   */
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Dimensions = object : ActivityIndicatorDesignTokens.Dimensions {}
  override val avatarTokens: AvatarDesignTokens.Dimensions =
    AvatarCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val avatarButtonTokens: AvatarButtonDesignTokens.Dimensions =
    AvatarButtonCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val badgeTokens: BadgeDesignTokens.Dimensions =
    BadgeCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val bannerTokens: BannerDesignTokens.Dimensions =
    BannerCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Button dimensions come from Market, consistent with the colour and animation groups.
   */
  override val buttonTokens: ButtonDesignTokens.Dimensions =
    ButtonMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val calculatorTokens: CalculatorDesignTokens.Dimensions =
    CalculatorMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val carouselTokens: CarouselDesignTokens.Dimensions =
    CarouselCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val checkboxTokens: CheckboxDesignTokens.Dimensions =
    CheckboxCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Dimensions =
    ChoiceButtonCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Choice icon button dimensions are defaults that do not adapt to traits.
   */
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Dimensions = object : ChoiceIconButtonDesignTokens.Dimensions {}
  override val coachmarkTokens: CoachmarkDesignTokens.Dimensions =
    CoachmarkMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Colour picker dimensions are defaults; the derived values are not used for this slot.
   */
  override val colorPickerTokens: ColorPickerDesignTokens.Dimensions = object : ColorPickerDesignTokens.Dimensions {}
  override val contentCardTokens: ContentCardDesignTokens.Dimensions =
    ContentCardCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val contentExpanderTokens: ContentExpanderDesignTokens.Dimensions = object : ContentExpanderDesignTokens.Dimensions {}
  override val datePickerTokens: DatePickerDesignTokens.Dimensions =
    DatePickerCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val dividerTokens: DividerDesignTokens.Dimensions =
    DividerCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Dimensions =
    DropdownButtonCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val elevatorTokens: ElevatorDesignTokens.Dimensions =
    ElevatorCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Field dimensions come from Market and take the shared ramp and size classes.
   */
  override val fieldTokens: FieldDesignTokens.Dimensions =
    FieldMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val fileUploadTokens: FileUploadDesignTokens.Dimensions =
    FileUploadMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val filterButtonTokens: FilterButtonDesignTokens.Dimensions =
    FilterButtonCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val headerTokens: HeaderDesignTokens.Dimensions =
    HeaderCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Icon button dimensions do not scale, since no implementation receives the traits.
   */
  override val iconButtonTokens: IconButtonDesignTokens.Dimensions = object : IconButtonDesignTokens.Dimensions {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Dimensions =
    InlineSectionHeaderCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val inlineStatusTokens: InlineStatusDesignTokens.Dimensions = object : InlineStatusDesignTokens.Dimensions {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Dimensions =
    KeyboardBarCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Monochrome blade dimensions take the same three values as every other sourced slot.
   */
  override val modalBladeTokens: ModalBladeDesignTokens.Dimensions =
    ModalBladeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val modalDialogTokens: ModalDialogDesignTokens.Dimensions =
    ModalDialogCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * The full-screen modal stays on defaults. Its dimensions cannot react to size class, although
   * the sibling modal slots can.
   */
  override val modalFullTokens: ModalFullDesignTokens.Dimensions = object : ModalFullDesignTokens.Dimensions {}
  override val modalPartialTokens: ModalPartialDesignTokens.Dimensions =
    ModalPartialCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val modalPopoverTokens: ModalPopoverDesignTokens.Dimensions =
    ModalPopoverCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val modalSheetTokens: ModalSheetDesignTokens.Dimensions =
    ModalSheetCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Numpad dimensions are defaults, even though the calculator's do adapt to traits.
   */
  override val numpadTokens: NumpadDesignTokens.Dimensions = object : NumpadDesignTokens.Dimensions {}
  override val pagingTabsTokens: PagingTabsDesignTokens.Dimensions =
    PagingTabsCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Pill dimensions come from Market, built with the shared ramp and classes.
   */
  override val pillTokens: PillDesignTokens.Dimensions =
    PillMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * The progress meter, quantity input field and rich text slots ignore the derived values.
   */
  override val progressMeterTokens: ProgressMeterDesignTokens.Dimensions = object : ProgressMeterDesignTokens.Dimensions {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Dimensions = object : QuantityInputFieldDesignTokens.Dimensions {}
  override val richTextTokens: RichTextDesignTokens.Dimensions = object : RichTextDesignTokens.Dimensions {}
  override val rowTokens: RowDesignTokens.Dimensions =
    RowMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val searchTokens: SearchDesignTokens.Dimensions =
    SearchCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val segmentedControlTokens: SegmentedControlDesignTokens.Dimensions =
    SegmentedControlCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val stepperTokens: StepperDesignTokens.Dimensions =
    StepperCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Swipe action dimensions do not adapt to traits.
   */
  override val swipeActionTokens: SwipeActionDesignTokens.Dimensions = object : SwipeActionDesignTokens.Dimensions {}
  override val tabbarTokens: TabbarDesignTokens.Dimensions =
    TabbarCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val textLinkTokens: TextLinkDesignTokens.Dimensions = object : TextLinkDesignTokens.Dimensions {}
  /**
   * Text link group dimensions are defaults, as are text link dimensions on the line above.
   */
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Dimensions = object : TextLinkGroupDesignTokens.Dimensions {}
  override val toastTokens: ToastDesignTokens.Dimensions =
    ToastCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val tooltipTokens: TooltipDesignTokens.Dimensions =
    TooltipCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Dimensions =
    VerticalTrackerCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val toggleTokens: ToggleDesignTokens.Dimensions =
    ToggleCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Empty state dimensions come from BuyerFacing, using the same three values.
   */
  override val emptyStateTokens: EmptyStateDesignTokens.Dimensions =
    EmptyStateBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Dimensions =
    StickySectionHeaderCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Menu dimensions come from BuyerFacing. This instance holds 44 nested implementations in all,
   * each built once here.
   */
  override val menuTokens: MenuDesignTokens.Dimensions =
    MenuBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
}

/** The Checkout Flow Large typographies for the given traits: sizes follow the font scale. */
class AdaptiveCheckoutFlowLargeStyleDictionaryTypographies(
  traits: MarketSystemTraits
) : MarketStyleDictionary.Typographies {
  /**
   * Only the ramp is derived here. No size classes are computed, so typography in this class
   * varies with font scale but not with viewport size. Like the dimension group's values, it must
   * stay above the slots that read it.
   */
  override val sizeRamp: SizeRamp = traits.sizeRamp

  /**
   * Every TypographiesImpl in this class takes just the ramp, again through the enclosing class
   * name, so no outer source instance is created.
   */
  override val coreTokens: CoreDesignTokens.Typographies =
    CoreMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * The component slots follow the same order and sources as the dimension group.
   */
  override val accessoryTokens: AccessoryDesignTokens.Typographies =
    AccessoryCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val accordionTokens: AccordionDesignTokens.Typographies =
    AccordionCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val actionCardTokens: ActionCardDesignTokens.Typographies =
    ActionCardMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Activity indicator typography is the interface default, unaffected by font scale here.
   */
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Typographies = object : ActivityIndicatorDesignTokens.Typographies {}
  override val avatarTokens: AvatarDesignTokens.Typographies =
    AvatarCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val avatarButtonTokens: AvatarButtonDesignTokens.Typographies =
    AvatarButtonCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val badgeTokens: BadgeDesignTokens.Typographies =
    BadgeCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val bannerTokens: BannerDesignTokens.Typographies =
    BannerCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Button typography comes from Market, completing the button's four Market groups.
   */
  override val buttonTokens: ButtonDesignTokens.Typographies =
    ButtonMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val calculatorTokens: CalculatorDesignTokens.Typographies =
    CalculatorMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val carouselTokens: CarouselDesignTokens.Typographies =
    CarouselCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val checkboxTokens: CheckboxDesignTokens.Typographies =
    CheckboxCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Typographies =
    ChoiceButtonCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Choice icon button typography is left to its defaults, as in every other group.
   */
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Typographies = object : ChoiceIconButtonDesignTokens.Typographies {}
  override val coachmarkTokens: CoachmarkDesignTokens.Typographies =
    CoachmarkMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val colorPickerTokens: ColorPickerDesignTokens.Typographies = object : ColorPickerDesignTokens.Typographies {}
  override val contentCardTokens: ContentCardDesignTokens.Typographies =
    ContentCardCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val contentExpanderTokens: ContentExpanderDesignTokens.Typographies = object : ContentExpanderDesignTokens.Typographies {}
  override val datePickerTokens: DatePickerDesignTokens.Typographies =
    DatePickerCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val dividerTokens: DividerDesignTokens.Typographies =
    DividerCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Typographies =
    DropdownButtonCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val elevatorTokens: ElevatorDesignTokens.Typographies =
    ElevatorCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Field typography comes from Market and scales with the shared ramp.
   */
  override val fieldTokens: FieldDesignTokens.Typographies =
    FieldMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val fileUploadTokens: FileUploadDesignTokens.Typographies =
    FileUploadMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val filterButtonTokens: FilterButtonDesignTokens.Typographies =
    FilterButtonCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val headerTokens: HeaderDesignTokens.Typographies =
    HeaderCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Icon button typography does not receive the ramp.
   */
  override val iconButtonTokens: IconButtonDesignTokens.Typographies = object : IconButtonDesignTokens.Typographies {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Typographies =
    InlineSectionHeaderCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val inlineStatusTokens: InlineStatusDesignTokens.Typographies = object : InlineStatusDesignTokens.Typographies {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Typographies =
    KeyboardBarCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Monochrome again, so all four modal blade groups share one source.
   */
  override val modalBladeTokens: ModalBladeDesignTokens.Typographies =
    ModalBladeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val modalDialogTokens: ModalDialogDesignTokens.Typographies =
    ModalDialogCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Full-screen modal typography uses defaults that ignore the ramp.
   */
  override val modalFullTokens: ModalFullDesignTokens.Typographies = object : ModalFullDesignTokens.Typographies {}
  override val modalPartialTokens: ModalPartialDesignTokens.Typographies =
    ModalPartialCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val modalPopoverTokens: ModalPopoverDesignTokens.Typographies =
    ModalPopoverCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val modalSheetTokens: ModalSheetDesignTokens.Typographies =
    ModalSheetCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Numpad typography falls back to defaults; the calculator's scales.
   */
  override val numpadTokens: NumpadDesignTokens.Typographies = object : NumpadDesignTokens.Typographies {}
  override val pagingTabsTokens: PagingTabsDesignTokens.Typographies =
    PagingTabsCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Pill typography comes from Market.
   */
  override val pillTokens: PillDesignTokens.Typographies =
    PillMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val progressMeterTokens: ProgressMeterDesignTokens.Typographies = object : ProgressMeterDesignTokens.Typographies {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Typographies = object : QuantityInputFieldDesignTokens.Typographies {}
  /**
   * Rich text typography receives no ramp, so this dictionary gives it no font-scale adjustment.
   */
  override val richTextTokens: RichTextDesignTokens.Typographies = object : RichTextDesignTokens.Typographies {}
  override val rowTokens: RowDesignTokens.Typographies =
    RowMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val searchTokens: SearchDesignTokens.Typographies =
    SearchCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val segmentedControlTokens: SegmentedControlDesignTokens.Typographies =
    SegmentedControlCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val stepperTokens: StepperDesignTokens.Typographies =
    StepperCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Swipe action typography stays at its defaults.
   */
  override val swipeActionTokens: SwipeActionDesignTokens.Typographies = object : SwipeActionDesignTokens.Typographies {}
  override val tabbarTokens: TabbarDesignTokens.Typographies =
    TabbarCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val textLinkTokens: TextLinkDesignTokens.Typographies = object : TextLinkDesignTokens.Typographies {}
  /**
   * The text link group, like the text link above, has no typography source.
   */
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Typographies = object : TextLinkGroupDesignTokens.Typographies {}
  override val toastTokens: ToastDesignTokens.Typographies =
    ToastCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val tooltipTokens: TooltipDesignTokens.Typographies =
    TooltipCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Typographies =
    VerticalTrackerCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val toggleTokens: ToggleDesignTokens.Typographies =
    ToggleCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Empty state typography comes from BuyerFacing and is built from the shared ramp.
   */
  override val emptyStateTokens: EmptyStateDesignTokens.Typographies =
    EmptyStateBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Typographies =
    StickySectionHeaderCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Menu typography comes from BuyerFacing. This closes the last group, whose 58 slots line up one
   * for one with the other three.
   */
  override val menuTokens: MenuDesignTokens.Typographies =
    MenuBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
}
