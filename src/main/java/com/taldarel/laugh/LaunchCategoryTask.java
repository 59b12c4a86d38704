/*
 * Timer task that starts the category list screen from the given welcome activity and then
 * finishes it. It does the same work as DelayedLaunchTask but holds the activity directly.
 */
package com.taldarel.laugh;

import android.content.Intent;

import java.util.TimerTask;

/**
 * 跳转到分类列表界面的定时任务
 */
class LaunchCategoryTask extends TimerTask {
	final WelcomeActivity activity;

	LaunchCategoryTask(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
      // 构造一个用于显示分类列表界面的意图
      Intent intent = new Intent(activity, CategoryActivity.class);
      // 显示该界面
      activity.startActivity(intent);
      // 关闭当前界面
      activity.finish();
	}
}
