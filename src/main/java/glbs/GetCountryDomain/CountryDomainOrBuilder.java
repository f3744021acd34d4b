/*
 * Read-only view shared by a country-domain protobuf message and its builder: each string field
 * has a text getter and a raw ByteString getter, plus one int field.
 */
package glbs.GetCountryDomain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface CountryDomainOrBuilder extends MessageOrBuilder {

    String getCountryCode();

    ByteString getCountryCodeBytes();

    String getCountryNum();

    ByteString getCountryNumBytes();

    String getApigw();

    ByteString getApigwBytes();

    String getIotgw();

    ByteString getIotgwBytes();

    String getGlbs();

    ByteString getGlbsBytes();

    int getIsDefault();
}
