/*
 * Finishes the album activity when OK is tapped on AlbumLoader's non-cancelable load-error dialog,
 * which has no other way to close.
 */
package com.synevik.ninegridapp;

import android.content.DialogInterface;

class ErrorDialogOkListener implements DialogInterface.OnClickListener {
    final AlbumLoader albumLoader;

    ErrorDialogOkListener(AlbumLoader albumLoader) {
        this.albumLoader = albumLoader;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        albumLoader.albumActivity.finish();
    }
}
