/*
 * Timer task that, when it fires, opens the category list screen from the load thread's welcome
 * activity and then finishes that activity.
 */
package com.taldarel.laugh;

import android.content.Intent;

import java.util.TimerTask;

class DelayedLaunchTask extends TimerTask {
	final WelcomeLoadThread thread;

	DelayedLaunchTask(WelcomeLoadThread loadThread) {
		thread = loadThread;
	}

	@Override
	public void run() {
		// 构造一个用于显示分类列表界面的意图
		Intent intent = new Intent(thread.activity, CategoryActivity.class);
		// 显示该界面
		thread.activity.startActivity(intent);
		// 关闭当前界面
		thread.activity.finish();
	}
}
