/*
 * Defines a proto2 message with a required host_unit_token, two repeated fields (nested EGiftTheme
 * messages and int64 denomination_amounts), required min and max load amounts and a required
 * currency_code_value, plus the nested EGiftTheme message whose fields are all optional. Each
 * message is immutable: its Builder gathers values, build() checks the required ones, and the
 * companion ADAPTER sizes, encodes, decodes and redacts the wire form. The outer adapter hands
 * each theme to EGiftTheme.ADAPTER, so nested themes follow the same encoding and redaction rules.
 * Tags that decode does not recognise are kept as unknownFields and written back on encode, so
 * such bytes survive a round trip. CREATOR moves both classes through Android Parcels using those
 * same adapters.
 */
package com.squareup.comms.protos.common

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Required fields are non-null constructor parameters, so creating the message directly needs no
 * null check. The repeated fields arrive as plain parameters and are copied into the immutable
 * properties declared in the body. unknownFields defaults to empty, which means nothing extra is
 * appended on encode.
 */
class EGiftCardConfig(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    @JvmField
    val host_unit_token: String,
    enabled_themes: List<EGiftTheme> = emptyList(),
    denomination_amounts: List<Long> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.REQUIRED,
        schemaIndex = 3
    )
    @JvmField
    val min_load_amount: Long,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.REQUIRED,
        schemaIndex = 4
    )
    @JvmField
    val max_load_amount: Long,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 5
    )
    @JvmField
    val currency_code_value: Int,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EGiftCardConfig, EGiftCardConfig.Builder>(ADAPTER, unknownFields) {

  @field:WireField(
      tag = 2,
      adapter = "com.squareup.comms.protos.common.EGiftCardConfig${'$'}EGiftTheme#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1
  )
  /**
   * immutableCopyOf stores an unmodifiable copy, so later changes to the caller's list (a
   * Builder's list included) cannot alter this message. It also rejects a list that contains null
   * and uses the given name in the error.
   */
  @JvmField
  val enabled_themes: List<EGiftTheme> = immutableCopyOf("enabled_themes", enabled_themes)

  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED,
      schemaIndex = 2
  )
  /**
   * Same copy rule as enabled_themes: elements keep the order given, and that order matters for
   * equals and encoding.
   */
  @JvmField
  val denomination_amounts: List<Long> = immutableCopyOf(
      "denomination_amounts",
      denomination_amounts
  )

  /**
   * The Builder gets the same immutable lists, so it can replace them but not mutate them in
   * place. Copying unknownFields means a message rebuilt from this Builder writes those bytes
   * again.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.host_unit_token = host_unit_token
    builder.enabled_themes = enabled_themes
    builder.denomination_amounts = denomination_amounts
    builder.min_load_amount = min_load_amount
    builder.max_load_amount = max_load_amount
    builder.currency_code_value = currency_code_value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields as well, so two messages with identical known values but different
   * preserved unknown bytes are unequal. List comparison is element by element and depends on
   * order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EGiftCardConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (host_unit_token != other.host_unit_token) return false
    if (enabled_themes != other.enabled_themes) return false
    if (denomination_amounts != other.denomination_amounts) return false
    if (min_load_amount != other.min_load_amount) return false
    if (max_load_amount != other.max_load_amount) return false
    if (currency_code_value != other.currency_code_value) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really is 0 recomputes it on every call. Each step multiplies by 37 and
   * adds the next field's hash: with an unknownFields hash of 0 and a host_unit_token hash of 5,
   * the second step gives 0*37+5 = 5.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + host_unit_token.hashCode()
      result = result * 37 + enabled_themes.hashCode()
      result = result * 37 + denomination_amounts.hashCode()
      result = result * 37 + min_load_amount.hashCode()
      result = result * 37 + max_load_amount.hashCode()
      result = result * 37 + currency_code_value.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Required fields are always listed, and repeated fields only when non-empty. sanitize escapes
   * the token text so that commas or braces inside it cannot be confused with the separators of
   * this output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """host_unit_token=${sanitize(host_unit_token)}"""
    if (enabled_themes.isNotEmpty()) result += """enabled_themes=$enabled_themes"""
    if (denomination_amounts.isNotEmpty()) result += """denomination_amounts=$denomination_amounts"""
    result += """min_load_amount=$min_load_amount"""
    result += """max_load_amount=$max_load_amount"""
    result += """currency_code_value=$currency_code_value"""
    return result.joinToString(prefix = "EGiftCardConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Builds through the primary constructor, so any list passed in is copied again as an immutable
   * list. No required-field check is needed because the parameter types are non-null.
   */
  fun copy(
    host_unit_token: String = this.host_unit_token,
    enabled_themes: List<EGiftTheme> = this.enabled_themes,
    denomination_amounts: List<Long> = this.denomination_amounts,
    min_load_amount: Long = this.min_load_amount,
    max_load_amount: Long = this.max_load_amount,
    currency_code_value: Int = this.currency_code_value,
    unknownFields: ByteString = this.unknownFields
  ): EGiftCardConfig = EGiftCardConfig(host_unit_token, enabled_themes, denomination_amounts,
      min_load_amount, max_load_amount, currency_code_value, unknownFields)

  /**
   * Required fields start as null so that build() can tell which ones were never set. The lists
   * start empty, which matches a repeated field with no elements.
   */
  class Builder : Message.Builder<EGiftCardConfig, Builder>() {
    @JvmField
    var host_unit_token: String? = null

    @JvmField
    var enabled_themes: List<EGiftTheme> = emptyList()

    @JvmField
    var denomination_amounts: List<Long> = emptyList()

    @JvmField
    var min_load_amount: Long? = null

    @JvmField
    var max_load_amount: Long? = null

    @JvmField
    var currency_code_value: Int? = null

    fun host_unit_token(host_unit_token: String): Builder {
      this.host_unit_token = host_unit_token
      return this
    }

    // checkElementsNotNull rejects a list containing null at the moment it is set. The list itself
    // is stored as given and is only copied when build() reaches the constructor.
    fun enabled_themes(enabled_themes: List<EGiftTheme>): Builder {
      checkElementsNotNull(enabled_themes)
      this.enabled_themes = enabled_themes
      return this
    }

    // Null elements are refused here as well; the list is stored uncopied until build().
    fun denomination_amounts(denomination_amounts: List<Long>): Builder {
      checkElementsNotNull(denomination_amounts)
      this.denomination_amounts = denomination_amounts
      return this
    }

    fun min_load_amount(min_load_amount: Long): Builder {
      this.min_load_amount = min_load_amount
      return this
    }

    fun max_load_amount(max_load_amount: Long): Builder {
      this.max_load_amount = max_load_amount
      return this
    }

    fun currency_code_value(currency_code_value: Int): Builder {
      this.currency_code_value = currency_code_value
      return this
    }

    // Required fields are checked in declaration order and the first null one throws. For example,
    // if both min_load_amount and max_load_amount are unset, the exception names only
    // min_load_amount. Nothing here compares min with max or looks inside the lists.
    override fun build(): EGiftCardConfig {
      val host_unit_token = host_unit_token ?: throw
          missingRequiredFields(host_unit_token, "host_unit_token")
      val min_load_amount = min_load_amount ?: throw
          missingRequiredFields(min_load_amount, "min_load_amount")
      val max_load_amount = max_load_amount ?: throw
          missingRequiredFields(max_load_amount, "max_load_amount")
      val currency_code_value = currency_code_value ?: throw
          missingRequiredFields(currency_code_value, "currency_code_value")
      return EGiftCardConfig(
          host_unit_token = host_unit_token,
          enabled_themes = enabled_themes,
          denomination_amounts = denomination_amounts,
          min_load_amount = min_load_amount,
          max_load_amount = max_load_amount,
          currency_code_value = currency_code_value,
          unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Every field is nullable, and null means absent: an absent field writes no bytes on encode and
   * is left out of toString.
   */
  class EGiftTheme(
    image_url: String? = null,
    background_color: String? = null,
    read_only_token: String? = null,
    description: String? = null,
    image_data: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<EGiftTheme, EGiftTheme.Builder>(ADAPTER, unknownFields) {

    /**
     * The field is still decoded, encoded, compared and printed like the others. The annotation
     * only makes use of it from Kotlin code produce a warning.
     */
    @Deprecated(message = "image_url is deprecated")
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    @JvmField
    val image_url: String? = image_url

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    @JvmField
    val background_color: String? = background_color

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2
    )
    @JvmField
    val read_only_token: String? = read_only_token

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3
    )
    @JvmField
    val description: String? = description

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        schemaIndex = 4
    )
    /**
     * Holds raw bytes as an immutable okio ByteString. toString prints it through ByteString's own
     * toString rather than through sanitize.
     */
    @JvmField
    val image_data: ByteString? = image_data

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.image_url = image_url
      builder.background_color = background_color
      builder.read_only_token = read_only_token
      builder.description = description
      builder.image_data = image_data
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EGiftTheme) return false
      if (unknownFields != other.unknownFields) return false
      if (image_url != other.image_url) return false
      if (background_color != other.background_color) return false
      if (read_only_token != other.read_only_token) return false
      if (description != other.description) return false
      if (image_data != other.image_data) return false
      return true
    }

    /**
     * Caches the hash the same way as the outer message, with absent fields adding 0. A theme with
     * only description set gives ((((u*37+0)*37+0)*37+0)*37+d)*37+0, where u and d are the hashes
     * of unknownFields and description.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image_url?.hashCode() ?: 0)
        result = result * 37 + (background_color?.hashCode() ?: 0)
        result = result * 37 + (read_only_token?.hashCode() ?: 0)
        result = result * 37 + (description?.hashCode() ?: 0)
        result = result * 37 + (image_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields are listed, so a theme with every field absent prints EGiftTheme{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image_url != null) result += """image_url=${sanitize(image_url)}"""
      if (background_color != null) result += """background_color=${sanitize(background_color)}"""
      if (read_only_token != null) result += """read_only_token=${sanitize(read_only_token)}"""
      if (description != null) result += """description=${sanitize(description)}"""
      if (image_data != null) result += """image_data=$image_data"""
      return result.joinToString(prefix = "EGiftTheme{", separator = ", ", postfix = "}")
    }

    fun copy(
      image_url: String? = this.image_url,
      background_color: String? = this.background_color,
      read_only_token: String? = this.read_only_token,
      description: String? = this.description,
      image_data: ByteString? = this.image_data,
      unknownFields: ByteString = this.unknownFields
    ): EGiftTheme = EGiftTheme(image_url, background_color, read_only_token, description, image_data,
        unknownFields)

    /**
     * Every setter accepts null, which lets a caller clear a field that newBuilder copied over.
     */
    class Builder : Message.Builder<EGiftTheme, Builder>() {
      @Deprecated(message = "image_url is deprecated")
      @JvmField
      var image_url: String? = null

      @JvmField
      var background_color: String? = null

      @JvmField
      var read_only_token: String? = null

      @JvmField
      var description: String? = null

      @JvmField
      var image_data: ByteString? = null

      @Deprecated(message = "image_url is deprecated")
      fun image_url(image_url: String?): Builder {
        this.image_url = image_url
        return this
      }

      fun background_color(background_color: String?): Builder {
        this.background_color = background_color
        return this
      }

      fun read_only_token(read_only_token: String?): Builder {
        this.read_only_token = read_only_token
        return this
      }

      fun description(description: String?): Builder {
        this.description = description
        return this
      }

      fun image_data(image_data: ByteString?): Builder {
        this.image_data = image_data
        return this
      }

      // There are no required fields here, so this build() never throws and any field left unset
      // stays null.
      override fun build(): EGiftTheme = EGiftTheme(
          image_url = image_url,
          background_color = background_color,
          read_only_token = read_only_token,
          description = description,
          image_data = image_data,
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<EGiftTheme> = object : ProtoAdapter<EGiftTheme>(
          FieldEncoding.LENGTH_DELIMITED, 
          EGiftTheme::class, 
          "type.googleapis.com/squareup.comms.EGiftCardConfig.EGiftTheme", 
          Syntax.PROTO_2, 
          null, "common.proto"
      ) {
        // Adds up the size of each field including its tag key. encodedSizeWithTag returns 0 for
        // null, so absent fields cost nothing. For example, a description of "ab" costs 1 key
        // byte, 1 length byte and 2 data bytes, 4 in total.
        override fun encodedSize(value: EGiftTheme): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.image_url)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.background_color)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.read_only_token)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.image_data)
          return size
        }

        // Writes the fields in ascending tag order and then appends the preserved unknownFields
        // unchanged.
        override fun encode(writer: ProtoWriter, value: EGiftTheme) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image_url)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.background_color)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.read_only_token)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
          ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.image_data)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order
        // of the forward encode to produce the same byte layout. That is why unknownFields, which
        // come last in the output, are written first.
        override fun encode(writer: ReverseProtoWriter, value: EGiftTheme) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.image_data)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.read_only_token)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.background_color)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image_url)
        }

        // Reads tags until nextTag returns -1 at the end of this message, and a tag that appears
        // twice keeps its last value. The token from beginMessage must be passed back to
        // endMessageAndGetUnknownFields, which returns the bytes collected by readUnknownField.
        override fun decode(reader: ProtoReader): EGiftTheme {
          var image_url: String? = null
          var background_color: String? = null
          var read_only_token: String? = null
          var description: String? = null
          var image_data: ByteString? = null
          val token = reader.beginMessage()
          while (true) {
            when (val tag = reader.nextTag()) {
              -1 -> break
              1 -> image_url = ProtoAdapter.STRING.decode(reader)
              2 -> background_color = ProtoAdapter.STRING.decode(reader)
              3 -> read_only_token = ProtoAdapter.STRING.decode(reader)
              4 -> description = ProtoAdapter.STRING.decode(reader)
              5 -> image_data = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return EGiftTheme(
              image_url = image_url,
              background_color = background_color,
              read_only_token = read_only_token,
              description = description,
              image_data = image_data,
              unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // No field of this message is marked redacted, so redaction keeps every value and only
        // drops the unknown fields.
        override fun redact(value: EGiftTheme): EGiftTheme = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Declared after ADAPTER because companion properties are initialised in order and this
       * creator reads ADAPTER. A parceled theme therefore carries exactly its encoded form.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<EGiftTheme> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Runs body against a new Builder and then builds; this cannot fail because no field is
       * required.
       */
      inline fun build(body: Builder.() -> Unit): EGiftTheme = Builder().apply(body).build()
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EGiftCardConfig> = object : ProtoAdapter<EGiftCardConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        EGiftCardConfig::class, 
        "type.googleapis.com/squareup.comms.EGiftCardConfig", 
        Syntax.PROTO_2, 
        null, "common.proto"
    ) {
      // The repeated adapters add one key per element. Each theme costs a key, a length prefix and
      // its own encodedSize, and each amount costs a key and its varint. For example, a
      // min_load_amount of 1000 takes 1 key byte plus a 2-byte varint, 3 bytes; a negative int64
      // or int32 takes a 10-byte varint.
      override fun encodedSize(value: EGiftCardConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.host_unit_token)
        size += EGiftTheme.ADAPTER.asRepeated().encodedSizeWithTag(2, value.enabled_themes)
        size += ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(3, value.denomination_amounts)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.min_load_amount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.max_load_amount)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.currency_code_value)
        return size
      }

      // Required fields are written every time, empty lists write nothing, and themes are encoded
      // in list order.
      override fun encode(writer: ProtoWriter, value: EGiftCardConfig) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.host_unit_token)
        EGiftTheme.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.enabled_themes)
        ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 3, value.denomination_amounts)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.min_load_amount)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.max_load_amount)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.currency_code_value)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse call order, because this writer prepends what it is
      // given. The resulting bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: EGiftCardConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.currency_code_value)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.max_load_amount)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.min_load_amount)
        ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 3, value.denomination_amounts)
        EGiftTheme.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.enabled_themes)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.host_unit_token)
      }

      // Repeated fields grow by one element for each occurrence on the wire, keeping wire order. A
      // singular tag seen more than once keeps its last value.
      override fun decode(reader: ProtoReader): EGiftCardConfig {
        var host_unit_token: String? = null
        val enabled_themes = mutableListOf<EGiftTheme>()
        val denomination_amounts = mutableListOf<Long>()
        var min_load_amount: Long? = null
        var max_load_amount: Long? = null
        var currency_code_value: Int? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> host_unit_token = ProtoAdapter.STRING.decode(reader)
            // Each theme is read by EGiftTheme.ADAPTER, which consumes its own length-delimited
            // nested message.
            2 -> enabled_themes.add(EGiftTheme.ADAPTER.decode(reader))
            3 -> denomination_amounts.add(ProtoAdapter.INT64.decode(reader))
            4 -> min_load_amount = ProtoAdapter.INT64.decode(reader)
            5 -> max_load_amount = ProtoAdapter.INT64.decode(reader)
            6 -> currency_code_value = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The message is closed before the required-field checks below, so the reader has already
        // moved past it when one of those checks throws.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return EGiftCardConfig(
            host_unit_token = host_unit_token ?: throw missingRequiredFields(host_unit_token, "host_unit_token"),
            enabled_themes = enabled_themes,
            denomination_amounts = denomination_amounts,
            min_load_amount = min_load_amount ?: throw missingRequiredFields(min_load_amount, "min_load_amount"),
            max_load_amount = max_load_amount ?: throw missingRequiredFields(max_load_amount, "max_load_amount"),
            currency_code_value = currency_code_value ?: throw missingRequiredFields(currency_code_value, "currency_code_value"),
            unknownFields = unknownFields
        )
      }

      // Redacts each theme through EGiftTheme.ADAPTER and drops the unknown fields. The token,
      // amounts and currency_code_value are kept as they are.
      override fun redact(value: EGiftCardConfig): EGiftCardConfig = value.copy(
          enabled_themes = value.enabled_themes.redactElements(EGiftTheme.ADAPTER),
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Comes after ADAPTER for the same initialisation-order reason as the theme's CREATOR.
     * Parceling writes and reads the encoded form.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<EGiftCardConfig> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed id used by Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Throws from Builder.build() if body leaves any required field unset.
     */
    inline fun build(body: Builder.() -> Unit): EGiftCardConfig = Builder().apply(body).build()
  }
}
