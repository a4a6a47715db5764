/*
 * Lists FontItem entries in a RecyclerView, each row showing the font on two buttons. One button
 * is shown when the row is the selected one, the other on every other row. selectedPosition starts
 * at 0 and decides which button a row shows. Tapping the unselected button sends the font's name
 * to a FontListener, moves selectedPosition and notifies the old and new rows, so both rebind with
 * their buttons swapped.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.res.LayoutIds;
import app.res.Ids;

import app.sticker.FontItem;

import app.callbacks.FontListener;

public class FontAdapter extends RecyclerView.Adapter {

    private final String tag = this.getClass().getSimpleName();

    List fonts;
    Context context;
    FontListener listener;
    int selectedPosition = 0;


    public class FontViewHolder extends RecyclerView.ViewHolder {
        Button selectedButton;
        Button otherButton;

        public FontViewHolder(@NonNull View itemView) {
            super(itemView);
            selectedButton = itemView.findViewById(Ids.selectedFontButton);
            otherButton = itemView.findViewById(Ids.fontButton);
        }
    }


    public FontAdapter(Context context, List fonts, FontListener listener){
        this.context = context;
        this.fonts = fonts;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.fonts.size();
    }

    public void bindFont(FontViewHolder holder, final int i){

        FontItem font = (FontItem) this.fonts.get(i);
        holder.selectedButton.setTypeface(font.getTypeface());
        holder.otherButton.setTypeface(font.getTypeface());

        // The selected row shows only selectedButton, disabled so taps do nothing. Other rows hide
        // it and re-enable it, which resets a recycled view that was last bound as selected.
        if(i == selectedPosition){

            holder.otherButton.setVisibility(View.GONE);
            holder.selectedButton.setVisibility(View.VISIBLE);
            holder.selectedButton.setEnabled(false);
            holder.selectedButton.setClickable(false);
        }else{
            holder.otherButton.setVisibility(View.VISIBLE);
            holder.selectedButton.setVisibility(View.GONE);
            holder.selectedButton.setEnabled(true);
            holder.selectedButton.setClickable(true);
        }


        // Only otherButton gets a click listener, so only unselected rows react to taps.
        holder.otherButton.setOnClickListener((v) -> onFontClick(holder, i, v));
    }


    @Override
    public FontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // With no parent given, the item root's layout_width and layout_height are dropped, and
        // RecyclerView gives the view its layout manager's default params.
        View view = LayoutInflater.from(context).inflate(LayoutIds.fontItem, null);


        return new FontViewHolder(view);
    }

    private void onFontClick(FontViewHolder holder, int pos, View v){
        // The name comes from the holder's current adapter position, but the selection uses pos,
        // the index captured when the row was bound.
        int index = holder.getAdapterPosition();
        String fontName = ((FontItem)fonts.get(index)).getName();
        listener.onFontPicked(fontName);

        int previousPosition = selectedPosition;
        selectedPosition = pos;
        // Skipping this when the same row is tapped again keeps it from being notified twice.
        if(previousPosition != pos){
            notifyItemChanged(previousPosition);
        }
        notifyItemChanged(selectedPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindFont((FontViewHolder) holder, position);
    }
}
