/*
 * Builds the Buyer Facing theme's token sources for the four groups of MarketStyleDictionary:
 * colors, animations, dimensions and typographies. Colors come as two fixed instances, light and
 * dark, and each of them picks every component's darkColors or lightColors once, from its
 * ColorMode. Animations come as one fixed instance. Dimensions and typographies are public classes
 * built from MarketSystemTraits, so new traits need new instances. In every group each component
 * property is filled once at construction, either with a freshly created token implementation or
 * with an empty anonymous object, and a component maps to the same implementation family in all
 * four groups.
 */
package com.squareup.ui.market.designtokens.buyerfacing

import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.core.MarketSystemTraits
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.components.AccessoryBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.AccessoryDesignTokens
import com.squareup.ui.market.designtokens.market.components.AccordionBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.AccordionDesignTokens
import com.squareup.ui.market.designtokens.market.components.ActionCardBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ActionCardDesignTokens
import com.squareup.ui.market.designtokens.market.components.ActivityIndicatorDesignTokens
import com.squareup.ui.market.designtokens.market.components.AvatarButtonBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.AvatarButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.AvatarBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.AvatarDesignTokens
import com.squareup.ui.market.designtokens.market.components.BadgeBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.BadgeDesignTokens
import com.squareup.ui.market.designtokens.market.components.BannerBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.BannerDesignTokens
import com.squareup.ui.market.designtokens.market.components.ButtonBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.CalculatorBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CalculatorDesignTokens
import com.squareup.ui.market.designtokens.market.components.CarouselBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CarouselDesignTokens
import com.squareup.ui.market.designtokens.market.components.CheckboxBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CheckboxDesignTokens
import com.squareup.ui.market.designtokens.market.components.ChoiceButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.ChoiceButtonMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ChoiceIconButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoachmarkBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CoachmarkDesignTokens
import com.squareup.ui.market.designtokens.market.components.ColorPickerDesignTokens
import com.squareup.ui.market.designtokens.market.components.ContentCardBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ContentCardDesignTokens
import com.squareup.ui.market.designtokens.market.components.ContentExpanderDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoreDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoreMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.DatePickerBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.DatePickerDesignTokens
import com.squareup.ui.market.designtokens.market.components.DividerBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.DividerDesignTokens
import com.squareup.ui.market.designtokens.market.components.DropdownButtonBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.DropdownButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.ElevatorBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ElevatorDesignTokens
import com.squareup.ui.market.designtokens.market.components.EmptyStateBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.EmptyStateDesignTokens
import com.squareup.ui.market.designtokens.market.components.FieldDesignTokens
import com.squareup.ui.market.designtokens.market.components.FieldMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.FileUploadBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.FileUploadDesignTokens
import com.squareup.ui.market.designtokens.market.components.FilterButtonBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.FilterButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.HeaderDesignTokens
import com.squareup.ui.market.designtokens.market.components.HeaderMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.IconButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.InlineSectionHeaderBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.InlineSectionHeaderDesignTokens
import com.squareup.ui.market.designtokens.market.components.InlineStatusDesignTokens
import com.squareup.ui.market.designtokens.market.components.KeyboardBarBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.KeyboardBarDesignTokens
import com.squareup.ui.market.designtokens.market.components.MenuBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.MenuDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalBladeBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalBladeDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalDialogBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalDialogDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalFullDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalPartialDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalPartialMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalPopoverDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalPopoverMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalSheetBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalSheetDesignTokens
import com.squareup.ui.market.designtokens.market.components.NumpadDesignTokens
import com.squareup.ui.market.designtokens.market.components.PagingTabsBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.PagingTabsDesignTokens
import com.squareup.ui.market.designtokens.market.components.PillDesignTokens
import com.squareup.ui.market.designtokens.market.components.PillMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ProgressMeterDesignTokens
import com.squareup.ui.market.designtokens.market.components.QuantityInputFieldDesignTokens
import com.squareup.ui.market.designtokens.market.components.RichTextDesignTokens
import com.squareup.ui.market.designtokens.market.components.RowBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.RowDesignTokens
import com.squareup.ui.market.designtokens.market.components.SearchBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.SearchDesignTokens
import com.squareup.ui.market.designtokens.market.components.SegmentedControlBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.SegmentedControlDesignTokens
import com.squareup.ui.market.designtokens.market.components.StepperBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.StepperDesignTokens
import com.squareup.ui.market.designtokens.market.components.StickySectionHeaderCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.StickySectionHeaderDesignTokens
import com.squareup.ui.market.designtokens.market.components.SwipeActionDesignTokens
import com.squareup.ui.market.designtokens.market.components.TabbarBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.TabbarDesignTokens
import com.squareup.ui.market.designtokens.market.components.TextLinkDesignTokens
import com.squareup.ui.market.designtokens.market.components.TextLinkGroupDesignTokens
import com.squareup.ui.market.designtokens.market.components.ToastBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ToastDesignTokens
import com.squareup.ui.market.designtokens.market.components.ToggleBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ToggleDesignTokens
import com.squareup.ui.market.designtokens.market.components.TooltipBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.TooltipDesignTokens
import com.squareup.ui.market.designtokens.market.components.VerticalTrackerDesignTokens
import com.squareup.ui.market.designtokens.market.components.VerticalTrackerMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.horizontalSizeClassOf
import com.squareup.ui.market.designtokens.market.verticalSizeClassOf

