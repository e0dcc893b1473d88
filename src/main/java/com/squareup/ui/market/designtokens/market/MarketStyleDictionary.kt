/*
 * Declares, with no behavior, four read-only views of design tokens: colors, dimensions,
 * animations and typographies. Each view exposes the core token group and then one group per
 * component. The same property names recur in every view, so one component's four kinds of tokens
 * are found under a single name across them. Only Dimensions and Typographies also carry a size
 * ramp, and only Dimensions carries horizontal and vertical size classes. No method, default value
 * or check is declared, so an implementation supplies every group itself and nothing here ties the
 * four views together.
 */
package com.squareup.ui.market.designtokens.market

import com.squareup.ui.market.designtokens.market.components.CoreDesignTokens
import com.squareup.ui.market.designtokens.market.components.AccessoryDesignTokens
import com.squareup.ui.market.designtokens.market.components.AccordionDesignTokens
import com.squareup.ui.market.designtokens.market.components.ActionCardDesignTokens
import com.squareup.ui.market.designtokens.market.components.ActivityIndicatorDesignTokens
import com.squareup.ui.market.designtokens.market.components.AvatarDesignTokens
import com.squareup.ui.market.designtokens.market.components.AvatarButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.BadgeDesignTokens
import com.squareup.ui.market.designtokens.market.components.BannerDesignTokens
import com.squareup.ui.market.designtokens.market.components.ButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.CalculatorDesignTokens
import com.squareup.ui.market.designtokens.market.components.CarouselDesignTokens
import com.squareup.ui.market.designtokens.market.components.CheckboxDesignTokens
import com.squareup.ui.market.designtokens.market.components.ChoiceButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.ChoiceIconButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.CoachmarkDesignTokens
import com.squareup.ui.market.designtokens.market.components.ColorPickerDesignTokens
import com.squareup.ui.market.designtokens.market.components.ContentCardDesignTokens
import com.squareup.ui.market.designtokens.market.components.ContentExpanderDesignTokens
import com.squareup.ui.market.designtokens.market.components.DatePickerDesignTokens
import com.squareup.ui.market.designtokens.market.components.DividerDesignTokens
import com.squareup.ui.market.designtokens.market.components.DropdownButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.ElevatorDesignTokens
import com.squareup.ui.market.designtokens.market.components.FieldDesignTokens
import com.squareup.ui.market.designtokens.market.components.FileUploadDesignTokens
import com.squareup.ui.market.designtokens.market.components.FilterButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.HeaderDesignTokens
import com.squareup.ui.market.designtokens.market.components.IconButtonDesignTokens
import com.squareup.ui.market.designtokens.market.components.InlineSectionHeaderDesignTokens
import com.squareup.ui.market.designtokens.market.components.InlineStatusDesignTokens
import com.squareup.ui.market.designtokens.market.components.KeyboardBarDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalDialogDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalBladeDesignTokens
import com.squareup.ui.market.designtokens.market.components.MenuDesignTokens
import com.squareup.ui.market.designtokens.market.components.StickySectionHeaderDesignTokens
import com.squareup.ui.market.designtokens.market.components.EmptyStateDesignTokens
import com.squareup.ui.market.designtokens.market.components.ToggleDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalFullDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalPartialDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalPopoverDesignTokens
import com.squareup.ui.market.designtokens.market.components.ModalSheetDesignTokens
import com.squareup.ui.market.designtokens.market.components.NumpadDesignTokens
import com.squareup.ui.market.designtokens.market.components.PagingTabsDesignTokens
import com.squareup.ui.market.designtokens.market.components.PillDesignTokens
import com.squareup.ui.market.designtokens.market.components.ProgressMeterDesignTokens
import com.squareup.ui.market.designtokens.market.components.QuantityInputFieldDesignTokens
import com.squareup.ui.market.designtokens.market.components.RichTextDesignTokens
import com.squareup.ui.market.designtokens.market.components.RowDesignTokens
import com.squareup.ui.market.designtokens.market.components.SearchDesignTokens
import com.squareup.ui.market.designtokens.market.components.SegmentedControlDesignTokens
import com.squareup.ui.market.designtokens.market.components.StepperDesignTokens
import com.squareup.ui.market.designtokens.market.components.SwipeActionDesignTokens
import com.squareup.ui.market.designtokens.market.components.TabbarDesignTokens
import com.squareup.ui.market.designtokens.market.components.TextLinkDesignTokens
import com.squareup.ui.market.designtokens.market.components.TextLinkGroupDesignTokens
import com.squareup.ui.market.designtokens.market.components.ToastDesignTokens
import com.squareup.ui.market.designtokens.market.components.TooltipDesignTokens
import com.squareup.ui.market.designtokens.market.components.VerticalTrackerDesignTokens

