/*
 * Turns per-component token sets into the values the four MarketStyleDictionary groups expose, one
 * property per component. Colors and animations take no traits, so they are built once as
 * top-level values: one colors instance per ColorMode and one animations instance. Dimensions and
 * typographies are classes that read MarketSystemTraits once, at construction: both get the size
 * ramp, while horizontalSizeClassOf and verticalSizeClassOf turn viewport width and height into
 * size classes that only dimensions receive. Each group picks the same token set, or the same
 * empty fallback, for each component, and dimensions must set its ramp and size classes before its
 * token properties read them.
 */
package com.squareup.ui.market.designtokens.market

import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.core.MarketSystemTraits
import com.squareup.ui.market.designtokens.market.components.AccessoryDesignTokens
import com.squareup.ui.market.designtokens.market.components.AccessoryMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.AccordionDesignTokens
import com.squareup.ui.market.designtokens.market.components.AccordionMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ActionCardDesignTokens
import com.squareup.ui.market.designtokens.market.components.ActionCardMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ActivityIndicatorDesignTokens
import com.squareup.ui.market.designtokens.market.components.AvatarButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.AvatarButtonMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.AvatarDesignTokens
import com.squareup.ui.market.designtokens.market.components.AvatarMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.BadgeDesignTokens
import com.squareup.ui.market.designtokens.market.components.BadgeMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.BannerDesignTokens
import com.squareup.ui.market.designtokens.market.components.BannerMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.ButtonMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CalculatorDesignTokens
import com.squareup.ui.market.designtokens.market.components.CalculatorMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CarouselDesignTokens
import com.squareup.ui.market.designtokens.market.components.CarouselMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CheckboxDesignTokens
import com.squareup.ui.market.designtokens.market.components.CheckboxMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ChoiceButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.ChoiceButtonMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ChoiceIconButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoachmarkDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoachmarkMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ColorPickerDesignTokens
import com.squareup.ui.market.designtokens.market.components.ContentCardDesignTokens
import com.squareup.ui.market.designtokens.market.components.ContentCardMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ContentExpanderDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoreDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoreMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.DatePickerDesignTokens
import com.squareup.ui.market.designtokens.market.components.DatePickerMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.DividerDesignTokens
import com.squareup.ui.market.designtokens.market.components.DividerMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.DropdownButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.DropdownButtonMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ElevatorDesignTokens
import com.squareup.ui.market.designtokens.market.components.ElevatorMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.EmptyStateBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.EmptyStateDesignTokens
import com.squareup.ui.market.designtokens.market.components.FieldDesignTokens
import com.squareup.ui.market.designtokens.market.components.FieldMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.FileUploadDesignTokens
import com.squareup.ui.market.designtokens.market.components.FileUploadMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.FilterButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.FilterButtonMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.HeaderDesignTokens
import com.squareup.ui.market.designtokens.market.components.HeaderMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.IconButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.InlineSectionHeaderDesignTokens
import com.squareup.ui.market.designtokens.market.components.InlineSectionHeaderMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.InlineStatusDesignTokens
import com.squareup.ui.market.designtokens.market.components.KeyboardBarDesignTokens
import com.squareup.ui.market.designtokens.market.components.KeyboardBarMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.MenuBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.MenuDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalBladeDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalBladeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalDialogDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalDialogMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalFullDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalPartialDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalPartialMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalPopoverDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalPopoverMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalSheetDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalSheetMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.NumpadDesignTokens
import com.squareup.ui.market.designtokens.market.components.PagingTabsBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.PagingTabsDesignTokens
import com.squareup.ui.market.designtokens.market.components.PillDesignTokens
import com.squareup.ui.market.designtokens.market.components.PillMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ProgressMeterDesignTokens
import com.squareup.ui.market.designtokens.market.components.QuantityInputFieldDesignTokens
import com.squareup.ui.market.designtokens.market.components.RichTextDesignTokens
import com.squareup.ui.market.designtokens.market.components.RowDesignTokens
import com.squareup.ui.market.designtokens.market.components.RowMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.SearchDesignTokens
import com.squareup.ui.market.designtokens.market.components.SearchMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.SegmentedControlDesignTokens
import com.squareup.ui.market.designtokens.market.components.SegmentedControlMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.StepperDesignTokens
import com.squareup.ui.market.designtokens.market.components.StepperMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.StickySectionHeaderCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.StickySectionHeaderDesignTokens
import com.squareup.ui.market.designtokens.market.components.SwipeActionDesignTokens
import com.squareup.ui.market.designtokens.market.components.TabbarDesignTokens
import com.squareup.ui.market.designtokens.market.components.TabbarMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.TextLinkDesignTokens
import com.squareup.ui.market.designtokens.market.components.TextLinkGroupDesignTokens
import com.squareup.ui.market.designtokens.market.components.ToastDesignTokens
import com.squareup.ui.market.designtokens.market.components.ToastMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ToggleDesignTokens
import com.squareup.ui.market.designtokens.market.components.ToggleMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.TooltipDesignTokens
import com.squareup.ui.market.designtokens.market.components.TooltipMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.VerticalTrackerDesignTokens
import com.squareup.ui.market.designtokens.market.components.VerticalTrackerMarketDesignTokensImpl

