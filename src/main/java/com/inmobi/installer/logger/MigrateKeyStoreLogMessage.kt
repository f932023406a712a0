/*
 * Lazily builds the migrateKeyStoreTable() log prefix, headed by the owner's tag, when invoked.
 */
package com.inmobi.installer.logger

class MigrateKeyStoreLogMessage(val owner: KeyStoreMigrationHost) : () -> String {
    override fun invoke(): String {
        return owner.tag + " migrateKeyStoreTable() : "
    }
}
