/*
 * Pairs a ViewModel class with a function that builds an instance of it from CreationExtras.
 */
package com.inmobi.installer.logger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelInitializer<T : ViewModel>(
    internal val clazz: Class<T>,
    internal val initializer: (CreationExtras) -> T
)
