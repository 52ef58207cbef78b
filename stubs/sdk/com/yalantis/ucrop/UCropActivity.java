// Stand-in for uCrop's crop screen (com.yalantis.ucrop, not served here). It has no controls: it
// reads the source image (a content or file address, or http(s), which it downloads), crops its
// centre to the asked aspect ratio, writes the destination file and answers RESULT_OK with it, or
// RESULT_CANCELED when that fails.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        TextView title = new TextView(this);
        title.setText(intent.getStringExtra(UCrop.EXTRA_TITLE));
        title.setGravity(Gravity.CENTER);
        title.setBackgroundColor(intent.getIntExtra(UCrop.EXTRA_TOOLBAR_COLOR, 0xFF000000));
        title.setTextColor(intent.getIntExtra(UCrop.EXTRA_TOOLBAR_WIDGET_COLOR, 0xFFFFFFFF));
        setContentView(title);

        Uri source = intent.getParcelableExtra(UCrop.EXTRA_SOURCE);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT);
        float aspectX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0);
        float aspectY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0);
        new Thread(() -> {
            boolean done = crop(source, output, aspectX, aspectY);
            runOnUiThread(() -> {
                if (done) setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT, output));
                else setResult(RESULT_CANCELED);
                finish();
            });
        }).start();
    }

    private boolean crop(Uri source, Uri output, float aspectX, float aspectY) {
        try {
            Bitmap image;
            String scheme = source.getScheme();
            try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                    ? new URL(source.toString()).openStream()
                    : getContentResolver().openInputStream(source)) {
                image = BitmapFactory.decodeStream(in);
            }
            if (image == null) return false;
            int width = image.getWidth();
            int height = image.getHeight();
            if (aspectX > 0 && aspectY > 0) {
                // the largest centred part of the image with the asked ratio
                if (width * aspectY > height * aspectX) width = Math.round(height * aspectX / aspectY);
                else height = Math.round(width * aspectY / aspectX);
            }
            Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                return cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            return false;
        }
    }
}