/**
 * The token groups a Market stylesheet is built from: the core tokens and each component's, as
 * colors (per light or dark mode), dimensions (per size ramp and size class), animations and
 * typographies (per size ramp).
 */
interface MarketStyleDictionary {
  /**
   * View over the color tokens of one scheme. No member records which light or dark mode an
   * instance holds, so only the code that builds the instance knows which scheme it is. Unlike
   * Dimensions and Typographies, it also has no size ramp, so nothing in this view selects colors
   * by font-scale step.
   */
  interface Colors {
    /**
     * Core color group, declared first in this view and in each of the other three views. The 57
     * component groups follow in one shared order.
     */
    val coreTokens: CoreDesignTokens.Colors
    /**
     * Every group is an abstract, non-null val typed as the matching component's Colors, so an
     * implementation has to return a group for each listed component. Adding a component means a
     * new property here and in the other three views, plus a matching import and a value in every
     * implementation.
     */
    val accessoryTokens: AccessoryDesignTokens.Colors
    val accordionTokens: AccordionDesignTokens.Colors
    val actionCardTokens: ActionCardDesignTokens.Colors
    val activityIndicatorTokens: ActivityIndicatorDesignTokens.Colors
    val avatarTokens: AvatarDesignTokens.Colors
    val avatarButtonTokens: AvatarButtonDesignTokens.Colors
    val badgeTokens: BadgeDesignTokens.Colors
    val bannerTokens: BannerDesignTokens.Colors
    val buttonTokens: ButtonDesignTokens.Colors
    val calculatorTokens: CalculatorDesignTokens.Colors
    val carouselTokens: CarouselDesignTokens.Colors
    val checkboxTokens: CheckboxDesignTokens.Colors
    val choiceButtonTokens: ChoiceButtonDesignTokens.Colors
    val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Colors
    val coachmarkTokens: CoachmarkDesignTokens.Colors
    val colorPickerTokens: ColorPickerDesignTokens.Colors
    val contentCardTokens: ContentCardDesignTokens.Colors
    val contentExpanderTokens: ContentExpanderDesignTokens.Colors
    val datePickerTokens: DatePickerDesignTokens.Colors
    val dividerTokens: DividerDesignTokens.Colors
    val dropdownButtonTokens: DropdownButtonDesignTokens.Colors
    val elevatorTokens: ElevatorDesignTokens.Colors
    val fieldTokens: FieldDesignTokens.Colors
    val fileUploadTokens: FileUploadDesignTokens.Colors
    val filterButtonTokens: FilterButtonDesignTokens.Colors
    val headerTokens: HeaderDesignTokens.Colors
    val iconButtonTokens: IconButtonDesignTokens.Colors
    val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Colors
    val inlineStatusTokens: InlineStatusDesignTokens.Colors
    val keyboardBarTokens: KeyboardBarDesignTokens.Colors
    /**
     * The dialog, full, partial, popover and sheet modal groups sit together here, while modal
     * blade appears near the end of the list. Callers reach properties by name, so declaration
     * order changes nothing for them, only for a reader comparing lists.
     */
    val modalDialogTokens: ModalDialogDesignTokens.Colors
    val modalFullTokens: ModalFullDesignTokens.Colors
    val modalPartialTokens: ModalPartialDesignTokens.Colors
    val modalPopoverTokens: ModalPopoverDesignTokens.Colors
    val modalSheetTokens: ModalSheetDesignTokens.Colors
    val numpadTokens: NumpadDesignTokens.Colors
    val pillTokens: PillDesignTokens.Colors
    val progressMeterTokens: ProgressMeterDesignTokens.Colors
    val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Colors
    val richTextTokens: RichTextDesignTokens.Colors
    val rowTokens: RowDesignTokens.Colors
    val searchTokens: SearchDesignTokens.Colors
    val segmentedControlTokens: SegmentedControlDesignTokens.Colors
    val stepperTokens: StepperDesignTokens.Colors
    val swipeActionTokens: SwipeActionDesignTokens.Colors
    val tabbarTokens: TabbarDesignTokens.Colors
    val textLinkTokens: TextLinkDesignTokens.Colors
    val textLinkGroupTokens: TextLinkGroupDesignTokens.Colors
    val toastTokens: ToastDesignTokens.Colors
    val tooltipTokens: TooltipDesignTokens.Colors
    val verticalTrackerTokens: VerticalTrackerDesignTokens.Colors
    /**
     * From here to the end, the entries leave the alphabetical run above. Paging tabs, modal
     * blade, toggle, empty state, sticky section header and menu follow in that order. The same
     * tail repeats unchanged in Dimensions, Animations and Typographies, which keeps the four
     * lists line-for-line comparable when one is edited.
     */
    val pagingTabsTokens: PagingTabsDesignTokens.Colors
    val modalBladeTokens: ModalBladeDesignTokens.Colors
    val toggleTokens: ToggleDesignTokens.Colors
    val emptyStateTokens: EmptyStateDesignTokens.Colors
    val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Colors
    /**
     * Last color group. A new component's color group goes into this list with matching entries in
     * the three other views, or the component ends up with tokens of some kinds and not others.
     */
    val menuTokens: MenuDesignTokens.Colors
  }

