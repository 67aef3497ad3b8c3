/*
 * Shows a drawable as a full-screen view over an Activity, then after delayMillis fades it from
 * opaque to transparent over durationMillis and removes it from its parent. showOneTime does both
 * steps in order. The context must be an Activity, since show casts it.
 */
package com.weibo.game.eversdk.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class SplashScreen extends View {

	/**
	 * Defaults are 2000 ms on screen before the fade starts and a 300 ms fade; the four-argument
	 * constructor replaces both.
	 */
	private long delayMillis = 2000;
	private long durationMillis = 300;

	private Context mContext;

	public SplashScreen(Context context, int drawableId) {
		super(context);
		setBackgroundResource(drawableId);
		this.mContext = context;
	}

	public SplashScreen(Context context, int drawableId, long delayMillis,
			long durationMillis) {
		super(context);
		setBackgroundResource(drawableId);
		this.mContext = context;
		this.delayMillis = delayMillis;
		this.durationMillis = durationMillis;
	}

	public void show() {
		if (!isShown()) {
			((Activity) mContext).addContentView(this,
					new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
							ViewGroup.LayoutParams.FILL_PARENT));
		}
	}

	public void dismissDelayed() {
		// new Handler() binds to the calling thread's Looper, so call this from a thread that has
		// one, normally the UI thread, where the fade then starts.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
				alphaAnimation.setDuration(durationMillis);
				alphaAnimation
						.setAnimationListener(new Animation.AnimationListener() {

							@Override
							public void onAnimationStart(Animation animation) {
							}

							@Override
							public void onAnimationRepeat(Animation animation) {
							}

							@Override
							public void onAnimationEnd(Animation animation) {
								try {
									if (isShown()) {
										setVisibility(View.GONE);
										((ViewGroup) getParent())
												.removeView(SplashScreen.this);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});
				startAnimation(alphaAnimation);
			}
		}, delayMillis);
	}

	public void showOneTime() {
		show();
		dismissDelayed();
	}
}
