/*
 * Builds the Market coachmark: a card of fixed width and capped height that scrolls when too tall,
 * showing the cursor's current title, description, optional image and a footer with text links and
 * a step label. The card reads everything from a MarketCoachmarkState's cursor and never decides
 * its own visibility. rememberMarketCoachmark puts content in an anchored modal driven by
 * shouldShow, and anchorMarketCoachmark attaches that modal's link to the composable it modifies.
 * Text links receive the state when clicked, so a step can call next, previous or reset, and the
 * preview composables build sample one-step and three-step sequences.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketCoachmarkId
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.core.theme.CoachmarkStyleInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modal.AnchorDialog
import com.squareup.ui.market.modal.compose.composeRunnerForAnchoredDialog
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.model.resources.isRtl
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * Coachmarks are a visual enhancement to the user interface that can be used to introduce new and
 * important UI elements and features.
 */
object MarketCoachmark {
    /**
     * The cursor's reset stores this value, and any negative index makes current null, so the
     * title, description, image and links all read as absent. It also equals what indexOfFirst
     * returns when nothing matches, so an unknown starting id begins hidden in the same way.
     */
    const val HiddenIndex = -1

    /**
     * Marker interface for coachmark data models.
     */
    public sealed interface CoachmarkData {
        /** Standard coachmark model with an id, description and optional title, image and text links. */
        public data class CoachmarkContentData(
            val id: String,
            val description: String,
            val primaryTextLink: TextLink? = null,
            val secondaryTextLink: TextLink? = null,
            val title: String? = null,
            val image: Image? = null,
        ) : CoachmarkData {
            /** The non-null text links, primary first. */
            internal val textLinks: ImmutableList<TextLink> = persistentListOf<TextLink>().builder().apply {
                // The primary link is added before the secondary one, so textLinks keeps that
                // order and null links are skipped, giving 0, 1 or 2 entries; with 0 the footer
                // draws only a spacer, and the step label is not shown either.
                if (primaryTextLink != null) add(primaryTextLink)
                if (secondaryTextLink != null) add(secondaryTextLink)
            }.build()
        }

        /**
         * The painter is a composable lambda that MarketCoachmark invokes while composing the
         * image, so resource lookups such as painterResource run at that point.
         */
        public data class Image(
            val contentDescription: String?,
            val painter: @Composable () -> Painter,
        ) : CoachmarkData

        /**
         * onClick receives the MarketCoachmarkState when it runs, through toTextLinkData, so a
         * link can move the sequence without holding the state itself.
         */
        public data class TextLink(
            val text: TextValue,
            val onClick: (MarketCoachmarkState) -> Unit,
        ) : CoachmarkData
    }

    /**
     * Supported types of accessories for the trailing header. [Pill] is provided for ease-of-use.
     */
    interface TrailingHeaderAccessory {
        /**
         * Draws a MarketPill with the given text and the header style's pill accessory style.
         */
        data class Pill(
            private val text: String,
        ) : TrailingHeaderAccessory {
            @Composable
            override fun Accessory(style: MarketCoachmarkStyle) {
                MarketPill(
                    text = text,
                    style = style.headerStyle.pillAccessoryStyle
                )
            }
        }

        /**
         * Called inside the header's trailing row, before the dismiss button, and receives the
         * whole coachmark style.
         */
        @Composable
        fun Accessory(style: MarketCoachmarkStyle)
    }
}
/**
 * Add the given [popoverLink] to the location the receiver is placed if [shouldAnchor]
 * evaluates to true.
 */