  /**
   * View over the dimension tokens. It is the only view that carries the size ramp and both size
   * classes next to its groups. The interface does not check that the groups match the ramp and
   * classes it reports. An implementation built for one ramp and class pair therefore has to
   * report that same pair, since a consumer may read sizeRamp and then a token group from the same
   * instance and treat them as belonging together.
   */
  interface Dimensions {
    /** The font-scale step that dynamic sizes are scaled by. */
    val sizeRamp: SizeRamp
    /**
     * Horizontal size class that these dimension groups go with. Its type is separate from the
     * vertical one, so the two cannot be swapped at a call site and may hold independent values on
     * one instance.
     */
    val horizontalSizeClass: MarketHorizontalSizeClass
    /**
     * Vertical counterpart of horizontalSizeClass. Among the four views, only Dimensions can be
     * told apart by size class; Typographies exposes neither class, so two typography instances
     * for different layouts differ only by what their groups hold.
     */
    val verticalSizeClass: MarketVerticalSizeClass
    /**
     * Core dimension group. The component groups below repeat the Colors list name for name and in
     * the same order, each typed as that component's Dimensions rather than its Colors.
     */
    val coreTokens: CoreDesignTokens.Dimensions
    val accessoryTokens: AccessoryDesignTokens.Dimensions
    val accordionTokens: AccordionDesignTokens.Dimensions
    val actionCardTokens: ActionCardDesignTokens.Dimensions
    val activityIndicatorTokens: ActivityIndicatorDesignTokens.Dimensions
    val avatarTokens: AvatarDesignTokens.Dimensions
    val avatarButtonTokens: AvatarButtonDesignTokens.Dimensions
    val badgeTokens: BadgeDesignTokens.Dimensions
    val bannerTokens: BannerDesignTokens.Dimensions
    val buttonTokens: ButtonDesignTokens.Dimensions
    val calculatorTokens: CalculatorDesignTokens.Dimensions
    val carouselTokens: CarouselDesignTokens.Dimensions
    val checkboxTokens: CheckboxDesignTokens.Dimensions
    val choiceButtonTokens: ChoiceButtonDesignTokens.Dimensions
    val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Dimensions
    val coachmarkTokens: CoachmarkDesignTokens.Dimensions
    val colorPickerTokens: ColorPickerDesignTokens.Dimensions
    val contentCardTokens: ContentCardDesignTokens.Dimensions
    val contentExpanderTokens: ContentExpanderDesignTokens.Dimensions
    val datePickerTokens: DatePickerDesignTokens.Dimensions
    val dividerTokens: DividerDesignTokens.Dimensions
    val dropdownButtonTokens: DropdownButtonDesignTokens.Dimensions
    val elevatorTokens: ElevatorDesignTokens.Dimensions
    val fieldTokens: FieldDesignTokens.Dimensions
    val fileUploadTokens: FileUploadDesignTokens.Dimensions
    val filterButtonTokens: FilterButtonDesignTokens.Dimensions
    val headerTokens: HeaderDesignTokens.Dimensions
    val iconButtonTokens: IconButtonDesignTokens.Dimensions
    val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Dimensions
    val inlineStatusTokens: InlineStatusDesignTokens.Dimensions
    val keyboardBarTokens: KeyboardBarDesignTokens.Dimensions
    /**
     * Modal dimension groups sit here in the same position as in Colors. A modal component that
     * needs its own sizes gets them only through its entry here, since the dictionary shares no
     * groups between components.
     */
    val modalDialogTokens: ModalDialogDesignTokens.Dimensions
    val modalFullTokens: ModalFullDesignTokens.Dimensions
    val modalPartialTokens: ModalPartialDesignTokens.Dimensions
    val modalPopoverTokens: ModalPopoverDesignTokens.Dimensions
    val modalSheetTokens: ModalSheetDesignTokens.Dimensions
    val numpadTokens: NumpadDesignTokens.Dimensions
    val pillTokens: PillDesignTokens.Dimensions
    val progressMeterTokens: ProgressMeterDesignTokens.Dimensions
    val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Dimensions
    val richTextTokens: RichTextDesignTokens.Dimensions
    val rowTokens: RowDesignTokens.Dimensions
    val searchTokens: SearchDesignTokens.Dimensions
    val segmentedControlTokens: SegmentedControlDesignTokens.Dimensions
    val stepperTokens: StepperDesignTokens.Dimensions
    val swipeActionTokens: SwipeActionDesignTokens.Dimensions
    val tabbarTokens: TabbarDesignTokens.Dimensions
    val textLinkTokens: TextLinkDesignTokens.Dimensions
    val textLinkGroupTokens: TextLinkGroupDesignTokens.Dimensions
    val toastTokens: ToastDesignTokens.Dimensions
    val tooltipTokens: TooltipDesignTokens.Dimensions
    val verticalTrackerTokens: VerticalTrackerDesignTokens.Dimensions
    /**
     * Same tail order as in Colors, starting with paging tabs. Swapping entries in one view but
     * not another compiles fine, since lookups are by name, but breaks the side-by-side match
     * between the lists.
     */
    val pagingTabsTokens: PagingTabsDesignTokens.Dimensions
    val modalBladeTokens: ModalBladeDesignTokens.Dimensions
    val toggleTokens: ToggleDesignTokens.Dimensions
    val emptyStateTokens: EmptyStateDesignTokens.Dimensions
    val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Dimensions
    /**
     * Final dimension group, matching the last entry of every other view. Dimensions therefore
     * declares 61 members: the ramp, the two size classes and the 58 token groups.
     */
    val menuTokens: MenuDesignTokens.Dimensions
  }

