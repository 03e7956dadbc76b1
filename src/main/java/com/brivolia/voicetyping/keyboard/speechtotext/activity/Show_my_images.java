/*
 * Lists saved .png and .jpg images from Constant.FOLDER_PATH in a two-column grid and sends a
 * tapped image through UCrop. LoadFiles scans the folder on a background thread into fileName,
 * then posts either the adapter or the empty message to the UI thread. onItemClick starts cropping
 * into a new Crop-prefixed file in the same folder. onActivityResult forwards the cropped image's
 * URI to Text_on_Photo_2ndPhase, and the Crop prefix keeps these outputs out of the grid.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.adapter.Show_images_adapter;
import com.brivolia.voicetyping.keyboard.speechtotext.helper.Constant;
import com.brivolia.voicetyping.keyboard.speechtotext.interfaces.Image_Click;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AppExtensionsKt;
import com.brivolia.voicetyping.keyboard.speechtotext.model.Save_images_Model;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Show_my_images extends AppCompatActivity implements Image_Click {

    RecyclerView recyclerView;
    /**
     * Only getFile fills this list and the adapter reads it; each scan appends, so a second scan
     * would repeat entries.
     */
    List<Save_images_Model> fileName=new ArrayList<>();
    Show_images_adapter images_adapter;

    /**
     * Crop output file for the latest tap, reassigned on every item click.
     */
    File saving_destination;


    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_my_images);
        AppExtensionsKt.showAdSaveImageThird(this);
        recyclerView=findViewById(R.id.recycleview);
        imageView=findViewById(R.id.image);
        loadFiles();
        AppExtensionsKt.showBanner(this,findViewById(R.id.BannerInclude));

    }

    private void loadFiles() {

        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        new LoadFiles().execute();

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    @Override
    public void onItemClick(int position, String path) {

        File file = new File(path);
        // The source is shared as a content URI through the FileProvider whose authority is the
        // app package plus ".provider"; the destination stays a plain file URI.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.brivolia.voicetyping.keyboard.speechtotext" + ".provider", file);

        // The millisecond timestamp gives each crop a new name, and the Crop prefix makes getFile
        // skip the file on later scans.
        Uri uri2 = Uri.fromFile(saving_destination=new File(  Constant.FOLDER_PATH+"/Crop"+System.currentTimeMillis() + ".jpg"));


        imageView.setImageURI(uri);
        // The ImageView's maximum width and height become UCrop's cap on the result size.
        go_to_edit_screen(uri,uri2,imageView.getMaxWidth(),imageView.getMaxHeight());

    }


    private class LoadFiles extends AsyncTask<String, String, Settings> {

        @Override
        protected Settings doInBackground(String... strings) {

            // The adapter is built here but attached only on the UI thread, and only when at least
            // one image was found.
            File file1 = new File(Constant.FOLDER_PATH);
            getFile(file1);

            images_adapter = new Show_images_adapter(Show_my_images.this, fileName,Show_my_images.this);
            runOnUiThread(() -> {
                if (fileName.size()>0) {

                    recyclerView.setAdapter(images_adapter);
                    recyclerView.setVisibility(View.VISIBLE);
                    findViewById(R.id.msg).setVisibility(View.GONE);
                } else findViewById(R.id.msg).setVisibility(View.VISIBLE);
            });
            return null;
        }

        @Override
        protected void onPostExecute(Settings settings) {
            super.onPostExecute(settings);


        }
    }

    /**
     * Scans only the top level of the folder, not subfolders. For example, photo1.jpg and
     * photo2.png are added, while Crop123.jpg and notes.txt are skipped. A missing or unreadable
     * folder makes listFiles return null, which leaves the list untouched.
     */
    public void  getFile(File parentFile) {

        File[] files = parentFile.listFiles();
        if (files != null) {
            if (files.length > 0) {

                for (File singleFile : files) {
                    if (!singleFile.isDirectory()) {
                        if (singleFile.getName().endsWith(".png")||singleFile.getName().endsWith(".jpg"))
                            if (!singleFile.getName().contains("Crop"))
                                fileName.add(new Save_images_Model(singleFile.getAbsolutePath(), singleFile.getName()));
                    }
                }

            }
        }
    }


    public void back(View view) {

finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful crop carrying UCrop's request code opens the text-on-photo screen,
        // which receives the output URI as the "uri_string" extra.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);

            Intent intent=new Intent(this,Text_on_Photo_2ndPhase.class);
            intent.putExtra("uri_string",resultUri.toString());
            startActivity(intent);


        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A crop failure is reported both as a toast and in the log under the file_error tag.
            final Throwable cropError = UCrop.getError(data);

                Toast.makeText(getApplicationContext(), cropError.getMessage(), Toast.LENGTH_LONG).show();

                Log.d("file_error",cropError.getMessage()+"???"+cropError.getCause());

        }

    }


    /**
     * Launches UCrop from this activity, so the crop result comes back to onActivityResult.
     */
    private void go_to_edit_screen(Uri source, Uri destination,int width,int height)
    {
        UCrop.of(source, destination)
                .withMaxResultSize(width, height)
                .start(Show_my_images.this);

    }
}
