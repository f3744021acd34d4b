/*
 * Holds one country record of six fields, five strings (country_code, country_num, apigw, iotgw,
 * glbs) and the int32 is_default, and converts it to and from the protocol buffer wire format.
 * Bytes come in through the static parseFrom and parseDelimitedFrom methods, which hand off to
 * PARSER, whose parsePartialFrom runs the stream constructor to read tags until the input ends. A
 * message is filled by the nested Builder, through setters or mergeFrom, and is produced by
 * buildPartial, which copies the builder's field references across. Each string field, in both
 * classes, holds either a String or a UTF-8 ByteString, and its getters convert between the two on
 * demand and cache the result in place. Serialization writes only fields that differ from their
 * defaults, in field-number order, followed by any unknown fields kept from parsing.
 */
package glbs.GetCountryDomain;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * No public method changes a built message; the only writes after construction are the getters
 * replacing a String with its ByteString form or the reverse. Implementing CountryDomainOrBuilder
 * lets code read the same getters from a message or a Builder.
 */
public final class CountryDomain extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:GetCountryDomain.CountryDomain)
    CountryDomainOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use CountryDomain.newBuilder() to construct.
  private CountryDomain(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and as the first step of parsing; every string field starts as the
   * empty string and isDefault_ keeps the int default 0, so a field absent from the input reads as
   * its proto3 default.
   */
  private CountryDomain() {
    countryCode_ = "";
    countryNum_ = "";
    apigw_ = "";
    iotgw_ = "";
    glbs_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds data whose tags matched no field here, kept by the parser or taken from the builder;
    // writeTo, getSerializedSize, equals and hashCode all include it.
    return this.unknownFields;
  }
  /**
   * Does the whole decode in one pass; a later occurrence of the same field number overwrites the
   * earlier value, as proto3 requires for scalar fields.
   */
  private CountryDomain(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry fails here with NullPointerException before any byte is read.
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    // The loop ends only when readTag reports the end of input or parseUnknownField asks to stop.
    boolean done = false;
    try {
      while (!done) {
        // Each tag packs field number and wire type as (number << 3) | type; for example 18 = (2
        // << 3) | 2 is field 2 sent length-delimited, and 56 = (7 << 3) | 0 is field 7 sent as a
        // varint.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 once the input is exhausted, which ends the message normally.
          case 0:
            done = true;
            break;
          case 18: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, so
            // after parsing every string field holds a valid String.
            String s = input.readStringRequireUtf8();

            countryCode_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            countryNum_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            apigw_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            iotgw_ = s;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            glbs_ = s;
            break;
          }
          case 56: {

            // Read as a varint; a negative value arrives sign-extended to ten bytes and still
            // decodes to the original int.
            isDefault_ = input.readInt32();
            break;
          }
          // Any other tag, including a known field number sent with an unexpected wire type, goes
          // into unknownFields so that writeTo can emit it again unchanged.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              // parseUnknownField returns false on an end-group tag, which closes this message.
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so a caller such as
      // Builder.mergeFrom(CodedInputStream, ExtensionRegistryLite) can still merge the fields read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped so callers see one exception type, which also carries the
      // partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even the partial message attached to an exception
      // has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor lives in GetCountryDomainProto; reflection uses it, and hashCode mixes in its
   * hash.
   */
  public static final Descriptors.Descriptor
  getDescriptor() {
    return GetCountryDomainProto.internal_static_GetCountryDomain_CountryDomain_descriptor;
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Binds the reflective accessors to this class and its Builder on first use; later calls
    // return the same table.
    return GetCountryDomainProto.internal_static_GetCountryDomain_CountryDomain_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CountryDomain.class, CountryDomain.Builder.class);
  }

  /**
   * Field numbers match the parser's tags through tag = number * 8 + wire type, so field 2 pairs
   * with tag 18.
   */
  public static final int COUNTRY_CODE_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString of UTF-8 bytes; volatile so that a reference cached by
   * one thread's getter is fully visible to other threads.
   */
  private volatile Object countryCode_;
  /**
   * <code>string country_code = 2;</code>
   * @return The countryCode.
   */
  @Override
  public String getCountryCode() {
    Object ref = countryCode_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // Reached when the message came from a Builder whose value was set as bytes; decoding once
      // and storing the String sends later calls down the fast branch.
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      countryCode_ = s;
      return s;
    }
  }
  /**
   * <code>string country_code = 2;</code>
   * @return The bytes for countryCode.
   */
  @Override
  public ByteString
      getCountryCodeBytes() {
    Object ref = countryCode_;
    if (ref instanceof String) {
      // Encodes once and caches the bytes, so writeTo and getSerializedSize, which call this
      // getter on every run, don't encode the same string again.
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      countryCode_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int COUNTRY_NUM_FIELD_NUMBER = 3;
  private volatile Object countryNum_;
  /**
   * <code>string country_num = 3;</code>
   * @return The countryNum.
   */
  @Override
  public String getCountryNum() {
    Object ref = countryNum_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      countryNum_ = s;
      return s;
    }
  }
  /**
   * <code>string country_num = 3;</code>
   * @return The bytes for countryNum.
   */
  @Override
  public ByteString
      getCountryNumBytes() {
    Object ref = countryNum_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      countryNum_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Field 4 arrives with tag 34 in the parser, that is (4 << 3) | 2.
   */
  public static final int APIGW_FIELD_NUMBER = 4;
  private volatile Object apigw_;
  /**
   * <code>string apigw = 4;</code>
   * @return The apigw.
   */
  @Override
  public String getApigw() {
    Object ref = apigw_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      apigw_ = s;
      return s;
    }
  }
  /**
   * <code>string apigw = 4;</code>
   * @return The bytes for apigw.
   */
  @Override
  public ByteString
      getApigwBytes() {
    Object ref = apigw_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      apigw_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Field 5 arrives with tag 42, that is (5 << 3) | 2.
   */
  public static final int IOTGW_FIELD_NUMBER = 5;
  private volatile Object iotgw_;
  /**
   * <code>string iotgw = 5;</code>
   * @return The iotgw.
   */
  @Override
  public String getIotgw() {
    Object ref = iotgw_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      iotgw_ = s;
      return s;
    }
  }
  /**
   * <code>string iotgw = 5;</code>
   * @return The bytes for iotgw.
   */
  @Override
  public ByteString
      getIotgwBytes() {
    Object ref = iotgw_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      iotgw_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Field 6 arrives with tag 50, that is (6 << 3) | 2.
   */
  public static final int GLBS_FIELD_NUMBER = 6;
  private volatile Object glbs_;
  /**
   * <code>string glbs = 6;</code>
   * @return The glbs.
   */
  @Override
  public String getGlbs() {
    Object ref = glbs_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      glbs_ = s;
      return s;
    }
  }
  /**
   * <code>string glbs = 6;</code>
   * @return The bytes for glbs.
   */
  @Override
  public ByteString
      getGlbsBytes() {
    Object ref = glbs_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      glbs_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Field 7 arrives with tag 56, wire type 0 for a varint.
   */
  public static final int IS_DEFAULT_FIELD_NUMBER = 7;
  /**
   * A plain int; the value 0 counts as unset and is neither written by writeTo nor copied by
   * Builder.mergeFrom.
   */
  private int isDefault_;
  /**
   * <code>int32 is_default = 7;</code>
   * @return The isDefault.
   */
  @Override
  public int getIsDefault() {
    return isDefault_;
  }

  /**
   * -1 means not yet checked, 1 means initialized and 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // With no required fields there is nothing to check, so the result is always true and is
    // cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Calling the Bytes getter both tests for the empty string and turns the field into its cached
    // ByteString, so writeString then writes bytes directly; an empty string is skipped, which is
    // how proto3 leaves out defaults.
    if (!getCountryCodeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, countryCode_);
    }
    if (!getCountryNumBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, countryNum_);
    }
    if (!getApigwBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, apigw_);
    }
    if (!getIotgwBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, iotgw_);
    }
    if (!getGlbsBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, glbs_);
    }
    // Zero is the default and is skipped; for example is_default = 1 is written as two bytes, tag
    // 56 then value 1.
    if (isDefault_ != 0) {
      output.writeInt32(7, isDefault_);
    }
    // Unknown fields go last, after the known ones in field-number order.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1; the size is computed once and reused, since the fields do not
    // change after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each check here must match the one in writeTo, or the reported size would differ from the
    // bytes written. For example country_code = "CN" adds 4: one tag byte, one length byte and two
    // data bytes.
    if (!getCountryCodeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, countryCode_);
    }
    if (!getCountryNumBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, countryNum_);
    }
    if (!getApigwBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, apigw_);
    }
    if (!getIotgwBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, iotgw_);
    }
    if (!getGlbsBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, glbs_);
    }
    if (isDefault_ != 0) {
      // A negative value adds 11 bytes with its tag, because int32 negatives are sign-extended to
      // ten varint bytes.
      size += CodedOutputStream
        .computeInt32Size(7, isDefault_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // An argument of any other type is left to the superclass implementation.
    if (!(obj instanceof CountryDomain)) {
      return super.equals(obj);
    }
    CountryDomain other = (CountryDomain) obj;

    // Compares decoded String values, so two messages are equal even when one holds a field as
    // String and the other as ByteString.
    if (!getCountryCode()
        .equals(other.getCountryCode())) return false;
    if (!getCountryNum()
        .equals(other.getCountryNum())) return false;
    if (!getApigw()
        .equals(other.getApigw())) return false;
    if (!getIotgw()
        .equals(other.getIotgw())) return false;
    if (!getGlbs()
        .equals(other.getGlbs())) return false;
    if (getIsDefault()
        != other.getIsDefault()) return false;
    // Unknown fields take part, so messages that carried different unrecognized data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode is 0 until first computed; the result is then cached because the fields do
    // not change.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field number is mixed in just before its value, so the same string in two different
    // fields moves the hash differently; the descriptor hash separates this type from other types
    // with equal contents.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + COUNTRY_CODE_FIELD_NUMBER;
    hash = (53 * hash) + getCountryCode().hashCode();
    hash = (37 * hash) + COUNTRY_NUM_FIELD_NUMBER;
    hash = (53 * hash) + getCountryNum().hashCode();
    hash = (37 * hash) + APIGW_FIELD_NUMBER;
    hash = (53 * hash) + getApigw().hashCode();
    hash = (37 * hash) + IOTGW_FIELD_NUMBER;
    hash = (53 * hash) + getIotgw().hashCode();
    hash = (37 * hash) + GLBS_FIELD_NUMBER;
    hash = (53 * hash) + getGlbs().hashCode();
    hash = (37 * hash) + IS_DEFAULT_FIELD_NUMBER;
    hash = (53 * hash) + getIsDefault();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each byte-based parseFrom overload hands the data to PARSER and throws
   * InvalidProtocolBufferException on malformed input.
   */
  public static CountryDomain parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CountryDomain parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CountryDomain parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CountryDomain parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CountryDomain parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CountryDomain parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads read until the stream ends and report read errors as IOException instead of
   * wrapping them.
   */
  public static CountryDomain parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CountryDomain parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes as one message, so several
   * messages can follow one another on a stream; returns null if the stream ends before the
   * prefix.
   */
  public static CountryDomain parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static CountryDomain parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static CountryDomain parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CountryDomain parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, so every field begins empty or 0.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies only the prototype's non-empty fields and non-zero is_default, by the rules of
   * Builder.mergeFrom(CountryDomain).
   */
  public static Builder newBuilder(CountryDomain prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a bare Builder and skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // This builder is tied to a parent builder, which onChanged notifies when this one is
    // modified.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code GetCountryDomain.CountryDomain}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:GetCountryDomain.CountryDomain)
      CountryDomainOrBuilder {
    /**
     * Same descriptor and accessor table as the message class, so reflection treats builder and
     * message as one type.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return GetCountryDomainProto.internal_static_GetCountryDomain_CountryDomain_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GetCountryDomainProto.internal_static_GetCountryDomain_CountryDomain_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CountryDomain.class, CountryDomain.Builder.class);
    }

    // Construct using glbs.GetCountryDomain.CountryDomain.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear also drops any unknown fields; then each declared field returns to its
      // default.
      super.clear();
      countryCode_ = "";

      countryNum_ = "";

      apigw_ = "";

      iotgw_ = "";

      glbs_ = "";

      isDefault_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return GetCountryDomainProto.internal_static_GetCountryDomain_CountryDomain_descriptor;
    }

    @Override
    public CountryDomain getDefaultInstanceForType() {
      return CountryDomain.getDefaultInstance();
    }

    @Override
    public CountryDomain build() {
      // isInitialized is always true for this type, so build never throws here and returns the
      // same as buildPartial.
      CountryDomain result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CountryDomain buildPartial() {
      // Field objects are handed over as they stand, String or ByteString; both are immutable, so
      // the message and this builder can keep sharing them after later setter calls replace the
      // builder's references.
      CountryDomain result = new CountryDomain(this);
      result.countryCode_ = countryCode_;
      result.countryNum_ = countryNum_;
      result.apigw_ = apigw_;
      result.iotgw_ = iotgw_;
      result.glbs_ = glbs_;
      result.isDefault_ = isDefault_;
      // onBuilt marks this builder as clean, so its next change notifies the parent builder again.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Messages of another type fall back to the superclass merge, which goes through descriptors
      // and reflection.
      if (other instanceof CountryDomain) {
        return mergeFrom((CountryDomain)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(CountryDomain other) {
      // The default instance holds only empty fields, so there is nothing to merge.
      if (other == CountryDomain.getDefaultInstance()) return this;
      // Only non-empty strings and a non-zero is_default overwrite this builder's values; an empty
      // or zero field in other never clears one here. For example, with apigw "a" here and apigw
      // "" in other, apigw stays "a".
      if (!other.getCountryCode().isEmpty()) {
        // Copies the raw reference, so a ByteString in other stays a ByteString here until a
        // getter decodes it.
        countryCode_ = other.countryCode_;
        onChanged();
      }
      if (!other.getCountryNum().isEmpty()) {
        countryNum_ = other.countryNum_;
        onChanged();
      }
      if (!other.getApigw().isEmpty()) {
        apigw_ = other.apigw_;
        onChanged();
      }
      if (!other.getIotgw().isEmpty()) {
        iotgw_ = other.iotgw_;
        onChanged();
      }
      if (!other.getGlbs().isEmpty()) {
        glbs_ = other.glbs_;
        onChanged();
      }
      if (other.getIsDefault() != 0) {
        setIsDefault(other.getIsDefault());
      }
      // Unknown fields are merged, not replaced; onChanged then runs even when no field was
      // copied.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields exist, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      CountryDomain parsedMessage = null;
      try {
        // Parses a whole separate message first and merges it afterwards, instead of writing into
        // this builder field by field.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partly parsed message, if any, is merged in the finally block before the exception
        // leaves, so fields read before the error remain in the builder.
        parsedMessage = (CountryDomain) e.getUnfinishedMessage();
        // unwrapIOException hands back the underlying IOException when the failure came from the
        // stream, otherwise the parse exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder copy of the field, again a String or a ByteString; it starts as the empty string.
     */
    private Object countryCode_ = "";
    /**
     * <code>string country_code = 2;</code>
     * @return The countryCode.
     */
    public String getCountryCode() {
      // Decodes a ByteString stored by setCountryCodeBytes or by a merge, and caches the String so
      // the next call skips decoding.
      Object ref = countryCode_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        countryCode_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string country_code = 2;</code>
     * @return The bytes for countryCode.
     */
    public ByteString
        getCountryCodeBytes() {
      Object ref = countryCode_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        countryCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string country_code = 2;</code>
     * @param value The countryCode to set.
     * @return This builder for chaining.
     */
    public Builder setCountryCode(
        String value) {
      // Null is rejected with NullPointerException; to reset the field use clearCountryCode, which
      // stores the empty string.
      if (value == null) {
    throw new NullPointerException();
  }

      countryCode_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string country_code = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearCountryCode() {
      
      // Takes the value from the default instance, which is always the empty string.
      countryCode_ = getDefaultInstance().getCountryCode();
      onChanged();
      return this;
    }
    /**
     * <code>string country_code = 2;</code>
     * @param value The bytes for countryCode to set.
     * @return This builder for chaining.
     */
    public Builder setCountryCodeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, so a getter can
  // always decode what is stored.
  checkByteStringIsUtf8(value);
      
      countryCode_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of country_num, handled exactly as countryCode_ above.
     */
    private Object countryNum_ = "";
    /**
     * <code>string country_num = 3;</code>
     * @return The countryNum.
     */
    public String getCountryNum() {
      Object ref = countryNum_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        countryNum_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string country_num = 3;</code>
     * @return The bytes for countryNum.
     */
    public ByteString
        getCountryNumBytes() {
      Object ref = countryNum_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        countryNum_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string country_num = 3;</code>
     * @param value The countryNum to set.
     * @return This builder for chaining.
     */
    public Builder setCountryNum(
        String value) {
      // Any non-null string is accepted, including the empty one, which writeTo then leaves out of
      // the serialized message.
      if (value == null) {
    throw new NullPointerException();
  }

      countryNum_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string country_num = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearCountryNum() {
      
      countryNum_ = getDefaultInstance().getCountryNum();
      onChanged();
      return this;
    }
    /**
     * <code>string country_num = 3;</code>
     * @param value The bytes for countryNum to set.
     * @return This builder for chaining.
     */
    public Builder setCountryNumBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      countryNum_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of apigw, starting as the empty string.
     */
    private Object apigw_ = "";
    /**
     * <code>string apigw = 4;</code>
     * @return The apigw.
     */
    public String getApigw() {
      Object ref = apigw_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        apigw_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string apigw = 4;</code>
     * @return The bytes for apigw.
     */
    public ByteString
        getApigwBytes() {
      Object ref = apigw_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        apigw_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string apigw = 4;</code>
     * @param value The apigw to set.
     * @return This builder for chaining.
     */
    public Builder setApigw(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      apigw_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string apigw = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearApigw() {
      
      apigw_ = getDefaultInstance().getApigw();
      onChanged();
      return this;
    }
    /**
     * <code>string apigw = 4;</code>
     * @param value The bytes for apigw to set.
     * @return This builder for chaining.
     */
    public Builder setApigwBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Storing the ByteString itself, not a decoded String, lets buildPartial hand the bytes to the
  // message so writeTo needs no encoding for this field.
  checkByteStringIsUtf8(value);
      
      apigw_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of iotgw, starting as the empty string.
     */
    private Object iotgw_ = "";
    /**
     * <code>string iotgw = 5;</code>
     * @return The iotgw.
     */
    public String getIotgw() {
      Object ref = iotgw_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        iotgw_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string iotgw = 5;</code>
     * @return The bytes for iotgw.
     */
    public ByteString
        getIotgwBytes() {
      Object ref = iotgw_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        iotgw_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string iotgw = 5;</code>
     * @param value The iotgw to set.
     * @return This builder for chaining.
     */
    public Builder setIotgw(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      iotgw_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string iotgw = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearIotgw() {
      
      iotgw_ = getDefaultInstance().getIotgw();
      onChanged();
      return this;
    }
    /**
     * <code>string iotgw = 5;</code>
     * @param value The bytes for iotgw to set.
     * @return This builder for chaining.
     */
    public Builder setIotgwBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      iotgw_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of glbs, starting as the empty string.
     */
    private Object glbs_ = "";
    /**
     * <code>string glbs = 6;</code>
     * @return The glbs.
     */
    public String getGlbs() {
      Object ref = glbs_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        glbs_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string glbs = 6;</code>
     * @return The bytes for glbs.
     */
    public ByteString
        getGlbsBytes() {
      Object ref = glbs_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        glbs_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string glbs = 6;</code>
     * @param value The glbs to set.
     * @return This builder for chaining.
     */
    public Builder setGlbs(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      glbs_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string glbs = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearGlbs() {
      
      glbs_ = getDefaultInstance().getGlbs();
      onChanged();
      return this;
    }
    /**
     * <code>string glbs = 6;</code>
     * @param value The bytes for glbs to set.
     * @return This builder for chaining.
     */
    public Builder setGlbsBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      glbs_ = value;
      onChanged();
      return this;
    }

    /**
     * Defaults to 0, the value that writeTo and mergeFrom treat as unset.
     */
    private int isDefault_ ;
    /**
     * <code>int32 is_default = 7;</code>
     * @return The isDefault.
     */
    @Override
    public int getIsDefault() {
      return isDefault_;
    }
    /**
     * <code>int32 is_default = 7;</code>
     * @param value The isDefault to set.
     * @return This builder for chaining.
     */
    public Builder setIsDefault(int value) {
      
      // Any int is stored, negatives included; only 0 is left out of the serialized form.
      isDefault_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 is_default = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsDefault() {
      
      // Has the same effect as setIsDefault(0).
      isDefault_ = 0;
      onChanged();
      return this;
    }
    /**
     * Overridden only to return Builder, so calls can keep chaining on this type.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:GetCountryDomain.CountryDomain)
  }

  // @@protoc_insertion_point(class_scope:GetCountryDomain.CountryDomain)
  private static final CountryDomain DEFAULT_INSTANCE;
  static {
    // Created once when the class loads, with every field at its default; newBuilder, toBuilder
    // and the clear methods all read from it.
    DEFAULT_INSTANCE = new CountryDomain();
  }

  /**
   * The shared empty message; Builder.mergeFrom(CountryDomain) recognises it by identity as having
   * nothing to merge.
   */
  public static CountryDomain getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * One shared parser; AbstractParser supplies the parseFrom overloads used above and routes each
   * of them through parsePartialFrom.
   */
  private static final Parser<CountryDomain>
      PARSER = new AbstractParser<CountryDomain>() {
    @Override
    public CountryDomain parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // All decoding happens in the stream constructor; since isInitialized is always true, a
      // partial parse yields the same message a full parse would.
      return new CountryDomain(input, extensionRegistry);
    }
  };

  /**
   * Exposes the same PARSER, for code that reads messages without naming this class's static
   * methods.
   */
  public static Parser<CountryDomain> parser() {
    return PARSER;
  }

  @Override
  public Parser<CountryDomain> getParserForType() {
    return PARSER;
  }

  @Override
  public CountryDomain getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
