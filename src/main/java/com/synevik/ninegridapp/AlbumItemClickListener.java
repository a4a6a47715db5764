/*
 * Handles a tap in the album list. It locks panel taps, turns the arrow to closed, records the
 * index and redraws the list. It then shows the album's name and loads its images through
 * loadImagesForAlbum, whose close-slide end handler re-enables taps.
 */
package com.synevik.ninegridapp;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import java.util.HashMap;

import app.res.AttrIds;
import app.ui.AlbumAdapter;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    final AlbumLoader albumLoader;

    final AlbumAdapter albumAdapter;

    AlbumItemClickListener(AlbumLoader albumLoader, AlbumAdapter albumAdapter) {
        this.albumLoader = albumLoader;
        this.albumAdapter = albumAdapter;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Cleared before loading; it becomes true again only when the close slide in
        // loadImagesForAlbum ends.
        albumLoader.albumActivity.clickable = false;
        Animation arrowAnim = AnimationUtils.loadAnimation(albumLoader.albumActivity.getApplicationContext(), AttrIds.arrowCloseAnim);
        arrowAnim.setFillAfter(true);

        albumLoader.albumActivity.arrowImage.startAnimation(arrowAnim);
        // selectedAlbumIndex is static, so it is written through the instance but shared by all
        // instances.
        albumLoader.albumActivity.selectedAlbumIndex = position;
        albumAdapter.notifyDataSetChanged();

        albumLoader.albumActivity.albumSelectorButton.setText((CharSequence) ((HashMap) albumLoader.albumActivity.albums.get(position)).get("album_name"));
        albumLoader.albumActivity.loadImagesForAlbum((String) ((HashMap) albumLoader.albumActivity.albums.get(position)).get("album_id"));

    }
}
