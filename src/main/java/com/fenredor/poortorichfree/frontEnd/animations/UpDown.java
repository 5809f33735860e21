/*
 * Slides a view vertically by fromYDelta to toYDelta pixels relative to its own position, with no
 * horizontal movement. The view is given by id or passed in directly; it is hidden before the
 * start and ends with the visibility the caller passes.
 */
package com.fenredor.poortorichfree.frontEnd.animations;

import android.view.View;
import android.view.animation.TranslateAnimation;

public class UpDown extends BaseAnimation {

    public UpDown(int viewId, int fromYDelta, int toYDelta, int duration, int offset, int visibility) {
        super(viewId, duration, offset);

        animation = new TranslateAnimation(0.0f, 0.0f, fromYDelta, toYDelta);
        startAnimation(View.INVISIBLE, visibility);
    }

    public UpDown(View view, int fromYDelta, int toYDelta, int duration, int offset, int visibility) {
        super(view, duration, offset);

        animation = new TranslateAnimation(0.0f, 0.0f, fromYDelta, toYDelta);
        startAnimation(View.INVISIBLE, visibility);
    }
}
