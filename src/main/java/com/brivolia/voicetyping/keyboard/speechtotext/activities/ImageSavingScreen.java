/*
 * The screen shows the bitmap left in Constants.bitmap and lets four radio buttons choose a JPEG
 * quality. It saves the image on an AsyncTask to one file in the app's files dir and shares that
 * file through a FileProvider. The file path is fixed once in Int() using a millisecond timestamp,
 * so save and share always work on the same file. A second save finds the file already there and
 * only shows a toast. error_chk carries the outcome from the background save to onPostExecute,
 * which opens ShowSavedImages on success.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.helper.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSavingScreen extends AppCompatActivity {

    ImageView image;
    Bitmap bitmap;

    ProgressDialog process;
    boolean error_chk;
    /**
     * Set once in Int(). Whether this file exists decides if save runs and if share is allowed.
     */
    File mypath;
    /**
     * Passed to Bitmap.compress as the JPEG quality (0 to 100), not as a pixel size. It is 72
     * until a radio button is chosen.
     */
    int px_size=72;


    //ui
    RadioGroup radiogroup;
    RadioButton px_480,px_1280,px_720,px_1920;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_saving_screen);
        Int();
        // The bitmap is read from a static field, so the caller must set Constants.bitmap before
        // starting this screen.
        bitmap=Constants.bitmap;
        image.setImageBitmap(bitmap);


       // Maps the button to a quality value: 480 gives 48, 720 gives 72, 1280 gives 90 and 1920
       // gives 100. It reads isChecked on each button instead of using checkedId.
       radiogroup.setOnCheckedChangeListener((group, checkedId) -> {
           if (px_480.isChecked())
                   px_size=48;
           else if (px_720.isChecked())
               px_size=72;
           else if (px_1280.isChecked())
               px_size=90;
           else if (px_1920.isChecked())
               px_size=100;

       });

    }

    private void Int() {

        // The millisecond timestamp gives each opening of the screen its own file name.
        mypath = new File(getFilesDir(), "Editer"+System.currentTimeMillis()+".jpg");
        image=findViewById(R.id.image);
        radiogroup=findViewById(R.id.radiogroup);
        px_480=findViewById(R.id.px_480);
        px_1280=findViewById(R.id.px_1280);
        px_720=findViewById(R.id.px_720);
        px_1920=findViewById(R.id.px_1920);

        // The dialog cannot be dismissed by the user, so it stays up until onPostExecute dismisses
        // it.
        process=new ProgressDialog(this);
        process.setMessage("Saving...");
        process.setCancelable(false);
        process.setCanceledOnTouchOutside(false);
    }

    public void save_img(View view) {

        if (!mypath.exists()) {

            process.show();
            // The dialog is shown before the task starts, so it is visible for the whole
            // background save.
            new Save_Image_File().execute();
        }
        else Toast.makeText(getApplicationContext(), "Already Saved", Toast.LENGTH_SHORT).show();

    }


    public void share_img(View view) {
        if (mypath.exists()){

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.setType("image/*");
            // The authority is the package name plus ".provider", and it has to match a
            // FileProvider declared for the app.
            Uri photoURI = FileProvider.getUriForFile(this, "com.brivolia.voicetyping.keyboard.speechtotext" + ".provider", mypath);
            intent.putExtra(Intent.EXTRA_STREAM, photoURI);

            startActivity(Intent.createChooser(intent, "Share via"));
        }
        else Toast.makeText(getApplicationContext(), "Save Image First", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes the compressed bitmap to mypath and records the outcome in error_chk. The directory
     * path it returns belongs to the private imageDir, which getDir creates if it is missing.
     */
    private String saveToInternalStorage() {

        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);

        FileOutputStream fos = null;


        try {
            fos = new FileOutputStream(mypath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, px_size, fos);
            // Set only after compress returns without throwing. Any exception leaves it false.
            error_chk = true;

        }
        catch (Exception e) {
            e.printStackTrace();
            error_chk = false;
        }

        finally {
            // Runs in finally, so the stream is closed on both paths. A close failure also marks
            // the save as failed.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                error_chk = false;
            }
        }
        return directory.getAbsolutePath();
    }

    public void back(View view) {


        finish();
    }

    /**
     * doInBackground runs the save off the main thread. onPostExecute then runs on the main
     * thread, after the save finishes, to read error_chk.
     */
    private class Save_Image_File extends AsyncTask<String, String, Settings> {


        @Override
        protected Settings doInBackground(String... strings) {



            saveToInternalStorage();

            return null;
        }

        @Override
        protected void onPostExecute(Settings settings) {
            super.onPostExecute(settings);

            process.dismiss();
            if (error_chk) {
                Toast.makeText(getApplicationContext(), "Save Successfully ", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(ImageSavingScreen.this,ShowSavedImages.class));
            }
            else Toast.makeText(getApplicationContext(), "Error Try Again", Toast.LENGTH_SHORT).show();

        }
    }



}
