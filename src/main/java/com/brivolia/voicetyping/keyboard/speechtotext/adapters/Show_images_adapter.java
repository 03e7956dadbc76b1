/*
 * Shows saved images from a list of SaveImagesModel entries supplied by the caller, reading each
 * entry through its file path. Binding loads the thumbnail with Glide and wires four taps: the row
 * opens ImagePreview with the path, the image goes to the ImageClick callback, share sends the
 * file as a FileProvider content URI, and delete is passed to the DeleteListener. The list is
 * shared with the caller, so any change to it must be followed by a notify call on this adapter.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.activity.ImagePreview;
import com.brivolia.voicetyping.keyboard.speechtotext.Interface.ImageClick;
import com.brivolia.voicetyping.keyboard.speechtotext.model.SaveImagesModel;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class Show_images_adapter extends RecyclerView.Adapter<Show_images_adapter.MyViewHolder> {
    List<SaveImagesModel> image_list ;
    private Context context;
    ImageClick image_click;
    DeleteListener deleteListener;

    /**
     * Lets the owner decide how a delete tap is handled; it receives only the adapter position
     * captured when the row was bound.
     */
    public interface DeleteListener {
        void deleteItem(int position);
    }

    public Show_images_adapter(Context context, List<SaveImagesModel> image_list,ImageClick image_click, DeleteListener deleteListener) {
        this.image_list=image_list;
        this.context = context;
        this.image_click = image_click;
        this.deleteListener = deleteListener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView Image,delete, share;
        public MyViewHolder(View v) {
            super(v);
            Image= v.findViewById(R.id.image);
            delete= v.findViewById(R.id.delete_img);
            share= v.findViewById(R.id.share_img);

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
        // centerCrop scales the image to fill the view and trims the overflow, so thumbnails keep
        // their aspect ratio.
        Glide.with(context).load(image_list.get(position).getPath()).centerCrop().into(holder.Image);

        // The image view has its own click listener, so this row listener only gets taps that land
        // outside the image.
        holder.itemView.setOnClickListener(view -> {
            Intent intent=new Intent(context, ImagePreview.class);
            intent.putExtra("path",image_list.get(position).getPath());
            context.startActivity(intent);
        });
        holder.Image.setOnClickListener(view -> image_click.onItemClick(position, image_list.get(position).getPath()));

        holder.share.setOnClickListener(view -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            shareIntent.setType("image/*");
            File image = new File(image_list.get(position).getPath());
            // The URI comes from the FileProvider whose authority is the package name plus
            // ".provider"; getUriForFile throws IllegalArgumentException for a file outside that
            // provider's configured paths.
            Uri imageAbsolutePath =
                    FileProvider.getUriForFile(context,"com.brivolia.voicetyping.keyboard.speechtotext".concat(".provider"), image);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageAbsolutePath);
            context.startActivity(Intent.createChooser(shareIntent, "Share via"));
        });

        holder.delete.setOnClickListener(view -> deleteListener.deleteItem(position));
    }

    /**
     * Asks before deleting: YES removes the file from disk and the entry at position from the
     * list, then notifyDataSetChanged rebinds every row so the positions captured by the click
     * lambdas match the shorter list; NO only closes the dialog.
     */
    public void show_dialog(final File f , final int position)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Are you sure, you want to delete image");
        builder.setPositiveButton("YES", (dialog, which) -> {
            f.delete();
            image_list.remove(position);
            notifyDataSetChanged();

        });

        builder.setNegativeButton("NO", (dialog, which) -> {
            dialog.dismiss();
        });

        builder.show();
    }

    @Override
    public int getItemCount() {
        return image_list.size();
    }


}
