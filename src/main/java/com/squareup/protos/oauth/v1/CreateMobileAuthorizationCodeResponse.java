/*
 * Carries the reply to a request for a mobile authorization code, which is the code and its expiry
 * plus error details, and converts it to and from protobuf wire bytes. Messages are immutable. The
 * Builder gathers fields, and either build() or the adapter's decode creates a message, while
 * newBuilder() copies one back for editing. The nested adapter, shared as ADAPTER, sizes, encodes,
 * decodes and redacts, and hands the two error fields to their own adapters. authorization_code is
 * marked redacted, so toString masks it and redact removes it.
 */
package com.squareup.protos.oauth.v1;

import com.squareup.protos.xp.v1.Error;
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

public final class CreateMobileAuthorizationCodeResponse extends Message<CreateMobileAuthorizationCodeResponse, CreateMobileAuthorizationCodeResponse.Builder> {
  public static final ProtoAdapter<CreateMobileAuthorizationCodeResponse> ADAPTER = new ProtoAdapter_CreateMobileAuthorizationCodeResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AUTHORIZATION_CODE = "";

  /**
   * Both DEFAULT_ strings are proto2 defaults. Unset fields stay null rather than taking these
   * values.
   */
  public static final String DEFAULT_EXPIRES_AT = "";

  /**
   * Authorization code for the provided location ID.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String authorization_code;

  /**
   * Indicates when the authorization code expires.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String expires_at;

  /**
   * Error details for failed requests.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.xp.v1.Error#ADAPTER"
  )
  public final Error error;

  /**
   * Errors from the Connect V2 response body.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.connect.v2.resources.Error> errors;

  public CreateMobileAuthorizationCodeResponse(String authorization_code, String expires_at,
      Error error, List<com.squareup.protos.connect.v2.resources.Error> errors) {
    this(authorization_code, expires_at, error, errors, ByteString.EMPTY);
  }

  public CreateMobileAuthorizationCodeResponse(String authorization_code, String expires_at,
      Error error, List<com.squareup.protos.connect.v2.resources.Error> errors,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.authorization_code = authorization_code;
    this.expires_at = expires_at;
    this.error = error;
    // errors is the only field turned into an immutable list. equals, hashCode and toString below
    // call it with no null check, so they rely on this line producing a list.
    this.errors = Internal.immutableCopyOf("errors", errors);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.authorization_code = authorization_code;
    builder.expires_at = expires_at;
    builder.error = error;
    builder.errors = Internal.copyOf(errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateMobileAuthorizationCodeResponse)) return false;
    CreateMobileAuthorizationCodeResponse o = (CreateMobileAuthorizationCodeResponse) other;
    // Unknown fields are compared too, so two responses with equal known fields but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(authorization_code, o.authorization_code)
        && Internal.equals(expires_at, o.expires_at)
        && Internal.equals(error, o.error)
        && errors.equals(o.errors);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A result of 0 means the cached hash is not yet computed, so a true hash of 0 is recomputed
    // on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (authorization_code != null ? authorization_code.hashCode() : 0);
      result = result * 37 + (expires_at != null ? expires_at.hashCode() : 0);
      result = result * 37 + (error != null ? error.hashCode() : 0);
      // An empty list hashes to 1 under the List contract, so an absent errors list still changes
      // the result, whereas a null field adds 0.
      result = result * 37 + errors.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The code is never printed. A fixed mask is appended whenever it is set, which matches
    // redacted = true on the field.
    if (authorization_code != null) builder.append(", authorization_code=██");
    if (expires_at != null) builder.append(", expires_at=").append(Internal.sanitize(expires_at));
    if (error != null) builder.append(", error=").append(error);
    // An empty errors list is left out just like a null field. With nothing set, the output is
    // CreateMobileAuthorizationCodeResponse{}.
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    return builder.replace(0, 2, "CreateMobileAuthorizationCodeResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateMobileAuthorizationCodeResponse, Builder> {
    public String authorization_code;

    public String expires_at;

    public Error error;

    public List<com.squareup.protos.connect.v2.resources.Error> errors;

    public Builder() {
      // The builder starts with an empty mutable list so decode can append elements directly
      // without calling errors(...).
      errors = Internal.newMutableList();
    }

    /**
     * Authorization code for the provided location ID.
     */
    public Builder authorization_code(String authorization_code) {
      this.authorization_code = authorization_code;
      return this;
    }

    /**
     * Indicates when the authorization code expires.
     */
    public Builder expires_at(String expires_at) {
      this.expires_at = expires_at;
      return this;
    }

    /**
     * Error details for failed requests.
     */
    public Builder error(Error error) {
      this.error = error;
      return this;
    }

    /**
     * Errors from the Connect V2 response body.
     */
    public Builder errors(List<com.squareup.protos.connect.v2.resources.Error> errors) {
      // Null elements are rejected here, and the caller's list is held as is until build passes it
      // to the constructor.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    @Override
    public CreateMobileAuthorizationCodeResponse build() {
      return new CreateMobileAuthorizationCodeResponse(authorization_code, expires_at, error, errors, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateMobileAuthorizationCodeResponse extends ProtoAdapter<CreateMobileAuthorizationCodeResponse> {
    public ProtoAdapter_CreateMobileAuthorizationCodeResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateMobileAuthorizationCodeResponse.class, "type.googleapis.com/squareup.oauth.v1.CreateMobileAuthorizationCodeResponse", Syntax.PROTO_2, null, "squareup/oauth/v1/api.proto");
    }

    @Override
    public int encodedSize(CreateMobileAuthorizationCodeResponse value) {
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.authorization_code);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.expires_at);
      size += Error.ADAPTER.encodedSizeWithTag(10, value.error);
      // asRepeated gives each element its own tag-11 record, so two errors cost two tags plus two
      // length-prefixed bodies, and an empty list costs 0 bytes.
      size += com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodedSizeWithTag(11, value.errors);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CreateMobileAuthorizationCodeResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authorization_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.expires_at);
      Error.ADAPTER.encodeWithTag(writer, 10, value.error);
      com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.errors);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CreateMobileAuthorizationCodeResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // Fields are written in reverse tag order because the reverse writer builds from the end,
      // which yields the same layout as the forward encode.
      com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.errors);
      Error.ADAPTER.encodeWithTag(writer, 10, value.error);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.expires_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authorization_code);
    }

    @Override
    public CreateMobileAuthorizationCodeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            builder.authorization_code(ProtoAdapter.STRING.decode(reader));
            break;
          case 2:
            builder.expires_at(ProtoAdapter.STRING.decode(reader));
            break;
          case 10:
            builder.error(Error.ADAPTER.decode(reader));
            break;
          case 11:
            // Each tag-11 record adds one element in wire order. Tags 1, 2 and 10 instead replace
            // any earlier value, so the last occurrence wins.
            builder.errors.add(com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(reader));
            break;
          default: {
            // Unrecognised tags are buffered and returned by endMessageAndGetUnknownFields, so
            // they are written back out on re-encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateMobileAuthorizationCodeResponse redact(CreateMobileAuthorizationCodeResponse value) {
      Builder builder = value.newBuilder();
      // The field marked redacted is dropped outright, while expires_at is left as is.
      builder.authorization_code = null;
      // The nested error and each element of errors go through their own adapters' redact, so
      // redacted fields inside them are stripped as well.
      if (builder.error != null) builder.error = Error.ADAPTER.redact(builder.error);
      Internal.redactElements(builder.errors, com.squareup.protos.connect.v2.resources.Error.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
