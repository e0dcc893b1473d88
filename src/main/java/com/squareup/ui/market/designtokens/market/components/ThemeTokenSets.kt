package com.squareup.ui.market.designtokens.market.components

/*
 * The color and animation sets that the themes' token files name. None of those themes gives
 * values of its own for these components yet, so each set carries its tokens' defaults. A name
 * that several token files share is one class serving all of their components.
 */

/** The Accessory animations: the tokens' defaults. */
class AccessoryAnimations : AccessoryDesignTokens.Animations

/** The Accordion animations: the tokens' defaults. */
class AccordionMonochromeDesignTokensImplAnimations : AccordionDesignTokens.Animations

/** The Accordion colors in dark mode: the tokens' defaults. */
class AccordionMonochromeDesignTokensImplDarkColors : AccordionDesignTokens.Colors

/** The Accordion colors in light mode: the tokens' defaults. */
class AccordionMonochromeDesignTokensImplLightColors : AccordionDesignTokens.Colors

/** The Accordion colors in dark mode: the tokens' defaults. */
class AccordionTidalDarkColors : AccordionDesignTokens.Colors

/** The Accordion colors in light mode: the tokens' defaults. */
class AccordionTidalLightColors : AccordionDesignTokens.Colors

/** The ActionCard animations: the tokens' defaults. */
class ActionCardTidalAnimations : ActionCardDesignTokens.Animations

/** The ActionCard colors in dark mode: the tokens' defaults. */
class ActionCardTidalDarkColors : ActionCardDesignTokens.Colors

/** The ActionCard colors in light mode: the tokens' defaults. */
class ActionCardTidalLightColors : ActionCardDesignTokens.Colors

/** The ModalDialog animations: the tokens' defaults. */
class AnimationTokens : ModalDialogDesignTokens.Animations

/**
 * The Accessory, ActionCard, Avatar, AvatarButton, Badge, ChoiceButton, Coachmark, DatePicker,
 * Elevator, PagingTabs, SegmentedControl, Stepper, Tabbar animations: the tokens' defaults.
 */
class Animations :
  AccessoryDesignTokens.Animations,
  ActionCardDesignTokens.Animations,
  AvatarDesignTokens.Animations,
  AvatarButtonDesignTokens.Animations,
  BadgeDesignTokens.Animations,
  ChoiceButtonDesignTokens.Animations,
  CoachmarkDesignTokens.Animations,
  DatePickerDesignTokens.Animations,
  ElevatorDesignTokens.Animations,
  PagingTabsDesignTokens.Animations,
  SegmentedControlDesignTokens.Animations,
  StepperDesignTokens.Animations,
  TabbarDesignTokens.Animations

/** The Banner, Field, Tabbar animations: the tokens' defaults. */
class AnimationsImpl :
  BannerDesignTokens.Animations,
  FieldDesignTokens.Animations,
  TabbarDesignTokens.Animations

/** The AvatarButton animations: the tokens' defaults. */
class AvatarButtonMonochromeAnimations : AvatarButtonDesignTokens.Animations

/** The AvatarButton colors in dark mode: the tokens' defaults. */
class AvatarButtonMonochromeDarkColors : AvatarButtonDesignTokens.Colors

/** The AvatarButton colors in light mode: the tokens' defaults. */
class AvatarButtonMonochromeLightColors : AvatarButtonDesignTokens.Colors

/** The Badge animations: the tokens' defaults. */
class BadgeAnimations : BadgeDesignTokens.Animations

/** The Badge animations: the tokens' defaults. */
class BadgeBuyerFacingAnimations : BadgeDesignTokens.Animations

/** The Badge colors in dark mode: the tokens' defaults. */
class BadgeBuyerFacingDarkColors : BadgeDesignTokens.Colors

/** The Badge colors in light mode: the tokens' defaults. */
class BadgeBuyerFacingLightColors : BadgeDesignTokens.Colors

/** The Badge colors in dark mode: the tokens' defaults. */
class BadgeDarkColors : BadgeDesignTokens.Colors

/** The Badge colors in light mode: the tokens' defaults. */
class BadgeLightColors : BadgeDesignTokens.Colors

/** Sets shared by the dark variants of a theme. */
object BaseDark {
  /** The DatePicker animations in dark mode: the tokens' defaults. */
  class AnimationsImpl : DatePickerDesignTokens.Animations
}

/** The Button animations: the tokens' defaults. */
class ButtonBuyerFacingAnimations : ButtonDesignTokens.Animations

/** The Button colors in dark mode: the tokens' defaults. */
class ButtonBuyerFacingDarkColors : ButtonDesignTokens.Colors

/** The Button colors in light mode: the tokens' defaults. */
class ButtonBuyerFacingLightColors : ButtonDesignTokens.Colors

