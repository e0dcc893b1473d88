/*
 * Defines a Wire protobuf message for Android that carries a required PaymentResult code plus at
 * most one of five nested payload messages, each of which holds a required CardreaderConnectionId.
 * Every message class has the same parts: an immutable value class with equals, a cached hashCode,
 * toString and copy; a Builder whose build() throws when a required field is unset; and a
 * companion ADAPTER that sizes, encodes in forward and reverse order, decodes and redacts it. The
 * top-level ADAPTER hands tags 2 to 6 to the nested ADAPTERs, and enum fields go through the enum
 * ADAPTERs and their fromValue lookups. The at-most-one rule for the five payloads is kept by a
 * require check in the constructor and by Builder setters that clear the other four. CREATOR lets
 * each message cross an Android Parcel through the same adapters.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.comms.protos.common.CardreaderConnectionId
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable message with a required result (tag 1) and five optional payloads (tags 2 to 6) that
 * share the oneof group tmn_message. Any instance has zero or one payload set, so callers can
 * branch on the first non-null payload without checking the others. Unknown fields read during
 * decode are kept and written back on encode.
 */
class TmnPaymentFeatureResult(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.buyer.TmnPaymentFeatureResult${'$'}PaymentResult#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
  )
  val result: TmnPaymentFeatureResult.PaymentResult,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.comms.protos.buyer.TmnPaymentFeatureResult${'$'}StartTmnPaymentInteraction#ADAPTER",
      oneofName = "tmn_message",
      schemaIndex = 1
  )
  val startTmnPaymentInteraction: TmnPaymentFeatureResult.StartTmnPaymentInteraction? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.comms.protos.buyer.TmnPaymentFeatureResult${'$'}TmnSendBytesToReader#ADAPTER",
      oneofName = "tmn_message",
      schemaIndex = 2
  )
  val tmnSendBytesToReader: TmnPaymentFeatureResult.TmnSendBytesToReader? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.comms.protos.buyer.TmnPaymentFeatureResult${'$'}StartTmnMiryo#ADAPTER",
      oneofName = "tmn_message",
      schemaIndex = 3
  )
  val startTmnMiryo: TmnPaymentFeatureResult.StartTmnMiryo? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.comms.protos.buyer.TmnPaymentFeatureResult${'$'}CancelTmnRequest#ADAPTER",
      oneofName = "tmn_message",
      schemaIndex = 4
  )
  val cancelTmnRequest: TmnPaymentFeatureResult.CancelTmnRequest? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.comms.protos.buyer.TmnPaymentFeatureResult${'$'}AckTmnWriteNotify#ADAPTER",
      oneofName = "tmn_message",
      schemaIndex = 5
  )
  val ackWriteNotify: TmnPaymentFeatureResult.AckTmnWriteNotify? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TmnPaymentFeatureResult, TmnPaymentFeatureResult.Builder>(
    ADAPTER, unknownFields
) {
  // countNonNull counts the arguments that are not null, and require throws
  // IllegalArgumentException when that count is above one. All five null passes, so a message
  // carrying only a result is valid. This check runs for every construction path (decode,
  // Builder.build, copy), which makes it the single place the oneof rule is enforced.
  init {
    require(countNonNull(startTmnPaymentInteraction, tmnSendBytesToReader,
        startTmnMiryo, cancelTmnRequest, ackWriteNotify) <= 1) {
      "At most one of startTmnPaymentInteraction, tmnSendBytesToReader, startTmnMiryo, " +
          "cancelTmnRequest, ackWriteNotify may be non-null"
    }
  }

  // Copies each field straight into the builder fields rather than through the setters, so no
  // payload is cleared; this is safe here because the instance already holds at most one payload.
  // Carrying unknownFields over means building the unchanged builder gives a message equal to this
  // one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.result = result
    builder.startTmnPaymentInteraction = startTmnPaymentInteraction
    builder.tmnSendBytesToReader = tmnSendBytesToReader
    builder.startTmnMiryo = startTmnMiryo
    builder.cancelTmnRequest = cancelTmnRequest
    builder.ackWriteNotify = ackWriteNotify
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields are compared first, so two messages with the same known fields but different
  // unknown bytes are not equal. The payloads are compared one by one; because at most one is set
  // on each side, a mismatch in which payload is set shows up as a non-null value against null.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TmnPaymentFeatureResult) return false
    if (unknownFields != other.unknownFields) return false
    if (result != other.result) return false
    if (startTmnPaymentInteraction != other.startTmnPaymentInteraction) return false
    if (tmnSendBytesToReader != other.tmnSendBytesToReader) return false
    if (startTmnMiryo != other.startTmnMiryo) return false
    if (cancelTmnRequest != other.cancelTmnRequest) return false
    if (ackWriteNotify != other.ackWriteNotify) return false
    return true
  }

  // The inherited hashCode field caches the result, with 0 meaning not yet computed. Each step
  // multiplies by 37 and adds the next field's hash, with 0 for a null payload. If the computed
  // value happens to be 0, it is recomputed on every call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.result.hashCode()
      result = result * 37 + (startTmnPaymentInteraction?.hashCode() ?: 0)
      result = result * 37 + (tmnSendBytesToReader?.hashCode() ?: 0)
      result = result * 37 + (startTmnMiryo?.hashCode() ?: 0)
      result = result * 37 + (cancelTmnRequest?.hashCode() ?: 0)
      result = result * 37 + (ackWriteNotify?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // result is always printed, and each payload only when it is set. A message with result FATAL
  // and no payload prints as TmnPaymentFeatureResult{result=FATAL}. A set payload is printed
  // through its own toString.
  override fun toString(): String {
    val builder = mutableListOf<String>()
    builder += "result=$result"
    if (startTmnPaymentInteraction != null) {
      builder += "startTmnPaymentInteraction=$startTmnPaymentInteraction"
    }
    if (tmnSendBytesToReader != null) {
      builder += "tmnSendBytesToReader=$tmnSendBytesToReader"
    }
    if (startTmnMiryo != null) {
      builder += "startTmnMiryo=$startTmnMiryo"
    }
    if (cancelTmnRequest != null) {
      builder += "cancelTmnRequest=$cancelTmnRequest"
    }
    if (ackWriteNotify != null) {
      builder += "ackWriteNotify=$ackWriteNotify"
    }
    return builder.joinToString(prefix = "TmnPaymentFeatureResult{", separator = ", ", postfix = "}")
  }

  // Builds through the constructor, so the require check runs again. Calling copy(cancelTmnRequest
  // = x) on a message that already holds startTmnMiryo throws; pass startTmnMiryo = null in the
  // same call to switch payloads.
  fun copy(
    result: TmnPaymentFeatureResult.PaymentResult = this.result,
    startTmnPaymentInteraction: TmnPaymentFeatureResult.StartTmnPaymentInteraction? =
        this.startTmnPaymentInteraction,
    tmnSendBytesToReader: TmnPaymentFeatureResult.TmnSendBytesToReader? =
        this.tmnSendBytesToReader,
    startTmnMiryo: TmnPaymentFeatureResult.StartTmnMiryo? = this.startTmnMiryo,
    cancelTmnRequest: TmnPaymentFeatureResult.CancelTmnRequest? = this.cancelTmnRequest,
    ackWriteNotify: TmnPaymentFeatureResult.AckTmnWriteNotify? = this.ackWriteNotify,
    unknownFields: ByteString = this.unknownFields
  ): TmnPaymentFeatureResult = TmnPaymentFeatureResult(result, startTmnPaymentInteraction,
      tmnSendBytesToReader, startTmnMiryo, cancelTmnRequest, ackWriteNotify, unknownFields)

  // Wire values run from 1 to 15 with no constant for 0. The numbers written on the wire come from
  // value, not from the declaration order of the constants.
  enum class PaymentResult(
    override val value: Int
  ) : WireEnum {
    SUCCESS(1),

    INVALID_PARAMETER(2),

    NOT_INITIALIZED(3),

    ALREADY_INITIALIZED(4),

    NOT_TERMINATED(5),

    ALREADY_TERMINATED(6),

    SESSION_ERROR(7),

    CALL_UNEXPECTED(8),

    FATAL(9),

    BAD_ADF_NAME(10),

    INVALID_NOTIFICATION(11),

    NOT_FOUND(12),

    INVALID_ACCOUNT_TYPE(13),

    UNSUPPORTED_DEVICE(14),

    NOT_SUPPORTED(15);

    companion object {
      /**
       * Passes null as the identity value because this enum has no constant for 0. TmnRequestType
       * and TmnBrandId pass their 0-valued constants instead.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<PaymentResult> = object : EnumAdapter<PaymentResult>(
          PaymentResult::class, Syntax.PROTO_2, null
      ) {
        // Routes the adapter's lookup to the companion fromValue below, so both paths share one
        // table.
        override fun fromValue(value: Int): PaymentResult? = PaymentResult.fromValue(value)
      }

      /**
       * Maps a raw wire number back to a constant and returns null for anything outside 1 to 15.
       * For example, 0 and 16 both give null. When fromValue returns null during decode, the
       * EnumAdapter throws EnumConstantNotFoundException, which the message decoders catch.
       */
      @JvmStatic
      fun fromValue(value: Int): PaymentResult? = when (value) {
        1 -> SUCCESS
        2 -> INVALID_PARAMETER
        3 -> NOT_INITIALIZED
        4 -> ALREADY_INITIALIZED
        5 -> NOT_TERMINATED
        6 -> ALREADY_TERMINATED
        7 -> SESSION_ERROR
        8 -> CALL_UNEXPECTED
        9 -> FATAL
        10 -> BAD_ADF_NAME
        11 -> INVALID_NOTIFICATION
        12 -> NOT_FOUND
        13 -> INVALID_ACCOUNT_TYPE
        14 -> UNSUPPORTED_DEVICE
        15 -> NOT_SUPPORTED
        else -> null
      }
    }
  }

  // Payload for tag 2 of the parent message. All five fields are required, so neither the
  // constructor nor build() accepts a missing one. amountAuthorized is a signed 64-bit count, and
  // readerId is encoded as a nested message.
  class StartTmnPaymentInteraction(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.comms.protos.buyer.TmnPaymentFeatureResult${'$'}StartTmnPaymentInteraction${'$'}TmnRequestType#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    val requestType: TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnRequestType,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    val transactionId: String,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.comms.protos.buyer.TmnPaymentFeatureResult${'$'}StartTmnPaymentInteraction${'$'}TmnBrandId#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2
    )
    val brandId: TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnBrandId,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.REQUIRED,
        schemaIndex = 3
    )
    val amountAuthorized: Long,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 4
    )
    val readerId: CardreaderConnectionId,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<StartTmnPaymentInteraction, StartTmnPaymentInteraction.Builder>(
      ADAPTER, unknownFields
  ) {
    // Copies all five required fields and the unknown bytes into a fresh builder. Changing one
    // field and calling build() produces a modified copy without rechecking the others.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.requestType = requestType
      builder.transactionId = transactionId
      builder.brandId = brandId
      builder.amountAuthorized = amountAuthorized
      builder.readerId = readerId
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Compares the required fields in declaration order after the unknown fields. amountAuthorized
    // is a non-null Long, so it is compared by value.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartTmnPaymentInteraction) return false
      if (unknownFields != other.unknownFields) return false
      if (requestType != other.requestType) return false
      if (transactionId != other.transactionId) return false
      if (brandId != other.brandId) return false
      if (amountAuthorized != other.amountAuthorized) return false
      if (readerId != other.readerId) return false
      return true
    }

    // Long.hashCode folds the high and low 32 bits together, so an amount of 1000 adds 1000 while
    // a value above 2^32 mixes both halves. The enum fields contribute their identity hash codes,
    // not their wire values.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + requestType.hashCode()
        result = result * 37 + transactionId.hashCode()
        result = result * 37 + brandId.hashCode()
        result = result * 37 + amountAuthorized.hashCode()
        result = result * 37 + readerId.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val builder = mutableListOf<String>()
      builder += "requestType=$requestType"
      // Only the string field passes through Wire's sanitize before it is joined. The enums, the
      // amount and readerId are printed as they are.
      builder += """transactionId=${sanitize(transactionId)}"""
      builder += "brandId=$brandId"
      builder += "amountAuthorized=$amountAuthorized"
      builder += "readerId=$readerId"
      return builder.joinToString(prefix = "StartTmnPaymentInteraction{", separator = ", ",
          postfix = "}")
    }

    // Each parameter defaults to the current value. There is no cross-field check here, so any
    // combination of values that the types allow is accepted.
    fun copy(
      requestType: TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnRequestType =
          this.requestType,
      transactionId: String = this.transactionId,
      brandId: TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnBrandId = this.brandId,
      amountAuthorized: Long = this.amountAuthorized,
      readerId: CardreaderConnectionId = this.readerId,
      unknownFields: ByteString = this.unknownFields
    ): StartTmnPaymentInteraction = StartTmnPaymentInteraction(requestType, transactionId, brandId,
        amountAuthorized, readerId, unknownFields)

    // Request kinds numbered 0 to 6. Decoding any other number makes fromValue return null, and
    // the decoder then treats it as unknown.
    enum class TmnRequestType(
      override val value: Int
    ) : WireEnum {
      TMN_REQUEST_TRANSACTION(0),

      TMN_REQUEST_CHECK_BALANCE(1),

      TMN_REQUEST_CANCELLATION(2),

      TMN_REQUEST_CHECK_HISTORY(3),

      TMN_REQUEST_ONLINE_TEST(4),

      TMN_REQUEST_CHECK_RESULT(5),

      TMN_REQUEST_VOID_UNKNOWN(6);

      companion object {
        /**
         * Gives TMN_REQUEST_TRANSACTION (value 0) as the adapter's identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<TmnRequestType> = object : EnumAdapter<TmnRequestType>(
            TmnRequestType::class, Syntax.PROTO_2, TMN_REQUEST_TRANSACTION
        ) {
          override fun fromValue(value: Int): TmnRequestType? = TmnRequestType.fromValue(value)
        }

        /**
         * Returns null for 7 or for any negative number, which the decoder turns into an unknown
         * field followed by a missing requestType error.
         */
        @JvmStatic
        fun fromValue(value: Int): TmnRequestType? = when (value) {
          0 -> TMN_REQUEST_TRANSACTION
          1 -> TMN_REQUEST_CHECK_BALANCE
          2 -> TMN_REQUEST_CANCELLATION
          3 -> TMN_REQUEST_CHECK_HISTORY
          4 -> TMN_REQUEST_ONLINE_TEST
          5 -> TMN_REQUEST_CHECK_RESULT
          6 -> TMN_REQUEST_VOID_UNKNOWN
          else -> null
        }
      }
    }

    // Brand identifiers numbered 0 to 7, with TMN_BRAND_ID_COMMON at 0. The names are used as they
    // stand; only the numeric value is written on the wire.
    enum class TmnBrandId(
      override val value: Int
    ) : WireEnum {
      TMN_BRAND_ID_COMMON(0),

      TMN_BRAND_ID_QUICPAY(1),

      TMN_BRAND_ID_ID(2),

      TMN_BRAND_ID_SUICA(3),

      TMN_BRAND_ID_RAKUTEN(4),

      TMN_BRAND_ID_WAON(5),

      TMN_BRAND_ID_NANACO(6),

      TMN_BRAND_ID_PITAPA(7);

      /**
       * Holds the adapter and the lookup table for this brand enum, mirroring the TmnRequestType
       * companion.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TmnBrandId> = object : EnumAdapter<TmnBrandId>(
            TmnBrandId::class, Syntax.PROTO_2, TMN_BRAND_ID_COMMON
        ) {
          // Delegates to the companion fromValue so decode and direct lookups agree.
          override fun fromValue(value: Int): TmnBrandId? = TmnBrandId.fromValue(value)
        }

        /**
         * Returns null for 8 or any other number outside 0 to 7. Inside decode this makes brandId
         * stay null unless a later tag 3 carries a known value.
         */
        @JvmStatic
        fun fromValue(value: Int): TmnBrandId? = when (value) {
          0 -> TMN_BRAND_ID_COMMON
          1 -> TMN_BRAND_ID_QUICPAY
          2 -> TMN_BRAND_ID_ID
          3 -> TMN_BRAND_ID_SUICA
          4 -> TMN_BRAND_ID_RAKUTEN
          5 -> TMN_BRAND_ID_WAON
          6 -> TMN_BRAND_ID_NANACO
          7 -> TMN_BRAND_ID_PITAPA
          else -> null
        }
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * LENGTH_DELIMITED means that, inside the parent message, this payload is written as tag 2
       * followed by its byte length and body. The string argument is the type URL this adapter
       * reports.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<StartTmnPaymentInteraction> =
          object : ProtoAdapter<StartTmnPaymentInteraction>(
          FieldEncoding.LENGTH_DELIMITED,
          StartTmnPaymentInteraction::class,
          "type.googleapis.com/squareup.comms.TmnPaymentFeatureResult.StartTmnPaymentInteraction",
          Syntax.PROTO_2,
          null,
          "buyer.proto"
      ) {
        // The result must equal the byte count that encode writes, because writers use it for the
        // length prefix of the enclosing field. Every field is required, so each line always adds
        // a non-zero size, and unknown bytes are counted as they are.
        override fun encodedSize(value: StartTmnPaymentInteraction): Int {
          var size = value.unknownFields.size
          size += TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnRequestType.ADAPTER.encodedSizeWithTag(
              1, value.requestType
          )
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.transactionId)
          size += TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnBrandId.ADAPTER.encodedSizeWithTag(
              3, value.brandId
          )
          // INT64 uses a plain varint, so a negative amount takes ten bytes, while 1000 takes two
          // bytes plus the one-byte tag.
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.amountAuthorized)
          size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(5, value.readerId)
          return size
        }

        // Writes the fields in tag order 1 to 5 and appends the preserved unknown bytes last.
        override fun encode(writer: ProtoWriter, value: StartTmnPaymentInteraction) {
          TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnRequestType.ADAPTER.encodeWithTag(
              writer, 1, value.requestType
          )
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transactionId)
          TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnBrandId.ADAPTER.encodeWithTag(
              writer, 3, value.brandId
          )
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amountAuthorized)
          CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 5, value.readerId)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds the output from the end backwards, so the calls run in the
        // opposite order to the forward encode: unknown bytes first, then tags 5 down to 1. The
        // finished bytes match the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: StartTmnPaymentInteraction) {
          writer.writeBytes(value.unknownFields)
          CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 5, value.readerId)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amountAuthorized)
          TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnBrandId.ADAPTER.encodeWithTag(writer,
              3, value.brandId)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transactionId)
          TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnRequestType.ADAPTER.encodeWithTag(
              writer, 1, value.requestType
          )
        }

        // Each field starts as null, and the nulls that remain after the loop mark required fields
        // that were missing. forEachTag returns the bytes of every field routed to the unknown
        // set.
        override fun decode(reader: ProtoReader): StartTmnPaymentInteraction {
          var requestType: TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnRequestType? = null
          var transactionId: String? = null
          var brandId: TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnBrandId? = null
          var amountAuthorized: Long? = null
          var readerId: CardreaderConnectionId? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An enum number without a constant raises EnumConstantNotFoundException. The raw
              // value is then kept as an unknown varint field so it is written back on re-encode,
              // and requestType stays null.
              1 -> try {
                requestType =
                    TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnRequestType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // A repeated tag overwrites the earlier value, so the last occurrence wins for every
              // field in this decoder.
              2 -> transactionId = ProtoAdapter.STRING.decode(reader)
              3 -> try {
                brandId =
                    TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnBrandId.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // The INT64 decode accepts the full signed range, so the decoder does no range check
              // on the amount.
              4 -> amountAuthorized = ProtoAdapter.INT64.decode(reader)
              5 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Required fields are checked in argument order, and the first null one throws. For
          // example, input holding only tag 2 fails naming requestType, even though brandId,
          // amountAuthorized and readerId are also absent.
          return StartTmnPaymentInteraction(
              requestType = requestType ?: throw missingRequiredFields(requestType,
                  "requestType"),
              transactionId = transactionId ?: throw missingRequiredFields(transactionId,
                  "transactionId"),
              brandId = brandId ?: throw missingRequiredFields(brandId, "brandId"),
              amountAuthorized = amountAuthorized ?: throw missingRequiredFields(amountAuthorized,
                  "amountAuthorized"),
              readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
              unknownFields = unknownFields
          )
        }

        // Only readerId is passed through its own adapter's redact, and unknown fields are
        // dropped. transactionId, brandId, requestType and amountAuthorized are kept unchanged in
        // the redacted copy.
        override fun redact(value: StartTmnPaymentInteraction): StartTmnPaymentInteraction =
            value.copy(
            readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
            unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support built from ADAPTER, so parcelling round-trips through the same encode and
       * decode as any other transport.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<StartTmnPaymentInteraction> = AndroidMessage.newCreator(
          ADAPTER
      )

      /**
       * Runs the lambda against a fresh Builder and then calls build(), so any required field the
       * lambda leaves unset causes a throw here.
       */
      fun build(body: Builder.() -> Unit): StartTmnPaymentInteraction {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }

    // Mutable staging area. Every field is nullable so that a partly filled builder can exist, and
    // null is only rejected when build() runs.
    class Builder : Message.Builder<StartTmnPaymentInteraction, Builder>() {
      @JvmField
      var requestType: TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnRequestType? = null

      @JvmField
      var transactionId: String? = null

      @JvmField
      var brandId: TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnBrandId? = null

      @JvmField
      var amountAuthorized: Long? = null

      @JvmField
      var readerId: CardreaderConnectionId? = null

      /**
       * Fluent setters return the same builder so calls can be chained, and they assign without
       * any validation.
       */
      fun requestType(requestType: TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnRequestType):
          Builder {
        this.requestType = requestType
        return this
      }

      fun transactionId(transactionId: String): Builder {
        this.transactionId = transactionId
        return this
      }

      fun brandId(brandId: TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnBrandId): Builder {
        this.brandId = brandId
        return this
      }

      fun amountAuthorized(amountAuthorized: Long): Builder {
        this.amountAuthorized = amountAuthorized
        return this
      }

      /**
       * Unlike the other setters, this one accepts null, which simply leaves readerId unset until
       * build() rejects it.
       */
      fun readerId(readerId: CardreaderConnectionId?): Builder {
        this.readerId = readerId
        return this
      }

      /**
       * Uses the same required-field checks as decode, but takes unknown fields from those added
       * to this builder.
       */
      override fun build(): StartTmnPaymentInteraction {
        return StartTmnPaymentInteraction(
            requestType = requestType ?: throw missingRequiredFields(requestType,
                "requestType"),
            transactionId = transactionId ?: throw missingRequiredFields(transactionId,
                "transactionId"),
            brandId = brandId ?: throw missingRequiredFields(brandId, "brandId"),
            amountAuthorized = amountAuthorized ?: throw missingRequiredFields(amountAuthorized,
                "amountAuthorized"),
            readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
            unknownFields = buildUnknownFields()
        )
      }
    }
  }

  // Payload for tag 3 of the parent: an opaque byte string plus the reader connection it targets.
  // Both fields are required.
  class TmnSendBytesToReader(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    val tmnBytes: ByteString,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    val readerId: CardreaderConnectionId,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<TmnSendBytesToReader, TmnSendBytesToReader.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the bytes reference and readerId together with the unknown fields. ByteString is
     * immutable, so sharing it between the message and the builder is sound.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.tmnBytes = tmnBytes
      builder.readerId = readerId
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * ByteString equality compares content, so two messages built from separate but identical byte
     * arrays are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TmnSendBytesToReader) return false
      if (unknownFields != other.unknownFields) return false
      if (tmnBytes != other.tmnBytes) return false
      if (readerId != other.readerId) return false
      return true
    }

    /**
     * Combines the unknown fields, the content hash of tmnBytes and readerId with the usual
     * multiply-by-37 chain, and caches the result.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + tmnBytes.hashCode()
        result = result * 37 + readerId.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * tmnBytes is printed through okio's ByteString toString, which shows its bytes in hex rather
     * than as text.
     */
    override fun toString(): String {
      val builder = mutableListOf<String>()
      builder += "tmnBytes=$tmnBytes"
      builder += "readerId=$readerId"
      return builder.joinToString(prefix = "TmnSendBytesToReader{", separator = ", ", postfix = "}")
    }

    /**
     * The defaults keep the current bytes, reader and unknown fields, so copy(readerId = other)
     * retargets the same payload at another reader.
     */
    fun copy(
      tmnBytes: ByteString = this.tmnBytes,
      readerId: CardreaderConnectionId = this.readerId,
      unknownFields: ByteString = this.unknownFields
    ): TmnSendBytesToReader = TmnSendBytesToReader(tmnBytes, readerId, unknownFields)

    /**
     * Companion holding the adapter, the Parcel creator and the DSL entry point for this payload.
     */
    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<TmnSendBytesToReader> =
          object : ProtoAdapter<TmnSendBytesToReader>(
          FieldEncoding.LENGTH_DELIMITED,
          TmnSendBytesToReader::class,
          "type.googleapis.com/squareup.comms.TmnPaymentFeatureResult.TmnSendBytesToReader",
          Syntax.PROTO_2,
          null,
          "buyer.proto"
      ) {
        // For a 3-byte tmnBytes, field 1 costs 1 tag byte + 1 length byte + 3 data bytes = 5.
        // readerId adds its own tagged, length-prefixed size.
        override fun encodedSize(value: TmnSendBytesToReader): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.tmnBytes)
          size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(2, value.readerId)
          return size
        }

        // Writes bytes then reader, then the unknown bytes, in ascending tag order.
        override fun encode(writer: ProtoWriter, value: TmnSendBytesToReader) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.tmnBytes)
          CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 2, value.readerId)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode so the final bytes come out identical.
        override fun encode(writer: ReverseProtoWriter, value: TmnSendBytesToReader) {
          writer.writeBytes(value.unknownFields)
          CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 2, value.readerId)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.tmnBytes)
        }

        // Empty input, or input without tag 1, leaves tmnBytes null and throws naming tmnBytes. If
        // both fields are absent, only tmnBytes is named, because it is checked first.
        override fun decode(reader: ProtoReader): TmnSendBytesToReader {
          var tmnBytes: ByteString? = null
          var readerId: CardreaderConnectionId? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // BYTES decode reads exactly the length-prefixed span. A zero-length field yields an
              // empty ByteString, which counts as present.
              1 -> tmnBytes = ProtoAdapter.BYTES.decode(reader)
              2 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TmnSendBytesToReader(
              tmnBytes = tmnBytes ?: throw missingRequiredFields(tmnBytes, "tmnBytes"),
              readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
              unknownFields = unknownFields
          )
        }

        // The byte payload is kept as it is. Only readerId is redacted through its adapter, and
        // unknown fields are cleared.
        override fun redact(value: TmnSendBytesToReader): TmnSendBytesToReader = value.copy(
            readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
            unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator routed through this message's ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<TmnSendBytesToReader> = AndroidMessage.newCreator(ADAPTER)

      // Applies the lambda to a new Builder and builds, throwing if either required field is still
      // unset.
      fun build(body: Builder.() -> Unit): TmnSendBytesToReader {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }

    /**
     * Builder with nullable fields that build() turns into required values.
     */
    class Builder : Message.Builder<TmnSendBytesToReader, Builder>() {
      @JvmField
      var tmnBytes: ByteString? = null

      @JvmField
      var readerId: CardreaderConnectionId? = null

      fun tmnBytes(tmnBytes: ByteString): Builder {
        this.tmnBytes = tmnBytes
        return this
      }

      /**
       * Accepts null to allow clearing, and build() then rejects the unset field.
       */
      fun readerId(readerId: CardreaderConnectionId?): Builder {
        this.readerId = readerId
        return this
      }

      /**
       * Checks tmnBytes before readerId, so a builder with neither set reports tmnBytes.
       */
      override fun build(): TmnSendBytesToReader {
        return TmnSendBytesToReader(
            tmnBytes = tmnBytes ?: throw missingRequiredFields(tmnBytes, "tmnBytes"),
            readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
            unknownFields = buildUnknownFields()
        )
      }
    }
  }

  // Payload for tag 4 of the parent: raw data bytes, a transaction string and a reader connection,
  // all required.
  class StartTmnMiryo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    val miryoData: ByteString,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    val miryoTransactionId: String,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2
    )
    val readerId: CardreaderConnectionId,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<StartTmnMiryo, StartTmnMiryo.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the three required fields and the unknown bytes into a new builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.miryoData = miryoData
      builder.miryoTransactionId = miryoTransactionId
      builder.readerId = readerId
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown bytes, then the data content, then the string and readerId. Any
     * difference makes the messages unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartTmnMiryo) return false
      if (unknownFields != other.unknownFields) return false
      if (miryoData != other.miryoData) return false
      if (miryoTransactionId != other.miryoTransactionId) return false
      if (readerId != other.readerId) return false
      return true
    }

    /**
     * Cached hash over the unknown fields and the three fields, mixed with the factor 37 in
     * declaration order.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + miryoData.hashCode()
        result = result * 37 + miryoTransactionId.hashCode()
        result = result * 37 + readerId.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The string field goes through sanitize, while miryoData is shown through the ByteString
     * toString.
     */
    override fun toString(): String {
      val builder = mutableListOf<String>()
      builder += "miryoData=$miryoData"
      builder += """miryoTransactionId=${sanitize(miryoTransactionId)}"""
      builder += "readerId=$readerId"
      return builder.joinToString(prefix = "StartTmnMiryo{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults every field to the current value. Since all fields are required, there is no null
     * case to handle.
     */
    fun copy(
      miryoData: ByteString = this.miryoData,
      miryoTransactionId: String = this.miryoTransactionId,
      readerId: CardreaderConnectionId = this.readerId,
      unknownFields: ByteString = this.unknownFields
    ): StartTmnMiryo = StartTmnMiryo(miryoData, miryoTransactionId, readerId, unknownFields)

    /**
     * Companion holding this payload's adapter, its Parcel creator and the DSL entry point.
     */
    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<StartTmnMiryo> = object : ProtoAdapter<StartTmnMiryo>(
          FieldEncoding.LENGTH_DELIMITED,
          StartTmnMiryo::class,
          "type.googleapis.com/squareup.comms.TmnPaymentFeatureResult.StartTmnMiryo",
          Syntax.PROTO_2,
          null,
          "buyer.proto"
      ) {
        // Sums the tagged sizes of the three fields and the unknown byte count. This must match
        // the forward encode, which writes fields 1, 2 and 3 in order.
        override fun encodedSize(value: StartTmnMiryo): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.miryoData)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.miryoTransactionId)
          size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(3, value.readerId)
          return size
        }

        // Writes data, then the transaction string, then readerId, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: StartTmnMiryo) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.miryoData)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.miryoTransactionId)
          CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 3, value.readerId)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode for the reverse writer: unknown bytes first, then tags 3, 2
        // and 1.
        override fun encode(writer: ReverseProtoWriter, value: StartTmnMiryo) {
          writer.writeBytes(value.unknownFields)
          CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 3, value.readerId)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.miryoTransactionId)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.miryoData)
        }

        // Tags other than 1 to 3 are read into the unknown set. Missing fields are reported in the
        // order miryoData, miryoTransactionId, readerId.
        override fun decode(reader: ProtoReader): StartTmnMiryo {
          var miryoData: ByteString? = null
          var miryoTransactionId: String? = null
          var readerId: CardreaderConnectionId? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> miryoData = ProtoAdapter.BYTES.decode(reader)
              2 -> miryoTransactionId = ProtoAdapter.STRING.decode(reader)
              3 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return StartTmnMiryo(
              miryoData = miryoData ?: throw missingRequiredFields(miryoData, "miryoData"),
              miryoTransactionId = miryoTransactionId ?: throw missingRequiredFields(miryoTransactionId,
              "miryoTransactionId"),
              readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
              unknownFields = unknownFields
          )
        }

        // Keeps miryoData and miryoTransactionId as they are, redacts readerId through its adapter
        // and drops unknown fields.
        override fun redact(value: StartTmnMiryo): StartTmnMiryo = value.copy(
            readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
            unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator built from this message's ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<StartTmnMiryo> = AndroidMessage.newCreator(ADAPTER)

      // DSL-style entry that fills a new Builder through the lambda and then builds.
      fun build(body: Builder.() -> Unit): StartTmnMiryo {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }

    /**
     * Builder whose three fields are all required at build time.
     */
    class Builder : Message.Builder<StartTmnMiryo, Builder>() {
      @JvmField
      var miryoData: ByteString? = null

      @JvmField
      var miryoTransactionId: String? = null

      @JvmField
      var readerId: CardreaderConnectionId? = null

      fun miryoData(miryoData: ByteString): Builder {
        this.miryoData = miryoData
        return this
      }

      fun miryoTransactionId(miryoTransactionId: String): Builder {
        this.miryoTransactionId = miryoTransactionId
        return this
      }

      /**
       * The nullable parameter lets a caller unset readerId, and build() then throws.
       */
      fun readerId(readerId: CardreaderConnectionId?): Builder {
        this.readerId = readerId
        return this
      }

      /**
       * Same check order as decode, with the unknown fields coming from the builder.
       */
      override fun build(): StartTmnMiryo {
        return StartTmnMiryo(
            miryoData = miryoData ?: throw missingRequiredFields(miryoData, "miryoData"),
            miryoTransactionId = miryoTransactionId ?: throw missingRequiredFields(miryoTransactionId,
            "miryoTransactionId"),
            readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
            unknownFields = buildUnknownFields()
        )
      }
    }
  }

  // Payload for tag 5 of the parent. Its only field is the required reader connection.
  class CancelTmnRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    val readerId: CardreaderConnectionId,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<CancelTmnRequest, CancelTmnRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies readerId and the unknown bytes into a new builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.readerId = readerId
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The is-check means a CancelTmnRequest is never equal to an AckTmnWriteNotify, even when both
     * hold the same readerId and the same unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CancelTmnRequest) return false
      if (unknownFields != other.unknownFields) return false
      if (readerId != other.readerId) return false
      return true
    }

    /**
     * With unknown-fields hash u and reader hash r, the cached value is u * 37 + r.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + readerId.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints only readerId, delegating to that message's toString.
     */
    override fun toString(): String {
      val builder = mutableListOf<String>()
      builder += "readerId=$readerId"
      return builder.joinToString(prefix = "CancelTmnRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Copy with optional new readerId or unknown fields.
     */
    fun copy(readerId: CardreaderConnectionId = this.readerId, unknownFields: ByteString =
        this.unknownFields): CancelTmnRequest = CancelTmnRequest(readerId, unknownFields)

    /**
     * Companion holding this payload's adapter, its Parcel creator and the DSL entry point.
     */
    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<CancelTmnRequest> = object : ProtoAdapter<CancelTmnRequest>(
          FieldEncoding.LENGTH_DELIMITED,
          CancelTmnRequest::class,
          "type.googleapis.com/squareup.comms.TmnPaymentFeatureResult.CancelTmnRequest",
          Syntax.PROTO_2,
          null,
          "buyer.proto"
      ) {
        // One required nested field, so the size is readerId's tagged size plus the unknown bytes.
        override fun encodedSize(value: CancelTmnRequest): Int {
          var size = value.unknownFields.size
          size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(1, value.readerId)
          return size
        }

        // Writes the single field, then the preserved unknown bytes.
        override fun encode(writer: ProtoWriter, value: CancelTmnRequest) {
          CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 1, value.readerId)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writer: the unknown bytes go first so they end up after tag 1 in the final
        // output.
        override fun encode(writer: ReverseProtoWriter, value: CancelTmnRequest) {
          writer.writeBytes(value.unknownFields)
          CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 1, value.readerId)
        }

        // An empty body decodes to no tags and then throws naming readerId, so this payload cannot
        // be sent without a reader.
        override fun decode(reader: ProtoReader): CancelTmnRequest {
          var readerId: CardreaderConnectionId? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CancelTmnRequest(
              readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
              unknownFields = unknownFields
          )
        }

        // Replaces readerId with its redacted form and clears unknown fields.
        override fun redact(value: CancelTmnRequest): CancelTmnRequest = value.copy(
            readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
            unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator built on ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<CancelTmnRequest> = AndroidMessage.newCreator(ADAPTER)

      // Fills a new Builder through the lambda and builds it, throwing if readerId was never set.
      fun build(body: Builder.() -> Unit): CancelTmnRequest {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }

    /**
     * Single-field builder for the cancel payload.
     */
    class Builder : Message.Builder<CancelTmnRequest, Builder>() {
      @JvmField
      var readerId: CardreaderConnectionId? = null

      fun readerId(readerId: CardreaderConnectionId?): Builder {
        this.readerId = readerId
        return this
      }

      /**
       * Throws when readerId was never set or was set to null.
       */
      override fun build(): CancelTmnRequest {
        return CancelTmnRequest(
            readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
            unknownFields = buildUnknownFields()
        )
      }
    }
  }

  // Payload for tag 6 of the parent. It has the same single required readerId as CancelTmnRequest
  // but is a separate type with its own tag and type URL.
  class AckTmnWriteNotify(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    val readerId: CardreaderConnectionId,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<AckTmnWriteNotify, AckTmnWriteNotify.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies readerId and the unknown bytes into a new builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.readerId = readerId
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Distinct from CancelTmnRequest by the is-check, even though both classes hold the same
     * field.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is AckTmnWriteNotify) return false
      if (unknownFields != other.unknownFields) return false
      if (readerId != other.readerId) return false
      return true
    }

    /**
     * Same single-field hash chain as CancelTmnRequest, cached after the first non-zero result.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + readerId.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints readerId through its own toString inside the AckTmnWriteNotify{...} wrapper.
     */
    override fun toString(): String {
      val builder = mutableListOf<String>()
      builder += "readerId=$readerId"
      return builder.joinToString(prefix = "AckTmnWriteNotify{", separator = ", ", postfix = "}")
    }

    /**
     * Copy with optional new readerId or unknown fields.
     */
    fun copy(readerId: CardreaderConnectionId = this.readerId, unknownFields: ByteString =
        this.unknownFields): AckTmnWriteNotify = AckTmnWriteNotify(readerId, unknownFields)

    /**
     * Companion holding this payload's adapter, its Parcel creator and the DSL entry point.
     */
    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<AckTmnWriteNotify> = object : ProtoAdapter<AckTmnWriteNotify>(
          FieldEncoding.LENGTH_DELIMITED,
          AckTmnWriteNotify::class,
          "type.googleapis.com/squareup.comms.TmnPaymentFeatureResult.AckTmnWriteNotify",
          Syntax.PROTO_2,
          null,
          "buyer.proto"
      ) {
        // The size is readerId's tagged size plus the unknown bytes.
        override fun encodedSize(value: AckTmnWriteNotify): Int {
          var size = value.unknownFields.size
          size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(1, value.readerId)
          return size
        }

        // Writes tag 1 and then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: AckTmnWriteNotify) {
          CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 1, value.readerId)
          writer.writeBytes(value.unknownFields)
        }

        // Writes the unknown bytes first for the reverse writer so that the output order matches
        // the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: AckTmnWriteNotify) {
          writer.writeBytes(value.unknownFields)
          CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 1, value.readerId)
        }

        // A missing tag 1 throws naming readerId. Other tags are kept as unknown fields.
        override fun decode(reader: ProtoReader): AckTmnWriteNotify {
          var readerId: CardreaderConnectionId? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return AckTmnWriteNotify(
              readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
              unknownFields = unknownFields
          )
        }

        // Redacts readerId through its adapter and clears unknown fields.
        override fun redact(value: AckTmnWriteNotify): AckTmnWriteNotify = value.copy(
            readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
            unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator built on ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<AckTmnWriteNotify> = AndroidMessage.newCreator(ADAPTER)

      // Lambda-based construction that throws if readerId is left unset.
      fun build(body: Builder.() -> Unit): AckTmnWriteNotify {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }

    /**
     * Builder for the acknowledgement payload.
     */
    class Builder : Message.Builder<AckTmnWriteNotify, Builder>() {
      @JvmField
      var readerId: CardreaderConnectionId? = null

      fun readerId(readerId: CardreaderConnectionId?): Builder {
        this.readerId = readerId
        return this
      }

      /**
       * Throws when readerId is unset.
       */
      override fun build(): AckTmnWriteNotify {
        return AckTmnWriteNotify(
            readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
            unknownFields = buildUnknownFields()
        )
      }
    }
  }

  // Builder for the top-level message. Its payload setters keep at most one payload set, but
  // assigning the public fields directly skips that clearing.
  class Builder : Message.Builder<TmnPaymentFeatureResult, Builder>() {
    /**
     * Required at build time. A null value here makes build() throw naming result.
     */
    @JvmField
    var result: TmnPaymentFeatureResult.PaymentResult? = null

    /**
     * The five payload fields below are the builder side of the tmn_message oneof. Writing two of
     * them directly and then calling build() trips the constructor's require.
     */
    @JvmField
    var startTmnPaymentInteraction: TmnPaymentFeatureResult.StartTmnPaymentInteraction? = null

    @JvmField
    var tmnSendBytesToReader: TmnPaymentFeatureResult.TmnSendBytesToReader? = null

    @JvmField
    var startTmnMiryo: TmnPaymentFeatureResult.StartTmnMiryo? = null

    @JvmField
    var cancelTmnRequest: TmnPaymentFeatureResult.CancelTmnRequest? = null

    @JvmField
    var ackWriteNotify: TmnPaymentFeatureResult.AckTmnWriteNotify? = null

    /**
     * Sets the status without touching whichever payload is already chosen.
     */
    fun result(result: TmnPaymentFeatureResult.PaymentResult): Builder {
      this.result = result
      return this
    }

    /**
     * Sets this payload and nulls the other four, so the last setter called wins. Passing null
     * clears all five payloads.
     */
    fun startTmnPaymentInteraction(startTmnPaymentInteraction:
        TmnPaymentFeatureResult.StartTmnPaymentInteraction?): Builder {
      this.startTmnPaymentInteraction = startTmnPaymentInteraction
      this.tmnSendBytesToReader = null
      this.startTmnMiryo = null
      this.cancelTmnRequest = null
      this.ackWriteNotify = null
      return this
    }

    /**
     * Chooses the byte-transfer payload and clears the rest, so an earlier
     * startTmnPaymentInteraction call is discarded.
     */
    fun tmnSendBytesToReader(tmnSendBytesToReader: TmnPaymentFeatureResult.TmnSendBytesToReader?):
        Builder {
      this.tmnSendBytesToReader = tmnSendBytesToReader
      this.startTmnPaymentInteraction = null
      this.startTmnMiryo = null
      this.cancelTmnRequest = null
      this.ackWriteNotify = null
      return this
    }

    /**
     * Chooses the StartTmnMiryo payload and clears the other four.
     */
    fun startTmnMiryo(startTmnMiryo: TmnPaymentFeatureResult.StartTmnMiryo?): Builder {
      this.startTmnMiryo = startTmnMiryo
      this.startTmnPaymentInteraction = null
      this.tmnSendBytesToReader = null
      this.cancelTmnRequest = null
      this.ackWriteNotify = null
      return this
    }

    /**
     * Chooses the cancel payload and clears the other four.
     */
    fun cancelTmnRequest(cancelTmnRequest: TmnPaymentFeatureResult.CancelTmnRequest?): Builder {
      this.cancelTmnRequest = cancelTmnRequest
      this.startTmnPaymentInteraction = null
      this.tmnSendBytesToReader = null
      this.startTmnMiryo = null
      this.ackWriteNotify = null
      return this
    }

    /**
     * Chooses the acknowledgement payload and clears the other four.
     */
    fun ackWriteNotify(ackWriteNotify: TmnPaymentFeatureResult.AckTmnWriteNotify?): Builder {
      this.ackWriteNotify = ackWriteNotify
      this.startTmnPaymentInteraction = null
      this.tmnSendBytesToReader = null
      this.startTmnMiryo = null
      this.cancelTmnRequest = null
      return this
    }

    /**
     * Only result is required here. The payloads pass through as they are, and the constructor's
     * require then checks that at most one is set.
     */
    override fun build(): TmnPaymentFeatureResult {
      return TmnPaymentFeatureResult(
          result = result ?: throw missingRequiredFields(result, "result"),
          startTmnPaymentInteraction = startTmnPaymentInteraction,
          tmnSendBytesToReader = tmnSendBytesToReader,
          startTmnMiryo = startTmnMiryo,
          cancelTmnRequest = cancelTmnRequest,
          ackWriteNotify = ackWriteNotify,
          unknownFields = buildUnknownFields()
      )
    }
  }

  // Companion holding the top-level adapter, the Parcel creator and the DSL entry point.
  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Top-level adapter. It writes result as tag 1 and hands each set payload to the nested
     * adapter for its tag.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TmnPaymentFeatureResult> =
        object : ProtoAdapter<TmnPaymentFeatureResult>(
        FieldEncoding.LENGTH_DELIMITED,
        TmnPaymentFeatureResult::class,
        "type.googleapis.com/squareup.comms.TmnPaymentFeatureResult",
        Syntax.PROTO_2,
        null,
        "buyer.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null value, so only the payload that is present adds to
      // the size. For a message with result SUCCESS and no payload, the size is 2 bytes (tag byte
      // plus one-byte varint) plus the unknown bytes.
      override fun encodedSize(value: TmnPaymentFeatureResult): Int {
        var size = value.unknownFields.size
        size += TmnPaymentFeatureResult.PaymentResult.ADAPTER.encodedSizeWithTag(1, value.result)
        size +=
            TmnPaymentFeatureResult.StartTmnPaymentInteraction.ADAPTER.encodedSizeWithTag(2,
                value.startTmnPaymentInteraction)
        size +=
            TmnPaymentFeatureResult.TmnSendBytesToReader.ADAPTER.encodedSizeWithTag(3,
                value.tmnSendBytesToReader)
        size += TmnPaymentFeatureResult.StartTmnMiryo.ADAPTER.encodedSizeWithTag(4,
            value.startTmnMiryo)
        size +=
            TmnPaymentFeatureResult.CancelTmnRequest.ADAPTER.encodedSizeWithTag(5,
                value.cancelTmnRequest)
        size +=
            TmnPaymentFeatureResult.AckTmnWriteNotify.ADAPTER.encodedSizeWithTag(6,
                value.ackWriteNotify)
        return size
      }

      // Null payloads are skipped by encodeWithTag, so at most one of tags 2 to 6 is written after
      // tag 1, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, value: TmnPaymentFeatureResult) {
        TmnPaymentFeatureResult.PaymentResult.ADAPTER.encodeWithTag(writer, 1, value.result)
        TmnPaymentFeatureResult.StartTmnPaymentInteraction.ADAPTER.encodeWithTag(writer, 2,
            value.startTmnPaymentInteraction)
        TmnPaymentFeatureResult.TmnSendBytesToReader.ADAPTER.encodeWithTag(writer, 3,
            value.tmnSendBytesToReader)
        TmnPaymentFeatureResult.StartTmnMiryo.ADAPTER.encodeWithTag(writer, 4, value.startTmnMiryo)
        TmnPaymentFeatureResult.CancelTmnRequest.ADAPTER.encodeWithTag(writer, 5,
            value.cancelTmnRequest)
        TmnPaymentFeatureResult.AckTmnWriteNotify.ADAPTER.encodeWithTag(writer, 6,
            value.ackWriteNotify)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writer: the unknown bytes and tags 6 down to 1 are written so that the final
      // output matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: TmnPaymentFeatureResult) {
        writer.writeBytes(value.unknownFields)
        TmnPaymentFeatureResult.AckTmnWriteNotify.ADAPTER.encodeWithTag(writer, 6,
            value.ackWriteNotify)
        TmnPaymentFeatureResult.CancelTmnRequest.ADAPTER.encodeWithTag(writer, 5,
            value.cancelTmnRequest)
        TmnPaymentFeatureResult.StartTmnMiryo.ADAPTER.encodeWithTag(writer, 4, value.startTmnMiryo)
        TmnPaymentFeatureResult.TmnSendBytesToReader.ADAPTER.encodeWithTag(writer, 3,
            value.tmnSendBytesToReader)
        TmnPaymentFeatureResult.StartTmnPaymentInteraction.ADAPTER.encodeWithTag(writer, 2,
            value.startTmnPaymentInteraction)
        TmnPaymentFeatureResult.PaymentResult.ADAPTER.encodeWithTag(writer, 1, value.result)
      }

      // Each payload tag fills its own variable, so input holding more than one of tags 2 to 6
      // decodes every one of them, and the constructor's require then rejects the message. A
      // repeated tag overwrites the earlier payload.
      override fun decode(reader: ProtoReader): TmnPaymentFeatureResult {
        var result: TmnPaymentFeatureResult.PaymentResult? = null
        var startTmnPaymentInteraction:
            TmnPaymentFeatureResult.StartTmnPaymentInteraction? = null
        var tmnSendBytesToReader: TmnPaymentFeatureResult.TmnSendBytesToReader? = null
        var startTmnMiryo: TmnPaymentFeatureResult.StartTmnMiryo? = null
        var cancelTmnRequest: TmnPaymentFeatureResult.CancelTmnRequest? = null
        var ackWriteNotify: TmnPaymentFeatureResult.AckTmnWriteNotify? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A result number outside 1 to 15, such as 16, is kept as an unknown varint on tag 1.
            // result stays null, so the message then fails with a missing-result error unless a
            // later tag 1 holds a known value.
            1 -> try {
              result = TmnPaymentFeatureResult.PaymentResult.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each nested decode reads one length-delimited body and throws if that payload's own
            // required fields are missing, which aborts the whole decode.
            2 -> startTmnPaymentInteraction =
                TmnPaymentFeatureResult.StartTmnPaymentInteraction.ADAPTER.decode(reader)
            3 -> tmnSendBytesToReader =
                TmnPaymentFeatureResult.TmnSendBytesToReader.ADAPTER.decode(reader)
            4 -> startTmnMiryo = TmnPaymentFeatureResult.StartTmnMiryo.ADAPTER.decode(reader)
            5 -> cancelTmnRequest =
                TmnPaymentFeatureResult.CancelTmnRequest.ADAPTER.decode(reader)
            6 -> ackWriteNotify =
                TmnPaymentFeatureResult.AckTmnWriteNotify.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Only result is checked for presence. All payloads may be null, and the constructor
        // applies the at-most-one rule.
        return TmnPaymentFeatureResult(
            result = result ?: throw missingRequiredFields(result, "result"),
            startTmnPaymentInteraction = startTmnPaymentInteraction,
            tmnSendBytesToReader = tmnSendBytesToReader,
            startTmnMiryo = startTmnMiryo,
            cancelTmnRequest = cancelTmnRequest,
            ackWriteNotify = ackWriteNotify,
            unknownFields = unknownFields
        )
      }

      // result is kept as it is. Whichever payload is set is replaced by its own adapter's
      // redaction, null payloads stay null, and unknown fields are dropped at this level.
      override fun redact(value: TmnPaymentFeatureResult): TmnPaymentFeatureResult = value.copy(
          startTmnPaymentInteraction = value.startTmnPaymentInteraction?.let {
              StartTmnPaymentInteraction.ADAPTER.redact(it) },
          tmnSendBytesToReader = value.tmnSendBytesToReader?.let {
              TmnSendBytesToReader.ADAPTER.redact(it) },
          startTmnMiryo = value.startTmnMiryo?.let { StartTmnMiryo.ADAPTER.redact(it) },
          cancelTmnRequest = value.cancelTmnRequest?.let { CancelTmnRequest.ADAPTER.redact(it) },
          ackWriteNotify = value.ackWriteNotify?.let { AckTmnWriteNotify.ADAPTER.redact(it) },
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel creator for the top-level message, routed through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TmnPaymentFeatureResult> = AndroidMessage.newCreator(ADAPTER)

    /**
     * For example, build { result = PaymentResult.SUCCESS } yields a message with no payload.
     * Assigning two payload fields directly inside the lambda instead of calling their setters
     * makes the constructor throw.
     */
    fun build(body: Builder.() -> Unit): TmnPaymentFeatureResult {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
