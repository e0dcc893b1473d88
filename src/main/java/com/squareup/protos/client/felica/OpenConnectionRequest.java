/*
 * Models a protobuf message with no declared fields, so its only content is the unknown fields it
 * was decoded or built with. decode buffers every tag as unknown, and both encode methods write
 * those bytes back unchanged, so fields from a different schema pass through intact. Builder,
 * equals, hashCode and redact all work on those unknown bytes alone.
 */
package com.squareup.protos.client.felica;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import okio.ByteString;

public final class OpenConnectionRequest extends Message<OpenConnectionRequest, OpenConnectionRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<OpenConnectionRequest> ADAPTER = new ProtoAdapter_OpenConnectionRequest();

  /**
   * With no unknown fields the message encodes to zero bytes, since encodedSize is just the
   * unknown byte count.
   */
  public OpenConnectionRequest() {
    this(ByteString.EMPTY);
  }

  public OpenConnectionRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OpenConnectionRequest)) return false;
    OpenConnectionRequest o = (OpenConnectionRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // No cache is used here: the hash is just that of the unknown bytes, so equal bytes give equal
    // hashes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so replace is clamped to the empty builder and the result is
    // always "OpenConnectionRequest{}", even when unknown fields are present.
    return builder.replace(0, 2, "OpenConnectionRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OpenConnectionRequest, Builder> {
    public Builder() {
    }

    @Override
    public OpenConnectionRequest build() {
      return new OpenConnectionRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OpenConnectionRequest extends ProtoAdapter<OpenConnectionRequest> {
    public ProtoAdapter_OpenConnectionRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, OpenConnectionRequest.class, "type.googleapis.com/squareup.client.felica.OpenConnectionRequest", Syntax.PROTO_2, null, "squareup/client/felica/felica.proto");
    }

    @Override
    public int encodedSize(OpenConnectionRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OpenConnectionRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, OpenConnectionRequest value) throws IOException {
      // The output is a single chunk of bytes, so reverse and forward encoding write exactly the
      // same thing.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OpenConnectionRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With no known tags, every tag is read as unknown; readUnknownField consumes its value so
        // the loop can move on to the next tag.
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OpenConnectionRequest redact(OpenConnectionRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes leaves nothing, so a redacted request always equals new
      // OpenConnectionRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
