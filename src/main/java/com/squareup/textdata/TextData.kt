/*
 * Represents text as a tree of parcelable nodes that become characters only when evaluate is given
 * a Context. Leaf nodes hold a fixed value or a resource id. Wrapper nodes hold other TextData or
 * TextModel values and transform what the children produce: markdown parsing, styling, joining,
 * first-letter casing, locale switching and Phrase templating. Evaluation runs depth-first with
 * the same Context, except LocaleTextData, which passes its child a context rebuilt for its
 * locale. Each writeToParcel writes its fields in a fixed order, children through writeParcelable,
 * and the matching CREATOR reads them back in exactly that order, so the two must change together.
 */
package com.squareup.textdata

import android.content.Context
import android.content.res.Configuration
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.squareup.markdown.MarkdownParser
import com.squareup.phrase.Phrase
import com.squareup.ui.model.resources.TextModel
import java.io.Serializable
import java.util.Locale

/**
 * Parcelable, composable sources of [CharSequence] values. Useful as model objects for views and
 * adapters.
 */
sealed class TextData<out T : CharSequence> : TextModel<T>, Parcelable {
  companion object {
    /**
     * Shared empty value that evaluates to an empty CharSequence for any Context.
     */
    val empty: TextData<*> = FixedText("")
  }

  override fun evaluateSource(context: Context): String = super.evaluateSource(context)

