/*
 * Shows photo filters as rows of a thumbnail and a name, and hands the tapped row's filter to
 * FilterInterface. Each thumbnail is built at bind time by running the model's filter over a
 * mutable copy of its bitmap, so the source bitmap stays unfiltered for every rebind. The list is
 * held by the reference the caller passed in.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolia.voicetyping.keyboard.speechtotext.Interface.FilterInterface;
import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.model.FilterModel;

import java.util.List;

public class Filter_Adapter_Rv extends RecyclerView.Adapter<Filter_Adapter_Rv.MyViewHolder> {
    private Context context;
    /**
     * Rows are read from this list by position, and getItemCount reports its size.
     */
    List<FilterModel> filter_list;
    FilterInterface filterInterface;

    /**
     * Keeps the row's image and label views so binding does not search for them again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView Image;
        TextView name;

        public MyViewHolder(View view) {
            super(view);
            Image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
        }
    }

    public Filter_Adapter_Rv(Context context, List<FilterModel> filter_list, FilterInterface filterInterface) {
        this.context = context;
        this.filter_list = filter_list;
        this.filterInterface = filterInterface;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_rv_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        FilterModel model = filter_list.get(position);
        // the thumbnail shows what the filter does
        Bitmap thumbnail = model.getBitmap();
        // With no bitmap or no filter, the row shows the bitmap as it is, or no image when the
        // bitmap is null.
        if (thumbnail != null && model.getFilter() != null) {
            // A mutable ARGB_8888 copy is filtered, so the model's bitmap is never altered. This
            // work repeats on every bind, on the thread that binds.
            thumbnail = model.getFilter().processFilter(thumbnail.copy(Bitmap.Config.ARGB_8888, true));
        }
        holder.Image.setImageBitmap(thumbnail);
        holder.name.setText(model.getName());
        // The model's filter is passed as is, null included.
        holder.itemView.setOnClickListener(view -> filterInterface.apply_filter(model.getFilter()));
    }

    @Override
    public int getItemCount() {
        return filter_list.size();
    }
}
