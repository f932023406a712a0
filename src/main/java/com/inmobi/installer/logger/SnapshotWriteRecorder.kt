package com.inmobi.installer.logger

/**
 * Records a write of every object held in [writtenObjects] on [observer].
 */
class SnapshotWriteRecorder(
    val writtenObjects: IdentityValueSet<Any>,
    val observer: WriteObserver
) : () -> Unit {

    override fun invoke() {
        val objects = writtenObjects
        val values = objects.values
        val size = objects.size
        // Bounded by size, not by the length of values, so slots past size are never read.
        for (i in 0 until size) {
            observer.recordWriteOf(values[i] as Any)
        }
    }
}
