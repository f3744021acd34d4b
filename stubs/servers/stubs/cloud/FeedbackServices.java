/*
 * Stand-in (test scope), part of the gRPC cloud stand-in (see CloudServer): the user's feedback (the
 * help page sends it). Kept in memory, printed to the log; CloudServer.reset() forgets it.
 */
package stubs.cloud;

import java.util.ArrayList;
import java.util.List;

import static stubs.cloud.CloudServer.Failure;

public final class FeedbackServices {
    /** What the users sent, oldest first. */
    public static final List<feedback.FeedbackAdd.Req> received = new ArrayList<>();

    private FeedbackServices() {
    }

    static void register() {
        CloudServer.serve(feedback.FeedbackAdd.Req.getDefaultInstance(), FeedbackServices::feedbackAdd);
    }

    private static feedback.FeedbackAdd.Resp feedbackAdd(feedback.FeedbackAdd.Req req) throws Failure {
        Accounts.Account account = CloudServer.user(req.getAccessToken());
        synchronized (received) {
            received.add(req);
        }
        System.out.println("[cloud] feedback from user " + account.userId + ": " + req.getTitle() + " / " + req.getBody());
        return feedback.FeedbackAdd.Resp.getDefaultInstance();
    }
}
