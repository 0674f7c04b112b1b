/*
 * Lets the user answer a notification button with text, a picture or both, and queues the answer
 * as an event. onCreate uses the button id from the launching intent to find the pressed button in
 * the current message. The button's action decides whether the text section, the picture section
 * or both stay visible. The picture pickers appear once storage permission is granted, either at
 * once or later in onRequestPermissionsResult. A gallery or camera result comes back through
 * onActivityResult, which decodes and rotates the image into the bitmap field. The validation menu
 * item builds a ResponseMessage from the button, the message and the input, while back or home
 * queues a cancel response instead.
 */
package com.melvarel.sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drew.imaging.ImageMetadataReader;
import com.drew.metadata.Metadata;
import com.drew.metadata.exif.ExifIFD0Directory;

import java.io.InputStream;
import java.util.Hashtable;

public class SMResponseActivity extends SMThemedActivity {
    /**
     * Picture chosen by the user. It stays null until onActivityResult produces one, and its null
     * check decides whether a picture is sent.
     */
    Bitmap bitmap;
    /**
     * Button found in onCreate. It is null when no button of the message matches; then validation
     * does nothing and cancel only logs an error.
     */
    ResponseButton selectedButton;
    /**
     * MediaStore row the camera writes into for request code 2. It is read back in
     * onActivityResult, so it must keep its value until the camera returns.
     */
    Uri imageUri;

