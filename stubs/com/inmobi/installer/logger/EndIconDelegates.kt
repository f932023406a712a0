// Stand-ins for material's text field end-icon delegates (package-private in material): the clear
// text icon, a custom icon's click, and the password toggle, each over its text field.
package com.inmobi.installer.logger

import android.widget.EditText

class ClearTextIconDelegate(val editText: EditText?) {
    /** The clear icon shows only while there is text. */
    fun refreshIconState() {
        editText?.let { it.isActivated = !it.text.isNullOrEmpty() }
    }
}

fun interface IconClickDelegate {
    fun onIconClick()
}

class PasswordToggleIconDelegate(val textField: EditText?) {
    /** The toggle is checked while the password shows. */
    fun refreshIconState() {
        textField?.let { it.isSelected = it.transformationMethod == null }
    }
}