  data class MarkdownTextData(val text: TextData<*>) : TextData<AnnotatedString>() {
    // Flattens the child's result with toString, which drops any spans it carried, and hands the
    // plain String to MarkdownParser to build the styled result.
    override fun evaluate(context: Context): AnnotatedString {
      return MarkdownParser.buildAnnotatedString(text.evaluate(context).toString())
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      // Only the child is written; createFromParcel reads exactly one parcelable back.
      dest.writeParcelable(text, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<MarkdownTextData> = object : Parcelable.Creator<MarkdownTextData> {
        override fun createFromParcel(parcel: Parcel): MarkdownTextData {
          // The non-null assertion throws if the parcel holds null where the child was expected.
          return MarkdownTextData(parcel.readParcelable(MarkdownTextData::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<MarkdownTextData?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  data class StyledAnnotatedString(
    val value: TextData<*>,
    val style: SpanStyle
  ) : TextData<AnnotatedString>() {
    /**
     * The child's annotated result is appended inside one withStyle block, so style covers every
     * character, and styles the child already had stay nested inside it.
     */
    override fun evaluate(context: Context): AnnotatedString {
      return buildAnnotatedString {
        withStyle(style) {
          append(value.evaluateAnnotatedString(context))
        }
      }
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      // The order is a contract with createFromParcel: the child parcelable first, then the style
      // through writeValue and readValue.
      dest.writeParcelable(value, flags)
      dest.writeValue(style)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<StyledAnnotatedString> = object : Parcelable.Creator<StyledAnnotatedString> {
        override fun createFromParcel(parcel: Parcel): StyledAnnotatedString {
          return StyledAnnotatedString(
            value = parcel.readParcelable(StyledAnnotatedString::class.java.classLoader)!!,
            style = parcel.readValue(StyledAnnotatedString::class.java.classLoader)!! as SpanStyle
          )
        }

        override fun newArray(size: Int): Array<StyledAnnotatedString?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  data class FixedAnnotatedString(
    val value: AnnotatedString
  ) : TextData<AnnotatedString>() {
    /**
     * Returns the same instance on every call and ignores the Context.
     */
    override fun evaluate(context: Context): AnnotatedString {
      return value
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // Paired with readValue and a cast in createFromParcel.
      dest.writeValue(value)
    }

    override fun describeContents() = 0

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<FixedAnnotatedString> = object : Parcelable.Creator<FixedAnnotatedString> {
        override fun createFromParcel(parcel: Parcel): FixedAnnotatedString {
          return FixedAnnotatedString(
            value = parcel.readValue(FixedAnnotatedString::class.java.classLoader) as AnnotatedString
          )
        }

        override fun newArray(size: Int): Array<FixedAnnotatedString?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /** TextData backed by a fixed value. */
  data class FixedText(val value: CharSequence) : TextData<CharSequence>() {
    /**
     * The Context is ignored, and the value is returned as stored, spans included.
     */
    override fun evaluate(context: Context): CharSequence = value

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // TextUtils.writeToParcel keeps spans that implement ParcelableSpan, and
      // CHAR_SEQUENCE_CREATOR below reads them back, so styled fixed text survives parceling.
      TextUtils.writeToParcel(value, dest, flags)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<FixedText> {
        override fun createFromParcel(parcel: Parcel) = FixedText(
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<FixedText>(size)
      }
    }
  }

  data class FixedString(
    val value: String
  ) : TextData<String>() {
    override fun evaluate(context: Context): String = value

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(value)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<FixedString> {
        // The non-null assertion relies on writeToParcel having written the non-null value.
        override fun createFromParcel(parcel: Parcel) = FixedString(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<FixedString>(size)
      }
    }
  }

  /**
   * A [TextData] that joins each of the values in [models]. The result looks like:
   *
   *     [prefix][model: 1][separator][model: 2][separator]...[model: n][postfix]
   */
  data class ListTextModel(
    val separator: String = ", ",
    val prefix: String = "",
    val postfix: String = "",
    val models: List<TextModel<CharSequence>>
  ) : TextData<CharSequence>() {
    /**
     * Joins into an AnnotatedString.Builder, so spans in each model's result are kept. Example:
     * separator ", ", prefix "[", postfix "]" and models evaluating to "a" and "b" give "[a, b]".
     */
    override fun evaluate(context: Context): CharSequence {
      // With no models the result is the empty string, not prefix plus postfix: prefix "[" and
      // postfix "]" give "" rather than "[]".
      return if (models.isNotEmpty()) {
        return models.joinTo(
            buffer = AnnotatedString.Builder(),
            separator = separator,
            prefix = prefix,
            postfix = postfix
        ) { model ->
          model.evaluate(context)
        }
            .toAnnotatedString()
      } else {
        ""
      }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(separator)
      dest.writeString(prefix)
      dest.writeString(postfix)
      // The count goes ahead of the models so createFromParcel knows how many parcelables to read.
      dest.writeInt(models.size)
      models.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<ListTextModel> {
        override fun createFromParcel(parcel: Parcel) = ListTextModel(
            separator = parcel.readString()!!,
            prefix = parcel.readString()!!,
            postfix = parcel.readString()!!,
            models = (0 until parcel.readInt()).map {
              parcel.readParcelable<TextModel<CharSequence>>(
                  ListTextModel::class.java.classLoader
              )
            } as List<TextModel<CharSequence>>
        )

        override fun newArray(size: Int) = arrayOfNulls<ListTextModel>(size)
      }
    }
  }

  data class ResourceString(val resId: Int) : TextData<String>() {
    /**
     * getString returns a plain String, so styling in the resource is lost; ResourceCharSequence
     * uses getText to keep it.
     */
    override fun evaluate(context: Context): String = context.getString(resId)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(resId)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<ResourceString> {
        override fun createFromParcel(parcel: Parcel) = ResourceString(parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<ResourceString>(size)
      }
    }
  }

  data class ResourceCharSequence(val resId: Int) : TextData<CharSequence>() {
    /**
     * getText keeps any styling markup from the resource as spans.
     */
    override fun evaluate(context: Context): CharSequence = context.getText(resId)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(resId)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<ResourceCharSequence> {
        override fun createFromParcel(parcel: Parcel) = ResourceCharSequence(parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<ResourceCharSequence>(size)
      }
    }
  }

  /** Makes the first character in [text] uppercase. */
  data class SentenceCaseTextData(
    val locale: Locale,
    val text: TextData<*>
  ) : TextData<String>() {
    /**
     * Only a lowercase first character is changed. titlecase returns a String because some
     * characters titlecase to more than one character. Any other first character and the rest of
     * the text stay as they are. Example: "élan" becomes "Élan", while "Hello" and "3 apples" are
     * unchanged. Spans in the child's result are dropped by toString.
     */
    override fun evaluate(context: Context): String {
      val evaluatedString = text.evaluate(context)
          .toString()
      return if (evaluatedString.isNotEmpty()) {
        val firstChar = evaluatedString[0]
            .let { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
        buildString {
          append(firstChar)
          append(evaluatedString.substring(1))
        }
      } else {
        // Empty input is returned unchanged, which avoids reading index 0 of an empty string.
        evaluatedString
      }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // The locale is written with writeSerializable ahead of the child, and createFromParcel
      // reads them in the same order.
      dest.writeSerializable(locale)
      dest.writeParcelable(text, flags)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<SentenceCaseTextData> {
        override fun createFromParcel(parcel: Parcel) = SentenceCaseTextData(
            parcel.readSerializable()!! as Locale,
            parcel.readParcelable<TextData<*>>(SentenceCaseTextData::class.java.classLoader)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<SentenceCaseTextData>(size)
      }
    }
  }

  @Deprecated("Get rid of direct TextModel usages.")
  data class TextModelWrapper(
    val wrapped: TextModel<*>
  ) : TextData<CharSequence>() {
    override fun evaluate(context: Context): CharSequence {
      // Delegates straight to the wrapped TextModel, so a TextModel can stand where a TextData is
      // required.
      return wrapped.evaluate(context)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // Written as a Parcelable and cast back to TextModel in createFromParcel.
      dest.writeParcelable(wrapped, flags)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<TextModelWrapper> {
        override fun createFromParcel(parcel: Parcel): TextModelWrapper = TextModelWrapper(
            parcel.readParcelable<Parcelable>(TextModelWrapper::class.java.classLoader)!!
                as TextModel<*>
        )

        override fun newArray(size: Int): Array<TextModelWrapper?> {
          return arrayOfNulls(size)
        }
      }
    }
  }
  
  /** TextData backed by a fixed [content] string which can be clicked and retrieve with [onClick]. */
  data class ClickableTextData(val content: TextData<String>, val onClick: () -> Unit) : TextData<String>() {
    override fun evaluate(context: Context): String {
      // onClick plays no part in evaluation; the lambda is only carried along for the caller to
      // invoke.
      return content.evaluate(context)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeParcelable(content, flags)
      // The lambda goes through Java serialization after a cast to Serializable and is read back
      // with readSerializable after content.
      dest.writeSerializable(onClick as Serializable)
    }

    override fun describeContents() = 0

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ClickableTextData> = object : Parcelable.Creator<ClickableTextData> {
        override fun createFromParcel(parcel: Parcel): ClickableTextData {
          return ClickableTextData(
              content = parcel.readParcelable<TextData<String>>(ClickableTextData::class.java.classLoader)!!,
              onClick = parcel.readSerializable() as () -> Unit
          )
        }

        override fun newArray(size: Int): Array<ClickableTextData?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /** Evaluates [textData] with a context configured for [locale]. */
  data class LocaleTextData<T : CharSequence>(
    val locale: Locale,
    val textData: TextData<T>
  ) : TextData<T>() {
    override fun evaluate(context: Context): T {
      // Copies the current configuration before setLocale, so the Context's own Configuration is
      // not changed. A new context is then built from the copy, and resource lookups inside
      // textData, such as ResourceString, resolve against resources for locale.
      val localeContext: Context = Configuration(context.resources.configuration)
          .apply { setLocale(locale) }
          .let { context.createConfigurationContext(it) }
      return textData.evaluate(localeContext)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeSerializable(locale)
      dest.writeParcelable(textData, flags)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<LocaleTextData<*>> {
        override fun createFromParcel(parcel: Parcel): LocaleTextData<*> = LocaleTextData(
            parcel.readSerializable() as Locale,
            parcel.readParcelable<TextData<CharSequence>>(LocaleTextData::class.java.classLoader)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<LocaleTextData<*>>(size)
      }
    }
  }

  /** Formats [templateData] with [Phrase], filling in [formatArgs] and [optionalArgs]. */
  data class PhraseModel(
    val templateData: TextData<*>,
    val formatArgs: Map<String, TextData<*>>,
    val optionalArgs: Map<String, TextData<*>> = emptyMap()
  ) : TextData<CharSequence>() {
    /**
     * Wraps the template resource in ResourceCharSequence, so styling in the template is kept when
     * it is evaluated.
     */
    constructor(
      templateResId: Int,
      formatArgs: Map<String, TextData<*>>,
      optionalArgs: Map<String, TextData<*>> = emptyMap()
    ) : this(ResourceCharSequence(templateResId), formatArgs, optionalArgs)

    /**
     * The pairs are collected with toMap, so a repeated key keeps its last value; optionalArgs
     * stays empty.
     */
    constructor(
      templateResId: Int,
      vararg formatArgs: Pair<String, TextData<*>>
    ) : this(templateResId, formatArgs.toMap())

    override fun evaluate(context: Context): CharSequence {
      // Evaluates the template first, then every argument with the same Context. Required
      // arguments go through put and optional ones through putOptional. Example: template "{item}
      // sold" with formatArgs item to FixedText("tea") formats to "tea sold".
      return Phrase.from(templateData.evaluate(context))
          .apply {
            formatArgs.forEach { (key, value) -> put(key, value.evaluate(context)) }
            optionalArgs.forEach { (key, value) -> putOptional(key, value.evaluate(context)) }
          }
          .format()
    }

    /**
     * Returns a new PhraseModel and leaves the receiver unchanged. Adding a key that is already
     * present replaces its earlier value, because map plus pair keeps the last value.
     */
    fun with(key: String, value: TextData<*>): PhraseModel =
      copy(formatArgs = formatArgs + (key to value))

    /**
     * Wraps a raw CharSequence in FixedText so that it parcels like the other arguments.
     */
    fun with(key: String, value: CharSequence): PhraseModel = with(key, FixedText(value))

    /**
     * Same as with, but the entry lands in optionalArgs and is passed to Phrase through
     * putOptional.
     */
    fun withOptional(key: String, value: TextData<*>): PhraseModel =
      copy(optionalArgs = optionalArgs + (key to value))

    fun withOptional(key: String, value: CharSequence): PhraseModel =
      withOptional(key, FixedText(value))

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // Layout: template, format count, then key and value per entry, then the optional count,
      // then key and value per entry. createFromParcel reads them back in this order.
      dest.writeParcelable(templateData, flags)
      dest.writeInt(formatArgs.size)
      formatArgs.forEach { (key, value) ->
        dest.writeString(key)
        dest.writeParcelable(value, flags)
      }
      dest.writeInt(optionalArgs.size)
      optionalArgs.forEach { (key, value) ->
        dest.writeString(key)
        dest.writeParcelable(value, flags)
      }
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<PhraseModel> {
        override fun createFromParcel(parcel: Parcel): PhraseModel {
          val classLoader = PhraseModel::class.java.classLoader
          val templateData = parcel.readParcelable<TextData<*>>(classLoader)!!
          val formatCount = parcel.readInt()
          // LinkedHashMap keeps entries in the order they were read, and it is sized by the count
          // read just before.
          val formatArgs = LinkedHashMap<String?, TextData<*>?>(formatCount)
          repeat(formatCount) {
            formatArgs[parcel.readString()] = parcel.readParcelable<TextData<*>>(classLoader)
          }
          val optionalCount = parcel.readInt()
          val optionalArgs = LinkedHashMap<String?, TextData<*>?>(optionalCount)
          repeat(optionalCount) {
            optionalArgs[parcel.readString()] = parcel.readParcelable<TextData<*>>(classLoader)
          }
          // The two maps are typed as nullable while they are filled and then cast to the non-null
          // types the constructor takes.
          return PhraseModel(
              templateData,
              formatArgs as Map<String, TextData<*>>,
              optionalArgs as Map<String, TextData<*>>
          )
        }

        override fun newArray(size: Int) = arrayOfNulls<PhraseModel>(size)
      }
    }
  }
}