/*
 * The Market theme's style dictionary: each component's Market tokens, assembled into the
 * four groups a MarketStylesheet reads. The core tokens are the Market ones.
 * Components without Market tokens of their own use another theme's (the Market ones where
 * there are), and those with no tokens at all use their tokens' defaults.
 */

/** The Market colors in light mode. */
val lightMarketStyleDictionaryColors: MarketStyleDictionary.Colors =
  MarketStyleDictionaryColors(ColorMode.LIGHT)

/** The Market colors in dark mode. */
val darkMarketStyleDictionaryColors: MarketStyleDictionary.Colors =
  MarketStyleDictionaryColors(ColorMode.DARK)

/** The Market animations. */
val marketStyleDictionaryAnimations: MarketStyleDictionary.Animations =
  MarketStyleDictionaryAnimations()

/**
 * Holds one ColorMode's colors for every component. It is private, so callers reach it only
 * through the light and dark top-level values. Every property is a plain initializer, so
 * constructing an instance builds all component color sets at once and none is rebuilt later. A
 * mode change means switching to the other top-level value, not changing this one.
 */
private class MarketStyleDictionaryColors(colorMode: ColorMode) : MarketStyleDictionary.Colors {
  // Only DARK sets this flag; LIGHT, the other ColorMode, leaves it false, and every property
  // below then takes lightColors. The flag is private and is read only by the initializers below,
  // so the instance does not expose its mode.
  private val dark = colorMode == ColorMode.DARK

