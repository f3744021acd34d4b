/*
 * Defines an immutable protocol-buffers message with three UTF-8 string fields (access token, did,
 * sdid) and three int64 fields (jbTime, delayTime, temperature), and keeps any unrecognized fields
 * read from input. Bytes come in through the static parseFrom overloads, which all go through
 * PARSER into the private stream constructor that dispatches on each wire tag. Messages are also
 * assembled with the nested Builder, whose buildPartial copies its six fields into a new Req.
 * Output goes through writeTo and getSerializedSize, and both skip empty strings and zero numbers,
 * so after a round trip such fields look the same as unset ones. Each string field is held as
 * either a String or a ByteString and is converted lazily to whichever form is asked for;
 * serialized size, hash code and the initialization result are cached after their first
 * computation.
 */
package lamp.LampTemp;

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

public final class Req extends GeneratedMessageV3 implements ReqOrBuilder {
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString, and the getters below replace it with whichever
     * form was last requested. It is volatile so that a form converted by one thread is visible to
     * other threads.
     */
    private volatile Object accessToken_;

    public static final int DID_FIELD_NUMBER = 5;
    private volatile Object did_;

    public static final int SDID_FIELD_NUMBER = 6;
    private volatile Object sdid_;

    public static final int JB_TIME_FIELD_NUMBER = 8;
    /**
     * Numeric fields start at 0, and writeTo treats 0 as absent.
     */
    private long jbTime_;

    public static final int DELAY_TIME_FIELD_NUMBER = 9;
    private long delayTime_;

