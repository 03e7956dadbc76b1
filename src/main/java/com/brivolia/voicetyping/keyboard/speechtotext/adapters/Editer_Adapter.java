/*
 * Drives the photo editor's tool strip: the given tool name picks one of four icon lists from
 * Constants, and tapping an icon acts on the PhotoEditorActivity, which must be the context. For
 * the text tool, the font, color and shadow icons fill the activity's multi_purpose_rv with a
 * Multi_purpose_Adapter for that effect and hide the text size seek bar, while the text size icon
 * does the reverse. The sticker tool loads a Sticker_Adapter for a category prefix into the same
 * list. The background tool opens a template screen or the gallery callback.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.activities.Template_Screen;
import com.brivolia.voicetyping.keyboard.speechtotext.activities.PhotoEditorActivity;
import com.brivolia.voicetyping.keyboard.speechtotext.helper.Constants;
import com.brivolia.voicetyping.keyboard.speechtotext.Interface.GalleryInterface;

import java.util.List;

public class Editer_Adapter extends RecyclerView.Adapter<Editer_Adapter.MyViewHolder> {
    private Context context;
    List<Integer> drawable_list;
    String selected_tool;
    Multi_purpose_Adapter adapter;
    /**
     * Adapter position of the highlighted text icon. The value -1 means none, so no row is tinted
     * until a text icon is tapped.
     */
    int clicked_position = -1;
    GalleryInterface galleryInterface;
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView Image;
        public MyViewHolder(View view) {
            super(view);
            Image = view.findViewById(R.id.image);

        }
    }

    public Editer_Adapter(Context context, String selected_tool, GalleryInterface galleryInterface) {
        // Only "text", "filter", "sticker" and "background" assign drawable_list; any other name
        // leaves it null.
        switch (selected_tool) {
            case "text":
                drawable_list = Constants.text_drawable_images;
                break;
            case "filter":
                drawable_list = Constants.filter_drawable_images;
                break;
            case "sticker":
                drawable_list = Constants.sticker_drawable_images;
                break;
            case "background":
                drawable_list = Constants.background_drawable_images;
                break;
        }

        this.selected_tool = selected_tool;
        this.context = context;
        this.galleryInterface = galleryInterface;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View photoView = inflater.inflate(R.layout.editer_adapter_item, parent, false);
        return new MyViewHolder(photoView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.Image.setImageResource(drawable_list.get(position));

        // Rows are recycled, so the tint must be set or cleared on every bind; otherwise a reused
        // view would keep the yellow of an earlier row.
        if (clicked_position == position) {
            holder.Image.setColorFilter(ContextCompat.getColor(context, R.color.yellow_color), PorterDuff.Mode.MULTIPLY);
        }else {
            holder.Image.setColorFilter(null);
        }

        holder.Image.setOnClickListener(view -> {
            switch (selected_tool) {
                case "text":
                    // Text icons are matched by drawable id, not by position, so their order in
                    // Constants.text_drawable_images can change without touching this code.
                    if (drawable_list.get(position) == R.drawable.ic_font) {
                        adapter = new Multi_purpose_Adapter(context, "font");
                        ((PhotoEditorActivity) context).multi_purpose_rv.setVisibility(View.VISIBLE);
                        ((PhotoEditorActivity) context).multi_purpose_rv.setAdapter(adapter);
                        ((PhotoEditorActivity) context).textSizeSeekBar.setVisibility(View.INVISIBLE);
                        clicked_position = position;
                        // Rebinding every row clears the old highlight and tints the new one
                        // through the check in onBindViewHolder. A fresh Multi_purpose_Adapter is
                        // made on each tap, so the earlier effect list is dropped.
                        notifyDataSetChanged();
                    }else if (drawable_list.get(position) == R.drawable.ic_color) {
                        adapter = new Multi_purpose_Adapter(context, "color");
                        ((PhotoEditorActivity) context).multi_purpose_rv.setVisibility(View.VISIBLE);
                        ((PhotoEditorActivity) context).multi_purpose_rv.setAdapter(adapter);
                        ((PhotoEditorActivity) context).textSizeSeekBar.setVisibility(View.INVISIBLE);
                        holder.Image.setColorFilter(ContextCompat.getColor(context, R.color.yellow_color), PorterDuff.Mode.MULTIPLY);
                        clicked_position = position;
                        notifyDataSetChanged();
                    }else if (drawable_list.get(position) == R.drawable.ic_shadow) {
                        adapter = new Multi_purpose_Adapter(context, "shadow");
                        ((PhotoEditorActivity) context).multi_purpose_rv.setVisibility(View.VISIBLE);
                        ((PhotoEditorActivity) context).multi_purpose_rv.setAdapter(adapter);
                        ((PhotoEditorActivity) context).textSizeSeekBar.setVisibility(View.INVISIBLE);
                        holder.Image.setColorFilter(ContextCompat.getColor(context, R.color.yellow_color), PorterDuff.Mode.MULTIPLY);
                        clicked_position = position;
                        notifyDataSetChanged();
                    }else if (drawable_list.get(position) == R.drawable.ic_text_size) {
                        ((PhotoEditorActivity) context).multi_purpose_rv.setVisibility(View.INVISIBLE);
                        ((PhotoEditorActivity) context).textSizeSeekBar.setVisibility(View.VISIBLE);
                        holder.Image.setColorFilter(ContextCompat.getColor(context, R.color.yellow_color), PorterDuff.Mode.MULTIPLY);
                        clicked_position = position;
                        notifyDataSetChanged();
                    }
                    break;
                // Tapping a filter icon does nothing.
                case "filter":
                    break;

                case "sticker":
                    Sticker_Adapter adapter1 = null;
                    // Sticker categories go by position: 0 face_, 1 glasses_, 2 hair_, 3 hats_, 4
                    // s. Any other position leaves adapter1 null, and setAdapter(null) empties the
                    // list. Sticker taps change neither the highlight nor the seek bar.
                    if (position == 0) {
                        adapter1 = new Sticker_Adapter(context, "face_");
                    } else if (position == 1) {
                        adapter1 = new Sticker_Adapter(context, "glasses_");
                    } else if (position == 2) {
                        adapter1 = new Sticker_Adapter(context, "hair_");
                    } else if (position == 3) {
                        adapter1 = new Sticker_Adapter(context, "hats_");
                    } else if (position == 4) {
                        adapter1 = new Sticker_Adapter(context, "s");
                    }
                    ((PhotoEditorActivity) context).multi_purpose_rv.setAdapter(adapter1);
                    break;
                case "background":
                    // Position 0 opens Template_Screen; every other background icon asks the
                    // GalleryInterface to open the gallery.
                    if(position == 0){
                        context.startActivity(new Intent(context, Template_Screen.class));
                    }else {
                        galleryInterface.open_gallary();
                    }
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        return drawable_list.size();
    }


}
