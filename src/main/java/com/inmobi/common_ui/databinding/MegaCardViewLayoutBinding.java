/*
 * Declares the typed view fields, the single bindable variable cardModel, and the static factories
 * for mega_card_view_layout. The constructor only stores the views it is given.
 * MegaCardViewLayoutBindingImpl extracts those views from the inflated tree and implements
 * setCardModel, which records the model and schedules a rebind. Every inflate overload ends in
 * inflateInternal with this layout's resource id. bind goes through the component-aware bind and
 * casts its result to this type.
 */
package com.inmobi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.inmobi.common_ui.view.cardView.CardModel;
import com.inmobi.common_ui.view.textView.StyledTextView;
import androidx.databinding.DataBindingUtil;

public abstract class MegaCardViewLayoutBinding extends ViewDataBinding {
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

  /**
   * Holds the last value passed to setCardModel and is null until that is called; getCardModel
   * returns this same reference.
   */
  public CardModel mCardModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the Impl passes 0
   * for it.
   */
  public MegaCardViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardLayout, View carddummyView, FrameLayout dView, ImageView imageView,
      ImageView logoBorder, ShapeableImageView productMerchantLogo, StyledTextView productOffTxt,
      TextView tags, Guideline verGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.carddummyView = carddummyView;
    this.dView = dView;
    this.imageView = imageView;
    this.logoBorder = logoBorder;
    this.productMerchantLogo = productMerchantLogo;
    this.productOffTxt = productOffTxt;
    this.tags = tags;
    this.verGuideline = verGuideline;
  }

  public abstract void setCardModel(CardModel cardModel);

  public CardModel getCardModel() {
    return mCardModel;
  }

  @NonNull
  public static MegaCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The forms without a component use DataBindingUtil's default component; the deprecated
    // overloads let a caller supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MegaCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MegaCardViewLayoutBinding>inflateInternal(inflater, com.inmobi.common_ui.R.layout.mega_card_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MegaCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MegaCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the view is inflated detached (root null, attachToRoot false).
    return ViewDataBinding.<MegaCardViewLayoutBinding>inflateInternal(inflater, com.inmobi.common_ui.R.layout.mega_card_view_layout, null, false, component);
  }

  public static MegaCardViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MegaCardViewLayoutBinding bind(@NonNull View view,
      Object component) {
    // The cast relies on the mapper returning this type for this layout id. With
    // DataBinderMapperImpl, that holds only when the view's tag is
    // "layout/mega_card_view_layout_0".
    return (MegaCardViewLayoutBinding)bind(component, view, com.inmobi.common_ui.R.layout.mega_card_view_layout);
  }
}
