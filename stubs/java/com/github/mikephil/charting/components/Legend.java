// Stand-in for MPAndroidChart's Legend (the library is not on Maven Central): the chart's legend,
// with the form its entries take. The app turns it off, and this stand-in draws none.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        SQUARE, LINE
    }

    private LegendForm form = LegendForm.SQUARE;

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
