package com.inmobi.installer.logger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the game screens' view models, which take no arguments (GamePlayViewModel). */
class DefaultViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getDeclaredConstructor().newInstance()
}
