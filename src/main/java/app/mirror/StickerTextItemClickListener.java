/*
 * Applies the chosen texture to the text preview: the first list entry clears any shader, and any
 * other entry loads an image from assets and passes the decoded bitmap to the activity to use as
 * the text's shader.
 */
package app.mirror;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.StickerTextActivity;

import java.io.IOException;
import java.io.InputStream;

public class StickerTextItemClickListener implements AdapterView.OnItemClickListener {

    public final StickerTextActivity activity;

    public StickerTextItemClickListener(StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            // Removing the shader returns the text to its plain paint colour; setting the same
            // string again makes the TextView redraw with the changed paint.
            this.activity.textPreview.getPaint().setShader(null);
            this.activity.textPreview.setText(this.activity.textPreview.getText().toString());
            return;
        }

        // Position indexes texturePaths directly, so entry 0 is never opened. A failed open is
        // only logged, and the preview keeps its look.
        try (InputStream stream = this.activity.getAssets().open(this.activity.texturePaths.get(position))) {
            // try-with-resources closes the asset stream after decoding, even when
            // applyTextureShader throws.
            Bitmap textureBitmap = BitmapFactory.decodeStream(stream);
            this.activity.applyTextureShader(textureBitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
