package com.squareup.ui.market.components

// Left out of the build (README, "Left out"): members of MarketRow's nested classes written against
// a second row API that exists nowhere (RowWithAccessoriesAndDescriptions, TextContent,
// MarketRowText, MarketRowDefaults, BadgeIcon, TriStateCheckboxState, graphics.Image, ContentAlpha,
// MarketDropdownMenu.Item, components.Accessory, MarketThemeObserver): accessory classes with no
// Accessory body that nothing calls, MarketRow(startAccessory, titleTextContent, …) and
// InteractiveSlots. Moved here unchanged from MarketRow.kt (nested in MarketRow, LeadingAccessory and
// TrailingAccessory there) so that the row's class part compiles.

    /** For more information, check [com.squareup.ui.market.components.Accessory]. */
    class Accessory(val accessory: com.squareup.ui.market.components.Accessory) : LeadingAccessory() {
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        val elementsStyle = style.elementsStyle
        // The item accessory style is resolved through the current styling system, so the
        // accessory follows the surrounding theme context rather than a fixed style.
        val contextAwareAccessoryStyle = MarketThemeObserver.typedStylingSystem.current.resolve(elementsStyle.itemAccessoryStyle)

        // The symbol color is provided around the render call so that content inside the accessory
        // which reads the ambient content color picks it up.
        ProvideContentColor(elementsStyle.itemAccessorySymbolColor) {
          accessory.RenderDefaultStyle(
              onClick = onClick,
              interactionSource = interactionSource,
              style = contextAwareAccessoryStyle
          )
        }
      }
    
}

    /**
     * This lets callers write LeadingAccessory(accessory) even though the class is sealed, and it
     * yields the Accessory subtype.
     */
    companion object {
      // Allows LeadingAccessory(accessory); the parameter type is fully qualified because the
      // nested Accessory name shadows it here.
      public operator fun invoke(
        accessory: com.squareup.ui.market.components.Accessory
      ): MarketRow.LeadingAccessory = MarketRow.LeadingAccessory.Accessory(accessory)
    
}

    /**
     * An accessory that has a tri-state checkbox.
     * The container color of the checkbox is used to distinguish partially selected states.
     *
     * A [TriStateCheckboxState.PartiallyChecked] state will be treated as a true value for the
     * purpose of triggering callbacks.
     *
     * Clicking on the checkbox or row content will trigger the
     * row [MarketRow] `onClick`.
     */
    data class TriStateCheckbox(
      /**
       * The current state this checkbox.
       */
      val state: TriStateCheckboxState,

      /**
       * Metadata concerning tri-state checkbox.
       */
      val semantics: TriStateCheckboxSemantics? = null
    ) : LeadingAccessory()

    /**
     * An accessory that displays a [BadgeIcon]. An optional [MarketIcon] is passed in to be
     * displayed in the center of the BadgeIcon.
     *
     * Clicking on the Badge Icon with Row content will trigger the [MarketRow] `onClick`.
     */
    data class BadgedIcon(
      /**
       * The styled BadgeIcon to be displayed.
       */
      val badgeIcon: BadgeIcon,

      /**
       * The standard Market Icon to display in the center of the Badge Icon.
       */
      val icon: MarketIcon? = null,

      /**
       * The description of [icon].
       */
      val context: String
    ) : LeadingAccessory()

    /**
     * An accessory that displays a [MarketAvatar] instance. To configure things like size, use
     * [MarketAvatar.Builder].
     */
    data class Avatar(
      val avatar: MarketAvatar,

      /**
       * The description for the avatar.
       */
      val context: String
    ) : LeadingAccessory()

    /**
     * An accessory that displays an [Image] instance. The image will be scaled to fit the leading
     * slot slot.
     *
     * A standard [Image] is 24x24 dp for horizontal rows, and 40x40 for vertical rows.
     *
     * Will always trigger the row [MarketRow] `onClick` from anywhere on the row on click.
     */
    data class Image(
      /**
       * The [Image] to display.
       */
      val image: com.squareup.ui.market.graphics.Image,

      /**
       * The description for the image.
       */
      val context: String
    ) : LeadingAccessory()

    /**
     * An accessory that displays a [MarketRadioRow] instance.
     *
     * The radio button state is handled independently and used to render a checked
     * or unchecked state.
     */
    data class Radio(
      /**
       * Wether this radio is currently selected.
       *
       * If the parent [MarketSingleSelectGroup] is in a disabled state, this
       * function will be ignored.
       */
      val selected: Boolean,

      /**
       * An optional content description that will override the value from [RadioRowData] in
       * MarketSingleSelectGroup.
       */
      val contentDescription: String? = null
    ) : LeadingAccessory()

    /**
     * An accessory that displays a [MarketSwitch].
     *
     * The trailing accessory is a [MarketSwitch] with the passed args dictating the current state.
     */
    data class Switch(
      /**
       * Wether this switch is currently checked.
       *
       * This parameter should be configured to use an app-defined state variable that should be
       * updated when the Row's [onClick] function is invoked.
       */
      val checked: Boolean,

      /**
       * Callback to be invoked when the switch value changes. If `null`, there will be no ripple
       * interaction indication shown and the switch will be not be clickable.
       */
      val onCheckedChange: ((Boolean) -> Unit)?,
    ) : LeadingAccessory()

    /**
     * An accessory that displays a [MarketCheck] instance.
     *
     * The checked state is handled independently and used to render a checked or unchecked state.
     */
    data class Check(
      /**
       * The checked or unchecked value to render as a [MarketCheck]'s `value` parameter.
       */
      val checked: Boolean
    ) : TrailingAccessory()

    /**
     * An accessory that displays a number of unread items via a [MarketBadge].
     *
     * The trailing accessory is a [MarketBadge] containing the count of unread items.
     *
     * The `BadgeDisplayType` we support should always be [BadgeDisplayType.Success] as that is the
     * only one we utilize.
     *
     * No interaction is allowed on the badge so it does not process input events.
     */
    data class Badge(
      /**
       * The number of unread items represented as an [Int] to be displayed in the [MarketBadge].
       */
      val value: Int
    ) : TrailingAccessory()

    /**
     * An accessory that displays a [MarketStates.Cancel] as a [MarketButton].
     */
    object CancelButton : TrailingAccessory()

    /**
     * An accessory that displays a [MarketStates.Next] as a [MarketButton].
     */
    object NextButton : TrailingAccessory()

    /**
     * An accessory that displays an [Image] instance. The image will be scaled to fit the accessory
     * slot.
     */
    data class Image(
      /**
       * The [Image] to display.
       */
      val image: com.squareup.ui.market.graphics.Image,

      /**
       * The description for the image.
       */
      val context: String
    ) : TrailingAccessory()

    /**
     * An accessory that displays a [MarketSwitch].
     *
     * The trailing accessory is a [MarketSwitch] with the passed args dictating the current state.
     */
    data class Switch(
      /**
       * Wether this switch is currently checked.
       *
       * This parameter should be configured to use an app-defined state variable that should be
       * updated when the Row's [onClick] function is invoked.
       */
      val checked: Boolean,

      /**
       * Callback to be invoked when the switch value changes. If `null`, there will be no ripple
       * interaction indication shown and the switch will be not be clickable.
       */
      val onCheckedChange: ((Boolean) -> Unit)?,
    ) : TrailingAccessory()

  @Composable
  public fun MarketRow(
    startAccessory: StartAccessory?,
    titleTextContent: TextContent,
    subtitleTextContent: TextContent?,
    onClicked: (() -> Unit)?,
    modifier: Modifier = Modifier,
    addDividerLine: Boolean = true,
    isEnabled: Boolean = true,
    trailingAccessory: TrailingAccessory? = null,
    style: MarketRowStyle = MarketRowDefaults.defaultStyle(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  ) {
    // Passes every argument through unchanged.
    RowWithAccessoriesAndDescriptions(
      startAccessory = startAccessory,
      titleTextContent = titleTextContent,
      subtitleTextContent = subtitleTextContent,
      onClicked = onClicked,
      modifier = modifier,
      interactionSource = interactionSource,
      addDividerLine = addDividerLine,
      isEnabled = isEnabled,
      trailingAccessory = trailingAccessory,
      style = style,
    )
  }

  /**
   * Accessories that can occupy any additional slots in a row. Only available for Large row sizes.
   *
   * In contrast to [LeadingAccessory] and [TrailingAccessory], these are *not* visually distinct
   * per state and defer to the consumer to handle the corresponding state's interaction logic.
   *
   * When a [MarketButton] is set an accessory,
   * this button will be treated as as a non-destructive, tertiary action.
   */
  sealed class InteractiveSlots {
    /**
     * Note: the [icon] must be clickable via [Modifier.clickable], or another mechanism of
     * handling the interaction appropriately. Interaction is not handled by the parent component
     * for this accessory.
     */
    data class IconButton(
      val description: String,
      val icon: MarketIcon,
      val enabled: Boolean = true,
      val onClick: (() -> Unit)?
    ) : InteractiveSlots()

    /**
     * A button that combines a label and an icon to create compound content.
     *
     * Can be configured to interact with the icon. Once set, it behaves independently of the row's
     * [onClick] function.
     */
    data class CompoundButton(
      val label: MarketRowText,
      val icon: MarketIcon? = null,
      val enabled: Boolean = true,
      val isOnClickOnTextOnly: Boolean = false,
      val onClick: (() -> Unit)?
    ) : InteractiveSlots()

    /**
     * A set of low-priority options that render in a hidden menu (ex. "critical section").
     *
     * Can behave independently from the row's [onClick]. This can be configured to respond to
     * show the menu contents via the [onClick] function when the menu trigger is interacted with.
     * The contents of the menu are defined by [items].
     */
    data class MultiContent(
      val description: String,
      val enabled: Boolean = true,
      val style: ContentAlpha = HighContentAlpha,
      val items: List<MarketDropdownMenu.Item>,
      val onClick: (() -> Unit)?
    ) : InteractiveSlots()
  }
