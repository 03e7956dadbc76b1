package com.brivolia.voicetyping.keyboard.speechtotext.adapter;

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
import com.brivolia.voicetyping.keyboard.speechtotext.interfaces.Image_Click;
import com.brivolia.voicetyping.keyboard.speechtotext.model.Save_images_Model;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class Show_images_adapter extends RecyclerView.Adapter<Show_images_adapter.MyViewHolder> {
    List<Save_images_Model> image_list ;
    private Context context;
    Image_Click image_click;
    public Show_images_adapter(Context context, List<Save_images_Model> image_list,Image_Click image_click) {
        this.image_list=image_list;
        this.context = context;
        this.image_click = image_click;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView Image,delete, share;
        public MyViewHolder(View v) {
            super(v);
            Image= (ImageView) v.findViewById(R.id.image);
            delete= (ImageView)v.findViewById(R.id.delete_img);
            share= (ImageView)v.findViewById(R.id.share_img);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.show_images_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Glide.with(context).load(image_list.get(position).getPath()).centerCrop().into(holder.Image);

        holder.itemView.setOnClickListener(view -> {
            Intent intent=new Intent(context, ImagePreview.class);
            intent.putExtra("path",image_list.get(position).getPath());
            context.startActivity(intent);
        });

        holder.share.setOnClickListener(view -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            shareIntent.setType("image/*");
            File image = new File(image_list.get(position).getPath());
            Uri imageAbsolutePath =
                    FileProvider.getUriForFile(context,"com.brivolia.voicetyping.keyboard.speechtotext".concat(".provider"), image);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageAbsolutePath);
            context.startActivity(Intent.createChooser(shareIntent, "Share via"));
        });

        holder.delete.setOnClickListener(view -> show_dialog(new File(image_list.get(position).getPath()),position));
    }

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
