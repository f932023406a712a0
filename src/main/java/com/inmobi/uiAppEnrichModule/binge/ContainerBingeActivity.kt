package com.inmobi.uiAppEnrichModule.binge

import androidx.appcompat.app.AppCompatActivity
import com.inmobi.installer.logger.ChangeForwarder

/** The binge screen; its observers hand each change on to their handler. */
class ContainerBingeActivity : AppCompatActivity() {
    companion object : ChangeForwarder()
}
