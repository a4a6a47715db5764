/*
 * Shows aspect-ratio labels such as "1:1" or "16:9" as buttons in a RecyclerView and reports a
 * picked ratio to a RatioListener as a width, a height and the label. Each row has a selected
 * button and an other button, and bindHolder shows one of them by comparing the row with
 * selectedPosition, which starts at 0. Both buttons' handlers run the same label-to-size mapping,
 * then move selectedPosition and notify the old and new rows so they rebind. A label that matches
 * no case still becomes selected but sends nothing to the listener.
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

import app.callbacks.RatioListener;

public class RatioAdapter extends RecyclerView.Adapter {

    private final String tag = this.getClass().getSimpleName();

    List ratios;
    Context context;
    RatioListener listener;
    int selectedPosition = 0;


    public class RatioViewHolder extends RecyclerView.ViewHolder {
        Button selectedButton;
        Button otherButton;

        public RatioViewHolder(@NonNull View itemView) {
            super(itemView);
            selectedButton = itemView.findViewById(Ids.selectedRatioButton);
            otherButton = itemView.findViewById(Ids.ratioButton);
        }
    }


    public RatioAdapter(List ratios,
                        Context context, RatioListener listener) {
        this.ratios = ratios;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Labels must match exactly; for example "16:9 " with a trailing space matches no case. A null
     * element throws on equals.
     */
    private void selectRatio(int position, View view){

        if(ratios.get(position).equals("1:1")){
            // Most cases pass the label's two numbers, e.g. "4:5" gives update(4, 5, "4:5"). "1:1"
            // sends 1080 by 1080 and "16:9" sends 1920 by 1080, pixel sizes with the same ratios,
            // since 1920 / 1080 = 16 / 9.
            listener.update(1080, 1080, (String) ratios.get(position));
        }else if(ratios.get(position).equals("2:1")){
            listener.update(2, 1, (String) ratios.get(position));
        }else if(ratios.get(position).equals("1:2")){
            listener.update(1, 2, (String) ratios.get(position));
        }else if(ratios.get(position).equals("3:2")){
            listener.update(3, 2, (String) ratios.get(position));
        }else if(ratios.get(position).equals("2:3")){
            listener.update(2, 3, (String) ratios.get(position));
        }else if(ratios.get(position).equals("4:3")){
            listener.update(4, 3, (String) ratios.get(position));
        }else if(ratios.get(position).equals("3:4")){
            listener.update(3, 4, (String) ratios.get(position));
        }else if(ratios.get(position).equals("4:5")){
            listener.update(4, 5, (String) ratios.get(position));
        }else if(ratios.get(position).equals("5:7")){
            listener.update(5, 7, (String) ratios.get(position));
        }else if(ratios.get(position).equals("16:9")){
            listener.update(1920, 1080, (String) ratios.get(position));
        }else if(ratios.get(position).equals("9:16")){
            listener.update(9, 16, (String) ratios.get(position));
        }

        // The old row is notified only when it differs, so a repeat tap rebinds just one row.
        int previousPosition = selectedPosition;
        selectedPosition = position;
        if(previousPosition != position){
            notifyItemChanged(previousPosition);
        }
        notifyItemChanged(selectedPosition);
    }

    /**
     * Its body matches selectRatio line for line, so a change to one mapping has to be made in
     * both methods.
     */
    private void selectRatioFromOtherButton(int position, View view){

        if(ratios.get(position).equals("1:1")){
            listener.update(1080, 1080, (String) ratios.get(position));
        }else if(ratios.get(position).equals("2:1")){
            listener.update(2, 1, (String) ratios.get(position));
        }else if(ratios.get(position).equals("1:2")){
            listener.update(1, 2, (String) ratios.get(position));
        }else if(ratios.get(position).equals("3:2")){
            listener.update(3, 2, (String) ratios.get(position));
        }else if(ratios.get(position).equals("2:3")){
            listener.update(2, 3, (String) ratios.get(position));
        }else if(ratios.get(position).equals("4:3")){
            listener.update(4, 3, (String) ratios.get(position));
        }else if(ratios.get(position).equals("3:4")){
            listener.update(3, 4, (String) ratios.get(position));
        }else if(ratios.get(position).equals("4:5")){
            listener.update(4, 5, (String) ratios.get(position));
        }else if(ratios.get(position).equals("5:7")){
            listener.update(5, 7, (String) ratios.get(position));
        }else if(ratios.get(position).equals("16:9")){
            listener.update(1920, 1080, (String) ratios.get(position));
        }else if(ratios.get(position).equals("9:16")){
            listener.update(9, 16, (String) ratios.get(position));
        }

        int previousPosition = selectedPosition;
        selectedPosition = position;
        if(previousPosition != position){
            notifyItemChanged(previousPosition);
        }
        notifyItemChanged(selectedPosition);
    }

    @NonNull
    @Override
    public RatioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(LayoutIds.ratioItem, parent, false);


        return new RatioViewHolder(view);
    }

    public void bindHolder(RatioViewHolder holder, final int i) {

        // Each label is cast to CharSequence here and to String in the select methods, so the list
        // must hold Strings.
        holder.selectedButton.setText((CharSequence) ratios.get(i));
        holder.otherButton.setText((CharSequence) ratios.get(i));

        if(i == selectedPosition){

            holder.otherButton.setVisibility(View.GONE);
            holder.selectedButton.setVisibility(View.VISIBLE);
            // setOnClickListener below makes the button clickable again, but a disabled view
            // performs no clicks, so the selected row ignores taps.
            holder.selectedButton.setEnabled(false);
            holder.selectedButton.setClickable(false);
        }else{
            // Unselected rows show otherButton and re-enable the hidden selectedButton, which
            // undoes the disabled state a recycled view may carry.
            holder.otherButton.setVisibility(View.VISIBLE);
            holder.selectedButton.setVisibility(View.GONE);
            holder.selectedButton.setEnabled(true);
            holder.selectedButton.setClickable(true);
        }



        // Listeners are set on each bind, so the captured i always matches the row's current
        // position.
        holder.selectedButton.setOnClickListener((v) -> selectRatio(i, v));
        holder.otherButton.setOnClickListener((v) -> selectRatioFromOtherButton(i, v));
    }

    @Override
    public int getItemCount() {
        return ratios.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((RatioViewHolder) holder, position);
    }




}
