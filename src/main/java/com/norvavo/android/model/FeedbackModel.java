/*
 * Editable feedback entry with text, a rating, an include-attachment flag and tags, on top of the
 * attachments and issue id of AbstractAttachmentModel. clear restores the defaults: empty text,
 * rating 0 and the flag true. clone copies the attachment and tag lists so the copy can change
 * them independently.
 */
package com.norvavo.android.model;

import com.norvavo.android.protocol.Protocol$MC$MessageType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FeedbackModel extends AbstractAttachmentModel implements Cloneable {

    String feedback = "";
    int rating = 0;
    boolean includeAttachment = true;
    List<String> tags = new ArrayList<>();

    @Override
    public Type getModelType() {
        return Type.FEEDBACK;
    }

    @Override
    public void clear() {
        super.clear();
        feedback = "";
        rating = 0;
        includeAttachment = true;
        clearAttachments();
        tags.clear();
    }

    public String getFeedback() {
        return feedback;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setIncludeAttachment(boolean includeAttachment) {
        this.includeAttachment = includeAttachment;
    }

    public boolean isIncludeAttachment() {
        return includeAttachment;
    }

    @Override
    protected Protocol$MC$MessageType getAttachmentIssueType() {
        return Protocol$MC$MessageType.FEEDBACK;
    }

    @Override
    public Object clone() {
        try {
            FeedbackModel model = (FeedbackModel) super.clone();
            model.attachments = new ArrayList<>(attachments);
            model.tags = new ArrayList<>(tags);
            return model;
        } catch (CloneNotSupportedException e) {
            // Not expected, because the class implements Cloneable; null is returned if it
            // happens.
            e.printStackTrace();
            return null;
        }
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Appends the parsed tags to the current list. If the text is not a valid JSON array, the list
     * is replaced with a new empty one, which drops both the earlier tags and any parsed before
     * the failure.
     */
    public void setTags(String tagsStr) {
        try {
            JSONArray jsonArray = new JSONArray(tagsStr);
            for (int i = 0; i < jsonArray.length(); i++)
            tags.add(jsonArray.getString(i));
        } catch (JSONException e) {
            tags = new ArrayList<>();
        }
    }
}
