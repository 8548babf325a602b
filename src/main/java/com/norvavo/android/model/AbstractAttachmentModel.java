/*
 * Base for models that collect image attachments under an issue id. The count is a separate field
 * kept beside the list: adding increments it, a successful remove decrements it, and
 * setAttachmentsCount overwrites it, so it can differ from the list size. An empty issue id marks
 * the model as empty.
 */
package com.norvavo.android.model;

import android.text.TextUtils;

import com.norvavo.android.protocol.Protocol$MC$MessageType;
import com.norvavo.android.util.Strings;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAttachmentModel extends BaseModel {

    int attachmentsCount = 0;
    protected List<ImageAttachmentModel> attachments = new ArrayList<>();
    protected abstract Protocol$MC$MessageType getAttachmentIssueType();
    private String issueId = "";

    public void clearAttachments() {
        attachmentsCount = 0;
        attachments.clear();
    }

    public String getIssueId() { return issueId; }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void generateIssueId() {
        this.issueId = Strings.randomString();
    }

    /**
     * Resets only the issue id; subclasses extend this to clear their own fields.
     */
    public void clear() {
        this.issueId = "";
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(issueId);
    }

    public int getAttachmentsCount() {
        return attachmentsCount;
    }

    public void setAttachmentsCount(int attachmentsCount) {
        this.attachmentsCount = attachmentsCount;
    }

    public List<ImageAttachmentModel> getAttachments() {
        return attachments;
    }

    public void addAttachment(ImageAttachmentModel attachment) {

        attachment.setIssueType(getAttachmentIssueType());
        attachmentsCount++;
        attachments.add(attachment);
    }

    public void removeAttachment(ImageAttachmentModel attachment) {

        if (attachments.remove(attachment)) {
            attachmentsCount--;
        }
    }

    public void updateAttachment(ImageAttachmentModel attachment) {

        for (int i = 0; i < attachments.size(); i++) {

                // Attachments are equal when their screenshot paths match, so this puts the new
                // object in place of the stored one with the same path and picks up its other
                // fields.
                if (attachments.get(i).equals(attachment))
                    attachments.set(i, attachment);
            }
        }


    /**
     * Limit of five counted attachments: true at 4, false once the fifth is added.
     */
    public boolean isBelowLimit() {
        return getAttachmentsCount() < 5;
    }

}