  // run makes the new Impl the receiver, so darkColors and lightColors resolve on it and the
  // chosen set becomes the block's result; the Impl itself is not stored. For
  // darkMarketStyleDictionaryColors, dark is true and this yields
  // CoreMarketDesignTokensImpl().darkColors. No property in this class reads another, so their
  // order here carries no weight, unlike in the dimensions class.
  override val coreTokens: CoreDesignTokens.Colors =
    CoreMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Each property constructs its own Impl, so the light and dark dictionaries each build a
  // separate AccessoryMarketDesignTokensImpl, and only the color set picked from it is kept.
  override val accessoryTokens: AccessoryDesignTokens.Colors =
    AccessoryMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val accordionTokens: AccordionDesignTokens.Colors =
    AccordionMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val actionCardTokens: ActionCardDesignTokens.Colors =
    ActionCardMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // An anonymous object with an empty body compiles only because every member of
  // ActivityIndicatorDesignTokens.Colors has a default, so this component gets the interface's
  // defaults. Adding an abstract member to that interface would stop this line, and the matching
  // lines in the other three groups, from compiling until they supply it.
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Colors = object : ActivityIndicatorDesignTokens.Colors {}
  override val avatarTokens: AvatarDesignTokens.Colors =
    AvatarMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val avatarButtonTokens: AvatarButtonDesignTokens.Colors =
    AvatarButtonMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val badgeTokens: BadgeDesignTokens.Colors =
    BadgeMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val bannerTokens: BannerDesignTokens.Colors =
    BannerMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // With LIGHT, dark is false and buttonTokens becomes ButtonMarketDesignTokensImpl().lightColors;
  // with DARK, the same expression returns darkColors. Both branches must fit the declared
  // ButtonDesignTokens.Colors type for the if-expression to be assignable here.
  override val buttonTokens: ButtonDesignTokens.Colors =
    ButtonMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val calculatorTokens: CalculatorDesignTokens.Colors =
    CalculatorMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Carousel colors follow the same pick as every Market set: one fresh Impl, one branch on dark,
  // one color set kept.
  override val carouselTokens: CarouselDesignTokens.Colors =
    CarouselMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val checkboxTokens: CheckboxDesignTokens.Colors =
    CheckboxMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Colors =
    ChoiceButtonMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // As with the activity indicator, choice icon buttons get the interface defaults. Nothing here
  // branches on dark, so the light and dark dictionaries cannot differ for this property.
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Colors = object : ChoiceIconButtonDesignTokens.Colors {}
  override val coachmarkTokens: CoachmarkDesignTokens.Colors =
    CoachmarkMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The color picker falls back to the interface defaults in this group and in the other three.
  override val colorPickerTokens: ColorPickerDesignTokens.Colors = object : ColorPickerDesignTokens.Colors {}
  override val contentCardTokens: ContentCardDesignTokens.Colors =
    ContentCardMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val contentExpanderTokens: ContentExpanderDesignTokens.Colors = object : ContentExpanderDesignTokens.Colors {}
  override val datePickerTokens: DatePickerDesignTokens.Colors =
    DatePickerMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val dividerTokens: DividerDesignTokens.Colors =
    DividerMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Colors =
    DropdownButtonMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val elevatorTokens: ElevatorDesignTokens.Colors =
    ElevatorMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val fieldTokens: FieldDesignTokens.Colors =
    FieldMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val fileUploadTokens: FileUploadDesignTokens.Colors =
    FileUploadMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val filterButtonTokens: FilterButtonDesignTokens.Colors =
    FilterButtonMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val headerTokens: HeaderDesignTokens.Colors =
    HeaderMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Each empty object is a new instance of one anonymous class, created once per dictionary. The
  // light and dark dictionaries therefore hold distinct icon button instances of the same class,
  // and an identity comparison between them is false.
  override val iconButtonTokens: IconButtonDesignTokens.Colors = object : IconButtonDesignTokens.Colors {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Colors =
    InlineSectionHeaderMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val inlineStatusTokens: InlineStatusDesignTokens.Colors = object : InlineStatusDesignTokens.Colors {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Colors =
    KeyboardBarMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Modal blades take their colors from the Monochrome set. The animations, dimensions and
  // typographies groups pick ModalBladeMonochromeDesignTokensImpl as well, so changing the set
  // here alone would pair these colors with another theme's sizes and motion.
  override val modalBladeTokens: ModalBladeDesignTokens.Colors =
    ModalBladeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val modalDialogTokens: ModalDialogDesignTokens.Colors =
    ModalDialogMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val modalFullTokens: ModalFullDesignTokens.Colors = object : ModalFullDesignTokens.Colors {}
  override val modalPartialTokens: ModalPartialDesignTokens.Colors =
    ModalPartialMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val modalPopoverTokens: ModalPopoverDesignTokens.Colors =
    ModalPopoverMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val modalSheetTokens: ModalSheetDesignTokens.Colors =
    ModalSheetMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // The numpad gets the interface defaults, as it does in every group.
  override val numpadTokens: NumpadDesignTokens.Colors = object : NumpadDesignTokens.Colors {}
  // Paging tabs use the BuyerFacing set in all four groups. The mode still chooses between that
  // set's darkColors and lightColors, as it does for the Market sets.
  override val pagingTabsTokens: PagingTabsDesignTokens.Colors =
    PagingTabsBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val pillTokens: PillDesignTokens.Colors =
    PillMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val progressMeterTokens: ProgressMeterDesignTokens.Colors = object : ProgressMeterDesignTokens.Colors {}
  // Progress meter, quantity input field and rich text, on the lines around this one, all fall
  // back to empty objects, in the same way in every group.
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Colors = object : QuantityInputFieldDesignTokens.Colors {}
  override val richTextTokens: RichTextDesignTokens.Colors = object : RichTextDesignTokens.Colors {}
  override val rowTokens: RowDesignTokens.Colors =
    RowMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val searchTokens: SearchDesignTokens.Colors =
    SearchMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val segmentedControlTokens: SegmentedControlDesignTokens.Colors =
    SegmentedControlMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val stepperTokens: StepperDesignTokens.Colors =
    StepperMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Swipe actions take the interface defaults, so the mode has no effect on them here.
  override val swipeActionTokens: SwipeActionDesignTokens.Colors = object : SwipeActionDesignTokens.Colors {}
  override val tabbarTokens: TabbarDesignTokens.Colors =
    TabbarMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Text links and text link groups both use empty objects in every group; neither is read from a
  // Market set.
  override val textLinkTokens: TextLinkDesignTokens.Colors = object : TextLinkDesignTokens.Colors {}
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Colors = object : TextLinkGroupDesignTokens.Colors {}
  override val toastTokens: ToastDesignTokens.Colors =
    ToastMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val tooltipTokens: TooltipDesignTokens.Colors =
    TooltipMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Colors =
    VerticalTrackerMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Toggle colors come from the Monochrome set, as do the toggle's other three groups. From here
  // to the end, toggle, empty state, sticky section header and menu leave alphabetical order, and
  // they hold these same last places in all four groups.
  override val toggleTokens: ToggleDesignTokens.Colors =
    ToggleMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Empty states use the BuyerFacing set, and their other three groups use
  // EmptyStateBuyerFacingDesignTokensImpl too.
  override val emptyStateTokens: EmptyStateDesignTokens.Colors =
    EmptyStateBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Sticky section headers use the CheckoutFlowLarge set in every group, so their animations,
  // dimensions and typographies come from StickySectionHeaderCheckoutFlowLargeDesignTokensImpl as
  // well.
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Colors =
    StickySectionHeaderCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Menus use the BuyerFacing set, matching the menu entries of the other three groups. As with
  // every Impl-backed property here, a fresh Impl is built and only its chosen color set is kept.
  override val menuTokens: MenuDesignTokens.Colors =
    MenuBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
}

/**
 * Holds every component's animations. It takes no mode and no traits, so
 * marketStyleDictionaryAnimations is the only instance built here, and it serves alongside both
 * the light and the dark colors. Each property is an independent initializer, evaluated once when
 * the instance is built.
 */
private class MarketStyleDictionaryAnimations : MarketStyleDictionary.Animations {
  /**
   * Only the animations member of a fresh Impl is kept. No mode is chosen, so the same values
   * apply whatever colors are in use.
   */
  override val coreTokens: CoreDesignTokens.Animations = CoreMarketDesignTokensImpl().animations
  override val accessoryTokens: AccessoryDesignTokens.Animations =
    AccessoryMarketDesignTokensImpl().animations
  override val accordionTokens: AccordionDesignTokens.Animations =
    AccordionMarketDesignTokensImpl().animations
  override val actionCardTokens: ActionCardDesignTokens.Animations =
    ActionCardMarketDesignTokensImpl().animations
  /**
   * The activity indicator uses the defaults of ActivityIndicatorDesignTokens.Animations, the same
   * kind of fallback the colors group uses for it.
   */
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Animations = object : ActivityIndicatorDesignTokens.Animations {}
  override val avatarTokens: AvatarDesignTokens.Animations =
    AvatarMarketDesignTokensImpl().animations
  override val avatarButtonTokens: AvatarButtonDesignTokens.Animations =
    AvatarButtonMarketDesignTokensImpl().animations
  override val badgeTokens: BadgeDesignTokens.Animations =
    BadgeMarketDesignTokensImpl().animations
  override val bannerTokens: BannerDesignTokens.Animations =
    BannerMarketDesignTokensImpl().animations
  /**
   * Button animations come from the same Market Impl class as the button's colors, dimensions and
   * typographies.
   */
  override val buttonTokens: ButtonDesignTokens.Animations =
    ButtonMarketDesignTokensImpl().animations
  override val calculatorTokens: CalculatorDesignTokens.Animations =
    CalculatorMarketDesignTokensImpl().animations
  override val carouselTokens: CarouselDesignTokens.Animations =
    CarouselMarketDesignTokensImpl().animations
  override val checkboxTokens: CheckboxDesignTokens.Animations =
    CheckboxMarketDesignTokensImpl().animations
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Animations =
    ChoiceButtonMarketDesignTokensImpl().animations
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Animations = object : ChoiceIconButtonDesignTokens.Animations {}
  override val coachmarkTokens: CoachmarkDesignTokens.Animations =
    CoachmarkMarketDesignTokensImpl().animations
  override val colorPickerTokens: ColorPickerDesignTokens.Animations = object : ColorPickerDesignTokens.Animations {}
  override val contentCardTokens: ContentCardDesignTokens.Animations =
    ContentCardMarketDesignTokensImpl().animations
  override val contentExpanderTokens: ContentExpanderDesignTokens.Animations = object : ContentExpanderDesignTokens.Animations {}
  override val datePickerTokens: DatePickerDesignTokens.Animations =
    DatePickerMarketDesignTokensImpl().animations
  override val dividerTokens: DividerDesignTokens.Animations =
    DividerMarketDesignTokensImpl().animations
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Animations =
    DropdownButtonMarketDesignTokensImpl().animations
  override val elevatorTokens: ElevatorDesignTokens.Animations =
    ElevatorMarketDesignTokensImpl().animations
  override val fieldTokens: FieldDesignTokens.Animations =
    FieldMarketDesignTokensImpl().animations
  override val fileUploadTokens: FileUploadDesignTokens.Animations =
    FileUploadMarketDesignTokensImpl().animations
  override val filterButtonTokens: FilterButtonDesignTokens.Animations =
    FilterButtonMarketDesignTokensImpl().animations
  override val headerTokens: HeaderDesignTokens.Animations =
    HeaderMarketDesignTokensImpl().animations
  override val iconButtonTokens: IconButtonDesignTokens.Animations = object : IconButtonDesignTokens.Animations {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Animations =
    InlineSectionHeaderMarketDesignTokensImpl().animations
  override val inlineStatusTokens: InlineStatusDesignTokens.Animations = object : InlineStatusDesignTokens.Animations {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Animations =
    KeyboardBarMarketDesignTokensImpl().animations
  /**
   * These are Monochrome animations, matching the Monochrome colors chosen for modal blades.
   */
  override val modalBladeTokens: ModalBladeDesignTokens.Animations =
    ModalBladeMonochromeDesignTokensImpl().animations
  override val modalDialogTokens: ModalDialogDesignTokens.Animations =
    ModalDialogMarketDesignTokensImpl().animations
  override val modalFullTokens: ModalFullDesignTokens.Animations = object : ModalFullDesignTokens.Animations {}
  override val modalPartialTokens: ModalPartialDesignTokens.Animations =
    ModalPartialMarketDesignTokensImpl().animations
  override val modalPopoverTokens: ModalPopoverDesignTokens.Animations =
    ModalPopoverMarketDesignTokensImpl().animations
  override val modalSheetTokens: ModalSheetDesignTokens.Animations =
    ModalSheetMarketDesignTokensImpl().animations
  override val numpadTokens: NumpadDesignTokens.Animations = object : NumpadDesignTokens.Animations {}
  /**
   * Paging tabs use BuyerFacing animations, matching their colors.
   */
  override val pagingTabsTokens: PagingTabsDesignTokens.Animations =
    PagingTabsBuyerFacingDesignTokensImpl().animations
  override val pillTokens: PillDesignTokens.Animations =
    PillMarketDesignTokensImpl().animations
  override val progressMeterTokens: ProgressMeterDesignTokens.Animations = object : ProgressMeterDesignTokens.Animations {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Animations = object : QuantityInputFieldDesignTokens.Animations {}
  override val richTextTokens: RichTextDesignTokens.Animations = object : RichTextDesignTokens.Animations {}
  override val rowTokens: RowDesignTokens.Animations =
    RowMarketDesignTokensImpl().animations
  override val searchTokens: SearchDesignTokens.Animations =
    SearchMarketDesignTokensImpl().animations
  override val segmentedControlTokens: SegmentedControlDesignTokens.Animations =
    SegmentedControlMarketDesignTokensImpl().animations
  override val stepperTokens: StepperDesignTokens.Animations =
    StepperMarketDesignTokensImpl().animations
  override val swipeActionTokens: SwipeActionDesignTokens.Animations = object : SwipeActionDesignTokens.Animations {}
  override val tabbarTokens: TabbarDesignTokens.Animations =
    TabbarMarketDesignTokensImpl().animations
  override val textLinkTokens: TextLinkDesignTokens.Animations = object : TextLinkDesignTokens.Animations {}
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Animations = object : TextLinkGroupDesignTokens.Animations {}
  override val toastTokens: ToastDesignTokens.Animations =
    ToastMarketDesignTokensImpl().animations
  override val tooltipTokens: TooltipDesignTokens.Animations =
    TooltipMarketDesignTokensImpl().animations
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Animations =
    VerticalTrackerMarketDesignTokensImpl().animations
  override val toggleTokens: ToggleDesignTokens.Animations =
    ToggleMonochromeDesignTokensImpl().animations
  override val emptyStateTokens: EmptyStateDesignTokens.Animations =
    EmptyStateBuyerFacingDesignTokensImpl().animations
  /**
   * Sticky section header animations come from CheckoutFlowLarge, matching the other three groups
   * for this component.
   */
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Animations =
    StickySectionHeaderCheckoutFlowLargeDesignTokensImpl().animations
  override val menuTokens: MenuDesignTokens.Animations =
    MenuBuyerFacingDesignTokensImpl().animations
}

/**
 * The Market dimensions for the given traits: the size ramp follows the font scale, the
 * size classes the viewport.
 */
class AdaptiveMarketStyleDictionaryDimensions(
  traits: MarketSystemTraits
) : MarketStyleDictionary.Dimensions {
  /**
   * Copied from traits once, at construction. If what traits returns changes later, this instance
   * does not see it, so a new dictionary is needed when the size ramp changes. It must stay above
   * the token properties, because initializers run top to bottom and those properties read it as
   * they initialize.
   */
  override val sizeRamp: SizeRamp = traits.sizeRamp
  /**
   * For a 700dp-wide viewport this is REGULAR, since 700 is not below 600 but is below 840. Like
   * sizeRamp, this value and verticalSizeClass must stay above the DimensionsImpl calls, which
   * rely on all three being set first.
   */
  override val horizontalSizeClass: MarketHorizontalSizeClass = horizontalSizeClassOf(traits)
  /**
   * For an 800dp-tall viewport this is REGULAR; at 900dp or more it is TALL. Like the horizontal
   * class, it is computed once from the traits passed to the constructor.
   */
  override val verticalSizeClass: MarketVerticalSizeClass = verticalSizeClassOf(traits)

  /**
   * DimensionsImpl is a nested class reached through its outer Impl's name, so no outer Impl
   * instance is created here, unlike in the colors and animations groups. Every component receives
   * the same three values, in the same order, so all components share one ramp and one pair of
   * size classes.
   */
  override val coreTokens: CoreDesignTokens.Dimensions =
    CoreMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Each property builds its own DimensionsImpl, so this dictionary holds a separate object per
   * component, and two dictionaries built from equal traits share none of them.
   */
  override val accessoryTokens: AccessoryDesignTokens.Dimensions =
    AccessoryMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val accordionTokens: AccordionDesignTokens.Dimensions =
    AccordionMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val actionCardTokens: ActionCardDesignTokens.Dimensions =
    ActionCardMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * No ramp or size class is passed to the activity indicator: its empty object takes the defaults
   * of ActivityIndicatorDesignTokens.Dimensions, so nothing from traits reaches it through this
   * class.
   */
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Dimensions = object : ActivityIndicatorDesignTokens.Dimensions {}
  override val avatarTokens: AvatarDesignTokens.Dimensions =
    AvatarMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val avatarButtonTokens: AvatarButtonDesignTokens.Dimensions =
    AvatarButtonMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val badgeTokens: BadgeDesignTokens.Dimensions =
    BadgeMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val bannerTokens: BannerDesignTokens.Dimensions =
    BannerMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * A phone viewport of 400 by 800dp gives COMPACT and REGULAR, so this builds
   * ButtonMarketDesignTokensImpl.DimensionsImpl with traits.sizeRamp, COMPACT and REGULAR.
   */
  override val buttonTokens: ButtonDesignTokens.Dimensions =
    ButtonMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val calculatorTokens: CalculatorDesignTokens.Dimensions =
    CalculatorMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val carouselTokens: CarouselDesignTokens.Dimensions =
    CarouselMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val checkboxTokens: CheckboxDesignTokens.Dimensions =
    CheckboxMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Dimensions =
    ChoiceButtonMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Dimensions = object : ChoiceIconButtonDesignTokens.Dimensions {}
  override val coachmarkTokens: CoachmarkDesignTokens.Dimensions =
    CoachmarkMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val colorPickerTokens: ColorPickerDesignTokens.Dimensions = object : ColorPickerDesignTokens.Dimensions {}
  override val contentCardTokens: ContentCardDesignTokens.Dimensions =
    ContentCardMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val contentExpanderTokens: ContentExpanderDesignTokens.Dimensions = object : ContentExpanderDesignTokens.Dimensions {}
  override val datePickerTokens: DatePickerDesignTokens.Dimensions =
    DatePickerMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val dividerTokens: DividerDesignTokens.Dimensions =
    DividerMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Dimensions =
    DropdownButtonMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val elevatorTokens: ElevatorDesignTokens.Dimensions =
    ElevatorMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * A 1024 by 1366dp viewport is WIDE, because 1024 is at least 840, and TALL, because 1366 is at
   * least 900, so field dimensions are built with that pair.
   */
  override val fieldTokens: FieldDesignTokens.Dimensions =
    FieldMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val fileUploadTokens: FileUploadDesignTokens.Dimensions =
    FileUploadMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val filterButtonTokens: FilterButtonDesignTokens.Dimensions =
    FilterButtonMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val headerTokens: HeaderDesignTokens.Dimensions =
    HeaderMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val iconButtonTokens: IconButtonDesignTokens.Dimensions = object : IconButtonDesignTokens.Dimensions {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Dimensions =
    InlineSectionHeaderMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val inlineStatusTokens: InlineStatusDesignTokens.Dimensions = object : InlineStatusDesignTokens.Dimensions {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Dimensions =
    KeyboardBarMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Modal blade dimensions come from the Monochrome set, like its colors and animations.
   */
  override val modalBladeTokens: ModalBladeDesignTokens.Dimensions =
    ModalBladeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val modalDialogTokens: ModalDialogDesignTokens.Dimensions =
    ModalDialogMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val modalFullTokens: ModalFullDesignTokens.Dimensions = object : ModalFullDesignTokens.Dimensions {}
  override val modalPartialTokens: ModalPartialDesignTokens.Dimensions =
    ModalPartialMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val modalPopoverTokens: ModalPopoverDesignTokens.Dimensions =
    ModalPopoverMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val modalSheetTokens: ModalSheetDesignTokens.Dimensions =
    ModalSheetMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val numpadTokens: NumpadDesignTokens.Dimensions = object : NumpadDesignTokens.Dimensions {}
  /**
   * Paging tab dimensions come from the BuyerFacing set, matching the colors and animations chosen
   * for paging tabs.
   */
  override val pagingTabsTokens: PagingTabsDesignTokens.Dimensions =
    PagingTabsBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val pillTokens: PillDesignTokens.Dimensions =
    PillMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val progressMeterTokens: ProgressMeterDesignTokens.Dimensions = object : ProgressMeterDesignTokens.Dimensions {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Dimensions = object : QuantityInputFieldDesignTokens.Dimensions {}
  override val richTextTokens: RichTextDesignTokens.Dimensions = object : RichTextDesignTokens.Dimensions {}
  override val rowTokens: RowDesignTokens.Dimensions =
    RowMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val searchTokens: SearchDesignTokens.Dimensions =
    SearchMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * An 800 by 360dp viewport is REGULAR wide and COMPACT tall; the segmented control gets that
   * pair, like every Impl-backed component in this class.
   */
  override val segmentedControlTokens: SegmentedControlDesignTokens.Dimensions =
    SegmentedControlMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val stepperTokens: StepperDesignTokens.Dimensions =
    StepperMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val swipeActionTokens: SwipeActionDesignTokens.Dimensions = object : SwipeActionDesignTokens.Dimensions {}
  override val tabbarTokens: TabbarDesignTokens.Dimensions =
    TabbarMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val textLinkTokens: TextLinkDesignTokens.Dimensions = object : TextLinkDesignTokens.Dimensions {}
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Dimensions = object : TextLinkGroupDesignTokens.Dimensions {}
  override val toastTokens: ToastDesignTokens.Dimensions =
    ToastMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val tooltipTokens: TooltipDesignTokens.Dimensions =
    TooltipMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Dimensions =
    VerticalTrackerMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Toggle dimensions come from the Monochrome set, as they do in the other groups.
   */
  override val toggleTokens: ToggleDesignTokens.Dimensions =
    ToggleMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val emptyStateTokens: EmptyStateDesignTokens.Dimensions =
    EmptyStateBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Sticky section header dimensions come from the CheckoutFlowLarge set and take the same three
   * inputs as the Market sets.
   */
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Dimensions =
    StickySectionHeaderCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val menuTokens: MenuDesignTokens.Dimensions =
    MenuBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
}

/** The Market typographies for the given traits: sizes follow the font scale. */
class AdaptiveMarketStyleDictionaryTypographies(
  traits: MarketSystemTraits
) : MarketStyleDictionary.Typographies {
  /**
   * Only the size ramp is read from traits, and the size classes are never computed here, so
   * viewport width and height cannot affect any typography. It must stay above the token
   * properties, which read it as they initialize.
   */
  override val sizeRamp: SizeRamp = traits.sizeRamp

  /**
   * TypographiesImpl gets the ramp alone, and, like DimensionsImpl, it is constructed without an
   * outer Impl instance.
   */
  override val coreTokens: CoreDesignTokens.Typographies =
    CoreMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val accessoryTokens: AccessoryDesignTokens.Typographies =
    AccessoryMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val accordionTokens: AccordionDesignTokens.Typographies =
    AccordionMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val actionCardTokens: ActionCardDesignTokens.Typographies =
    ActionCardMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Activity indicator typographies fall back to the interface defaults, so the size ramp is not
   * passed to them here.
   */
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Typographies = object : ActivityIndicatorDesignTokens.Typographies {}
  override val avatarTokens: AvatarDesignTokens.Typographies =
    AvatarMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val avatarButtonTokens: AvatarButtonDesignTokens.Typographies =
    AvatarButtonMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val badgeTokens: BadgeDesignTokens.Typographies =
    BadgeMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val bannerTokens: BannerDesignTokens.Typographies =
    BannerMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Two traits with the same size ramp but viewports 400dp and 1200dp wide give identical button
   * typography inputs, since only sizeRamp is passed.
   */
  override val buttonTokens: ButtonDesignTokens.Typographies =
    ButtonMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val calculatorTokens: CalculatorDesignTokens.Typographies =
    CalculatorMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val carouselTokens: CarouselDesignTokens.Typographies =
    CarouselMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val checkboxTokens: CheckboxDesignTokens.Typographies =
    CheckboxMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Typographies =
    ChoiceButtonMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Typographies = object : ChoiceIconButtonDesignTokens.Typographies {}
  override val coachmarkTokens: CoachmarkDesignTokens.Typographies =
    CoachmarkMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val colorPickerTokens: ColorPickerDesignTokens.Typographies = object : ColorPickerDesignTokens.Typographies {}
  override val contentCardTokens: ContentCardDesignTokens.Typographies =
    ContentCardMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val contentExpanderTokens: ContentExpanderDesignTokens.Typographies = object : ContentExpanderDesignTokens.Typographies {}
  override val datePickerTokens: DatePickerDesignTokens.Typographies =
    DatePickerMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val dividerTokens: DividerDesignTokens.Typographies =
    DividerMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Typographies =
    DropdownButtonMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val elevatorTokens: ElevatorDesignTokens.Typographies =
    ElevatorMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val fieldTokens: FieldDesignTokens.Typographies =
    FieldMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val fileUploadTokens: FileUploadDesignTokens.Typographies =
    FileUploadMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val filterButtonTokens: FilterButtonDesignTokens.Typographies =
    FilterButtonMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val headerTokens: HeaderDesignTokens.Typographies =
    HeaderMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val iconButtonTokens: IconButtonDesignTokens.Typographies = object : IconButtonDesignTokens.Typographies {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Typographies =
    InlineSectionHeaderMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val inlineStatusTokens: InlineStatusDesignTokens.Typographies = object : InlineStatusDesignTokens.Typographies {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Typographies =
    KeyboardBarMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Modal blade typographies come from the Monochrome set, completing the same choice made in the
   * other three groups.
   */
  override val modalBladeTokens: ModalBladeDesignTokens.Typographies =
    ModalBladeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val modalDialogTokens: ModalDialogDesignTokens.Typographies =
    ModalDialogMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val modalFullTokens: ModalFullDesignTokens.Typographies = object : ModalFullDesignTokens.Typographies {}
  override val modalPartialTokens: ModalPartialDesignTokens.Typographies =
    ModalPartialMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val modalPopoverTokens: ModalPopoverDesignTokens.Typographies =
    ModalPopoverMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val modalSheetTokens: ModalSheetDesignTokens.Typographies =
    ModalSheetMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val numpadTokens: NumpadDesignTokens.Typographies = object : NumpadDesignTokens.Typographies {}
  /**
   * Paging tab typographies come from the BuyerFacing set.
   */
  override val pagingTabsTokens: PagingTabsDesignTokens.Typographies =
    PagingTabsBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val pillTokens: PillDesignTokens.Typographies =
    PillMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val progressMeterTokens: ProgressMeterDesignTokens.Typographies = object : ProgressMeterDesignTokens.Typographies {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Typographies = object : QuantityInputFieldDesignTokens.Typographies {}
  override val richTextTokens: RichTextDesignTokens.Typographies = object : RichTextDesignTokens.Typographies {}
  override val rowTokens: RowDesignTokens.Typographies =
    RowMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val searchTokens: SearchDesignTokens.Typographies =
    SearchMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val segmentedControlTokens: SegmentedControlDesignTokens.Typographies =
    SegmentedControlMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val stepperTokens: StepperDesignTokens.Typographies =
    StepperMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val swipeActionTokens: SwipeActionDesignTokens.Typographies = object : SwipeActionDesignTokens.Typographies {}
  override val tabbarTokens: TabbarDesignTokens.Typographies =
    TabbarMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val textLinkTokens: TextLinkDesignTokens.Typographies = object : TextLinkDesignTokens.Typographies {}
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Typographies = object : TextLinkGroupDesignTokens.Typographies {}
  override val toastTokens: ToastDesignTokens.Typographies =
    ToastMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val tooltipTokens: TooltipDesignTokens.Typographies =
    TooltipMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Typographies =
    VerticalTrackerMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Toggle typographies come from the Monochrome set.
   */
  override val toggleTokens: ToggleDesignTokens.Typographies =
    ToggleMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val emptyStateTokens: EmptyStateDesignTokens.Typographies =
    EmptyStateBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Typographies =
    StickySectionHeaderCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Menu typographies come from the BuyerFacing set, the last of the out-of-order entries that
   * close every group.
   */
  override val menuTokens: MenuDesignTokens.Typographies =
    MenuBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
}

/** The horizontal size class of the viewport: compact below 600dp, wide from 840dp. */
fun horizontalSizeClassOf(traits: MarketSystemTraits): MarketHorizontalSizeClass = when {
  // Branches are tested top down and the first true one wins, so this covers 599dp and below, zero
  // and negative widths included; 599 gives COMPACT.
  traits.viewportWidthDp < 600 -> MarketHorizontalSizeClass.COMPACT
  // This branch is reached only at 600dp or more, so 600 and 839 give REGULAR and 840 falls
  // through to WIDE. The ascending thresholds keep each branch a half-open range; testing the 840
  // bound first would send widths below 600 to REGULAR.
  traits.viewportWidthDp < 840 -> MarketHorizontalSizeClass.REGULAR
  else -> MarketHorizontalSizeClass.WIDE
}

/** The vertical size class of the viewport: compact below 480dp, tall from 900dp. */
fun verticalSizeClassOf(traits: MarketSystemTraits): MarketVerticalSizeClass = when {
  // The first matching branch wins, so 479dp and below give COMPACT, zero and negative heights
  // included.
  traits.viewportHeightDp < 480 -> MarketVerticalSizeClass.COMPACT
  // This branch is reached only at 480dp or more, so 480 and 899 give REGULAR and 900 falls
  // through to TALL. Testing the 900 bound first would make every height below 480 REGULAR.
  traits.viewportHeightDp < 900 -> MarketVerticalSizeClass.REGULAR
  else -> MarketVerticalSizeClass.TALL
}
