/*
 * Collects the buttons of a group through builder calls. icon and button each resolve a
 * MarketButtonStyle from the group style by variant, with Custom variants carrying their own
 * style. They then append an IconButtonData or TextButtonData to one persistent-list builder in
 * call order. The String and composable-text overloads wrap their text in a TextValue and delegate
 * to the TextValue version. The buttons property turns the builder's current contents into an
 * immutable list for the group to read.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.components.MarketButton.TrailingAccessory
import com.squareup.ui.market.components.MarketButtonGroup.ButtonData
import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant
import com.squareup.ui.market.components.MarketButtonGroup.IconButtonData
import com.squareup.ui.market.components.MarketButtonGroup.IconVariant
import com.squareup.ui.market.components.MarketButtonGroup.TextButtonData
import com.squareup.ui.market.components.MarketRow.PrimarySideAccessory
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Holds the group style and mutable builder state, so one instance gathers one group's buttons.
 */
class MarketButtonGroupScope(
  private val style: MarketButtonGroupStyle,
) {
  /**
   * Appended to in call order with no de-duplication; calling icon or button twice adds two
   * entries.
   */
  private val buttonsBuilder = persistentListOf<ButtonData>().builder()
  /**
   * Each read builds a persistent list of what was added so far; later additions do not change a
   * list already returned.
   */
  internal val buttons: PersistentList<ButtonData> get() = buttonsBuilder.build()

  /**
   * Adds an icon-only button, with Secondary styling by default.
   */
  fun icon(
    painter: @Composable () -> Painter,
    onClick: () -> Unit,
    contentDescription: String,
    variant: IconVariant = IconVariant.Secondary,
    enabled: Boolean = true,
    loadingState: ButtonLoadingState = ButtonLoadingState.None,
    primarySideAccessory: PrimarySideAccessory.Custom? = null,
  ) {
    // This local shadows the property, so the group style is reached through this.style.
    val style = when (variant) {
      is IconVariant.Primary -> this.style.primaryIconButton
      is IconVariant.Secondary -> this.style.secondaryIconButton
      is IconVariant.Destructive -> this.style.destructiveIconButton
      is IconVariant.Custom -> variant.style
    }

    // Stores the resolved style next to the variant and uses onClick as the handler.
    buttonsBuilder.add(
      IconButtonData(
        painter = painter,
        contentDescription = contentDescription,
        enabled = enabled,
        primarySideAccessory = primarySideAccessory,
        variant = variant,
        loadingState = loadingState,
        style = style,
        handler = onClick
      )
    )
  }

  /**
   * Adds a [text] button to the group.
   */
  fun button(
    text: TextValue,
    onClick: () -> Unit,
    variant: ButtonVariant,
    leadingIcon: IconData? = null,
    primarySideAccessory: PrimarySideAccessory.Custom? = null,
    enabled: Boolean = true,
    loadingState: ButtonLoadingState = ButtonLoadingState.None,
    trailingAccessory: TrailingAccessory? = null,
  ) {
    // Maps each built-in variant to the matching group style; a Custom variant uses its own style.
    val style: MarketButtonStyle = when (variant) {
      is ButtonVariant.Primary -> this.style.primaryButton
      is ButtonVariant.Secondary -> this.style.secondaryButton
      is ButtonVariant.Tertiary -> this.style.tertiaryButton
      is ButtonVariant.Destructive -> this.style.destructiveButton
      is ButtonVariant.Custom -> variant.style
    }
    // Appends after any earlier icons and buttons, so position in the group follows call order.
    buttonsBuilder.add(
      TextButtonData(
        text = text,
        enabled = enabled,
        primarySideAccessory = primarySideAccessory,
        variant = variant,
        leadingIcon = leadingIcon,
        loadingState = loadingState,
        trailingAccessory = trailingAccessory,
        style = style,
        handler = onClick,
      )
    )
  }

  /** Convenience method accepting string */
  fun button(
    text: String,
    onClick: () -> Unit,
    variant: ButtonVariant,
    enabled: Boolean = true,
    leadingIcon: IconData? = null,
    primarySideAccessory: PrimarySideAccessory.Custom? = null,
    loadingState: ButtonLoadingState = ButtonLoadingState.None,
    trailingAccessory: TrailingAccessory? = null,
  ) = button(
    text = TextValue(text),
    onClick = onClick,
    variant = variant,
    leadingIcon = leadingIcon,
    primarySideAccessory = primarySideAccessory,
    enabled = enabled,
    loadingState = loadingState,
    trailingAccessory = trailingAccessory
  )

  /** Convenience method accepting @Composable () -> String */
  @Deprecated(
    message = "Use the TextValue version instead",
    replaceWith = ReplaceWith("button(TextValue(stringProvider = {context -> text() }), onClick = onClick, " +
      "variant = variant, enabled = enabled, loadingState = loadingState, " +
      "trailingAccessory = trailingAccessory, painter = painter)",
      "com.squareup.ui.market.text.TextValue")
  )
  /**
   * Deprecated overload with no primarySideAccessory parameter, so buttons added through it always
   * get the default of null.
   */
  fun button(
    text: @Composable () -> String,
    onClick: () -> Unit,
    variant: ButtonVariant,
    leadingIcon: IconData? = null,
    enabled: Boolean = true,
    loadingState: ButtonLoadingState = ButtonLoadingState.None,
    trailingAccessory: TrailingAccessory? = null,
  ) = button(
    text = TextValue(text),
    onClick = onClick,
    variant = variant,
    leadingIcon = leadingIcon,
    enabled = enabled,
    loadingState = loadingState,
    trailingAccessory = trailingAccessory
  )

}
