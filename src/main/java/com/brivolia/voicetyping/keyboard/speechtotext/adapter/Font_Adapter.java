/*
 * Lists the available fonts and draws each row's name and sample text in that font, with a check
 * image on the row saved as selected. Each typeface is loaded from an app asset whose file name is
 * built from the font's name. Tapping a row writes the font's name, list position and code to the
 * "font_pref" preferences and then finishes the hosting activity, so the context passed in must be
 * an Activity.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.model.font_class;

import java.util.List;

public class Font_Adapter extends RecyclerView.Adapter<Font_Adapter.MyViewHolder> {
    private Context context;
    List<font_class> font_list;
    SharedPreferences pref ;
    /**
     * Position read from the "pos" preference when the adapter is built, or 0 when nothing is
     * stored yet. Clicks do not update it, because a click closes the screen.
     */
    int selected_pos;
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name,id,bangali_txt;
        ImageView sel_font;
        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.font_name);
            sel_font = view.findViewById(R.id.selected_font);
            bangali_txt = view.findViewById(R.id.bangli_text);

        }
    }

    public Font_Adapter(Context context, List<font_class> font_list) {
        this.context = context;
        this.font_list = font_list;
        pref = context.getSharedPreferences("font_pref", Context.MODE_PRIVATE);
        selected_pos = pref.getInt("pos",0);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View photoView = inflater.inflate(R.layout.fonts_item, parent, false);
        return new MyViewHolder(photoView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.name.setText(font_list.get(position).getName());
        // The lowercased name becomes the asset file name, with only the first space turned into
        // an underscore: "My Font" loads "my_font.ttf" and "A B C" loads "a_b c.ttf". The check
        // below ignores case, so any spelling of Default loads the Roboto asset.
        final String font_name = font_list.get(position).getName().toLowerCase();
        if(font_name.equalsIgnoreCase("Default")){
            holder.name.setTypeface(Typeface.createFromAsset(context.getAssets(), "roboto_regular.ttf"));
            holder.bangali_txt.setTypeface(Typeface.createFromAsset(context.getAssets(), "roboto_regular.ttf"));
        }else {
            holder.name.setTypeface(Typeface.createFromAsset(context.getAssets(), font_name.replaceFirst(" ", "_") + ".ttf"));
            holder.bangali_txt.setTypeface(Typeface.createFromAsset(context.getAssets(), font_name.replaceFirst(" ", "_") + ".ttf"));
        }
        if (selected_pos == position) {
            holder.sel_font.setVisibility(View.VISIBLE);
        }else {
            holder.sel_font.setVisibility(View.GONE);
        }
        // The stored "pos" is the adapter position, so it marks the right row next time only while
        // the list keeps the same order.
        holder.itemView.setOnClickListener(view -> {
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("font_name", font_list.get(position).getName());
            editor.putInt("pos", position);
            editor.putInt("font",font_list.get(position).getCode());
            editor.apply();
            editor.commit();
            closing();

        });
    }

    private void closing() {
        Toast.makeText(context, "Font Apply", Toast.LENGTH_SHORT).show();
        ((Activity)context).finish();
    }

    @Override
    public int getItemCount() {
        return font_list.size();
    }


}
