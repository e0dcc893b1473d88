package com.squareup.compose.text

import android.content.Context
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.withLink
import com.squareup.textdata.TextData
import com.squareup.textdata.TextData.ClickableTextData
import com.squareup.textdata.TextData.PhraseModel
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.market.text.phrase

/**
 * Shared by every standalone ClickableTextData. Their tap handlers check for this tag only.
 */
private const val CLICKABLE_TAG = "clickable"

/**
 * For strings using [Phrase](https://github.com/square/phrase) syntax, parameters that are
 * clickable links can be assembled via this function.
 *
 * @param template The template for this String. e.g. "Tap this {link_text} to ..."
 * @param links A map of Phrase keys to ClickableLinks and the styling to be used. In the example
 * above, "link_text" is a Phrase key that can be used in the template.
 * @param spanStyle The style to use for all clickable links included in [links]
 * @param nonLinks This is a convenience to allow clients to pass non-clickable text arguments
 * through the same interface instead of needing to separately set up TextValues for each.
 */
@Composable
fun clickableLinkTextValue(
  @StringRes template: Int,
  links: Map<String, ClickableLink>,
  spanStyle: SpanStyle,
  nonLinks: Map<String, TextValue> = emptyMap()
): TextValue {
  val templateAsString = stringResource(template)
  return clickableLinkTextValue(templateAsString, links, spanStyle, nonLinks)
}

/**
 * Single-link variant of [clickableLinkTextValue].
 *
 * @param template The template for this String. e.g. "Tap this {link_text} to ..."
 * @param link A pair of a Phrase key and the ClickableLink to insert for it.
 * @param spanStyle The style to use for the clickable link
 * @param nonLinks Non-clickable text arguments for the template.
 */
@Composable
fun clickableLinkTextValue(
  @StringRes template: Int,
  link: Pair<String, ClickableLink>,
  spanStyle: SpanStyle,
  nonLinks: Map<String, TextValue> = emptyMap()
): TextValue {
  return clickableLinkTextValue(stringResource(template), mapOf(link), spanStyle, nonLinks)
}

/**
 * For strings using [Phrase](https://github.com/square/phrase) syntax, parameters that are
 * clickable links can be assembled via this function.
 *
 * @param template The template for this String. e.g. "Tap this {link_text} to ..."
 * @param links A map of Phrase keys to ClickableLinks and the styling to be used. In the example
 * above, "link_text" is a Phrase key that can be used in the template.
 * @param spanStyle The style to use for all clickable links included in [links]
 * @param nonLinks This is a convenience to allow clients to pass non-clickable text arguments
 * through the same interface instead of needing to separately set up TextValues for each.
 */
@Composable
@VisibleForTesting internal fun clickableLinkTextValue(
  template: String,
  links: Map<String, ClickableLink>,
  spanStyle: SpanStyle,
  nonLinks: Map<String, TextValue> = emptyMap()
): TextValue {
  val context = LocalContext.current

  // Cached per links and spanStyle, so link text is resolved against the context only when one of
  // those changes. Each annotation's tag is its Phrase key, which the onTap lookup below depends
  // on.
  val annotatedLinks = remember(links, spanStyle) {
    links.mapValues { (key, clickableLink) ->
      annotatedLink(clickableLink.text(context), key, spanStyle, clickableLink.onClick)
    }
  }

  // Not remembered: non-link values are re-read on every composition.
  val nonLinkValues = nonLinks.mapValues { (_, textValue) ->
    textValue.value
  }

  val templateWithLinks = phrase(template, LocalContext.current) {
    annotatedLinks.forEach { (key, annotatedString) ->
      with(key, annotatedString)
    }

    nonLinkValues.forEach { (key, annotatedString) ->
      with(key, annotatedString)
    }
  }

  // Tags are Phrase keys, so each clicked range maps back to its ClickableLink. Tags with no entry
  // in links are ignored.
  val onClickedRanges = remember(links) {
    { clickedAnnotations: List<AnnotatedString.Range<String>> ->
      clickedAnnotations.forEach { link ->
        links[link.tag]?.onClick?.invoke()
      }
    }
  }

  return TextValue(value = templateWithLinks, onClick = onClickedRanges)
}

/**
 * For [TextData] that include clickable links, transforms the TextData into a [TextValue] with
 * [links] ([ClickableLink]) inserted into the text and mapped to their onClick handlers in the
 * [TextValue.onTap].
 *
 * @param spanStyle The style to use for all clickable links included in [links]
 */
@Composable
fun TextData<*>.toClickableLinkTextValue(
  spanStyle: SpanStyle
): TextValue {
  val context = LocalContext.current

  return when (this) {
    is PhraseModel -> {
      // Extract the clickable links and any TextValues to assemble into a valued phrase
      val phraseArgs = remember(this) { getPhraseArgs(context) }

      // Recursive, so nested TextData are converted with the same link style before they fill the
      // template.
      val evaluatedTextArgs = phraseArgs.otherArgs.mapValues { (_, textData) ->
        textData.toClickableLinkTextValue(spanStyle)
      }

      // No need to do any extra work if there are no clickable links or special text args
      val links = phraseArgs.clickableLinks
      // With nothing to insert, this yields plain text with no onTap handler.
      if (links.isEmpty() && evaluatedTextArgs.isEmpty()) {
        TextValue(evaluate(context).toString())
      } else {
        clickableLinkTextValue(templateData.evaluate(), links, spanStyle, evaluatedTextArgs)
      }
    }
    is ClickableTextData -> {
      // A lone clickable text needs only one tag, so a fixed constant is enough to recognise its
      // clicks.
      val value = annotatedLink(evaluate(context), CLICKABLE_TAG, spanStyle, onClick)
      TextValue(value = value, onClick = { clickedAnnotations ->
        if (clickedAnnotations.any { it.tag == CLICKABLE_TAG }) {
          this.onClick.invoke()
        }
      })
    }
    else -> {
      TextValue(evaluate(context).toString())
    }
  }
}

private fun annotatedLink(
  clickableText: String,
  clickableTag: String,
  spanStyle: SpanStyle,
  onClick: () -> Unit
) = AnnotatedString.Builder().apply {
  // The annotation carries both a tag, which onTap handlers match on, and its own click listener
  // that calls onClick.
  val link = LinkAnnotation.Clickable(
    tag = clickableTag,
    styles = TextLinkStyles(spanStyle)
  ) { onClick.invoke() }

  withLink(link) {
    append(clickableText)
  }
}.toAnnotatedString()

private fun PhraseModel.getPhraseArgs(context: Context): ClickablePhraseArgs {
  // Group 1 of each match is taken as the Phrase key. A key repeated in the template is just
  // written again to the same map entry.
  val allPhraseKeys = phraseKeyRegex
      .findAll(templateData.evaluate(context)).map {
        it.groupValues[1]
      }

  val clickableLinks = mutableMapOf<String, ClickableLink>()
  val textArgs = mutableMapOf<String, TextData<*>>()

  allPhraseKeys.forEach {
    val formatArg = formatArgs[it]
    when (formatArg) {
      is ClickableTextData -> clickableLinks +=
        it to ClickableLink(formatArg::evaluate, formatArg.onClick)
      // Every key in the template must have a format arg. Format args whose keys never appear in
      // the template are dropped.
      null -> throw IllegalStateException("No arg provided for Phrase key $it")
      else -> textArgs += it to formatArg
    }
  }

  return ClickablePhraseArgs(clickableLinks, textArgs)
}
