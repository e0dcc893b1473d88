/*
 * Models a keypad-digit event as a proto2 message with one required int32 field on tag 1, plus any
 * unknown fields carried along unchanged. Instances come from Builder or the companion build
 * lambda, and both refuse a missing digit. ADAPTER does all wire encoding and decoding, and
 * CREATOR reuses it so the same bytes cross Android Parcels. Value semantics (equals, hashCode,
 * copy) cover both the digit and the retained unknown bytes.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

class ActionKeypadDigitClicked(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val digit: Int,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ActionKeypadDigitClicked, ActionKeypadDigitClicked.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.digit = digit
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActionKeypadDigitClicked) return false
    // Unknown fields count toward equality, so two messages with the same digit but different
    // unrecognized bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (digit != other.digit) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // hash that truly comes out as zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Int.hashCode() is the value itself, so the digit is added directly onto 37 times the
      // unknown-fields hash.
      result = result * 37 + digit.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // For digit 7 this yields ActionKeypadDigitClicked{digit=7}.
    result += "digit=$digit"
    return result.joinToString(prefix = "ActionKeypadDigitClicked{", separator = ", ", postfix = "}")
  }

  fun copy(digit: Int = this.digit, unknownFields: ByteString = this.unknownFields): ActionKeypadDigitClicked = ActionKeypadDigitClicked(digit, unknownFields)

  class Builder : Message.Builder<ActionKeypadDigitClicked, Builder>() {
    @JvmField
    var digit: Int? = null

    fun digit(digit: Int): Builder {
      this.digit = digit
      return this
    }

    override fun build(): ActionKeypadDigitClicked = ActionKeypadDigitClicked(
      digit = digit ?: throw missingRequiredFields(digit, "digit"),
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ActionKeypadDigitClicked> = object : ProtoAdapter<ActionKeypadDigitClicked>(
      FieldEncoding.LENGTH_DELIMITED,
      ActionKeypadDigitClicked::class,
      "type.googleapis.com/com.squareup.x2.bran.api.ActionKeypadDigitClicked",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_e2e_display.proto"
    ) {
      override fun encodedSize(value: ActionKeypadDigitClicked): Int {
        var size = value.unknownFields.size
        // The tag and the value each take varint bytes: digit 5 costs 1 + 1 = 2 bytes, while a
        // negative digit is sign-extended to a 10-byte varint, giving 11.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.digit)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ActionKeypadDigitClicked) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.digit)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ActionKeypadDigitClicked) {
        // The reverse writer fills its buffer back to front, so the unknown bytes are written
        // first to end up after field 1, matching the forward encoder's layout.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.digit)
      }

      override fun decode(reader: ProtoReader): ActionKeypadDigitClicked {
        var digit: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats in the input, the last value read overwrites the earlier ones.
            1 -> digit = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActionKeypadDigitClicked(
          digit = digit ?: throw missingRequiredFields(digit, "digit"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped, because digit is not marked redacted and so survives.
      override fun redact(value: ActionKeypadDigitClicked): ActionKeypadDigitClicked = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ActionKeypadDigitClicked> = AndroidMessage.newCreator(ADAPTER)

    fun build(body: Builder.() -> Unit): ActionKeypadDigitClicked {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
