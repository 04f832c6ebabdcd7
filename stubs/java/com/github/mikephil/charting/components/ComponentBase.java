// Stand-in for MPAndroidChart's ComponentBase (the library is not on Maven Central): a part of a
// chart (axis, legend, description) that can be turned off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
