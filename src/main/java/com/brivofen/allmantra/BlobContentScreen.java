package com.brivofen.allmantra;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows the file that AppGcmListenerService downloaded for a message: an image, or an HTML page.
 * While no file is there (the stored path is empty) it shows that the content is not there yet.
 */
public class BlobContentScreen extends AppCompatActivity {
    private final String TAG = "BlobContentScreen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.blob_content_screen);
            AppPreferences appPreferences = new AppPreferences(this);
            String blobFilePath = appPreferences.getBlobFilePath();
            // Returning here leaves the layout as inflated, so blobMessage stays visible and
            // neither viewer is shown.
            if (blobFilePath.equals("")) {
                return;
            }
            findViewById(R.id.blobMessage).setVisibility(View.GONE);
            // Only a content type starting with "image/" is decoded as a bitmap. Any other type,
            // including an empty one, is loaded in the WebView as a file URL.
            if (appPreferences.getBlobContentType().startsWith("image/")) {
                ImageView blobImage = (ImageView) findViewById(R.id.blobImage);
                blobImage.setImageBitmap(BitmapFactory.decodeFile(blobFilePath));
                blobImage.setVisibility(View.VISIBLE);
            } else {
                WebView blobWebView = (WebView) findViewById(R.id.blobWebView);
                blobWebView.loadUrl(Uri.fromFile(new File(blobFilePath)).toString());
                blobWebView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // A failure is only logged. The screen stays open with whatever views were set before
            // it.
            Log.e(TAG, "onCreate(): " + e, e);
        }
    }
}
