/*
 * Holds a request message with an access-token string and a list of 64-bit ids, and converts it to
 * and from the protobuf wire format. Parsing runs through the static PARSER, which calls the
 * stream constructor. That constructor reads tags until tag 0, accepts the ids both one per tag
 * and packed, and keeps unrecognised fields. Writing needs getSerializedSize to run first, because
 * writeTo reuses the packed byte length that sizing stores. Builder gathers values, copies a
 * shared id list before changing it, and hands a frozen list to each message that buildPartial
 * creates.
 */
package ralnetro.BUserDel;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Req extends
        GeneratedMessageV3 implements
        ReqOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
    private int                  bitField0_;
    // 用人登入的access_token码
    private volatile Object      accessToken_;
    public static final int DEL_UID_FIELD_NUMBER = 2;
    /**
     * The ids are either the shared empty list or a list frozen with makeImmutable once parsing or
     * building ends, so a finished message never changes them.
     */
    private Internal.LongList    delUid_;
    /**
     * Byte count of the packed id values without tag or length prefix, written by
     * getSerializedSize and read by writeTo; -1 until sizing has run. For ids 1 and 300 it is 1 +
     * 2 = 3.
     */
    private int                  delUidMemoizedSerializedSize = -1;

    /**
     * Leaves the fields unset; Builder.buildPartial assigns the token and id list right after this
     * call.
     */
    private Req(GeneratedMessageV3.Builder<?> builder){
        super(builder);
    }

    /**
     * Proto3 defaults: an empty token and the shared empty list. Used for DEFAULT_INSTANCE and as
     * the first step of the parsing constructor.
     */
    private Req(){
        accessToken_ = "";
        delUid_ = emptyLongList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private Req(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        // Bit 0x2 records that delUid_ now points to a fresh mutable list, so the shared empty
        // list from this() is never written to and the finally block knows to freeze the new list.
        int _maskField0_ = 0;
        UnknownFieldSet.Builder _unknownFields = UnknownFieldSet.newBuilder();
        // Set on tag 0, meaning end of input, or when parseUnknownField reports an end-group tag.
        boolean book = false;

        try
        {
            while(!book){
                try
                {
                    // A tag is the field number shifted left 3, ORed with the wire type: 10 is
                    // field 1 length-delimited, 16 is field 2 varint, and 18 is field 2
                    // length-delimited (packed).
                    int rawTag = input.readTag();
                    switch (rawTag)
                    {
                    case 0:
                        // 直到找0, 才readTag完成.
                        book = true;
                        break;
                    case 10:{
                        // A repeated field 1 replaces the earlier value, so the last token on the
                        // wire wins; bytes that are not valid UTF-8 raise
                        // InvalidProtocolBufferException.
                        accessToken_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 16:{
                        if( (_maskField0_ & 0x2) == 0 ){
                            this.delUid_ = newLongList();
                            _maskField0_ |= 0x2;
                        }

                        // Each unpacked tag appends one value, so unpacked and packed entries may
                        // interleave and all land in one list in wire order.
                        this.delUid_.addLong(input.readInt64());
                        break;
                    }
                    case 18:{
                        // A packed block is a varint byte length followed by the values back to
                        // back. pushLimit confines reads to those bytes, so the loop below stops
                        // at the block's end. Ids 1 and 300 arrive as 18, 3, 0x01, 0xAC 0x02.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // A zero-length block allocates nothing, so the shared empty list stays in
                        // place.
                        if( (_maskField0_ & 0x2) == 0 && (input.getBytesUntilLimit() > 0) ){
                            this.delUid_ = newLongList();
                            _maskField0_ |= 0x2;
                        }

                        while(input.getBytesUntilLimit() > 0){
                            this.delUid_.addLong(input.readInt64());
                        }

                        // Restores the outer limit so reading continues after the packed block.
                        input.popLimit(limit);
                        break;
                    }
                    default:{
                        // Unrecognised tags are kept in _unknownFields, so reserialising the
                        // message writes them back out.
                        if(!parseUnknownField(input, _unknownFields, extensionRegistry, rawTag)){
                            book = true;
                        }

                        break;
                    }
                    }
                }
                catch (InvalidProtocolBufferException e)
                {
                    // The partly filled message travels with the exception, so Builder.mergeFrom
                    // can still merge what was read before the error.
                    throw e.setUnfinishedMessage(this);
                }
                catch (IOException e)
                {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            }
        }
        finally
        {
            // Runs on errors too, so even an unfinished message carries a frozen list and its
            // unknown fields.
            if( (_maskField0_ & 0x2) != 0 ){
                this.delUid_.makeImmutable();
            }

            this.unknownFields = _unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BUserDelProto.internal_static_BUserDel_Req_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BUserDelProto.internal_static_BUserDel_Req_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Req.class, Builder.class);
    }

    @Override
    public String getAccessToken() {
        // The field holds either a String or a UTF-8 ByteString. The first String read decodes the
        // bytes and stores the result, so later reads skip decoding; getAccessTokenBytes does the
        // opposite swap. The field is volatile, so a swap made by one thread is seen by others.
        Object ref = accessToken_;
        if(ref instanceof String){
            return (String)ref;
        }
        else{
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            accessToken_ = s;
            return s;
        }
    }

    @Override
    public ByteString getAccessTokenBytes() {
        Object ref = accessToken_;
        if(ref instanceof String){
            ByteString b = ByteString.copyFromUtf8((String)ref);
            accessToken_ = b;
            return b;
        }
        else{
            return (ByteString)ref;
        }
    }

    /** <code>repeated int64 del_uid = 2;</code> */
    @Override
    public List<Long> getDelUidList() {
        // Returns the internal list without copying; it is frozen or the shared empty list.
        return delUid_;
    }

    @Override
    public int getDelUidCount() {
        return delUid_.size();
    }

    @Override
    public long getDelUid(int index) {
        return delUid_.getLong(index);
    }

    /**
     * Cache for isInitialized: -1 not yet checked, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if(isInitialized == 1){
            return true;
        }
        if(isInitialized == 0){
            return false;
        }

        // The message has no required fields, so the first check stores 1 and every call returns
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        // An empty token is left off the wire, matching the size counted in getSerializedSize.
        if( !getAccessTokenBytes().isEmpty() ){
            GeneratedMessageV3.writeString(output, 1, this.accessToken_);
        }
        // packed del_uid: tag 18 followed by the byte length
        if( getDelUidList().size() > 0 ){
            // For ids 1 and 300 this writes 18, then 3, and the loop below adds 0x01 and 0xAC
            // 0x02.
            output.writeUInt32NoTag(18);
            output.writeUInt32NoTag(this.delUidMemoizedSerializedSize);
        }
        // An empty list writes nothing here, which matches the header skipped above.
        for (int i = 0; i < delUid_.size(); i++){
            output.writeInt64NoTag(delUid_.getLong(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the fields do not change after construction, so the first
        // result is cached.
        int size = memoizedSize;
        if(size != -1){
            return size;
        }
        size = 0;
        if( !getAccessTokenBytes().isEmpty() ){
            // Counts the tag byte, the length varint and the UTF-8 bytes. For "abc" that is 1 + 1
            // + 3 = 5.
            size += GeneratedMessageV3.computeStringSize(1, this.accessToken_);
        }

        {
            int dataSize = 0;
            for(int i = 0; i < delUid_.size(); i++){
                // Each int64 is a varint, from 1 byte for small values up to 10 bytes for
                // negatives.
                dataSize += CodedOutputStream.computeInt64SizeNoTag(delUid_.getLong(i));
            }

            size += dataSize;
            if( !getDelUidList().isEmpty() ){
                // One byte for tag 18, plus the varint holding dataSize. Ids 1 and 300 give 3 + 1
                // + 1 = 5 bytes for the field.
                size += 1;
                size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }

            // Saved here so writeTo can emit the packed length without counting again.
            delUidMemoizedSerializedSize = dataSize;
        }

        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if(obj == this){
            return true;
        }

        // Any other type goes to the inherited reflective comparison.
        if( !(obj instanceof Req) ){
            return super.equals(obj);
        }
        Req other = (Req) obj;
        // Compares the decoded token text, so a String-held and a ByteString-held token with the
        // same content count as equal.
        if( !getAccessToken().equals(other.getAccessToken()) ){
            return false;
        }
        if( !getDelUidList().equals(other.getDelUidList()) ){
            return false;
        }
        if( !unknownFields.equals(other.unknownFields) ){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not computed; a hash that really is 0 is just recomputed each time with the same
        // result.
        if(memoizedHashCode != 0){
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ACCESS_TOKEN_FIELD_NUMBER;
        hash = (53 * hash) + getAccessToken().hashCode();
        // The id list is mixed in only when it is non-empty. Equal messages have both lists empty
        // or both non-empty, so they still hash alike.
        if(getDelUidCount()>0){
            hash = (37 * hash) + DEL_UID_FIELD_NUMBER;
            hash = (53 * hash) + getDelUidList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each byte-based overload hands the data to PARSER, which builds the message through the
     * stream constructor.
     */
    public static Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException{
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(ByteString data) throws InvalidProtocolBufferException{
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(byte[] data) throws InvalidProtocolBufferException{
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads rethrow an underlying IOException as itself, not wrapped in
     * InvalidProtocolBufferException.
     */
    public static Req parseFrom(InputStream input) throws IOException{
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow each other on one stream.
     */
    public static Req parseDelimitedFrom(InputStream input) throws IOException{
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Req parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Req parseFrom(CodedInputStream input) throws IOException{
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Through toBuilder this always yields a plain empty Builder, because DEFAULT_INSTANCE
        // skips the merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Req prototype) {
        // Merges the prototype's non-empty token and its ids; an empty id list in the new builder
        // adopts the prototype's list without copying.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance holds nothing to copy, so the merge is skipped.
        return this==DEFAULT_INSTANCE? new Builder():new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The parent lets a builder nested inside another builder report its changes upward.
        Builder builder = new Builder(parent);
        return builder;
    }

    /** Protobuf type {@code BUserDel.Req} */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
            ReqOrBuilder{
        /**
         * Bit 0x2 is set only while delUid_ is a private mutable copy owned by this builder. When
         * it is clear, the list may be shared with a built message or be the empty list, and it
         * must be copied before any write.
         */
        private int bitField0_;
        private Object accessToken_ = "";
        private Internal.LongList delUid_ = Req.emptyLongList();

        public static final Descriptors.Descriptor getDescriptor() {
            return BUserDelProto.internal_static_BUserDel_Req_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BUserDelProto.internal_static_BUserDel_Req_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Req.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUseFieldBuilders = Req.alwaysUseFieldBuilders;
        }

        @Override
        public Builder clear() {
            super.clear();
            accessToken_ = "";
            delUid_ = Req.emptyLongList();
            // The empty list is shared, so the ownership bit must be cleared too.
            bitField0_ = (bitField0_ & ~0x2);
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return BUserDelProto.internal_static_BUserDel_Req_descriptor;
        }

        @Override
        public Req getDefaultInstanceForType() {
            return Req.getDefaultInstance();
        }

        @Override
        public Req build() {
            Req result = buildPartial();
            // Never throws, because Req.isInitialized is always true.
            if( !result.isInitialized() ){
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Req buildPartial() {
            // The frozen list is handed over without copying, and clearing the bit makes the
            // builder copy it before its next write. After addDelUid(5), build() and addDelUid(6),
            // the message keeps [5] and the builder holds a new [5, 6].
            Req result = new Req(this);
            result.accessToken_ = accessToken_;
            if( (bitField0_ & 0x2) != 0 ){
                delUid_.makeImmutable();
                bitField0_ = (bitField0_ & ~0x2);
            }
            result.delUid_ = delUid_;
            result.bitField0_ = 0;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Req uses the typed merge below; any other message merges field by field through
            // descriptors.
            if(other instanceof Req){
                return mergeFrom((Req)other);
            }
            else{
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Req other) {
            // Compared by identity; the default instance has nothing to add.
            if(other == Req.getDefaultInstance()){
                return this;
            }
            // Proto3 merge: an empty token in other leaves this builder's token unchanged; the
            // value is copied in whichever form other holds it.
            if( !other.getAccessToken().isEmpty() ){
                accessToken_ = other.accessToken_;
                onChanged();
            }
            if( !other.delUid_.isEmpty() ){
                // An empty builder list adopts other's list without copying, and the cleared bit
                // forces a copy before any later write. Otherwise the lists join, so [1] merged
                // with [2, 3] gives [1, 2, 3].
                if(delUid_.isEmpty()){
                    delUid_ = other.delUid_;
                    bitField0_ = (bitField0_ & ~0x2);
                }
                else{
                    ensureDelUidIsMutable();
                    delUid_.addAll(other.delUid_);
                }

                onChanged();
            }

            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Req parsedMessage = null;
            try
            {
                // If parsing fails, the unfinished message from the exception is still merged in
                // the finally block before the error leaves, so the builder keeps the fields read
                // so far.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e)
            {
                parsedMessage = (Req)e.getUnfinishedMessage();
                // Rethrows the underlying IOException when one caused the failure, otherwise the
                // parse exception itself.
                throw e.unwrapIOException();
            }
            finally
            {
                if(parsedMessage != null){
                    mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        @Override
        public String getAccessToken() {
            Object ref = accessToken_;
            // Same String and ByteString swap as in the message, without volatile, since builders
            // are not shared across threads here.
            if( !(ref instanceof String) ){
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                accessToken_ = s;
                return s;
            }
            else{
                return (String)ref;
            }
        }

        @Override
        public ByteString getAccessTokenBytes() {
            Object ref = accessToken_;
            if(ref instanceof String){
                ByteString b = ByteString.copyFromUtf8((String)ref);
                accessToken_ = b;
                return b;
            }
            else{
                return (ByteString)ref;
            }
        }

        public Builder setAccessToken(String value) {
            // Null is rejected; an empty string is allowed and means the token is unset.
            Objects.requireNonNull(value);
            accessToken_ = value;
            onChanged();
            return this;
        }

        public Builder clearAccessToken() {
            accessToken_ = Req.getDefaultInstance().getAccessToken();
            onChanged();
            return this;
        }

        public Builder setAccessTokenBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Bytes that are not valid UTF-8 are rejected here, so the later decode in
            // getAccessToken never sees them.
            Req.checkByteStringIsUtf8(value);
            accessToken_ = value;
            onChanged();
            return this;
        }

        private void ensureDelUidIsMutable() {
            // Copy-on-write: the first change after a build, merge or clear copies the list and
            // claims ownership through bit 0x2.
            if( (bitField0_ & 0x2) == 0 ){
                delUid_ = Req.mutableCopy(delUid_);
                bitField0_ |= 0x2;
            }
        }

        /** <code>repeated int64 del_uid = 2;</code> */
        @Override
        public List<Long> getDelUidList() {
            // While the builder owns a mutable list, callers get a read-only view, so they cannot
            // change it without onChanged.
            return (bitField0_ & 2)!=0? Collections.unmodifiableList(delUid_): delUid_;
        }

        @Override
        public int getDelUidCount() {
            return delUid_.size();
        }

        @Override
        public long getDelUid(int index) {
            return delUid_.getLong(index);
        }

        /** <code>repeated int64 del_uid = 2;</code> */
        public Builder setDelUid(int index, long value) {
            ensureDelUidIsMutable();
            // index must lie within 0 to count - 1 of the current list.
            delUid_.setLong(index, value);
            onChanged();
            return this;
        }

        /** <code>repeated int64 del_uid = 2;</code> */
        public Builder addDelUid(long value) {
            ensureDelUidIsMutable();
            delUid_.addLong(value);
            onChanged();
            return this;
        }

        /** <code>repeated int64 del_uid = 2;</code> */
        public Builder addAllDelUid(Iterable<? extends Long> values) {
            ensureDelUidIsMutable();
            // Appends every value in iteration order; a null element is rejected.
            AbstractMessageLite.Builder.addAll(values, this.delUid_);
            onChanged();
            return this;
        }

        /** <code>repeated int64 del_uid = 2;</code> */
        public Builder clearDelUid() {
            // Swaps in the shared empty list rather than clearing in place, because the current
            // list may belong to a built message.
            delUid_ = Req.emptyLongList();
            bitField0_ = (bitField0_ & ~0x2);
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

    private static final Req        DEFAULT_INSTANCE;
    private static final Parser<Req> PARSER;

    static{
        // DEFAULT_INSTANCE is created before PARSER, so both are set by the time any static method
        // runs.
        DEFAULT_INSTANCE = new Req();
        PARSER = new AbstractParser<Req>() {
            @Override
            public Req parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
                // Each parse creates a new message through the stream constructor, which also
                // handles unknown fields and freezing.
                Req req = new Req(input, extensionRegistry);
                return req;
            }
        };
    }

    /**
     * Shared message with an empty token and no ids; mergeFrom and toBuilder recognise it by
     * identity.
     */
    public static Req getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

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
