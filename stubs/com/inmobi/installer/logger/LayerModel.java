// Stand-in for lottie's Layer model, whose refId is private: the id of the asset the layer draws.
package com.inmobi.installer.logger;

public final class LayerModel {
    public final String refId;

    public LayerModel(String refId) {
        this.refId = refId;
    }
}
