/*
 * Defines an immutable Wire protobuf message with four optional fields: an auth URL string, a
 * repeated payment-method enum, an expiry string and a nested LocalizedStatus. Changes go through
 * newBuilder or copy and produce new instances, and Builder.build attaches any collected unknown
 * fields. The companion ADAPTER sizes, encodes, decodes and redacts the message, and CREATOR
 * parcels it through that same adapter. On decode, unrecognized tags and unrecognized enum numbers
 * are kept as unknown fields, so they are written back out when the message is re-encoded.
 */
package com.squareup.protos.connect.v2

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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each constructor parameter initializes the matching property below. unknownFields holds tags
 * this class does not model and is passed to AndroidMessage together with ADAPTER.
 */
class MultiBrandDetails(
  qr_code_auth_url: String? = null,
  available_payment_methods: List<MultiBrandPaymentMethod> = emptyList(),
  expires_at: String? = null,
  localized_status: LocalizedStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MultiBrandDetails, MultiBrandDetails.Builder>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  val qr_code_auth_url: String? = qr_code_auth_url

  @WireField(
    tag = 2,
    label = WireField.Label.REPEATED,
    adapter =
        "com.squareup.protos.connect.v2.MultiBrandDetails${'$'}MultiBrandPaymentMethod#ADAPTER",
    schemaIndex = 1,
  )
  /**
   * decode and Builder hand in mutable lists, so the property is stored through immutableCopyOf
   * rather than as given.
   */
  val available_payment_methods: List<MultiBrandPaymentMethod> =
      immutableCopyOf("available_payment_methods", available_payment_methods)

  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  val expires_at: String? = expires_at

  @WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.LocalizedStatus#ADAPTER",
    schemaIndex = 3,
  )
  val localized_status: LocalizedStatus? = localized_status

  /**
   * Every field and the unknown fields are carried over, so calling build() on the returned
   * builder with no changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.qr_code_auth_url = qr_code_auth_url
    builder.available_payment_methods = available_payment_methods
    builder.expires_at = expires_at
    builder.localized_status = localized_status
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is MultiBrandDetails) {
      return false
    }
    // Unknown fields count toward equality, so two messages with identical known fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) {
      return false
    }
    if (qr_code_auth_url != other.qr_code_auth_url) {
      return false
    }
    if (available_payment_methods != other.available_payment_methods) {
      return false
    }
    if (expires_at != other.expires_at) {
      return false
    }
    if (localized_status != other.localized_status) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 recomputes it on every call. The cache stays valid because
    // every property is a val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with multiplier 37, and null contributes 0. For example, if the
      // unknown fields hash to 1 and all other fields are null or empty, the result is
      // ((1*37+0)*37+h)*37*37, where h is the empty list's hash.
      result = result * 37 + (qr_code_auth_url?.hashCode() ?: 0)
      result = result * 37 + available_payment_methods.hashCode()
      result = result * 37 + (expires_at?.hashCode() ?: 0)
      result = result * 37 + (localized_status?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null strings, a null status and an empty list are left out, and string values pass through
   * sanitize. With only expires_at set, the output is MultiBrandDetails{expires_at=…}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (qr_code_auth_url != null) {
      result += """qr_code_auth_url=${sanitize(qr_code_auth_url)}"""
    }
    if (available_payment_methods.isNotEmpty()) {
      result += """available_payment_methods=$available_payment_methods"""
    }
    if (expires_at != null) {
      result += """expires_at=${sanitize(expires_at)}"""
    }
    if (localized_status != null) {
      result += """localized_status=$localized_status"""
    }
    return result.joinToString(
      prefix = "MultiBrandDetails{",
      separator = ", ",
      postfix = "}",
    )
  }

  /**
   * Any argument that is not given keeps this message's current value, including its unknown
   * fields.
   */
  fun copy(
    qr_code_auth_url: String? = this.qr_code_auth_url,
    available_payment_methods: List<MultiBrandPaymentMethod> = this.available_payment_methods,
    expires_at: String? = this.expires_at,
    localized_status: LocalizedStatus? = this.localized_status,
    unknownFields: ByteString = this.unknownFields,
  ): MultiBrandDetails = MultiBrandDetails(qr_code_auth_url, available_payment_methods, expires_at,
      localized_status, unknownFields)

  class Builder : Message.Builder<MultiBrandDetails, Builder>() {
    @JvmField
    var qr_code_auth_url: String? = null

    @JvmField
    var available_payment_methods: List<MultiBrandPaymentMethod> = emptyList()

    @JvmField
    var expires_at: String? = null

    @JvmField
    var localized_status: LocalizedStatus? = null

    fun qr_code_auth_url(qr_code_auth_url: String?): Builder {
      this.qr_code_auth_url = qr_code_auth_url
      return this
    }

    fun available_payment_methods(available_payment_methods: List<MultiBrandPaymentMethod>):
        Builder {
      // Rejects a list that contains null elements. The list is then stored as given until build()
      // passes it through the constructor.
      checkElementsNotNull(available_payment_methods)
      this.available_payment_methods = available_payment_methods
      return this
    }

    fun expires_at(expires_at: String?): Builder {
      this.expires_at = expires_at
      return this
    }

    fun localized_status(localized_status: LocalizedStatus?): Builder {
      this.localized_status = localized_status
      return this
    }

    // buildUnknownFields() supplies the unknown bytes collected through addUnknownFields, such as
    // those added by newBuilder.
    override fun build(): MultiBrandDetails = MultiBrandDetails(
      qr_code_auth_url = qr_code_auth_url,
      available_payment_methods = available_payment_methods,
      expires_at = expires_at,
      localized_status = localized_status,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * value is the number written on the wire for each constant.
   */
  enum class MultiBrandPaymentMethod(
    override val value: Int,
  ) : WireEnum {
    DEFAULT_PAYMENT_METHOD_DO_NOT_USE(0),
    PAYPAY(1),
    AU_PAY(2),
    MERPAY(3),
    RAKUTEN_PAY(4),
    D_BARAI(5),
    ALIPAY(6),
    WECHAT_PAY(7),
    ;

    companion object {
      /**
       * Adapter for the enum under proto2 rules, with DEFAULT_PAYMENT_METHOD_DO_NOT_USE as the
       * default constant.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<MultiBrandPaymentMethod> = object :
          EnumAdapter<MultiBrandPaymentMethod>(
        MultiBrandPaymentMethod::class, Syntax.PROTO_2, DEFAULT_PAYMENT_METHOD_DO_NOT_USE
      ) {
        override fun fromValue(value: Int): MultiBrandPaymentMethod? = MultiBrandPaymentMethod.fromValue(value)
      }

      /**
       * Maps a wire number back to a constant. Any number outside 0..7, such as 8, returns null,
       * which leads the adapter to throw EnumConstantNotFoundException.
       */
      @JvmStatic
      fun fromValue(value: Int): MultiBrandPaymentMethod? = when (value) {
        0 -> DEFAULT_PAYMENT_METHOD_DO_NOT_USE
        1 -> PAYPAY
        2 -> AU_PAY
        3 -> MERPAY
        4 -> RAKUTEN_PAY
        5 -> D_BARAI
        6 -> ALIPAY
        7 -> WECHAT_PAY
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MultiBrandDetails> = object : ProtoAdapter<MultiBrandDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      MultiBrandDetails::class, 
      "type.googleapis.com/squareup.connect.v2.MultiBrandDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      override fun encodedSize(value: MultiBrandDetails): Int {
        // Size is the sum of each field's tagged size plus the raw unknown bytes. A null field or
        // an empty list adds nothing, so an empty message with no unknown fields measures 0.
        var size = value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.qr_code_auth_url) + MultiBrandPaymentMethod.ADAPTER.asRepeated().encodedSizeWithTag(2,
            value.available_payment_methods) + ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.expires_at) + LocalizedStatus.ADAPTER.encodedSizeWithTag(4,
            value.localized_status)
        return size
      }

      // Forward writer: fields go out in ascending tag order, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, value: MultiBrandDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.qr_code_auth_url)
        MultiBrandPaymentMethod.ADAPTER.asRepeated().encodeWithTag(writer, 2,
            value.available_payment_methods)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.expires_at)
        LocalizedStatus.ADAPTER.encodeWithTag(writer, 4, value.localized_status)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so the steps run in mirrored order to
      // produce the same byte sequence as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: MultiBrandDetails) {
        writer.writeBytes(value.unknownFields)
        LocalizedStatus.ADAPTER.encodeWithTag(writer, 4, value.localized_status)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.expires_at)
        MultiBrandPaymentMethod.ADAPTER.asRepeated().encodeWithTag(writer, 2,
            value.available_payment_methods)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.qr_code_auth_url)
      }

      override fun decode(reader: ProtoReader): MultiBrandDetails {
        // Scalar fields start as null. If a tag repeats in the input, the later value overwrites
        // the earlier one.
        var qr_code_auth_url: String? = null
        val available_payment_methods = mutableListOf<MultiBrandPaymentMethod>()
        var expires_at: String? = null
        var localized_status: LocalizedStatus? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> qr_code_auth_url = ProtoAdapter.STRING.decode(reader)
            // Each occurrence of tag 2 appends the decoded constants to the list. An unrecognized
            // number is kept as an unknown varint field under tag 2 instead of failing the whole
            // decode.
            2 -> try {
              MultiBrandPaymentMethod.ADAPTER.tryDecode(reader, available_payment_methods)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> expires_at = ProtoAdapter.STRING.decode(reader)
            4 -> localized_status = LocalizedStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MultiBrandDetails(
          qr_code_auth_url = qr_code_auth_url,
          available_payment_methods = available_payment_methods,
          expires_at = expires_at,
          localized_status = localized_status,
          unknownFields = unknownFields
        )
      }

      // Only the nested status is redacted, and the unknown bytes are dropped. The URL, expiry and
      // payment methods are kept unchanged.
      override fun redact(value: MultiBrandDetails): MultiBrandDetails = value.copy(
        localized_status = value.localized_status?.let(LocalizedStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling reuses ADAPTER, so a parcelled message carries the same bytes as its protobuf
     * encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<MultiBrandDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a fresh Builder and then builds it, for example MultiBrandDetails.build {
     * expires_at = x }.
     */
    inline fun build(body: Builder.() -> Unit): MultiBrandDetails = Builder().apply(body).build()
  }
}
