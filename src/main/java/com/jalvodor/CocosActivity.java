/*
 * Cocos2d-x host activity that keeps static references to its latest instance so that the static
 * startGame can open the splash screen, which means startGame only works after onCreate has run.
 */
package com.jalvodor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class CocosActivity extends Cocos2dxActivity
{
	private static Context mContext;
	private static CocosActivity mActivity;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		mContext=this;
		mActivity=this;
	}

	
	static
	{
		// The native cocos2dcpp library is loaded once, when the class is first initialised,
		// before any instance is created.
		System.loadLibrary("cocos2dcpp");
	}

	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() 
	{
		return super.onCreateView();
	}
	
	public void callBackOfPhysicalBackBtn()
	{
		
	}

	public static void startGame()
	{
		Intent intent =new Intent(mContext,SplashScreenActivity.class);
		mActivity.startActivity(intent);
	}
}
