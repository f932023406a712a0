// Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter (databinding-adapters, which no registry
// serves): the adapter that the generated bindings call for android:src.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
