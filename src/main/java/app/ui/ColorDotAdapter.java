/*
 * Shows a row of color dots in a RecyclerView, one for each color resource id in colors, and
 * reports the chosen color to a ColorListener. Each bind builds a two-layer drawable: the colored
 * oval on top of a ring whose color depends on whether the row equals selectedPosition. A click
 * resolves the color, calls the listener, moves selectedPosition and notifies both the old and new
 * rows, so both rebind and redraw their rings. selectedPosition starts at 0, so the first dot is
 * drawn as selected before any click.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.res.ColorIds;
import app.res.LayoutIds;
import app.res.Ids;

import app.callbacks.ColorListener;

public class ColorDotAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of Integer color resource ids; each element is cast to Integer and resolved through
     * ContextCompat.getColor before it is drawn or reported.
     */
    List colors;
    Context context;
    ColorListener listener;
    /**
     * Index of the highlighted dot, shared by drawing and click handling.
     */
    int selectedPosition = 0;


    public class DotViewHolder extends RecyclerView.ViewHolder {
        View dotView;

        public DotViewHolder(@NonNull View itemView) {
            super(itemView);
            dotView = itemView.findViewById(Ids.colorDot);
        }
    }

    public ColorDotAdapter(Context context, List colors, ColorListener listener) {
        this.context = context;
        this.colors = colors;
        this.listener = listener;
    }

    /**
     * The selection test compares selectedPosition with the row position, not with the color
     * value; auto-unboxing throws on a null Integer.
     */
    private void drawColorDot(View v, Integer position, int colorId){
        v.setVisibility(View.VISIBLE);


        // The fill oval is 20 by 20, and the ring layers below it are 5 by 5 with 5 pixels of
        // padding on each side.
        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        oval.setIntrinsicHeight(20);
        oval.setIntrinsicWidth(20);
        oval.setBounds(new Rect(0, 0, 20, 20));
        oval.getPaint().setColor(ContextCompat.getColor(context, colorId));

        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.setIntrinsicHeight(5);
        circle.setIntrinsicWidth(5);
        circle.setBounds(new Rect(0, 0, 5, 5));
        circle.getPaint().setColor(ContextCompat.getColor(context, ColorIds.unselectedRing));
        circle.setPadding(5, 5, 5, 5);

        ShapeDrawable selected = new ShapeDrawable(new OvalShape());
        selected.setIntrinsicHeight(5);
        selected.setIntrinsicWidth(5);
        selected.setBounds(new Rect(0, 0, 5, 5));
        selected.getPaint().setColor(ContextCompat.getColor(context, ColorIds.selectedRing));
        selected.setPadding(5, 5, 5, 5);

        // In a LayerDrawable, index 0 is drawn first and index 1 on top of it. In the default
        // nested padding mode, the bottom layer's padding insets the oval, which leaves a band of
        // ring color showing around the dot.
        Drawable[] layerArray = new Drawable[2];

        if(this.selectedPosition == position){
            layerArray[0] = selected;
            layerArray[1] = oval;
        }else {
            layerArray[0] = circle;
            layerArray[1] = oval;
        }

        LayerDrawable layerDrawable = new LayerDrawable(layerArray);


        v.setBackground(layerDrawable);
    }

    private void onColorSelected(DotViewHolder holder, int position, View v){

        // The color is looked up by the holder's current adapter position, while selectedPosition
        // takes the position captured at bind time; the two agree unless items moved since the
        // last bind.
        int index = holder.getAdapterPosition();
        // Turns the resource id into a resolved color int before it reaches the listener.
        int color = ContextCompat.getColor(context, (Integer)this.colors.get(index));
        listener.onColorPicked(color);

        // Rebinding the old and new rows repaints both rings.
        int previousPosition = selectedPosition;
        selectedPosition = position;
        // Clicking the already selected dot skips this call, so that row is notified only once.
        if(previousPosition != position){
            notifyItemChanged(previousPosition);
        }
        notifyItemChanged(selectedPosition);
    }

    @Override
    public DotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(LayoutIds.colorDotItem, parent, false);


        return new DotViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return this.colors.size();
    }


    public void bindColorDot(DotViewHolder holder, final int i){
        this.drawColorDot(holder.dotView, i, (Integer) this.colors.get(i));
        // The lambda captures this bind's holder and index. Every rebind replaces the listener, so
        // a recycled view never keeps an old index.
        holder.dotView.setOnClickListener((View v) -> onColorSelected(holder, i, v));

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.bindColorDot((DotViewHolder) holder, position);
    }
}
