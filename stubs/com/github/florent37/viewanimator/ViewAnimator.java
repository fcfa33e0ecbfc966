// Stand-in for the ViewAnimator library (not served): only the members this app calls.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Chained view animations on ObjectAnimators: animate(view), the properties, the timing, then
 * start(), which plays them together and returns the ViewAnimator to restart or cancel them.
 */
public class ViewAnimator {

    private final AnimatorSet animatorSet;

    private ViewAnimator(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    public static AnimationBuilder animate(View view) {
        return new AnimationBuilder(view);
    }

    /** Plays the animations from the beginning. */
    public ViewAnimator start() {
        animatorSet.cancel();
        animatorSet.start();
        return this;
    }

    public void cancel() {
        animatorSet.cancel();
    }

    public static final class AnimationBuilder {

        private final View view;
        private final List<ObjectAnimator> animators = new ArrayList<>();
        private long duration = 300;
        private int repeatCount;

        private AnimationBuilder(View view) {
            this.view = view;
        }

        /** Animates translationY through the given values (from the current one if only one). */
        public AnimationBuilder translationY(float... y) {
            animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, y));
            return this;
        }

        /** Duration in milliseconds. */
        public AnimationBuilder duration(long duration) {
            this.duration = duration;
            return this;
        }

        /** Number of repeats; -1 repeats forever. */
        public AnimationBuilder repeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
            return this;
        }

        public ViewAnimator start() {
            List<Animator> list = new ArrayList<>();
            for (ObjectAnimator animator : animators) {
                animator.setDuration(duration);
                animator.setRepeatCount(repeatCount);
                list.add(animator);
            }
            AnimatorSet set = new AnimatorSet();
            set.playTogether(list);
            return new ViewAnimator(set).start();
        }
    }
}
