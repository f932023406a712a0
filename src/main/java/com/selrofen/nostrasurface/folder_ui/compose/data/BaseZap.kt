package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A base class for NostraSurface Zap.
 * This class is parcelable and provides a framework for different types of zaps by defining
 * the minimum required properties. Concrete implementations of this class should specify
 * the [type] of the Zap.
 */
@Keep
sealed class BaseZap : Parcelable {

    /**
     * Abstract property that must be defined in subclasses to indicate
     * the type of the Zap.
     */
    abstract val type: String

    /**
     * An empty companion lets extension members be declared on BaseZap.Companion.
     */
    companion object
}