/*
 * The Buyer Facing theme's style dictionary: each component's Buyer Facing tokens, assembled into the
 * four groups a MarketStylesheet reads. The core tokens are the Market ones.
 * Components without Buyer Facing tokens of their own use another theme's (the Market ones where
 * there are), and those with no tokens at all use their tokens' defaults.
 */

/** The Buyer Facing colors in light mode. */
val lightBuyerFacingStyleDictionaryColors: MarketStyleDictionary.Colors =
  BuyerFacingStyleDictionaryColors(ColorMode.LIGHT)

/** The Buyer Facing colors in dark mode. */
val darkBuyerFacingStyleDictionaryColors: MarketStyleDictionary.Colors =
  BuyerFacingStyleDictionaryColors(ColorMode.DARK)

/** The Buyer Facing animations. */
val buyerFacingStyleDictionaryAnimations: MarketStyleDictionary.Animations =
  BuyerFacingStyleDictionaryAnimations()

/**
 * The class is private, so the two top-level color values are its only instances. The ColorMode
 * parameter is read into dark during construction and is not kept afterwards.
 */
private class BuyerFacingStyleDictionaryColors(colorMode: ColorMode) : MarketStyleDictionary.Colors {
  // This is true only for ColorMode.DARK; any other mode selects lightColors in every property
  // below. Property initializers run in declaration order, so this line must stay above them all:
  // if it were moved below them, they would read the field before it is set and see false, giving
  // light colors even in dark mode.
  private val dark = colorMode == ColorMode.DARK

