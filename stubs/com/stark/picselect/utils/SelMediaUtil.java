// Stands in for the app maker's com.stark.picselect.utils.SelMediaUtil (not served): every video on the device,
// newest first, from one MediaStore query (media.LocalMediaQuery.query(context, 2) is the same query).
package com.stark.picselect.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

public final class SelMediaUtil {
    private SelMediaUtil() {
    }

    public static ArrayList<SelectMediaEntity> getAllVideoList(Context context) {
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(collection, projection, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setUri(ContentUris.withAppendedId(collection, cursor.getLong(0)).toString());
                entity.setPath(cursor.getString(1));
                entity.setMediaName(cursor.getString(2));
                entity.setSize(cursor.getLong(3));
                entity.setDuration(cursor.getLong(4));
                entity.setDateAdded(cursor.getInt(5));
                list.add(entity);
            }
        }
        return list;
    }
}