public fun Modifier.anchorMarketCoachmark(
  popoverLink: MarketDialogRunnerLink?,
  anchorOptions: AnchorDialog.AnchorOptions? = null,
  shouldAnchor: () -> Boolean
): Modifier {
  // shouldAnchor is called again each time this modifier is built. When it returns false or the
  // link is null, the receiver comes back unchanged, with no positioning callback and no semantics
  // attached.
  return if (shouldAnchor() && popoverLink != null) {
    // The callback runs after layout whenever the node is positioned. anchorOptions is written
    // before setAnchorLocation on every call, so the link holds the current options when its
    // location updates, and the link is stored in semantics under
    // MarketDialogAnchorSemanticsProperty.
    onGloballyPositioned { layoutCoordinates ->
      popoverLink.anchorOptions = anchorOptions
      popoverLink.setAnchorLocation(
        layoutCoordinates = layoutCoordinates
      )
    }.semantics { this[MarketDialogAnchorSemanticsProperty] = popoverLink }
  } else {
    this
  }
}

/**
 * Returns a [MarketDialogRunnerLink] for an anchored dialog showing [content].
 *
 * The modal is visible while [MarketCoachmarkState.shouldShow] of the [coachmarkState] is true.
 * Dismissing it resets the [coachmarkState] and calls [onDismiss].
 */
@Composable
public fun rememberMarketCoachmark(
  coachmarkState: MarketCoachmarkState,
  onDismiss: () -> Unit,
  dialogStyle: MarketAnchoredDialogStyle = MarketContext.marketStylesheet().coachmarkDialogStyle(),
  content: @Composable () -> Unit,
): MarketDialogRunnerLink {
  val context = LocalContext.current
  val visible = coachmarkState.shouldShow
  // Keyed on the state and onDismiss, so rememberMarketModal gets the same lambda until one of
  // them changes; the state is reset before onDismiss runs, so the callback sees it already reset.
  val onDismissButtonClickAndReset = remember(coachmarkState, onDismiss) {
    {
      coachmarkState.reset()
      onDismiss()
    }
  }

  // Adapts content to the (PaddingValues) signature that rememberMarketModal takes; the padding
  // argument is ignored.
  val updatedComposableContent: @Composable (PaddingValues) -> Unit = { content() }

  // Remembered once per coachmarkState; the lambda calls resetCursor on that state.
  val modalKey = remember(coachmarkState) { { coachmarkState.resetCursor() } }

  // The runner factory is rebuilt only when the context or dialogStyle changes, and each call
  // creates an anchored-dialog runner.
  val modalRunnerFactory = remember(context, dialogStyle) {
    {
      composeRunnerForAnchoredDialog(context, dialogStyle)
    }
  }

  // visible is read from shouldShow during composition, so the modal's visibility follows that
  // value on each recomposition.
  return rememberMarketModal(
    visible,
    onDismissButtonClickAndReset,
    updatedComposableContent,
    modalKey,
    modalRunnerFactory,
  )
}

/**
 * Default dismiss handler: it only resets the state and, unlike the one in
 * rememberMarketCoachmark, calls no extra callback.
 */
private fun defaultOnDismissButtonClick(
  state: MarketCoachmarkState
): () -> Unit {
  return { state.reset() }
}

/**
 * A coachmark displays a tip or hint to the user.
 *
 * This composable does not control the visibility but rather holds a close button and optional link
 * buttons. Visibility of the coachmark should be controlled by the [MarketCoachmarkState] and use
 * it to handle the [onDismissButtonClick]. It also provides an optional [trailingHeaderAccessory]
 * that gets placed next to the dismiss button in the header.
 */