  /**
   * View over the animation tokens. It has neither a size ramp nor a size class, so choosing
   * animation groups by font-scale step or layout is outside what this interface expresses. Its
   * groups are reachable only by name, one per component plus the core group.
   */
  interface Animations {
    /**
     * Core animation group. Every entry in this view is abstract and non-null, so an
     * implementation of Animations returns all 58 groups, including one for each component listed
     * here.
     */
    val coreTokens: CoreDesignTokens.Animations
    val accessoryTokens: AccessoryDesignTokens.Animations
    val accordionTokens: AccordionDesignTokens.Animations
    val actionCardTokens: ActionCardDesignTokens.Animations
    val activityIndicatorTokens: ActivityIndicatorDesignTokens.Animations
    val avatarTokens: AvatarDesignTokens.Animations
    val avatarButtonTokens: AvatarButtonDesignTokens.Animations
    val badgeTokens: BadgeDesignTokens.Animations
    val bannerTokens: BannerDesignTokens.Animations
    val buttonTokens: ButtonDesignTokens.Animations
    val calculatorTokens: CalculatorDesignTokens.Animations
    val carouselTokens: CarouselDesignTokens.Animations
    val checkboxTokens: CheckboxDesignTokens.Animations
    val choiceButtonTokens: ChoiceButtonDesignTokens.Animations
    val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Animations
    val coachmarkTokens: CoachmarkDesignTokens.Animations
    val colorPickerTokens: ColorPickerDesignTokens.Animations
    val contentCardTokens: ContentCardDesignTokens.Animations
    val contentExpanderTokens: ContentExpanderDesignTokens.Animations
    val datePickerTokens: DatePickerDesignTokens.Animations
    val dividerTokens: DividerDesignTokens.Animations
    val dropdownButtonTokens: DropdownButtonDesignTokens.Animations
    val elevatorTokens: ElevatorDesignTokens.Animations
    val fieldTokens: FieldDesignTokens.Animations
    val fileUploadTokens: FileUploadDesignTokens.Animations
    val filterButtonTokens: FilterButtonDesignTokens.Animations
    val headerTokens: HeaderDesignTokens.Animations
    val iconButtonTokens: IconButtonDesignTokens.Animations
    val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Animations
    val inlineStatusTokens: InlineStatusDesignTokens.Animations
    val keyboardBarTokens: KeyboardBarDesignTokens.Animations
    /**
     * Modal animation groups follow the same placement as in the other views. Modal blade's group
     * is again near the end rather than beside these.
     */
    val modalDialogTokens: ModalDialogDesignTokens.Animations
    val modalFullTokens: ModalFullDesignTokens.Animations
    val modalPartialTokens: ModalPartialDesignTokens.Animations
    val modalPopoverTokens: ModalPopoverDesignTokens.Animations
    val modalSheetTokens: ModalSheetDesignTokens.Animations
    val numpadTokens: NumpadDesignTokens.Animations
    val pillTokens: PillDesignTokens.Animations
    val progressMeterTokens: ProgressMeterDesignTokens.Animations
    val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Animations
    val richTextTokens: RichTextDesignTokens.Animations
    val rowTokens: RowDesignTokens.Animations
    val searchTokens: SearchDesignTokens.Animations
    val segmentedControlTokens: SegmentedControlDesignTokens.Animations
    val stepperTokens: StepperDesignTokens.Animations
    val swipeActionTokens: SwipeActionDesignTokens.Animations
    val tabbarTokens: TabbarDesignTokens.Animations
    val textLinkTokens: TextLinkDesignTokens.Animations
    val textLinkGroupTokens: TextLinkGroupDesignTokens.Animations
    val toastTokens: ToastDesignTokens.Animations
    val tooltipTokens: TooltipDesignTokens.Animations
    val verticalTrackerTokens: VerticalTrackerDesignTokens.Animations
    val pagingTabsTokens: PagingTabsDesignTokens.Animations
    val modalBladeTokens: ModalBladeDesignTokens.Animations
    val toggleTokens: ToggleDesignTokens.Animations
    val emptyStateTokens: EmptyStateDesignTokens.Animations
    val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Animations
    /**
     * Last animation group. Keeping it in the final slot leaves the order the same as the other
     * views' endings.
     */
    val menuTokens: MenuDesignTokens.Animations
  }

