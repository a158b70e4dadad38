/*
 * Stand-in for the Cocos2d-x engine's GL view (the engine is not rebuilt): a plain View whose
 * queueEvent runs the events in order on the view's own thread, as the GL thread would. That thread
 * ends when the view leaves its window: events still queued then, or queued later, are not run.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxGLSurfaceView extends View {

	private static Cocos2dxGLSurfaceView instance;

	private final ExecutorService glThread = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "GLThread");
		t.setDaemon(true);
		return t;
	});

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		instance = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return instance;
	}

	private volatile boolean detached;

	public synchronized void queueEvent(final Runnable r) {
		if (!detached) {
			glThread.execute(() -> {
				if (!detached) {
					r.run();
				}
			});
		}
	}

	@Override
	protected synchronized void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		detached = true;
		glThread.shutdown();
	}
}
