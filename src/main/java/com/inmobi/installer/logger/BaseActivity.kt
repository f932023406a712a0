package com.inmobi.installer.logger

import androidx.appcompat.app.AppCompatActivity

/** The base of the game screens. */
open class BaseActivity : AppCompatActivity()
