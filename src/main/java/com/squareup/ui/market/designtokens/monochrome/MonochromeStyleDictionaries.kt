/*
 * Builds the Monochrome theme's token sets by picking one token implementation per component and
 * reading from it the part each group needs. Colors and animations depend on nothing but the color
 * mode, so the two private classes are built once into top-level values: one color instance per
 * mode and one animations instance. Dimensions and typographies depend on MarketSystemTraits, so
 * they are public classes that a caller constructs for each set of traits. Every property is
 * computed in its initializer, which makes each dictionary a fixed snapshot; a different mode or
 * different traits needs a new instance. A given component draws on the same implementation in all
 * four groups.
 */
package com.squareup.ui.market.designtokens.monochrome

import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.core.MarketSystemTraits
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.components.AccessoryDesignTokens
import com.squareup.ui.market.designtokens.market.components.AccessoryMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.AccordionDesignTokens
import com.squareup.ui.market.designtokens.market.components.AccordionMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ActionCardDesignTokens
import com.squareup.ui.market.designtokens.market.components.ActionCardMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ActivityIndicatorDesignTokens
import com.squareup.ui.market.designtokens.market.components.AvatarButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.AvatarButtonMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.AvatarDesignTokens
import com.squareup.ui.market.designtokens.market.components.AvatarMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.BadgeDesignTokens
import com.squareup.ui.market.designtokens.market.components.BadgeMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.BannerDesignTokens
import com.squareup.ui.market.designtokens.market.components.BannerMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.ButtonMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CalculatorDesignTokens
import com.squareup.ui.market.designtokens.market.components.CalculatorMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CarouselDesignTokens
import com.squareup.ui.market.designtokens.market.components.CarouselMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.CheckboxDesignTokens
import com.squareup.ui.market.designtokens.market.components.CheckboxMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ChoiceButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.ChoiceButtonMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ChoiceIconButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoachmarkDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoachmarkMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ColorPickerDesignTokens
import com.squareup.ui.market.designtokens.market.components.ContentCardDesignTokens
import com.squareup.ui.market.designtokens.market.components.ContentCardMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ContentExpanderDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoreDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoreMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.DatePickerDesignTokens
import com.squareup.ui.market.designtokens.market.components.DatePickerMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.DividerDesignTokens
import com.squareup.ui.market.designtokens.market.components.DividerMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.DropdownButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.DropdownButtonMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ElevatorDesignTokens
import com.squareup.ui.market.designtokens.market.components.ElevatorMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.EmptyStateBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.EmptyStateDesignTokens
import com.squareup.ui.market.designtokens.market.components.FieldDesignTokens
import com.squareup.ui.market.designtokens.market.components.FieldMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.FileUploadDesignTokens
import com.squareup.ui.market.designtokens.market.components.FileUploadMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.FilterButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.FilterButtonMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.HeaderDesignTokens
import com.squareup.ui.market.designtokens.market.components.HeaderMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.IconButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.InlineSectionHeaderDesignTokens
import com.squareup.ui.market.designtokens.market.components.InlineSectionHeaderMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.InlineStatusDesignTokens
import com.squareup.ui.market.designtokens.market.components.KeyboardBarDesignTokens
import com.squareup.ui.market.designtokens.market.components.KeyboardBarMonochromeDesignTokensImpl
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
import com.squareup.ui.market.designtokens.market.components.ModalPopoverMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ModalSheetDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalSheetMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.NumpadDesignTokens
import com.squareup.ui.market.designtokens.market.components.PagingTabsBuyerFacingDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.PagingTabsDesignTokens
import com.squareup.ui.market.designtokens.market.components.PillDesignTokens
import com.squareup.ui.market.designtokens.market.components.PillMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ProgressMeterDesignTokens
import com.squareup.ui.market.designtokens.market.components.QuantityInputFieldDesignTokens
import com.squareup.ui.market.designtokens.market.components.RichTextDesignTokens
import com.squareup.ui.market.designtokens.market.components.RowDesignTokens
import com.squareup.ui.market.designtokens.market.components.RowMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.SearchDesignTokens
import com.squareup.ui.market.designtokens.market.components.SearchMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.SegmentedControlDesignTokens
import com.squareup.ui.market.designtokens.market.components.SegmentedControlMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.StepperDesignTokens
import com.squareup.ui.market.designtokens.market.components.StepperMarketDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.StickySectionHeaderCheckoutFlowLargeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.StickySectionHeaderDesignTokens
import com.squareup.ui.market.designtokens.market.components.SwipeActionDesignTokens
import com.squareup.ui.market.designtokens.market.components.TabbarDesignTokens
import com.squareup.ui.market.designtokens.market.components.TabbarMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.TextLinkDesignTokens
import com.squareup.ui.market.designtokens.market.components.TextLinkGroupDesignTokens
import com.squareup.ui.market.designtokens.market.components.ToastDesignTokens
import com.squareup.ui.market.designtokens.market.components.ToastMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.ToggleDesignTokens
import com.squareup.ui.market.designtokens.market.components.ToggleMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.TooltipDesignTokens
import com.squareup.ui.market.designtokens.market.components.TooltipMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.components.VerticalTrackerDesignTokens
import com.squareup.ui.market.designtokens.market.components.VerticalTrackerMonochromeDesignTokensImpl
import com.squareup.ui.market.designtokens.market.horizontalSizeClassOf
import com.squareup.ui.market.designtokens.market.verticalSizeClassOf

