/*
 * Slides a view horizontally by fromXDelta to toXDelta pixels relative to its own position, with
 * no vertical movement. The view is given by id or passed in directly; it is hidden before the
 * start and ends with the visibility the caller passes.
 */
package com.fenredor.poortorichfree.frontEnd.animations;

import android.view.View;
import android.view.animation.TranslateAnimation;

public class LeftRight extends BaseAnimation {

    public LeftRight(int viewId, int fromXDelta, int toXDelta, int duration, int offset, int visibility) {
        super(viewId, duration, offset);

        animation = new TranslateAnimation(fromXDelta, toXDelta, 0.0f, 0.0f);
        startAnimation(View.INVISIBLE, visibility);
    }

    public LeftRight(View view, int fromXDelta, int toXDelta, int duration, int offset, int visibility) {
        super(view, duration, offset);

        animation = new TranslateAnimation(fromXDelta, toXDelta, 0.0f, 0.0f);
        startAnimation(View.INVISIBLE, visibility);
    }
}