  /**
   * View over the typography tokens. It carries the size ramp but no size class, so text styles
   * obtained through it can differ by font-scale step only. The size classes held by Dimensions do
   * not reach these groups through this interface.
   */
  interface Typographies {
    /** The font-scale step that dynamic sizes are scaled by (see getDynamicSize). */
    val sizeRamp: SizeRamp
    /**
     * Core typography group, followed by one group per component with the same names and order as
     * the other three views. Each is typed as that component's Typographies.
     */
    val coreTokens: CoreDesignTokens.Typographies
    val accessoryTokens: AccessoryDesignTokens.Typographies
    val accordionTokens: AccordionDesignTokens.Typographies
    val actionCardTokens: ActionCardDesignTokens.Typographies
    val activityIndicatorTokens: ActivityIndicatorDesignTokens.Typographies
    val avatarTokens: AvatarDesignTokens.Typographies
    val avatarButtonTokens: AvatarButtonDesignTokens.Typographies
    val badgeTokens: BadgeDesignTokens.Typographies
    val bannerTokens: BannerDesignTokens.Typographies
    val buttonTokens: ButtonDesignTokens.Typographies
    val calculatorTokens: CalculatorDesignTokens.Typographies
    val carouselTokens: CarouselDesignTokens.Typographies
    val checkboxTokens: CheckboxDesignTokens.Typographies
    val choiceButtonTokens: ChoiceButtonDesignTokens.Typographies
    val choiceIconButtonTokens: ChoiceIconButtonDesignTokens.Typographies
    val coachmarkTokens: CoachmarkDesignTokens.Typographies
    val colorPickerTokens: ColorPickerDesignTokens.Typographies
    val contentCardTokens: ContentCardDesignTokens.Typographies
    val contentExpanderTokens: ContentExpanderDesignTokens.Typographies
    val datePickerTokens: DatePickerDesignTokens.Typographies
    val dividerTokens: DividerDesignTokens.Typographies
    val dropdownButtonTokens: DropdownButtonDesignTokens.Typographies
    val elevatorTokens: ElevatorDesignTokens.Typographies
    val fieldTokens: FieldDesignTokens.Typographies
    val fileUploadTokens: FileUploadDesignTokens.Typographies
    val filterButtonTokens: FilterButtonDesignTokens.Typographies
    val headerTokens: HeaderDesignTokens.Typographies
    val iconButtonTokens: IconButtonDesignTokens.Typographies
    val inlineSectionHeaderTokens: InlineSectionHeaderDesignTokens.Typographies
    val inlineStatusTokens: InlineStatusDesignTokens.Typographies
    val keyboardBarTokens: KeyboardBarDesignTokens.Typographies
    /**
     * Modal typography groups sit in the same position here as the modal entries in every other
     * view.
     */
    val modalDialogTokens: ModalDialogDesignTokens.Typographies
    val modalFullTokens: ModalFullDesignTokens.Typographies
    val modalPartialTokens: ModalPartialDesignTokens.Typographies
    val modalPopoverTokens: ModalPopoverDesignTokens.Typographies
    val modalSheetTokens: ModalSheetDesignTokens.Typographies
    val numpadTokens: NumpadDesignTokens.Typographies
    val pillTokens: PillDesignTokens.Typographies
    val progressMeterTokens: ProgressMeterDesignTokens.Typographies
    val quantityInputFieldTokens: QuantityInputFieldDesignTokens.Typographies
    val richTextTokens: RichTextDesignTokens.Typographies
    val rowTokens: RowDesignTokens.Typographies
    val searchTokens: SearchDesignTokens.Typographies
    val segmentedControlTokens: SegmentedControlDesignTokens.Typographies
    val stepperTokens: StepperDesignTokens.Typographies
    val swipeActionTokens: SwipeActionDesignTokens.Typographies
    val tabbarTokens: TabbarDesignTokens.Typographies
    val textLinkTokens: TextLinkDesignTokens.Typographies
    val textLinkGroupTokens: TextLinkGroupDesignTokens.Typographies
    val toastTokens: ToastDesignTokens.Typographies
    val tooltipTokens: TooltipDesignTokens.Typographies
    val verticalTrackerTokens: VerticalTrackerDesignTokens.Typographies
    val pagingTabsTokens: PagingTabsDesignTokens.Typographies
    /**
     * Modal blade's typography group, again in the tail rather than beside the other modal groups,
     * as in Colors, Dimensions and Animations.
     */
    val modalBladeTokens: ModalBladeDesignTokens.Typographies
    val toggleTokens: ToggleDesignTokens.Typographies
    val emptyStateTokens: EmptyStateDesignTokens.Typographies
    val stickySectionHeaderTokens: StickySectionHeaderDesignTokens.Typographies
    /**
     * Last typography group and the last member of the dictionary. Each of the four views lists
     * exactly one core group plus the same 57 component groups. Any component added to one view
     * without the other three leaves that component's tokens incomplete, which no code here would
     * catch.
     */
    val menuTokens: MenuDesignTokens.Typographies
  }
}
