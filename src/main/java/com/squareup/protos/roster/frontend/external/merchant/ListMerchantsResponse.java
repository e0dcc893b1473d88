/*
 * Holds one page of a merchant listing as a Wire protocol-buffers message: a list of errors, a
 * list of merchants and an integer cursor for asking for more. Instances are immutable; the nested
 * Builder collects values and build() hands them, with any unknown fields, to the full
 * constructor, which copies both lists. The private adapter turns instances into bytes and back:
 * decode fills a Builder tag by tag, and both encode methods produce tags 1 to 3 followed by kept
 * unknown fields. Each merchant element is sized, written, read and redacted by Merchant.ADAPTER.
 */
package com.squareup.protos.roster.frontend.external.merchant;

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

/**
 * Response object for retrieving merchants.
 */
public final class ListMerchantsResponse extends Message<ListMerchantsResponse, ListMerchantsResponse.Builder> {
  /**
   * Single codec for this message, passed to the base class by each constructor.
   */
  public static final ProtoAdapter<ListMerchantsResponse> ADAPTER = new ProtoAdapter_ListMerchantsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default only; the constructor does not apply it, so an unset cursor stays null rather
   * than 0.
   */
  public static final Integer DEFAULT_CURSOR = 0;

  /**
   * A list of `Error` objects.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.connect.v2.resources.Error> errors;

  /**
   * A list of `Merchant` objects.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.roster.frontend.external.merchant.Merchant#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Merchant> merchant;

  /**
   * Used as a request token to see more merchants.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer cursor;

  public ListMerchantsResponse(List<com.squareup.protos.connect.v2.resources.Error> errors, List<Merchant> merchant, Integer cursor) {
    this(errors, merchant, cursor, ByteString.EMPTY);
  }

  /**
   * Both lists are stored as immutable copies, so later edits to the caller's or a Builder's list
   * never reach this message.
   */
  public ListMerchantsResponse(List<com.squareup.protos.connect.v2.resources.Error> errors, List<Merchant> merchant, Integer cursor, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.merchant = Internal.immutableCopyOf("merchant", merchant);
    this.cursor = cursor;
  }

  @Override
  public Builder newBuilder() {
    // Lists are copied into fresh mutable ones so editing the builder leaves this message
    // unchanged; unknown fields carry over so a rebuilt message encodes to the same bytes.
    Builder builder = new Builder();
    builder.errors = Internal.copyOf(errors);
    builder.merchant = Internal.copyOf(merchant);
    builder.cursor = cursor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListMerchantsResponse)) return false;
    ListMerchantsResponse o = (ListMerchantsResponse) other;
    // Unknown fields count toward equality, so two responses with the same errors, merchants and
    // cursor but different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && errors.equals(o.errors)
        && merchant.equals(o.merchant)
        && Internal.equals(cursor, o.cursor);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed; a result that
    // happens to be 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
      result = result * 37 + merchant.hashCode();
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (!merchant.isEmpty()) builder.append(", merchant=").append(merchant);
    if (cursor != null) builder.append(", cursor=").append(cursor);
    // Every part starts with ", " and replace(0, 2, ...) swaps the first one for the class name:
    // with only cursor 5 set this gives "ListMerchantsResponse{cursor=5}", and with nothing set
    // the empty buffer becomes "ListMerchantsResponse{}".
    return builder.replace(0, 2, "ListMerchantsResponse{").append('}').toString();
  }

  /**
   * Lists start empty because decode appends to builder.errors and builder.merchant directly.
   */
  public static final class Builder extends Message.Builder<ListMerchantsResponse, Builder> {
    public List<com.squareup.protos.connect.v2.resources.Error> errors;

    public List<Merchant> merchant;

    public Integer cursor;

    public Builder() {
      errors = Internal.newMutableList();
      merchant = Internal.newMutableList();
    }

    /**
     * A list of `Error` objects.
     */
    public Builder errors(List<com.squareup.protos.connect.v2.resources.Error> errors) {
      // Rejects null elements early but stores the caller's list itself; the copy is taken only
      // when build() calls the constructor.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    /**
     * A list of `Merchant` objects.
     */
    public Builder merchant(List<Merchant> merchant) {
      Internal.checkElementsNotNull(merchant);
      this.merchant = merchant;
      return this;
    }

    /**
     * Used as a request token to see more merchants.
     */
    public Builder cursor(Integer cursor) {
      this.cursor = cursor;
      return this;
    }

    @Override
    public ListMerchantsResponse build() {
      return new ListMerchantsResponse(errors, merchant, cursor, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListMerchantsResponse extends ProtoAdapter<ListMerchantsResponse> {
    public ProtoAdapter_ListMerchantsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListMerchantsResponse.class, "type.googleapis.com/squareup.roster.frontend.external.ListMerchantsResponse", Syntax.PROTO_2, null, "squareup/roster/frontend/external/merchant.proto");
    }

    @Override
    public int encodedSize(ListMerchantsResponse value) {
      int size = 0;
      size += com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors);
      size += Merchant.ADAPTER.asRepeated().encodedSizeWithTag(2, value.merchant);
      size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.cursor);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ListMerchantsResponse value) throws IOException {
      com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
      Merchant.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.merchant);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.cursor);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ListMerchantsResponse value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so writing unknown fields first and tags
      // in descending order yields the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.cursor);
      Merchant.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.merchant);
      com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
    }

    @Override
    public ListMerchantsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; each tag-1 or tag-2 record appends one
      // element, while a repeated tag 3 keeps the last cursor.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errors.add(com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(reader)); break;
          case 2: builder.merchant.add(Merchant.ADAPTER.decode(reader)); break;
          case 3: builder.cursor(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // The reader keeps the skipped field and returns it from endMessageAndGetUnknownFields
            // below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListMerchantsResponse redact(ListMerchantsResponse value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its adapter's redacted copy and cursor is kept; unknown fields
      // are dropped because nothing shows what they hold.
      Internal.redactElements(builder.errors, com.squareup.protos.connect.v2.resources.Error.ADAPTER);
      Internal.redactElements(builder.merchant, Merchant.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
