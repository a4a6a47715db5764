/*
 * Shows images in a RecyclerView, each with a delete button. The list arrives later through
 * setImages, which must be called before RecyclerView asks for the item count, because
 * getItemCount reads the list directly. A delete click removes the entry from the shared list and
 * tells RecyclerView. It then reports the position to the listener and, once the list is empty,
 * asks the listener to show an empty hint.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.callbacks.Lifecycle;
import app.res.LayoutIds;
import app.res.Ids;
import app.sticker.StickerModal;

public class DeletableImageAdapter extends RecyclerView.Adapter {

    List images;
    Context context;
    Lifecycle deleteListener;

    public DeletableImageAdapter(Context context, Lifecycle deleteListener) {
        this.context = context;
        this.deleteListener = deleteListener;
    }

    private void onDeleteClicked(ImageViewHolder holder, View view) {
        // The position is read at click time instead of using the bound position, because earlier
        // deletions shift later items. For example, after index 1 is deleted, the item that was at
        // 2 is now at 1.
        int pos = holder.getAdapterPosition();
        images.remove(pos);
        notifyItemRemoved(pos);
        // Rebinds items from pos onward so their stored positions stay current.
        notifyItemRangeChanged(pos, images.size());
        deleteListener.remove(pos);

        // showEmptyHint fires only when the last image has been removed.
        if (images.size() == 0) {
            deleteListener.showEmptyHint();
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ImageViewHolder(
                LayoutInflater.from(context).inflate(LayoutIds.deletableImageItem, parent, false)
        );
    }

    public void setImages(List images) {
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @SuppressLint("CheckResult")
    public void bindImage(ImageViewHolder holder, int position) {

        // Each element must be a StickerModal. Its label is what Glide loads into the image view.
        Glide.with(context).
                load(((StickerModal) images.get(position)).getLabel()).into(holder.imageView);


        holder.deleteView.setOnClickListener(v -> onDeleteClicked(holder, v));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        bindImage((ImageViewHolder) holder, position);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView imageView;
        AppCompatImageView deleteView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(Ids.image);
            deleteView = itemView.findViewById(Ids.deleteButton);
        }
    }

}
