// Stand-in for the Smaato ads SDK (util.Disposables), which no registry serves: a group of
// disposables; dispose cancels all of them, and one added after that is cancelled at once.
package com.smaato.sdk.util;

import java.util.ArrayList;
import java.util.List;

public final class Disposables implements Disposable {
    private final List<Disposable> items = new ArrayList<>();
    private boolean disposed;

    public void add(Disposable disposable) {
        synchronized (this) {
            if (!disposed) {
                items.add(disposable);
                return;
            }
        }
        disposable.dispose();
    }

    @Override
    public void dispose() {
        List<Disposable> toDispose;
        synchronized (this) {
            disposed = true;
            toDispose = new ArrayList<>(items);
            items.clear();
        }
        for (Disposable disposable : toDispose) {
            disposable.dispose();
        }
    }
}
