// Stand-in for the Smaato ads SDK (net.Callback), which no registry serves: told of the outcome of an SDK request.
package com.smaato.sdk.net;

public interface Callback {
    void onResponse(f call, Response response);

    void onFailure(f call, Exception exception);
}
