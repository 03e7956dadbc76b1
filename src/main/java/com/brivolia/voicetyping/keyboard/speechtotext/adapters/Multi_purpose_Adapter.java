/*
 * Lists the choices for one text effect of the photo editor (font, text color or shadow color) and
 * applies a tapped choice to the PhotoEditorActivity's textView, so the context must be that
 * activity. The tool name picks both the icon list from Constants and the row layout, and the tap
 * handler checks it again on each tap.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.activities.PhotoEditorActivity;
import com.brivolia.voicetyping.keyboard.speechtotext.helper.Constants;

import java.util.List;

public class Multi_purpose_Adapter extends RecyclerView.Adapter<Multi_purpose_Adapter.MyViewHolder> {
    private Context context;
    List<Integer> effects_list;
    String selected_tool;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView Image;

        public MyViewHolder(View view) {
            super(view);
            Image = view.findViewById(R.id.image);

        }
    }

    public Multi_purpose_Adapter(Context context, String selected_tool) {
        // Only "font", "color" and "shadow" set effects_list; "size" is handled in the tap switch
        // but gets no list here.
        switch (selected_tool) {
            case "font":
                effects_list = Constants.font_drawable_images;
                break;
            case "color":
                effects_list = Constants.text_color_drawable_images;
                break;
            case "shadow":
                effects_list = Constants.shadow_color_drawable_images;
                break;
        }

        this.selected_tool = selected_tool;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View circleView;
        // Color and shadow swatches use the circle layout, while fonts and any other tool use the
        // general item layout.
        if (selected_tool.equalsIgnoreCase("color") || selected_tool.equalsIgnoreCase("shadow")) {
            circleView = inflater.inflate(R.layout.circle_color_item_rv, parent, false);
        } else {
            circleView = inflater.inflate(R.layout.mutli_purpose_rv_item, parent, false);
        }
        return new MyViewHolder(circleView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.Image.setImageResource(effects_list.get(position));
        holder.Image.setOnClickListener(view -> {
            switch (selected_tool) {
                // The tapped position indexes Constants.list_font_typeface directly, so that list
                // must keep the same order and length as font_drawable_images.
                case "font":
                    ((PhotoEditorActivity) context).textView.setTypeface(Constants.list_font_typeface.get(position));
                    break;
                // For color and shadow, each list entry serves both as the displayed image and as
                // the color resource id passed to getColor.
                case "color":
                    ((PhotoEditorActivity) context).textView.setTextColor(context.getResources().getColor(effects_list.get(position)));
                    break;
                // The shadow has blur radius 1.5 and sits 3 px right and 3 px up (dy is -3), in
                // the chosen color. Each tap replaces the previous shadow layer.
                case "shadow":
                    ((PhotoEditorActivity) context).textView.setShadowLayer(1.5f, 3, -3, context.getResources().getColor(effects_list.get(position)));
                    break;
                case "size":
                    break;

            }
        });
    }

    @Override
    public int getItemCount() {
        return effects_list.size();
    }


}
