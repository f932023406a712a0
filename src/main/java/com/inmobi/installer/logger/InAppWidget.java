/*
 * Describes one widget item: the id from InAppItem plus a view type, a component and a list of
 * actions. equals and hashCode use only viewType, component and actions. Two widgets that differ
 * only in id are therefore equal, although toString also prints the id.
 */
package com.inmobi.installer.logger;

import java.util.List;

public final class InAppWidget extends InAppItem {
    public final List<ActionItem> actions;
    public final WidgetComponent component;
    public final WidgetViewType viewType;

    public InAppWidget(final int viewId, final WidgetViewType viewType, final WidgetComponent component, final List<ActionItem> actions) {
        super(viewId);
        this.viewType = viewType;
        this.component = component;
        this.actions = actions;
    }

    @Override
    public boolean equals(final Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else {
            // An exact class match is required, so an object of any other class is never equal.
            if (o != null && InAppWidget.class == o.getClass()) {
                final InAppWidget that = (InAppWidget) o;
                // viewType is compared by reference, not with equals.
                if (this.viewType != that.viewType) {
                    result = false;
                } else if (!this.component.equals(that.component)) {
                    result = false;
                } else {
                    // actions are compared with null in mind: two null lists are equal, and null
                    // against a list is not.
                    result = this.actions != null ? this.actions.equals(that.actions) : that.actions == null;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Example: with all three fields null the hash is 0. Otherwise it is 961*h(viewType) +
        // 31*h(component) + h(actions), in int arithmetic that may wrap.
        int result = this.viewType != null ? this.viewType.hashCode() : 0;
        result = 31 * result + (this.component != null ? this.component.hashCode() : 0);
        result = 31 * result + (this.actions != null ? this.actions.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder()
                .append("InAppWidget{viewType=").append(this.viewType)
                .append(", component=").append(this.component)
                .append(", actions=").append(this.actions)
                .append(", id=").append(this.id)
                .append('}');
        return stringBuilder.toString();
    }
}
