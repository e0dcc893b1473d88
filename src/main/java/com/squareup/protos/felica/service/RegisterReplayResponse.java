/*
 * Defines the protobuf reply to a replay registration, holding an optional success flag and an
 * optional text message, plus the adapter that encodes and decodes them in proto2 form. Instances
 * are immutable and come from the constructors, from Builder, or from decode, which fills a
 * Builder tag by tag and then builds. Unknown fields seen while decoding are kept and re-emitted
 * on encode, but redact drops them.
 */
package com.squareup.protos.felica.service;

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

public final class RegisterReplayResponse extends Message<RegisterReplayResponse, RegisterReplayResponse.Builder> {
  public static final ProtoAdapter<RegisterReplayResponse> ADAPTER = new ProtoAdapter_RegisterReplayResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MESSAGE = "";

  /**
   * The shown code never substitutes this value: a response without tag 1 has success null, not
   * false, so callers that unbox it need to handle null.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  public RegisterReplayResponse(Boolean success, String message) {
    this(success, message, ByteString.EMPTY);
  }

  public RegisterReplayResponse(Boolean success, String message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.message = message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.message = message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RegisterReplayResponse)) return false;
    RegisterReplayResponse o = (RegisterReplayResponse) other;
    // Unknown fields take part in equality, and Internal.equals compares the boxed flag and the
    // string while allowing null on either side.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(success, o.success)
        && Internal.equals(message, o.message);
  }

  @Override
  public int hashCode() {
    // Cached in the field inherited from Message, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    if (message != null) builder.append(", message=").append(Internal.sanitize(message));
    // The leading ", " of the first part is replaced by the prefix, giving for example
    // RegisterReplayResponse{success=true, message=ok}, or RegisterReplayResponse{} when both
    // fields are null.
    return builder.replace(0, 2, "RegisterReplayResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RegisterReplayResponse, Builder> {
    public Boolean success;

    public String message;

    public Builder() {
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    @Override
    public RegisterReplayResponse build() {
      return new RegisterReplayResponse(success, message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RegisterReplayResponse extends ProtoAdapter<RegisterReplayResponse> {
    public ProtoAdapter_RegisterReplayResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, RegisterReplayResponse.class, "type.googleapis.com/squareup.felica.service.RegisterReplayResponse", Syntax.PROTO_2, null, "squareup/felica/service.proto");
    }

    @Override
    public int encodedSize(RegisterReplayResponse value) {
      // Example: success true and message "ok" cost 2 bytes for tag 1 (key plus varint 1) and 4
      // for tag 2 (key, length 2, two characters), 6 in all. A flag set to false still costs 2,
      // since only null is skipped.
      int size = 0;
      size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RegisterReplayResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, RegisterReplayResponse value) throws IOException {
      // Written in reverse because ReverseProtoWriter fills from the end, giving the same tag 1,
      // tag 2, unknown order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message);
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
    }

    @Override
    public RegisterReplayResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; if a tag repeats, the later value overwrites the earlier
      // one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RegisterReplayResponse redact(RegisterReplayResponse value) {
      Builder builder = value.newBuilder();
      // Neither field is marked redacted, so only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