@Composable
public fun MarketCoachmark(
  coachmarkState: MarketCoachmarkState,
  modifier: Modifier = Modifier,
  trailingHeaderAccessory: MarketCoachmark.TrailingHeaderAccessory? = null,
  onDismissButtonClick: () -> Unit = defaultOnDismissButtonClick(coachmarkState),
  style: MarketCoachmarkStyle = MarketContext.marketStylesheet().coachmarkStyle()
) {
  // The interaction source feeds rememberVisualIndicationState, and that result is passed to the
  // background modifier below.
  val source = remember { MutableInteractionSource() }
  val visuals = rememberVisualIndicationState(
    interactionSource = source,
  )

  val scrollState = rememberScrollState()

  val sem: (SemanticsPropertyReceiver) -> Unit = remember { {} }

  val iconButtonStyle = style.headerStyle.dismissIconButtonStyle

  // minWidth and maxWidth are both style.width, and requiredSizeIn ignores the parent's
  // constraints, so the card keeps that width while its height is capped at maxHeight. background
  // comes before padding so it covers the padded area, and verticalScroll comes after padding so
  // overflow scrolls inside it.
  Column(
    modifier = modifier
      .marketId(MarketCoachmarkId)
      .requiredSizeIn(
        minWidth = style.width.toComposeDp(),
        maxWidth = style.width.toComposeDp(),
        maxHeight = style.maxHeight.toComposeDp()
      )
      .background(style.background, visuals)
      .padding(style.padding)
      .verticalScroll(scrollState)
      .semantics(mergeDescendants = true, properties = sem),
    verticalArrangement = Arrangement.spacedBy(style.verticalContentSpacing.toComposeDp()),
    horizontalAlignment = Alignment.Start,
  ) {
    // The header's text column has weight 1f, so it takes whatever width remains after the
    // trailing accessory and dismiss button.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(style.headerStyle.horizontalSpacing.toComposeDp()),
      verticalAlignment = Alignment.Top,
    ) {
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(
          style.verticalContentSpacing.toComposeDp()
        ),
        horizontalAlignment = Alignment.Start
      ) {
        // The title label is composed only when the current step has a title; the description
        // falls back to an empty string when the cursor is hidden.
        val title = coachmarkState.cursor.title
        if (title != null) {
          val sem: (SemanticsPropertyReceiver) -> Unit = remember { {} }
          MarketLabel(
            text = title,
            modifier = Modifier.semantics(properties = sem),
            style = style.headerStyle.titleLabelStyle
          )
        }
        MarketLabel(
          text = coachmarkState.cursor.description ?: "",
          style = style.descriptionLabelStyle
        )
      }
      // Trailing header row: the optional accessory comes first, then the dismiss button, spaced
      // by the header's horizontal spacing and also padded at the start by that spacing.
      Row(
        modifier = Modifier
          .padding(start = style.headerStyle.horizontalSpacing.toComposeDp()),
        horizontalArrangement = Arrangement.spacedBy(
          style.headerStyle.horizontalSpacing.toComposeDp()
        ),
        verticalAlignment = Alignment.Top,
      ) {
        if (trailingHeaderAccessory != null) {
          trailingHeaderAccessory.Accessory(style = style)
        }

        // The button is forced to a square whose side is the icon button style's minHeight, and
        // its click runs onDismissButtonClick.
        MarketIconButton(
          onClick = onDismissButtonClick,
          contentDescription = stringResource(R.string.market_coachmark_dismiss),
          modifier = Modifier
            .marketId(MarketCoachmarkId.DismissButtonId)
            .requiredSize(style.headerStyle.dismissIconButtonStyle.minHeight.toComposeDp()),
          style = iconButtonStyle,
          painter = { painterResource(R.drawable.market_coachmark_dismiss) }
        )
      }
    }

    // The image is drawn only when the current step has one, so a hidden cursor shows none; it
    // fills the width, keeps the style's aspect ratio and is clipped to the style's corner radius.
    coachmarkState.cursor.current?.image?.let { image ->
      Image(
        painter = image.painter(),
        contentDescription = image.contentDescription,
        modifier = Modifier
          .marketId(MarketCoachmarkId.ImageId)
          .aspectRatio(style.imageStyle.aspectRatio)
          .clip(RoundedCornerShape(style.imageStyle.borderRadius.toComposeDp())),
        contentScale = ContentScale.FillWidth
      )
    }

    // The footer comes last, after the header and the image.
    CoachmarkFooter(coachmarkState, style)
  }
}

/**
 * Draws the footer from the current step's text links. With at least one link it lays out the link
 * group and an optional step label through CoachmarkFooterMeasurePolicy; otherwise it draws only a
 * small spacer.
 */
