/*
 * Data-binding adapters that let layout XML set an ImageView's picture from a URL string or a
 * bookmark flag, and set a TextView's background tint from a color string. Both URL adapters load
 * through Glide with automatic disk caching and animation turned off. The circular one crops the
 * image to a circle, while the plain one switches the view to stretch-to-fill only once a drawable
 * is ready.
 */
package com.inmobi.common_ui.view.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.inmobi.common_ui.R

@BindingAdapter("circularImageUrl")
fun loadCircularImage(view: ImageView, imageUrl: String?) {
    Glide.with(view.context).load(imageUrl)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .dontAnimate()
        .circleCrop()
        .into(view)
}

@BindingAdapter(value = ["imageUrl"])
fun loadImage(view: ImageView, imageUrl: String?) {
    Glide.with(view.context).load(imageUrl)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                // Returning false leaves the failure to Glide's normal handling, so the target
                // still gets its usual failure callback.
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?,  isFirstResource: Boolean): Boolean {
                view.scaleType = ImageView.ScaleType.FIT_XY // scaleType of the image is being changed to fit the whole imageView
                // Returning false lets Glide still set the drawable on the view itself; the
                // listener only changes the scale type first.
                return false
            }

        })
        .override(view.width, view.height)
        .thumbnail(0.5f)
        .dontAnimate()
        .into(view)
}

@BindingAdapter("bookmarkIcon")
fun loadBookmarkIcon(view: ImageView, isBookmark: Boolean) {
    if(isBookmark)
        view.setImageResource(R.drawable.bookmarked_icon)
    else
        view.setImageResource(R.drawable.not_bookmarked_icon)
}

@BindingAdapter("backgroundTint")
fun textViewBackgroundTintBinding(view: TextView, foregroundTint: String?) {
    // A null tint leaves the current background tint as it is; otherwise the string must be a form
    // Color.parseColor accepts, such as "#FF0000", or it throws IllegalArgumentException.
    foregroundTint?.let { tintList ->
        view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(tintList))
    }
}