    public static final int TEMPERATURE_FIELD_NUMBER = 13;
    private long temperature_;

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized; see
     * isInitialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Used by Builder.buildPartial, which then assigns every field of the new message itself.
     */
    private Req(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Empty strings rather than null, so the getters of a default or sparsely parsed message
     * return "" for missing strings; the longs are 0 by Java default.
     */
    private Req() {
        accessToken_ = "";
        did_ = "";
        sdid_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input, where readTag returns 0, or until parseUnknownField returns
     * false.
     */
    private Req(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-arg constructor first so that fields absent from the input keep their
        // empty-string defaults.
        this();
        // A null registry fails with a NullPointerException before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        boolean done = false;
        try {
            while (!done) {
                // A tag is the field number shifted left by 3 and ORed with the wire type: 10 =
                // 1<<3|2 (field 1, length-delimited), 42 is field 5, 50 is field 6, 64 = 8<<3|0
                // (field 8, varint), 72 is field 9 and 104 is field 13.
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // Throws InvalidProtocolBufferException on invalid UTF-8. If a field
                        // number appears more than once, the last value read overwrites the
                        // earlier ones.
                        accessToken_ = input.readStringRequireUtf8();
                        break;
                    case 42:
                        did_ = input.readStringRequireUtf8();
                        break;
                    case 50:
                        sdid_ = input.readStringRequireUtf8();
                        break;
                    case 64:
                        jbTime_ = input.readInt64();
                        break;
                    case 72:
                        delayTime_ = input.readInt64();
                        break;
                    case 104:
                        temperature_ = input.readInt64();
                        break;

                    default:
                        // Any other tag, including a known field number sent with an unexpected
                        // wire type, lands in unknownFields, and writeTo writes it back out.
                        if(!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch(InvalidProtocolBufferException e) {
            // Attaches the partially filled message so that callers such as Builder.mergeFrom can
            // keep what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch(IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs in finally so that the unknown fields read so far are stored even on failure,
            // before the partial message is exposed.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Descriptor for reflective access; hashCode also mixes it in.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return LampTempProto.internal_static_LampTemp_Req_descriptor;
    }

    /**
     * Lazily binds the reflective accessor table to Req and Builder, for calls such as setField.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LampTempProto.internal_static_LampTemp_Req_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Req.class, Req.Builder.class);
    }

    /**
     * Returns the cached String, or decodes the ByteString as UTF-8 once and stores the String in
     * its place.
     */
    public String getAccessToken() {
        Object ref = accessToken_;
        if(ref instanceof String) {
            return (String) ref;
        }
        else {
            ByteString bs = (ByteString) ref;
            String str = bs.toStringUtf8();
            accessToken_ = str;
            return str;
        }
    }

    /**
     * Encodes a String to UTF-8 bytes and caches them, so the field flips between forms depending
     * on which getter ran last. writeTo and getSerializedSize call this getter.
     */
    public ByteString getAccessTokenBytes() {
        Object ref = accessToken_;
        if(ref instanceof String) {
            ByteString str = ByteString.copyFromUtf8((String)ref);
            accessToken_ = str;
            return str;
        }
        else {
            return (ByteString) ref;
        }
    }

    /**
     * Same lazy String/ByteString conversion as getAccessToken, applied to did_.
     */
    public String getDid() {
        Object ref = did_;
        if(ref instanceof String) {
            return (String) ref;
        }
        else {
            ByteString bs = (ByteString) ref;
            String str = bs.toStringUtf8();
            did_ = str;
            return str;
        }
    }
    /**
     * Same as getAccessTokenBytes, applied to did_.
     */
    public ByteString getDidBytes() {
        Object ref = did_;
        if(ref instanceof String) {
            ByteString str = ByteString.copyFromUtf8((String)ref);
            did_ = str;
            return str;
        }
        else {
            return (ByteString) ref;
        }
    }

    /**
     * Same lazy String/ByteString conversion as getAccessToken, applied to sdid_.
     */
    public String getSdid() {
        Object ref = sdid_;
        if(ref instanceof String) {
            return (String) ref;
        }
        else {
            ByteString bs = (ByteString) ref;
            String str = bs.toStringUtf8();
            sdid_ = str;
            return str;
        }
    }
    /**
     * Same as getAccessTokenBytes, applied to sdid_.
     */
    public ByteString getSdidBytes() {
        Object ref = sdid_;
        if(ref instanceof String) {
            ByteString str = ByteString.copyFromUtf8((String)ref);
            sdid_ = str;
            return str;
        }
        else {
            return (ByteString) ref;
        }
    }

    @Override
    public long getJbTime() {
        return jbTime_;
    }

    @Override
    public long getDelayTime() {
        return delayTime_;
    }

    @Override
    public long getTemperature() {
        return temperature_;
    }

    /**
     * Checks the memo first. Because the message has no required fields, the first call has
     * nothing to verify and stores 1.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if(isInitialized == 1) {
            return true;
        }
        if(isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order, skipping empty strings and zero numbers, then
     * appends the raw unknown fields. For example, a temperature of 0 produces no bytes, and a
     * reader still sees 0.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The bytes getter converts accessToken_ to a ByteString before the emptiness test, so
        // writeString then receives bytes and does not encode the String again.
        if(!getAccessTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, accessToken_);
        }
        if(!getDidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, did_);
        }
        if(!getSdidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, sdid_);
        }
        if(jbTime_ != 0) {
            output.writeInt64(8, jbTime_);
        }
        if(delayTime_ != 0) {
            output.writeInt64(9, delayTime_);
        }
        if(temperature_ != 0) {
            output.writeInt64(13, temperature_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Caches the total in memoizedSize, where -1 means not yet computed. The skip rules here must
     * match writeTo or the size would disagree with the bytes written. For example, accessToken
     * "ab" costs 1 tag byte + 1 length byte + 2 = 4, and temperature 300 costs 1 tag byte + 2
     * varint bytes = 3.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if(size != -1) {
            return size;
        }

        size = 0;
        if(!getAccessTokenBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, accessToken_);
        }
        if(!getDidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, did_);
        }
        if(!getSdidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, sdid_);
        }
        if(jbTime_ != 0) {
            size += CodedOutputStream.computeInt64Size(8, jbTime_);
        }
        if(delayTime_ != 0) {
            size += CodedOutputStream.computeInt64Size(9, delayTime_);
        }
        if(temperature_ != 0) {
            size += CodedOutputStream.computeInt64Size(13, temperature_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Objects that are not a Req defer to the superclass comparison. Strings are compared after
     * decoding, so a String and a ByteString that hold the same text are equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof Req)) {
            return super.equals(obj);
        }
        Req other = (Req) obj;
        if(!getAccessToken().equals(other.getAccessToken())) {
            return false;
        }
        if(!getDid().equals(other.getDid())) {
            return false;
        }
        if(!getSdid().equals(other.getSdid())) {
            return false;
        }
        if(getJbTime() != other.getJbTime()) {
            return false;
        }
        if(getDelayTime() != other.getDelayTime()) {
            return false;
        }
        if(getTemperature() != other.getTemperature()) {
            return false;
        }
        if(!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the descriptor, each field number and each value with the multipliers 37 and 53, then
     * the unknown fields with 29, and caches the result. Because 0 means not yet computed, a hash
     * that really comes out as 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        if(memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779;
        hash = (37 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ACCESS_TOKEN_FIELD_NUMBER;
        hash = (53 * hash) + getAccessToken().hashCode();
        hash = (37 * hash) + DID_FIELD_NUMBER;
        hash = (53 * hash) + getDid().hashCode();
        hash = (37 * hash) + SDID_FIELD_NUMBER;
        hash = (53 * hash) + getSdid().hashCode();
        hash = (37 * hash) + JB_TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getJbTime());
        hash = (37 * hash) + DELAY_TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getDelayTime());
        hash = (37 * hash) + TEMPERATURE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getTemperature());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload delegates to PARSER, which runs the stream constructor; malformed
     * input surfaces as InvalidProtocolBufferException.
     */
    public static Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream variants go through parseWithIOException, so a plain I/O error reaches the caller
     * as an IOException.
     */
    public static Req parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, so several messages can be read one
     * after another from a single stream.
     */
    public static Req parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Req parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Req parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, which toBuilder turns into an empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies only the non-default fields of the prototype, following the rules of mergeFrom(Req).
     */
    public static Builder newBuilder(Req prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance skips the merge because it has nothing to copy.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The builder reports edits to its parent through onChanged when it is nested inside another
     * builder.
     */
    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        final Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart holding the same six fields. Every setter calls onChanged, and build or
     * buildPartial creates a new Req without resetting the builder, so the builder can keep being
     * edited afterwards.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReqOrBuilder {
        /**
         * Uses the same String-or-ByteString representation as the message, starting empty.
         */
        private Object accessToken_ = "";
        private Object did_ = "";
        private Object sdid_ = "";
        private long jbTime_;
        private long delayTime_;
        private long temperature_;
        public static final Descriptors.Descriptor getDescriptor() {
            return LampTempProto.internal_static_LampTemp_Req_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return LampTempProto.internal_static_LampTemp_Req_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Req.class, Req.Builder.class);
        }
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if(Req.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets the six fields to their defaults; super.clear also drops the unknown fields.
         */
        @Override
        public Builder clear() {
            super.clear();
            accessToken_ = "";
            did_ = "";
            sdid_ = "";
            jbTime_ = 0L;
            delayTime_ = 0L;
            temperature_ = 0L;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return LampTempProto.internal_static_LampTemp_Req_descriptor;
        }

        @Override
        public Req getDefaultInstanceForType() {
            return Req.getDefaultInstance();
        }

        /**
         * Req.isInitialized only ever stores or returns true, so this check never throws and build
         * gives the same result as buildPartial.
         */
        @Override
        public Req build() {
            Req result = buildPartial();
            if(!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Req buildPartial() {
            // Copies the field references as they are, so the new message shares the current
            // String or ByteString objects. Later setters replace the builder's references and do
            // not touch the built message.
            Req result = new Req(this);
            result.accessToken_ = accessToken_;
            result.did_ = did_;
            result.sdid_ = sdid_;
            result.jbTime_ = jbTime_;
            result.delayTime_ = delayTime_;
            result.temperature_ = temperature_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A Req argument takes the typed path; any other message goes through the superclass's
         * field-by-field merge.
         */
        public Builder mergeFrom(final Message other) {
            if(other instanceof Req) {
                return mergeFrom((Req) other);
            }
            else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only non-empty strings and non-zero numbers overwrite, so a merge can never reset a
         * field to "" or 0; the clear methods do that. For example, if this builder has
         * temperature 5, merging a message with temperature 0 keeps 5, while merging one with 7
         * gives 7. Unknown fields from both sides are combined.
         */
        public Builder mergeFrom(Req other) {
            // An identity check is enough here because the default instance has nothing to
            // contribute.
            if(other == Req.getDefaultInstance()) {
                return this;
            }
            if(!other.getAccessToken().isEmpty()) {
                accessToken_ = other.accessToken_;
                onChanged();
            }
            if(!other.getDid().isEmpty()) {
                did_ = other.did_;
                onChanged();
            }
            if(!other.getSdid().isEmpty()) {
                sdid_ = other.sdid_;
                onChanged();
            }
            if(other.getJbTime() != 0L) {
                setJbTime(other.getJbTime());
            }
            if(other.getDelayTime() != 0L) {
                setDelayTime(other.getDelayTime());
            }
            if(other.getTemperature() != 0L) {
                setTemperature(other.getTemperature());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * On a parse error, finally still merges the partially read message before the unwrapped
         * exception propagates, so the builder keeps whatever was read.
         */
        @Override
        public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Req parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch(InvalidProtocolBufferException e) {
                parsedMessage = (Req) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if(parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public String getAccessToken() {
            Object ref = accessToken_;
            if(!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String str = bs.toStringUtf8();
                accessToken_ = str;
                return str;
            }
            else {
                return (String) ref;
            }
        }

        public ByteString getAccessTokenBytes() {
            Object ref = accessToken_;
            if(ref instanceof String) {
                ByteString str = ByteString.copyFromUtf8((String) ref);
                accessToken_ = str;
                return str;
            }
            else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected with a NullPointerException.
         */
        public Builder setAccessToken(String value) {
            Objects.requireNonNull(value);
            accessToken_ = value;
            onChanged();
            return this;
        }

        public Builder clearAccessToken() {
            // Resets to the default instance's value, an empty string.
            accessToken_ = Req.getDefaultInstance().getAccessToken();
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8, which matches the readStringRequireUtf8 check
         * the parser applies.
         */
        public Builder setAccessTokenBytes(ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            accessToken_ = value;
            onChanged();
            return this;
        }

        public String getDid() {
            Object ref = did_;
            if(!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String str = bs.toStringUtf8();
                did_ = str;
                return str;
            }
            else {
                return (String) ref;
            }
        }

        public ByteString getDidBytes() {
            Object ref = did_;
            if(ref instanceof String) {
                ByteString str = ByteString.copyFromUtf8((String) ref);
                did_ = str;
                return str;
            }
            else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected with a NullPointerException.
         */
        public Builder setDid(String value) {
            Objects.requireNonNull(value);
            did_ = value;
            onChanged();
            return this;
        }

        public Builder clearDid() {
            did_ = Req.getDefaultInstance().getDid();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setAccessTokenBytes.
         */
        public Builder setDidBytes(ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            did_ = value;
            onChanged();
            return this;
        }

        public String getSdid() {
            Object ref = sdid_;
            if(!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String str = bs.toStringUtf8();
                sdid_ = str;
                return str;
            }
            else {
                return (String) ref;
            }
        }

        public ByteString getSdidBytes() {
            Object ref = sdid_;
            if(ref instanceof String) {
                ByteString str = ByteString.copyFromUtf8((String) ref);
                sdid_ = str;
                return str;
            }
            else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected with a NullPointerException.
         */
        public Builder setSdid(String value) {
            Objects.requireNonNull(value);
            sdid_ = value;
            onChanged();
            return this;
        }

        public Builder clearSdid() {
            sdid_ = Req.getDefaultInstance().getSdid();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setAccessTokenBytes.
         */
        public Builder setSdidBytes(ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            sdid_ = value;
            onChanged();
            return this;
        }

        public long getJbTime() {
            return jbTime_;
        }

        /**
         * Accepts any long; setting 0 has the same effect as clearJbTime, because 0 is never
         * serialized.
         */
        public Builder setJbTime(long value) {
            jbTime_ = value;
            onChanged();
            return this;
        }

        public Builder clearJbTime() {
            jbTime_ = 0L;
            onChanged();
            return this;
        }

        public long getDelayTime() {
            return delayTime_;
        }

        /**
         * Accepts any long; 0 is treated the same as a cleared value.
         */
        public Builder setDelayTime(long value) {
            delayTime_ = value;
            onChanged();
            return this;
        }

        public Builder clearDelayTime() {
            delayTime_ = 0L;
            onChanged();
            return this;
        }

        public long getTemperature() {
            return temperature_;
        }

        /**
         * Accepts any long, including negatives; 0 is treated the same as a cleared value.
         */
        public Builder setTemperature(long value) {
            temperature_ = value;
            onChanged();
            return this;
        }

        public Builder clearTemperature() {
            temperature_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * The single all-default instance, shared by getDefaultInstance, newBuilder and the clear
     * methods, and compared by identity in toBuilder and mergeFrom.
     */
    private static final Req DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Req();
    }

    public static Req getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom builds through the stream constructor; AbstractParser supplies the
     * byte-array, ByteString, ByteBuffer and delimited variants on top of it.
     */
    private static final Parser<Req> PARSER = new AbstractParser<Req>() {
        public Req parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Req(input, extensionRegistry);
        }
    };
    public static Parser<Req> parser() {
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