@Composable
private fun CoachmarkFooter(
  coachmarkState: MarketCoachmarkState,
  style: MarketCoachmarkStyle,
  modifier: Modifier = Modifier,
) {
  // This dp value serves as the footer's top and bottom padding, as the pixel spacing given to the
  // measure policy, and, halved, as the spacer's size.
  val verticalPadding = style.verticalContentSpacing.toComposeDp()
  // This is null when the cursor is hidden, which sends the footer to the spacer branch below.
  val textLinks = coachmarkState.cursor.current?.textLinks

  if (textLinks != null && textLinks.isNotEmpty()) {
    // The spacing, row height and start padding of the step label are turned into whole pixels
    // here, because the measure policy works in pixels.
    val verticalSpacing = with(LocalDensity.current) { verticalPadding.roundToPx() }
    // The footer style's height becomes the pixel row height handed to the measure policy.
    val height = style.footerStyle.height.roundToComposePx()
    // Takes the left side of the step indicator padding for the current layout direction, in
    // pixels, or 0 when that side has no value.
    val stepIndicatorStart = style.footerStyle.stepIndicatorPadding
      .left(isRightToLeft = LocalContext.current.isRtl)
      ?.let { it.roundToComposePx() } ?: 0

    // The policy is built from these pixel values, and the children are tagged with
    // CoachmarkLayoutIds so that it can tell them apart.
    val measurePolicy = CoachmarkFooterMeasurePolicy(
      config = CoachmarkFooterMeasurePolicy.Config(
        verticalSpacingPx = verticalSpacing,
        rowHeightPx = height,
        stepIndicatorPaddingStart = stepIndicatorStart
      )
    )

    // The step label is added only when stepCount is above 1. For example, on the middle entry of
    // a three-step list, stepIndex is 1, so it is formatted from step 2 and stepCount 3.
    Layout(
      content = {
        coachmarkState.cursor.current?.textLinks?.let { textLinks ->
          MarketTextLinkGroup(
            textLinks.map { textLink ->
              textLink.toTextLinkData(
                coachmarkState = coachmarkState,
                style = style.footerStyle.textLinkGroupStyle,
              )
            }.toPersistentList(),
            modifier = Modifier.layoutId(CoachmarkLayoutIds.TextLinkGroupId),
            style = style.footerStyle.textLinkGroupStyle,
          )
        }

        if (coachmarkState.cursor.stepCount > 1) {
          // The padding is applied before layoutId, so the padded label is the child the measure
          // policy sees as StepIndicatorId.
          MarketLabel(
            text = stringResource(
              R.string.market_coachmark_step_label,
              coachmarkState.cursor.step,
              coachmarkState.cursor.stepCount
            ),
            modifier = Modifier
              .padding(style.footerStyle.stepIndicatorPadding)
              .layoutId(CoachmarkLayoutIds.StepIndicatorId),
            style = style.footerStyle.stepIndicatorLabelStyle,
          )
        }
      },
      modifier = modifier
        .fillMaxWidth()
        .padding(top = verticalPadding, bottom = verticalPadding),
      measurePolicy = measurePolicy
    )
  } else {
    // The spacer has half the vertical spacing; for example, 16dp of spacing gives an 8dp square.
    Spacer(
      modifier = Modifier.size(verticalPadding / 2)
    )
  }
}

/**
 * Converts a coachmark TextLink into MarketTextLinkGroup data, using the link's text string and
 * the link style of the group style.
 */
@Composable
private fun MarketCoachmark.CoachmarkData.TextLink.toTextLinkData(
  coachmarkState: MarketCoachmarkState,
  style: MarketTextLinkGroupStyle,
): MarketTextLinkGroup.TextLinkData {
  // The click lambda is remembered for this link and state, and on each click it passes
  // coachmarkState to the link's onClick.
  return MarketTextLinkGroup.TextLinkData(
    text = text.value.text,
    onClick = remember(this, coachmarkState) {
      {
        onClick(coachmarkState)
      }
    },
    style = style.textLinkStyle
  )
}

