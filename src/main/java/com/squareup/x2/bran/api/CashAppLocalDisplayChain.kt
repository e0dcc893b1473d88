/*
 * Holds an ordered, repeated list of display chain elements as a proto2 message, and keeps unknown
 * wire bytes alongside it. Each element is written as its own tag 1 entry by the element type's
 * adapter, and decoding appends entries in the order they arrive. The chain has no required
 * fields, so an empty builder produces an empty chain. Redaction passes down to every element
 * through that element adapter. Parceling goes through CREATOR using the same ADAPTER.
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
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import java.io.IOException
import okio.ByteString

/**
 * A chain of Cash App Local display elements.
 */
public class CashAppLocalDisplayChain(
  elements: List<CashAppLocalDisplayChainElement> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalDisplayChain, CashAppLocalDisplayChain.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChainElement#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored as an immutable copy, so later changes to the caller's list do not show up in the
   * message; the name labels the error raised for bad contents.
   */
  public val elements: List<CashAppLocalDisplayChainElement> = immutableCopyOf("elements",
      elements)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder receives the message's immutable list; calling elements(...) replaces it rather
    // than changing it in place.
    builder.elements = elements
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalDisplayChain) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares entries pairwise in order, so the same elements in a different order
    // are unequal.
    if (elements != other.elements) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + elements.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, so a chain with no elements prints as
    // "CashAppLocalDisplayChain{}".
    if (elements.isNotEmpty()) result += """elements=$elements"""
    return result.joinToString(prefix = "CashAppLocalDisplayChain{", separator = ", ", postfix =
        "}")
  }

  public fun copy(elements: List<CashAppLocalDisplayChainElement> = this.elements,
      unknownFields: ByteString = this.unknownFields): CashAppLocalDisplayChain =
      CashAppLocalDisplayChain(elements, unknownFields)

  public class Builder : Message.Builder<CashAppLocalDisplayChain, Builder>() {
    // Defaults to an empty list, so build() with nothing set succeeds and yields an empty chain.
    @JvmField
    public var elements: List<CashAppLocalDisplayChainElement> = emptyList()

    public fun elements(elements: List<CashAppLocalDisplayChainElement>): Builder {
      // Null entries are rejected when the list is set, rather than later when build() runs.
      checkElementsNotNull(elements)
      this.elements = elements
      return this
    }

    public override fun build(): CashAppLocalDisplayChain = CashAppLocalDisplayChain(elements,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalDisplayChain> = object :
        ProtoAdapter<CashAppLocalDisplayChain>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalDisplayChain::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalDisplayChain", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_elements.proto"
    ) {
      public override fun encodedSize(`value`: CashAppLocalDisplayChain): Int {
        var size = value.unknownFields.size
        // Sums, for each element, its tag, length prefix and encoded body; an empty list adds 0,
        // so an empty chain with no unknown bytes encodes to nothing.
        size += CashAppLocalDisplayChainElement.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.elements)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: CashAppLocalDisplayChain) {
        CashAppLocalDisplayChainElement.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.elements)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter, `value`: CashAppLocalDisplayChain) {
        writer.writeBytes(value.unknownFields)
        // Written after the unknown bytes because the reverse writer fills from the end, which
        // puts the elements first in the final output.
        CashAppLocalDisplayChainElement.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.elements)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): CashAppLocalDisplayChain {
        val elements = mutableListOf<CashAppLocalDisplayChainElement>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence is decoded as one element and appended, so repeated entries
            // build up the list in stream order.
            1 -> elements.add(CashAppLocalDisplayChainElement.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalDisplayChain(
          elements = elements,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted by its own adapter, and the chain's unknown bytes are dropped.
      public override fun redact(`value`: CashAppLocalDisplayChain): CashAppLocalDisplayChain =
          value.copy(
        elements = value.elements.redactElements(CashAppLocalDisplayChainElement.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalDisplayChain> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Applies the lambda to a new Builder and then builds it; with nothing set, the result is an
     * empty chain.
     */
    public fun build(body: Builder.() -> Unit): CashAppLocalDisplayChain {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
