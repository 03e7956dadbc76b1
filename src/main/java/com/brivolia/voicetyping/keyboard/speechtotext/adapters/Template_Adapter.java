/*
 * Shows the ten template drawables temp_1 to temp_10 and, on a tap, makes the chosen one the
 * working image of the PhotoEditorActivity reached through its static pcontext field, then
 * finishes the activity hosting this list. It reuses the saved-image row layout with its share and
 * delete buttons hidden.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.activities.PhotoEditorActivity;

import java.util.ArrayList;
import java.util.List;

public class Template_Adapter extends RecyclerView.Adapter<Template_Adapter.MyViewHolder> {
    List<Integer> image_list = new ArrayList<>();
    private Context context;

     public Template_Adapter(Context context) {
        this.context = context;
        prepare_list();

    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView Image,delete, share;
        public MyViewHolder(View v) {
            super(v);
            Image= v.findViewById(R.id.image);
            share= v.findViewById(R.id.share_img);
            delete= v.findViewById(R.id.delete_img);

            // GONE rather than INVISIBLE, so the hidden buttons take no space in the row.
            share.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);

        }
    }

    private void prepare_list()
    {
        // i runs from 1 to 10, giving ten resource ids; a name with no drawable yields id 0.
        for (int i = 1; i < 11; i++) {
            int res = context.getResources().getIdentifier( ("temp_"+i), "drawable", context.getPackageName());
            image_list.add(res);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.show_images_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

            holder.Image.setImageResource(image_list.get(position));

        // Order matters: imageView gets the template first, so copy_orginal_bitmap_imageview
        // copies the new picture into orginal_bitmap; the editor view's source is then set as
        // well, and this activity is finished only after all three are updated.
        holder.itemView.setOnClickListener(view -> {
            ((PhotoEditorActivity)PhotoEditorActivity.pcontext).imageView.setImageResource(image_list.get(position));
            ((PhotoEditorActivity)PhotoEditorActivity.pcontext).orginal_bitmap = ((PhotoEditorActivity) PhotoEditorActivity.pcontext).copy_orginal_bitmap_imageview(((PhotoEditorActivity)PhotoEditorActivity.pcontext).imageView);
            ((PhotoEditorActivity)PhotoEditorActivity.pcontext).mPhotoEditorView.getSource().setImageResource(image_list.get(position));
            ((Activity)context).finish();
        });
    }

    @Override
    public int getItemCount() {
        return image_list.size();
    }



}
