/*
 * Lists the images saved in the app's internal files directory as a two-column grid. From the
 * grid, the user can delete an image or crop one and reopen it in the editor. A background task
 * scans that directory and fills fileName, then builds the adapter and posts a UI update that
 * shows either the grid or the empty message. Tapping an item exposes the file through
 * FileProvider and starts a UCrop session writing to a "Crop…" file under Constants.FOLDER_PATH; a
 * successful crop opens PhotoEditorActivity with the result URI. Deleting asks first, then removes
 * both the file and the list entry at the same position.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolia.voicetyping.keyboard.speechtotext.Interface.ImageClick;
import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.adapters.Show_images_adapter;
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleManager;
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocalePrefHelper;
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityShowMyImagesBinding;
import com.brivolia.voicetyping.keyboard.speechtotext.helper.Constants;
import com.brivolia.voicetyping.keyboard.speechtotext.helper.ExtensionFuncKt;
import com.brivolia.voicetyping.keyboard.speechtotext.model.SaveImagesModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShowSavedImages extends BaseClass implements ImageClick, Show_images_adapter.DeleteListener {
    RecyclerView recyclerView;
    /**
     * Filled by getFile on the background task and shared with the adapter; adapter positions
     * index straight into this list, which deleteItem relies on.
     */
    List<SaveImagesModel> fileName = new ArrayList<>();
    Show_images_adapter images_adapter;
    ImageView imageView;
    /**
     * Target file of the latest crop, replaced on every item tap.
     */
    File saving_destination;
    private com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityShowMyImagesBinding binding;
    public static int adPhotoCounter = 1;



    private Context primaryBaseActivity;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Same locale wrapping as the editor: the saved "SELECTED_LANGUAGE", or "en" when none is
        // stored.
        primaryBaseActivity = newBase;
        LocalePrefHelper.INSTANCE.init(newBase);
        String language = LocalePrefHelper.INSTANCE.getPreferences().getString("SELECTED_LANGUAGE","en");
        super.attachBaseContext(LocaleManager.INSTANCE.setLocale(newBase,language));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowMyImagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        recyclerView = findViewById(R.id.recycleview);
        imageView = findViewById(R.id.image);
        // Must run after recyclerView is found, since it sets the layout manager before the scan
        // starts.
        loadFiles();





        FrameLayout frameLayout     = findViewById(R.id.adFrame);
        ShimmerFrameLayout shimmerLayout   = findViewById(R.id.shimmerContainerSetting);
        FrameLayout parentFrameLayout = (FrameLayout) frameLayout.getParent();
        ConstraintLayout parentConstraintLayout = findViewById(R.id.nativeAdLayout);

        ExtensionFuncKt.setNativeAdsTextonPhoto(this, frameLayout,shimmerLayout,parentFrameLayout,parentConstraintLayout);

    }

    private void loadFiles() {
        // The layout manager is set before the scan runs, so the grid can render as soon as the
        // adapter is attached.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        new LoadFiles().execute();

    }

    @Override
    public void onBackPressed()
    {
        // Returns to TextOnPhotoActivity with clear flags; super.onBackPressed then finishes this
        // screen.
        Intent main = new Intent(this, TextOnPhotoActivity.class);
        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(main);
        super.onBackPressed();
    }

    @Override
    public void onItemClick(int position, String Path) {
        File file = new File(Path);
        // The authority is the package name plus ".provider" and has to match the provider the app
        // declares, or getUriForFile throws IllegalArgumentException.
        Uri images_uri = FileProvider.getUriForFile(this.getApplicationContext(), "com.brivolia.voicetyping.keyboard.speechtotext"+".provider", file);
        // Names the crop output "Crop" plus the current milliseconds; that "Crop" substring is
        // what keeps crop results out of the listing in getFile.
        String destinationFileName = "/Crop" + System.currentTimeMillis() + ".jpg";
        saving_destination = new File(Constants.FOLDER_PATH+destinationFileName);
        Uri destination = Uri.fromFile(saving_destination);
        imageView.setImageURI(images_uri);
        // The crop result is capped at the image view's maximum width and height.
        go_to_edit_screen(images_uri, destination, imageView.getMaxWidth(), imageView.getMaxHeight());
    }
    @Override
    public void deleteItem(int position) {
        // Looks up the file by adapter position, so that position must still be valid in fileName.
        show_dialog(new File(fileName.get(position).getPath()), position);
    }
    public void show_dialog(File pathfile, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.are_you_sure_you_want_to_delete_image));
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
            pathfile.delete();
            // The list entry is removed and the whole adapter refreshed, so the positions of later
            // items shift down by one.
            fileName.remove(position);
            images_adapter.notifyDataSetChanged();
            // After the last image is deleted, the empty message shows and the ad layout hides, as
            // after an empty scan.
            if (fileName.isEmpty()) {
                findViewById(R.id.msg).setVisibility(View.VISIBLE);
                findViewById(R.id.nativeAdLayout).setVisibility(View.GONE);
            }
        });
        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> {
            dialog.dismiss();

        });
        builder.show();

    }
    /**
     * Scans only the top level of dir: subdirectories are skipped, and a null listFiles result
     * adds nothing. Matching .png and .jpg files are appended to fileName without clearing it, so
     * a second call would add duplicates.
     */
    public void getFile(File dir) {
        File listFile[] = dir.listFiles();
        if (listFile != null && listFile.length > 0) {
            for (File file : listFile) {
                if (file.isDirectory()) {
                } else if ((file.getName().endsWith(".png") || file.getName().endsWith(".jpg"))) {
                    // cropped intermediates are not listed
                    if(!file.getName().contains("Crop"))
                        fileName.add(new SaveImagesModel(file.getAbsolutePath(),file.getName()));
                }

            }

        }

    }
    public void back(View view) {
        // Navigation runs inside the callback handed to showAdAfterTimeExt; the lambda returns
        // null to satisfy a Kotlin function type that returns Unit.
        ExtensionFuncKt.showAdAfterTimeExt(this, () ->
        {
            Intent main = new Intent(this, TextOnPhotoActivity.class);
            main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(main);
            finish();
            return null;
        });
    }

    /**
     * The Settings result type carries nothing: doInBackground returns null and onPostExecute only
     * calls super.
     */
    private class LoadFiles extends AsyncTask<String, String, Settings> {
        @Override
        protected Settings doInBackground(String... strings) {
            // Lists the app's internal files directory, where saved images are expected.
            String path = getFilesDir().getAbsolutePath();
            File dir = new File(path + "");
            getFile(dir);
            // The adapter is built off the main thread but attached inside runOnUiThread, because
            // views may only be touched on the UI thread.
            images_adapter = new Show_images_adapter(ShowSavedImages.this, fileName, ShowSavedImages.this, ShowSavedImages.this::deleteItem);

            runOnUiThread(() -> {
                // With at least one image, the grid and ad layout show and the empty message
                // hides; otherwise the reverse.
                if (fileName.size() > 0) {
                    recyclerView.setAdapter(images_adapter);
                    recyclerView.setVisibility(View.VISIBLE);
                    findViewById(R.id.msg).setVisibility(View.GONE);
                    findViewById(R.id.nativeAdLayout).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.msg).setVisibility(View.VISIBLE);
                    findViewById(R.id.nativeAdLayout).setVisibility(View.GONE);
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Settings settings) {
            super.onPostExecute(settings);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful crop opens the editor with the cropped file's URI as "uri_string", the
        // extra PhotoEditorActivity parses. A crop error is shown as a toast and logged, and other
        // outcomes such as cancelling are ignored.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            Intent editorIntent = new Intent(this, PhotoEditorActivity.class);
            editorIntent.putExtra("uri_string", resultUri.toString());
            startActivity(editorIntent);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            Toast.makeText(getApplicationContext(), cropError.getMessage(), Toast.LENGTH_LONG).show();
            Log.d("file_error", cropError.getMessage() + "???" + cropError.getCause());
        }
    }
    private void go_to_edit_screen(Uri source_url, Uri destination_uri, int max_width, int max_height) {
        // Starts UCrop from this activity, so its result returns to onActivityResult under
        // UCrop.REQUEST_CROP.
        UCrop.of(source_url, destination_uri).withMaxResultSize(max_width, max_height).start(ShowSavedImages.this);
    }
}