/** The Checkbox animations: the tokens' defaults. */
class CheckboxCheckoutFlowLargeAnimations : CheckboxDesignTokens.Animations

/** The Checkbox colors in dark mode: the tokens' defaults. */
class CheckboxCheckoutFlowLargeDarkColors : CheckboxDesignTokens.Colors

/** The Checkbox colors in light mode: the tokens' defaults. */
class CheckboxCheckoutFlowLargeLightColors : CheckboxDesignTokens.Colors

/** The Checkbox animations: the tokens' defaults. */
class CheckboxCheckoutFlowLargeMonochromeAnimations : CheckboxDesignTokens.Animations

/** The Checkbox colors in dark mode: the tokens' defaults. */
class CheckboxCheckoutFlowLargeMonochromeDarkColors : CheckboxDesignTokens.Colors

/** The Checkbox colors in light mode: the tokens' defaults. */
class CheckboxCheckoutFlowLargeMonochromeLightColors : CheckboxDesignTokens.Colors

/** The Checkbox animations: the tokens' defaults. */
class CheckboxMarketAnimations : CheckboxDesignTokens.Animations

/** The Checkbox colors in dark mode: the tokens' defaults. */
class CheckboxMarketDarkColors : CheckboxDesignTokens.Colors

/** The Checkbox colors in light mode: the tokens' defaults. */
class CheckboxMarketLightColors : CheckboxDesignTokens.Colors

/** The ChoiceButton animations: the tokens' defaults. */
class ChoiceButtonCheckoutFlowLargeMonochromeAnimations : ChoiceButtonDesignTokens.Animations

/** The ChoiceButton colors in dark mode: the tokens' defaults. */
class ChoiceButtonCheckoutFlowLargeMonochromeDarkColors : ChoiceButtonDesignTokens.Colors

/** The ChoiceButton colors in light mode: the tokens' defaults. */
class ChoiceButtonCheckoutFlowLargeMonochromeLightColors : ChoiceButtonDesignTokens.Colors

/** The Coachmark animations: the tokens' defaults. */
class CoachmarkMonochromeAnimations : CoachmarkDesignTokens.Animations

/** The Coachmark colors in dark mode: the tokens' defaults. */
class CoachmarkMonochromeDarkColors : CoachmarkDesignTokens.Colors

/** The Coachmark colors in light mode: the tokens' defaults. */
class CoachmarkMonochromeLightColors : CoachmarkDesignTokens.Colors

/**
 * The Accessory, ActionCard, Avatar, AvatarButton, Badge, ChoiceButton, Coachmark, DatePicker,
 * Elevator, EmptyState, Field, ModalDialog, PagingTabs, SegmentedControl, Stepper, Tabbar colors in dark mode: the
 * tokens' defaults.
 */
class DarkColors :
  AccessoryDesignTokens.Colors,
  ActionCardDesignTokens.Colors,
  AvatarDesignTokens.Colors,
  AvatarButtonDesignTokens.Colors,
  BadgeDesignTokens.Colors,
  ChoiceButtonDesignTokens.Colors,
  CoachmarkDesignTokens.Colors,
  DatePickerDesignTokens.Colors,
  ElevatorDesignTokens.Colors,
  EmptyStateDesignTokens.Colors,
  FieldDesignTokens.Colors,
  ModalDialogDesignTokens.Colors,
  PagingTabsDesignTokens.Colors,
  SegmentedControlDesignTokens.Colors,
  StepperDesignTokens.Colors,
  TabbarDesignTokens.Colors {
  /** The Toast colors in dark mode, which the Toast tokens name as this object. */
  companion object : ToastDesignTokens.Colors
}

/** The Banner, Tabbar colors in dark mode: the tokens' defaults. */
class DarkColorsImpl : BannerDesignTokens.Colors, TabbarDesignTokens.Colors

/** The DropdownButton animations: the tokens' defaults. */
class DropdownButtonAnimations : DropdownButtonDesignTokens.Animations

/** The DropdownButton colors in dark mode: the tokens' defaults. */
class DropdownButtonDarkColors : DropdownButtonDesignTokens.Colors

/** The DropdownButton colors in light mode: the tokens' defaults. */
class DropdownButtonLightColors : DropdownButtonDesignTokens.Colors

/** The DropdownButton animations: the tokens' defaults. */
class DropdownButtonTidalAnimations : DropdownButtonDesignTokens.Animations

/** The DropdownButton colors in dark mode: the tokens' defaults. */
class DropdownButtonTidalDarkColors : DropdownButtonDesignTokens.Colors

/** The DropdownButton colors in light mode: the tokens' defaults. */
class DropdownButtonTidalLightColors : DropdownButtonDesignTokens.Colors