    /**
     * Each factory below builds a new object on every call, so every send gets its own EventQueue.
     */
    ImageEncoder createImageEncoder(){
        return new ImageEncoder();
    }
    Matrix createMatrix(){
        return new android.graphics.Matrix();
    }
    /**
     * Inserts an empty image row into shared storage and returns its content URI. It returns null
     * when the insert fails, which makes the camera fall back to request code 3.
     */
    Uri createImageUri(){
        ContentValues values = new ContentValues(1);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
        return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
    PermissionHelper createPermissionRequester(){
        return new PermissionHelper(this);
    }
    EventQueue createResponseSender(){
        return new EventQueue(this);
    }

    /**
     * Hides the no-permission notice and turns on both picker buttons, tinted with the theme icon
     * color. It is called only once the storage permission is known to be granted.
     */
    void showImagePickers(){
        findViewById(R.id.sm_no_permission).setVisibility(View.GONE);
        ImageButton imgGallery = findViewById(R.id.takePictureFromGallery);
        imgGallery.setVisibility(View.VISIBLE);
        imgGallery.setColorFilter(iconColor);
        imgGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 tells onActivityResult to read the picked URI from the result
                // intent.
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoPickerIntent, 1);
            }
        });

        ImageButton imgCamera = findViewById(R.id.takePictureFromCamera);
        imgCamera.setVisibility(View.VISIBLE);
        imgCamera.setColorFilter(iconColor);
        imgCamera.setOnClickListener(new android.view.View.OnClickListener(){
            @Override
            public void onClick(android.view.View view){
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // When no camera app can handle the intent, the tap does nothing.
                if(intent.resolveActivity(getPackageManager()) != null) {
                    // The grant flags let the camera app write into the MediaStore URI passed as
                    // EXTRA_OUTPUT.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    imageUri = createImageUri();
                    if(imageUri != null){
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(intent, 2);
                    }
                    else {
                        // Without an output URI, the camera returns its picture inside the result
                        // extras, which request code 3 handles.
                        startActivityForResult(intent, 3);
                    }
                }
            }
        });
    }
    /**
     * Queues a response that carries only the button and message data, with no text or picture.
     * Without a button or a message it only logs.
     */
    void sendCancelResponse() {
        if (selectedButton != null && message != null) {
            ResponseData responseData = buildResponseData(selectedButton.id, message.id, message.logicalType, message.data, selectedButton.data);
            createResponseSender().enqueue(responseData);
            Logger.info("SM_SDK", getString(R.string.sm_event_sent_cancel));
        }
        else {
            Logger.error("SM_SDK", getString(R.string.sm_impossible_case));
        }
    }
    void callSuperOnBackPressed(){
        super.onBackPressed();
    }
    ResponseData buildResponseData(String id,String notificationId, ContentInfo.LogicalType logicalType, Hashtable<String, String> parameters,Hashtable<String, String> keyValues){
        return new ResponseData(id,notificationId,logicalType,parameters,keyValues);
    }
    void initActivity(Bundle savedInstanceState,int layout){
        super.createWithLayout(savedInstanceState,layout);
    }
    /**
     * Fallback that reads the MediaStore orientation column, in degrees. It returns -1 unless the
     * query yields exactly one row.
     */
    int readImageOrientation(Uri bmpUri) {
        int orientation = -1;
        ContentResolver content = getContentResolver();
        Cursor cursor = content.query(bmpUri, new String[]{MediaStore.Images.Media.ORIENTATION}, null, null, null);
        if (cursor != null && cursor.getCount() == 1) {
            cursor.moveToFirst();
            orientation = cursor.getInt(0);
        }
        if (cursor != null)
            cursor.close();
        return orientation;
    }
    /**
     * Decodes the image behind the URI and rotates it upright. A decode failure is logged and
     * gives null, while a missing orientation leaves the bitmap as decoded.
     */
    Bitmap loadRotatedBitmap(Uri bmpUri){
        ContentResolver content = getContentResolver();
        int orientation = -1;
        Bitmap bmp = null;
        try {
            bmp = decodeBitmapFromUri(content, bmpUri);
        }
        catch (Exception ex){
            Logger.error("SM_SDK", getString(R.string.sm_error_get_bitmap), ex);
        }
        // A second stream is opened for the EXIF read, separate from the decode, and it is closed
        // once the tag has been read.
        InputStream inStream = null;
        try {
            inStream = content.openInputStream(bmpUri);
        }
        catch (Exception ex){
            Logger.error("SM_SDK", getString(R.string.sm_error_get_stream), ex);
        }
        if( inStream != null) {
            orientation = readExifOrientation(inStream);
            try {
                inStream.close();
            }
            catch (Exception ex){
                Logger.error("SM_SDK", getString(R.string.sm_error_get_stream), ex);
            }
        }

        // A value of -1 means the EXIF read gave no usable angle, so the MediaStore column is
        // queried instead.
        if(orientation == -1)
            orientation = readImageOrientation(bmpUri);
        else if (DeviceInfo.getSdkVersion() >= 28)
            orientation = 0; // ImageDecoder has already applied the EXIF orientation.

        // Example: below API 28, EXIF value 6 gives 90, so a 4000x3000 bitmap is rotated
        // clockwise into 3000x4000. A value of 0 or -1 leaves it as decoded.
        if(bmp != null && orientation != -1 && orientation != 0) {
            Matrix matrix = createMatrix();
            matrix.postRotate(orientation);
            // With filter set to true, the resampled pixels are smoothed. The whole source
            // rectangle is used, so only the rotation changes the result.
            bmp = transformBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        }
        return bmp;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any exception here, such as a null result intent for request code 1 or 3, is logged and
        // does not end the activity.
        try {
            // A cancelled pick or capture leaves the pickers visible, so the user can try again.
            if (resultCode == RESULT_OK) {
                ImageView imageView = findViewById(R.id.imgView);
                final int REQUEST_IMAGE_FROM_GALLERY = 1;
                final int REQUEST_IMAGE_FROM_CAMERA_INTENT = 2;
                final int REQUEST_IMAGE_FROM_CAMERA = 3;
                switch (requestCode) {
                    case REQUEST_IMAGE_FROM_GALLERY:
                        Uri picUrl = data.getData();
                        bitmap = loadRotatedBitmap(picUrl);
                        break;
                    case REQUEST_IMAGE_FROM_CAMERA_INTENT:
                        // The picture is read back from the URI handed to the camera, not from the
                        // result intent.
                        bitmap = loadRotatedBitmap(imageUri);
                        break;
                    case REQUEST_IMAGE_FROM_CAMERA:
                        Bundle extras = data.getExtras();
                        if (extras != null)
                            bitmap = (Bitmap) extras.get("data");
                        break;
                }
                // The pickers are hidden after any successful result, even one that produced no
                // bitmap.
                ImageButton imgGallery = findViewById(R.id.takePictureFromGallery);
                imgGallery.setVisibility(View.GONE);
                ImageButton imgCamera = findViewById(R.id.takePictureFromCamera);
                imgCamera.setVisibility(View.GONE);
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                    imageView.setVisibility(View.VISIBLE);
                }
            }
        }
        catch(Exception ex){
            Logger.error("SM_SDK", ex.getMessage(), ex);
        }
    }
    @Override
    public void onBackPressed() {
        // The cancel event is queued before the default back handling finishes the activity.
        sendCancelResponse();
        callSuperOnBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Devices below API 23 get an alternate layout.
        int layoutID = R.layout.activity_response;
        if (DeviceInfo.getSdkVersion() < 23)
            layoutID = R.layout.activity_response_old;
        initActivity(savedInstanceState,layoutID);

        Intent intent = getIntent();
        // Id of the tapped button, matched below against the buttons of the message.
        String buttonId = intent.getStringExtra("NotificationButtonID");

        // message comes from the base class. When it is null, the layout stays as inflated.
        if(message != null) {
            // Regular buttons are searched first. Media messages also carry notification buttons,
            // which are searched as a fallback.
            selectedButton = findButtonById(buttonId, message.buttons);
            if(selectedButton == null && message instanceof MediaInfo) {
                MediaInfo mediaInfo = (MediaInfo) message;
                selectedButton = findButtonById(buttonId, mediaInfo.notificationButtons);
            }
            // 9: picture only, 10: picture with text
            if(selectedButton != null && (selectedButton.action == 9 || selectedButton.action == 10)){
                // Picture-only answers keep the keyboard hidden, because the text section is
                // removed below.
                if(selectedButton.action == 9)
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

                PermissionHelper permissionCheck = createPermissionRequester();
                final String[] perm = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // When this returns false, the pickers stay hidden until
                // onRequestPermissionsResult sees a grant for the same request code resource.
                boolean permissionGranted = permissionCheck.requestPermission(findViewById(R.id.pictureResponse),R.string.sm_permission_explanation_write_external_storage, perm, getResources().getInteger(R.integer.sm_permission_request_write_external_storage));
                if(permissionGranted)
                    showImagePickers();
                if(selectedButton.action == 9)
                    ((LinearLayout)findViewById(R.id.textResponse)).setVisibility(View.GONE);
            }
            else {
                ((LinearLayout)findViewById(R.id.pictureResponse)).setVisibility(View.GONE);
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only when it is non-null, yet true is always returned.
        if (menu != null) {
            getMenuInflater().inflate(R.menu.menu_response, menu);
            optionsMenu = menu;
            MenuItem validationButton = menu.findItem(R.id.sm_action_response_validation);
            // From API 29 the filter is set as an object, since the int-and-mode overload is
            // deprecated there. Both forms tint the icon by multiplying it with the theme color.
            if (DeviceInfo.getSdkVersion() >= 29)
                validationButton.getIcon().setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.MULTIPLY));
            else
                validationButton.getIcon().setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow counts as a cancel, like the back key.
        if (id == android.R.id.home) {
            sendCancelResponse();
            finish();
            return true;
        } else if (id == R.id.sm_action_response_validation) {
            // Each action checks its own input. When nothing is queued, responseData stays null
            // and the screen stays open; for example, validating a text answer with an empty field
            // does nothing.
            if (selectedButton != null && message != null) {
                TextView textField=findViewById(R.id.textField);
                String response = textField.getText().toString();
                ResponseMessage responseData = null;
                switch(selectedButton.action) {
                    // Action 8 sends the typed text only.
                    case 8:
                        if (!TextUtils.isEmpty(response)) {
                            ResponseMessage responseMessage = new ResponseMessage(selectedButton.id, message.id, message.logicalType, message.data, selectedButton.data, response);
                            responseData = responseMessage;
                            createResponseSender().enqueue(responseMessage);
                        }
                        break;
                    case 9:
                        if (bitmap != null) {
                            // The bitmap is encoded into a string and sent in the text position of
                            // the message.
                            String base64 = createImageEncoder().encode(bitmap);
                            ResponseMessage responseMessage = new ResponseMessage(selectedButton.id, message.id, message.logicalType, message.data, selectedButton.data,base64);
                            responseData = responseMessage;
                            createResponseSender().enqueue(responseMessage);
                        }
                        break;
                    case 10:
                        // Either input is enough. With a picture, the seven-argument constructor
                        // carries both the picture string and the text, which may be empty.
                        if (!TextUtils.isEmpty(response) || bitmap != null) {
                            if(bitmap == null) {
                                ResponseMessage responseMessage = new ResponseMessage(selectedButton.id, message.id, message.logicalType, message.data, selectedButton.data, response);
                                responseData = responseMessage;
                                createResponseSender().enqueue(responseMessage);
                            }
                            else {
                                String base64 = createImageEncoder().encode(bitmap);
                                ResponseMessage responseMessage = new ResponseMessage(selectedButton.id, message.id, message.logicalType, message.data, selectedButton.data, base64,response);
                                responseData = responseMessage;
                                createResponseSender().enqueue(responseMessage);
                            }
                        }
                        break;
                }
                if(responseData != null)
                    finish();
            }
            return true;
        }
        // Any other item goes to the shared base-class handlers.
        handleMenuItem(id);
        return handleOptionsItem(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == getResources().getInteger(R.integer.sm_permission_request_write_external_storage)) {
            // An empty result array, as when the request is interrupted, counts as a denial.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Permission granted for write external storage
                showImagePickers();
            }
        }
    }

    /**
     * Linear scan that stops at the first id match. It returns null for a null array or when
     * nothing matches.
     */
    ResponseButton findButtonById(String buttonId,ResponseButton[] elements) {
        ResponseButton found = null;
        if(elements != null){
            for (int i = 0; found == null && i < elements.length; i++) {
                if (elements[i].id.equals(buttonId))
                    found = elements[i];
            }
        }
        return found;
    }
    /**
     * Maps the EXIF orientation tag to degrees: 1 gives 0, 6 gives 90, 3 gives 180 and 8 gives
     * 270. Any other value, a missing tag or a read error gives -1.
     */
    int readExifOrientation(InputStream inStream) {
        int orientation = -1;
        ExifIFD0Directory directory = null;
        try {
            directory = readExifDirectory(inStream);
        } catch (Exception e) {
            Logger.error("SM_SDK", getString(R.string.sm_error_get_exif), e);
        }
        try {
            if (directory != null && directory.containsTag(ExifIFD0Directory.TAG_ORIENTATION)) {
                try {
                    orientation=directory.getInt(ExifIFD0Directory.TAG_ORIENTATION);
                    switch (orientation) {
                        case 1:
                            orientation=0;
                            break;
                        case 6:
                            orientation=90;
                            break;
                        case 3:
                            orientation=180;
                            break;
                        case 8:
                            orientation=270;
                            break;
                        default:
                            orientation=-1;
                            break;
                    }
                } catch (Exception e) {
                    Logger.error("SM_SDK", getString(R.string.sm_error_get_exif), e);
                }
            }
        } catch (Exception e) {
            Logger.error("SM_SDK", getString(R.string.sm_error_get_exif), e);
        }
        return orientation;
    }
    Bitmap transformBitmap(Bitmap bmp, int x, int y, int width, int height, Matrix matrix, boolean filter){
        return Bitmap.createBitmap(bmp, x, y, width, height, matrix, filter);
    }
    /**
     * The version check goes through DeviceInfo rather than Build.VERSION, so lint cannot see that
     * it guards the API 28 ImageDecoder calls.
     */
    @SuppressLint("NewApi")
    Bitmap decodeBitmapFromUri(ContentResolver contentResolver, Uri uri) throws Exception{
        if (DeviceInfo.getSdkVersion() >= 28) {
            ImageDecoder.Source source = ImageDecoder.createSource(contentResolver,uri);
            return ImageDecoder.decodeBitmap(source);
        } else {
            // Below API 28 the bitmap keeps its stored pixel orientation, which is why
            // loadRotatedBitmap applies the EXIF angle itself.
            return MediaStore.Images.Media.getBitmap(contentResolver, uri);
        }
    }

    /**
     * A failure inside readMetadata is logged and gives null, and so does a file with no IFD0
     * directory. Only the first such directory is used.
     */
    ExifIFD0Directory readExifDirectory(InputStream inStream) throws Exception{
        ExifIFD0Directory directory = null;
        Metadata meta = null;
        try {
            meta = ImageMetadataReader.readMetadata(inStream);
        }
        catch (Exception ex){
            Logger.error("SM_SDK", getString(R.string.sm_error_get_exif), ex);
        }
        if(meta != null)
            directory = meta.getFirstDirectoryOfType(ExifIFD0Directory.class);
        return directory;
    }
}
