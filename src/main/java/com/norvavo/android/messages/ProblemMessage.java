/*
 * Problem report in the ISSUE group. Besides Message's fields it holds the action performed, the
 * expected and actual results and a severity. It serializes them twice: as a numbered one-line
 * summary that replaces the plain message text, and as a structured details object. A random local
 * issue id is sent only when attachments were added.
 */
package com.norvavo.android.messages;

import com.norvavo.android.model.ImageAttachmentModel;
import com.norvavo.android.protocol.Protocol$MC$MessageGroup;
import com.norvavo.android.protocol.Protocol$MC$MessageType;
import com.norvavo.android.protocol.model.Severity;
import com.norvavo.android.util.Strings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import static com.norvavo.android.protocol.JsonUtils.safePut;

public class ProblemMessage extends Message {

    /**
     * Five %s slots, filled by formatMessage in the order title, action, expected result, actual
     * result, severity.
     */
    static String FORMAT = "1) TITLE: %s, 2) ACTION PERFORMED: %s, 3) EXPECTED RESULT: %s, 4) ACTUAL RESULT: %s, 5) SEVERITY: %s.";

    private String actionPerformed;
    private String actualResult;
    private String expectedResult;
    /**
     * Starts at Severity.getDefault, so severity.getValueStr can be called even if setSeverity
     * never is.
     */
    private Severity severity = Severity.getDefault();
    private String localIssueId = Strings.randomString();
    private List<ImageAttachmentModel> attachments = new ArrayList<>();

    public ProblemMessage() {
        super(Protocol$MC$MessageType.PROBLEM);
    }

    @Override
    public Protocol$MC$MessageGroup getGroup() {
        return Protocol$MC$MessageGroup.ISSUE;
    }

    public void addAttachment(ImageAttachmentModel attachment) {
        attachments.add(attachment);
    }

    public int getAttachmentCount() {
        return attachments.size();
    }

    @Override
    public JSONObject toDataJson() {
        JSONObject json = super.toDataJson();
        safePut(json, "num_attachments", getAttachmentCount());
        if (getAttachmentCount() > 0) {
            safePut(json, "issue_id", localIssueId);
        }
        // Overwrites the message key written by Message.toDataJson, so the sent message is the
        // formatted summary; the raw title still goes out as details.title.
        safePut(json, "message", formatMessage());

        JSONObject detailsJson = new JSONObject();
        safePut(detailsJson, "title",       message);
        safePut(detailsJson, "severity",    severity.getValueStr());
        safePut(detailsJson, "action",      actionPerformed);
        // The actual result is written under both description and actual_results.
        safePut(detailsJson, "description", actualResult);
        safePut(detailsJson, "actual_results",     actualResult);
        safePut(detailsJson, "expected_results",   expectedResult);
        safePut(json, "details", detailsJson);

        return json;
    }

    public void setLocalIssueId(String localIssueId) {
        this.localIssueId = localIssueId;
    }

    public void setActionPerformed(String actionPerformed) {
        this.actionPerformed = actionPerformed;
    }

    public void setActualResult(String actualResult) {
        this.actualResult = actualResult;
    }

    public void setExpectedResult(String expectedResult) {
        this.expectedResult = expectedResult;
    }

    public void setSeverity(Severity severity) {
        this.severity = severity;
    }

    /**
     * Any unset text field appears as the word null in the summary, because String.format renders
     * a null argument that way.
     */
    String formatMessage() {
        return String.format(FORMAT,
                message, actionPerformed, expectedResult, actualResult, severity.getValueStr());
    }

}