/**
 * Holds the [MarketCoachmarkCursor] and handles interactions with the coachmark.
 *
 * By default, it starts by showing the first coachmark. However, [visibleCoachmarkId] can be given to
 * show a specific coachmark.
 */
@Composable
public fun rememberMarketCoachmarkState(
  coachmarks: ImmutableList<MarketCoachmark.CoachmarkData.CoachmarkContentData>,
  visibleCoachmarkId: String? = null,
): MarketCoachmarkState {
  // remember has no keys, so the state is created once per call site, and later changes to
  // coachmarks or visibleCoachmarkId are not picked up.
  return remember {
    // The cursor starts at the first entry whose id equals visibleCoachmarkId. Ids are non-null
    // strings, so a null or unknown id matches nothing and the cursor starts at index -1, with
    // current null.
    MarketCoachmarkState(
      initialCursor = MarketCoachmarkCursor(
        coachmarks = coachmarks,
        visibleCoachmarkId = visibleCoachmarkId,
      ),
    )
  }
}

/**
 * Holds the [MarketCoachmarkCursor] and handles interactions with the coachmark.
 *
 * By default, it starts by showing the [coachmark].
 */
@Composable
internal fun rememberMarketCoachmarkState(
  coachmark: MarketCoachmark.CoachmarkData.CoachmarkContentData,
  visibleCoachmarkId: String? = null,
) = rememberMarketCoachmarkState(
  coachmarks = persistentListOf(coachmark),
  visibleCoachmarkId = visibleCoachmarkId,
)

/**
 * Get the coachmark style from the current stylesheet.
 */
public fun MarketStylesheet.coachmarkStyle(showAnchor: Boolean = true): MarketCoachmarkStyle =
  coachmarkStyle.get(
    CoachmarkStyleInputs(
      showAnchor = showAnchor
    )
  )

/**
 * Get the coachmark dialog style from the current stylesheet.
 */
public fun MarketStylesheet.coachmarkDialogStyle(showAnchor: Boolean = true): MarketAnchoredDialogStyle =
  coachmarkDialogStyle.get(
    CoachmarkStyleInputs(
      showAnchor = showAnchor
    )
  )

/**
 * Preview that starts the three-step sequence on its first entry.
 */
@Composable
@MarketPreview
public fun MarketCoachmarkSeriesBeginningPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // "Beginning" matches the id of the first entry built in MarketCoachmarkSeriesContent.
    MarketCoachmarkSeriesContent(initialStepId = "Beginning")
  }
}

/**
 * Preview that starts the three-step sequence on its second entry.
 */
@Composable
@MarketPreview
public fun MarketCoachmarkSeriesMiddlePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketCoachmarkSeriesContent(initialStepId = "Middle")
  }
}

/**
 * Preview that starts the three-step sequence on its last entry.
 */
@Composable
@MarketPreview
public fun MarketCoachmarkSeriesEndPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketCoachmarkSeriesContent(initialStepId = "End")
  }
}

/**
 * Builds a three-step sequence with the ids Beginning, Middle and End, whose links call next,
 * previous or reset on the state, and shows it starting at initialStepId. The click lambdas are
 * remembered so the same instances are reused across recompositions.
 */
