/*
 * Holds the response to redeeming a mobile authorization code as an immutable Wire protobuf
 * message: an optional session token, an optional single error and a list of errors. The Builder
 * gathers field values, and build() freezes them into a new message. The nested adapter turns
 * messages to and from protobuf bytes and makes redacted copies. decode fills a Builder tag by
 * tag, and newBuilder() lets callers copy an existing message, change fields and build again.
 * Field tags 1, 10 and 11 must match in the annotations, the adapter's size, encode and decode
 * code, and the redact logic.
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
import java.util.List;

import okio.ByteString;

public final class RedeemMobileAuthorizationCodeResponse extends Message<RedeemMobileAuthorizationCodeResponse, RedeemMobileAuthorizationCodeResponse.Builder> {
  public static final ProtoAdapter<RedeemMobileAuthorizationCodeResponse> ADAPTER = new ProtoAdapter_RedeemMobileAuthorizationCodeResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Value a reader should assume when session_token is null, because that field is absent from the
   * wire.
   */
  public static final String DEFAULT_SESSION_TOKEN = "";

  /**
   * Session token used on mobile.
   * NOTE: You should redact this field when logging this proto message
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String session_token;

  /**
   * Optional single error in tag 10; null means the field was not present.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.xp.v1.Error#ADAPTER"
  )
  public final com.squareup.protos.xp.v1.Error error;

  /**
   * Repeated errors in tag 11, decoded by appending one element per occurrence of the tag.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.connect.v2.resources.Error> errors;

  public RedeemMobileAuthorizationCodeResponse(String session_token,
      com.squareup.protos.xp.v1.Error error,
      List<com.squareup.protos.connect.v2.resources.Error> errors) {
    // Builds a message with no unknown fields, for callers that make one by hand rather than by
    // decoding.
    this(session_token, error, errors, ByteString.EMPTY);
  }

  public RedeemMobileAuthorizationCodeResponse(String session_token,
      com.squareup.protos.xp.v1.Error error,
      List<com.squareup.protos.connect.v2.resources.Error> errors, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.session_token = session_token;
    this.error = error;
    // Keeps a frozen copy, so later changes to the Builder's or the caller's list do not show in
    // the message.
    this.errors = Internal.immutableCopyOf("errors", errors);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.session_token = session_token;
    builder.error = error;
    // Gives the builder a mutable copy, so adding errors to it leaves this message's list
    // untouched.
    builder.errors = Internal.copyOf(errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedeemMobileAuthorizationCodeResponse)) return false;
    RedeemMobileAuthorizationCodeResponse o = (RedeemMobileAuthorizationCodeResponse) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(session_token, o.session_token)
        && Internal.equals(error, o.error)
        && errors.equals(o.errors);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited field; 0 means not yet computed, so a
    // hash that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (session_token != null ? session_token.hashCode() : 0);
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + errors.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Never prints the token value, only a fixed placeholder marking that a token is present.
    if (session_token != null) builder.append(", session_token=██");
    if (error != null) builder.append(", error=").append(error);
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    // Each part starts with ", ", and the first two characters are swapped for the class name;
    // with only error set, ", error=X" becomes "RedeemMobileAuthorizationCodeResponse{error=X}",
    // and with nothing set the result is "RedeemMobileAuthorizationCodeResponse{}".
    return builder.replace(0, 2, "RedeemMobileAuthorizationCodeResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RedeemMobileAuthorizationCodeResponse, Builder> {
    public String session_token;

    public com.squareup.protos.xp.v1.Error error;

    public List<com.squareup.protos.connect.v2.resources.Error> errors;

    public Builder() {
      // Starts with an empty mutable list, so decode can append errors without a null check.
      errors = Internal.newMutableList();
    }

    /**
     * Session token used on mobile.
     * NOTE: You should redact this field when logging this proto message
     */
    public Builder session_token(String session_token) {
      this.session_token = session_token;
      return this;
    }

    public Builder error(com.squareup.protos.xp.v1.Error error) {
      this.error = error;
      return this;
    }

    public Builder errors(List<com.squareup.protos.connect.v2.resources.Error> errors) {
      // Rejects lists that hold null elements; the list itself is stored as given and is copied
      // only at build().
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    @Override
    public RedeemMobileAuthorizationCodeResponse build() {
      return new RedeemMobileAuthorizationCodeResponse(session_token, error, errors, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RedeemMobileAuthorizationCodeResponse extends ProtoAdapter<RedeemMobileAuthorizationCodeResponse> {
    public ProtoAdapter_RedeemMobileAuthorizationCodeResponse() {
      // Messages are length-delimited on the wire; the arguments also record the type URL, the
      // proto2 syntax and the source .proto path.
      super(FieldEncoding.LENGTH_DELIMITED, RedeemMobileAuthorizationCodeResponse.class, "type.googleapis.com/squareup.oauth.v1.RedeemMobileAuthorizationCodeResponse", Syntax.PROTO_2, null, "squareup/oauth/v1/api.proto");
    }

    @Override
    public int encodedSize(RedeemMobileAuthorizationCodeResponse value) {
      int size = 0;
      // Null fields add nothing to the size, and unknown fields are counted as their raw byte
      // length.
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_token);
      size += com.squareup.protos.xp.v1.Error.ADAPTER.encodedSizeWithTag(10, value.error);
      size += com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodedSizeWithTag(11, value.errors);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RedeemMobileAuthorizationCodeResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_token);
      com.squareup.protos.xp.v1.Error.ADAPTER.encodeWithTag(writer, 10, value.error);
      com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.errors);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, RedeemMobileAuthorizationCodeResponse value) throws IOException {
      // The reverse writer fills its buffer from back to front, so fields are written in the
      // opposite order to the forward encode to give the same bytes.
      writer.writeBytes(value.unknownFields());
      com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.errors);
      com.squareup.protos.xp.v1.Error.ADAPTER.encodeWithTag(writer, 10, value.error);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_token);
    }

    @Override
    public RedeemMobileAuthorizationCodeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if tag 1 or 10 repeats, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.session_token(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.error(com.squareup.protos.xp.v1.Error.ADAPTER.decode(reader)); break;
          case 11: builder.errors.add(com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are skipped here and kept by endMessageAndGetUnknownFields, so
            // re-encoding preserves them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RedeemMobileAuthorizationCodeResponse redact(RedeemMobileAuthorizationCodeResponse value) {
      Builder builder = value.newBuilder();
      // Drops the token entirely, then redacts nested errors in place and removes unknown fields,
      // since their content cannot be checked.
      builder.session_token = null;
      if (builder.error != null) builder.error = com.squareup.protos.xp.v1.Error.ADAPTER.redact(builder.error);
      Internal.redactElements(builder.errors, com.squareup.protos.connect.v2.resources.Error.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
