/*
 * Holds one optional location ID for a request that asks for a mobile authorization code, and
 * converts it to and from protobuf wire bytes. Messages are immutable. The Builder collects
 * values, and either build() or the adapter's decode creates a message. newBuilder() goes the
 * other way, so a copy can be edited. The nested adapter, shared as ADAPTER, sizes, encodes,
 * decodes and redacts messages, and keeps unrecognised fields so they survive a decode followed by
 * a re-encode.
 */
package com.squareup.protos.oauth.v1;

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

public final class CreateMobileAuthorizationCodeRequest extends Message<CreateMobileAuthorizationCodeRequest, CreateMobileAuthorizationCodeRequest.Builder> {
  /**
   * The constructor hands this single adapter to Message, so every instance serialises through it.
   */
  public static final ProtoAdapter<CreateMobileAuthorizationCodeRequest> ADAPTER = new ProtoAdapter_CreateMobileAuthorizationCodeRequest();

  private static final long serialVersionUID = 0L;

  /**
   * This is the proto2 default for location_id, but the field itself stays null when unset rather
   * than taking this value.
   */
  public static final String DEFAULT_LOCATION_ID = "";

  /**
   * The ID of the location to associate with the authorization code.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  public CreateMobileAuthorizationCodeRequest(String location_id) {
    this(location_id, ByteString.EMPTY);
  }

  public CreateMobileAuthorizationCodeRequest(String location_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.location_id = location_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.location_id = location_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateMobileAuthorizationCodeRequest)) return false;
    CreateMobileAuthorizationCodeRequest o = (CreateMobileAuthorizationCodeRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(location_id, o.location_id);
  }

  @Override
  public int hashCode() {
    // Message caches the hash in hashCode, where 0 means not yet computed, so a hash that really
    // is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (location_id != null) builder.append(", location_id=").append(Internal.sanitize(location_id));
    // Each set field adds a leading ", " and replace swaps those two characters for the class name
    // and brace. For example, location_id "L1" gives
    // CreateMobileAuthorizationCodeRequest{location_id=L1}, and with nothing set the builder is
    // empty and the result is CreateMobileAuthorizationCodeRequest{}.
    return builder.replace(0, 2, "CreateMobileAuthorizationCodeRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateMobileAuthorizationCodeRequest, Builder> {
    public String location_id;

    public Builder() {
    }

    /**
     * The ID of the location to associate with the authorization code.
     */
    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    @Override
    public CreateMobileAuthorizationCodeRequest build() {
      return new CreateMobileAuthorizationCodeRequest(location_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateMobileAuthorizationCodeRequest extends ProtoAdapter<CreateMobileAuthorizationCodeRequest> {
    public ProtoAdapter_CreateMobileAuthorizationCodeRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateMobileAuthorizationCodeRequest.class, "type.googleapis.com/squareup.oauth.v1.CreateMobileAuthorizationCodeRequest", Syntax.PROTO_2, null, "squareup/oauth/v1/api.proto");
    }

    @Override
    public int encodedSize(CreateMobileAuthorizationCodeRequest value) {
      int size = 0;
      // A null location_id adds 0 bytes here and is not written by encode, which keeps size and
      // encode in step.
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_id);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CreateMobileAuthorizationCodeRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CreateMobileAuthorizationCodeRequest value) throws IOException {
      // The reverse writer fills its buffer from the end, so fields are written in reverse order
      // to produce the same byte layout as the forward encode above.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
    }

    @Override
    public CreateMobileAuthorizationCodeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 appears twice, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            builder.location_id(ProtoAdapter.STRING.decode(reader));
            break;
          default: {
            // Unrecognised tags are kept, and endMessageAndGetUnknownFields returns them below, so
            // re-encoding preserves them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateMobileAuthorizationCodeRequest redact(CreateMobileAuthorizationCodeRequest value) {
      // location_id is not marked redacted, so redaction drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
