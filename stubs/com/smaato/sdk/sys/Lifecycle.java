// Stand-in for the Smaato ads SDK (sys.Lifecycle), which no registry serves: the lifecycle an ad
// loader observes; it holds its observers.
package com.smaato.sdk.sys;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Lifecycle {
    public final List<Observer> observers = new CopyOnWriteArrayList<>();

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public interface Observer {
    }
}
