/*
 * Shows a list of ChoiceItem entries, each with an icon and a label, and highlights every entry
 * whose key matches selectedKey. selectedKey is static, so all instances share it, and each new
 * adapter resets it to the application's selected language. A click notifies the optional listener
 * with index, key and value. It then stores the new key and rebinds all rows so the highlight
 * moves.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.ninegridapp.MainApplication;

import java.util.List;
import java.util.Locale;

import model.ChoiceItem;
import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.Ids;

public class TextChoiceAdapter extends RecyclerView.Adapter {

    List items;
    Context context;
    /**
     * Must be non-null before any row is bound, because bindItem calls equals on it.
     */
    static String selectedKey;
    OnItemSelectListener selectionListener;

    public TextChoiceAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        selectedKey = MainApplication.getSelectedLanguage();
    }

    public interface OnItemSelectListener {
        void onItemSelected(int index, String key, String value);
    }

    private void onItemClicked(int position, View v) {

        // The listener is optional. Without one, a click still moves the highlight.
        if (selectionListener != null) {
            selectionListener.onItemSelected(position, ((ChoiceItem) items.get(position)).getKey(),
                    ((ChoiceItem) items.get(position)).getValue());
        }

        selectedKey = ((ChoiceItem) items.get(position)).getKey();

        // A full refresh is used because only the selected key is tracked, not the previously
        // highlighted row's position.
        notifyDataSetChanged();

    }

    public void setSelectionListener(OnItemSelectListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindItem(LabelViewHolder holder, @SuppressLint("RecyclerView") int position) {


        holder.rootLayout.setBackgroundResource(DrawableIds.itemBackground);
        // Formatting with "%s" renders the value's string form. A null value shows as "null".
        holder.labelView.setText(String.format(Locale.US,
                "%s", ((ChoiceItem) items.get(position)).getValue()));
        holder.iconView.setImageResource(((ChoiceItem) items.get(position)).getIcon());

        // Matching is by key, so several items sharing the selected key would all be highlighted.
        // Both branches set the background and the text color because recycled rows keep whatever
        // the previous item set.
        if (selectedKey.equals(((ChoiceItem) items.get(position)).getKey())) {

            holder.rootLayout.setBackgroundResource(DrawableIds.itemBackgroundSelected);
            holder.labelView.setTextColor(ContextCompat.getColor(context, ColorIds.selectedText));

        } else {
            holder.rootLayout.setBackgroundResource(DrawableIds.itemBackground);
            holder.labelView.setTextColor(ContextCompat.getColor(context, ColorIds.defaultText));

        }

        holder.rootLayout.setOnClickListener(v -> onItemClicked(position, v));

    }

    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the parent's context rather than the stored one.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.textChoiceItem, parent,
                false);

        return new LabelViewHolder(view);

    }


    public class LabelViewHolder extends RecyclerView.ViewHolder {
        TextView labelView;
        ImageView iconView;
        ConstraintLayout rootLayout;

        public LabelViewHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(Ids.label);
            iconView = itemView.findViewById(Ids.icon);
            rootLayout = itemView.findViewById(Ids.root);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        bindItem((LabelViewHolder) holder, position);

    }
}
