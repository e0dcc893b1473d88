/*
 * Defines a proto2 request message holding a required total, application id, buyer language button
 * text and display flag, plus repeated accounts, language preferences and supported locales, with
 * Wire-based encoding, decoding and Android parceling. Instances are immutable: changes go through
 * copy() or through newBuilder() and Builder.build(), and both paths end in the primary
 * constructor. The companion ADAPTER carries all wire-format logic, and CREATOR reuses it so a
 * parcel holds the same bytes the adapter writes. Any tags the decoder does not recognise are kept
 * in unknownFields and written back out on encode.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.LocaleAndDisplayText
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
 * The four non-list properties are required proto2 fields and have no defaults, so a caller must
 * supply them. The three list parameters are plain constructor arguments that become properties in
 * the class body.
 */
class PickAccountDisplayRequest(
    @field:JvmField
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val total: String,
    accounts: List<String> = emptyList(),
    language_prefs: List<String> = emptyList(),
    @field:JvmField
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 3,
    )
    val application_id: String,
    @field:JvmField
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 4,
    )
    val buyer_language_button_text: String,
    @field:JvmField
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED,
        schemaIndex = 5,
    )
    val display_buyer_language_button: Boolean,
    supported_locales: List<LocaleAndDisplayText> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PickAccountDisplayRequest, PickAccountDisplayRequest.Builder>(ADAPTER, unknownFields) {
  @field:JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Repeated tag 2, declared in the body so the constructor argument passes through
   * immutableCopyOf before it is stored.
   */
  val accounts: List<String> = immutableCopyOf("accounts", accounts)

  @field:JvmField
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * Repeated tag 3, stored through immutableCopyOf in the same way as accounts.
   */
  val language_prefs: List<String> = immutableCopyOf("language_prefs", language_prefs)

  @field:JvmField
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.comms.protos.common.LocaleAndDisplayText#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  /**
   * Repeated tag 7, holding nested messages that are encoded by LocaleAndDisplayText.ADAPTER.
   */
  val supported_locales: List<LocaleAndDisplayText> = immutableCopyOf("supported_locales", supported_locales)

  /**
   * Seeds a Builder with every current value so a caller can change a few fields and rebuild.
   * Unknown fields are re-added so that a rebuild keeps tags this message does not model.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.total = total
    builder.accounts = accounts
    builder.language_prefs = language_prefs
    builder.application_id = application_id
    builder.buyer_language_button_text = buyer_language_button_text
    builder.display_buyer_language_button = display_buyer_language_button
    builder.supported_locales = supported_locales
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so two messages with identical modelled fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickAccountDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (total != other.total) return false
    if (accounts != other.accounts) return false
    if (language_prefs != other.language_prefs) return false
    if (application_id != other.application_id) return false
    if (buyer_language_button_text != other.buyer_language_button_text) return false
    if (display_buyer_language_button != other.display_buyer_language_button) return false
    if (supported_locales != other.supported_locales) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode slot, where 0 means not yet computed. It folds
   * each field in with a factor of 37: with an unknownFields hash u and a total hash t, the first
   * two steps give u*37+t. A result that happens to be 0 is simply recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + total.hashCode()
      result = result * 37 + accounts.hashCode()
      result = result * 37 + language_prefs.hashCode()
      result = result * 37 + application_id.hashCode()
      result = result * 37 + buyer_language_button_text.hashCode()
      result = result * 37 + display_buyer_language_button.hashCode()
      result = result * 37 + supported_locales.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Required fields always appear, while empty repeated fields are left out, so a message with no
   * accounts prints no accounts entry. String values go through sanitize, but supported_locales
   * relies on the elements' own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "total=${sanitize(total)}"
    if (accounts.isNotEmpty()) result += "accounts=${sanitize(accounts)}"
    if (language_prefs.isNotEmpty()) result += "language_prefs=${sanitize(language_prefs)}"
    result += "application_id=${sanitize(application_id)}"
    result += "buyer_language_button_text=${sanitize(buyer_language_button_text)}"
    result += "display_buyer_language_button=$display_buyer_language_button"
    if (supported_locales.isNotEmpty()) result += "supported_locales=$supported_locales"
    return result.joinToString(prefix = "PickAccountDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance through the primary constructor, so any replacement lists go through
   * immutableCopyOf again.
   */
  fun copy(
    total: String = this.total,
    accounts: List<String> = this.accounts,
    language_prefs: List<String> = this.language_prefs,
    application_id: String = this.application_id,
    buyer_language_button_text: String = this.buyer_language_button_text,
    display_buyer_language_button: Boolean = this.display_buyer_language_button,
    supported_locales: List<LocaleAndDisplayText> = this.supported_locales,
    unknownFields: ByteString = this.unknownFields,
  ): PickAccountDisplayRequest = PickAccountDisplayRequest(total, accounts, language_prefs, application_id, buyer_language_button_text, display_buyer_language_button, supported_locales, unknownFields)

  /**
   * Required fields are nullable here, and null means not set yet; build() turns a null into an
   * exception. Repeated fields start as empty lists.
   */
  class Builder : Message.Builder<PickAccountDisplayRequest, Builder>() {
    @JvmField
    var total: String? = null

    @JvmField
    var accounts: List<String> = emptyList()

    @JvmField
    var language_prefs: List<String> = emptyList()

    @JvmField
    var application_id: String? = null

    @JvmField
    var buyer_language_button_text: String? = null

    @JvmField
    var display_buyer_language_button: Boolean? = null

    @JvmField
    var supported_locales: List<LocaleAndDisplayText> = emptyList()

    // Each setter returns this so calls can be chained.
    fun total(total: String): Builder {
      this.total = total
      return this
    }

    // checkElementsNotNull rejects a list that holds a null element before it is stored.
    fun accounts(accounts: List<String>): Builder {
      checkElementsNotNull(accounts)
      this.accounts = accounts
      return this
    }

    fun language_prefs(language_prefs: List<String>): Builder {
      checkElementsNotNull(language_prefs)
      this.language_prefs = language_prefs
      return this
    }

    fun application_id(application_id: String): Builder {
      this.application_id = application_id
      return this
    }

    fun buyer_language_button_text(buyer_language_button_text: String): Builder {
      this.buyer_language_button_text = buyer_language_button_text
      return this
    }

    fun display_buyer_language_button(display_buyer_language_button: Boolean): Builder {
      this.display_buyer_language_button = display_buyer_language_button
      return this
    }

    fun supported_locales(supported_locales: List<LocaleAndDisplayText>): Builder {
      checkElementsNotNull(supported_locales)
      this.supported_locales = supported_locales
      return this
    }

    // Required fields are checked in the order total, application_id, button text, flag, and the
    // first null one throws. For example, with total set and application_id null, the exception
    // names application_id. Missing repeated fields just build as empty lists.
    override fun build(): PickAccountDisplayRequest {
      val total = total ?: throw missingRequiredFields(total, "total")
      val application_id = application_id ?: throw missingRequiredFields(application_id, "application_id")
      val buyer_language_button_text = buyer_language_button_text ?: throw missingRequiredFields(buyer_language_button_text, "buyer_language_button_text")
      val display_buyer_language_button = display_buyer_language_button ?: throw missingRequiredFields(display_buyer_language_button, "display_buyer_language_button")
      return PickAccountDisplayRequest(
        total = total,
        accounts = accounts,
        language_prefs = language_prefs,
        application_id = application_id,
        buyer_language_button_text = buyer_language_button_text,
        display_buyer_language_button = display_buyer_language_button,
        supported_locales = supported_locales,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Holds the adapter, the Parcelable creator and a block-style build helper.
   */
  companion object {
    /**
     * Declares a length-delimited proto2 message with its type URL and schema file path. Every
     * method below must keep tags 1 to 7 matched to the same fields.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PickAccountDisplayRequest> = object : ProtoAdapter<PickAccountDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PickAccountDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.PickAccountDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/pick_account_display.proto"
    ) {
      // Adds up each field's tagged size plus the raw length of unknownFields, because those bytes
      // are written out verbatim. This total must match what either encode writes.
      override fun encodedSize(value: PickAccountDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.total)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.accounts)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.language_prefs)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.application_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.buyer_language_button_text)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.display_buyer_language_button)
        size += LocaleAndDisplayText.ADAPTER.asRepeated().encodedSizeWithTag(7, value.supported_locales)
        return size
      }

      // Writes tags 1 through 7 in order, then appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: PickAccountDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.total)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.accounts)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.language_prefs)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.application_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.buyer_language_button_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.display_buyer_language_button)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.supported_locales)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the fields are written in the opposite
      // order. The resulting bytes then read tag 1 first and unknown bytes last, the same as the
      // forward encode. Any field added here must also be added to the forward encode in mirrored
      // position.
      override fun encode(writer: ReverseProtoWriter, value: PickAccountDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.supported_locales)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.display_buyer_language_button)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.buyer_language_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.application_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.language_prefs)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.accounts)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.total)
      }

      // Required values start as null and repeated fields as empty mutable lists. A repeated
      // scalar tag overwrites the earlier value, so the last occurrence wins, while tags 2, 3 and
      // 7 append on each occurrence.
      override fun decode(reader: ProtoReader): PickAccountDisplayRequest {
        var total: String? = null
        val accounts = mutableListOf<String>()
        val language_prefs = mutableListOf<String>()
        var application_id: String? = null
        var buyer_language_button_text: String? = null
        var display_buyer_language_button: Boolean? = null
        val supported_locales = mutableListOf<LocaleAndDisplayText>()
        // forEachTag loops over every field in the input and returns the bytes that
        // readUnknownField preserved for tags outside 1 to 7.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> total = ProtoAdapter.STRING.decode(reader)
            2 -> accounts.add(ProtoAdapter.STRING.decode(reader))
            3 -> language_prefs.add(ProtoAdapter.STRING.decode(reader))
            4 -> application_id = ProtoAdapter.STRING.decode(reader)
            5 -> buyer_language_button_text = ProtoAdapter.STRING.decode(reader)
            6 -> display_buyer_language_button = ProtoAdapter.BOOL.decode(reader)
            7 -> supported_locales.add(LocaleAndDisplayText.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Input that lacks any required tag throws here rather than producing a message with a
        // default value.
        return PickAccountDisplayRequest(
          total = total ?: throw missingRequiredFields(total, "total"),
          accounts = accounts,
          language_prefs = language_prefs,
          application_id = application_id ?: throw missingRequiredFields(application_id, "application_id"),
          buyer_language_button_text = buyer_language_button_text ?: throw missingRequiredFields(buyer_language_button_text, "buyer_language_button_text"),
          display_buyer_language_button = display_buyer_language_button ?: throw missingRequiredFields(display_buyer_language_button, "display_buyer_language_button"),
          supported_locales = supported_locales,
          unknownFields = unknownFields
        )
      }

      // Only the nested locales are redacted, element by element through their own adapter, and
      // unknown fields are dropped. The string and boolean fields are kept as they are.
      override fun redact(value: PickAccountDisplayRequest): PickAccountDisplayRequest = value.copy(
        supported_locales = value.supported_locales.redactElements(LocaleAndDisplayText.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parcel carries the same encoded bytes as the wire form.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PickAccountDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * A fixed serial version of 0 for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers set Builder fields inside a lambda, for example build { total = "1"; ... }.
     * build() still throws if any required field is left unset.
     */
    fun build(body: Builder.() -> Unit): PickAccountDisplayRequest = Builder().apply(body).build()
  }
}
