/*
 * Tells whether a phone number belongs to one of the device's contacts by asking the contacts
 * provider's phone lookup for it and checking for a first row. A null or empty number, a missing
 * contacts permission or a failing query all give false.
 */
package com.orange.incallui;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.orange.phone.util.PhoneStatePermissions;

/**
 * Helpers of the in-call screens.
 */
public final class InCallUtils {

    private InCallUtils() {
    }

    /**
     * Whether the number is one of the device's contacts; false without the contacts permission.
     */
    public static boolean isLocalContact(Context context, String number) {
        if (number == null || number.isEmpty()
                || !PhoneStatePermissions.hasPermission(context, Manifest.permission.READ_CONTACTS)) {
            return false;
        }
        // The number is encoded as one path segment, so characters such as '+' or '#' can't break
        // the lookup URI.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null)) {
            return cursor != null && cursor.moveToFirst();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