  // run makes the fresh implementation the receiver, so darkColors and lightColors resolve on it.
  // For ColorMode.DARK the if picks darkColors, and the core tokens hold the Market
  // implementation's dark set.
  override val coreTokens: CoreDesignTokens.Colors =
    CoreMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Each Buyer Facing property follows this same shape: one new implementation per property, used
  // only to choose one mode's colors. Only the chosen colors object is stored in the field; the
  // implementation object is not.
  override val accessoryTokens: AccessoryDesignTokens.Colors =
    AccessoryBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val accordionTokens: AccordionDesignTokens.Colors =
    AccordionBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val actionCardTokens: ActionCardDesignTokens.Colors =
    ActionCardBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // An anonymous object with an empty body compiles only if ActivityIndicatorDesignTokens.Colors
  // gives every member a default. The activity indicator therefore gets those defaults, and dark
  // plays no part in choosing them.
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Colors = object : ActivityIndicatorDesignTokens.Colors {}
  override val avatarTokens: AvatarDesignTokens.Colors =
    AvatarBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val avatarButtonTokens: AvatarButtonDesignTokens.Colors =
    AvatarButtonBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val badgeTokens: BadgeDesignTokens.Colors =
    BadgeBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val bannerTokens: BannerDesignTokens.Colors =
    BannerBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Buttons read Buyer Facing colors, switched on dark like the rest of the Buyer Facing entries.
  override val buttonTokens: ButtonDesignTokens.Colors =
    ButtonBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val calculatorTokens: CalculatorDesignTokens.Colors =
    CalculatorBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val carouselTokens: CarouselDesignTokens.Colors =
    CarouselBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val checkboxTokens: CheckboxDesignTokens.Colors =
    CheckboxBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The choice button takes ChoiceButtonMarketDesignTokensImpl, so in this theme it keeps the
  // Market colors, still chosen between dark and light.
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Colors =
    ChoiceButtonMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The empty object gives choice icon buttons the interface defaults, with no dark or light
  // branch.
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Colors = object : ChoiceIconButtonDesignTokens.Colors {}
  override val coachmarkTokens: CoachmarkDesignTokens.Colors =
    CoachmarkBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The color picker likewise gets only the defaults of ColorPickerDesignTokens.Colors.
  override val colorPickerTokens: ColorPickerDesignTokens.Colors = object : ColorPickerDesignTokens.Colors {}
  override val contentCardTokens: ContentCardDesignTokens.Colors =
    ContentCardBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The content expander gets interface defaults as well; no implementation is created for it.
  override val contentExpanderTokens: ContentExpanderDesignTokens.Colors = object : ContentExpanderDesignTokens.Colors {}
  override val datePickerTokens: DatePickerDesignTokens.Colors =
    DatePickerBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val dividerTokens: DividerDesignTokens.Colors =
    DividerBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Colors =
    DropdownButtonBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val elevatorTokens: ElevatorDesignTokens.Colors =
    ElevatorBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Fields take FieldMarketDesignTokensImpl, so field colors in this theme are the Market ones for
  // the selected mode.
  override val fieldTokens: FieldDesignTokens.Colors =
    FieldMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val fileUploadTokens: FileUploadDesignTokens.Colors =
    FileUploadBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val filterButtonTokens: FilterButtonDesignTokens.Colors =
    FilterButtonBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The header also uses the Market implementation, HeaderMarketDesignTokensImpl.
  override val headerTokens: HeaderDesignTokens.Colors =
    HeaderMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Icon buttons get the defaults of IconButtonDesignTokens.Colors, identical for both color
  // instances.
  override val iconButtonTokens: IconButtonDesignTokens.Colors = object : IconButtonDesignTokens.Colors {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Colors =
    InlineSectionHeaderBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Inline status gets interface defaults only.
  override val inlineStatusTokens: InlineStatusDesignTokens.Colors = object : InlineStatusDesignTokens.Colors {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Colors =
    KeyboardBarBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val modalBladeTokens: ModalBladeDesignTokens.Colors =
    ModalBladeBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val modalDialogTokens: ModalDialogDesignTokens.Colors =
    ModalDialogBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The full modal gets interface defaults, while the partial modal and popover next take Market
  // implementations, and the blade, dialog and sheet take Buyer Facing ones.
  override val modalFullTokens: ModalFullDesignTokens.Colors = object : ModalFullDesignTokens.Colors {}
  // The partial modal uses ModalPartialMarketDesignTokensImpl.
  override val modalPartialTokens: ModalPartialDesignTokens.Colors =
    ModalPartialMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The popover modal uses ModalPopoverMarketDesignTokensImpl.
  override val modalPopoverTokens: ModalPopoverDesignTokens.Colors =
    ModalPopoverMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val modalSheetTokens: ModalSheetDesignTokens.Colors =
    ModalSheetBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The numpad gets interface defaults; no numpad implementation is built in any of the four
  // groups.
  override val numpadTokens: NumpadDesignTokens.Colors = object : NumpadDesignTokens.Colors {}
  override val pagingTabsTokens: PagingTabsDesignTokens.Colors =
    PagingTabsBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Pills use the Market implementation.
  override val pillTokens: PillDesignTokens.Colors =
    PillMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Progress meter, quantity input field and rich text, on this line and the next two, all get
  // interface defaults.
  override val progressMeterTokens: ProgressMeterDesignTokens.Colors = object : ProgressMeterDesignTokens.Colors {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Colors = object : QuantityInputFieldDesignTokens.Colors {}
  override val richTextTokens: RichTextDesignTokens.Colors = object : RichTextDesignTokens.Colors {}
  override val rowTokens: RowDesignTokens.Colors =
    RowBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val searchTokens: SearchDesignTokens.Colors =
    SearchBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val segmentedControlTokens: SegmentedControlDesignTokens.Colors =
    SegmentedControlBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val stepperTokens: StepperDesignTokens.Colors =
    StepperBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Swipe actions get interface defaults.
  override val swipeActionTokens: SwipeActionDesignTokens.Colors = object : SwipeActionDesignTokens.Colors {}
  override val tabbarTokens: TabbarDesignTokens.Colors =
    TabbarBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Text links and text link groups, here and on the next line, get interface defaults in both
  // modes.
  override val textLinkTokens: TextLinkDesignTokens.Colors = object : TextLinkDesignTokens.Colors {}
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Colors = object : TextLinkGroupDesignTokens.Colors {}
  override val toastTokens: ToastDesignTokens.Colors =
    ToastBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val tooltipTokens: TooltipDesignTokens.Colors =
    TooltipBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The vertical tracker uses the Market implementation.
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Colors =
    VerticalTrackerMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val toggleTokens: ToggleDesignTokens.Colors =
    ToggleBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val emptyStateTokens: EmptyStateDesignTokens.Colors =
    EmptyStateBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The sticky section header takes StickySectionHeaderCheckoutFlowLargeDesignTokensImpl, which
  // belongs to neither the Buyer Facing nor the Market family, and it does so in all four groups.
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Colors =
    StickySectionHeaderCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // An abstract member added to MarketStyleDictionary.Colors must be overridden in this class for
  // it to compile, and the same holds for the other three groups with their own interfaces.
  override val menuTokens: MenuDesignTokens.Colors =
    MenuBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
}

/**
 * The class is private, and buyerFacingStyleDictionaryAnimations is its one instance. There is no
 * mode: each property keeps only the animations value of a newly built implementation.
 */
private class BuyerFacingStyleDictionaryAnimations : MarketStyleDictionary.Animations {
  /**
   * Core animations come from the Market implementation, matching the core colors.
   */
  override val coreTokens: CoreDesignTokens.Animations = CoreMarketDesignTokensImpl().animations
  override val accessoryTokens: AccessoryDesignTokens.Animations =
    AccessoryBuyerFacingDesignTokensImpl().animations
  override val accordionTokens: AccordionDesignTokens.Animations =
    AccordionBuyerFacingDesignTokensImpl().animations
  override val actionCardTokens: ActionCardDesignTokens.Animations =
    ActionCardBuyerFacingDesignTokensImpl().animations
  /**
   * The activity indicator gets the defaults of ActivityIndicatorDesignTokens.Animations, since
   * the empty body overrides nothing.
   */
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Animations = object : ActivityIndicatorDesignTokens.Animations {}
  override val avatarTokens: AvatarDesignTokens.Animations =
    AvatarBuyerFacingDesignTokensImpl().animations
  override val avatarButtonTokens: AvatarButtonDesignTokens.Animations =
    AvatarButtonBuyerFacingDesignTokensImpl().animations
  override val badgeTokens: BadgeDesignTokens.Animations =
    BadgeBuyerFacingDesignTokensImpl().animations
  override val bannerTokens: BannerDesignTokens.Animations =
    BannerBuyerFacingDesignTokensImpl().animations
  /**
   * Buttons take Buyer Facing animations.
   */
  override val buttonTokens: ButtonDesignTokens.Animations =
    ButtonBuyerFacingDesignTokensImpl().animations
  override val calculatorTokens: CalculatorDesignTokens.Animations =
    CalculatorBuyerFacingDesignTokensImpl().animations
  override val carouselTokens: CarouselDesignTokens.Animations =
    CarouselBuyerFacingDesignTokensImpl().animations
  override val checkboxTokens: CheckboxDesignTokens.Animations =
    CheckboxBuyerFacingDesignTokensImpl().animations
  /**
   * The choice button keeps the Market animations.
   */
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Animations =
    ChoiceButtonMarketDesignTokensImpl().animations
  /**
   * Choice icon buttons, and on later lines the color picker and content expander, get interface
   * defaults.
   */
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Animations = object : ChoiceIconButtonDesignTokens.Animations {}
  override val coachmarkTokens: CoachmarkDesignTokens.Animations =
    CoachmarkBuyerFacingDesignTokensImpl().animations
  override val colorPickerTokens: ColorPickerDesignTokens.Animations = object : ColorPickerDesignTokens.Animations {}
  override val contentCardTokens: ContentCardDesignTokens.Animations =
    ContentCardBuyerFacingDesignTokensImpl().animations
  override val contentExpanderTokens: ContentExpanderDesignTokens.Animations = object : ContentExpanderDesignTokens.Animations {}
  override val datePickerTokens: DatePickerDesignTokens.Animations =
    DatePickerBuyerFacingDesignTokensImpl().animations
  override val dividerTokens: DividerDesignTokens.Animations =
    DividerBuyerFacingDesignTokensImpl().animations
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Animations =
    DropdownButtonBuyerFacingDesignTokensImpl().animations
  override val elevatorTokens: ElevatorDesignTokens.Animations =
    ElevatorBuyerFacingDesignTokensImpl().animations
  /**
   * Field animations come from FieldMarketDesignTokensImpl, like the field colors.
   */
  override val fieldTokens: FieldDesignTokens.Animations =
    FieldMarketDesignTokensImpl().animations
  override val fileUploadTokens: FileUploadDesignTokens.Animations =
    FileUploadBuyerFacingDesignTokensImpl().animations
  override val filterButtonTokens: FilterButtonDesignTokens.Animations =
    FilterButtonBuyerFacingDesignTokensImpl().animations
  /**
   * Header animations are the Market ones.
   */
  override val headerTokens: HeaderDesignTokens.Animations =
    HeaderMarketDesignTokensImpl().animations
  /**
   * Icon buttons and, two lines down, inline status get interface defaults.
   */
  override val iconButtonTokens: IconButtonDesignTokens.Animations = object : IconButtonDesignTokens.Animations {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Animations =
    InlineSectionHeaderBuyerFacingDesignTokensImpl().animations
  override val inlineStatusTokens: InlineStatusDesignTokens.Animations = object : InlineStatusDesignTokens.Animations {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Animations =
    KeyboardBarBuyerFacingDesignTokensImpl().animations
  override val modalBladeTokens: ModalBladeDesignTokens.Animations =
    ModalBladeBuyerFacingDesignTokensImpl().animations
  override val modalDialogTokens: ModalDialogDesignTokens.Animations =
    ModalDialogBuyerFacingDesignTokensImpl().animations
  /**
   * The full modal gets default animations, and the partial and popover modals that follow use the
   * Market implementations.
   */
  override val modalFullTokens: ModalFullDesignTokens.Animations = object : ModalFullDesignTokens.Animations {}
  override val modalPartialTokens: ModalPartialDesignTokens.Animations =
    ModalPartialMarketDesignTokensImpl().animations
  override val modalPopoverTokens: ModalPopoverDesignTokens.Animations =
    ModalPopoverMarketDesignTokensImpl().animations
  /**
   * The sheet's animations come from the Buyer Facing implementation, as do the blade's and the
   * dialog's above.
   */
  override val modalSheetTokens: ModalSheetDesignTokens.Animations =
    ModalSheetBuyerFacingDesignTokensImpl().animations
  /**
   * The numpad gets default animations.
   */
  override val numpadTokens: NumpadDesignTokens.Animations = object : NumpadDesignTokens.Animations {}
  override val pagingTabsTokens: PagingTabsDesignTokens.Animations =
    PagingTabsBuyerFacingDesignTokensImpl().animations
  /**
   * Pills take Market animations.
   */
  override val pillTokens: PillDesignTokens.Animations =
    PillMarketDesignTokensImpl().animations
  /**
   * Progress meter, quantity input field and rich text, on this line and the next two, get
   * interface defaults.
   */
  override val progressMeterTokens: ProgressMeterDesignTokens.Animations = object : ProgressMeterDesignTokens.Animations {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Animations = object : QuantityInputFieldDesignTokens.Animations {}
  override val richTextTokens: RichTextDesignTokens.Animations = object : RichTextDesignTokens.Animations {}
  override val rowTokens: RowDesignTokens.Animations =
    RowBuyerFacingDesignTokensImpl().animations
  override val searchTokens: SearchDesignTokens.Animations =
    SearchBuyerFacingDesignTokensImpl().animations
  override val segmentedControlTokens: SegmentedControlDesignTokens.Animations =
    SegmentedControlBuyerFacingDesignTokensImpl().animations
  override val stepperTokens: StepperDesignTokens.Animations =
    StepperBuyerFacingDesignTokensImpl().animations
  /**
   * Swipe actions get interface defaults, as do text links and text link groups below.
   */
  override val swipeActionTokens: SwipeActionDesignTokens.Animations = object : SwipeActionDesignTokens.Animations {}
  override val tabbarTokens: TabbarDesignTokens.Animations =
    TabbarBuyerFacingDesignTokensImpl().animations
  override val textLinkTokens: TextLinkDesignTokens.Animations = object : TextLinkDesignTokens.Animations {}
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Animations = object : TextLinkGroupDesignTokens.Animations {}
  override val toastTokens: ToastDesignTokens.Animations =
    ToastBuyerFacingDesignTokensImpl().animations
  override val tooltipTokens: TooltipDesignTokens.Animations =
    TooltipBuyerFacingDesignTokensImpl().animations
  /**
   * The vertical tracker takes Market animations.
   */
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Animations =
    VerticalTrackerMarketDesignTokensImpl().animations
  override val toggleTokens: ToggleDesignTokens.Animations =
    ToggleBuyerFacingDesignTokensImpl().animations
  override val emptyStateTokens: EmptyStateDesignTokens.Animations =
    EmptyStateBuyerFacingDesignTokensImpl().animations
  /**
   * The sticky section header uses the CheckoutFlowLarge implementation here too.
   */
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Animations =
    StickySectionHeaderCheckoutFlowLargeDesignTokensImpl().animations
  /**
   * This is the last property of the group, and it mirrors menuTokens in the colors class.
   */
  override val menuTokens: MenuDesignTokens.Animations =
    MenuBuyerFacingDesignTokensImpl().animations
}

/**
 * The Buyer Facing dimensions for the given traits: the size ramp follows the font scale, the
 * size classes the viewport.
 */
class AdaptiveBuyerFacingStyleDictionaryDimensions(
  traits: MarketSystemTraits
) : MarketStyleDictionary.Dimensions {
  /**
   * sizeRamp and the two size classes below must stay above the token properties. Initializers run
   * top to bottom, so a token property moved above them would be handed null for these non-null
   * values. The ramp is taken directly from traits.
   */
  override val sizeRamp: SizeRamp = traits.sizeRamp
  /**
   * The value is computed once from traits. traits is a plain constructor parameter and is not
   * kept, so a different viewport needs a new instance of this class.
   */
  override val horizontalSizeClass: MarketHorizontalSizeClass = horizontalSizeClassOf(traits)
  /**
   * This is worked out once from traits in the same way as the horizontal class.
   */
  override val verticalSizeClass: MarketVerticalSizeClass = verticalSizeClassOf(traits)

  /**
   * Every dimension source is a nested DimensionsImpl built from the same three values, so all
   * components in one instance see one ramp and one pair of size classes. Core uses the Market
   * one.
   */
  override val coreTokens: CoreDesignTokens.Dimensions =
    CoreMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Building an instance of this class creates a new DimensionsImpl for each component that has an
   * implementation; the outer implementation class itself is not instantiated.
   */
  override val accessoryTokens: AccessoryDesignTokens.Dimensions =
    AccessoryBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val accordionTokens: AccordionDesignTokens.Dimensions =
    AccordionBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val actionCardTokens: ActionCardDesignTokens.Dimensions =
    ActionCardBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * The empty object gives the activity indicator default dimensions, and sizeRamp and the size
   * classes are not passed to it.
   */
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Dimensions = object : ActivityIndicatorDesignTokens.Dimensions {}
  override val avatarTokens: AvatarDesignTokens.Dimensions =
    AvatarBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val avatarButtonTokens: AvatarButtonDesignTokens.Dimensions =
    AvatarButtonBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val badgeTokens: BadgeDesignTokens.Dimensions =
    BadgeBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val bannerTokens: BannerDesignTokens.Dimensions =
    BannerBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Buttons receive all three values, so their dimensions may vary with the font scale and with
   * both size classes.
   */
  override val buttonTokens: ButtonDesignTokens.Dimensions =
    ButtonBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val calculatorTokens: CalculatorDesignTokens.Dimensions =
    CalculatorBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val carouselTokens: CarouselDesignTokens.Dimensions =
    CarouselBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val checkboxTokens: CheckboxDesignTokens.Dimensions =
    CheckboxBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * The choice button takes Market dimensions, fed the same ramp and size classes.
   */
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Dimensions =
    ChoiceButtonMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Choice icon buttons get fixed interface defaults, as do the color picker and content expander
   * on the next lines.
   */
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Dimensions = object : ChoiceIconButtonDesignTokens.Dimensions {}
  override val coachmarkTokens: CoachmarkDesignTokens.Dimensions =
    CoachmarkBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val colorPickerTokens: ColorPickerDesignTokens.Dimensions = object : ColorPickerDesignTokens.Dimensions {}
  override val contentCardTokens: ContentCardDesignTokens.Dimensions =
    ContentCardBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val contentExpanderTokens: ContentExpanderDesignTokens.Dimensions = object : ContentExpanderDesignTokens.Dimensions {}
  override val datePickerTokens: DatePickerDesignTokens.Dimensions =
    DatePickerBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val dividerTokens: DividerDesignTokens.Dimensions =
    DividerBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Dimensions =
    DropdownButtonBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val elevatorTokens: ElevatorDesignTokens.Dimensions =
    ElevatorBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Field dimensions come from the Market implementation, matching the field colors and
   * animations.
   */
  override val fieldTokens: FieldDesignTokens.Dimensions =
    FieldMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val fileUploadTokens: FileUploadDesignTokens.Dimensions =
    FileUploadBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val filterButtonTokens: FilterButtonDesignTokens.Dimensions =
    FilterButtonBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * The header takes Market dimensions.
   */
  override val headerTokens: HeaderDesignTokens.Dimensions =
    HeaderMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Icon buttons get interface defaults, and so does inline status a few lines down.
   */
  override val iconButtonTokens: IconButtonDesignTokens.Dimensions = object : IconButtonDesignTokens.Dimensions {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Dimensions =
    InlineSectionHeaderBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val inlineStatusTokens: InlineStatusDesignTokens.Dimensions = object : InlineStatusDesignTokens.Dimensions {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Dimensions =
    KeyboardBarBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val modalBladeTokens: ModalBladeDesignTokens.Dimensions =
    ModalBladeBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val modalDialogTokens: ModalDialogDesignTokens.Dimensions =
    ModalDialogBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * The full modal gets default dimensions; the partial and popover modals below take Market
   * DimensionsImpl.
   */
  override val modalFullTokens: ModalFullDesignTokens.Dimensions = object : ModalFullDesignTokens.Dimensions {}
  override val modalPartialTokens: ModalPartialDesignTokens.Dimensions =
    ModalPartialMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val modalPopoverTokens: ModalPopoverDesignTokens.Dimensions =
    ModalPopoverMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * The sheet dimensions come from the Buyer Facing implementation and receive the size classes,
   * as do the blade and dialog above.
   */
  override val modalSheetTokens: ModalSheetDesignTokens.Dimensions =
    ModalSheetBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * The numpad keeps interface defaults, which ignore the traits.
   */
  override val numpadTokens: NumpadDesignTokens.Dimensions = object : NumpadDesignTokens.Dimensions {}
  override val pagingTabsTokens: PagingTabsDesignTokens.Dimensions =
    PagingTabsBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Pills take Market dimensions.
   */
  override val pillTokens: PillDesignTokens.Dimensions =
    PillMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Progress meter, quantity input field and rich text, on this line and the next two, use
   * interface defaults that are not given the traits.
   */
  override val progressMeterTokens: ProgressMeterDesignTokens.Dimensions = object : ProgressMeterDesignTokens.Dimensions {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Dimensions = object : QuantityInputFieldDesignTokens.Dimensions {}
  override val richTextTokens: RichTextDesignTokens.Dimensions = object : RichTextDesignTokens.Dimensions {}
  override val rowTokens: RowDesignTokens.Dimensions =
    RowBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val searchTokens: SearchDesignTokens.Dimensions =
    SearchBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val segmentedControlTokens: SegmentedControlDesignTokens.Dimensions =
    SegmentedControlBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val stepperTokens: StepperDesignTokens.Dimensions =
    StepperBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Swipe actions, text links and text link groups, here and below, get interface defaults.
   */
  override val swipeActionTokens: SwipeActionDesignTokens.Dimensions = object : SwipeActionDesignTokens.Dimensions {}
  override val tabbarTokens: TabbarDesignTokens.Dimensions =
    TabbarBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val textLinkTokens: TextLinkDesignTokens.Dimensions = object : TextLinkDesignTokens.Dimensions {}
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Dimensions = object : TextLinkGroupDesignTokens.Dimensions {}
  override val toastTokens: ToastDesignTokens.Dimensions =
    ToastBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val tooltipTokens: TooltipDesignTokens.Dimensions =
    TooltipBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * The vertical tracker takes Market dimensions.
   */
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Dimensions =
    VerticalTrackerMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val toggleTokens: ToggleDesignTokens.Dimensions =
    ToggleBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val emptyStateTokens: EmptyStateDesignTokens.Dimensions =
    EmptyStateBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * The sticky section header takes the CheckoutFlowLarge DimensionsImpl, fed the same three
   * values.
   */
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Dimensions =
    StickySectionHeaderCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * This is the last component; an abstract member added to MarketStyleDictionary.Dimensions needs
   * an override here.
   */
  override val menuTokens: MenuDesignTokens.Dimensions =
    MenuBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
}

/** The Buyer Facing typographies for the given traits: sizes follow the font scale. */
class AdaptiveBuyerFacingStyleDictionaryTypographies(
  traits: MarketSystemTraits
) : MarketStyleDictionary.Typographies {
  /**
   * Type depends only on the ramp: no TypographiesImpl below receives a size class. This line must
   * stay first so that the initializers after it read a set value, because traits, like in the
   * dimensions class, is not kept.
   */
  override val sizeRamp: SizeRamp = traits.sizeRamp

  /**
   * Core typographies come from the Market implementation, scaled by the same ramp as every other
   * component here.
   */
  override val coreTokens: CoreDesignTokens.Typographies =
    CoreMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val accessoryTokens: AccessoryDesignTokens.Typographies =
    AccessoryBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val accordionTokens: AccordionDesignTokens.Typographies =
    AccordionBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val actionCardTokens: ActionCardDesignTokens.Typographies =
    ActionCardBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * The activity indicator gets default typographies; sizeRamp is not passed to it, so they are
   * not given the font scale.
   */
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Typographies = object : ActivityIndicatorDesignTokens.Typographies {}
  override val avatarTokens: AvatarDesignTokens.Typographies =
    AvatarBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val avatarButtonTokens: AvatarButtonDesignTokens.Typographies =
    AvatarButtonBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val badgeTokens: BadgeDesignTokens.Typographies =
    BadgeBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val bannerTokens: BannerDesignTokens.Typographies =
    BannerBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Button typographies are Buyer Facing and receive the ramp.
   */
  override val buttonTokens: ButtonDesignTokens.Typographies =
    ButtonBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val calculatorTokens: CalculatorDesignTokens.Typographies =
    CalculatorBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val carouselTokens: CarouselDesignTokens.Typographies =
    CarouselBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val checkboxTokens: CheckboxDesignTokens.Typographies =
    CheckboxBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * The choice button takes Market typographies.
   */
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Typographies =
    ChoiceButtonMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Choice icon buttons, the color picker and the content expander, here and on the next lines,
   * get interface defaults.
   */
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Typographies = object : ChoiceIconButtonDesignTokens.Typographies {}
  override val coachmarkTokens: CoachmarkDesignTokens.Typographies =
    CoachmarkBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val colorPickerTokens: ColorPickerDesignTokens.Typographies = object : ColorPickerDesignTokens.Typographies {}
  override val contentCardTokens: ContentCardDesignTokens.Typographies =
    ContentCardBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val contentExpanderTokens: ContentExpanderDesignTokens.Typographies = object : ContentExpanderDesignTokens.Typographies {}
  override val datePickerTokens: DatePickerDesignTokens.Typographies =
    DatePickerBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val dividerTokens: DividerDesignTokens.Typographies =
    DividerBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Typographies =
    DropdownButtonBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val elevatorTokens: ElevatorDesignTokens.Typographies =
    ElevatorBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Field typographies come from FieldMarketDesignTokensImpl, scaled by the same ramp.
   */
  override val fieldTokens: FieldDesignTokens.Typographies =
    FieldMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val fileUploadTokens: FileUploadDesignTokens.Typographies =
    FileUploadBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val filterButtonTokens: FilterButtonDesignTokens.Typographies =
    FilterButtonBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Header typographies are the Market ones.
   */
  override val headerTokens: HeaderDesignTokens.Typographies =
    HeaderMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Icon buttons and inline status get interface defaults.
   */
  override val iconButtonTokens: IconButtonDesignTokens.Typographies = object : IconButtonDesignTokens.Typographies {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Typographies =
    InlineSectionHeaderBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val inlineStatusTokens: InlineStatusDesignTokens.Typographies = object : InlineStatusDesignTokens.Typographies {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Typographies =
    KeyboardBarBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val modalBladeTokens: ModalBladeDesignTokens.Typographies =
    ModalBladeBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val modalDialogTokens: ModalDialogDesignTokens.Typographies =
    ModalDialogBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * The full modal gets default typographies; the partial and popover modals below use Market
   * implementations.
   */
  override val modalFullTokens: ModalFullDesignTokens.Typographies = object : ModalFullDesignTokens.Typographies {}
  override val modalPartialTokens: ModalPartialDesignTokens.Typographies =
    ModalPartialMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val modalPopoverTokens: ModalPopoverDesignTokens.Typographies =
    ModalPopoverMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val modalSheetTokens: ModalSheetDesignTokens.Typographies =
    ModalSheetBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * The numpad keeps interface defaults and is not given the ramp.
   */
  override val numpadTokens: NumpadDesignTokens.Typographies = object : NumpadDesignTokens.Typographies {}
  override val pagingTabsTokens: PagingTabsDesignTokens.Typographies =
    PagingTabsBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Pills take Market typographies.
   */
  override val pillTokens: PillDesignTokens.Typographies =
    PillMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Progress meter, quantity input field and rich text, here and on the next two lines, get
   * defaults that are not given the ramp.
   */
  override val progressMeterTokens: ProgressMeterDesignTokens.Typographies = object : ProgressMeterDesignTokens.Typographies {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Typographies = object : QuantityInputFieldDesignTokens.Typographies {}
  override val richTextTokens: RichTextDesignTokens.Typographies = object : RichTextDesignTokens.Typographies {}
  override val rowTokens: RowDesignTokens.Typographies =
    RowBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val searchTokens: SearchDesignTokens.Typographies =
    SearchBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val segmentedControlTokens: SegmentedControlDesignTokens.Typographies =
    SegmentedControlBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val stepperTokens: StepperDesignTokens.Typographies =
    StepperBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Swipe actions, text links and text link groups, here and below, get interface defaults.
   */
  override val swipeActionTokens: SwipeActionDesignTokens.Typographies = object : SwipeActionDesignTokens.Typographies {}
  override val tabbarTokens: TabbarDesignTokens.Typographies =
    TabbarBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val textLinkTokens: TextLinkDesignTokens.Typographies = object : TextLinkDesignTokens.Typographies {}
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Typographies = object : TextLinkGroupDesignTokens.Typographies {}
  override val toastTokens: ToastDesignTokens.Typographies =
    ToastBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val tooltipTokens: TooltipDesignTokens.Typographies =
    TooltipBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * The vertical tracker takes Market typographies.
   */
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Typographies =
    VerticalTrackerMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val toggleTokens: ToggleDesignTokens.Typographies =
    ToggleBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val emptyStateTokens: EmptyStateDesignTokens.Typographies =
    EmptyStateBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * The sticky section header takes the CheckoutFlowLarge TypographiesImpl.
   */
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Typographies =
    StickySectionHeaderCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * This is the last component; an abstract member added to MarketStyleDictionary.Typographies
   * must be overridden here for the class to compile.
   */
  override val menuTokens: MenuDesignTokens.Typographies =
    MenuBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
}
