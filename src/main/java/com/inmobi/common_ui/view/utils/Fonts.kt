/*
 * Lazily loads app typefaces from font resources, caches them, and wraps text in a span that draws
 * it with a given typeface. Each getter fills its own nullable field on the first call and reuses
 * it afterwards, so the context passed only matters on that first load. typeFaceUtils takes any of
 * these typefaces and spans it over a whole string, and TypeFaceSpan applies it to both drawing
 * and measuring.
 */
package com.inmobi.common_ui.view.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

import androidx.core.content.res.ResourcesCompat

import com.inmobi.common_ui.R

object Fonts {
    //region Private
    private var montserratBold: Typeface? = null
    private var montserratMedium: Typeface? = null
    private var montserratSemiBold: Typeface? = null
    private var montserratExtraBold: Typeface? = null
    private var robotoMedium: Typeface? = null
    private var robotoBold: Typeface? = null
    private var robotoRegular: Typeface? = null
    //endregion


    //region Robotto
    fun boldRoboto(context: Context):Typeface {
        // The font is read from resources only while this field is null; later calls return the
        // cached Typeface whatever context they pass.
        if (robotoBold == null)
            robotoBold = ResourcesCompat.getFont(context, R.font.roboto_bold_normal)

        // If getFont returns null, the field stays null and !! throws NullPointerException, so the
        // next call tries the load again.
        return robotoBold!!
    }

    fun mediumRoboto(context: Context):Typeface {
        if (robotoMedium == null)
            robotoMedium = ResourcesCompat.getFont(context, R.font.roboto_medium_normal)

        return robotoMedium!!
    }

    fun regularRoboto(context: Context):Typeface {
        if (robotoRegular == null)
            robotoRegular = ResourcesCompat.getFont(context, R.font.roboto_regular_normal)

        return robotoRegular!!
    }
    //endregion

    //region Montserrat



    fun boldMontserrat(context: Context):Typeface {
        if (montserratBold == null)
            montserratBold = ResourcesCompat.getFont(context, R.font.montserrat_bold)

        return montserratBold!!
    }

    fun mediumMontserrat(context: Context):Typeface {
        if (montserratMedium == null)
            montserratMedium = ResourcesCompat.getFont(context, R.font.montserrat_medium)

        return montserratMedium!!
    }

    fun semiBoldMontserrat(context: Context):Typeface {
        if (montserratSemiBold == null)
            montserratSemiBold = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)

        return montserratSemiBold!!
    }

    fun extraBoldmontserrat(context: Context):Typeface {
        if (montserratExtraBold == null)
            montserratExtraBold = ResourcesCompat.getFont(context, R.font.montserrat_extra_bold)

        return montserratExtraBold!!
    }
    //endregion

    fun typeFaceUtils(typeFace:Typeface,charSequence: String):SpannableString{
        val spanableString=SpannableString(charSequence)
        // The span runs from 0 to the string's length, so every character gets the typeface;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge later unstyled.
        spanableString.setSpan(TypeFaceSpan(typeFace),0,charSequence.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanableString
    }

    /**
     * Extending MetricAffectingSpan applies the typeface when text is measured as well as when it
     * is drawn, so line widths match the glyphs shown.
     */
    class TypeFaceSpan(private val typeFace: Typeface) : MetricAffectingSpan() {

        override fun updateDrawState(tp: TextPaint?) {
            tp?.typeface = typeFace
            // The subpixel flag is OR-ed in, so flags already on the paint stay set; a null paint
            // is skipped.
            tp?.flags = (tp?.flags ?: 0) or Paint.SUBPIXEL_TEXT_FLAG
        }

        override fun updateMeasureState(textPaint: TextPaint) {
            textPaint.typeface = typeFace
            // Same change on the measuring pass, where the paint parameter is non-null.
            textPaint.flags = textPaint.flags or Paint.SUBPIXEL_TEXT_FLAG
        }

    }


}
