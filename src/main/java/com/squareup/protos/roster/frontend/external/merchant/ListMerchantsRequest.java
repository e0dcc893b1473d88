/*
 * Defines a request message with one optional 32-bit integer, the cursor under tag 1, plus any
 * unknown fields. A null cursor means the field is absent: it adds nothing to the encoded size or
 * bytes, is skipped by toString and hashes as zero. The builder holds a mutable cursor that build
 * passes to the constructor, and the adapter's decode fills that builder tag by tag.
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

import okio.ByteString;

public final class ListMerchantsRequest extends Message<ListMerchantsRequest, ListMerchantsRequest.Builder> {
  public static final ProtoAdapter<ListMerchantsRequest> ADAPTER = new ProtoAdapter_ListMerchantsRequest();

  public static final Integer DEFAULT_CURSOR = 0;

  private static final long serialVersionUID = 0L;

  /**
   * The pagination cursor for ListMerchantsRequest.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer cursor;

  public ListMerchantsRequest(Integer cursor) {
    this(cursor, ByteString.EMPTY);
  }

  public ListMerchantsRequest(Integer cursor, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as given, null included; the constructor does no range or presence check.
    this.cursor = cursor;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cursor = cursor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListMerchantsRequest)) return false;
    ListMerchantsRequest o = (ListMerchantsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cursor, o.cursor);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached in the inherited hashCode field, with zero meaning not yet computed; a null cursor
      // contributes zero, as in result * 37 + 0.
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With cursor 5 the builder holds ", cursor=5", and replace turns it into
    // ListMerchantsRequest{cursor=5}; with no cursor the result is ListMerchantsRequest{}.
    if (cursor != null) builder.append(", cursor=").append(cursor);
    return builder.replace(0, 2, "ListMerchantsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListMerchantsRequest, Builder> {
    public Integer cursor;

    public Builder() {
    }

    public Builder cursor(Integer cursor) {
      this.cursor = cursor;
      return this;
    }

    @Override
    public ListMerchantsRequest build() {
      return new ListMerchantsRequest(cursor, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListMerchantsRequest extends ProtoAdapter<ListMerchantsRequest> {
    public ProtoAdapter_ListMerchantsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListMerchantsRequest.class, "type.googleapis.com/squareup.roster.frontend.external.ListMerchantsRequest", Syntax.PROTO_2, null, "squareup/roster/frontend/external/merchant.proto");
    }

    @Override
    public int encodedSize(ListMerchantsRequest value) {
      int size = 0;
      // For a null cursor the INT32 adapter contributes zero bytes, since no tag or value is
      // written.
      size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.cursor);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ListMerchantsRequest value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.cursor);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ListMerchantsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // Unknown fields go first because the reverse writer prepends, so the cursor ends up ahead
      // of them, as in the forward encode.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.cursor);
    }

    @Override
    public ListMerchantsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each read overwrites the last, so the final value
          // wins.
          case 1: builder.cursor(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListMerchantsRequest redact(ListMerchantsRequest value) {
      Builder builder = value.newBuilder();
      // The cursor is kept as it is; only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
