/*
 * Builds three upload items, one with a null description, and sends them as an Intent extra
 * through a Parcel write and read. It then prints each item's fields so the round trip can be
 * checked by eye; nothing is asserted.
 */
package com.torvenia.iloader;

import android.content.Intent;
import android.os.Parcel;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A caller's part, run under Robolectric: queues a few uploads in an Intent, marshals it through a
 * Parcel as Android does between components, and prints the items that come out on the other side.
 * Run it with: mvn -B -q test -Dtest=UploadVideoItemExample
 */
@RunWith(RobolectricTestRunner.class)
public class UploadVideoItemExample {

    @Test
    public void run() {
        ArrayList<UploadVideoItem> queue = new ArrayList<>();
        queue.add(new UploadVideoItem(1, "/sdcard/DCIM/holiday.mp4", "Holiday", "Two weeks by the sea", "public"));
        queue.add(new UploadVideoItem(2, "/sdcard/DCIM/recital.mp4", "Recital", null, "unlisted"));
        queue.add(new UploadVideoItem(3, "/sdcard/Movies/draft.mp4", "Draft cut", "Not for sharing yet", "private"));
        Intent intent = new Intent().putParcelableArrayListExtra("uploads", queue);

        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it must be rewound to zero before
        // the Intent can be read back.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Extras are unparcelled from the received Intent's bundle on first access, and that needs
        // a class loader that can find UploadVideoItem.
        received.setExtrasClassLoader(UploadVideoItem.class.getClassLoader());

        for (UploadVideoItem item : received.getParcelableArrayListExtra("uploads", UploadVideoItem.class)) {
            System.out.println("#" + item.getVideoId() + " " + item.getFilename()
                    + " title=" + item.getVideoTitle()
                    + " description=" + item.getVideoDescription()
                    + " privacy=" + item.getVideoPrivacy());
        }
    }
}
