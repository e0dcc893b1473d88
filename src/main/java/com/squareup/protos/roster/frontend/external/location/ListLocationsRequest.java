/*
 * Defines an empty request message and its codec. It declares no fields, so the only data it
 * carries are unknown fields kept from decoding or set through the builder. The adapter reads and
 * writes those raw bytes, and the builder rebuilds an instance from them. Equality, hashing and
 * redaction all act on that one value.
 */
package com.squareup.protos.roster.frontend.external.location;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import okio.ByteString;

public final class ListLocationsRequest extends Message<ListLocationsRequest, ListLocationsRequest.Builder> {
  public static final ProtoAdapter<ListLocationsRequest> ADAPTER = new ProtoAdapter_ListLocationsRequest();

  private static final long serialVersionUID = 0L;

  public ListLocationsRequest() {
    this(ByteString.EMPTY);
  }

  public ListLocationsRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carrying the unknown fields over lets a copy made through the builder re-encode to the same
    // bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListLocationsRequest)) return false;
    ListLocationsRequest o = (ListLocationsRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder starts empty, so replace just inserts the prefix; the result is always
    // ListLocationsRequest{}, whatever unknown fields the message holds.
    return builder.replace(0, 2, "ListLocationsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListLocationsRequest, Builder> {
    @Override
    public ListLocationsRequest build() {
      return new ListLocationsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListLocationsRequest extends ProtoAdapter<ListLocationsRequest> {
    public ProtoAdapter_ListLocationsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListLocationsRequest.class, "type.googleapis.com/squareup.roster.frontend.external.ListLocationsRequest", Syntax.PROTO_2, null, "squareup/roster/frontend/external/location.proto");
    }

    @Override
    public int encodedSize(ListLocationsRequest value) {
      int size = 0;
      // The size is just the length of the retained unknown bytes, zero for a fresh request.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ListLocationsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ListLocationsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListLocationsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns minus one at the end of this message. Every tag read before then is
      // skipped as unknown, and the reader records its bytes under the token from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListLocationsRequest redact(ListLocationsRequest value) {
      Builder builder = value.newBuilder();
      // With no declared fields, redaction leaves nothing but an empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
