/*
 * Describes a Market-styled dialog as an immutable rendering whose constructor enforces the button
 * and close-icon rules before anything is drawn. When composed, it registers the back handler,
 * folds optional tap gestures and a test tag into one modifier, and turns each supplied button
 * into a group button model through toButtonData. Without a close callback the parts go to
 * MarketDialogContent. With one, they go into a scaffold whose header puts a close icon above the
 * default header. asDialogModal wraps this same instance under its renderingName.
 */
package com.squareup.container.marketoverlay

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import com.squareup.market.workflow.PosBackHandler
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.ui.market.components.ButtonLoadingState
import com.squareup.ui.market.components.LoadingState
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketIconButton
import com.squareup.ui.market.components.MarketTextField
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.components.dialog.MarketDialogContent
import com.squareup.ui.market.components.dialog.MarketDialogContentScaffold
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow.pos.MarketModalStyle
import com.squareup.workflow.pos.ViewLayerHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.compose.ComposeScreen

/**
 * A Market dialog rendering that can be shown as a [DialogModal] via [asDialogModal].
 *
 * @property [onBackPress] Called when back is pressed.
 * @property [onClosePress] Optional callback for the close button shown above the header.
 * @property [closeIconContentDescription] Required when onClosePress is supplied.
 * @property [headerTextValue] Emphasized text that is part of the 'header'.
 * @property [bodyTextValue] Text that is part of the 'body'.
 * @property [primaryButtonData], [secondaryButtonData] and [ternaryButtonData] At least one button must be
 *   provided, and at most one of them may be destructive.
 */
