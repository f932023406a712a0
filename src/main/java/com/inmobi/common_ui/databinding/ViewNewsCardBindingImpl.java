/*
 * Implements the news card binding. It maps twelve views into an array and tracks pending changes
 * in a bit set. On executeBindings it copies the card model's bookmark state, image URL, logo URL,
 * product offer and tag color into the matching views through BindingUtilsKt helpers and
 * TextViewBindingAdapter. setCardModel sets bit 0x2 and invalidateAll sets 0x4; every binding step
 * tests both with mask 0x6. The product offer text also sets the offer view's visibility. The
 * bookmark click listener is stored, but no binding step here reads it.
 */
package com.inmobi.common_ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.inmobi.common_ui.R;

public class ViewNewsCardBindingImpl extends ViewNewsCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 11 hold views with no bound expression. Slots 0 to 5 are found through the tags
     * that the constructor clears: the card root, image, offer text, tags, bookmark icon and
     * merchant logo.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookmark_ftue_helper, 6);
        sViewsWithIds.put(R.id.carddummyView, 7);
        sViewsWithIds.put(R.id.verGuideline, 8);
        sViewsWithIds.put(R.id.dView, 9);
        sViewsWithIds.put(R.id.video_player_container_view, 10);
        sViewsWithIds.put(R.id.logoBorder, 11);
    }

    // bind flags for the current object
    private long mDirtyFlags = -1L;

    public ViewNewsCardBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Twelve slots: six tagged views plus the six id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    private ViewNewsCardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Reorders the slots into the superclass parameter order. For example, slot 4 is the
        // bookmark icon, slot 5 the merchant logo and slot 11 the logo border.
        super(bindingComponent, root, 0, (android.view.View) bindings[6], (android.widget.ImageButton) bindings[4], (ConstraintLayout) bindings[0], (android.view.View) bindings[7], (android.widget.FrameLayout) bindings[9], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[11], (com.google.android.material.imageview.ShapeableImageView) bindings[5], (com.inmobi.common_ui.view.textView.StyledTextView) bindings[2], (android.widget.TextView) bindings[3], (Guideline) bindings[8], (android.widget.FrameLayout) bindings[10]);
        this.bookmarkIcon.setTag(null);
        this.cardLayout.setTag(null);
        this.imageView.setTag(null);
        this.productMerchantLogo.setTag(null);
        this.productOffTxt.setTag(null);
        this.tags.setTag(null);
        // Tags the root with this binding so a later bind() on the same view finds it.
        setRootTag(root);
        // Makes the first pass run every binding step, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough because every step in executeBindings tests mask 0x6, which
            // includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts at -1 (all bits set), so a new instance reports pending work before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare.
        if (com.inmobi.common_ui.BR.bookmarkIconClickListener == variableId) {
            setBookmarkIconClickListener((com.inmobi.common_ui.view.eventListener.BookmarkIconClickListener) variable);
        } else if (com.inmobi.common_ui.BR.cardModel == variableId) {
            setCardModel((com.inmobi.common_ui.view.newscardview.NewsCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardModel(com.inmobi.common_ui.view.newscardview.NewsCardModel CardModel) {
        this.mCardModel = CardModel;
        synchronized (this) {
            // 0x2 is the only per-variable bit that binding reacts to; together with 0x4 it forms
            // mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.inmobi.common_ui.BR.cardModel);
        super.requestRebind();
    }

    @Override
    public void setBookmarkIconClickListener(
            com.inmobi.common_ui.view.eventListener.BookmarkIconClickListener BookmarkIconClickListener) {
        // Only stores the listener. It sets no dirty bit, sends no notification and requests no
        // rebind, so changing it alone never starts a bind pass.
        this.mBookmarkIconClickListener = BookmarkIconClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a setCardModel call during binding
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // cardModel
        com.inmobi.common_ui.view.newscardview.NewsCardModel cardModel = mCardModel;
        java.lang.String cardModelLogoUrl = null;
        java.lang.String cardModelProductOffer = null;
        boolean cardModelProductOfferJavaLangObjectNullBooleanfalse = false;
        java.lang.String cardModelImageUrl = null;
        boolean cardModelIsBookmark = false;
        int cardModelProductOfferJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String cardModelTagBgColor = null;

        // A null model leaves every string null and isBookmark false. TextUtils.isEmpty(null) is
        // true, so the offer view gets View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (cardModel != null) {
                    // read cardModel.logoUrl
                    cardModelLogoUrl = cardModel.getLogoUrl();
                    // read cardModel.bookmark
                    cardModelIsBookmark = cardModel.isBookmark();
                    // read cardModel.productOffer
                    cardModelProductOffer = cardModel.getProductOffer();
                    // read cardModel.imageUrl
                    cardModelImageUrl = cardModel.getImageUrl();
                    // read cardModel.tagBgColor
                    cardModelTagBgColor = cardModel.getTagBgColor();
                }


                // read TextUtils.isEmpty(cardModel.productOffer)
                cardModelProductOfferJavaLangObjectNullBooleanfalse = TextUtils.isEmpty(cardModelProductOffer);
            if((dirtyFlags & 0x6L) != 0) {
                if(cardModelProductOfferJavaLangObjectNullBooleanfalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(cardModel.productOffer) ? View.GONE : View.VISIBLE
                cardModelProductOfferJavaLangObjectNullViewGONEViewVISIBLE = ((cardModelProductOfferJavaLangObjectNullBooleanfalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // These helpers run on a model change or full invalidation, even when the model is
                // null. In that case they receive null strings and false.
                com.inmobi.common_ui.view.utils.BindingUtilsKt.loadBookmarkIcon(this.bookmarkIcon, cardModelIsBookmark);
                com.inmobi.common_ui.view.utils.BindingUtilsKt.loadImage(this.imageView, cardModelImageUrl);
                com.inmobi.common_ui.view.utils.BindingUtilsKt.loadCircularImage(this.productMerchantLogo, cardModelLogoUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOffTxt, cardModelProductOffer);
            // Example: an empty or null offer gives isEmpty true, so the view is GONE. A non-empty
            // offer gives VISIBLE, and that text was set on the line above.
            this.productOffTxt.setVisibility(cardModelProductOfferJavaLangObjectNullViewGONEViewVISIBLE);
                com.inmobi.common_ui.view.utils.BindingUtilsKt.textViewBackgroundTintBinding(this.tags, cardModelTagBgColor);
        }
    }
}
