/*
 * Binds a list of album maps to rows of a list widget, reading the keys "album_id", "album_name",
 * "count" and "path". Inflated rows are reused through a view holder kept in each row's tag. The
 * highlighted row is chosen by the static AlbumActivity.selectedAlbumIndex, read again on every
 * bind. Thumbnails load through Glide as squares a quarter of AlbumActivity.screenWidth wide.
 * getItem and getItemId return the position itself, so callers index into their own album list.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.synevik.ninegridapp.AlbumActivity;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.Ids;


public class AlbumAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Raw list held by reference from the constructor; each element is cast to HashMap<String,
     * String> in getView, so any other element type throws a ClassCastException there.
     */
    private ArrayList albums;

    public AlbumAdapter(Activity activity, ArrayList albums) {
        this.activity = activity;
        this.albums = albums;
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public Object getItem(int listPosition) {
        // Returns the position, not the album map.
        return listPosition;
    }

    @Override
    public long getItemId(int listPosition) {
        return listPosition;
    }

    @Override
    public int getViewTypeCount() {
        // A list widget needs at least one view type, even with no albums
        return Math.max(getCount(), 1);
    }

    @Override
    public View getView(final int listPosition, View convertView, ViewGroup parent) {
        AlbumViewHolder holder;
        View rowView = convertView;

        // A null convertView means there is no recycled row, so one is inflated and its child
        // views are cached in a holder; later binds reuse them without calling findViewById.
        if (convertView == null) {
            holder = new AlbumViewHolder();
            LayoutInflater inflater = LayoutInflater.from(activity);
            rowView = inflater.inflate(LayoutIds.albumItem, parent, false);

            holder.thumbnail = rowView.findViewById(Ids.albumThumbnail);
            holder.title = rowView.findViewById(Ids.albumTitle);
            holder.selectedIndicator = rowView.findViewById(Ids.albumSelectedIndicator);
            holder.count = rowView.findViewById(Ids.albumCount);

            rowView.setTag(holder);


        } else {
            holder = (AlbumViewHolder) convertView.getTag();
        }

        // Highlight follows the static selectedAlbumIndex, so every visible row must be redrawn when
        // it changes.
        if (listPosition == AlbumActivity.selectedAlbumIndex) {
            System.out.println("<<<<<<< currentListPos " + AlbumActivity.selectedAlbumIndex);
            rowView.setBackgroundResource(DrawableIds.albumSelectedBackground);
            holder.selectedIndicator.setVisibility(View.VISIBLE);

        } else {
            rowView.setBackgroundResource(DrawableIds.albumBackground);
            holder.selectedIndicator.setVisibility(View.GONE);
        }

        // Both views take the current list position as their id on every bind, so a recycled row's
        // ids follow its new position.
        holder.thumbnail.setId(listPosition);

        holder.title.setId(listPosition);


        // This cast sits outside the try, so a wrong element type is not swallowed below.
        HashMap<String, String> album = (HashMap) albums.get(listPosition);

        // Any exception in this block is swallowed. A missing "album_id" key, for example, throws
        // a NullPointerException on equals, and the row keeps the text and image from its previous
        // bind.
        try{


            // This marker id stands for the combined all-photos entry and shows a localized
            // title instead.
            if (album.get("album_id").equals("0All1Photos9Grid0")) {
                holder.title.setText(StringIds.allPhotosAlbum);
            }
            else{
                holder.title.setText(album.get("album_name"));
            }
            holder.count.setText(album.get("count"));


            BaseRequestOptions options = new RequestOptions();
            options.centerCrop();
            // The decode target is a square a quarter of the screen width, e.g. 1080 / 4 = 270
            // pixels per side, matching the thumbnail grid.
            options.override(AlbumActivity.screenWidth / 4, AlbumActivity.screenWidth / 4);
            options.placeholder(DrawableIds.defaultImage);

            // thumbnail(0.5f) first shows a half-resolution load while the full one runs, and the
            // placeholder shows until either arrives.
            Glide.with(activity).asDrawable()
                    .load(new File(album.get("path")))
                    .thumbnail(0.5f).apply(options)
                    .into(holder.thumbnail);


        } catch (Exception e) {}

        return rowView;
    }

    /**
     * Inner holder stored in the row tag, so child views are looked up once per inflated row.
     */
    class AlbumViewHolder {
        ImageView thumbnail;
        ImageView selectedIndicator;
        TextView title;
        TextView count;
    }

}
