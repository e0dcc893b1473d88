/*
 * Builds pieces of the market header in Jetpack Compose, plus previews for it.
 * MarketHeaderBottomContent chooses between a bottom title block and a padded paragraph.
 * CompactTitle stacks up to three centered rows of MarketLabel text and accessories, and the kind
 * of secondaryTitle decides whether the extra text sits above or below the title. Both functions
 * take every spacing, padding and text setting from the MarketHeaderStyle they are given, which
 * headerStyle() reads off a MarketStylesheet. The preview functions pass fixed titles, secondary
 * titles, paragraphs and layout modes to MarketHeader, CommonHeaderPreview or CommonButtonPreview,
 * so short and long text can be compared in compact and large modes.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketHeader.SecondaryTitle
import com.squareup.ui.market.components.MarketHeader.TitleAccessory
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewBackButtonIcon
import com.squareup.ui.preview.data.preview.previewMarketThemes

// Shows the bottom title block when one is set, or else the paragraph in a clipped box.
@Composable
fun MarketHeaderBottomContent(
  hasBottomTitle: Boolean,
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory?,
  secondaryTitle: MarketHeader.SecondaryTitle?,
  eyebrowAccessory: MarketHeader.TitleAccessory?,
  paragraph: TextValue?,
  maxLines: Int,
  overflow: TextOverflow,
  titleTextIsVisible: Boolean,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier
) {
  // When hasBottomTitle is true, the caller's modifier and all inputs, the paragraph included, go
  // to MarketHeaderBottomTitleContent unchanged. The else branch reads only the paragraph, the
  // style and the modifier.
  if (hasBottomTitle) {
    MarketHeaderBottomTitleContent(
      title = title,
      titleAccessory = titleAccessory,
      secondaryTitle = secondaryTitle,
      eyebrowAccessory = eyebrowAccessory,
      paragraph = paragraph,
      maxLines = maxLines,
      overflow = overflow,
      titleTextIsVisible = titleTextIsVisible,
      style = style,
      modifier = modifier
    )
  } else {
    // A null paragraph emits nothing, so no bottom padding is added either. Modifier order matters
    // here: clipToBounds comes first, so its clip covers the padded area, then the style's bottom
    // padding, then the custom layout step.
    paragraph?.let { paragraphText ->
      Box(
        modifier = modifier
          .clipToBounds()
          .padding(bottom = style.layout.bottomPadding.toComposeDp())
          .layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            // Measures the child with the incoming constraints, reports exactly the child's
            // measured width and height, and places it at the top-left corner. Any drawing that
            // spills past that size is cut off by the outer clip.
            layout(placeable.width, placeable.height) {
              placeable.place(0, 0)
            }
          }
      ) {
        // The paragraph is drawn with the same header style this function received.
        Paragraph(paragraphText, style)
      }
    }
  }
}

/**
 * Returns the stylesheet's headerStyle property as it is, with no further lookup.
 */
