/*
 * Shows ten stickers whose drawables are found by name, by appending 1 to 10 to the given prefix.
 * A tapped sticker is reported to the StickerClickedListener with its drawable id and a short "k"
 * label built from the row number.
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

public class Keyboard_StickersAdapter extends RecyclerView.Adapter<Keyboard_StickersAdapter.MyViewHolder> {
    private Context context;
    private StickerClickedListener stickerClickedListener;
    List<Integer> sticker_list = new ArrayList<>();
    String drawable_name;

    public Keyboard_StickersAdapter(Context context, StickerClickedListener stickerClickedListener, String drawable_name) {
        this.context = context;
        this.drawable_name = drawable_name;
        // drawable_name must be assigned before this call, because prepare_list builds the names
        // from it.
        prepare_list();
        this.stickerClickedListener = stickerClickedListener;
    }

    private void prepare_list() {

        for (int i = 1; i < 11; i++) {
            // With the prefix "klove_" this looks up klove_1 through klove_10. getIdentifier
            // returns 0 for a name with no matching drawable, and that 0 is still added, so the
            // list always holds ten entries.
            int resID = context.getResources().getIdentifier(drawable_name + i, "drawable", context.getPackageName());
            sticker_list.add(resID);
        }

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
                // The label is the one-based row number, so the first sticker sends "k1" and the
                // tenth sends "k10", whatever the prefix.
                stickerClickedListener.stickerClicked(sticker_list.get(getAdapterPosition()), "k" + (getAdapterPosition() + 1));
            });
        }
    }
}
