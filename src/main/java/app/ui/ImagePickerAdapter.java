/*
 * Shows a list of drawable images, one of which can be marked as selected. Each list element is an
 * int resource id, and each row shows the same image as both thumbnail and preview. Clicking a
 * row's select button either resets the picker (position 0) or reports the id to the state
 * listener. It then redraws the old and new selected rows. selectedPosition starts at 0, so at
 * first no row shows as selected.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.ninegridapp.Backgroundclass.CircleView;

import java.util.List;

import app.callbacks.Resettable;
import app.callbacks.StateListener;
import app.res.LayoutIds;
import app.res.Ids;

public class ImagePickerAdapter extends RecyclerView.Adapter {

    private final String tag = getClass().getSimpleName();
    List images;
    Context context;
    /**
     * Index of the selected row. A value of 0 means no selection, since bindItem never marks row
     * 0.
     */
    int selectedPosition;
    Resettable pickerCallback;
    StateListener itemClickListener;


    public ImagePickerAdapter(Context context, List images, Resettable pickerCallback, StateListener itemClickListener) {

        this.context = context;
        this.images = images;
        this.pickerCallback = pickerCallback;
        this.itemClickListener = itemClickListener;
    }

    private void selectItem(int position, View v) {

        // The first entry clears the selection instead of picking an image
        if (position == 0) {
            pickerCallback.reset();
        } else {
            itemClickListener.setState((int) images.get(position));
        }

        // Both the old and new rows are redrawn so the mark moves. The check avoids notifying the
        // same row twice when it is clicked again. For example, selecting 3 while 1 is selected
        // redraws row 1, then row 3.
        int prevSelected = selectedPosition;
        selectedPosition = position;

        if (prevSelected != selectedPosition) {
            notifyItemChanged(prevSelected);
        }

        notifyItemChanged(selectedPosition);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public void bindItem(ImageViewHolder holder, int position) {

        holder.thumbnailView.setImageResource((int) images.get(position));
        holder.previewView.setImageResource((int) images.get(position));

        // Exactly one of the two circle views is shown: the mark on the selected row and the
        // button on every other row.
        if (position == selectedPosition && selectedPosition != 0) {

            holder.selectButton.setVisibility(View.GONE);
            holder.selectedMark.setVisibility(View.VISIBLE);

        } else {
            holder.selectButton.setVisibility(View.VISIBLE);
            holder.selectedMark.setVisibility(View.GONE);
        }

        // The listener captures the position passed to this bind, and that index is what a click
        // reports.
        holder.selectButton.setOnClickListener(v -> selectItem(position, v));

    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ImageViewHolder(
                LayoutInflater.from(context).inflate(LayoutIds.imagePickerItem, parent, false)
        );

    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnailView;
        ImageView previewView;
        CircleView selectedMark;
        CircleView selectButton;

        public ImageViewHolder(View itemView) {
            super(itemView);

            thumbnailView = itemView.findViewById(Ids.thumbnail);
            previewView = itemView.findViewById(Ids.preview);
            selectedMark = itemView.findViewById(Ids.selectedMark);
            selectButton = itemView.findViewById(Ids.selectButton);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        bindItem((ImageViewHolder) holder, position);

    }
}
