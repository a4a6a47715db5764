/*
 * Runs on the main thread after queryAlbumList finishes, posted by loadAlbumsInBackground. It sets
 * the empty view and the ad areas according to whether any albums were found. It then shows a
 * non-cancelable error dialog when albums is null, or binds the album list and loads the first
 * album's images. The loading dialog is closed last in every case.
 */
package com.synevik.ninegridapp;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ads.AdManager;

import app.res.StringIds;
import app.ui.AlbumAdapter;
import app.ninegrid.util.AnalyticsLogger;

import java.util.HashMap;

class AlbumLoader implements Runnable {
    final AlbumActivity albumActivity;

    AlbumLoader(AlbumActivity albumActivity) {
        this.albumActivity = albumActivity;
    }

    @Override
    public void run() {
        if (albumActivity.albums != null && albumActivity.albums.size() > 0) {
            albumActivity.emptyView.setVisibility(View.GONE);
            // pickerType 3 hides bannerFrame and uses the native ad frame. Other types host a
            // banner in bannerFrame. With no network, both ad areas are hidden.
            if (albumActivity.pickerType == 3) {
                albumActivity.bannerFrame.setVisibility(View.GONE);
                if (AnalyticsLogger.isNetworkConnected(albumActivity)) {
                    albumActivity.showNativeAd();
                } else {
                    albumActivity.adFrame.setVisibility(View.GONE);
                }
            } else {
                if (AnalyticsLogger.isNetworkConnected(albumActivity)) {
                    albumActivity.bannerBottomDivider.setVisibility(View.VISIBLE);
                    albumActivity.bannerTopDivider.setVisibility(View.VISIBLE);
                    albumActivity.bannerFrame.setVisibility(View.VISIBLE);

                    AdManager.loadBannerAd(albumActivity, albumActivity.bannerFrame, albumActivity.bannerTopDivider, albumActivity.bannerBottomDivider);
                } else {
                    albumActivity.bannerFrame.setVisibility(View.GONE);
                }
            }
        } else {
            // No albums: the empty view shows and both ad areas are hidden.
            albumActivity.emptyView.setVisibility(View.VISIBLE);
            albumActivity.adFrame.setVisibility(View.GONE);
            albumActivity.bannerFrame.setVisibility(View.GONE);
        }

        // The dialog's only button finishes the activity through ErrorDialogOkListener, and
        // setCancelable(false) blocks dismissing it any other way.
        if (albumActivity.albums == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(albumActivity);
            builder.setMessage(albumActivity.getResources().getString(StringIds.albumLoadError));
            builder.setPositiveButton("Ok", new ErrorDialogOkListener(this));
            builder.setCancelable(false);
            builder.show();
        } else if (albumActivity.albums != null && albumActivity.albums.size() > 0) {
            // Index 0 is the all-photos entry whenever queryAlbumList inserted it, so that entry
            // opens first.
            AlbumAdapter albumAdapter = new AlbumAdapter(albumActivity, albumActivity.albums);
            albumActivity.albumListView.setAdapter(albumAdapter);
            albumActivity.selectedAlbumIndex = 0;
            albumActivity.albumSelectorButton.setText((CharSequence) ((HashMap) albumActivity.albums.get(0)).get("album_name"));
            albumActivity.loadImagesForAlbum((String) ((HashMap) albumActivity.albums.get(0)).get("album_id"));
            albumActivity.albumListView.setOnItemClickListener(new AlbumItemClickListener(this, albumAdapter));
        }
        // Skipped once the activity is finishing.
        if (!albumActivity.isFinishing() && albumActivity.loadingDialog != null && albumActivity.loadingDialog.isShowing()) {
            albumActivity.loadingDialog.dismiss();
        }
    }
}