/*
 * The Monochrome theme's style dictionary: each component's Monochrome tokens, assembled into the
 * four groups a MarketStylesheet reads. The core tokens are the Market ones.
 * Components without Monochrome tokens of their own use another theme's (the Market ones where
 * there are), and those with no tokens at all use their tokens' defaults.
 */

/** The Monochrome colors in light mode. */
val lightMonochromeStyleDictionaryColors: MarketStyleDictionary.Colors =
  MonochromeStyleDictionaryColors(ColorMode.LIGHT)

/** The Monochrome colors in dark mode. */
val darkMonochromeStyleDictionaryColors: MarketStyleDictionary.Colors =
  MonochromeStyleDictionaryColors(ColorMode.DARK)

/** The Monochrome animations. */
val monochromeStyleDictionaryAnimations: MarketStyleDictionary.Animations =
  MonochromeStyleDictionaryAnimations()

/**
 * Holds each component's colors for one ColorMode. The mode is compared only with DARK, so LIGHT
 * or any other value yields the light sets. Both top-level color values are instances of this
 * class, one per mode.
 */
private class MonochromeStyleDictionaryColors(colorMode: ColorMode) : MarketStyleDictionary.Colors {
  // Must stay above the overrides, because initializers run in declaration order and each run
  // block below reads this flag. For example, ColorMode.DARK makes it true, so each block returns
  // darkColors.
  private val dark = colorMode == ColorMode.DARK

