/*
 * Editable problem report: a title, an ordered list of action steps, expected and actual results
 * and a severity, plus the attachments and issue id from AbstractAttachmentModel. Actions can be
 * loaded from a JSON array string, exported as JSON or as a numbered text list, and pruned of
 * empty entries. clone copies the action and attachment lists so they change independently, while
 * the attachment objects themselves stay shared.
 */
package com.norvavo.android.model;

import com.norvavo.android.protocol.Protocol$MC$MessageType;
import com.norvavo.android.protocol.model.Severity;
import com.norvavo.android.util.Strings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class BugModel extends AbstractAttachmentModel implements Cloneable {

    String title = "";
    List<String> actionPerformed = new ArrayList<>();
    String actualResult = "";
    String expectedResult = "";
    Severity severity = Severity.getDefault();

    @Override
    public Type getModelType() {
        return Type.BUG;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Resets every field, including the inherited issue id and attachments; severity is set to
     * Severity.LOW here.
     */
    @Override
    public void clear() {
        super.clear();
        title = "";
        actionPerformed.clear();
        actualResult = "";
        expectedResult = "";
        severity = Severity.LOW;
        clearAttachments();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The iterator's own remove lets entries be dropped during iteration without a
     * ConcurrentModificationException.
     */
    public void cleanupEmptyActionsPerformed() {
        Iterator<String> it = actionPerformed.iterator();
        while (it.hasNext()) {
            if (Strings.isEmptyString(it.next()))
                it.remove();
        }
    }

    public JSONArray getActions() {
        JSONArray jsonArray = new JSONArray();
        for (String action : actionPerformed) {
            jsonArray.put(action);
        }
        return jsonArray;
    }

    /**
     * Numbers the actions from 1, one per line, and trim drops the final newline. For example,
     * Open and Tap give "1. Open", a newline, then "2. Tap"; an empty list gives an empty string.
     */
    public String getActionsStr() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < actionPerformed.size(); i++)
            builder.append(i + 1).append(". ").append(actionPerformed.get(i)).append("\n");
        return builder.toString().trim();
    }

    public String getActualResult() {
        return actualResult;
    }

    public void setActualResult(String actualResult) {
        this.actualResult = actualResult;
    }

    public String getExpectedResult() {
        return expectedResult;
    }

    public void setExpectedResult(String expectedResult) {
        this.expectedResult = expectedResult;
    }

    public Severity getSeverity() {
        return severity;
    }

    public void setSeverity(Severity severity) {
        this.severity = severity;
    }

    public void setSeverity(String severity) { this.severity = Severity.fromString(severity); }

    public void addAction(String action) {
        actionPerformed.add(action);
    }

    public void clearActions() {
        actionPerformed.clear();
    }

    @Override
    protected Protocol$MC$MessageType getAttachmentIssueType() {
        return Protocol$MC$MessageType.PROBLEM;
    }

    @Override
    public Object clone() {
        try {
            BugModel model = (BugModel) super.clone();
            model.actionPerformed = new ArrayList<>(actionPerformed);
            model.attachments = new ArrayList<>(attachments);
            return model;
        } catch (CloneNotSupportedException e) {
            // Not reached in practice, because the class implements Cloneable; if it were, null
            // would be returned.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Appends to the existing actions rather than replacing them; if the text is not a valid JSON
     * array, the parse error is swallowed and the list is left unchanged.
     */
    public void setActions(String actionsStr) {
        try {
            JSONArray jsonArray = new JSONArray(actionsStr);
            for (int i = 0; i < jsonArray.length(); i++)
                actionPerformed.add(jsonArray.getString(i));
        } catch (JSONException ignore) {
        }
    }

    @Override
    public boolean isBelowLimit() {
        return getAttachmentsCount() < 5;
    }

    public List<String> getActionPerformed() {
        return actionPerformed;
    }
}
