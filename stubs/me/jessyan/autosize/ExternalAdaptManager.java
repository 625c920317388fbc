// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): the activities left out of screen adaptation.
package me.jessyan.autosize;

import java.util.ArrayList;
import java.util.List;

public class ExternalAdaptManager {
    private final List<String> cancelAdaptList = new ArrayList<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        if (!cancelAdaptList.contains(targetClass.getCanonicalName())) {
            cancelAdaptList.add(targetClass.getCanonicalName());
        }
        return this;
    }

    public synchronized boolean isCancelAdapt(Class<?> targetClass) {
        return cancelAdaptList.contains(targetClass.getCanonicalName());
    }
}
