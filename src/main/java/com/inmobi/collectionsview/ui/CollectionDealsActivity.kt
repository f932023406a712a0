package com.inmobi.collectionsview.ui

import androidx.appcompat.app.AppCompatActivity
import com.inmobi.installer.logger.ChangeForwarder

/** The deals of a collection; its observers hand each change on to their handler. */
class CollectionDealsActivity : AppCompatActivity() {
    companion object : ChangeForwarder()
}
