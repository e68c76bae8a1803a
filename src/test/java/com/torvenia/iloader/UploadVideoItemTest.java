/*
 * Checks that UploadVideoItem survives two parcel paths. In the first, it travels as an Intent
 * extra flattened to raw bytes and rebuilt in a fresh Parcel; in the second, it is read back as a
 * typed array through its CREATOR. Both tests compare every getter field by field with
 * assertSameFields, including the second item's null description.
 */
package com.torvenia.iloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UploadVideoItemTest {

    private final UploadVideoItem first =
            new UploadVideoItem(7, "/sdcard/DCIM/beach.mp4", "Beach", "Waves at dusk", "public");
    private final UploadVideoItem second =
            new UploadVideoItem(12, "/sdcard/DCIM/party.mp4", "Party", null, "private");

    /**
     * Compares only the five getter values, so it passes even though the rebuilt items are new
     * instances and not the same objects that were written.
     */
    private static void assertSameFields(UploadVideoItem expected, UploadVideoItem actual) {
        assertEquals(expected.getVideoId(), actual.getVideoId());
        assertEquals(expected.getFilename(), actual.getFilename());
        assertEquals(expected.getVideoTitle(), actual.getVideoTitle());
        assertEquals(expected.getVideoDescription(), actual.getVideoDescription());
        assertEquals(expected.getVideoPrivacy(), actual.getVideoPrivacy());
    }

    @Test
    public void itemsCrossAnIntentMarshalledThroughAParcel() {
        Intent sent = new Intent().putParcelableArrayListExtra("uploads",
                new ArrayList<>(List.of(first, second)));
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(sent, 0);
        // Marshalling to bytes and unmarshalling into a second Parcel means nothing can be read
        // back from the writer's in-memory state.
        byte[] bytes = parcel.marshall();
        parcel.recycle();

        Parcel incoming = Parcel.obtain();
        incoming.unmarshall(bytes, 0, bytes.length);
        incoming.setDataPosition(0);
        Intent received = incoming.readParcelable(Intent.class.getClassLoader(), Intent.class);
        incoming.recycle();
        received.setExtrasClassLoader(UploadVideoItem.class.getClassLoader());

        ArrayList<UploadVideoItem> items =
                received.getParcelableArrayListExtra("uploads", UploadVideoItem.class);
        assertEquals(2, items.size());
        assertSameFields(first, items.get(0));
        assertSameFields(second, items.get(1));
        // Makes explicit that a description written as null is carried through as null.
        assertNull(items.get(1).getVideoDescription());
    }

    @Test
    public void typedArrayIsRebuiltThroughNewArray() {
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedArray(new UploadVideoItem[] {first, second}, 0);
        parcel.setDataPosition(0);
        Object[] items = parcel.createTypedArray(UploadVideoItem.CREATOR);
        parcel.recycle();

        // createTypedArray gets its array from CREATOR.newArray, so this check shows the result is
        // typed UploadVideoItem[] rather than a plain Object[].
        assertTrue(items instanceof UploadVideoItem[]);
        assertEquals(2, items.length);
        assertSameFields(first, (UploadVideoItem) items[0]);
        assertSameFields(second, (UploadVideoItem) items[1]);
    }
}
