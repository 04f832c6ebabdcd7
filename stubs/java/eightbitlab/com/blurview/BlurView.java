// Stand-in for BlurView (com.eightbitlab:blurview is not on Maven Central): a plain FrameLayout that
// shows its children. It blurs nothing; setupWith and the setters chained on it accept the app's
// settings and change nothing.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The view whose content would be blurred behind this one. */
    public BlurView setupWith(ViewGroup rootView) {
        return this;
    }

    /** The drawable drawn under the blurred content. */
    public BlurView setFrameClearDrawable(Drawable frameClearDrawable) {
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        return this;
    }
}
