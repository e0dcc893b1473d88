/*
 * Models a proto2 protobuf request on the Wire runtime. The request carries a required amount
 * string and an ordered list of rows; each row is an ordered list of payment entries, and an
 * entry's only field is a required display-type enum. Each of the three message types pairs an
 * immutable value class with a mutable Builder and a companion ADAPTER that encodes, decodes,
 * sizes and redacts it. The outer adapter hands row bytes to PaymentTypeRow.ADAPTER, which hands
 * each entry to PaymentType.ADAPTER and from there to PaymentDisplayType.ADAPTER. Fields the
 * schema does not know are kept as unknownFields bytes at every level and written back on encode.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable request message: amount is the required tag 1 string, and payment_type_rows holds the
 * repeated tag 2 rows in the order they were given or decoded. Instances come from the
 * constructor, Builder.build, copy or ADAPTER.decode.
 */
class SelectPaymentTypeDisplayRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
  )
  @JvmField
  val amount: String,
  payment_type_rows: List<PaymentTypeRow> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SelectPaymentTypeDisplayRequest, SelectPaymentTypeDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Declared in the class body rather than the constructor, so that its initializer can pass the
   * constructor parameter of the same name through immutableCopyOf.
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.SelectPaymentTypeDisplayRequest${'$'}PaymentTypeRow#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1
  )
  @JvmField
  val payment_type_rows: List<PaymentTypeRow> = immutableCopyOf("payment_type_rows", payment_type_rows)

  /**
   * Seeds a Builder with this message's values, including its unknown fields, so changing one
   * field and calling build keeps the rest. The rows list is assigned directly, without the
   * element check that the Builder's setter performs.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.payment_type_rows = payment_type_rows
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two requests are equal only when amount, rows (compared element by element through
   * List.equals) and the raw unknownFields bytes all match. Messages that differ only in fields
   * this schema does not know are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SelectPaymentTypeDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (payment_type_rows != other.payment_type_rows) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed. The result
   * starts from the unknown-fields hash, and each field is then folded in as result * 37 +
   * fieldHash. If the folded value happens to be 0, it is recomputed on every call, with the same
   * result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + payment_type_rows.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Always prints amount, passed through sanitize, but leaves payment_type_rows out when the list
   * is empty. A request with no rows therefore shows only its amount inside
   * SelectPaymentTypeDisplayRequest{...}, and unknown fields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """amount=${sanitize(amount)}"""
    if (payment_type_rows.isNotEmpty()) result += """payment_type_rows=$payment_type_rows"""
    return result.joinToString(prefix = "SelectPaymentTypeDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Returns a new message; any parameter left out takes this instance's value, unknownFields
   * included.
   */
  fun copy(
    amount: String = this.amount,
    payment_type_rows: List<PaymentTypeRow> = this.payment_type_rows,
    unknownFields: ByteString = this.unknownFields
  ): SelectPaymentTypeDisplayRequest = SelectPaymentTypeDisplayRequest(amount, payment_type_rows,
      unknownFields)

  /**
   * Mutable staging area for a request. amount stays nullable here so that a missing value can be
   * detected at build time, while rows default to an empty list.
   */
  class Builder : Message.Builder<SelectPaymentTypeDisplayRequest, Builder>() {
    @JvmField
    var amount: String? = null

    @JvmField
    var payment_type_rows: List<PaymentTypeRow> = emptyList()

    fun amount(amount: String): Builder {
      this.amount = amount
      return this
    }

    // checkElementsNotNull rejects a list holding a null element before it is stored; assigning
    // the public field directly skips that check.
    fun payment_type_rows(payment_type_rows: List<PaymentTypeRow>): Builder {
      checkElementsNotNull(payment_type_rows)
      this.payment_type_rows = payment_type_rows
      return this
    }

    // Fails through missingRequiredFields when amount was never set, while an empty rows list is
    // accepted. Unknown fields added to the builder are gathered by buildUnknownFields.
    override fun build(): SelectPaymentTypeDisplayRequest {
      return SelectPaymentTypeDisplayRequest(
          amount = amount ?: throw missingRequiredFields(amount, "amount"),
          payment_type_rows = payment_type_rows,
          unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Display kinds carried by PaymentType, each tied to its wire integer; no constant uses 1.
   */
  enum class PaymentDisplayType(override val value: Int) : WireEnum {
    CREDIT_CARD(0),

    TRANSPORTATION_IC(2),

    ID(3),

    QUIC_PAY(4),

    QR_CODE(5);

    /**
     * The adapter reads and writes each constant's integer value and resolves incoming integers
     * through fromValue below. CREDIT_CARD is passed as its default constant.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PaymentDisplayType> = object : EnumAdapter<PaymentDisplayType>(
          PaymentDisplayType::class,
          PROTO_2,
          CREDIT_CARD
      ) {
        override fun fromValue(value: Int): PaymentDisplayType? = PaymentDisplayType.fromValue(value)
      }

      /**
       * Maps a wire integer to its constant, or to null for any value without one, such as 1 or 6.
       * While decoding, EnumAdapter turns that null into EnumConstantNotFoundException.
       */
      @JvmStatic
      fun fromValue(value: Int): PaymentDisplayType? = when (value) {
        0 -> CREDIT_CARD
        2 -> TRANSPORTATION_IC
        3 -> ID
        4 -> QUIC_PAY
        5 -> QR_CODE
        else -> null
      }
    }
  }

  /**
   * One payment entry whose single field is the required tag 1 display type, so no instance exists
   * without one.
   */
  class PaymentType(
    @field:WireField(
        tag = 1,
        adapter =
            "com.squareup.x2.bran.api.SelectPaymentTypeDisplayRequest${'$'}PaymentDisplayType#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    @JvmField
    val payment_display_type: PaymentDisplayType,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<PaymentType, PaymentType.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.payment_display_type = payment_display_type
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PaymentType) return false
      if (unknownFields != other.unknownFields) return false
      if (payment_display_type != other.payment_display_type) return false
      return true
    }

    /**
     * Same caching scheme as the request's hashCode, folding only the display type into the
     * unknown-fields hash.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + payment_display_type.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """payment_display_type=$payment_display_type"""
      return result.joinToString(prefix = "PaymentType{", separator = ", ", postfix = "}")
    }

    fun copy(payment_display_type: PaymentDisplayType = this.payment_display_type,
        unknownFields: ByteString = this.unknownFields): PaymentType =
        PaymentType(payment_display_type, unknownFields)

    class Builder : Message.Builder<PaymentType, Builder>() {
      @JvmField
      var payment_display_type: PaymentDisplayType? = null

      fun payment_display_type(payment_display_type: PaymentDisplayType): Builder {
        this.payment_display_type = payment_display_type
        return this
      }

      // Throws through missingRequiredFields when no display type was set.
      override fun build(): PaymentType {
        return PaymentType(
            payment_display_type = payment_display_type ?: throw
                missingRequiredFields(payment_display_type, "payment_display_type"),
            unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * Adapter for one entry, which is written as a length-delimited message when nested inside a
     * row.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PaymentType> = object : ProtoAdapter<PaymentType>(
        FieldEncoding.LENGTH_DELIMITED, 
        PaymentType::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.SelectPaymentTypeDisplayRequest.PaymentType", 
        PROTO_2, 
        null, 
        "displays/select_payment_type_display.proto"
      ) {
        // Must agree with the bytes encode produces: the tagged enum varint plus the raw
        // unknown-fields length.
        override fun encodedSize(value: PaymentType): Int {
          var size = value.unknownFields.size
          size += PaymentDisplayType.ADAPTER.encodedSizeWithTag(1, value.payment_display_type)
          return size
        }

        override fun encode(writer: ProtoWriter, value: PaymentType) {
          PaymentDisplayType.ADAPTER.encodeWithTag(writer, 1, value.payment_display_type)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end. Writing unknown fields first and the
        // enum second therefore yields the same byte order as the forward encode: tag 1 first,
        // unknown fields after.
        override fun encode(writer: ReverseProtoWriter, value: PaymentType) {
          writer.writeBytes(value.unknownFields)
          PaymentDisplayType.ADAPTER.encodeWithTag(writer, 1, value.payment_display_type)
        }

        // Reads tags until the entry ends, and forEachTag returns the bytes of every tag passed to
        // readUnknownField or addUnknownField. A repeated tag 1 overwrites the earlier value, so
        // the last readable one wins.
        override fun decode(reader: ProtoReader): PaymentType {
          var payment_display_type: PaymentDisplayType? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> try {
                payment_display_type = PaymentDisplayType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // An integer with no constant, for example 1, is kept as an unknown varint under
                // tag 1 instead of failing at once. If no readable tag 1 came before it,
                // payment_display_type stays null and the required-field check below throws, which
                // fails the enclosing row and request as well.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return PaymentType(
              payment_display_type = payment_display_type ?: throw
                  missingRequiredFields(payment_display_type, "payment_display_type"),
              unknownFields = unknownFields
          )
        }

        // Keeps the display type and drops only the unknown fields.
        override fun redact(value: PaymentType): PaymentType = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<PaymentType> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID = 0L
    }
  }

  /**
   * One row of entries; the repeated tag 1 list keeps entry order, and an empty row is valid.
   */
  class PaymentTypeRow(
    payment_types: List<PaymentType> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<PaymentTypeRow, PaymentTypeRow.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter =
            "com.squareup.x2.bran.api.SelectPaymentTypeDisplayRequest${'$'}PaymentType#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    @JvmField
    val payment_types: List<PaymentType> = immutableCopyOf("payment_types", payment_types)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.payment_types = payment_types
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PaymentTypeRow) return false
      if (unknownFields != other.unknownFields) return false
      if (payment_types != other.payment_types) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + payment_types.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * An empty row prints as PaymentTypeRow{}, because the list is left out when empty.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (payment_types.isNotEmpty()) result += """payment_types=$payment_types"""
      return result.joinToString(prefix = "PaymentTypeRow{", separator = ", ", postfix = "}")
    }

    fun copy(payment_types: List<PaymentType> = this.payment_types,
        unknownFields: ByteString = this.unknownFields): PaymentTypeRow =
        PaymentTypeRow(payment_types, unknownFields)

    class Builder : Message.Builder<PaymentTypeRow, Builder>() {
      @JvmField
      var payment_types: List<PaymentType> = emptyList()

      // Applies the same null-element check as the request builder's rows setter.
      fun payment_types(payment_types: List<PaymentType>): Builder {
        checkElementsNotNull(payment_types)
        this.payment_types = payment_types
        return this
      }

      override fun build(): PaymentTypeRow {
        return PaymentTypeRow(
            payment_types = payment_types,
            unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * Adapter for a row; each entry is written as its own tagged, length-delimited element, since
     * message fields are never packed.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PaymentTypeRow> = object : ProtoAdapter<PaymentTypeRow>(
        FieldEncoding.LENGTH_DELIMITED, 
        PaymentTypeRow::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.SelectPaymentTypeDisplayRequest.PaymentTypeRow", 
        PROTO_2, 
        null, 
        "displays/select_payment_type_display.proto"
      ) {
        override fun encodedSize(value: PaymentTypeRow): Int {
          var size = value.unknownFields.size
          // asRepeated sizes each element with tag 1 and its length prefix. An empty list adds 0,
          // so an empty row's size is just its unknown fields.
          size += PaymentType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.payment_types)
          return size
        }

        override fun encode(writer: ProtoWriter, value: PaymentTypeRow) {
          PaymentType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.payment_types)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: PaymentTypeRow) {
          writer.writeBytes(value.unknownFields)
          PaymentType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.payment_types)
        }

        // Entries are appended in the order their tag 1 occurrences arrive, so interleaved unknown
        // tags do not disturb entry order. One entry that fails to decode makes the whole row
        // fail.
        override fun decode(reader: ProtoReader): PaymentTypeRow {
          val payment_types = mutableListOf<PaymentType>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> payment_types.add(PaymentType.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return PaymentTypeRow(
              payment_types = payment_types,
              unknownFields = unknownFields
          )
        }

        // Redacts each entry through PaymentType.ADAPTER and also drops unknown fields at this
        // level.
        override fun redact(value: PaymentTypeRow): PaymentTypeRow = value.copy(
          payment_types = value.payment_types.redactElements(PaymentType.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<PaymentTypeRow> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID = 0L
    }
  }

  /**
   * Adapter for the top-level request and the entry point for encoding it to, or decoding it from,
   * bytes.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SelectPaymentTypeDisplayRequest> = object :
        ProtoAdapter<SelectPaymentTypeDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SelectPaymentTypeDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.SelectPaymentTypeDisplayRequest", 
      PROTO_2, 
      null, 
      "displays/select_payment_type_display.proto"
    ) {
      // Sums the tagged amount string, every tagged row with its length prefix, and the raw
      // unknown fields; it has to match what encode writes.
      override fun encodedSize(value: SelectPaymentTypeDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.amount)
        size += PaymentTypeRow.ADAPTER.asRepeated().encodedSizeWithTag(2, value.payment_type_rows)
        return size
      }

      // Writes amount first, then the rows in list order, then the unknown fields unchanged. For
      // example, a request with amount "5" and no rows holds only the tag 1 string plus any
      // unknown bytes.
      override fun encode(writer: ProtoWriter, value: SelectPaymentTypeDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount)
        PaymentTypeRow.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.payment_type_rows)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the fields in the reverse of the forward encode's order, because ReverseProtoWriter
      // prepends, so both writers produce the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: SelectPaymentTypeDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        PaymentTypeRow.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.payment_type_rows)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount)
      }

      // amount starts null so that its absence can be detected, and rows collect in arrival order.
      override fun decode(reader: ProtoReader): SelectPaymentTypeDisplayRequest {
        var amount: String? = null
        val payment_type_rows = mutableListOf<PaymentTypeRow>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the first, so the last amount on the wire is the one kept.
            1 -> amount = ProtoAdapter.STRING.decode(reader)
            2 -> payment_type_rows.add(PaymentTypeRow.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // A stream with rows but no tag 1 fails here through missingRequiredFields instead of
        // producing a request without an amount.
        return SelectPaymentTypeDisplayRequest(
          amount = amount ?: throw missingRequiredFields(amount, "amount"),
          payment_type_rows = payment_type_rows,
          unknownFields = unknownFields
        )
      }

      // Keeps amount as is, redacts every row (and through them every entry), and drops unknown
      // fields at this level.
      override fun redact(value: SelectPaymentTypeDisplayRequest): SelectPaymentTypeDisplayRequest =
          value.copy(
        payment_type_rows = value.payment_type_rows.redactElements(PaymentTypeRow.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds the Parcelable creator from ADAPTER, so unparceling decodes through the same path as
     * bytes and the same required-field checks apply.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SelectPaymentTypeDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID = 0L
  }
}
