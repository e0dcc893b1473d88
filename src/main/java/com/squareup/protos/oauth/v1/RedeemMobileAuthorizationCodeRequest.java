/*
 * Carries one authorization code to be redeemed and converts it to and from protobuf wire bytes.
 * The Builder collects the code, and either build() or the adapter's decode yields an immutable
 * message, while newBuilder() turns a message back into a builder. The nested adapter, shared as
 * ADAPTER, handles size, encoding, decoding and redaction, and carries unknown fields through a
 * decode and re-encode. Because the code is marked redacted, toString never prints it and redact
 * removes it.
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

public final class RedeemMobileAuthorizationCodeRequest extends Message<RedeemMobileAuthorizationCodeRequest, RedeemMobileAuthorizationCodeRequest.Builder> {
  public static final ProtoAdapter<RedeemMobileAuthorizationCodeRequest> ADAPTER = new ProtoAdapter_RedeemMobileAuthorizationCodeRequest();

  private static final long serialVersionUID = 0L;

  /**
   * This is a proto2 default only. An unset authorization_code stays null rather than taking this
   * value.
   */
  public static final String DEFAULT_AUTHORIZATION_CODE = "";

  /**
   * The authorization code to redeem.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String authorization_code;

  public RedeemMobileAuthorizationCodeRequest(String authorization_code) {
    this(authorization_code, ByteString.EMPTY);
  }

  public RedeemMobileAuthorizationCodeRequest(String authorization_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.authorization_code = authorization_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.authorization_code = authorization_code;
    // Unknown fields are copied as well, so a message rebuilt from this builder re-encodes the
    // same unrecognised bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedeemMobileAuthorizationCodeRequest)) return false;
    RedeemMobileAuthorizationCodeRequest o = (RedeemMobileAuthorizationCodeRequest) other;
    // Unknown fields take part in equality, so two requests with the same code but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(authorization_code, o.authorization_code);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash is not yet computed, so a real hash of 0 is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (authorization_code != null ? authorization_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only a fixed mask is appended when the code is set. With no code the output is
    // RedeemMobileAuthorizationCodeRequest{}, because replace on the empty builder just inserts
    // the prefix.
    if (authorization_code != null) builder.append(", authorization_code=██");
    return builder.replace(0, 2, "RedeemMobileAuthorizationCodeRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RedeemMobileAuthorizationCodeRequest, Builder> {
    public String authorization_code;

    public Builder() {
    }

    /**
     * The authorization code to redeem.
     */
    public Builder authorization_code(String authorization_code) {
      this.authorization_code = authorization_code;
      return this;
    }

    @Override
    public RedeemMobileAuthorizationCodeRequest build() {
      return new RedeemMobileAuthorizationCodeRequest(authorization_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RedeemMobileAuthorizationCodeRequest extends ProtoAdapter<RedeemMobileAuthorizationCodeRequest> {
    public ProtoAdapter_RedeemMobileAuthorizationCodeRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RedeemMobileAuthorizationCodeRequest.class, "type.googleapis.com/squareup.oauth.v1.RedeemMobileAuthorizationCodeRequest", Syntax.PROTO_2, null, "squareup/oauth/v1/api.proto");
    }

    @Override
    public int encodedSize(RedeemMobileAuthorizationCodeRequest value) {
      int size = 0;
      // A null code contributes 0 bytes, and encode skips it, so size and encode agree.
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.authorization_code);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RedeemMobileAuthorizationCodeRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authorization_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, RedeemMobileAuthorizationCodeRequest value) throws IOException {
      // Unknown fields go first here because the reverse writer builds from the end, which puts
      // them after field 1 in the final bytes, as the forward encode does.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authorization_code);
    }

    @Override
    public RedeemMobileAuthorizationCodeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A repeated tag 1 overwrites the earlier value, so
      // the last code wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            builder.authorization_code(ProtoAdapter.STRING.decode(reader));
            break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RedeemMobileAuthorizationCodeRequest redact(RedeemMobileAuthorizationCodeRequest value) {
      Builder builder = value.newBuilder();
      // This nulls the only known field, and clearing unknown fields removes the rest, so
      // encodedSize of the redacted result is 0 + 0 = 0 bytes.
      builder.authorization_code = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
