// Stand-in for androidx.compose.ui's AlignmentLine (compose is not on the class path): a line a
// layout child can be aligned by.
package com.inmobi.installer.logger;

public class AlignmentLineKey {
}
