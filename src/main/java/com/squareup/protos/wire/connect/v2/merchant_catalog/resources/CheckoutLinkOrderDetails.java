/*
 * Holds an ordered list of line items as an immutable protobuf message and converts it to and from
 * the wire format. Callers assemble instances through the Builder, and build copies its mutable
 * list into an unmodifiable one; newBuilder copies the list back out for edits. The nested adapter
 * writes and reads field 1 once per item and hands each item to CheckoutLinkOrderDetailsLineItem's
 * adapter. Unrecognised fields are carried through as raw bytes, so re-encoding keeps them.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class CheckoutLinkOrderDetails extends Message<CheckoutLinkOrderDetails, CheckoutLinkOrderDetails.Builder> {
  public static final ProtoAdapter<CheckoutLinkOrderDetails> ADAPTER = new ProtoAdapter_CheckoutLinkOrderDetails();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated field 1: each item is written as its own tagged entry, and an empty list writes
   * nothing at all.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetailsLineItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CheckoutLinkOrderDetailsLineItem> line_items;

  public CheckoutLinkOrderDetails(List<CheckoutLinkOrderDetailsLineItem> line_items) {
    this(line_items, ByteString.EMPTY);
  }

  public CheckoutLinkOrderDetails(List<CheckoutLinkOrderDetailsLineItem> line_items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into an immutable list, so later changes to the caller's or builder's list cannot
    // alter this message.
    this.line_items = Internal.immutableCopyOf("line_items", line_items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, so adding to or removing from it leaves this message's
    // list unchanged.
    builder.line_items = Internal.copyOf(this.line_items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutLinkOrderDetails)) return false;
    CheckoutLinkOrderDetails o = (CheckoutLinkOrderDetails) other;
    // Unknown fields count toward equality, so two messages with the same items but different
    // retained unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && line_items.equals(o.line_items);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message, where 0 means not yet computed; a hash that
    // really is 0 is just recomputed on every call, which stays correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + line_items.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!line_items.isEmpty()) builder.append(", line_items=").append(line_items);
    // Each part starts with ", ", and replace swaps those first two characters for the class name:
    // an empty list gives "CheckoutLinkOrderDetails{}", while one item gives
    // "CheckoutLinkOrderDetails{line_items=[...]}".
    return builder.replace(0, 2, "CheckoutLinkOrderDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckoutLinkOrderDetails, Builder> {
    public List<CheckoutLinkOrderDetailsLineItem> line_items;

    public Builder() {
      line_items = Internal.newMutableList();
    }

    public Builder line_items(List<CheckoutLinkOrderDetailsLineItem> line_items) {
      // Rejects a list that holds null elements up front; the list itself is kept by reference
      // until build copies it.
      Internal.checkElementsNotNull(line_items);
      this.line_items = line_items;
      return this;
    }

    @Override
    public CheckoutLinkOrderDetails build() {
      return new CheckoutLinkOrderDetails(line_items, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutLinkOrderDetails extends ProtoAdapter<CheckoutLinkOrderDetails> {
    public ProtoAdapter_CheckoutLinkOrderDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutLinkOrderDetails.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetails", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CheckoutLinkOrderDetails value) {
      int result = 0;
      // Sums every item with its tag and length prefix, plus the retained unknown bytes, so an
      // empty message with no unknown fields has size 0.
      result += CheckoutLinkOrderDetailsLineItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.line_items);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutLinkOrderDetails value) throws IOException {
      CheckoutLinkOrderDetailsLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.line_items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CheckoutLinkOrderDetails value) throws IOException {
      // The reverse writer fills its buffer from the end, so the unknown fields go first here in
      // order to land last in the output, matching the forward encode.
      writer.writeBytes(value.unknownFields());
      CheckoutLinkOrderDetailsLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.line_items);
    }

    @Override
    public CheckoutLinkOrderDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one item, so items keep the order in which they
          // appear on the wire.
          case 1: builder.line_items.add(CheckoutLinkOrderDetailsLineItem.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are kept rather than dropped, and endMessageAndGetUnknownFields
            // returns them so the builder can attach them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckoutLinkOrderDetails redact(CheckoutLinkOrderDetails value) {
      Builder builder = value.newBuilder();
      // Redacts each item in place through the item adapter, then drops the unknown fields so no
      // unrecognised bytes survive redaction.
      Internal.redactElements(builder.line_items, CheckoutLinkOrderDetailsLineItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
