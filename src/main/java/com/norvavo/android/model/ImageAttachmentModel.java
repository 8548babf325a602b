/*
 * Describes one screenshot or video attachment through file paths for the original, an optional
 * overlay and a merged result, plus its upload URL and owning issue. merge produces the file to
 * send, getFileSize reads the merged file, and deleteFiles removes all three. The class is
 * Parcelable so it can pass between Android components, and equality depends only on the
 * screenshot path.
 */
package com.norvavo.android.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.protocol.Protocol$MC$MessageType;
import com.norvavo.android.util.Files;

import java.io.File;

public class ImageAttachmentModel extends BaseModel implements Parcelable {

    private String issueId;
    private String screenshotPath;
    private String overlayPath;
    private String mergedPath;
    private String uploadUrl;
    private Protocol$MC$MessageType issueType;

    public ImageAttachmentModel(String screenshotPath) {

        this.screenshotPath = screenshotPath;
    }

    public ImageAttachmentModel() {
    }

    @Override
    public BaseModel.Type getModelType() {
        return BaseModel.Type.ATTACHMENT;
    }

    public void deleteFiles() {

        Files.safeDelete(screenshotPath);
        Files.safeDelete(overlayPath);
        Files.safeDelete(mergedPath);
    }

    /**
     * Measures only the merged file; it returns 0 when no merged path is set, and the length is
     * narrowed to int.
     */
    public int getFileSize() {

        if (TextUtils.isEmpty(mergedPath)) return 0;

        File file = new File(mergedPath);
        return (int) file.length();
    }

    public Type getType() {

        // The media kind is decided by the .mp4 suffix of the screenshot path alone; any other
        // path counts as an image.
        if (screenshotPath.endsWith(".mp4")) {
            return Type.VIDEO;
        } else {
            return Type.IMAGE;
        }
    }

    public boolean hasOverlay() {

        return overlayPath != null;
    }

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public String getScreenshotPath() {
        return screenshotPath;
    }

    public void setScreenshotPath(String screenshotPath) {
        this.screenshotPath = screenshotPath;
    }

    public String getOverlayPath() {
        return overlayPath;
    }

    public void setOverlayPath(String overlayPath) {
        this.overlayPath = overlayPath;
    }

    public String getMergedPath() {
        return mergedPath;
    }

    public void setMergedPath(String mergedPath) {
        this.mergedPath = mergedPath;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public File getScreenshotFile() {

        if (screenshotPath == null) return null;

        return new File(screenshotPath);
    }

    public File getOverlayFile() {

        if (overlayPath == null) return null;

        return new File(overlayPath);
    }

    /**
     * The returned file is not recorded in mergedPath here.
     */
    public File merge() {

        // Videos are used as they are
        if (screenshotPath.endsWith(".mp4")) {
            return new File(screenshotPath);
        }

        File screenshotFile = getScreenshotFile();
        // A fresh, randomly named file is created next to the screenshot, so the screenshot itself
        // is left as it was. Without an overlay it is a plain copy; otherwise the injected bitmap
        // utility merges the two images into it.
        File imageFile = new File(screenshotFile.getParent(), Files.createRandomMergedName());
        if (!hasOverlay()) {
            new Files().copy(screenshotFile, imageFile);
        } else {
            File overlayFile = new File(overlayPath);
            DaggerInjector.get().getBitmapUtils().mergeBitmaps(overlayFile, screenshotFile, imageFile);
        }
        return imageFile;
    }

    public Protocol$MC$MessageType getIssueType() {
        return issueType;
    }

    public void setIssueType(String type) {
        this.issueType = Protocol$MC$MessageType.fromString(type);
    }

    public void setIssueType(Protocol$MC$MessageType type) {
        this.issueType = type;
    }

    public enum Type { IMAGE, VIDEO }

    /*
    Parcelable
    */

    public static final Creator<ImageAttachmentModel> CREATOR = new Creator<ImageAttachmentModel>() {
        @Override
        public ImageAttachmentModel createFromParcel(Parcel in) {
            return new ImageAttachmentModel(in);
        }

        @Override
        public ImageAttachmentModel[] newArray(int size) {
            return new ImageAttachmentModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, because Parcel values are
        // read back by position.
        dest.writeString(issueId);
        dest.writeString(screenshotPath);
        dest.writeString(overlayPath);
        dest.writeString(mergedPath);
        dest.writeString(uploadUrl);
        // The issue type is written as its enum ordinal, with -1 standing for null, so reordering
        // the Protocol$MC$MessageType constants would change how already-written parcels decode.
        dest.writeInt( issueType == null ? -1 : issueType.ordinal() );
        dest.writeLong(timestamp);
        dest.writeLong(rowId);
    }

    protected ImageAttachmentModel(Parcel in) {
        issueId = in.readString();
        screenshotPath = in.readString();
        overlayPath = in.readString();
        mergedPath = in.readString();
        uploadUrl = in.readString();
        int tmpIssueType = in.readInt();
        // Maps -1 back to null and any other value back through values(), mirroring writeToParcel.
        issueType = tmpIssueType == -1 ? null : Protocol$MC$MessageType.values()[tmpIssueType];
        timestamp = in.readLong();
        rowId = in.readLong();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a subclass instance never equals this class.
        if (o == null || ImageAttachmentModel.class != o.getClass()) return false;

        ImageAttachmentModel that = (ImageAttachmentModel) o;

        // Two attachments are equal when their screenshot paths match, including both being null;
        // all other fields are ignored, which is what lets updateAttachment replace an entry by
        // path.
        return getScreenshotPath() != null ?
                getScreenshotPath().equals(that.getScreenshotPath())
                :
                that.getScreenshotPath() == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same screenshot path that equals compares, so equal objects share a hash.
        return getScreenshotPath() != null ? getScreenshotPath().hashCode() : 0;
    }
}