/** The EmptyState animations: the tokens' defaults. */
class EmptyStateAnimations : EmptyStateDesignTokens.Animations

/** The EmptyState animations: the tokens' defaults. */
class EmptyStateBuyerFacingAnimations : EmptyStateDesignTokens.Animations

/** The EmptyState colors in dark mode: the tokens' defaults. */
class EmptyStateBuyerFacingDarkColors : EmptyStateDesignTokens.Colors

/** The EmptyState colors in light mode: the tokens' defaults. */
class EmptyStateBuyerFacingLightColors : EmptyStateDesignTokens.Colors

/** The FileUpload animations: the tokens' defaults. */
class FileUploadAnimations : FileUploadDesignTokens.Animations

/** The FileUpload colors in dark mode: the tokens' defaults. */
class FileUploadDarkColors : FileUploadDesignTokens.Colors

/** The FileUpload colors in light mode: the tokens' defaults. */
class FileUploadLightColors : FileUploadDesignTokens.Colors

/** The FilterButton animations: the tokens' defaults. */
class FilterButtonTidalAnimations : FilterButtonDesignTokens.Animations

/** The FilterButton colors in dark mode: the tokens' defaults. */
class FilterButtonTidalDarkColors : FilterButtonDesignTokens.Colors

/** The FilterButton colors in light mode: the tokens' defaults. */
class FilterButtonTidalLightColors : FilterButtonDesignTokens.Colors

/** The Header animations: the tokens' defaults. */
class HeaderTidalDesignTokensAnimationsImpl : HeaderDesignTokens.Animations

/** The Header colors in dark mode: the tokens' defaults. */
class HeaderTidalDesignTokensDarkColorsImpl : HeaderDesignTokens.Colors

/** The Header colors in light mode: the tokens' defaults. */
class HeaderTidalDesignTokensLightColorsImpl : HeaderDesignTokens.Colors

/** The KeyboardBar animations: the tokens' defaults. */
class KeyboardBarMonochromeAnimations : KeyboardBarDesignTokens.Animations

/** The KeyboardBar colors in dark mode: the tokens' defaults. */
class KeyboardBarMonochromeDarkColors : KeyboardBarDesignTokens.Colors

/** The KeyboardBar colors in light mode: the tokens' defaults. */
class KeyboardBarMonochromeLightColors : KeyboardBarDesignTokens.Colors

/** The KeyboardBar animations: the tokens' defaults. */
class KeyboardBarTidalAnimations : KeyboardBarDesignTokens.Animations

/** The KeyboardBar colors in dark mode: the tokens' defaults. */
class KeyboardBarTidalDarkColors : KeyboardBarDesignTokens.Colors

/** The KeyboardBar colors in light mode: the tokens' defaults. */
class KeyboardBarTidalLightColors : KeyboardBarDesignTokens.Colors

/**
 * The Accessory, ActionCard, Avatar, AvatarButton, Badge, ChoiceButton, Coachmark, DatePicker,
 * Elevator, EmptyState, Field, ModalDialog, PagingTabs, SegmentedControl, Stepper, Tabbar colors in light mode: the
 * tokens' defaults.
 */
class LightColors :
  AccessoryDesignTokens.Colors,
  ActionCardDesignTokens.Colors,
  AvatarDesignTokens.Colors,
  AvatarButtonDesignTokens.Colors,
  BadgeDesignTokens.Colors,
  ChoiceButtonDesignTokens.Colors,
  CoachmarkDesignTokens.Colors,
  DatePickerDesignTokens.Colors,
  ElevatorDesignTokens.Colors,
  EmptyStateDesignTokens.Colors,
  FieldDesignTokens.Colors,
  ModalDialogDesignTokens.Colors,
  PagingTabsDesignTokens.Colors,
  SegmentedControlDesignTokens.Colors,
  StepperDesignTokens.Colors,
  TabbarDesignTokens.Colors {
  /** The Toast colors in light mode, which the Toast tokens name as this object. */
  companion object : ToastDesignTokens.Colors
}

/** The Banner, Tabbar colors in light mode: the tokens' defaults. */
class LightColorsImpl : BannerDesignTokens.Colors, TabbarDesignTokens.Colors

/** The Divider animations: the tokens' defaults. */
class MarketAnimations : DividerDesignTokens.Animations

/** The Divider colors in dark mode: the tokens' defaults. */
class MarketDarkColors : DividerDesignTokens.Colors

/** The Divider colors in light mode: the tokens' defaults. */
class MarketLightColors : DividerDesignTokens.Colors

/** The Menu animations: the tokens' defaults. */
class MenuBuyerFacingAnimations : MenuDesignTokens.Animations

