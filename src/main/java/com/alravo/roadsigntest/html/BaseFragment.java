/*
 * Gives fragments a hook that runs when their view is torn down. It also plays view-animation
 * transitions with the root view on a hardware layer for as long as the animation runs, and drops
 * the layer when the animation ends.
 */
package com.alravo.roadsigntest.html;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    // subclasses may override this; the default does nothing
    public void clearViewCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, after the base class has handled it, so overrides can
        // release anything they hold from the destroyed view.
        clearViewCache();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation anim = super.onCreateAnimation(transit, enter, nextAnim);
        // Fragment's own method loads nothing, so a view animation resource is loaded here.
        if (anim == null && nextAnim != 0 && "anim".equals(getResources().getResourceTypeName(nextAnim))) {
            anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        }
        if (anim != null) {
            View view = getView();
            if (view != null) {
                // The hardware layer stays in place until onAnimationEnd below resets it to
                // LAYER_TYPE_NONE.
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            // setAnimationListener replaces any listener already set on anim.
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    // The view is looked up again because the fragment may no longer have one when
                    // the animation ends, and a null view is skipped.
                    View view = getView();
                    if (view != null) {
                        view.setLayerType(View.LAYER_TYPE_NONE, null);
                    }
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        return anim;
    }
}
