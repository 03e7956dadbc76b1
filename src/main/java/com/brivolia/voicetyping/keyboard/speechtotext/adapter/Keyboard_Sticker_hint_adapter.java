/*
 * Shows six fixed sticker category images. On a tap it reports the tapped image's drawable id and
 * a name prefix for that category to the StickerClickedListener. The prefix is chosen by the
 * tapped row's position, so the branches in the holder must follow the order in which prepare_list
 * adds the images.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.interfaces.StickerClickedListener;

import java.util.ArrayList;
import java.util.List;

public class Keyboard_Sticker_hint_adapter extends RecyclerView.Adapter<Keyboard_Sticker_hint_adapter.MyViewHolder> {
    private Context context;
    private StickerClickedListener stickerClickedListener;
    List<Integer> sticker_list = new ArrayList<>();

    public Keyboard_Sticker_hint_adapter(Context context, StickerClickedListener stickerClickedListener) {
        this.context = context;
        // Fills the list before any binding happens, and the order of the adds fixes which prefix
        // each row sends.
        prepare_list();
        this.stickerClickedListener = stickerClickedListener;
    }

    private void prepare_list() {
        sticker_list.add(R.drawable.kanimal_1);
        sticker_list.add(R.drawable.kbengali_1);
        sticker_list.add(R.drawable.kbengali_d1);
        sticker_list.add(R.drawable.kbengali_m1);
        sticker_list.add(R.drawable.kgereral_1);
        sticker_list.add(R.drawable.klove_1);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View sticker_view = inflater.inflate(R.layout.item_stickers, parent, false);
        return new MyViewHolder(sticker_view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.image.setImageResource(sticker_list.get(position));
    }

    @Override
    public int getItemCount() {
        return sticker_list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.stickerImage);
            itemView.setOnClickListener(view -> {

                    // Each prefix is the row's drawable name without its trailing 1: row 2 shows
                    // kbengali_d1 and sends "kbengali_d". A position outside 0 to 5 keeps the
                    // starting value "kanimal_".
                    String add_name = "kanimal_";
                    if (getAdapterPosition() == 0) {
                        add_name = "kanimal_";

                    } else if (getAdapterPosition() == 1) {
                        add_name = "kbengali_";

                    } else if (getAdapterPosition() == 2) {
                        add_name = "kbengali_d";
                    } else if (getAdapterPosition() == 3) {
                        add_name = "kbengali_m";
                    } else if (getAdapterPosition() == 4) {
                        add_name = "kgereral_";
                    } else if (getAdapterPosition() == 5) {
                        add_name = "klove_";
                    }


                // getAdapterPosition is read at tap time, so the id and prefix follow the row's
                // current position, not the position it was bound at.
                stickerClickedListener.sticker_hint_clicked(sticker_list.get(getAdapterPosition()),add_name);

            });
        }
    }
}
