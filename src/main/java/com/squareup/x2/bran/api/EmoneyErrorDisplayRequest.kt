/*
 * Holds the six required values for an emoney error screen and converts them to and from protobuf
 * bytes, as one immutable message. ADAPTER writes the fields by tag number and reads them back. On
 * reading, it keeps tags it does not recognise and enum numbers it cannot map in unknownFields, so
 * encoding the message again writes those bytes out too. Builder collects values that may still be
 * null, and build() refuses to produce a message while any of them is missing. CREATOR parcels the
 * message through the same ADAPTER bytes.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Instructions describing how to present an emoney error screen.
 */
class EmoneyErrorDisplayRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.EmoneyErrorDisplayRequest${'$'}ErrorType#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
  )
  val errorType: ErrorType,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
  )
  val heading: String,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
  )
  val title: String,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3
  )
  val subtitle: String,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 4
  )
  val buttonText: String,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 5
  )
  val headingSubtitle: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EmoneyErrorDisplayRequest, EmoneyErrorDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Returns a new message that takes each value from this one unless the caller supplies an
   * override; unknownFields is kept unless it is passed explicitly.
   */
  fun copy(
    errorType: ErrorType = this.errorType,
    heading: String = this.heading,
    title: String = this.title,
    subtitle: String = this.subtitle,
    buttonText: String = this.buttonText,
    headingSubtitle: String = this.headingSubtitle,
    unknownFields: ByteString = this.unknownFields
  ): EmoneyErrorDisplayRequest = EmoneyErrorDisplayRequest(errorType, heading, title, subtitle,
      buttonText, headingSubtitle, unknownFields)

  /**
   * Copies every field, including the unknown bytes, so calling build() on the result gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.errorType = errorType
    builder.heading = heading
    builder.title = title
    builder.subtitle = subtitle
    builder.buttonText = buttonText
    builder.headingSubtitle = headingSubtitle
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with the same visible fields but
   * different unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmoneyErrorDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return errorType == other.errorType
        && heading == other.heading
        && title == other.title
        && subtitle == other.subtitle
        && buttonText == other.buttonText
        && headingSubtitle == other.headingSubtitle
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed; a message
   * whose combined hash is really 0 is recomputed on every call. Each step is result * 37 + next,
   * and the Int arithmetic wraps silently on overflow.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + errorType.hashCode()
      result = result * 37 + heading.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + subtitle.hashCode()
      result = result * 37 + buttonText.hashCode()
      result = result * 37 + headingSubtitle.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * String values go through sanitize before printing; unknownFields is left out of the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """errorType=$errorType"""
    result += """heading=${sanitize(heading)}"""
    result += """title=${sanitize(title)}"""
    result += """subtitle=${sanitize(subtitle)}"""
    result += """buttonText=${sanitize(buttonText)}"""
    result += """headingSubtitle=${sanitize(headingSubtitle)}"""
    return result.joinToString(prefix = "EmoneyErrorDisplayRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each constant's value is the number written on the wire for tag 1.
   */
  enum class ErrorType(
    override val value: Int
  ) : WireEnum {
    UNKNOWN(0),
    RETRYABLE(1),
    FATAL(2);

    companion object {
      /**
       * Delegates number lookup to the companion fromValue; a null lookup makes the adapter throw
       * EnumConstantNotFoundException, which decode catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ErrorType> = object : EnumAdapter<ErrorType>(
          ErrorType::class,
          Syntax.PROTO_2,
          UNKNOWN
      ) {
        override fun fromValue(value: Int): ErrorType? = ErrorType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ErrorType? = when (value) {
        0 -> UNKNOWN
        1 -> RETRYABLE
        2 -> FATAL
        else -> null
      }
    }
  }

  /**
   * Fields stay nullable so a partly filled builder is allowed; the required-field check happens
   * only in build().
   */
  class Builder : Message.Builder<EmoneyErrorDisplayRequest, Builder>() {
    @JvmField
    var errorType: ErrorType? = null

    @JvmField
    var heading: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var subtitle: String? = null

    @JvmField
    var buttonText: String? = null

    @JvmField
    var headingSubtitle: String? = null

    /**
     * Each setter returns this, so calls can be chained.
     */
    fun errorType(errorType: ErrorType): Builder {
      this.errorType = errorType
      return this
    }

    fun heading(heading: String): Builder {
      this.heading = heading
      return this
    }

    fun title(title: String): Builder {
      this.title = title
      return this
    }

    fun subtitle(subtitle: String): Builder {
      this.subtitle = subtitle
      return this
    }

    fun buttonText(buttonText: String): Builder {
      this.buttonText = buttonText
      return this
    }

    fun headingSubtitle(headingSubtitle: String): Builder {
      this.headingSubtitle = headingSubtitle
      return this
    }

    /**
     * Throws through missingRequiredFields for the first null required field it reaches. Bytes
     * added with addUnknownFields come back through buildUnknownFields.
     */
    override fun build(): EmoneyErrorDisplayRequest {
      return EmoneyErrorDisplayRequest(
        errorType = errorType ?: throw missingRequiredFields(errorType, "errorType"),
        heading = heading ?: throw missingRequiredFields(heading, "heading"),
        title = title ?: throw missingRequiredFields(title, "title"),
        subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle"),
        buttonText = buttonText ?: throw missingRequiredFields(buttonText, "buttonText"),
        headingSubtitle = headingSubtitle ?: throw missingRequiredFields(headingSubtitle,
            "headingSubtitle"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * The message is written length-delimited when nested; the type URL and the .proto path
     * identify its schema.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<EmoneyErrorDisplayRequest> = object : ProtoAdapter<EmoneyErrorDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      EmoneyErrorDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.EmoneyErrorDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/emoney_error_display.proto"
    ) {
      // Adds up the key, length and payload of each field, plus the raw unknown bytes. For
      // example, heading "Hi" under tag 2 takes 1 key byte, 1 length byte and 2 payload bytes,
      // which is 4.
      override fun encodedSize(value: EmoneyErrorDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ErrorType.ADAPTER.encodedSizeWithTag(1, value.errorType)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.heading)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.subtitle)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.buttonText)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.headingSubtitle)
        return size
      }

      // Writes the tags in ascending order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: EmoneyErrorDisplayRequest) {
        ErrorType.ADAPTER.encodeWithTag(writer, 1, value.errorType)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.heading)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.subtitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.buttonText)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.headingSubtitle)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so writing the unknown bytes first and tag
      // 1 last gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: EmoneyErrorDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.headingSubtitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.buttonText)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.subtitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.heading)
        ErrorType.ADAPTER.encodeWithTag(writer, 1, value.errorType)
      }

      // Every field starts as null, so a required tag that never appears shows up as null in the
      // check below.
      override fun decode(reader: ProtoReader): EmoneyErrorDisplayRequest {
        var errorType: ErrorType? = null
        var heading: String? = null
        var title: String? = null
        var subtitle: String? = null
        var buttonText: String? = null
        var headingSubtitle: String? = null
        // The token must be handed to endMessageAndGetUnknownFields to close this message and
        // collect the skipped bytes.
        val token = reader.beginMessage()
        while (true) {
          // A tag that repeats overwrites the earlier value. nextTag returns -1 once the message's
          // bytes are used up.
          when (val tag = reader.nextTag()) {
            -1 -> break
            // An unmapped enum number is kept as an unknown varint field, so it survives
            // re-encoding. If no valid tag 1 follows, errorType stays null and the check below
            // throws.
            1 -> try {
              errorType = ErrorType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> heading = ProtoAdapter.STRING.decode(reader)
            3 -> title = ProtoAdapter.STRING.decode(reader)
            4 -> subtitle = ProtoAdapter.STRING.decode(reader)
            5 -> buttonText = ProtoAdapter.STRING.decode(reader)
            6 -> headingSubtitle = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // The required fields are checked only after every tag has been read, so field order on
        // the wire does not matter.
        return EmoneyErrorDisplayRequest(
          errorType = errorType ?: throw missingRequiredFields(errorType, "errorType"),
          heading = heading ?: throw missingRequiredFields(heading, "heading"),
          title = title ?: throw missingRequiredFields(title, "title"),
          subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle"),
          buttonText = buttonText ?: throw missingRequiredFields(buttonText, "buttonText"),
          headingSubtitle = headingSubtitle ?: throw missingRequiredFields(headingSubtitle,
              "headingSubtitle"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; the text fields and errorType are returned unchanged.
      override fun redact(value: EmoneyErrorDisplayRequest): EmoneyErrorDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the message as its ADAPTER-encoded bytes and rebuilds it by decoding, so the same
     * required-field checks apply.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<EmoneyErrorDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Lets callers fill a Builder in a lambda, such as build { errorType = ErrorType.FATAL; ... }.
     * It throws just as build() does if any required field is left unset.
     */
    inline fun build(body: Builder.() -> Unit): EmoneyErrorDisplayRequest = Builder().apply(body).build()
  }
}
