/*
 * Start screen of the text-on-photo flow: it gets an image from the camera or a picker, crops it
 * with uCrop, and opens Text_on_Photo_2ndPhase with the cropped file's URI. Each button first asks
 * for storage permissions on Android M and later under its own request code (222 camera, 555
 * gallery, 133 saved images); onRequestPermissionsResult then starts the matching action. Camera
 * (101) and picker (102) results go to uCrop, and a successful uCrop result launches the editor.
 * On every start, leftover "Crop" files are deleted from Constant.FOLDER_PATH, and the camera
 * output file is kept across activity recreation through the saved state.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.helper.Constant;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AdsType;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AppExtensionsKt;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;

    public class Text_on_photo extends AppCompatActivity {

        ImageView my_img, gallery, imageView;
        /**
         * caputre_img_des is the file the camera app writes into; saving_destination is the uCrop
         * output file of the most recent crop.
         */
        File destination_path_file, caputre_img_des, saving_destination;
        String Save_Image_Path;
        private static int adsCounter=0;


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_text_on_photo);
            if (savedInstanceState != null) {
                // Restored because the activity can be recreated while the camera app is in front;
                // without it, the 101 result would have no file to crop.
                caputre_img_des = (File) savedInstanceState.getSerializable("caputre_img_des");
            }
            AppExtensionsKt.showEvenAds(this);

            imageView = findViewById(R.id.image);
            gallery = findViewById(R.id.gallery);
            my_img = findViewById(R.id.my_img);
            creating_temp_file();

            // Clears crop outputs from earlier runs; their names come from the "/Crop" prefix
            // built in onActivityResult.
            deleting_crop_temp_files(new File(Constant.FOLDER_PATH));

            AppExtensionsKt.showBanner(this, findViewById(R.id.banner_ad_text_on_photo));

            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ads, findViewById(R.id.recentNativeAdIds), false);
            NativeAd nativeAd = new NativeAd();
            nativeAd.loadNative(AdsType.INNER, adView, findViewById(R.id.recentNativeAdIds), findViewById(R.id.shimmer_container_native), this, false, null);


        }


        @Override
        protected void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putSerializable("caputre_img_des", caputre_img_des);
        }

        /**
         * Scans only the top level of the folder and skips subdirectories. listFiles returns null
         * when the folder is missing or unreadable, which is why null is checked first.
         */
        private void deleting_crop_temp_files(File file) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File file1 : files) {
                    if (!file1.isDirectory() && file1.getName().contains("Crop")) {
                        file1.delete();
                    }
                }
            }
        }


        /**
         * Makes sure Constant.FOLDER_PATH exists before gallery crops are written there.
         */
        private void creating_temp_file() {
            destination_path_file = new File(Constant.FOLDER_PATH);
            if (!destination_path_file.exists()) {
                try {

                    destination_path_file.mkdirs();

                } catch (Exception e) {

                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    Log.d("M_file", e.getMessage());

                }
            }
        }


            public void open_camera (View view){

                // On M and later the action waits for onRequestPermissionsResult with code 222;
                // below M, storage permissions are granted at install time, so the camera opens
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 222);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } else {
                    cameraOpen();
                }

            }

            private void cameraOpen(){

                Intent intent_camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                try {

                    // The file must exist before launching the camera, because its URI is passed
                    // as EXTRA_OUTPUT; if it cannot be created, the camera is not opened.
                    caputre_img_des = getImageFile();

                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(this, "Unable to open camera", Toast.LENGTH_SHORT).show();
                    return;
                }

                Uri uri_camera = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? FileProvider.getUriForFile(this, "com.brivolia.voicetyping.keyboard.speechtotext" + ".provider", caputre_img_des
                ) : Uri.fromFile(caputre_img_des);

                intent_camera.putExtra(MediaStore.EXTRA_OUTPUT, uri_camera);
                startActivityForResult(intent_camera, 101);
            }

            public void open_gallary (View view){

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        // Request code 555 leads to pick_img_gallery once both permissions are
                        // granted.
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 555);

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } else {
                    pick_img_gallery();
                }
            }

            private void pick_img_gallery(){


                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);

                Uri internal_file_path = Uri.parse(Constant.FOLDER_PATH);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/jpg"});
                }

                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 102);
            }


            public void open_my_images (View view){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    try {
                        // Request code 133 leads to Show_my_images once both permissions are
                        // granted.
                        requestPermissions(new String[]{

                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, 133);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    startActivity(new Intent(Text_on_photo.this, Show_my_images.class));
                }
            }

            private void pick_my_images(){
                String path = Constant.FOLDER_PATH + "/";
                File myDir = new File(path);
                Uri uri = FileProvider.getUriForFile(Text_on_photo.this, "com.brivolia.voicetyping.keyboard.speechtotext" + ".provider", myDir);
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/jpg"});
                }
                intent.setDataAndType(uri, "image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 102);
            }

            public void back (View view){
                finish();
            }

            /**
             * uCrop returns its result to this activity with UCrop.REQUEST_CROP. The size limits
             * come from the ImageView's max width and height, which default to Integer.MAX_VALUE
             * when the layout sets none.
             */
            private void go_to_edit_screen (Uri uri_src, Uri uri1_des,int width, int height){
                UCrop.of(uri_src, uri1_des).withMaxResultSize(width ,height
                ).start(this);
            }
            @Override
            public void onActivityResult ( int requestCode, int resultCode, @Nullable Intent data)
            {
                super.onActivityResult(requestCode, resultCode, data);

                // for pick  image from gallery
                if (requestCode == 102) {

                    if (data != null) {
                        Uri uri = data.getData();

                        if (uri != null) {
                            // The timestamp makes each crop output unique, for example
                            // Crop<millis>.jpg, and the "Crop" prefix lets
                            // deleting_crop_temp_files remove it on the next start.
                            saving_destination = new File(Constant.FOLDER_PATH + "/Crop" + System.currentTimeMillis() + ".jpg");
                            Uri destination_uri = Uri.fromFile(saving_destination);
                            imageView.setImageURI(uri);
                            go_to_edit_screen(uri, destination_uri,imageView.getMaxWidth(),imageView.getMaxHeight());
                        }
                        else {
                            Toast.makeText(this, "Invalid Path", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // for showing image
                else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
                    // The cropped file's URI is passed as a string, which Text_on_Photo_2ndPhase
                    // parses back from "uri_string".
                    Uri result = UCrop.getOutput(data);
                    Intent intent = new Intent(Text_on_photo.this, Text_on_Photo_2ndPhase.class);
                    intent.putExtra("uri_string", result.toString());
                    startActivity(intent);
                }
                // for camera
                else if (requestCode == 101 && resultCode == RESULT_OK) {
                    // Camera crops go to the app's external "Camera" folder, not
                    // Constant.FOLDER_PATH, so the startup cleanup does not reach them.
                    saving_destination = new File(getExternalFilesDir("Camera") + "/Crop" + System.currentTimeMillis() + ".jpg");
                    // Rebuilds a content URI from caputre_img_des, which is why that field is
                    // restored after recreation.
                    Uri uri1 = FileProvider.getUriForFile(this, "com.brivolia.voicetyping.keyboard.speechtotext" + ".provider", caputre_img_des);
                    Uri destination_uri = Uri.fromFile(saving_destination);
                    imageView.setImageURI(uri1);
                    go_to_edit_screen(uri1, destination_uri,imageView.getMaxWidth(),imageView.getMaxHeight());

                }
                else if (resultCode == UCrop.RESULT_ERROR) {
                    final Throwable cropError = UCrop.getError(data);
                    Toast.makeText(getApplicationContext(), cropError.getMessage(), Toast.LENGTH_LONG).show();
                    Log.d("file_error", cropError.getMessage()+"???"+cropError.getCause());

                }
            }

            private File getImageFile () throws IOException {
                // Create an image file name
                String timeStamp = System.currentTimeMillis() + "";
                String imageFileName = "JPEG_" + timeStamp + "_";
                File storageDir = new File(Constant.comman_path, "Camera");
                System.out.println(storageDir.getAbsolutePath());
                if (storageDir.exists())
                    System.out.println("File exists");
                else {
                    System.out.println("File not exists");
                    storageDir.mkdirs();
                }
                // createTempFile adds random characters between the "JPEG_<millis>_" prefix and
                // ".jpg" and creates the empty file. It lives in the app's external "Camera"
                // folder, separate from the folder created under Constant.comman_path above.
                File image = File.createTempFile(imageFileName, ".jpg", getExternalFilesDir("Camera"));
                Save_Image_Path = "file:" + image.getAbsolutePath();
                return image;

            }

            @Override
            public void onRequestPermissionsResult ( int requestCode, String[] permissions,
            int[] grantResults){
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                // grantResults is empty when the permission request was interrupted
                // from Android 13 the legacy storage permissions are never granted: the app's own folders and the pickers need none
                boolean bothGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED);
                if (requestCode == 555 && bothGranted)

                {
                    pick_img_gallery();
                }
                // for camera
                else if (requestCode == 222 && bothGranted) {
                    cameraOpen();

                } else if (requestCode == 133 && bothGranted) {
                    startActivity(new Intent(Text_on_photo.this, Show_my_images.class));
                }

                else {
                    Toast.makeText(this, "Permission Required", Toast.LENGTH_SHORT).show();
                }
            }


        }
