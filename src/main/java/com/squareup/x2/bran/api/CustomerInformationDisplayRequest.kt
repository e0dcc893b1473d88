/*
 * Holds a proto2 message with an optional nested CustomerInformation, a required country string, a
 * required birthday flag and a string-to-boolean map, and converts it to and from the protobuf
 * wire format and Android parcels. Instances are immutable: changes go through newBuilder() or
 * copy(), and Builder.build() or the build {} helper check that both required fields are set. The
 * companion ADAPTER does all sizing, encoding, decoding and redaction, and CREATOR reuses it, so a
 * parcel holds the same protobuf bytes. Unrecognized tags are kept in unknownFields and written
 * back out, so they survive a decode–encode round trip.
 */
package com.squareup.x2.bran.api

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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * customer_info may stay null, but the two required values have no defaults, so every constructor
 * call must supply them.
 */
class CustomerInformationDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CustomerInformation#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  val customer_info: CustomerInformation? = null,
  user_country_code_name: String,
  picked_birthday: Boolean,
  fields_visibility: Map<String, Boolean> = mapOf(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CustomerInformationDisplayRequest, CustomerInformationDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The REQUIRED label makes the decoder and Builder.build() throw when tag 2 is absent, which is
   * why the property itself can be non-null.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  @JvmField
  val user_country_code_name: String = user_country_code_name

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  @JvmField
  val picked_birthday: Boolean = picked_birthday

  /**
   * Map field sent as repeated tag-4 entries with a string key and a boolean value; the stored map
   * is passed through immutableCopyOf under the field name.
   */
  @field:WireField(
    tag = 4,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 3
  )
  @JvmField
  val fields_visibility: Map<String, Boolean> = immutableCopyOf("fields_visibility", fields_visibility)

  /**
   * Copies every field plus the stored unknownFields, so newBuilder().build() yields an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.customer_info = customer_info
    builder.user_country_code_name = user_country_code_name
    builder.picked_birthday = picked_birthday
    builder.fields_visibility = fields_visibility
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only if their unknown field bytes also match, so a decoded message
   * carrying extra tags differs from one built without them.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomerInformationDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (customer_info != other.customer_info) return false
    if (user_country_code_name != other.user_country_code_name) return false
    if (picked_birthday != other.picked_birthday) return false
    if (fields_visibility != other.fields_visibility) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; each
   * field folds in as result * 37 + its hash, and a null customer_info counts as 0. A sum that
   * happens to be 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (customer_info?.hashCode() ?: 0)
      result = result * 37 + user_country_code_name.hashCode()
      result = result * 37 + picked_birthday.hashCode()
      result = result * 37 + fields_visibility.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Leaves out customer_info when it is null and the map when it is empty, and passes the country
   * string through sanitize, e.g. CustomerInformationDisplayRequest{user_country_code_name=...,
   * picked_birthday=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (customer_info != null) result += """customer_info=$customer_info"""
    result += """user_country_code_name=${sanitize(user_country_code_name)}"""
    result += """picked_birthday=$picked_birthday"""
    if (fields_visibility.isNotEmpty()) result += """fields_visibility=$fields_visibility"""
    return result.joinToString(prefix = "CustomerInformationDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, including unknownFields, so copy() with no
   * arguments gives an equal message.
   */
  fun copy(
    customer_info: CustomerInformation? = this.customer_info,
    user_country_code_name: String = this.user_country_code_name,
    picked_birthday: Boolean = this.picked_birthday,
    fields_visibility: Map<String, Boolean> = this.fields_visibility,
    unknownFields: ByteString = this.unknownFields
  ): CustomerInformationDisplayRequest =
      CustomerInformationDisplayRequest(customer_info, user_country_code_name, picked_birthday, fields_visibility, unknownFields)

  /**
   * Mutable counterpart used by newBuilder(), the build {} helper and Java callers; each setter
   * returns this for chaining.
   */
  class Builder : Message.Builder<CustomerInformationDisplayRequest, Builder>() {
    @JvmField
    var customer_info: CustomerInformation? = null

    @JvmField
    var user_country_code_name: String? = null

    // Boxed and nullable so build() can tell an unset required flag from false.
    @JvmField
    var picked_birthday: Boolean? = null

    @JvmField
    var fields_visibility: Map<String, Boolean> = mapOf()

    fun customer_info(customer_info: CustomerInformation?): Builder {
      this.customer_info = customer_info
      return this
    }

    fun user_country_code_name(user_country_code_name: String): Builder {
      this.user_country_code_name = user_country_code_name
      return this
    }

    fun picked_birthday(picked_birthday: Boolean): Builder {
      this.picked_birthday = picked_birthday
      return this
    }

    fun fields_visibility(fields_visibility: Map<String, Boolean>): Builder {
      this.fields_visibility = fields_visibility
      return this
    }

    // Throws through missingRequiredFields when either required field was never set; customer_info
    // may stay null and the map defaults to empty.
    override fun build(): CustomerInformationDisplayRequest {
      return CustomerInformationDisplayRequest(
        customer_info = customer_info,
        user_country_code_name = user_country_code_name ?: throw missingRequiredFields(user_country_code_name, "user_country_code_name"),
        picked_birthday = picked_birthday ?: throw missingRequiredFields(picked_birthday, "picked_birthday"),
        fields_visibility = fields_visibility,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Single codec for this type, identified by its type URL and proto file path; sizing, both
     * encoders, decoding and redaction all live here.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CustomerInformationDisplayRequest> = object : ProtoAdapter<CustomerInformationDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CustomerInformationDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CustomerInformationDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/customer_information_display.proto"
    ) {
      // Created on first use; protobuf encodes each map entry as its own length-delimited tag-4
      // record.
      private val fields_visibilityAdapter: ProtoAdapter<Map<String, Boolean>> by lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BOOL) }

      // Must agree byte for byte with encode. Example: picked_birthday = true costs 2 bytes (one
      // key byte, one value byte), a two-character country string costs 4 (key, length, two
      // bytes), and a null customer_info adds nothing.
      override fun encodedSize(value: CustomerInformationDisplayRequest): Int {
        var size = value.unknownFields.size
        size += CustomerInformation.ADAPTER.encodedSizeWithTag(1, value.customer_info)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_country_code_name)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.picked_birthday)
        size += fields_visibilityAdapter.encodedSizeWithTag(4, value.fields_visibility)
        return size
      }

      // Writes the fields in tag order 1 to 4, then appends the preserved unknown field bytes
      // unchanged.
      override fun encode(writer: ProtoWriter, value: CustomerInformationDisplayRequest) {
        CustomerInformation.ADAPTER.encodeWithTag(writer, 1, value.customer_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_country_code_name)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.picked_birthday)
        fields_visibilityAdapter.encodeWithTag(writer, 4, value.fields_visibility)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so the calls run in the opposite order,
      // unknown bytes first and tag 1 last, to give the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CustomerInformationDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        fields_visibilityAdapter.encodeWithTag(writer, 4, value.fields_visibility)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.picked_birthday)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_country_code_name)
        CustomerInformation.ADAPTER.encodeWithTag(writer, 1, value.customer_info)
      }

      // Reads tags until the message ends; forEachTag returns the bytes of every tag passed to
      // readUnknownField.
      override fun decode(reader: ProtoReader): CustomerInformationDisplayRequest {
        var customer_info: CustomerInformation? = null
        var user_country_code_name: String? = null
        var picked_birthday: Boolean? = null
        val fields_visibility = mutableMapOf<String, Boolean>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that appears twice simply overwrites the earlier value here, so the last
            // occurrence wins and nested messages are not merged.
            1 -> customer_info = CustomerInformation.ADAPTER.decode(reader)
            2 -> user_country_code_name = ProtoAdapter.STRING.decode(reader)
            3 -> picked_birthday = ProtoAdapter.BOOL.decode(reader)
            // Each tag-4 record holds one entry; putAll accumulates them, and a repeated key keeps
            // the later value.
            4 -> fields_visibility.putAll(fields_visibilityAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Input that lacks tag 2 or tag 3 throws here, even if everything else decoded.
        return CustomerInformationDisplayRequest(
          customer_info = customer_info,
          user_country_code_name = user_country_code_name ?: throw missingRequiredFields(user_country_code_name, "user_country_code_name"),
          picked_birthday = picked_birthday ?: throw missingRequiredFields(picked_birthday, "picked_birthday"),
          fields_visibility = fields_visibility,
          unknownFields = unknownFields
        )
      }

      // Drops unknown fields and hands the nested message to CustomerInformation's own redact; the
      // country string, flag and map are kept as they are.
      override fun redact(value: CustomerInformationDisplayRequest): CustomerInformationDisplayRequest = value.copy(
        customer_info = value.customer_info?.let(CustomerInformation.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * A Parcel is read back by decoding with ADAPTER, so the same required-field checks apply
     * there.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CustomerInformationDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs the lambda on a fresh Builder and builds it, throwing if a required field was left
     * unset.
     */
    inline fun build(body: Builder.() -> Unit): CustomerInformationDisplayRequest = Builder().apply(body).build()
  }
}
