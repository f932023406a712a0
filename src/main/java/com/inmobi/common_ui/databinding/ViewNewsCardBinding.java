/*
 * Defines the binding type for the view_news_card layout. It holds final references to twelve
 * views and two bound variables: the card model and the bookmark icon click listener. Its static
 * inflate and bind factories all resolve through ViewDataBinding against R.layout.view_news_card.
 * ViewNewsCardBindingImpl fills the view fields from its mapped array and implements both setters.
 * The getters here return whatever was last stored.
 */
package com.inmobi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.inmobi.common_ui.R;
import com.inmobi.common_ui.view.eventListener.BookmarkIconClickListener;
import com.inmobi.common_ui.view.newscardview.NewsCardModel;
import com.inmobi.common_ui.view.textView.StyledTextView;

public abstract class ViewNewsCardBinding extends ViewDataBinding {
    @NonNull
    public final View bookmarkFtueHelper;
    @NonNull
    public final ImageButton bookmarkIcon;
    /**
     * This is the layout's root view, slot 0 in the implementation's mapped array.
     */
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final View carddummyView;
    @NonNull
    public final FrameLayout dView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView logoBorder;
    @NonNull
    public final ShapeableImageView productMerchantLogo;
    @NonNull
    public final StyledTextView productOffTxt;
    @NonNull
    public final TextView tags;
    @NonNull
    public final Guideline verGuideline;
    @NonNull
    public final FrameLayout videoPlayerContainerView;
    /**
     * The card model drives every bound view's content. The listener is only stored: the
     * implementation's setter sets no dirty bit and requests no rebind.
     */
    public NewsCardModel mCardModel;
    public BookmarkIconClickListener mBookmarkIconClickListener;

    /**
     * Parameters follow the field order, not array slot order, so the implementation reorders its
     * mapped array when calling this.
     */
    public ViewNewsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bookmarkFtueHelper, ImageButton bookmarkIcon, ConstraintLayout cardLayout,
            View carddummyView, FrameLayout dView, ImageView imageView, ImageView logoBorder,
            ShapeableImageView productMerchantLogo, StyledTextView productOffTxt, TextView tags,
            Guideline verGuideline, FrameLayout videoPlayerContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkFtueHelper = bookmarkFtueHelper;
        this.bookmarkIcon = bookmarkIcon;
        this.cardLayout = cardLayout;
        this.carddummyView = carddummyView;
        this.dView = dView;
        this.imageView = imageView;
        this.logoBorder = logoBorder;
        this.productMerchantLogo = productMerchantLogo;
        this.productOffTxt = productOffTxt;
        this.tags = tags;
        this.verGuideline = verGuideline;
        this.videoPlayerContainerView = videoPlayerContainerView;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * params.
     */
    @NonNull
    public static ViewNewsCardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNewsCardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewNewsCardBinding>inflateInternal(inflater, R.layout.view_news_card, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the card root gets no parent layout params and stays detached.
     */
    @NonNull
    public static ViewNewsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNewsCardBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ViewNewsCardBinding>inflateInternal(inflater, R.layout.view_news_card, null, false, component);
    }

    public static ViewNewsCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNewsCardBinding bind(@NonNull View view, Object component) {
        // Resolves the binding for an already inflated view against view_news_card and casts it to
        // this type.
        return (ViewNewsCardBinding)bind(component, view, R.layout.view_news_card);
    }

    /**
     * The implementation marks a change and schedules a rebind here, so the new model's values
     * reach the views on the next pass.
     */
    public abstract void setCardModel(NewsCardModel cardModel);

    public NewsCardModel getCardModel() {
        return mCardModel;
    }

    public abstract void setBookmarkIconClickListener(BookmarkIconClickListener bookmarkIconClickListener);

    public BookmarkIconClickListener getBookmarkIconClickListener() {
        return mBookmarkIconClickListener;
    }
}
