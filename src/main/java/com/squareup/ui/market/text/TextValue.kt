/*
 * Holds display text as a deferred recipe: each public constructor and each fromHtml overload
 * wraps its input in one ValueFactory variant, and the text is only produced when the composable
 * value getter is read inside composition. There the factory can read LocalContext, resolve a
 * string resource, run a composable lambda or format HTML. onTextLayout and onClick are carried
 * along unchanged for whatever renders the text; only the AnnotatedString and HTML paths accept
 * onClick, and the other constructors set it to null. Because TextValue and every factory are data
 * classes, equality depends on the wrapped value or on the identity of the wrapped lambda.
 */
package com.squareup.ui.market.text

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.squareup.ui.market.text.richtext.MarketRichTextState
import com.squareup.ui.market.text.richtext.rememberMarketRichTextState
import com.squareup.ui.model.resources.TextModel

/**
 * A sequence of characters used for display.
 */
public data class TextValue internal constructor(
  internal val valueFactory: ValueFactory,
  internal val onTextLayout: ((TextLayoutResult) -> Unit)?,
  val onClick: ((List<AnnotatedString.Range<String>>) -> Unit)?
) {

  /**
   * Use the annotatedString directly.
   */
  constructor(
    value: AnnotatedString,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null
  ) : this(
    valueFactory = ValueFactory.AnnotatedStringFactory(value),
    onTextLayout, onClick
  )

  /**
   * Use the string directly. This performs no formatting or translation.
   */
  constructor(
    value: String,
    onTextLayout: (TextLayoutResult) -> Unit = {}
  ) : this(
    valueFactory = ValueFactory.StringFactory(value),
    onTextLayout = onTextLayout,
    onClick = null
  )

  /**
   * Use the text model, evaluated with the local context.
   */
  @Suppress("IncorrectParameterType")
  constructor(
    value: TextModel<String>,
    onTextLayout: (TextLayoutResult) -> Unit = {}
  ) : this(
    valueFactory = ValueFactory.TextModelFactory(value),
    onTextLayout = onTextLayout,
    onClick = null
  )

  /**
   * Use a string resource.
   */
  constructor(
    @StringRes value: Int,
    onTextLayout: (TextLayoutResult) -> Unit = {}
  ): this(
    valueFactory = ValueFactory.ResourceFactory(value),
    onTextLayout = onTextLayout,
    onClick = null
  )

  /**
   * Evaluate the composable and then use the string from it.
   */
  @Deprecated("Use the constructor that takes a context lambda instead.",
    ReplaceWith("TextValue(stringProvider = { context: Context -> stringProvider() }, " +
      "onTextLayout = onTextLayout)", "android.content.Context"))
  /**
   * The composable lambda is stored, not run, so it executes inside composition every time value
   * is read.
   */
  constructor(
    stringProvider: @Composable () -> String,
    onTextLayout: (TextLayoutResult) -> Unit = {}
  ) : this(
    valueFactory = ValueFactory.ComposableStringFactory(stringProvider),
    onTextLayout = onTextLayout,
    onClick = null
  )

  /**
   * Evaluate the lambda with the local context and then use the string from it.
   */
  constructor(
    stringProvider: (context: Context) -> String,
    onTextLayout: (TextLayoutResult) -> Unit = {}
  ) : this(
    valueFactory = ValueFactory.ContextStringFactory(stringProvider),
    onTextLayout = onTextLayout,
    onClick = null
  )

  /**
   * Evaluate the composable and then use the annotatedString from it.
   */
  @Deprecated("Use the constructor that takes a context lambda instead.",
    ReplaceWith("TextValue(annotatedStringProvider = { context: Context -> annotatedStringProvider() }, " +
      "onTextLayout, onClick)", "android.content.Context"))
  /**
   * Like the deprecated string provider, this lambda runs in composition on each read of value,
   * and its result is used as is.
   */
  constructor(
    annotatedStringProvider: @Composable () -> AnnotatedString,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null
  ) : this(
    valueFactory = ValueFactory.ComposableAnnotatedStringFactory(annotatedStringProvider),
    onTextLayout = onTextLayout,
    onClick = onClick
  )

  /**
   * Evaluate the lambda with the local context and then use the annotatedString from it.
   */
  constructor(
    annotatedStringProvider: (context: Context) -> AnnotatedString,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null
  ) : this(
    valueFactory = ValueFactory.ContextAnnotatedStringFactory(annotatedStringProvider),
    onTextLayout = onTextLayout,
    onClick = onClick
  )

  /**
   * Computed on every read through the factory; only the HTML factory caches its result, so other
   * sources rebuild the AnnotatedString on each recomposition.
   */
  public val value: AnnotatedString
    /**
     * Being composable, this getter can only be read from composition, which is what lets
     * factories use LocalContext and stringResource.
     */
    @Composable
    get() = valueFactory.build()

  /**
   * Builds the annotated string of a [TextValue] and describes where it came from.
   */
  internal sealed interface ValueFactory {
    // Produces the text in the current composition; implementations may read composition locals.
    @Composable
    fun build(): AnnotatedString

    // Returns a lambda rather than a string, so the label costs nothing until it is invoked.
    @Composable
    fun describeSource(): () -> String

    // Formats HTML through MarketRichTextState instead of showing the markup as plain text.
    data class HtmlFactory(
      val html: @Composable () -> String
    ) : ValueFactory {
      @Composable
      override fun build(): AnnotatedString {
        // The composable lambda runs on every composition, so a changed HTML string is picked up
        // on recomposition.
        val htmlString = html()
        val markdownState: MarketRichTextState = rememberMarketRichTextState(htmlString)
        // Keyed only on htmlString, so formatting is redone only when the HTML text changes; for
        // identical HTML the cached result is returned.
        return remember(htmlString) {
          // Formats using the state's plain text together with its parsed elements.
          markdownState.formatText(markdownState.textFieldValue.text, markdownState.elements)
        }
      }

      @Composable
      override fun describeSource(): () -> String {
        // No keys, so this fixed label lambda is created once and reused for the life of the
        // composition.
        return remember { { "Html" } }
      }
    }

    data class ContextStringFactory(
      val stringProvider: (Context) -> String
    ) : ValueFactory {
      @Composable
      override fun build(): AnnotatedString {
        // Not remembered: the provider runs again with the current context on each recomposition.
        return AnnotatedString(stringProvider(LocalContext.current))
      }

      @Composable
      override fun describeSource(): () -> String {
        return remember { { "ContextString" } }
      }
    }

    data class ComposableStringFactory(
      val stringProvider: @Composable () -> String
    ) : ValueFactory {
      @Composable
      override fun build(): AnnotatedString {
        return AnnotatedString(stringProvider())
      }

      @Composable
      override fun describeSource(): () -> String {
        return remember { { "ComposableString" } }
      }
    }

    data class ResourceFactory(
      @StringRes val id: Int
    ) : ValueFactory {
      @Composable
      override fun build(): AnnotatedString {
        // Resolved through Compose resources, so the text follows the current configuration, such
        // as the locale.
        return AnnotatedString(stringResource(id))
      }

      @Composable
      override fun describeSource(): () -> String {
        // The context is captured so the label can look up the resource name.
        val context = LocalContext.current
        // Keyed on context and this, so a new id or context yields a fresh label;
        // getResourceEntryName runs only when the lambda is called and throws
        // Resources.NotFoundException for an unknown id.
        return remember(context, this) {
          { "Resource(${context.resources.getResourceEntryName(id)})" }
        }
      }
    }

    data class TextModelFactory(
      val model: TextModel<String>
    ) : ValueFactory {
      @Composable
      override fun build(): AnnotatedString {
        // The model is evaluated against the current context on each read.
        return AnnotatedString(model.evaluate(LocalContext.current))
      }

      @Composable
      override fun describeSource(): () -> String {
        val context = LocalContext.current
        // evaluateSource is deferred until the returned lambda is invoked.
        return remember(this, context) { { "TextModel(${model.evaluateSource(context)})" } }
      }
    }

    data class ComposableAnnotatedStringFactory(
      val stringProvider: @Composable () -> AnnotatedString
    ) : ValueFactory {
      @Composable
      override fun build(): AnnotatedString {
        // Returned directly, so any styles and annotations the provider adds are kept.
        return stringProvider()
      }

      @Composable
      override fun describeSource(): () -> String {
        return remember { { "ComposableAnnotatedString" } }
      }
    }

    data class ContextAnnotatedStringFactory(
      val stringProvider: (Context) -> AnnotatedString
    ) : ValueFactory {
      @Composable
      override fun build(): AnnotatedString {
        return stringProvider(LocalContext.current)
      }

      @Composable
      override fun describeSource(): () -> String {
        return remember { { "ContextAnnotatedString" } }
      }
    }

    data class AnnotatedStringFactory(
      val value: AnnotatedString
    ) : ValueFactory {
      @Composable
      override fun build(): AnnotatedString {
        // Returns the stored instance; no copy or reformatting is done.
        return value
      }

      @Composable
      override fun describeSource(): () -> String {
        // Describes only the length, for example "Hello" gives "AnnotatedString(length=5)", so the
        // label never includes the text itself.
        return remember(this) { { "AnnotatedString(length=${value.length})" } }
      }
    }

    data class StringFactory(
      val value: String,
    ) : ValueFactory {
      @Composable
      override fun build(): AnnotatedString {
        return AnnotatedString(value)
      }

      @Composable
      override fun describeSource(): () -> String {
        // Same scheme as the annotated case: "Hi" gives "String(length=2)".
        return remember(this) { { "String(length=${value.length})" } }
      }
    }

    companion object
  }

  /**
   * Holds the HTML factories, which have no matching constructor because their input type is also
   * a String producer.
   */
  public companion object {
    /**
     * Turn HTML in to an annotated string using [MarketRichTextState].
     */
    @Deprecated("Use the constructor that takes a context lambda instead.",
      ReplaceWith("TextValue.fromHtml(htmlString = { context: Context -> html() }, " +
        "onTextLayout = onTextLayout, onClick = onClick)", "android.content.Context"))
    /**
     * Wraps the composable HTML source in HtmlFactory; parsing and formatting wait until value is
     * read.
     */
    fun fromHtml(
      html: @Composable () -> String,
      onTextLayout: (TextLayoutResult) -> Unit = {},
      onClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null
    ): TextValue {
      return TextValue(
        valueFactory = ValueFactory.HtmlFactory(html),
        onTextLayout = onTextLayout,
        onClick = onClick
      )
    }

    /**
     * Turn HTML, produced from the local context, in to an annotated string.
     */
    @Suppress("DEPRECATION")
    fun fromHtml(
      htmlString: (context: Context) -> String,
      onTextLayout: (TextLayoutResult) -> Unit = {},
      onClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null
    ): TextValue {
      // Adapts the context lambda into a composable one that reads LocalContext, then delegates to
      // the deprecated overload, whose warning the suppression hides; each call creates a new
      // wrapper lambda, so two results built from the same htmlString are not equal.
      return fromHtml(
        html = { htmlString(LocalContext.current) },
        onTextLayout = onTextLayout,
        onClick = onClick
      )
    }
  }
}
