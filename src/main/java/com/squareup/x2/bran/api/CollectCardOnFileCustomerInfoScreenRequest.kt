/*
 * Holds an immutable proto2 message with four required fields (an input type, a name, a
 * description and a last-input flag), two optional strings, and bytes for fields outside the
 * schema. Builder collects values as nullable fields, and build() rejects any missing required
 * field. ADAPTER turns instances into wire bytes and back, and CREATOR reuses ADAPTER so the same
 * bytes travel through an Android Parcel. Unknown fields survive decode, copy, newBuilder and both
 * encode paths, so re-sending a decoded message keeps data this schema does not name.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Required fields are non-null constructor parameters, so a direct constructor call cannot skip
 * them. The optional fields default to null, and unknownFields defaults to empty bytes.
 */
class CollectCardOnFileCustomerInfoScreenRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CollectCardOnFileCustomerInfoScreenRequest${'$'}InputType#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  @JvmField
  val input_Type: InputType,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  @JvmField
  val customer_info_name: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2,
  )
  @JvmField
  val customer_info_description: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3,
  )
  @JvmField
  val is_last_input: Boolean,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  @JvmField
  val customer_info_disclaimer: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  @JvmField
  val collected_info: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CollectCardOnFileCustomerInfoScreenRequest, CollectCardOnFileCustomerInfoScreenRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field and the unknown bytes are copied, so calling build() on the result at once gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.input_Type = input_Type
    builder.customer_info_name = customer_info_name
    builder.customer_info_description = customer_info_description
    builder.is_last_input = is_last_input
    builder.customer_info_disclaimer = customer_info_disclaimer
    builder.collected_info = collected_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollectCardOnFileCustomerInfoScreenRequest) return false
    // Unknown bytes are part of equality, so two messages with the same known fields but different
    // unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (input_Type != other.input_Type) return false
    if (customer_info_name != other.customer_info_name) return false
    if (customer_info_description != other.customer_info_description) return false
    if (is_last_input != other.is_last_input) return false
    if (customer_info_disclaimer != other.customer_info_disclaimer) return false
    if (collected_info != other.collected_info) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + input_Type.hashCode()
      result = result * 37 + customer_info_name.hashCode()
      result = result * 37 + customer_info_description.hashCode()
      result = result * 37 + is_last_input.hashCode()
      // A null optional field adds 0. For example, with both optionals null the last two steps
      // only multiply the running result by 37 twice.
      result = result * 37 + (customer_info_disclaimer?.hashCode() ?: 0)
      result = result * 37 + (collected_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * String values go through sanitize, and null optionals are left out. An output looks like
   * CollectCardOnFileCustomerInfoScreenRequest{input_Type=NUMERIC_ONLY, customer_info_name=...,
   * customer_info_description=..., is_last_input=true}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """input_Type=$input_Type"""
    result += """customer_info_name=${sanitize(customer_info_name)}"""
    result += """customer_info_description=${sanitize(customer_info_description)}"""
    result += """is_last_input=$is_last_input"""
    if (customer_info_disclaimer != null) result += """customer_info_disclaimer=${sanitize(customer_info_disclaimer)}"""
    if (collected_info != null) result += """collected_info=${sanitize(collected_info)}"""
    return result.joinToString(prefix =
        "CollectCardOnFileCustomerInfoScreenRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so naming one field changes only that field.
   * Passing null for an optional clears it, and the unknown bytes are carried over unless
   * replaced.
   */
  fun copy(
    input_Type: InputType = this.input_Type,
    customer_info_name: String = this.customer_info_name,
    customer_info_description: String = this.customer_info_description,
    is_last_input: Boolean = this.is_last_input,
    customer_info_disclaimer: String? = this.customer_info_disclaimer,
    collected_info: String? = this.collected_info,
    unknownFields: ByteString = this.unknownFields,
  ): CollectCardOnFileCustomerInfoScreenRequest = CollectCardOnFileCustomerInfoScreenRequest(input_Type,
      customer_info_name, customer_info_description, is_last_input, customer_info_disclaimer,
      collected_info, unknownFields)

  /**
   * Each constant's value is its number on the wire, so changing a number changes how existing
   * encoded messages decode.
   */
  enum class InputType(
    override val value: Int,
  ) : WireEnum {
    ALPHA_NUMERIC(0),
    NUMERIC_ONLY(1),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InputType> = object : EnumAdapter<InputType>(
        InputType::class,
        Syntax.PROTO_2,
        ALPHA_NUMERIC,
      ) {
        // The adapter hands decoding of numbers to the companion fromValue. A null from it is what
        // makes a number unrecognised.
        override fun fromValue(value: Int): InputType? = InputType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): InputType? = when (value) {
        0 -> ALPHA_NUMERIC
        1 -> NUMERIC_ONLY
        else -> null
      }
    }
  }

  /**
   * Every field is nullable here, even the required ones, so build() can tell "never set" apart
   * from a set value.
   */
  class Builder : Message.Builder<CollectCardOnFileCustomerInfoScreenRequest, Builder>() {
    @JvmField
    var input_Type: InputType? = null

    @JvmField
    var customer_info_name: String? = null

    @JvmField
    var customer_info_description: String? = null

    @JvmField
    var is_last_input: Boolean? = null

    @JvmField
    var customer_info_disclaimer: String? = null

    @JvmField
    var collected_info: String? = null

    fun input_Type(input_Type: InputType): Builder {
      this.input_Type = input_Type
      return this
    }

    fun customer_info_name(customer_info_name: String): Builder {
      this.customer_info_name = customer_info_name
      return this
    }

    fun customer_info_description(customer_info_description: String): Builder {
      this.customer_info_description = customer_info_description
      return this
    }

    fun is_last_input(is_last_input: Boolean): Builder {
      this.is_last_input = is_last_input
      return this
    }

    /**
     * The optional setters accept null, which clears a value set earlier.
     */
    fun customer_info_disclaimer(customer_info_disclaimer: String?): Builder {
      this.customer_info_disclaimer = customer_info_disclaimer
      return this
    }

    fun collected_info(collected_info: String?): Builder {
      this.collected_info = collected_info
      return this
    }

    /**
     * Required fields are checked in the order input_Type, customer_info_name,
     * customer_info_description, is_last_input. The exception from missingRequiredFields is
     * thrown, and the optional fields pass through as they are.
     */
    override fun build(): CollectCardOnFileCustomerInfoScreenRequest {
      val input_Type = this.input_Type ?: throw missingRequiredFields(this.input_Type, "input_Type")
      val customer_info_name = this.customer_info_name ?: throw
          missingRequiredFields(this.customer_info_name, "customer_info_name")
      val customer_info_description = this.customer_info_description ?: throw
          missingRequiredFields(this.customer_info_description, "customer_info_description")
      val is_last_input = this.is_last_input ?: throw
          missingRequiredFields(this.is_last_input, "is_last_input")
      return CollectCardOnFileCustomerInfoScreenRequest(
        input_Type,
        customer_info_name,
        customer_info_description,
        is_last_input,
        customer_info_disclaimer,
        collected_info,
        buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * The adapter is built as length-delimited, with this message's type URL, proto2 syntax and
     * the path of its .proto source. Both encode paths, decode and redact below must agree on tags
     * 1 to 6.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CollectCardOnFileCustomerInfoScreenRequest> = object :
        ProtoAdapter<CollectCardOnFileCustomerInfoScreenRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CollectCardOnFileCustomerInfoScreenRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CollectCardOnFileCustomerInfoScreenRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/collect_card_on_file_customer_info.proto"
    ) {
      override fun encodedSize(`value`: CollectCardOnFileCustomerInfoScreenRequest): Int {
        // The size starts from the unknown bytes and adds each field with its tag. A null optional
        // adds nothing, matching encode, which writes no bytes for it.
        var size = value.unknownFields.size
        size += InputType.ADAPTER.encodedSizeWithTag(1, value.input_Type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.customer_info_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.customer_info_description)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_last_input)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.customer_info_disclaimer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.collected_info)
        return size
      }

      // Fields are written in tag order 1 to 6, then the unknown bytes are appended.
      override fun encode(writer: ProtoWriter,
          `value`: CollectCardOnFileCustomerInfoScreenRequest) {
        InputType.ADAPTER.encodeWithTag(writer, 1, value.input_Type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.customer_info_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.customer_info_description)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_last_input)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.customer_info_disclaimer)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.collected_info)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so fields are written from tag 6 down
      // to 1 and the unknown bytes first. This gives the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter,
          `value`: CollectCardOnFileCustomerInfoScreenRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.collected_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.customer_info_disclaimer)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_last_input)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.customer_info_description)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.customer_info_name)
        InputType.ADAPTER.encodeWithTag(writer, 1, value.input_Type)
      }

      override fun decode(reader: ProtoReader): CollectCardOnFileCustomerInfoScreenRequest {
        var input_Type: InputType? = null
        var customer_info_name: String? = null
        var customer_info_description: String? = null
        var is_last_input: Boolean? = null
        var customer_info_disclaimer: String? = null
        var collected_info: String? = null
        // forEachTag calls the block for each field read and returns the unknown bytes gathered
        // through readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number that fromValue does not know (for example 2) is kept as a varint unknown
            // field instead of failing here. input_Type then stays null unless another tag-1 value
            // with a known number is read.
            1 -> try {
              input_Type = InputType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a tag appears more than once, the later value overwrites the earlier one.
            2 -> customer_info_name = ProtoAdapter.STRING.decode(reader)
            3 -> customer_info_description = ProtoAdapter.STRING.decode(reader)
            4 -> is_last_input = ProtoAdapter.BOOL.decode(reader)
            5 -> customer_info_disclaimer = ProtoAdapter.STRING.decode(reader)
            6 -> collected_info = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The required checks run only after the whole input is read, so a message missing any of
        // tags 1 to 4, or with only unknown enum numbers at tag 1, makes decode throw.
        return CollectCardOnFileCustomerInfoScreenRequest(
          input_Type = input_Type ?: throw missingRequiredFields(input_Type, "input_Type"),
          customer_info_name = customer_info_name ?: throw
              missingRequiredFields(customer_info_name, "customer_info_name"),
          customer_info_description = customer_info_description ?: throw
              missingRequiredFields(customer_info_description, "customer_info_description"),
          is_last_input = is_last_input ?: throw missingRequiredFields(is_last_input,
              "is_last_input"),
          customer_info_disclaimer = customer_info_disclaimer,
          collected_info = collected_info,
          unknownFields = unknownFields
        )
      }

      // Every known field keeps its value, including all string fields, and only the unknown bytes
      // are dropped.
      override fun redact(`value`: CollectCardOnFileCustomerInfoScreenRequest):
          CollectCardOnFileCustomerInfoScreenRequest = value.copy(
        customer_info_name = value.customer_info_name,
        customer_info_description = value.customer_info_description,
        customer_info_disclaimer = value.customer_info_disclaimer,
        collected_info = value.collected_info,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcel content is the ADAPTER encoding, so anything that changes the wire format also
     * changes what is parcelled.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CollectCardOnFileCustomerInfoScreenRequest> = AndroidMessage.newCreator(ADAPTER)

    private val serialVersionUID: Long = 0L

    /**
     * The lambda sets fields on a fresh Builder, and build() then applies the same required-field
     * checks as the Builder itself.
     */
    fun build(body: Builder.() -> Unit):
        CollectCardOnFileCustomerInfoScreenRequest = Builder().apply(body).build()
  }
}
