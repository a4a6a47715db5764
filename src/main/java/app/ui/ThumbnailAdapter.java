/*
 * Feeds image thumbnails to a list widget from a list of maps, reading each map's "path" key.
 * Glide loads each file as a center-cropped square a quarter of AlbumActivity.screenWidth wide.
 * Rows are inflated once and reused through a holder kept in the row tag, and the image's height
 * is set to the same quarter width when a row is first made. getItem and getItemId return the
 * position itself.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.synevik.ninegridapp.AlbumActivity;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.res.LayoutIds;
import app.res.Ids;

import app.res.DrawableIds;

public class ThumbnailAdapter extends BaseAdapter {


    private Activity activity;
    private ArrayList images;


    public ThumbnailAdapter(Activity activity, ArrayList images) {
        this.activity = activity;
        this.images = images;

    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int listPosition) {
        return listPosition;
    }

    @Override
    public long getItemId(int listPosition) {
        return listPosition;
    }

    @Override
    public View getView(int listPosition, View convertView, ViewGroup parent) {
        ThumbnailViewHolder holder;
        View rowView = convertView;

        if (convertView == null) {
            holder = new ThumbnailViewHolder();
            LayoutInflater inflater = LayoutInflater.from(activity);
            rowView = inflater.inflate(LayoutIds.thumbnailItem, parent, false);
            holder.thumbnail = rowView.findViewById(Ids.thumbnail);
            // Integer division, e.g. 1080 / 4 = 270 and 1081 / 4 = 270. This runs only on
            // inflation, and recycled rows keep the height.
            holder.thumbnail.getLayoutParams().height = AlbumActivity.screenWidth / 4;
            rowView.setTag(holder);

        } else {
            holder = (ThumbnailViewHolder) rowView.getTag();
        }

        // The image view takes the current position as its id on each bind.
        holder.thumbnail.setId(listPosition);


        // This empty map stays in place unless the position is in range. In that case no load
        // starts, and a recycled row keeps its previous image.
        HashMap<String, String> image = new HashMap<String, String>();

        if(images.size() > 0){
            if(listPosition < images.size()){
                // Unchecked cast; each element must be a HashMap<String, String>.
                image = (HashMap)images.get(listPosition);

                // Exceptions are swallowed. A missing "path" key makes new File(null) throw a
                // NullPointerException, and the row then shows its old image.
                try {
                    BaseRequestOptions options = new RequestOptions();
                    options.centerCrop();
                    options.override(AlbumActivity.screenWidth / 4, AlbumActivity.screenWidth / 4);
                    options.placeholder(DrawableIds.defaultImage);

                    Glide.with(activity).asDrawable()
                            .load(new File(image.get("path")))
                            .thumbnail(0.5f).apply(options)
                            .into(holder.thumbnail);

                } catch (Exception e) {
                }
            }
        }

        return rowView;
    }

    class ThumbnailViewHolder {
        ImageView thumbnail;

    }

}
