/*
 * Read-only accessors common to Req and Req.Builder, so callers can read either one; each string
 * field offers both a String and a ByteString form, and fids is read by index.
 */
package feedback.FeedbackAdd;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ReqOrBuilder extends MessageOrBuilder {
    String getAccessToken();

    ByteString getAccessTokenBytes();

    int getFbClass();

    String getTitle();

    ByteString getTitleBytes();

    String getBody();

    ByteString getBodyBytes();

    List<String> getFidsList();

    int getFidsCount();

    String getFids(int index);

    ByteString getFidsBytes(int index);
}