fun MarketStylesheet.headerStyle(): MarketHeaderStyle = this.headerStyle
// Lays out the compact header: an optional eyebrow row, the title row and an
// optional subheading row.
@Composable
internal fun CompactTitle(
  title: TextValue,
  titleAccessory: TitleAccessory?,
  secondaryTitle: SecondaryTitle?,
  eyebrowAccessory: TitleAccessory?,
  maxLines: Int,
  overflow: TextOverflow,
  titleTextIsVisible: Boolean,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier,
) {

  // Rows are stacked from the top with no extra space between them, and the column centers each
  // row horizontally.
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = CenterHorizontally
  ) {
    // Eyebrow row
    if (secondaryTitle is SecondaryTitle.Eyebrow || eyebrowAccessory != null) {
      // This row appears when there is either an Eyebrow secondary title or an eyebrow accessory.
      // An accessory alone still gets its own row above the title, and items in the row are spaced
      // by the style's textHorizontalSpace.
      Row(
        horizontalArrangement = Arrangement.spacedBy(space = style.layout.textHorizontalSpace.toComposeDp()),
        verticalAlignment = CenterVertically
      ) {
        // Checked again because the row may exist only for the accessory. The is-check also
        // smart-casts secondaryTitle, so its text can be read below.
        if (secondaryTitle is SecondaryTitle.Eyebrow) {
          // The eyebrow label shares maxLines and overflow with the title. It takes its text style
          // and color from the style's sub text settings, centers its text, and is shown in all
          // caps only when subTextAllCaps is set.
          MarketLabel(
            text = secondaryTitle.text,
            maxLines = maxLines,
            overflow = overflow,
            style =
              MarketLabelStyle(
                textStyle = style.subTextStyle,
                textColor = style.subTextColor,
                textAlignment = MarketTextAlignment.Center,
                textTransform = if (style.subTextAllCaps) MarketTextTransform.ALL_CAPS
                else MarketTextTransform.NONE
              ),
          )
        }

        // The accessory sits after the eyebrow text, or alone in the row when there is no Eyebrow.
        eyebrowAccessory?.Accessory()
      }
    }

    // Title row
    Row(
      horizontalArrangement = Arrangement.spacedBy(space = style.layout.textHorizontalSpace.toComposeDp()),
      verticalAlignment = CenterVertically
    ) {
      // The marketId tag is added only while titleTextIsVisible is true, so a lookup of
      // MarketHeaderId.TitleId finds nothing while the title is hidden. The label is still
      // composed and measured either way, so the row keeps its size. The title style is always
      // requested for COMPACT mode here.
      MarketLabel(
        text = title,
        maxLines = maxLines,
        overflow = overflow,
        modifier = Modifier
          .then(if (titleTextIsVisible) Modifier.marketId(MarketHeaderId.TitleId) else Modifier)
          .run {
            // A hidden title is removed from the semantics tree
            if (!titleTextIsVisible) clearAndSetSemantics {} else this
          },
        style = style.titleTextLabelStyle(Header.TitleLayoutMode.COMPACT),
      )

      // The title accessory follows the title text in the same row, with the same
      // textHorizontalSpace gap.
      titleAccessory?.Accessory()
    }

    // subheading
    if (secondaryTitle is SecondaryTitle.Subheading) {
      // Unlike the other two rows, this one uses Arrangement.Start with no spacing because it
      // holds one label. The column still centers the row as a whole.
      Row(
        verticalAlignment = CenterVertically,
        horizontalArrangement = Arrangement.Start
      ) {
        // Uses the same sub text style, color, centering and caps rule as the eyebrow label. Since
        // secondaryTitle holds a single value, eyebrow text and subheading text never show
        // together.
        MarketLabel(
          text = secondaryTitle.text,
          maxLines = maxLines,
          overflow = overflow,
          style = MarketLabelStyle(
            textStyle = style.subTextStyle,
            textColor = style.subTextColor,
            textAlignment = MarketTextAlignment.Center,
            textTransform = if (style.subTextAllCaps) MarketTextTransform.ALL_CAPS
            else MarketTextTransform.NONE
          ),
        )
      }
    }
  }
}
/**
 * An eyebrow above the title, with every other MarketHeader argument left at its default.
 */
@Preview
@Composable
fun MarketHeaderEyebrowPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketHeader(
      title = "Title is required",
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue("Eyebrow is optional.")),
    )
  }
}

/**
 * The same header as the eyebrow preview, but the secondary text sits below the title as a
 * subheading.
 */
@Preview
@Composable
fun MarketHeaderSubheadingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketHeader(
      title = "Title is required",
      secondaryTitle = MarketHeader.SecondaryTitle.Subheading(TextValue("Subheading is optional.")),
    )
  }
}



/**
 * Short title and short subheading in compact mode, drawn by CommonHeaderPreview with and without
 * a back button.
 */
@Preview(name = "Compact Title")
@Composable
fun MarketHeaderCompactShortTitleShortSubheadingPreview() {
  CommonHeaderPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    secondaryTitle = MarketHeader.SecondaryTitle.Subheading(TextValue("Short")),
  )
}

/**
 * A long subheading under a short compact title, to show how the secondary text wraps or is cut
 * off.
 */
@Preview(name = "Compact Title")
@Composable
fun MarketHeaderCompactShortTitleLongSubheadingPreview() {
  CommonHeaderPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    secondaryTitle = MarketHeader.SecondaryTitle.Subheading(
      TextValue("Long text that probably won't fit within one line very well if at all.")
    ),
  )
}

/**
 * The large-mode counterpart of the short compact preview above.
 */
@Preview(name = "Large Title")
@Composable
fun MarketHeaderLargeShortTitleShortSubheadingPreview() {
  CommonHeaderPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
    secondaryTitle = MarketHeader.SecondaryTitle.Subheading(TextValue("Short")),
  )
}

