// Stand-in for the Smaato ads SDK, which no registry serves: a subscriber's link to its flow, through
// which it asks for items or cancels.
package com.smaato.sdk.flow;

public interface Subscription {
    void request(long n);

    void cancel();
}
