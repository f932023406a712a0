// Stand-in for the Smaato ads SDK (res.ImageLoader), which no registry serves: loads an image by its
// URI; the loading is handed on to Glide.
package com.smaato.sdk.res;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class ImageLoader {
    private final Context context;

    public ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public Request load(Uri uri) {
        return new Request(uri);
    }

    /** One image to load. */
    public final class Request {
        private final Uri uri;

        Request(Uri uri) {
            this.uri = uri;
        }

        /** Loads the image on the calling thread (not the main one). */
        public Bitmap blockingGet() throws IOException {
            try {
                return Glide.with(context).asBitmap().load(uri).submit().get();
            } catch (ExecutionException e) {
                throw new IOException("Image load failed: " + uri, e.getCause());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException("Image load interrupted: " + uri, e);
            }
        }

        public void into(ImageView view) {
            Glide.with(view).load(uri).into(view);
        }
    }
}
