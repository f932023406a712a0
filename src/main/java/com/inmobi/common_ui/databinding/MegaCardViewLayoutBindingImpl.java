/*
 * Binds a CardModel onto the mega card views. It reads five strings from the model, pushes them
 * into the image, logo, offer text and tag views, and hides the offer and tag texts when they are
 * empty. Setters and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock, then writes to the views
 * when bit 0x1 (cardModel changed) or 0x2 (full invalidate) is set.
 */
package com.inmobi.common_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.inmobi.common_ui.BR;
import com.inmobi.common_ui.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MegaCardViewLayoutBindingImpl extends MegaCardViewLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 5 to 8 hold views that have ids but no binding expressions. Indices 0 to 4 are
        // the root and the views with expressions, as the casts in the private constructor show.
        sViewsWithIds.put(R.id.carddummyView, 5);
        sViewsWithIds.put(R.id.logoBorder, 6);
        sViewsWithIds.put(R.id.verGuideline, 7);
        sViewsWithIds.put(R.id.dView, 8);
    }

    public MegaCardViewLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MegaCardViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.inmobi.common_ui.view.textView.StyledTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Tags on the views that carry expressions are cleared once mapping is done, and
        // setRootTag then associates this binding with the root view.
        this.cardLayout.setTag(null);
        this.imageView.setTag(null);
        this.productMerchantLogo.setTag(null);
        this.productOffTxt.setTag(null);
        this.tags.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first executeBindings fills every view even if
        // setCardModel has not run; in that case every value reads as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Assigning it replaces any earlier flags,
                // including the all-ones initial value of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while any bit is set; only executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id, for example BR.itemData (4), returns false, so the caller learns that the
        // variable does not belong to this layout.
        if (BR.cardModel == variableId) {
            setCardModel((com.inmobi.common_ui.view.cardView.CardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardModel(com.inmobi.common_ui.view.cardView.CardModel CardModel) {
        this.mCardModel = CardModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the change before the rebind is requested.
        notifyPropertyChanged(BR.cardModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is
        // nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing inside the lock means a setter that runs during binding sets a
            // fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardModelLogoUrl = null;
        java.lang.String cardModelProductOffer = null;
        com.inmobi.common_ui.view.cardView.CardModel cardModel = mCardModel;
        java.lang.String cardModelImageUrl = null;
        boolean cardModelProductOfferEmpty = false;
        java.lang.String cardModelTag = null;
        java.lang.String cardModelTagBgColor = null;
        boolean cardModelTagEmpty = false;
        int cardModelProductOfferEmptyIntVisibleGone = 0;
        int cardModelTagEmptyIntVisibleGone = 0;

        // 0x3 combines cardModel changed (0x1) and invalidate all (0x2); either bit recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null. TextUtils.isEmpty(null) is true, so
                // both texts become GONE and the image loaders receive null.
                if (cardModel != null) {
                    // read cardModel.logoUrl
                    cardModelLogoUrl = cardModel.getLogoUrl();
                    // read cardModel.productOffer
                    cardModelProductOffer = cardModel.getProductOffer();
                    // read cardModel.imageUrl
                    cardModelImageUrl = cardModel.getImageUrl();
                    // read cardModel.tag
                    cardModelTag = cardModel.getTag();
                    // read cardModel.tagBgColor
                    cardModelTagBgColor = cardModel.getTagBgColor();
                }


                // read TextUtils.isEmpty(cardModel.productOffer)
                cardModelProductOfferEmpty = android.text.TextUtils.isEmpty(cardModelProductOffer);
                // read TextUtils.isEmpty(cardModel.tag)
                cardModelTagEmpty = android.text.TextUtils.isEmpty(cardModelTag);
            if((dirtyFlags & 0x3L) != 0) {
                if(cardModelProductOfferEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardModelTagEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(cardModel.productOffer) ? View.GONE : View.VISIBLE
                cardModelProductOfferEmptyIntVisibleGone = ((cardModelProductOfferEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(cardModel.tag) ? View.GONE : View.VISIBLE
                cardModelTagEmptyIntVisibleGone = ((cardModelTagEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Text is written even when the view will be hidden, so a hidden view never keeps text
        // from an earlier model.
        if ((dirtyFlags & 0x3L) != 0) {

            com.inmobi.common_ui.view.utils.BindingUtilsKt.loadImage(this.imageView, cardModelImageUrl);
            com.inmobi.common_ui.view.utils.BindingUtilsKt.loadCircularImage(this.productMerchantLogo, cardModelLogoUrl);
            TextViewBindingAdapter.setText(this.productOffTxt, cardModelProductOffer);
            this.productOffTxt.setVisibility(cardModelProductOfferEmptyIntVisibleGone);
            TextViewBindingAdapter.setText(this.tags, cardModelTag);
            this.tags.setVisibility(cardModelTagEmptyIntVisibleGone);
            com.inmobi.common_ui.view.utils.BindingUtilsKt.textViewBackgroundTintBinding(this.tags, cardModelTagBgColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
