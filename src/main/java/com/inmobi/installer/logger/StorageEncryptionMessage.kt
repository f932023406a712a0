/*
 * Builds a log message about the storage-encryption decision, capturing the owner, the saved state
 * and the encrypt flag, and assembles the text only when invoked as a no-argument function.
 */
package com.inmobi.installer.logger

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class StorageEncryptionMessage(owner: StorageSetup, storageEncryptionState: StorageEncryptionState, shouldEncryptStorage: Boolean) :
    Lambda<String>(0), Function0<String> {
    val owner: StorageSetup
    val storageEncryptionState: StorageEncryptionState
    val shouldEncryptStorage: Boolean

    init {
        this.owner = owner
        this.storageEncryptionState = storageEncryptionState
        this.shouldEncryptStorage = shouldEncryptStorage
    }

    /**
     * Reads owner.tag at call time, so the message shows the tag current when invoked, not when
     * constructed.
     */
    override fun invoke(): String {
        return owner.tag.toString() + " setUpStorage() :  Storage encryption: saved storageEncryptionState : " + storageEncryptionState + ", shouldEncryptStorage: " + shouldEncryptStorage
    }
}
