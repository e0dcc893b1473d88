/*
 * Defines an immutable protobuf message carrying two optional strings, a server token and a client
 * token, plus any unrecognized fields from the wire. Instances come from the constructors, from
 * Builder, or from ADAPTER.decode, and newBuilder copies a message back into a Builder for edits.
 * ADAPTER handles size, forward and reverse encoding, decoding and redaction, always in tag order
 * 1 then 2, with unknown fields written last. equals, hashCode and toString all treat a null field
 * as absent.
 */
package com.squareup.protos.common.token;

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

public final class TokenPair extends Message<TokenPair, TokenPair.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<TokenPair> ADAPTER = new ProtoAdapter_TokenPair();

  /**
   * Neither constructor applies these defaults, so an absent field stays null rather than becoming
   * "".
   */
  public static final String DEFAULT_SERVER_TOKEN = "";

  public static final String DEFAULT_CLIENT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String server_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_token;

  public TokenPair(String server_token, String client_token) {
    this(server_token, client_token, ByteString.EMPTY);
  }

  /**
   * Keeping unknownFields lets a message decoded from a newer schema re-encode its extra tags
   * unchanged.
   */
  public TokenPair(String server_token, String client_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.server_token = server_token;
    this.client_token = client_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.server_token = server_token;
    builder.client_token = client_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TokenPair)) return false;
    TokenPair o = (TokenPair) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(server_token, o.server_token)
        && Internal.equals(client_token, o.client_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 is recomputed on every call. For example, with both tokens
    // null the result is the unknown-fields hash times 37 times 37, wrapping on int overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (server_token != null ? server_token.hashCode() : 0);
      result = result * 37 + (client_token != null ? client_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name. With both fields null the buffer is empty, replace clamps the end to length 0,
    // and the result is "TokenPair{}".
    StringBuilder builder = new StringBuilder();
    if (server_token != null) builder.append(", server_token=").append(Internal.sanitize(server_token));
    if (client_token != null) builder.append(", client_token=").append(Internal.sanitize(client_token));
    return builder.replace(0, 2, "TokenPair{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TokenPair, Builder> {
    public String server_token;

    public String client_token;

    public Builder() {
    }

    public Builder server_token(String server_token) {
      this.server_token = server_token;
      return this;
    }

    public Builder client_token(String client_token) {
      this.client_token = client_token;
      return this;
    }

    @Override
    public TokenPair build() {
      return new TokenPair(server_token, client_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TokenPair extends ProtoAdapter<TokenPair> {
    public ProtoAdapter_TokenPair() {
      super(FieldEncoding.LENGTH_DELIMITED, TokenPair.class, "type.googleapis.com/squareup.common.token.TokenPair", Syntax.PROTO_2, null, "squareup/common/token.proto");
    }

    @Override
    public int encodedSize(TokenPair value) {
      // A null field adds 0 bytes, so the size counts only the tags actually written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.server_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.client_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TokenPair value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.server_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TokenPair value) throws IOException {
      // The reverse writer fills its buffer back to front, so writing unknown fields first, then
      // tag 2, then tag 1 yields the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.server_token);
    }

    @Override
    public TokenPair decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 at the end of this message. A tag that appears twice keeps its last
      // value, because the builder setter overwrites the earlier one.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.server_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.client_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skipped fields are collected by the reader and attached all at once after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TokenPair redact(TokenPair value) {
      // Both tokens are kept as they are, since neither field is marked redacted. Only unknown
      // fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
