// Stand-in for MPAndroidChart's Description (the library is not on Maven Central): the chart's
// description label. The app turns it off, and this stand-in draws none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
