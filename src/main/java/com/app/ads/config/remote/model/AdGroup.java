/*
 * Holds a label and an optional list of TaskConfig entries, with keys given by ActionResult
 * annotations.
 */
package com.app.ads.config.remote.model;

import com.garrolix.feature.ad.data.bean.ActionResult;
import java.util.Collection;
import java.util.List;

public final class AdGroup {
    @ActionResult("r1")
    private String label = "";

    /**
     * May stay null; check hasItems before iterating getItems.
     */
    @ActionResult("q1")
    private List<TaskConfig> items;

    public final void setLabel(String label) {
        this.label = label;
    }

    /**
     * Gives true only for a non-null, non-empty list. A null list and an empty list both give
     * false.
     */
    public final boolean hasItems() {
        Collection list = (Collection)this.items;
        return list != null && !list.isEmpty();
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setItems(List<TaskConfig> items) {
        this.items = items;
    }

    public final List<TaskConfig> getItems() {
        return this.items;
    }
}
