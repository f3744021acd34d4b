/*
 * Holds a request message with three text fields (access_key, access_signkey, country_num) and one
 * 64-bit integer (req_time), and converts it to and from the protocol buffers wire format.
 * Incoming bytes reach the static parseFrom and parseDelimitedFrom methods, which all go through
 * PARSER into the private stream constructor; that loop fills fields by tag and keeps unrecognised
 * tags as unknown fields. A built Req is not changed afterwards: values are set on the nested
 * Builder, and build or buildPartial copies them into a new Req. Each text field lives in one
 * Object slot holding either a String or its UTF-8 ByteString, converted and cached on first use
 * by whichever getter asks. writeTo and getSerializedSize skip fields at their default value, and
 * size and hash code are memoised per instance.
 */
package glbs.GetCountryDomain;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code GetCountryDomain.Req}
 */
public final class Req extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:GetCountryDomain.Req)
    ReqOrBuilder {
private static final long serialVersionUID = 0L;
  // Use Req.newBuilder() to construct.
  private Req(GeneratedMessageV3.Builder<?> builder) {
    // Used by Builder.buildPartial, which assigns every field right after; the superclass
    // constructor takes over the builder's unknown fields.
    super(builder);
  }
  private Req() {
    // Sets every text field to the empty string so the default instance and the parse constructor
    // start from proto3 defaults; reqTime_ keeps Java's default of 0.
    accessKey_ = "";
    accessSignkey_ = "";
    countryNum_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private Req(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from the defaults means any field absent from the input reads as empty or zero
    // afterwards.
    this();
    // A null registry fails here with NullPointerException, before any byte is read.
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input; otherwise the tag is the field number shifted left
        // three bits, plus the wire type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string; if the field
          // appears twice, the later value overwrites the earlier one.
          case 10: {
            // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException, handled by the
            // catch below.
            String s = input.readStringRequireUtf8();
            accessKey_ = s;
            break;
          }
          // 16 is field 2 as a varint (2 << 3 | 0).
          case 16: {

            reqTime_ = input.readInt64();
            break;
          }
          // 26 is field 3, length-delimited (3 << 3 | 2).
          case 26: {
            String s = input.readStringRequireUtf8();
            accessSignkey_ = s;
            break;
          }
          // 42 is field 5 (5 << 3 | 2); there is no case for field 4, so any field-4 data falls to
          // the default branch and is kept as an unknown field.
          case 42: {
            String s = input.readStringRequireUtf8();
            countryNum_ = s;
            break;
          }
          default: {
            // Copies an unrecognised field into unknownFields; a false result means an end-group
            // tag was read, which ends this message.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled object so a caller such as Builder.mergeFrom can still recover
      // the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other read failure is rewrapped so callers see one exception type, also carrying the
      // partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even a partial message has a non-null unknown field
      // set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return GetCountryDomainProto.internal_static_GetCountryDomain_Req_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds reflective access by field descriptor to this class and its Builder; the accessors are
    // set up on first use.
    return GetCountryDomainProto.internal_static_GetCountryDomain_Req_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Req.class, Builder.class);
  }

  public static final int ACCESS_KEY_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; volatile so a form cached by one thread is seen whole
   * by others. Both forms carry the same text, so two threads racing here at most repeat a
   * conversion.
   */
  private volatile Object accessKey_;
  /**
   * <pre>
   **
   访问密钥
   * </pre>
   *
   * <code>string access_key = 1;</code>
   * @return The accessKey.
   */
  @Override
  public String getAccessKey() {
    // Reads the slot once into a local so the type check and the cast see the same object even if
    // another thread replaces the cached form meanwhile.
    Object ref = accessKey_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      // Caches the decoded String in the slot so later calls return it directly without decoding
      // again.
      String s = bs.toStringUtf8();
      accessKey_ = s;
      return s;
    }
  }
  /**
   * <pre>
   **
   访问密钥
   * </pre>
   *
   * <code>string access_key = 1;</code>
   * @return The bytes for accessKey.
   */
  @Override
  public ByteString
      getAccessKeyBytes() {
    Object ref = accessKey_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      // Replaces the slot with the encoded bytes, so writeTo and getSerializedSize, which both
      // call this, reuse one encoding instead of re-encoding each time.
      accessKey_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REQ_TIME_FIELD_NUMBER = 2;
  /**
   * Zero counts as unset: writeTo, getSerializedSize and Builder.mergeFrom all skip it.
   */
  private long reqTime_;
  /**
   * <pre>
   **
   请求时间
   * </pre>
   *
   * <code>int64 req_time = 2;</code>
   * @return The reqTime.
   */
  @Override
  public long getReqTime() {
    return reqTime_;
  }

  public static final int ACCESS_SIGNKEY_FIELD_NUMBER = 3;
  private volatile Object accessSignkey_;
  /**
   * <pre>
   **
   访问密钥签名key
   * </pre>
   *
   * <code>string access_signkey = 3;</code>
   * @return The accessSignkey.
   */
  @Override
  public String getAccessSignkey() {
    // Same String/ByteString caching as getAccessKey, applied to field 3.
    Object ref = accessSignkey_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      accessSignkey_ = s;
      return s;
    }
  }
  /**
   * <pre>
   **
   访问密钥签名key
   * </pre>
   *
   * <code>string access_signkey = 3;</code>
   * @return The bytes for accessSignkey.
   */
  @Override
  public ByteString
      getAccessSignkeyBytes() {
    // Caches the UTF-8 bytes, as getAccessKeyBytes does.
    Object ref = accessSignkey_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      accessSignkey_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int COUNTRY_NUM_FIELD_NUMBER = 5;
  /**
   * Field number 5; this message declares no field 4.
   */
  private volatile Object countryNum_;
  /**
   * <pre>
   **
   国家编号
   * </pre>
   *
   * <code>string country_num = 5;</code>
   * @return The countryNum.
   */
  @Override
  public String getCountryNum() {
    // Decodes and caches as the other string getters do.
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
   * <pre>
   **
   国家编号
   * </pre>
   *
   * <code>string country_num = 5;</code>
   * @return The bytes for countryNum.
   */
  @Override
  public ByteString
      getCountryNumBytes() {
    // Encodes once and caches the bytes for the writers below.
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
   * -1 means not yet checked, 1 true, 0 false; this message has no required fields, so the first
   * check always stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and only when they differ from their default, so an
    // all-default Req writes just its unknown fields. For example accessKey "ab" writes tag byte
    // 10, length byte 2 and the two UTF-8 bytes, four bytes in all.
    if (!getAccessKeyBytes().isEmpty()) {
      // Passes the raw slot, which getAccessKeyBytes has just turned into a ByteString, so no
      // second encoding takes place.
      GeneratedMessageV3.writeString(output, 1, accessKey_);
    }
    // A negative value still goes out as a varint and costs ten bytes after the tag.
    if (reqTime_ != 0L) {
      output.writeInt64(2, reqTime_);
    }
    if (!getAccessSignkeyBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, accessSignkey_);
    }
    if (!getCountryNumBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, countryNum_);
    }
    // Unknown fields are appended after all known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until computed; caching is valid because a built Req's fields do not
    // change.
    int size = memoizedSize;
    if (size != -1) return size;

    // Must match writeTo field by field, as the result is used for length prefixes; reqTime 1 adds
    // 2 bytes (tag byte 16 plus one varint byte), while a negative reqTime adds 11.
    size = 0;
    if (!getAccessKeyBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, accessKey_);
    }
    if (reqTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, reqTime_);
    }
    if (!getAccessSignkeyBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, accessSignkey_);
    }
    if (!getCountryNumBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, countryNum_);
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
    // Objects that are not a Req are left to the superclass comparison.
    if (!(obj instanceof Req)) {
      return super.equals(obj);
    }
    Req other = (Req) obj;

    // Compares decoded Strings, so a Req holding bytes and one holding a String with the same text
    // are equal.
    if (!getAccessKey()
        .equals(other.getAccessKey())) return false;
    if (getReqTime()
        != other.getReqTime()) return false;
    if (!getAccessSignkey()
        .equals(other.getAccessSignkey())) return false;
    if (!getCountryNum()
        .equals(other.getCountryNum())) return false;
    // Unknown fields count too: two messages that differ only in a field-4 value are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks a hash not yet computed; a hash that really comes out as 0 is recomputed on every
    // call but stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, then each field number followed by its value, and finally the unknown
    // fields; equal messages therefore give equal hashes, matching equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ACCESS_KEY_FIELD_NUMBER;
    hash = (53 * hash) + getAccessKey().hashCode();
    hash = (37 * hash) + REQ_TIME_FIELD_NUMBER;
    // hashLong folds the two 32-bit halves of the long into one int.
    hash = (53 * hash) + Internal.hashLong(
        getReqTime());
    hash = (37 * hash) + ACCESS_SIGNKEY_FIELD_NUMBER;
    hash = (53 * hash) + getAccessSignkey().hashCode();
    hash = (37 * hash) + COUNTRY_NUM_FIELD_NUMBER;
    hash = (53 * hash) + getCountryNum().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Req parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands its input to PARSER, which runs the stream constructor and
    // then checks isInitialized; for Req that check always passes.
    return PARSER.parseFrom(data);
  }
  public static Req parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Req parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Req parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Req parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Req parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Req parseFrom(InputStream input)
      throws IOException {
    // Stream variants let read failures surface as IOException instead of wrapping them.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Req parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static Req parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length first and then exactly that many bytes, so several Req messages can
    // follow one another in one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Req parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Req parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Req parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from DEFAULT_INSTANCE yields a builder with every field at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Req prototype) {
    // Fields of prototype that are at their default are not copied, per Builder.mergeFrom(Req).
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so it skips the mergeFrom copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its edits to that parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code GetCountryDomain.Req}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:GetCountryDomain.Req)
      ReqOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return GetCountryDomainProto.internal_static_GetCountryDomain_Req_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GetCountryDomainProto.internal_static_GetCountryDomain_Req_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Req.class, Builder.class);
    }

    // Construct using glbs.GetCountryDomain.Req.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (Req.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets to the same defaults as the private Req constructor; super.clear also drops unknown
      // fields.
      super.clear();
      accessKey_ = "";

      reqTime_ = 0L;

      accessSignkey_ = "";

      countryNum_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return GetCountryDomainProto.internal_static_GetCountryDomain_Req_descriptor;
    }

    @Override
    public Req getDefaultInstanceForType() {
      return Req.getDefaultInstance();
    }

    @Override
    public Req build() {
      Req result = buildPartial();
      // Req.isInitialized always returns true, so this never throws and build gives the same
      // result as buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Req buildPartial() {
      Req result = new Req(this);
      // Copies the slots as they are, String or ByteString; both types are immutable, so the
      // builder and the new Req can share them.
      result.accessKey_ = accessKey_;
      result.reqTime_ = reqTime_;
      result.accessSignkey_ = accessSignkey_;
      result.countryNum_ = countryNum_;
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
      if (other instanceof Req) {
        // A Req takes the typed merge below; any other message type goes through the superclass's
        // reflective merge.
        return mergeFrom((Req)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Req other) {
      // Merging the default instance would change nothing, so return at once.
      if (other == Req.getDefaultInstance()) return this;
      // Only non-default values are copied, so merging never clears a field: a builder with
      // accessKey "x" merged with an other whose accessKey is empty keeps "x".
      if (!other.getAccessKey().isEmpty()) {
        accessKey_ = other.accessKey_;
        onChanged();
      }
      if (other.getReqTime() != 0L) {
        setReqTime(other.getReqTime());
      }
      if (!other.getAccessSignkey().isEmpty()) {
        accessSignkey_ = other.accessSignkey_;
        onChanged();
      }
      if (!other.getCountryNum().isEmpty()) {
        countryNum_ = other.countryNum_;
        onChanged();
      }
      // Unknown fields from other are added to this builder's own rather than replacing them.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Req parsedMessage = null;
      try {
        // parsePartialFrom skips the isInitialized check that parseFrom performs.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the fields read so far are still merged by the finally block before the
        // error is rethrown, so the builder can be left partly updated.
        parsedMessage = (Req) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the parse error wraps one, else the parse error
        // itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Starts as the empty string, the field's default, and holds a String or a ByteString like the
     * message field; unlike it, this slot is not volatile.
     */
    private Object accessKey_ = "";
    /**
     * <pre>
     **
     访问密钥
     * </pre>
     *
     * <code>string access_key = 1;</code>
     * @return The accessKey.
     */
    public String getAccessKey() {
      Object ref = accessKey_;
      // Same decode-and-cache steps as Req.getAccessKey, with the branches swapped.
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        accessKey_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     **
     访问密钥
     * </pre>
     *
     * <code>string access_key = 1;</code>
     * @return The bytes for accessKey.
     */
    public ByteString
        getAccessKeyBytes() {
      // Encodes and caches the bytes in the builder's slot.
      Object ref = accessKey_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        accessKey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     **
     访问密钥
     * </pre>
     *
     * <code>string access_key = 1;</code>
     * @param value The accessKey to set.
     * @return This builder for chaining.
     */
    public Builder setAccessKey(
        String value) {
      // Null is rejected because a proto3 string has no null value; clearAccessKey resets the
      // field instead.
      if (value == null) { throw new NullPointerException(); }
      
      accessKey_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     **
     访问密钥
     * </pre>
     *
     * <code>string access_key = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccessKey() {
      
      // Resets to the default instance's value, the empty string.
      accessKey_ = getDefaultInstance().getAccessKey();
      onChanged();
      return this;
    }
    /**
     * <pre>
     **
     访问密钥
     * </pre>
     *
     * <code>string access_key = 1;</code>
     * @param value The bytes for accessKey to set.
     * @return This builder for chaining.
     */
    public Builder setAccessKeyBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, so the string
      // getters can always decode what is stored.
      checkByteStringIsUtf8(value);
      
      accessKey_ = value;
      onChanged();
      return this;
    }

    /**
     * Defaults to 0, which writeTo treats as unset.
     */
    private long reqTime_ ;
    /**
     * <pre>
     **
     请求时间
     * </pre>
     *
     * <code>int64 req_time = 2;</code>
     * @return The reqTime.
     */
    @Override
    public long getReqTime() {
      return reqTime_;
    }
    /**
     * <pre>
     **
     请求时间
     * </pre>
     *
     * <code>int64 req_time = 2;</code>
     * @param value The reqTime to set.
     * @return This builder for chaining.
     */
    public Builder setReqTime(long value) {
      
      // Any long is accepted; setting 0 has the same effect as clearReqTime.
      reqTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     **
     请求时间
     * </pre>
     *
     * <code>int64 req_time = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearReqTime() {
      
      reqTime_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Same String/ByteString slot as accessKey_, for field 3.
     */
    private Object accessSignkey_ = "";
    /**
     * <pre>
     **
     访问密钥签名key
     * </pre>
     *
     * <code>string access_signkey = 3;</code>
     * @return The accessSignkey.
     */
    public String getAccessSignkey() {
      Object ref = accessSignkey_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        accessSignkey_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     **
     访问密钥签名key
     * </pre>
     *
     * <code>string access_signkey = 3;</code>
     * @return The bytes for accessSignkey.
     */
    public ByteString
        getAccessSignkeyBytes() {
      Object ref = accessSignkey_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        accessSignkey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     **
     访问密钥签名key
     * </pre>
     *
     * <code>string access_signkey = 3;</code>
     * @param value The accessSignkey to set.
     * @return This builder for chaining.
     */
    public Builder setAccessSignkey(
        String value) {
      // Null rejected, as in setAccessKey.
      if (value == null) { throw new NullPointerException(); }
      
      accessSignkey_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     **
     访问密钥签名key
     * </pre>
     *
     * <code>string access_signkey = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccessSignkey() {
      
      // Resets to the empty string taken from the default instance.
      accessSignkey_ = getDefaultInstance().getAccessSignkey();
      onChanged();
      return this;
    }
    /**
     * <pre>
     **
     访问密钥签名key
     * </pre>
     *
     * <code>string access_signkey = 3;</code>
     * @param value The bytes for accessSignkey to set.
     * @return This builder for chaining.
     */
    public Builder setAccessSignkeyBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 check as setAccessKeyBytes.
      checkByteStringIsUtf8(value);
      
      accessSignkey_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String/ByteString slot, for field 5.
     */
    private Object countryNum_ = "";
    /**
     * <pre>
     **
     国家编号
     * </pre>
     *
     * <code>string country_num = 5;</code>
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
     * <pre>
     **
     国家编号
     * </pre>
     *
     * <code>string country_num = 5;</code>
     * @return The bytes for countryNum.
     */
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
     * <pre>
     **
     国家编号
     * </pre>
     *
     * <code>string country_num = 5;</code>
     * @param value The countryNum to set.
     * @return This builder for chaining.
     */
    public Builder setCountryNum(
        String value) {
      // Null rejected, as in setAccessKey.
      if (value == null) { throw new NullPointerException(); }
      
      countryNum_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     **
     国家编号
     * </pre>
     *
     * <code>string country_num = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearCountryNum() {
      
      // Resets to the empty string taken from the default instance.
      countryNum_ = getDefaultInstance().getCountryNum();
      onChanged();
      return this;
    }
    /**
     * <pre>
     **
     国家编号
     * </pre>
     *
     * <code>string country_num = 5;</code>
     * @param value The bytes for countryNum to set.
     * @return This builder for chaining.
     */
    public Builder setCountryNumBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 check as setAccessKeyBytes.
      checkByteStringIsUtf8(value);
      
      countryNum_ = value;
      onChanged();
      return this;
    }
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


    // @@protoc_insertion_point(builder_scope:GetCountryDomain.Req)
  }

  // @@protoc_insertion_point(class_scope:GetCountryDomain.Req)
  private static final Req DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field is at its default; newBuilder, the
    // clear methods and mergeFrom compare against or copy from it.
    DEFAULT_INSTANCE = new Req();
  }

  public static Req getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Req>
      PARSER = new AbstractParser<Req>() {
    @Override
    public Req parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Req(input, extensionRegistry);
    }
  };

  public static Parser<Req> parser() {
    // Returns the same PARSER every parseFrom method uses.
    return PARSER;
  }

  @Override
  public Parser<Req> getParserForType() {
    return PARSER;
  }

  @Override
  public Req getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
