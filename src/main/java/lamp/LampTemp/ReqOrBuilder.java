/*
 * Read-only accessors shared by Req and its Builder, so callers can read the six fields from
 * either a finished message or one still being built, with strings available as String or as UTF-8
 * bytes.
 */
package lamp.LampTemp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ReqOrBuilder extends
        MessageOrBuilder {
        public String getAccessToken();
        public ByteString getAccessTokenBytes();

        public String getDid();
        public ByteString getDidBytes();

        public String getSdid();
        public ByteString getSdidBytes();

        public long getJbTime();

        public long getDelayTime();

        public long getTemperature();
}
