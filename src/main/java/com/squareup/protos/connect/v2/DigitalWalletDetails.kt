/*
 * Holds the digital wallet part of a payment as one immutable protobuf message: status, brand and
 * entry strings, several nested detail messages, and a repeated list of errors. The companion
 * `ADAPTER` turns it to and from protobuf bytes, and `CREATOR` uses that same adapter to pass it
 * through an Android Parcel. `Builder` collects values in mutable fields that `build()` freezes
 * into a new message, and `newBuilder()` copies a message back into a builder, so a message read
 * from the wire survives the round trip unchanged. Tags the adapter does not know end up in
 * `unknownFields` and are written back out after the known fields.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Error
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every property is nullable or empty by default, so an all-default instance is valid and encodes
 * to zero bytes. Tags 6, 7 and 9 are not assigned in this class, so the decoder sends them to
 * `unknownFields`. `errors` is a plain constructor parameter rather than a `val`, so that the body
 * can store a copy of it.
 */
class DigitalWalletDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  val status: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val brand: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  val statement_description: String? = null,
  @Deprecated(
    message = "device_details is deprecated"
  )
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
    schemaIndex = 3,
  )
  val device_details: DeviceDetails? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.connect.v2.CashAppDetails#ADAPTER",
    schemaIndex = 4,
  )
  val cash_app_details: CashAppDetails? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.connect.v2.PaypayDetails#ADAPTER",
    schemaIndex = 5,
  )
  val paypay_details: PaypayDetails? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.protos.connect.v2.LightningDetails#ADAPTER",
    schemaIndex = 6,
  )
  val lightning_details: LightningDetails? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.protos.connect.v2.MultiBrandDetails#ADAPTER",
    schemaIndex = 7,
  )
  val multi_brand_details: MultiBrandDetails? = null,
  errors: List<Error> = emptyList(),
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9,
  )
  val entry_method: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.protos.connect.v2.AuthorizationParameters#ADAPTER",
    schemaIndex = 10,
  )
  val authorization_parameters: AuthorizationParameters? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DigitalWalletDetails, DigitalWalletDetails.Builder>(ADAPTER, unknownFields) {
  // The annotation sits on the body property, not the parameter, because the stored value is the
  // copy made below. `schemaIndex` 8 puts it between `multi_brand_details` and `entry_method` in
  // schema order, even though its tag is 12.
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 8,
  )
  // An immutable copy is stored here, so later changes to the caller's list do not reach this
  // message. One such list is the decoder's `mutableListOf`.
  val errors: List<Error> = immutableCopyOf("errors", errors)

  // Copies every field into a fresh builder. Calling `build()` on it straight away yields a
  // message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.brand = brand
    builder.statement_description = statement_description
    builder.device_details = device_details
    builder.cash_app_details = cash_app_details
    builder.paypay_details = paypay_details
    builder.lightning_details = lightning_details
    builder.multi_brand_details = multi_brand_details
    builder.errors = errors
    builder.entry_method = entry_method
    builder.authorization_parameters = authorization_parameters
    // Without this line, unrecognised tags would be lost when a message is rebuilt from its
    // builder and encoded again.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields take part in equality. Two messages whose known fields match but which carry
  // different unrecognised tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DigitalWalletDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (brand != other.brand) return false
    if (statement_description != other.statement_description) return false
    if (device_details != other.device_details) return false
    if (cash_app_details != other.cash_app_details) return false
    if (paypay_details != other.paypay_details) return false
    if (lightning_details != other.lightning_details) return false
    if (multi_brand_details != other.multi_brand_details) return false
    if (errors != other.errors) return false
    if (entry_method != other.entry_method) return false
    if (authorization_parameters != other.authorization_parameters) return false
    return true
  }

  // The result is cached in the inherited `hashCode` field, which is valid because the message is
  // immutable. A value of 0 means "not computed yet", so a message whose hash really is 0 gets
  // recomputed on every call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is `result * 37 + fieldHash`, with a null field counting as 0. For example, if
      // the unknown-fields hash is 5 and `status` is null, the value after this line is 5*37+0 =
      // 185.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (statement_description?.hashCode() ?: 0)
      result = result * 37 + (device_details?.hashCode() ?: 0)
      result = result * 37 + (cash_app_details?.hashCode() ?: 0)
      result = result * 37 + (paypay_details?.hashCode() ?: 0)
      result = result * 37 + (lightning_details?.hashCode() ?: 0)
      result = result * 37 + (multi_brand_details?.hashCode() ?: 0)
      // `errors` is never null, so its list hash is used directly. An empty list still adds its
      // own non-zero list hash, not 0.
      result = result * 37 + errors.hashCode()
      result = result * 37 + (entry_method?.hashCode() ?: 0)
      result = result * 37 + (authorization_parameters?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only fields that are set appear in the output, so a message with nothing set prints
  // `DigitalWalletDetails{}`. String fields pass through `sanitize`, while nested messages and the
  // list use their own `toString`.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=${sanitize(status)}"""
    if (brand != null) result += """brand=${sanitize(brand)}"""
    if (statement_description != null) result +=
        """statement_description=${sanitize(statement_description)}"""
    if (device_details != null) result += """device_details=$device_details"""
    if (cash_app_details != null) result += """cash_app_details=$cash_app_details"""
    if (paypay_details != null) result += """paypay_details=$paypay_details"""
    if (lightning_details != null) result += """lightning_details=$lightning_details"""
    if (multi_brand_details != null) result += """multi_brand_details=$multi_brand_details"""
    // An empty list is treated like an unset field and left out of the output.
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (entry_method != null) result += """entry_method=${sanitize(entry_method)}"""
    if (authorization_parameters != null) result +=
        """authorization_parameters=$authorization_parameters"""
    return result.joinToString(prefix = "DigitalWalletDetails{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this message's current value. The result goes through the primary
  // constructor, so `errors` is copied again and cannot be a mutable list shared with the caller.
  fun copy(
    status: String? = this.status,
    brand: String? = this.brand,
    statement_description: String? = this.statement_description,
    device_details: DeviceDetails? = this.device_details,
    cash_app_details: CashAppDetails? = this.cash_app_details,
    paypay_details: PaypayDetails? = this.paypay_details,
    lightning_details: LightningDetails? = this.lightning_details,
    multi_brand_details: MultiBrandDetails? = this.multi_brand_details,
    errors: List<Error> = this.errors,
    entry_method: String? = this.entry_method,
    authorization_parameters: AuthorizationParameters? = this.authorization_parameters,
    unknownFields: ByteString = this.unknownFields,
  ): DigitalWalletDetails = DigitalWalletDetails(status, brand, statement_description,
      device_details, cash_app_details, paypay_details, lightning_details, multi_brand_details,
      errors, entry_method, authorization_parameters, unknownFields)

  // A mutable counterpart of the message. It does no validation apart from the null-element check
  // in `errors()`, and it can be reused after `build()` because building does not reset its
  // fields.
  class Builder : Message.Builder<DigitalWalletDetails, Builder>() {
    @JvmField
    var status: String? = null

    @JvmField
    var brand: String? = null

    @JvmField
    var statement_description: String? = null

    @JvmField
    var device_details: DeviceDetails? = null

    @JvmField
    var cash_app_details: CashAppDetails? = null

    @JvmField
    var paypay_details: PaypayDetails? = null

    @JvmField
    var lightning_details: LightningDetails? = null

    @JvmField
    var multi_brand_details: MultiBrandDetails? = null

    // Defaults to an empty list, so a builder with no errors set produces a message with an empty,
    // non-null list.
    @JvmField
    var errors: List<Error> = emptyList()

    @JvmField
    var entry_method: String? = null

    @JvmField
    var authorization_parameters: AuthorizationParameters? = null

    fun status(status: String?): Builder {
      this.status = status
      return this
    }

    fun brand(brand: String?): Builder {
      this.brand = brand
      return this
    }

    fun statement_description(statement_description: String?): Builder {
      this.statement_description = statement_description
      return this
    }

    /**
     * device_details is deprecated
     */
    @Deprecated(
      message = "device_details is deprecated"
    )
    // The deprecation only affects callers. The value is still stored, encoded under tag 4 and
    // decoded like any other field.
    fun device_details(device_details: DeviceDetails?): Builder {
      this.device_details = device_details
      return this
    }

    fun cash_app_details(cash_app_details: CashAppDetails?): Builder {
      this.cash_app_details = cash_app_details
      return this
    }

    fun paypay_details(paypay_details: PaypayDetails?): Builder {
      this.paypay_details = paypay_details
      return this
    }

    fun lightning_details(lightning_details: LightningDetails?): Builder {
      this.lightning_details = lightning_details
      return this
    }

    fun multi_brand_details(multi_brand_details: MultiBrandDetails?): Builder {
      this.multi_brand_details = multi_brand_details
      return this
    }

    // Unlike the other setters, this one checks its input before storing it.
    fun errors(errors: List<Error>): Builder {
      // Rejects a list containing a null element as soon as it is set. Assigning the `@JvmField`
      // property directly skips this check.
      checkElementsNotNull(errors)
      this.errors = errors
      return this
    }

    fun entry_method(entry_method: String?): Builder {
      this.entry_method = entry_method
      return this
    }

    fun authorization_parameters(authorization_parameters: AuthorizationParameters?): Builder {
      this.authorization_parameters = authorization_parameters
      return this
    }

    // `buildUnknownFields()` gathers whatever was passed to `addUnknownFields`, such as the bytes
    // carried over by `newBuilder()`.
    override fun build(): DigitalWalletDetails = DigitalWalletDetails(
      status = status,
      brand = brand,
      statement_description = statement_description,
      device_details = device_details,
      cash_app_details = cash_app_details,
      paypay_details = paypay_details,
      lightning_details = lightning_details,
      multi_brand_details = multi_brand_details,
      errors = errors,
      entry_method = entry_method,
      authorization_parameters = authorization_parameters,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The codec for this message. It is length-delimited when nested in another message, and it is
     * registered with the type URL and proto2 syntax given here.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DigitalWalletDetails> = object :
        ProtoAdapter<DigitalWalletDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      DigitalWalletDetails::class, 
      "type.googleapis.com/squareup.connect.v2.DigitalWalletDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      // Adds up the tagged size of each field plus the raw unknown bytes. An unset field adds
      // nothing, and each element of `errors` is counted with its own tag-12 header.
      override fun encodedSize(`value`: DigitalWalletDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.brand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.statement_description)
        size += DeviceDetails.ADAPTER.encodedSizeWithTag(4, value.device_details)
        size += CashAppDetails.ADAPTER.encodedSizeWithTag(5, value.cash_app_details)
        size += PaypayDetails.ADAPTER.encodedSizeWithTag(8, value.paypay_details)
        size += LightningDetails.ADAPTER.encodedSizeWithTag(10, value.lightning_details)
        size += MultiBrandDetails.ADAPTER.encodedSizeWithTag(11, value.multi_brand_details)
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(12, value.errors)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.entry_method)
        size += AuthorizationParameters.ADAPTER.encodedSizeWithTag(14, value.authorization_parameters)
        return size
      }

      // Writes the known fields in ascending tag order, then the unknown bytes last. The two
      // encode methods must keep this layout identical.
      override fun encode(writer: ProtoWriter, `value`: DigitalWalletDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.statement_description)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 4, value.device_details)
        CashAppDetails.ADAPTER.encodeWithTag(writer, 5, value.cash_app_details)
        PaypayDetails.ADAPTER.encodeWithTag(writer, 8, value.paypay_details)
        LightningDetails.ADAPTER.encodeWithTag(writer, 10, value.lightning_details)
        MultiBrandDetails.ADAPTER.encodeWithTag(writer, 11, value.multi_brand_details)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.errors)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.entry_method)
        AuthorizationParameters.ADAPTER.encodeWithTag(writer, 14, value.authorization_parameters)
        // Unknown fields are written after the known ones, so tags from a newer schema come
        // through unchanged, though they are not merged back into tag order.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front. Emitting the fields in exactly the
      // opposite order, with the unknown bytes first, gives the same byte layout as the forward
      // `encode`. Any field added to one method must be mirrored in the other.
      override fun encode(writer: ReverseProtoWriter, `value`: DigitalWalletDetails) {
        writer.writeBytes(value.unknownFields)
        AuthorizationParameters.ADAPTER.encodeWithTag(writer, 14, value.authorization_parameters)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.entry_method)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.errors)
        MultiBrandDetails.ADAPTER.encodeWithTag(writer, 11, value.multi_brand_details)
        LightningDetails.ADAPTER.encodeWithTag(writer, 10, value.lightning_details)
        PaypayDetails.ADAPTER.encodeWithTag(writer, 8, value.paypay_details)
        CashAppDetails.ADAPTER.encodeWithTag(writer, 5, value.cash_app_details)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 4, value.device_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.statement_description)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.status)
      }

      // Starts with every field unset and fills fields in as tags arrive, in any order. If a
      // singular tag appears more than once, the assignment keeps only the last value, and nested
      // messages are replaced rather than merged.
      override fun decode(reader: ProtoReader): DigitalWalletDetails {
        var status: String? = null
        var brand: String? = null
        var statement_description: String? = null
        var device_details: DeviceDetails? = null
        var cash_app_details: CashAppDetails? = null
        var paypay_details: PaypayDetails? = null
        var lightning_details: LightningDetails? = null
        var multi_brand_details: MultiBrandDetails? = null
        val errors = mutableListOf<Error>()
        var entry_method: String? = null
        var authorization_parameters: AuthorizationParameters? = null
        // `forEachTag` runs the block for each field in the current message and returns the bytes
        // saved by `readUnknownField` as a `ByteString`.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ProtoAdapter.STRING.decode(reader)
            2 -> brand = ProtoAdapter.STRING.decode(reader)
            3 -> statement_description = ProtoAdapter.STRING.decode(reader)
            4 -> device_details = DeviceDetails.ADAPTER.decode(reader)
            5 -> cash_app_details = CashAppDetails.ADAPTER.decode(reader)
            8 -> paypay_details = PaypayDetails.ADAPTER.decode(reader)
            10 -> lightning_details = LightningDetails.ADAPTER.decode(reader)
            11 -> multi_brand_details = MultiBrandDetails.ADAPTER.decode(reader)
            // Each tag-12 occurrence appends one `Error`. For example, three tag-12 entries in the
            // input produce a list of three errors in input order.
            12 -> errors.add(Error.ADAPTER.decode(reader))
            13 -> entry_method = ProtoAdapter.STRING.decode(reader)
            14 -> authorization_parameters = AuthorizationParameters.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Goes through the primary constructor, so the mutable `errors` list is copied into an
        // immutable one before the message is returned.
        return DigitalWalletDetails(
          status = status,
          brand = brand,
          statement_description = statement_description,
          device_details = device_details,
          cash_app_details = cash_app_details,
          paypay_details = paypay_details,
          lightning_details = lightning_details,
          multi_brand_details = multi_brand_details,
          errors = errors,
          entry_method = entry_method,
          authorization_parameters = authorization_parameters,
          unknownFields = unknownFields
        )
      }

      // Each nested message goes through its own adapter's `redact`, and each error goes through
      // `Error.ADAPTER`. No field of this message is marked redacted, so `status`, `brand`,
      // `statement_description` and `entry_method` are copied as they are.
      override fun redact(`value`: DigitalWalletDetails): DigitalWalletDetails = value.copy(
        device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
        cash_app_details = value.cash_app_details?.let(CashAppDetails.ADAPTER::redact),
        paypay_details = value.paypay_details?.let(PaypayDetails.ADAPTER::redact),
        lightning_details = value.lightning_details?.let(LightningDetails.ADAPTER::redact),
        multi_brand_details = value.multi_brand_details?.let(MultiBrandDetails.ADAPTER::redact),
        errors = value.errors.redactElements(Error.ADAPTER),
        authorization_parameters = value.authorization_parameters?.let(AuthorizationParameters.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets Android rebuild the message from a Parcel. It uses the same `ADAPTER`, so a parcelled
     * message carries the same bytes as its protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<DigitalWalletDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * A builder shorthand, for example `DigitalWalletDetails.build { brand = b; status = s }`. It
     * applies the block to a new `Builder` and returns the built message.
     */
    inline fun build(body: Builder.() -> Unit): DigitalWalletDetails = Builder().apply(body).build()
  }
}