/**
 * A long subheading in large mode, for comparison with the compact version.
 */
@Preview(name = "Large Title")
@Composable
fun MarketHeaderLargeShortTitleLongSubheadingPreview() {
  CommonHeaderPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
    secondaryTitle = MarketHeader.SecondaryTitle.Subheading(
      TextValue("Long text that probably won't fit within one line very well if at all.")
    ),
  )
}

/**
 * Title only in compact mode: with no secondary title, neither the eyebrow row nor the subheading
 * row is built.
 */
@Preview(name = "Compact Title")
@Composable
fun MarketHeaderCompactShortTitleNoSecondaryTitlePreview() {
  CommonHeaderPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    secondaryTitle = null,
  )
}

/**
 * The same inputs as the previous preview, passed to CommonButtonPreview instead.
 */
@Preview(name = "Compact Title")
@Composable
fun MarketHeaderCompactShortTitleNoSecondaryTitleButtonsPreview() {
  CommonButtonPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    secondaryTitle = null,
  )
}
/**
 * A long compact title with a short paragraph and no secondary title.
 */
@Composable
fun MarketHeaderCompactLongTitleShortParagraphPreview() {
  CommonHeaderPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      paragraph = "Short"
  )
}

@Composable
fun MarketHeaderCompactLongTitleShortParagraphButtonsPreview() {
  CommonButtonPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      paragraph = "Short"
  )
}

/**
 * A long title and a long paragraph in compact mode, to see both texts wrap.
 */
@Composable
fun MarketHeaderCompactLongTitlePreview() {
  CommonHeaderPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      paragraph = "Long text that probably won't fit within one line very well if at all."
  )
}

@Composable
fun MarketHeaderCompactLongTitleButtonsPreview() {
  CommonButtonPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      paragraph = "Long text that probably won't fit within one line very well if at all."
  )
}

/**
 * A long title in large mode with a null paragraph, so no paragraph box is emitted.
 */
@Composable
fun MarketHeaderLargeLongTitleNoParagraphPreview() {
  CommonHeaderPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      paragraph = null
  )
}

@Composable
fun MarketHeaderLargeLongTitleNoParagraphButtonPreview() {
  CommonButtonPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      paragraph = null
  )
}

@Composable
fun MarketHeaderLargeLongTitleShortParagraphPreview() {
  CommonHeaderPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      paragraph = "Short"
  )
}

@Composable
fun MarketHeaderLargeLongTitleShortParagraphButtonPreview() {
  CommonButtonPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      paragraph = "Short"
  )
}

/**
 * The longest-text case in large mode, with both title and paragraph long.
 */
@Composable
fun MarketHeaderLargeLongTitleLongParagraphPreview() {
  CommonHeaderPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      paragraph = "Long text that probably won't fit within one line very well if at all."
  )
}

@Composable
fun MarketHeaderLargeLongTitleLongParagraphButtonPreview() {
  CommonButtonPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      paragraph = "Long text that probably won't fit within one line very well if at all."
  )
}
// Shows the header once plain and once with a back button, each followed by a gray divider.
@Composable
internal fun CommonHeaderPreview(
  title: String,
  titleLayoutMode: Header.TitleLayoutMode,
  secondaryTitle: MarketHeader.SecondaryTitle? = null,
  paragraph: String? = null
) {
  // Applies the preview themes around the whole column, so both header copies render under each
  // theme.
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // The first copy has no leading accessory and shows the header in its plain form.
      MarketHeader(
        title = title,
        titleLayoutMode = titleLayoutMode,
        secondaryTitle = secondaryTitle,
        paragraph = paragraph
      )
      Spacer(
        modifier = Modifier
          .height(1.dp)
          .fillMaxWidth()
          .background(Color.Gray)
      )
      // The second copy adds a leading IconButton with the preview back icon. remember keeps the
      // same no-op click lambda across recompositions, and the content description is empty.
      MarketHeader(
        title = title,
        titleLayoutMode = titleLayoutMode,
        secondaryTitle = secondaryTitle,
        paragraph = paragraph,
        leadingAccessory = MarketHeader.LeadingAccessory.IconButton(
          painter = previewBackButtonIcon,
          onClick = remember { {} },
          contentDescription = ""
        )
      )
      // A second divider marks the bottom edge of the header that has the back button.
      Spacer(
        modifier = Modifier
          .height(1.dp)
          .fillMaxWidth()
          .background(Color.Gray)
      )
    }
  }
}
