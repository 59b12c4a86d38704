/*
 * Shared listener for a FadeToast's show and hide animations. It tells the two apart by object
 * identity and posts the follow-up work to the owner's main handler.
 */
package com.taldarel.laugh;

import android.view.animation.Animation;

/**
 * 显示/隐藏动画的监听器
 * 显示动画开始时安排延迟隐藏，隐藏动画结束时隐藏容器
 */
class HideAnimationListener implements Animation.AnimationListener {
    final FadeToast owner;

    HideAnimationListener(final FadeToast owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // When the show animation starts, the auto-hide countdown is (re)started.
        if (animation == owner.showAnimation) {
            owner.mainHandler.post(new ScheduleHideRunnable(this));
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Reference comparison, so only the owner's hideAnimation instance leads to the container
        // being hidden.
        if (animation == owner.hideAnimation) {
            owner.mainHandler.post(new HideViewRunnable(this));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