@Composable
public fun MarketCoachmarkSeriesContent(initialStepId: String, modifier: Modifier = Modifier) {
  // The first entry has one link, which moves forward; description and title follow the id in that
  // order.
  val beginning = MarketCoachmark.CoachmarkData.CoachmarkContentData(
    "Beginning",
    "Products are added and removed based on your " +
      "usage and subscription status. Use the Edit " +
      "button to edit this section. ",
    MarketCoachmark.CoachmarkData.TextLink(
      text = TextValue(value = R.string.market_coachmark_next),
      onClick = remember { { state: MarketCoachmarkState -> state.next() } },
    ),
    title = "Beginning - New! Quick Access now updates automatically. "
  )

  // The middle entry has two links: the primary one moves back and the secondary one moves
  // forward.
  val middle = MarketCoachmark.CoachmarkData.CoachmarkContentData(
    "Middle",
    "Products are added and removed based on your " +
      "usage and subscription status. Use the Edit " +
      "button to edit this section. ",
    MarketCoachmark.CoachmarkData.TextLink(
      text = TextValue("Click to move to previous"),
      onClick = remember { { state: MarketCoachmarkState -> state.previous() } },
    ),
    MarketCoachmark.CoachmarkData.TextLink(
      text = TextValue("Click to move to next"),
      onClick = remember { { state: MarketCoachmarkState -> state.next() } },
    ),
    title = "Middle - New! Quick Access now updates automatically. "
  )
  // The last entry's second link calls reset on the state instead of next.
  val end = MarketCoachmark.CoachmarkData.CoachmarkContentData(
    "End",
    "Products are added and removed based on your " +
      "usage and subscription status. Use the Edit " +
      "button to edit this section. ",
    MarketCoachmark.CoachmarkData.TextLink(
      text = TextValue(value = R.string.market_coachmark_previous),
      onClick = remember { { state: MarketCoachmarkState -> state.previous() } },
    ),
    MarketCoachmark.CoachmarkData.TextLink(
      text = TextValue(value = R.string.market_coachmark_done),
      onClick = remember { { state: MarketCoachmarkState -> state.reset() } },
    ),
    title = "End - New! Quick Access now updates automatically. "
  )

  // initialStepId chooses the starting entry, and an id that is not in the list starts the cursor
  // hidden.
  val coachmarkState = rememberMarketCoachmarkState(
    coachmarks = persistentListOf(
      beginning,
      middle,
      end,
    ),
    visibleCoachmarkId = initialStepId
  )

  // Uses the default dismiss handler and the stylesheet's coachmark style.
  MarketCoachmark(
    modifier = modifier,
    coachmarkState = coachmarkState,
  )
}

/**
 * Preview of a single step with one text link whose click does nothing.
 */
@Composable
@MarketPreview
public fun MarketCoachmarkPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketCoachmarkContent(
      primaryTextLink = MarketCoachmark.CoachmarkData.TextLink(
        text = TextValue(value = R.string.market_coachmark_done),
        onClick = {},
      ),
    )
  }
}

/**
 * Preview of a single step with no links, so the footer is only a spacer.
 */
@Composable
@MarketPreview
public fun MarketCoachmarkNoActionPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketCoachmarkContent()
  }
}

/**
 * Preview of a single step with a title and a placeholder image.
 */
@Composable
@MarketPreview
public fun MarketCoachmarkImageAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketCoachmarkContent(
      title = "This is the title!",
      image = MarketCoachmark.CoachmarkData.Image(
        painter = { painterResource(R.drawable.preview_placeholder_image) },
        contentDescription = "Placeholder image"
      ),
    )
  }
}

/**
 * Shows a one-step coachmark built from the given pieces. Since stepCount is 1, no step label is
 * drawn.
 */
@Composable
public fun MarketCoachmarkContent(
  modifier: Modifier = Modifier,
  primaryTextLink: MarketCoachmark.CoachmarkData.TextLink? = null,
  trailingHeaderAccessory: MarketCoachmark.TrailingHeaderAccessory? = null,
  title: String? = null,
  image: MarketCoachmark.CoachmarkData.Image? = null,
  description: String = "Products are added and removed based on your " +
    "usage and subscription status. Use the Edit " +
    "button to edit this section. ",
) {
  // The single entry has the id "Quick Access", and the starting id matches it, so the cursor
  // starts at index 0.
  val coachmarkState = rememberMarketCoachmarkState(
    coachmarks = persistentListOf(
      MarketCoachmark.CoachmarkData.CoachmarkContentData(
        "Quick Access",
        description,
        primaryTextLink,
        title = title,
        image = image,
      )
    ),
    visibleCoachmarkId = "Quick Access"
  )

  MarketCoachmark(
    modifier = modifier,
    coachmarkState = coachmarkState,
    trailingHeaderAccessory = trailingHeaderAccessory
  )
}