/** The Menu colors in dark mode: the tokens' defaults. */
class MenuBuyerFacingDarkColors : MenuDesignTokens.Colors

/** The Menu colors in light mode: the tokens' defaults. */
class MenuBuyerFacingLightColors : MenuDesignTokens.Colors

/** The ModalBlade animations: the tokens' defaults. */
class ModalBladeTidalDesignTokensImplAnimations : ModalBladeDesignTokens.Animations

/** The ModalBlade colors in dark mode: the tokens' defaults. */
class ModalBladeTidalDesignTokensImplDarkColors : ModalBladeDesignTokens.Colors

/** The ModalBlade colors in light mode: the tokens' defaults. */
class ModalBladeTidalDesignTokensImplLightColors : ModalBladeDesignTokens.Colors

/** The ModalDialog animations: the tokens' defaults. */
class ModalDialogBuyerFacingDesignTokensImplAnimations : ModalDialogDesignTokens.Animations

/** The ModalDialog colors in dark mode: the tokens' defaults. */
class ModalDialogBuyerFacingDesignTokensImplDarkColors : ModalDialogDesignTokens.Colors

/** The ModalDialog colors in light mode: the tokens' defaults. */
class ModalDialogBuyerFacingDesignTokensImplLightColors : ModalDialogDesignTokens.Colors

/** The ModalSheet animations: the tokens' defaults. */
class ModalSheetCheckoutFlowLargeDesignTokensImplAnimations : ModalSheetDesignTokens.Animations

/** The ModalSheet colors in dark mode: the tokens' defaults. */
class ModalSheetCheckoutFlowLargeDesignTokensImplDarkColors : ModalSheetDesignTokens.Colors

/** The ModalSheet colors in light mode: the tokens' defaults. */
class ModalSheetCheckoutFlowLargeDesignTokensImplLightColors : ModalSheetDesignTokens.Colors

/** The ModalSheet animations of the Tidal theme: the tokens' defaults. */
class ModalSheetTidalAnimations : ModalSheetDesignTokens.Animations

/** The ModalSheet colors of the Tidal theme in dark mode: the tokens' defaults. */
class ModalSheetTidalDarkColors : ModalSheetDesignTokens.Colors

/** The ModalSheet colors of the Tidal theme in light mode: the tokens' defaults. */
class ModalSheetTidalLightColors : ModalSheetDesignTokens.Colors

/** The Divider animations: the tokens' defaults. */
class MonochromeAnimations : DividerDesignTokens.Animations

/** The Divider colors in dark mode: the tokens' defaults. */
class MonochromeDarkColors : DividerDesignTokens.Colors

/** The Divider colors in light mode: the tokens' defaults. */
class MonochromeLightColors : DividerDesignTokens.Colors

/** The Row animations: the tokens' defaults. */
class RowMonochromeAnimations : RowDesignTokens.Animations

/** The Row colors in dark mode: the tokens' defaults. */
class RowMonochromeDarkColors : RowDesignTokens.Colors

/** The Row colors in light mode: the tokens' defaults. */
class RowMonochromeLightColors : RowDesignTokens.Colors

/** The Row animations: the tokens' defaults. */
class RowTidalAnimations : RowDesignTokens.Animations

/** The Row colors in dark mode: the tokens' defaults. */
class RowTidalDarkColors : RowDesignTokens.Colors

/** The Row colors in light mode: the tokens' defaults. */
class RowTidalLightColors : RowDesignTokens.Colors

/** The Divider animations: the tokens' defaults. */
class TidalAnimations : DividerDesignTokens.Animations

/** The DatePicker, Divider colors in dark mode: the tokens' defaults. */
class TidalDarkColors : DatePickerDesignTokens.Colors, DividerDesignTokens.Colors

/** The DatePicker, Divider colors in light mode: the tokens' defaults. */
class TidalLightColors : DatePickerDesignTokens.Colors, DividerDesignTokens.Colors

/** The Toast animations: the tokens' defaults. */
class ToastMonochromeAnimations : ToastDesignTokens.Animations

/** The Toast colors in dark mode: the tokens' defaults. */
class ToastMonochromeDarkColors : ToastDesignTokens.Colors

/** The Toast colors in light mode: the tokens' defaults. */
class ToastMonochromeLightColors : ToastDesignTokens.Colors

/** The Toast animations: the tokens' defaults. */
fun createAnimations(): ToastDesignTokens.Animations = object : ToastDesignTokens.Animations {}

/** The Toast colors in dark mode: the tokens' defaults. */
fun createDarkColors(): ToastDesignTokens.Colors = object : ToastDesignTokens.Colors {}

/** The Toast colors in light mode: the tokens' defaults. */
fun createLightColors(): ToastDesignTokens.Colors = object : ToastDesignTokens.Colors {}
