package com.galnozo.soullink.custom.seekbar;

/**
 * Receives the changes of an IndicatorSeekBar: each progress change while the thumb moves, and the
 * start and end of a touch.
 */
public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
