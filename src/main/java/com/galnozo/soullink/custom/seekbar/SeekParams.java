package com.galnozo.soullink.custom.seekbar;

/**
 * The state handed to OnSeekChangeListener.onSeeking: the seek bar, its new progress and whether a
 * touch made the change.
 */
public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
