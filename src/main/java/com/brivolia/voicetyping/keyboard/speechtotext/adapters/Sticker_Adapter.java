/*
 * Lists the numbered sticker drawables of one sticker set and, when one is tapped, decodes it to a
 * bitmap and adds it to the photo editor of the hosting PhotoEditorActivity. The resource ids are
 * collected once in the constructor, and a tap casts the context to PhotoEditorActivity, so the
 * adapter must be created with that activity as its context.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.activities.PhotoEditorActivity;

import java.util.ArrayList;
import java.util.List;

public class Sticker_Adapter extends RecyclerView.Adapter<Sticker_Adapter.MyViewHolder> {
    List<Integer> sticker_list = new ArrayList<>();
    private Context context;
    String sticker_name;


    public Sticker_Adapter(Context context,String sticker_name) {
        this.context = context;
        this.sticker_name = sticker_name;
        prepare_list();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        public MyViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.image);
        }
    }

    /**
     * Resource names are sticker_name followed by 1 up to time minus 1; for "s" in any case that
     * is s1 to s39, 39 entries, and any other name gets 14. getIdentifier returns 0 when no
     * drawable has that name, and that 0 is added like any other id.
     */
    private void prepare_list()
    {
        int time ;
        if (sticker_name.equalsIgnoreCase("s"))
            time = 40;
        else
            time = 15;

        for (int i = 1; i < time; i++) {
            int res = context.getResources().getIdentifier((sticker_name + i), "drawable", context.getPackageName());
            sticker_list.add(res);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mutli_purpose_rv_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.image.setImageResource(sticker_list.get(position));
        holder.image.setOnClickListener(v -> {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), sticker_list.get(position));
            ((PhotoEditorActivity)context).mPhotoEditor.addImage(bitmap);
        });

    }

    @Override
    public int getItemCount() {
        return sticker_list.size();
    }

}
