/*
 * Shows a short notice over a list by fading its TextView in over 300 ms. It fades the view out
 * over 300 ms when hideHandler gets a message on the main thread. One HideAnimationListener, built
 * around this object, receives the callbacks of both animations.
 */
package com.taldarel.laugh;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * 列表上淡入显示、停留duration毫秒后淡出隐藏的提示
 */
class FadeToast {
    final TextView container;
    final Animation showAnimation = new AlphaAnimation(0f, 1f);
    final Animation hideAnimation = new AlphaAnimation(1f, 0f);
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 收到消息0时开始淡出
     */
    final Handler hideHandler;
    final long duration = 2000L;

    FadeToast(TextView container) {
        this.container = container;
        HideAnimationListener listener = new HideAnimationListener(this);
        showAnimation.setDuration(300L);
        showAnimation.setAnimationListener(listener);
        hideAnimation.setDuration(300L);
        hideAnimation.setAnimationListener(listener);
        // Any message starts the fade-out, whatever its what value; returning true marks it
        // handled.
        hideHandler = new Handler(Looper.getMainLooper(), message -> {
            container.startAnimation(hideAnimation);
            return true;
        });
    }

    /**
     * 显示提示文字，已显示时重新计时
     */
    void show(CharSequence text) {
        container.setText(text);
        // Made visible before animating, so a notice hidden by an earlier fade is drawn again.
        container.setVisibility(View.VISIBLE);
        container.startAnimation(showAnimation);
    }
}