@ViewLayerHint(
  marketModalStyle = MarketModalStyle.DIALOG_MODAL,
  useMarketDesign = true
)
public data class MarketDialogBody(
  val headerTextValue: TextValue,
  val onBackPress: () -> Unit,
  override val renderingName: String,
  val bodyTextValue: TextValue? = null,
  val dialogTextField: MarketDialogTextField? = null,
  val primaryButtonData: MarketDialogButton? = null,
  val secondaryButtonData: MarketDialogButton? = null,
  val ternaryButtonData: MarketDialogButton? = null,
  val loading: LoadingState? = null,
  val dialogClicks: MarketDialogTapGestures? = null,
  val onClosePress: (() -> Unit)? = null,
  val closeIconContentDescription: TextModel<String>? = null
) : ComposeScreen,
  LayerRendering,
  ScreenLogDetails.HasLogName {

  init {
    // Construction throws IllegalArgumentException when all three slots are null, so Content
    // always has at least one button model to pass on.
    require(
      primaryButtonData != null ||
        secondaryButtonData != null ||
        ternaryButtonData != null
    ) { "At least one button must be provided to the dialog." }

    // A null slot never counts, because the safe call yields null and null never equals
    // DESTRUCTIVE. For example, a DESTRUCTIVE primary with an empty secondary counts 1 and passes,
    // while two DESTRUCTIVE buttons count 2 and fail.
    val destructiveButtonCount = listOf(
      primaryButtonData,
      secondaryButtonData,
      ternaryButtonData
    ).count { it?.variant == Button.Variant.DESTRUCTIVE }

    require(destructiveButtonCount <= 1) {
      "Only one button can be marked as destructive."
    }

    // This check is what lets the non-null assertion in the close-button branch of Content
    // succeed, since any instance with a close callback also carries a description.
    require(onClosePress == null || closeIconContentDescription != null) {
      "closeIconContentDescription must be provided when onClosePress is set."
    }
  }

  /**
   * This name is computed once at construction from the runtime class name, so a rendering named
   * "refund" logs as MarketDialogBody-refund.
   */
  override val screenLogName: String = "${javaClass.simpleName}-$renderingName"

  public fun asDialogModal(): DialogModal<MarketDialogBody> = DialogModal(this, renderingName)

  @Composable override fun Content() {
    val styleSheet = MarketContext.marketStylesheet()
    val clicks = dialogClicks
    // With no gesture callbacks the plain Modifier is used, so only the test tag ends up applied.
    val modifier =
      clicks
        ?.let {
          // The three callbacks are the pointerInput keys, so a rendering with different callbacks
          // restarts gesture detection rather than keeping the old lambdas. Callbacks that are
          // null are skipped by the safe invoke.
          Modifier.pointerInput(clicks.onTap, clicks.onLongPress, clicks.onDoubleTap) {
            detectTapGestures(
              onTap = { clicks.onTap?.invoke() },
              onLongPress = { clicks.onLongPress?.invoke() },
              onDoubleTap = { clicks.onDoubleTap?.invoke() }
            )
          }
        } ?: Modifier
    // Both layout branches below receive this modifier, so tests can find the dialog by
    // MARKET_DIALOG_BODY_TEST_TAG whichever layout is chosen.
    val testTagModifier = modifier.testTag(MARKET_DIALOG_BODY_TEST_TAG)

    PosBackHandler(onBackPress)

    // This is null when no text field is configured, and it is then passed on as an absent input.
    // Otherwise it is a composable lambda whose label is evaluated each time it runs.
    val textFieldContent =
      dialogTextField?.run {
        @Composable {
          MarketTextField(
            label = label.evaluate(),
            textFieldValue = textFieldValue,
            onValueChange = onValueUpdated,
            textFormatter = textFormatter,
            keyboardOptions = keyboardOptions
          )
        }
      }

    val primaryButtonModel =
      primaryButtonData?.run {
        toButtonData(
          buttonType = MarketDialogButtonTypes.PRIMARY,
          stylesheet = styleSheet
        )
      }
    val secondaryButtonModel =
      secondaryButtonData?.run {
        toButtonData(
          buttonType = MarketDialogButtonTypes.SECONDARY,
          stylesheet = styleSheet
        )
      }
    // The third button uses the SECONDARY slot type, so when it has no rank of its own it gets
    // Button.Rank.SECONDARY, just like the second button.
    val ternaryButtonModel =
      ternaryButtonData?.run {
        toButtonData(
          buttonType = MarketDialogButtonTypes.SECONDARY,
          stylesheet = styleSheet
        )
      }

    // The presence of a close callback alone decides the layout, and the other inputs are the same
    // in both branches.
    if (onClosePress == null) {
      MarketDialogContent(
        headerTextValue = headerTextValue,
        modifier = testTagModifier,
        bodyTextValue = bodyTextValue,
        textFieldInput = textFieldContent,
        primaryButtonData = primaryButtonModel,
        secondaryButtonData = secondaryButtonModel,
        ternaryButtonData = ternaryButtonModel,
        loading = loading
      )
    } else {
      // The scaffold receives the header, body and footer separately so that a close-icon row and
      // a spacer can sit above the default header.
      MarketDialogContentScaffold(
        header = {
          Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
          ) {
            MarketIconButton(
              painter = { MarketIcons.close.painter() },
              onClick = onClosePress,
              contentDescription = closeIconContentDescription!!.evaluate()
            )
          }
          Spacer(modifier = Modifier.height(styleSheet.spacings.spacing300.toComposeDp()))
          DefaultHeader(headerTextValue = headerTextValue, loading = loading)
        },
        body = { DefaultBody(bodyTextValue = bodyTextValue, bodyContent = textFieldContent) },
        footer = {
          DefaultButtonGroup(
            primaryButtonData = primaryButtonModel,
            secondaryButtonData = secondaryButtonModel,
            ternaryButtonData = ternaryButtonModel
          )
        },
        modifier = testTagModifier
      )
    }
  }

  public companion object {
    public const val MARKET_DIALOG_BODY_TEST_TAG: String = "MARKET_DIALOG_BODY_TEST_TAG"
  }
}

/**
 * This maps a dialog button onto a text button for MarketButtonGroup, taking the rank from the
 * button or from its slot type.
 */
internal fun MarketDialogButton.toButtonData(
  buttonType: MarketDialogButtonTypes,
  stylesheet: MarketStylesheet
): MarketButtonGroup.ButtonData {
  // An explicit rank wins over the slot. For example, a secondary-slot button with rank PRIMARY
  // keeps PRIMARY, while one with a null rank gets SECONDARY.
  val rank = this.rank ?: when (buttonType) {
    MarketDialogButtonTypes.PRIMARY -> Button.Rank.PRIMARY
    MarketDialogButtonTypes.SECONDARY -> Button.Rank.SECONDARY
  }
  // Only isLoading is consulted, so a button that is loading but disabled still reports Loading.
  val loading = when {
    isLoading -> ButtonLoadingState.Loading()
    else -> ButtonLoadingState.None
  }
  // The style is looked up from the stylesheet by both rank and the button's own variant, so the
  // destructive variant checked in init reaches the styling here.
  return MarketButtonGroup.TextButtonData(
      text = title,
      enabled = enabled,
      loadingState = loading,
      style = stylesheet.buttonStyle(rank = rank, variant = variant),
      handler = onClick
  )
}
