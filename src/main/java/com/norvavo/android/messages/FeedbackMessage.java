/*
 * Feedback message in the ISSUE group that adds a rating and an attachment count to Message's
 * fields. Each instance creates a random local issue id, which setLocalIssueId can replace. That
 * id is sent only when at least one attachment was added.
 */
package com.norvavo.android.messages;

import com.norvavo.android.model.ImageAttachmentModel;
import com.norvavo.android.protocol.Protocol$MC$MessageGroup;
import com.norvavo.android.protocol.Protocol$MC$MessageType;
import com.norvavo.android.util.Strings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import static com.norvavo.android.protocol.JsonUtils.safePut;

public class FeedbackMessage extends Message {

    private int rating = 0;
    private String localIssueId = Strings.randomString();
    private List<ImageAttachmentModel> attachments = new ArrayList<>();

    public void addAttachment(ImageAttachmentModel attachment) {
        attachments.add(attachment);
    }

    public int getAttachmentCount() {
        return attachments.size();
    }
    
    public FeedbackMessage() {
        super(Protocol$MC$MessageType.FEEDBACK);
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    @Override
    public Protocol$MC$MessageGroup getGroup() {
        return Protocol$MC$MessageGroup.ISSUE;
    }

    @Override
    public JSONObject toDataJson() {
        JSONObject json = super.toDataJson();
        safePut(json, "num_attachments", getAttachmentCount());
        // The issue id goes out only alongside attachments. For example, with 2 attachments the
        // data holds num_attachments 2 and issue_id; with none, it holds only num_attachments 0.
        if (getAttachmentCount() > 0) {
            safePut(json, "issue_id", localIssueId);
        }
        safePut(json, "rating", getRating());
        return json;
    }

    public void setLocalIssueId(String localIssueId) {
        this.localIssueId = localIssueId;
    }
}
