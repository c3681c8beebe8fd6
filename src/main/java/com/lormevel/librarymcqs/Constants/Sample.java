/*
 * Slides a LinearLayout in from 500 pixels to the right while fading it from transparent to
 * opaque, both over 500 ms in one AnimatorSet.
 */
package com.lormevel.librarymcqs.Constants;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.LinearLayout;

public class Sample {


    public Sample() {
    }


    public static void startanimation(LinearLayout linearLayout){

         ObjectAnimator objectAnimatordisappear = ObjectAnimator.ofFloat(linearLayout, "alpha",  0f);
        objectAnimatordisappear.setDuration(100);

        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(linearLayout, "translationX", 500f,0f);
        objectAnimatorX.setDuration(500);

        ObjectAnimator objectAnimatorappear = ObjectAnimator.ofFloat(linearLayout, "alpha", 0f,1f);
        objectAnimatorappear.setDuration(500);

        AnimatorSet animatorSetup = new AnimatorSet();
        // with makes the slide and the fade start together; the set plays only these two
        // animators.
        animatorSetup.play(objectAnimatorX).with(objectAnimatorappear);

        animatorSetup.start();

    }

}
