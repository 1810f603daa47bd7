/*
 * Fills itself with a decorative background layout and keeps several of its images drifting while
 * the view is attached to a window. Each drift picks a random direction and moves the image 1000
 * pixels along it while spinning on two axes over 20 seconds, then plays back in reverse,
 * endlessly. Every animator goes into a list so onDetachedFromWindow can cancel them. Cancelling
 * fades the image out.
 */
package com.norvara.bestpaheliyan.activity.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.norvara.bestpaheliyan.binding.HomeBackgroundBinding;

import java.util.ArrayList;
import java.util.List;

public class BackgroundView extends RelativeLayout {

    private HomeBackgroundBinding binding;
    /**
     * Holds every animator started since the last attach, so a detach can cancel them all.
     */
    private final List<ObjectAnimator> animators = new ArrayList<>();

    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        // Inflated without a parent, then added with MATCH_PARENT params so the layout fills this
        // view.
        binding = HomeBackgroundBinding.inflate(LayoutInflater.from(context));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        addView(binding.getRoot(), layoutParams);
    }

    private void startAnimations() {
        // Images not passed to a drift method keep their layout positions.
        animateDrift(binding.iv1);

        animateDrift(binding.iv3);
        animateDrift(binding.iv4);
        animateDriftWithFade(binding.iv7);
        animateDriftWithFade(binding.iv6);
        animateDriftWithFade(binding.iv9);
        animateDrift(binding.iv8);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimations();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The drifts repeat forever, so they are cancelled here; attaching again starts new ones.
        for (ObjectAnimator animator : animators) {
            animator.cancel();
        }
        // Clearing the list stops cancelled animators from piling up over repeated attach and
        // detach cycles.
        animators.clear();
    }

    public void animateDriftWithFade(final View view) {
        int duration = 20000;
        int radius = 1000;
        // The random angle lies in [0, 2π). For example, theta = π/2 gives x = 0 and y = 1000, a
        // drift straight down.
        double theta = Math.random() * 2 * Math.PI;
        int x = (int) (radius * Math.cos(theta));
        int y = (int) (radius * Math.sin(theta));

        view.animate().translationX(x).translationY(y).rotation(360).setDuration(duration);
        PropertyValuesHolder transX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, x);
        PropertyValuesHolder transY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, y);
        PropertyValuesHolder rotX = PropertyValuesHolder.ofFloat(View.ROTATION_X, 360);
        PropertyValuesHolder rotY = PropertyValuesHolder.ofFloat(View.ROTATION_Y, 360);
        final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                transX, transY, rotX, rotY);
        animator.setDuration(duration);
        // An INFINITE repeat with REVERSE mode sends the image out and back forever, so the drift
        // ends only through cancel().
        animator.setDuration(duration).setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        // Linear interpolation gives a constant speed in both directions of travel.
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // When the drift is cancelled, as on detach, the image fades out over 8000 ms, two
                // fifths of 20000.
                view.animate().alpha(0f).setDuration(duration * 2 / 5);
            }
        });
        animators.add(animator);
        animator.start();
    }

    /**
     * Builds the same drift and the same fade on cancel as animateDriftWithFade; only the order of
     * the rotation holders differs.
     */
    public void animateDrift(final View view) {
        int duration = 20000;
        int radius = 1000;
        double theta = Math.random() * 2 * Math.PI;
        int x = (int) (radius * Math.cos(theta));
        int y = (int) (radius * Math.sin(theta));

        view.animate().translationX(x).translationY(y).rotation(360).setDuration(duration);
        PropertyValuesHolder transX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, x);
        PropertyValuesHolder transY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, y);
        PropertyValuesHolder rotX = PropertyValuesHolder.ofFloat(View.ROTATION_X, 360);
        PropertyValuesHolder rotY = PropertyValuesHolder.ofFloat(View.ROTATION_Y, 360);
        final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                transX, transY, rotY, rotX);
        animator.setDuration(duration);
        animator.setDuration(duration).setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                view.animate().alpha(0f).setDuration(duration * 2 / 5);
            }
        });
        animators.add(animator);
        animator.start();
    }
    
}
