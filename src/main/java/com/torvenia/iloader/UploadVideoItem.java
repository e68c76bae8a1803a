/*
 * Holds one video's upload details (id, file path, title, description, privacy) in fields set only
 * at construction, and lets Android pass them between components by flattening them into a Parcel
 * and rebuilding them in the same order.
 */
package com.torvenia.iloader;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadVideoItem implements Parcelable {

    private int video_id;
    private String video_path;
    private String video_title;
    private String video_description;
    private String video_privacy;

    public UploadVideoItem(int id, String filename, String title, String description, String privacy) {
        video_id = id;
        video_path = filename;
        video_title = title;
        video_description = description;
        video_privacy = privacy;
    }

    /**
     * The parcel's read position must sit at data written by writeToParcel.
     */
    public UploadVideoItem(Parcel in) {
        readFromParcel(in);
    }

    public int getVideoId() {
        return video_id;
    }

    public String getFilename() {
        return video_path;
    }

    public String getVideoTitle() {
        return video_title;
    }

    public String getVideoDescription() {
        return video_description;
    }

    public String getVideoPrivacy() {
        return video_privacy;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the item holds only an int and strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes are positional: int first, then the four strings, so changing this order without
        // changing readFromParcel shifts every later field.
        dest.writeInt(video_id);
        dest.writeString(video_path);
        dest.writeString(video_title);
        dest.writeString(video_description);
        dest.writeString(video_privacy);
    }

    private void readFromParcel(Parcel in) {
        video_id = in.readInt();
        video_path = in.readString();
        video_title = in.readString();
        video_description = in.readString();
        video_privacy = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unmarshalling an item.
     */
    public static final Parcelable.Creator CREATOR =
            new Parcelable.Creator() {
        public UploadVideoItem createFromParcel(Parcel in) {
            return new UploadVideoItem(in);
        }

        // Array that Android fills while unmarshalling arrays of items; its slots start null.
        public UploadVideoItem[] newArray(int size) {
            return new UploadVideoItem[size];
        }
    };
}