  // Core colors are the Market ones. A CoreMarketDesignTokensImpl is created here only to pick a
  // set from it; this class keeps the chosen set, not the implementation.
  override val coreTokens: CoreDesignTokens.Colors =
    CoreMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // This is the pattern for every Impl().run line. The new implementation is the run receiver, so
  // lightColors and darkColors resolve to its members and the if returns one of them. The choice
  // is fixed for the life of this instance.
  override val accessoryTokens: AccessoryDesignTokens.Colors =
    AccessoryMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Accordion colors come from its Monochrome implementation, chosen the same way.
  override val accordionTokens: AccordionDesignTokens.Colors =
    AccordionMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // No Monochrome ActionCard implementation is used. The Market one supplies its colors in both
  // modes, as it does in the other three groups.
  override val actionCardTokens: ActionCardDesignTokens.Colors =
    ActionCardMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // An anonymous object with an empty body overrides nothing. It compiles only while every member
  // of ActivityIndicatorDesignTokens.Colors has a default or none exist, and its values do not
  // depend on the mode.
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Colors = object : ActivityIndicatorDesignTokens.Colors {}
  // Avatar and AvatarButton each use their own Monochrome implementation, so their color sets are
  // separate objects.
  override val avatarTokens: AvatarDesignTokens.Colors =
    AvatarMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val avatarButtonTokens: AvatarButtonDesignTokens.Colors =
    AvatarButtonMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Badge colors. The mode check is repeated on each line rather than shared, so every line must
  // keep darkColors in the true branch; swapping the branches would invert that one component's
  // mode.
  override val badgeTokens: BadgeDesignTokens.Colors =
    BadgeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Banner colors come from its Monochrome implementation.
  override val bannerTokens: BannerDesignTokens.Colors =
    BannerMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Button colors are the set the Market implementation provides, in both modes.
  override val buttonTokens: ButtonDesignTokens.Colors =
    ButtonMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Calculator colors come from its Monochrome implementation.
  override val calculatorTokens: CalculatorDesignTokens.Colors =
    CalculatorMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Carousel colors come from its Monochrome implementation.
  override val carouselTokens: CarouselDesignTokens.Colors =
    CarouselMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Checkbox colors come from its Monochrome implementation.
  override val checkboxTokens: CheckboxDesignTokens.Colors =
    CheckboxMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Colors =
    ChoiceButtonMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // ChoiceIconButton gets an empty object, while ChoiceButton just above has a Monochrome
  // implementation.
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Colors = object : ChoiceIconButtonDesignTokens.Colors {}
  override val coachmarkTokens: CoachmarkDesignTokens.Colors =
    CoachmarkMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // ColorPicker gets an empty object, so only its interface defaults apply.
  override val colorPickerTokens: ColorPickerDesignTokens.Colors = object : ColorPickerDesignTokens.Colors {}
  override val contentCardTokens: ContentCardDesignTokens.Colors =
    ContentCardMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // ContentExpander gets an empty object as well.
  override val contentExpanderTokens: ContentExpanderDesignTokens.Colors = object : ContentExpanderDesignTokens.Colors {}
  // DatePicker colors are the Market ones.
  override val datePickerTokens: DatePickerDesignTokens.Colors =
    DatePickerMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val dividerTokens: DividerDesignTokens.Colors =
    DividerMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // DropdownButton colors are the Market ones.
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Colors =
    DropdownButtonMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Elevator colors come from its Monochrome implementation.
  override val elevatorTokens: ElevatorDesignTokens.Colors =
    ElevatorMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val fieldTokens: FieldDesignTokens.Colors =
    FieldMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // FileUpload colors are the Market ones.
  override val fileUploadTokens: FileUploadDesignTokens.Colors =
    FileUploadMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // FilterButton colors come from its Monochrome implementation.
  override val filterButtonTokens: FilterButtonDesignTokens.Colors =
    FilterButtonMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val headerTokens: HeaderDesignTokens.Colors =
    HeaderMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // IconButton gets an empty object, like the choice icon button.
  override val iconButtonTokens: IconButtonDesignTokens.Colors = object : IconButtonDesignTokens.Colors {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Colors =
    InlineSectionHeaderMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // InlineStatus gets an empty object.
  override val inlineStatusTokens: InlineStatusDesignTokens.Colors = object : InlineStatusDesignTokens.Colors {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Colors =
    KeyboardBarMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val modalBladeTokens: ModalBladeDesignTokens.Colors =
    ModalBladeMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // ModalDialog and ModalPartial read Market colors. ModalBlade, ModalPopover and ModalSheet
  // around them read Monochrome ones, and ModalFull gets an empty object.
  override val modalDialogTokens: ModalDialogDesignTokens.Colors =
    ModalDialogMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val modalFullTokens: ModalFullDesignTokens.Colors = object : ModalFullDesignTokens.Colors {}
  override val modalPartialTokens: ModalPartialDesignTokens.Colors =
    ModalPartialMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val modalPopoverTokens: ModalPopoverDesignTokens.Colors =
    ModalPopoverMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val modalSheetTokens: ModalSheetDesignTokens.Colors =
    ModalSheetMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Numpad gets an empty object.
  override val numpadTokens: NumpadDesignTokens.Colors = object : NumpadDesignTokens.Colors {}
  // PagingTabs colors come from the BuyerFacing implementation, which is neither Market nor
  // Monochrome.
  override val pagingTabsTokens: PagingTabsDesignTokens.Colors =
    PagingTabsBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val pillTokens: PillDesignTokens.Colors =
    PillMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // ProgressMeter, QuantityInputField and RichText, three in a row, all get empty objects.
  override val progressMeterTokens: ProgressMeterDesignTokens.Colors = object : ProgressMeterDesignTokens.Colors {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Colors = object : QuantityInputFieldDesignTokens.Colors {}
  override val richTextTokens: RichTextDesignTokens.Colors = object : RichTextDesignTokens.Colors {}
  // Row colors come from its Monochrome implementation.
  override val rowTokens: RowDesignTokens.Colors =
    RowMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val searchTokens: SearchDesignTokens.Colors =
    SearchMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // SegmentedControl and Stepper read Market colors.
  override val segmentedControlTokens: SegmentedControlDesignTokens.Colors =
    SegmentedControlMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val stepperTokens: StepperDesignTokens.Colors =
    StepperMarketDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // SwipeAction gets an empty object.
  override val swipeActionTokens: SwipeActionDesignTokens.Colors = object : SwipeActionDesignTokens.Colors {}
  override val tabbarTokens: TabbarDesignTokens.Colors =
    TabbarMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // TextLink and TextLinkGroup both get empty objects.
  override val textLinkTokens: TextLinkDesignTokens.Colors = object : TextLinkDesignTokens.Colors {}
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Colors = object : TextLinkGroupDesignTokens.Colors {}
  // Toast colors come from its Monochrome implementation.
  override val toastTokens: ToastDesignTokens.Colors =
    ToastMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val tooltipTokens: TooltipDesignTokens.Colors =
    TooltipMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // VerticalTracker colors come from its Monochrome implementation.
  // VerticalTrackerDesignTokens.Colors declares no members, so this value offers none through its
  // declared type.
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Colors =
    VerticalTrackerMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  override val toggleTokens: ToggleDesignTokens.Colors =
    ToggleMonochromeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // EmptyState colors come from the BuyerFacing implementation.
  override val emptyStateTokens: EmptyStateDesignTokens.Colors =
    EmptyStateBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // StickySectionHeader colors come from the CheckoutFlowLarge implementation, in both modes.
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Colors =
    StickySectionHeaderCheckoutFlowLargeDesignTokensImpl().run { if (dark) darkColors else lightColors }
  // Menu colors come from the BuyerFacing implementation; this is the last color override.
  override val menuTokens: MenuDesignTokens.Colors =
    MenuBuyerFacingDesignTokensImpl().run { if (dark) darkColors else lightColors }
}

/**
 * Holds each component's animation tokens. The implementations expose one animations value with no
 * light or dark split. That is why a single instance, behind monochromeStyleDictionaryAnimations,
 * serves both modes.
 */
private class MonochromeStyleDictionaryAnimations : MarketStyleDictionary.Animations {
  /**
   * A CoreMarketDesignTokensImpl is created only to read its animations; no run block or mode
   * check is needed here.
   */
  override val coreTokens: CoreDesignTokens.Animations = CoreMarketDesignTokensImpl().animations
  /**
   * Each line uses the same source as the Colors class for that component, so accessory animations
   * are the Monochrome ones.
   */
  override val accessoryTokens: AccessoryDesignTokens.Animations =
    AccessoryMonochromeDesignTokensImpl().animations
  override val accordionTokens: AccordionDesignTokens.Animations =
    AccordionMonochromeDesignTokensImpl().animations
  /**
   * ActionCard animations are the Market ones, matching its colors.
   */
  override val actionCardTokens: ActionCardDesignTokens.Animations =
    ActionCardMarketDesignTokensImpl().animations
  /**
   * An empty object with no overrides, as in Colors. The same fourteen components get an empty
   * object in this class.
   */
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Animations = object : ActivityIndicatorDesignTokens.Animations {}
  override val avatarTokens: AvatarDesignTokens.Animations =
    AvatarMonochromeDesignTokensImpl().animations
  override val avatarButtonTokens: AvatarButtonDesignTokens.Animations =
    AvatarButtonMonochromeDesignTokensImpl().animations
  /**
   * Badge animations come from its Monochrome implementation.
   */
  override val badgeTokens: BadgeDesignTokens.Animations =
    BadgeMonochromeDesignTokensImpl().animations
  override val bannerTokens: BannerDesignTokens.Animations =
    BannerMonochromeDesignTokensImpl().animations
  /**
   * Button animations are the Market ones.
   */
  override val buttonTokens: ButtonDesignTokens.Animations =
    ButtonMarketDesignTokensImpl().animations
  override val calculatorTokens: CalculatorDesignTokens.Animations =
    CalculatorMonochromeDesignTokensImpl().animations
  override val carouselTokens: CarouselDesignTokens.Animations =
    CarouselMonochromeDesignTokensImpl().animations
  override val checkboxTokens: CheckboxDesignTokens.Animations =
    CheckboxMonochromeDesignTokensImpl().animations
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Animations =
    ChoiceButtonMonochromeDesignTokensImpl().animations
  /**
   * ChoiceIconButton gets an empty object here too.
   */
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Animations = object : ChoiceIconButtonDesignTokens.Animations {}
  override val coachmarkTokens: CoachmarkDesignTokens.Animations =
    CoachmarkMonochromeDesignTokensImpl().animations
  override val colorPickerTokens: ColorPickerDesignTokens.Animations = object : ColorPickerDesignTokens.Animations {}
  override val contentCardTokens: ContentCardDesignTokens.Animations =
    ContentCardMonochromeDesignTokensImpl().animations
  override val contentExpanderTokens: ContentExpanderDesignTokens.Animations = object : ContentExpanderDesignTokens.Animations {}
  /**
   * DatePicker animations are the Market ones.
   */
  override val datePickerTokens: DatePickerDesignTokens.Animations =
    DatePickerMarketDesignTokensImpl().animations
  override val dividerTokens: DividerDesignTokens.Animations =
    DividerMonochromeDesignTokensImpl().animations
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Animations =
    DropdownButtonMarketDesignTokensImpl().animations
  override val elevatorTokens: ElevatorDesignTokens.Animations =
    ElevatorMonochromeDesignTokensImpl().animations
  /**
   * Field animations come from its Monochrome implementation.
   */
  override val fieldTokens: FieldDesignTokens.Animations =
    FieldMonochromeDesignTokensImpl().animations
  override val fileUploadTokens: FileUploadDesignTokens.Animations =
    FileUploadMarketDesignTokensImpl().animations
  override val filterButtonTokens: FilterButtonDesignTokens.Animations =
    FilterButtonMonochromeDesignTokensImpl().animations
  override val headerTokens: HeaderDesignTokens.Animations =
    HeaderMonochromeDesignTokensImpl().animations
  /**
   * IconButton gets an empty object.
   */
  override val iconButtonTokens: IconButtonDesignTokens.Animations = object : IconButtonDesignTokens.Animations {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Animations =
    InlineSectionHeaderMonochromeDesignTokensImpl().animations
  override val inlineStatusTokens: InlineStatusDesignTokens.Animations = object : InlineStatusDesignTokens.Animations {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Animations =
    KeyboardBarMonochromeDesignTokensImpl().animations
  override val modalBladeTokens: ModalBladeDesignTokens.Animations =
    ModalBladeMonochromeDesignTokensImpl().animations
  /**
   * ModalDialog animations are the Market ones, as are ModalPartial's below.
   */
  override val modalDialogTokens: ModalDialogDesignTokens.Animations =
    ModalDialogMarketDesignTokensImpl().animations
  override val modalFullTokens: ModalFullDesignTokens.Animations = object : ModalFullDesignTokens.Animations {}
  override val modalPartialTokens: ModalPartialDesignTokens.Animations =
    ModalPartialMarketDesignTokensImpl().animations
  override val modalPopoverTokens: ModalPopoverDesignTokens.Animations =
    ModalPopoverMonochromeDesignTokensImpl().animations
  override val modalSheetTokens: ModalSheetDesignTokens.Animations =
    ModalSheetMonochromeDesignTokensImpl().animations
  override val numpadTokens: NumpadDesignTokens.Animations = object : NumpadDesignTokens.Animations {}
  /**
   * PagingTabs animations come from the BuyerFacing implementation.
   */
  override val pagingTabsTokens: PagingTabsDesignTokens.Animations =
    PagingTabsBuyerFacingDesignTokensImpl().animations
  override val pillTokens: PillDesignTokens.Animations =
    PillMonochromeDesignTokensImpl().animations
  /**
   * ProgressMeter, QuantityInputField and RichText get empty objects, matching the color group.
   */
  override val progressMeterTokens: ProgressMeterDesignTokens.Animations = object : ProgressMeterDesignTokens.Animations {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Animations = object : QuantityInputFieldDesignTokens.Animations {}
  override val richTextTokens: RichTextDesignTokens.Animations = object : RichTextDesignTokens.Animations {}
  override val rowTokens: RowDesignTokens.Animations =
    RowMonochromeDesignTokensImpl().animations
  override val searchTokens: SearchDesignTokens.Animations =
    SearchMonochromeDesignTokensImpl().animations
  /**
   * SegmentedControl and Stepper animations are the Market ones.
   */
  override val segmentedControlTokens: SegmentedControlDesignTokens.Animations =
    SegmentedControlMarketDesignTokensImpl().animations
  override val stepperTokens: StepperDesignTokens.Animations =
    StepperMarketDesignTokensImpl().animations
  override val swipeActionTokens: SwipeActionDesignTokens.Animations = object : SwipeActionDesignTokens.Animations {}
  override val tabbarTokens: TabbarDesignTokens.Animations =
    TabbarMonochromeDesignTokensImpl().animations
  /**
   * TextLink and TextLinkGroup get empty objects.
   */
  override val textLinkTokens: TextLinkDesignTokens.Animations = object : TextLinkDesignTokens.Animations {}
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Animations = object : TextLinkGroupDesignTokens.Animations {}
  override val toastTokens: ToastDesignTokens.Animations =
    ToastMonochromeDesignTokensImpl().animations
  override val tooltipTokens: TooltipDesignTokens.Animations =
    TooltipMonochromeDesignTokensImpl().animations
  /**
   * VerticalTrackerDesignTokens.Animations declares no members, so this value offers none through
   * its declared type.
   */
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Animations =
    VerticalTrackerMonochromeDesignTokensImpl().animations
  override val toggleTokens: ToggleDesignTokens.Animations =
    ToggleMonochromeDesignTokensImpl().animations
  /**
   * EmptyState animations come from the BuyerFacing implementation.
   */
  override val emptyStateTokens: EmptyStateDesignTokens.Animations =
    EmptyStateBuyerFacingDesignTokensImpl().animations
  /**
   * StickySectionHeader animations come from the CheckoutFlowLarge implementation.
   */
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Animations =
    StickySectionHeaderCheckoutFlowLargeDesignTokensImpl().animations
  /**
   * Menu animations come from the BuyerFacing implementation; this is the last animation override.
   */
  override val menuTokens: MenuDesignTokens.Animations =
    MenuBuyerFacingDesignTokensImpl().animations
}

/**
 * The Monochrome dimensions for the given traits: the size ramp follows the font scale, the
 * size classes the viewport.
 */
class AdaptiveMonochromeStyleDictionaryDimensions(
  traits: MarketSystemTraits
) : MarketStyleDictionary.Dimensions {
  /**
   * Taken straight from the traits. AdaptiveMonochromeStyleDictionaryTypographies reads the same
   * field, so both agree for one MarketSystemTraits.
   */
  override val sizeRamp: SizeRamp = traits.sizeRamp
  /**
   * Computed once from the whole traits object, then passed unchanged to each DimensionsImpl
   * below.
   */
  override val horizontalSizeClass: MarketHorizontalSizeClass = horizontalSizeClassOf(traits)
  /**
   * These three values must stay ahead of the component overrides, because initializers run in
   * declaration order and every DimensionsImpl call reads them. The traits are read only here, so
   * new traits need a new instance.
   */
  override val verticalSizeClass: MarketVerticalSizeClass = verticalSizeClassOf(traits)

  /**
   * Core dimensions are the Market ones. Every DimensionsImpl in this class takes its arguments
   * positionally: sizeRamp, then the horizontal class, then the vertical class.
   */
  override val coreTokens: CoreDesignTokens.Dimensions =
    CoreMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Accessory dimensions come from its Monochrome implementation, using the shared ramp and size
   * classes.
   */
  override val accessoryTokens: AccessoryDesignTokens.Dimensions =
    AccessoryMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val accordionTokens: AccordionDesignTokens.Dimensions =
    AccordionMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * ActionCard dimensions are the Market ones.
   */
  override val actionCardTokens: ActionCardDesignTokens.Dimensions =
    ActionCardMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * An empty object overrides nothing, so any ActivityIndicatorDesignTokens.Dimensions members
   * come from interface defaults, which never see the traits.
   */
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Dimensions = object : ActivityIndicatorDesignTokens.Dimensions {}
  override val avatarTokens: AvatarDesignTokens.Dimensions =
    AvatarMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val avatarButtonTokens: AvatarButtonDesignTokens.Dimensions =
    AvatarButtonMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val badgeTokens: BadgeDesignTokens.Dimensions =
    BadgeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val bannerTokens: BannerDesignTokens.Dimensions =
    BannerMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Button dimensions are the Market ones.
   */
  override val buttonTokens: ButtonDesignTokens.Dimensions =
    ButtonMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val calculatorTokens: CalculatorDesignTokens.Dimensions =
    CalculatorMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val carouselTokens: CarouselDesignTokens.Dimensions =
    CarouselMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val checkboxTokens: CheckboxDesignTokens.Dimensions =
    CheckboxMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Dimensions =
    ChoiceButtonMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * ChoiceIconButton gets an empty object, so the traits do not reach it.
   */
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Dimensions = object : ChoiceIconButtonDesignTokens.Dimensions {}
  override val coachmarkTokens: CoachmarkDesignTokens.Dimensions =
    CoachmarkMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val colorPickerTokens: ColorPickerDesignTokens.Dimensions = object : ColorPickerDesignTokens.Dimensions {}
  override val contentCardTokens: ContentCardDesignTokens.Dimensions =
    ContentCardMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val contentExpanderTokens: ContentExpanderDesignTokens.Dimensions = object : ContentExpanderDesignTokens.Dimensions {}
  /**
   * DatePicker dimensions are the Market ones.
   */
  override val datePickerTokens: DatePickerDesignTokens.Dimensions =
    DatePickerMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val dividerTokens: DividerDesignTokens.Dimensions =
    DividerMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Dimensions =
    DropdownButtonMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val elevatorTokens: ElevatorDesignTokens.Dimensions =
    ElevatorMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Field dimensions come from its Monochrome implementation.
   */
  override val fieldTokens: FieldDesignTokens.Dimensions =
    FieldMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val fileUploadTokens: FileUploadDesignTokens.Dimensions =
    FileUploadMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val filterButtonTokens: FilterButtonDesignTokens.Dimensions =
    FilterButtonMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val headerTokens: HeaderDesignTokens.Dimensions =
    HeaderMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * IconButton gets an empty object.
   */
  override val iconButtonTokens: IconButtonDesignTokens.Dimensions = object : IconButtonDesignTokens.Dimensions {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Dimensions =
    InlineSectionHeaderMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val inlineStatusTokens: InlineStatusDesignTokens.Dimensions = object : InlineStatusDesignTokens.Dimensions {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Dimensions =
    KeyboardBarMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val modalBladeTokens: ModalBladeDesignTokens.Dimensions =
    ModalBladeMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * ModalDialog dimensions are the Market ones, as are ModalPartial's below.
   */
  override val modalDialogTokens: ModalDialogDesignTokens.Dimensions =
    ModalDialogMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val modalFullTokens: ModalFullDesignTokens.Dimensions = object : ModalFullDesignTokens.Dimensions {}
  override val modalPartialTokens: ModalPartialDesignTokens.Dimensions =
    ModalPartialMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val modalPopoverTokens: ModalPopoverDesignTokens.Dimensions =
    ModalPopoverMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val modalSheetTokens: ModalSheetDesignTokens.Dimensions =
    ModalSheetMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val numpadTokens: NumpadDesignTokens.Dimensions = object : NumpadDesignTokens.Dimensions {}
  /**
   * PagingTabs dimensions come from the BuyerFacing implementation.
   */
  override val pagingTabsTokens: PagingTabsDesignTokens.Dimensions =
    PagingTabsBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val pillTokens: PillDesignTokens.Dimensions =
    PillMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * ProgressMeter, QuantityInputField and RichText get empty objects, so they ignore the traits.
   */
  override val progressMeterTokens: ProgressMeterDesignTokens.Dimensions = object : ProgressMeterDesignTokens.Dimensions {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Dimensions = object : QuantityInputFieldDesignTokens.Dimensions {}
  override val richTextTokens: RichTextDesignTokens.Dimensions = object : RichTextDesignTokens.Dimensions {}
  override val rowTokens: RowDesignTokens.Dimensions =
    RowMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val searchTokens: SearchDesignTokens.Dimensions =
    SearchMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * SegmentedControl and Stepper dimensions are the Market ones.
   */
  override val segmentedControlTokens: SegmentedControlDesignTokens.Dimensions =
    SegmentedControlMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val stepperTokens: StepperDesignTokens.Dimensions =
    StepperMarketDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val swipeActionTokens: SwipeActionDesignTokens.Dimensions = object : SwipeActionDesignTokens.Dimensions {}
  override val tabbarTokens: TabbarDesignTokens.Dimensions =
    TabbarMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * TextLink and TextLinkGroup get empty objects.
   */
  override val textLinkTokens: TextLinkDesignTokens.Dimensions = object : TextLinkDesignTokens.Dimensions {}
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Dimensions = object : TextLinkGroupDesignTokens.Dimensions {}
  override val toastTokens: ToastDesignTokens.Dimensions =
    ToastMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val tooltipTokens: TooltipDesignTokens.Dimensions =
    TooltipMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * VerticalTracker dimensions contain all three size blocks. The traits go to the
   * implementation's constructor, and nothing here picks a block.
   */
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Dimensions =
    VerticalTrackerMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  override val toggleTokens: ToggleDesignTokens.Dimensions =
    ToggleMonochromeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * EmptyState dimensions come from the BuyerFacing implementation.
   */
  override val emptyStateTokens: EmptyStateDesignTokens.Dimensions =
    EmptyStateBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * StickySectionHeader dimensions come from the CheckoutFlowLarge implementation.
   */
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Dimensions =
    StickySectionHeaderCheckoutFlowLargeDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
  /**
   * Menu dimensions come from the BuyerFacing implementation; this is the last dimension override.
   */
  override val menuTokens: MenuDesignTokens.Dimensions =
    MenuBuyerFacingDesignTokensImpl.DimensionsImpl(sizeRamp, horizontalSizeClass, verticalSizeClass)
}

/** The Monochrome typographies for the given traits: sizes follow the font scale. */
class AdaptiveMonochromeStyleDictionaryTypographies(
  traits: MarketSystemTraits
) : MarketStyleDictionary.Typographies {
  /**
   * Only the size ramp is taken from the traits. No size classes are derived, so each
   * TypographiesImpl here gets a single argument.
   */
  override val sizeRamp: SizeRamp = traits.sizeRamp

  /**
   * Core typographies are the Market ones, built from the same ramp the dimensions use.
   */
  override val coreTokens: CoreDesignTokens.Typographies =
    CoreMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Accessory typographies come from its Monochrome implementation.
   */
  override val accessoryTokens: AccessoryDesignTokens.Typographies =
    AccessoryMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val accordionTokens: AccordionDesignTokens.Typographies =
    AccordionMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * ActionCard typographies are the Market ones.
   */
  override val actionCardTokens: ActionCardDesignTokens.Typographies =
    ActionCardMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * An empty object, so any members come from interface defaults that never see the ramp.
   */
  override val activityIndicatorTokens: ActivityIndicatorDesignTokens.Typographies = object : ActivityIndicatorDesignTokens.Typographies {}
  override val avatarTokens: AvatarDesignTokens.Typographies =
    AvatarMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val avatarButtonTokens: AvatarButtonDesignTokens.Typographies =
    AvatarButtonMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val badgeTokens: BadgeDesignTokens.Typographies =
    BadgeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val bannerTokens: BannerDesignTokens.Typographies =
    BannerMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Button typographies are the Market ones.
   */
  override val buttonTokens: ButtonDesignTokens.Typographies =
    ButtonMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val calculatorTokens: CalculatorDesignTokens.Typographies =
    CalculatorMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val carouselTokens: CarouselDesignTokens.Typographies =
    CarouselMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val checkboxTokens: CheckboxDesignTokens.Typographies =
    CheckboxMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val choiceButtonTokens: ChoiceButtonDesignTokens.Typographies =
    ChoiceButtonMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * ChoiceIconButton gets an empty object.
   */
  override val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Typographies = object : ChoiceIconButtonDesignTokens.Typographies {}
  override val coachmarkTokens: CoachmarkDesignTokens.Typographies =
    CoachmarkMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val colorPickerTokens: ColorPickerDesignTokens.Typographies = object : ColorPickerDesignTokens.Typographies {}
  override val contentCardTokens: ContentCardDesignTokens.Typographies =
    ContentCardMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val contentExpanderTokens: ContentExpanderDesignTokens.Typographies = object : ContentExpanderDesignTokens.Typographies {}
  /**
   * DatePicker typographies are the Market ones.
   */
  override val datePickerTokens: DatePickerDesignTokens.Typographies =
    DatePickerMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val dividerTokens: DividerDesignTokens.Typographies =
    DividerMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val dropdownButtonTokens: DropdownButtonDesignTokens.Typographies =
    DropdownButtonMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val elevatorTokens: ElevatorDesignTokens.Typographies =
    ElevatorMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val fieldTokens: FieldDesignTokens.Typographies =
    FieldMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * FileUpload typographies are the Market ones.
   */
  override val fileUploadTokens: FileUploadDesignTokens.Typographies =
    FileUploadMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val filterButtonTokens: FilterButtonDesignTokens.Typographies =
    FilterButtonMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val headerTokens: HeaderDesignTokens.Typographies =
    HeaderMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val iconButtonTokens: IconButtonDesignTokens.Typographies = object : IconButtonDesignTokens.Typographies {}
  override val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Typographies =
    InlineSectionHeaderMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val inlineStatusTokens: InlineStatusDesignTokens.Typographies = object : InlineStatusDesignTokens.Typographies {}
  override val keyboardBarTokens: KeyboardBarDesignTokens.Typographies =
    KeyboardBarMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val modalBladeTokens: ModalBladeDesignTokens.Typographies =
    ModalBladeMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * ModalDialog typographies are the Market ones, as are ModalPartial's below.
   */
  override val modalDialogTokens: ModalDialogDesignTokens.Typographies =
    ModalDialogMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val modalFullTokens: ModalFullDesignTokens.Typographies = object : ModalFullDesignTokens.Typographies {}
  override val modalPartialTokens: ModalPartialDesignTokens.Typographies =
    ModalPartialMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val modalPopoverTokens: ModalPopoverDesignTokens.Typographies =
    ModalPopoverMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val modalSheetTokens: ModalSheetDesignTokens.Typographies =
    ModalSheetMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val numpadTokens: NumpadDesignTokens.Typographies = object : NumpadDesignTokens.Typographies {}
  /**
   * PagingTabs typographies come from the BuyerFacing implementation.
   */
  override val pagingTabsTokens: PagingTabsDesignTokens.Typographies =
    PagingTabsBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val pillTokens: PillDesignTokens.Typographies =
    PillMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val progressMeterTokens: ProgressMeterDesignTokens.Typographies = object : ProgressMeterDesignTokens.Typographies {}
  override val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Typographies = object : QuantityInputFieldDesignTokens.Typographies {}
  /**
   * RichText gets an empty object, as do ProgressMeter and QuantityInputField just above.
   */
  override val richTextTokens: RichTextDesignTokens.Typographies = object : RichTextDesignTokens.Typographies {}
  override val rowTokens: RowDesignTokens.Typographies =
    RowMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val searchTokens: SearchDesignTokens.Typographies =
    SearchMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * SegmentedControl and Stepper typographies are the Market ones.
   */
  override val segmentedControlTokens: SegmentedControlDesignTokens.Typographies =
    SegmentedControlMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val stepperTokens: StepperDesignTokens.Typographies =
    StepperMarketDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val swipeActionTokens: SwipeActionDesignTokens.Typographies = object : SwipeActionDesignTokens.Typographies {}
  override val tabbarTokens: TabbarDesignTokens.Typographies =
    TabbarMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * TextLink and TextLinkGroup get empty objects.
   */
  override val textLinkTokens: TextLinkDesignTokens.Typographies = object : TextLinkDesignTokens.Typographies {}
  override val textLinkGroupTokens: TextLinkGroupDesignTokens.Typographies = object : TextLinkGroupDesignTokens.Typographies {}
  override val toastTokens: ToastDesignTokens.Typographies =
    ToastMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val tooltipTokens: TooltipDesignTokens.Typographies =
    TooltipMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * The VerticalTracker Typographies interface assembles its nine step label TextStyleTokens from
   * the fields this implementation supplies, unless the implementation overrides those getters.
   */
  override val verticalTrackerTokens: VerticalTrackerDesignTokens.Typographies =
    VerticalTrackerMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  override val toggleTokens: ToggleDesignTokens.Typographies =
    ToggleMonochromeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * EmptyState typographies come from the BuyerFacing implementation.
   */
  override val emptyStateTokens: EmptyStateDesignTokens.Typographies =
    EmptyStateBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * StickySectionHeader typographies come from the CheckoutFlowLarge implementation.
   */
  override val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Typographies =
    StickySectionHeaderCheckoutFlowLargeDesignTokensImpl.TypographiesImpl(sizeRamp)
  /**
   * Menu typographies come from the BuyerFacing implementation; this is the last override. A
   * component added here belongs in all four classes, so that it keeps one source per component.
   */
  override val menuTokens: MenuDesignTokens.Typographies =
    MenuBuyerFacingDesignTokensImpl.TypographiesImpl(sizeRamp)
}
