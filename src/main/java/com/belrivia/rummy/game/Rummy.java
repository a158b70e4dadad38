/*
 * Runs a rummy table on a Cocos2d-x surface and connects it to a socket and to Android UI.
 * onCreate fills the shared static state (currentRef, handler, vibrator, the user id), and
 * initRummy passes the table's initial JSON to native code on the GL thread before connecting a
 * SocketHandler on a background thread. Incoming socket text is split on char code 1, queued and
 * handed one message at a time to native MessageRecieved. Outgoing frames from native code pass
 * through onMessageRecievedFromJNI into the frames queue, which the sender thread started in
 * onServerConnected drains. Native code also calls the static popup, vibration and exit methods,
 * which post UI work through currentRef and report button choices back through dialogButtonClick.
 */
package com.belrivia.rummy.game;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvodor.R;
import com.jalvodor.SplashScreenActivity;
import com.jalvodor.WelcomeActivity;
import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Const;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Rummy extends Cocos2dxActivity implements
		SocketHandler.OnReceiveMessageListener,CommunicationHandler.CommunicationHandlerCallBack {

    /**
     * Holds each split incoming message from the moment the socket thread puts it until the
     * GL-thread runnable queued with it polls it. One runnable is queued per message, so the
     * messages are consumed in FIFO order.
     */
    private LinkedBlockingQueue<String> messageQueue;
	static CommunicationHandler commHandler;
	static Vibrator vibrator;
	/**
	 * Slots for the pending turn-reminder vibrations posted by vibrateStart and the vibStart
	 * helpers; cancelTimer removes the runnables held here from handler.
	 */
	static Runnable runnable,r8,r5,r6, r4, r2, r3, r1, r0;
	private static Handler handler;
	public static LayoutInflater inflater;
	protected PowerManager.WakeLock mWakeLock;
	public Thread vibrateThread;
	static boolean isCheckJoin = false;
	static LinearLayout ll;
	static View view;
	/**
	 * A single reference shared by the report, alert, rejoin and OK popups. Each new popup
	 * overwrites it, so hideAlertViews and the report success callback act on whichever popup was
	 * shown last.
	 */
	static Dialog dialog;
	static ImageView closeBtn, addId;
	private static Animation animDown, animUp;
	static List<List<String>> loginData;
	 private  String gameId="";
	 private  String playerId="";
	 private  String maxPlayer="";
	 private  String rummyType="";
	 private  String tableId="";
	 private  String userName="";
	 private  String practiceChipBalance="";
	 private  String tableName="";

	/**
	 * Static, so within one process the rejoin branch of initRummy writes "isDisconnected" =
	 * "true" only the first time it runs.
	 */
	static boolean checkrejoin = true;
	static Intent leaveTableIntent;
 private Handler mHandler = new Handler();;
 
	static {
		// Loads the native library when the class is loaded, so the native methods declared below
		// can be bound before any of them is called.
		System.loadLibrary("cocos2dcpp");
	}

	/**
	 * The live activity that the static methods called from native code work through. It is set in
	 * onCreate and nulled in onDestroy and OnExitGame; reConnectServer checks it before use.
	 */
	static Rummy currentRef;
	static String receivedString;
	/**
	 * The current connection. initRummy and reConnectServer each replace it, and onDestroy nulls
	 * it.
	 */
	static SocketHandler socketHandler;
	static byte[] bytes;
	/** Frames waiting for the sender thread, in the order the engine sent them. */
	private static final LinkedBlockingQueue<byte[]> frames = new LinkedBlockingQueue<byte[]>();
	/**
	 * Frames are queued only while this thread exists and is alive; it is created anew for each
	 * connection in onServerConnected.
	 */
	private static Thread senderThread;
	private Thread receiverThread;
	/**
	 * The logged-in user name, read once in onCreate. It is compared with the player names in
	 * PlayerTurn, DiscardCard and FinishCard messages to decide whether to vibrate.
	 */
	private static String id = "";
	/**
	 * When the sender thread wakes and finds this false, it returns. onDestroy and OnExitGame
	 * clear it, and onServerConnected sets it again.
	 */
	private static boolean shouldSend = true;
	/**
	 * Guards the wait/notify handshake and the frames queue between onMessageRecievedFromJNI and
	 * the sender thread.
	 */
	private static Object senderThreadLock = new Object();

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
        // Created before the socket exists, so no incoming message can reach a null queue.
        messageQueue = new LinkedBlockingQueue<String>();
System.out.println("In the rummy game class");

		// Set before anything else, so static methods and openHTTPLink can reach this activity.
		Const.context = this;
		currentRef = this;
        commHandler=new CommunicationHandler(this,this);
        commHandler.setCallback(this);

		id = DataAccessManager.getUserName(this);

        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Broadcasts named "rummy.showadd" open the popup built in mMessageReceiver; onDestroy
		// unregisters it.
		IntentFilter filter = new IntentFilter("rummy.showadd");
		// Shows the ad popup on broadcast
		registerReceiver(mMessageReceiver, filter);
		// Created on the UI thread, so the vibration reminders posted to it run on the main
		// looper.
		handler = new Handler();

		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// Keeps the screen on, dimmed, while the table is open; onDestroy releases it.
		this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,
				"My Tag");
		this.mWakeLock.acquire();

		// initRummy runs after super.onCreate because it needs the GL surface from onCreateView,
		// which Cocos2dxGLSurfaceView.getInstance returns.
		super.onCreate(savedInstanceState);
		initRummy();

	}
	 
	 /**
	  * Chooses the initial table data. If the saved "isDisconnected" flag is not "true", it
	  * serializes the fresh Const data, stores it under "lastTblInitData" and passes it to native
	  * code. Otherwise it replays the stored string. Either way the native call is queued on the
	  * GL thread. It then creates a new SocketHandler with this activity as listener and connects
	  * it on a new thread, keeping network work off the UI thread. startRummy also calls this
	  * method.
	  */
	 private void initRummy() {
		 
		 if(!DataAccessManager.getSPValueByKey(getApplicationContext(), "isDisconnected").equals("true")){
			Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					@Override
					public void run() {
						// Port 4531 selects the tournament data and native entry point; any other
						// port uses the regular table data.
						if(Const.currentSocketPort == 4531)
					       {
							String jsonStrInitGData  = Const.jsonTournamentData.toString();
							DataAccessManager.setSPValueByKey(getApplicationContext(), "lastTblInitData", jsonStrInitGData);
					       	InitialTournamentGameData(jsonStrInitGData);
					       }
					         else {
									String jsonStrInitGData  = Const.jsonInitGData.toString();
									DataAccessManager.setSPValueByKey(getApplicationContext(), "lastTblInitData", jsonStrInitGData);
					         		InitialGameData(jsonStrInitGData);
					         	  }
					}
				});
		 }else{
				// Read on the UI thread before queueing, so the GL-thread runnable uses the stored
				// string as it was when this method ran.
				final String jsonStrInitGData = DataAccessManager.getSPValueByKey(getApplicationContext(), "lastTblInitData");
System.out.println("jsonStrInitGData===="+jsonStrInitGData);
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					@Override
					public void run() {
						if (Const.currentSocketPort == 4531) {
							InitialTournamentGameData(jsonStrInitGData);

						} else {
							InitialGameData(jsonStrInitGData);
						}
                        // Only the first rejoin in the process writes the flag, because
                        // checkrejoin is static and cleared here.
                        if (checkrejoin) {
                            checkrejoin = false;
                            DataAccessManager.setSPValueByKey(currentRef.getApplicationContext(), "isDisconnected", "true");
                        }

                    }
				});
		}	 

		 socketHandler = new SocketHandler();
		 socketHandler.setListener(Rummy.this);
		
		 new Thread(new Runnable() {
			 
		 @Override
		 public void run() {
		 socketHandler.connect();
		 }
		 }).start();
		 }

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

	public static native void InitialGameData(String dataIni);
	
	public static native void InitialTournamentGameData(String dataIni);

	/**
	 * Opens the splash screen on top of the current activity; currentRef must be set.
	 */
	public static void startGame() {
		Intent intent = new Intent(currentRef, SplashScreenActivity.class);
		currentRef.startActivity(intent);
	}
	
	/**
	 * Closes the welcome screen and runs initRummy again, which replays the table data and opens a
	 * new socket, then tells native code to start play.
	 */
	public static void startRummy() {
			WelcomeActivity.finishSelf();
			currentRef.initRummy();
			startGamePlay();
	}
	
	public static native void startGamePlay();

	public static native void onServerConnectedtoJNI(String dataIni);

	public static native void serverConnectionErrortoJNI(String dataIni);

	@Override
	public void onReceiveMessage(String message) {
		Log.e("Message", "Received :: " + message);
System.out.println("Message Received"+message);
		String splitter = "" + (char) 1;
		String[] msgs = message.split(splitter);
		for (String msg : msgs) {

			// Blank pieces are skipped before anything is queued, which keeps the number of
			// runnables equal to the number of queued messages.
			if (msg.trim().isEmpty())
				continue;
			receivedString = msg ;
			try {
				messageQueue.put(msg);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

						@Override
						public void run() {
							// Each runnable takes the oldest queued message, matching the one put
							// just before that runnable was queued.
							String messageToGame=messageQueue.poll();
							Log.v("Message", "Received :: " + messageToGame);

							try {
								JSONObject mainObject=new JSONObject(messageToGame);
								// For a PlayerTurn message, it scans Parameters for the first
								// CurrentPlayer entry. If that entry's value equals this user's
								// id, it arms reminders starting 50 s later and vibrates once
								// right away.
								if(mainObject.has("MessageName") && mainObject.getString("MessageName").equalsIgnoreCase("PlayerTurn")){

									JSONArray parameters=mainObject.getJSONArray("Parameters");

									for(int i=0;i<parameters.length();i++){
										JSONObject val=parameters.getJSONObject(i);

										if(val.getString("Key").equals("CurrentPlayer")){
											String idd= val.getString("Value");
											System.out.println("@@@"+idd);

											if(idd.equals(id)){
												vibrateStart(50);
												doVibrate();
											}
											   break;
										}
									}
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}

                            // A message that fails JSON parsing is only logged and is still
                            // forwarded to native code.
                            if(messageToGame!=null)
							MessageRecieved(messageToGame);

						}
					});
		}
	}

	/**
	 * Native code calls this with each outgoing message. A DiscardCard by this user cancels
	 * pending turn reminders and vibrates for 500 ms; a FinishCard by this user vibrates for 1000
	 * ms. The text then gets a char code 1 terminator, the same separator onReceiveMessage splits
	 * on, is encoded as ASCII and is queued for the sender thread.
	 */
	public static void onMessageRecievedFromJNI(byte[] msgArr) {

		try {
			// Decodes the bytes with the platform's default charset.
			String msg = new String(msgArr);
			Log.e("Message", "Sent :: " + msg);

			  
				try {
					JSONObject mainObject=new JSONObject(msg);
					if(mainObject.has("MessageName")){
						
						String uniName= mainObject.getString("MessageName");
						
						
						if(uniName.equalsIgnoreCase("DiscardCard")){
							
							String idd= mainObject.getString("PlayerName");
						
							if(idd.equals(id)){
								
								cancelTimer();
								doVibrate();
								
							}
						}
						if(uniName.equalsIgnoreCase("FinishCard")){
							
							String idd= mainObject.getString("PlayerName");
						
							if(idd.equals(id)){
								
								doVibrateFinishCard();
								
							}
						}
						
					}
				
				} catch (JSONException e) {
					e.printStackTrace();
				}
			

			msg = msg + (char) 1;
			msg.replaceAll("\n", "");
			bytes = msg.getBytes("ASCII");

			System.out.println("sender thread check");
			// Each frame is queued for the sender, which sends every queued frame when it wakes
			// and waits only while none is queued. Nothing is sent if the sender thread is missing
			// or has ended.
			if (senderThread != null && senderThread.isAlive()) {
				System.out.println("sender thread checked");
				// The frame is added and notify is called under the same lock that the sender
				// holds when it checks frames.isEmpty before waiting. A frame added between that
				// check and the wait therefore cannot be missed.
				synchronized (senderThreadLock) {
					System.out.println("sender thread inside synchronised");
					frames.add(bytes);
					senderThreadLock.notify();
					System.out.println("sender thread notified");
				}
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}	
	
	
	 /**
	  * Removes every pending reminder, the outer one and all eight inner ones, so none fires after
	  * this user has discarded.
	  */
	 private  static void cancelTimer() {
		 	handler.removeCallbacks(runnable);
			handler.removeCallbacks(r8);
			handler.removeCallbacks(r5);
			handler.removeCallbacks(r6);
			handler.removeCallbacks(r4);
			handler.removeCallbacks(r2);
			handler.removeCallbacks(r3);
			handler.removeCallbacks(r1);
			handler.removeCallbacks(r0);
		 	
	 		}
	
	
	/**
	 * After i seconds it vibrates and schedules eight more vibrations at offsets of 2, 4, 5, 6, 7,
	 * 8, 9 and 10 s. vibrateStart(50) therefore vibrates at 50, 52, 54, 55, 56, 57, 58, 59 and 60
	 * s after the turn message. Removing the old runnable first means a new turn replaces a
	 * pending batch instead of adding a second one.
	 */
	private void vibrateStart(int i) {
		
		 handler.removeCallbacks(runnable);
        runnable = new Runnable() {    
        @Override    
        public void run() {        
            vibStart(5); 
            vibStart6(4);
            vibStart8(2);
            vibStart0(10);
            vibStart4(6);
            vibStart3(7);
            vibStart2(8);
            vibStart1(9);
            doVibrate();
        }    
        };    
           handler.postDelayed(runnable, i*1000);
	}

	
	/**
	 * Replaces the r8 reminder: it removes any pending one and posts a new 500 ms vibration after
	 * i seconds. vibStart, vibStart0, vibStart1, vibStart2, vibStart3, vibStart4 and vibStart6 do
	 * the same with their own slots.
	 */
	private void vibStart8(int i) {
		
		 handler.removeCallbacks(r8);
	        r8 = new Runnable() {    
	        @Override    
	        public void run() {        
	          doVibrate();
	        }    
	        };    
	           handler.postDelayed(r8, i*1000);
	}


	private void vibStart6(int i) {
		
		 handler.removeCallbacks(r6);
	        r6 = new Runnable() {    
	        @Override    
	        public void run() {        
	          doVibrate();
	        }    
	        };    
	           handler.postDelayed(r6, i*1000);
	}

	
	private void vibStart4(int i) {
		
		 handler.removeCallbacks(r4);
	        r4 = new Runnable() {    
	        @Override    
	        public void run() {        
	          doVibrate();
	        }    
	        };    
	           handler.postDelayed(r4, i*1000);
	}

	
	private void vibStart2(int i) {
		
		 handler.removeCallbacks(r2);
	        r2 = new Runnable() {    
	        @Override    
	        public void run() {        
	          doVibrate();
	        }    
	        };    
	           handler.postDelayed(r2, i*1000);
	}


	private void vibStart1(int i) {
		
		 handler.removeCallbacks(r1);
	        r1 = new Runnable() {    
	        @Override    
	        public void run() {        
	          doVibrate();
	        }    
	        };    
	           handler.postDelayed(r1, i*1000);
	}

	
	private void vibStart3(int i) {
		
		 handler.removeCallbacks(r3);
	        r3 = new Runnable() {    
	        @Override    
	        public void run() {        
	          doVibrate();
	        }    
	        };    
	           handler.postDelayed(r3, i*1000);
	}
	
	
	private void vibStart0(int i) {
		
		 handler.removeCallbacks(r0);
	        r0 = new Runnable() {    
	        @Override    
	        public void run() {        
	          doVibrate();
	        }    
	        };    
	           handler.postDelayed(r0, i*1000);
	}

	
	private void vibStart(int i) {
		
		 handler.removeCallbacks(r5);
	        r5 = new Runnable() {    
	        @Override    
	        public void run() {        
	          doVibrate();
	        }    
	        };    
	           handler.postDelayed(r5, i*1000);
	}

	
	
	/**
	 * Vibrates for 500 ms only if vibration is switched on in WelcomeActivity.checkVibrateOffOn.
	 */
	private static void doVibrate() {
		if(WelcomeActivity.checkVibrateOffOn)
		vibrator.vibrate(500);

	}
	/**
	 * Same check as doVibrate, but with a 1000 ms vibration for finishing a hand.
	 */
	private static void doVibrateFinishCard() {
		if(WelcomeActivity.checkVibrateOffOn)
		vibrator.vibrate(1000);

	}

	/**
	 * Native sink for incoming server messages; here it is called only from GL-thread runnables.
	 */
	public static native void MessageRecieved(String dataIni);
	
	/*
	 * For report problem
	 */
	public static void onReportProblem(final String tblName, final int PlayerId, final int GameId, final int TableId, final int GameNumber) {
		// Native code calls this method off the UI thread, so the dialog below is built inside
		// runOnUiThread and stored in the shared dialog field.
		System.out.println("PlayerId:: "+PlayerId);
		System.out.println("GameId:: "+GameId);
		System.out.println("TableId:: "+TableId);
		System.out.println("GameNumber:: "+GameNumber);
		currentRef.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				dialog = new Dialog(currentRef);
				dialog.setContentView(R.layout.report_problem);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.setCanceledOnTouchOutside(false);


				List<String> listIssueCategory = new ArrayList<String>();
				List<String> listPriorityname = new ArrayList<String>();
				final List<String> listPriorityId = new ArrayList<String>();
				final EditText edtReportComment =(EditText) dialog
						.findViewById(R.id.edt_report_comment);
				final Spinner sprReportProblemIssue = (Spinner) dialog
						.findViewById(R.id.spr_report_problem_issue);
				final EditText edtReportSubject = (EditText) dialog
						.findViewById(R.id.edt_report_subject);

				TextView txtReportGameno = (TextView) dialog
						.findViewById(R.id.txt_report_gameno);
				TextView txtReportTablename = (TextView) dialog
						.findViewById(R.id.txt_report_tablename);

				final Spinner sprReportProblemPriority = (Spinner) dialog
						.findViewById(R.id.spr_report_problem_priority);

				Button btn_report_submit = (Button) dialog
						.findViewById(R.id.btn_report_submit);

				Button btn_report_cancle = (Button) dialog
						.findViewById(R.id.btn_report_cancle);

				listIssueCategory.add("Disconnection");
				listIssueCategory.add("Scores not updated properly");
				listIssueCategory.add("Winnings not credited");
				listIssueCategory.add("Chat abuse");
				listIssueCategory.add("Others");

				// Column 4 of each priority row is the shown name and column 3 is its id. The two
				// lists are filled in step, so a spinner position indexes both; for example,
				// position 2 selects listPriorityId.get(2).
				List<List<String>> priorityData = DataAccessManager
						.getPriority();
				for (int i = 0; i < priorityData.size(); i++) {
					listPriorityname.add(priorityData.get(i).get(4));
					listPriorityId.add(priorityData.get(i).get(3));
				}

				ArrayAdapter<String> category_adapter = new ArrayAdapter<String>(
						currentRef, R.layout.spinnertextview, listIssueCategory);

				category_adapter
						.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				sprReportProblemIssue.setAdapter(category_adapter);

				ArrayAdapter<String> priority_adapter = new ArrayAdapter<String>(
						currentRef, R.layout.spinnertextview, listPriorityname);

				priority_adapter
						.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				sprReportProblemPriority.setAdapter(priority_adapter);

				txtReportTablename.setText(tblName);
				// Concatenating with "" passes text. Passing the int alone would call the setText
				// overload that takes a resource id.
				txtReportGameno.setText(""+GameNumber);
				
				btn_report_submit.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String issue = String.valueOf(sprReportProblemIssue
								.getSelectedItem());
						int idPosition = sprReportProblemPriority
								.getSelectedItemPosition();
						String subject = edtReportSubject.getText().toString();
						String comment = edtReportComment.getText().toString();

						// Sends the report but leaves the dialog open; successCBwithMethod
						// dismisses it once the response status contains "Success".
						currentRef.callMethodForReportProblem(Integer
								.parseInt(listPriorityId.get(idPosition)
										.toString()), PlayerId, GameId, TableId,
								GameNumber, subject, comment);

						System.out.println("AAAA" + issue + ">>>>"
								+ Integer.parseInt(listPriorityId
										.get(idPosition).toString()) + ">>>>"
								+ subject + ">>>>" + comment);
					}
				});

				btn_report_cancle.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Clearing the shared field here stops a later success callback from
						// dismissing a popup that is already closed.
						dialog.dismiss();
						dialog = null;
					}
				});
				dialog.show();
			}
		});
	}
	
	/**
	 * Passes the report to CommunicationHandler. A JSONException thrown while building the request
	 * is only logged.
	 */
	public void callMethodForReportProblem(int priorityId, int playerId,int gameId,int tableId,int gameNumber, String subject,String comment) {
		try {
			commHandler.CallWSForReportProblem(priorityId, playerId, gameId, tableId, gameNumber, subject,comment);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/*
	 * .... ends report problem
	 */
	
	// Show popout
	public static void onShowAlertMessage(final String title, final String body) {
		System.out.println("@@MESSAGE :: " + title);
		System.out.println("@@MESSAGE :: " + body);

		// Shows a yes/no popup on the UI thread. After the popup closes, yes sends
		// dialogButtonClick(0, body) and no sends dialogButtonClick(1, body), both queued on the
		// GL thread, with the body text returned alongside the index.
		currentRef.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				dialog = new Dialog(currentRef);
				dialog.setContentView(R.layout.exitpopup);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.setCanceledOnTouchOutside(false);

						Button btnyes = (Button) dialog
						.findViewById(R.id.leavetable_btn_yes);
						Button btnno = (Button) dialog
								.findViewById(R.id.leavetable_btn_no);;
				TextView txtHeading = (TextView)dialog.findViewById(R.id.txtheading);
				TextView txtmessage = (TextView)dialog.findViewById(R.id.txtmessage);


				// The font is loaded from assets each time a popup is built.
				Typeface tf = Typeface.createFromAsset(
						currentRef.getAssets(),
						"fonts/font.ttf");

				txtHeading.setTypeface(tf);

				txtHeading.setText(title);
				txtmessage.setText(body);

				btnyes.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
                            try {
                                  isCheckJoin = true;
                                  dialog.cancel();
                                  Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                                      @Override
                                      public void run() {
                                          dialogButtonClick(0,body);
                                      }
                                  });
                            } catch (Exception e) {

                                   e.printStackTrace();
								System.out.println("exacptionmmmmm"+e);
                            }
						}
					});

				btnno.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.cancel();
							Cocos2dxGLSurfaceView.getInstance().queueEvent(
									new Runnable() {
										@Override
										public void run() {
											dialogButtonClick(1,body);
										}
									});
						}
					});

				dialog.show();
			}
		});
	}

	/**
	 * Native receiver of popup answers: 0 for yes or OK, 1 for no.
	 */
	public static native void dialogButtonClick(int index, String message);
	public static native void exitGamePlay();

	
	/**
	 * Dismisses the popup last stored in the shared field, if there is one.
	 */
	public static void hideAlertViews(String msg) {
		if (dialog != null)
			dialog.dismiss();
	}
	
	
	/**
	 * Unlike the other popups, this one runs on the caller's thread with the given context and
	 * cannot be closed with the back key. Yes runs onYes and then closes the popup. No closes it
	 * and sets "isDisconnected" to "false", so the next initRummy sends fresh table data instead
	 * of the stored copy.
	 */
	public static void onShowRejoinMessage(final String title, final String body, final Context context, final Runnable onYes) {

		dialog = new Dialog(context);
						dialog.setContentView(R.layout.exitpopup);
						dialog.getWindow().setBackgroundDrawable(
								new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog.setCancelable(false);

						Button btnyes = (Button) dialog
								.findViewById(R.id.leavetable_btn_yes);
					Button	btnno = (Button) dialog
									.findViewById(R.id.leavetable_btn_no);

						TextView txtHeading = (TextView) dialog.findViewById(R.id.txtheading);
						TextView txtmessage = (TextView) dialog.findViewById(R.id.txtmessage);


						Typeface tf = Typeface.createFromAsset(
								context.getAssets(),
								"fonts/font.ttf");

						txtHeading.setTypeface(tf);

						txtHeading.setText(title);
						txtmessage.setText(body);


						btnyes.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								try {
									onYes.run();

									dialog.cancel();

									dialog = null;

								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});

						btnno.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.cancel();

								DataAccessManager.setSPValueByKey(context,"isDisconnected", "false");

							}
						});

						dialog.show();

	}


	// show OK popout
	public static void onShowOKAlertMessage(final String title, final String body) {

		System.out.println("MESSAGE :: " + title);
		System.out.println("MESSAGE :: " + body);

		// A one-button popup; OK clears the shared dialog and sends dialogButtonClick(0, body) on
		// the GL thread.
		currentRef.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				dialog = new Dialog(currentRef);
				dialog.setContentView(R.layout.okpopup);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.setCanceledOnTouchOutside(false);

				Button btnOk = (Button) dialog.findViewById(R.id.leavetable_btn_ok);


				TextView txtHeading = (TextView) dialog.findViewById(R.id.txtheading);
				TextView txtmessage = (TextView) dialog.findViewById(R.id.txtmessage);


				Typeface tf = Typeface.createFromAsset(
						currentRef.getAssets(),
						"fonts/font.ttf");

				txtHeading.setTypeface(tf);

				txtHeading.setText(title);
				txtmessage.setText(body);

				btnOk.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						try {
							dialog.cancel();
							dialog = null;

							Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
								@Override
								public void run() {
									dialogButtonClick(0, body);
								}
							});

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});

				dialog.show();
			}
		});
	}

	
	// BACK BTN PRESSED
	public void callBackOfPhysicalBackBtn() {
		// Shows the same leave-table prompt as onBackPressed, whose answer goes to native code
		// through dialogButtonClick.
		System.out.println("physical back btn pressed");
		onShowAlertMessage("Leave Table?",
				"Are you sure to leave the table?");
	}
	
	
	/**
	 * Opens a fixed how-to-play page in a browser through Const.context.
	 */
	public static void openHTTPLink(String link) {

		Log.e("Message", "Method openHTTPLink from JNI ");

		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("http://www.cardgame.example/HowToPlay.aspx?GameType=Pool%20Rummy"));
		Const.context.startActivity(browserIntent);

	}

	@Override
	public void onBackPressed() {
		// Replaces the default back behaviour, which would finish the activity, with the
		// leave-table prompt; native code decides what happens after the answer.
		onShowAlertMessage("Leave Table?",
				"Are you sure to leave the table?");
	}

    /**
     * Builds a full-screen popup whose panel slides up; once the slide ends, the background is
     * tinted. The close button hides the panel and plays the slide-down animation, and the popup
     * is dismissed when that animation ends. Tapping the image opens a web page in a browser.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			LayoutInflater inflate = getLayoutInflater();
			View popUpView = inflate.inflate(R.layout.add_popup, null);
			final PopupWindow mpopup = new PopupWindow(popUpView,
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
					true);
			mpopup.setAnimationStyle(android.R.style.Animation_Dialog);
			mpopup.showAtLocation(popUpView, Gravity.BOTTOM, 0, 0);

			final RelativeLayout rl = (RelativeLayout) popUpView
					.findViewById(R.id.rlId);
			final LinearLayout ll = (LinearLayout) popUpView
					.findViewById(R.id.slider11);
			closeBtn = (ImageView) popUpView.findViewById(R.id.closeBtn11);
			addId = (ImageView) popUpView.findViewById(R.id.addId11);

			animUp = AnimationUtils.loadAnimation(Rummy.this, R.anim.bottom_up);
			animDown = AnimationUtils.loadAnimation(Rummy.this,
					R.anim.bottom_down);
			ll.startAnimation(animUp);

			animUp.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					rl.setBackgroundColor(Color.parseColor("#96ffffff"));
				}
			});

			animDown.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					if (mpopup != null && mpopup.isShowing()) {
						mpopup.dismiss();
					}
				}
			});

			closeBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					ll.setVisibility(View.GONE);
					// The popup is dismissed from animDown's end listener, not here, so the
					// slide-down plays before the window goes.
					ll.startAnimation(animDown);
				}
			});

			addId.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Intent showWebLink = new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://203.0.113.10"));
					startActivity(showWebLink);
				}
			});
		}
	};

	@Override
	protected void onDestroy() {
		// Clears the shared static state. senderThread is nulled, so onMessageRecievedFromJNI
		// stops queueing, and shouldSend is cleared, so the sender thread returns the next time it
		// wakes.
		super.onDestroy();
		
		currentRef = null;
		socketHandler = null;
		bytes = null;
		receivedString = null;
		senderThread = null;
		shouldSend = false;
		frames.clear();
		// This pairs with the acquire in onCreate.
		mWakeLock.release();

		if (mMessageReceiver != null) {
			unregisterReceiver(mMessageReceiver);
		}
	}

	@Override
	public void onServerConnected() {

		// Native code is told of the connection 2 s later, on the GL thread.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					@Override
					public void run() {
						onServerConnectedtoJNI("hi");
					}
				});
			}

		}, 2000);


		// Incoming data is read on its own thread through startReceiving and comes back through
		// onReceiveMessage.
		receiverThread = new Thread(new Runnable() {

			@Override
			public void run() {
				if (socketHandler != null)
					socketHandler.startReceiving();
			}
		});
		receiverThread.start();
		// The sender sleeps on senderThreadLock until onMessageRecievedFromJNI queues a frame and
		// notifies it. It then sends every queued frame.
		shouldSend = true;
		senderThread = new Thread(new Runnable() {
			@Override
			public void run() {
				if (socketHandler != null) {

					while (true) {
						synchronized (senderThreadLock) {

							try {
								System.out.println("Sender thread wait");
								// It waits only while no frame is queued. After any wake it drains
								// every queued frame, so frames queued during one wait are sent as
								// one batch.
								if (frames.isEmpty())
									senderThreadLock.wait();

								// The thread ends only when it wakes and finds shouldSend false;
								// any frames still queued are then left unsent.
								if (shouldSend) {

									System.out
											.println("Sender thread notified below statement");
									// Frames are written while the lock is held, so
									// onMessageRecievedFromJNI blocks until the batch is sent. An
									// IOException stops the batch, and the remaining frames stay
									// queued for the next wake.
									for (byte[] frame = frames.poll(); frame != null; frame = frames.poll())
										socketHandler.sendMessage(frame, 0,
												frame.length);
								} else {
									return;
								}

							} catch (InterruptedException e) {
								System.out
										.println("Sender thread notified with exception");
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							}

						}
					}

				}
			}
		});
		senderThread.start();
	}

	@Override
	public void serverConnectionError() {
		// One second later, on the GL thread, native code is told of the failure and
		// "isDisconnected" is set, so the next initRummy replays the stored table data.
		System.out.println("server connection error from java called");

		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {

				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					@Override
					public void run() {
						serverConnectionErrortoJNI("hi");

						DataAccessManager.setSPValueByKey(currentRef.getApplicationContext(),"isDisconnected", "true");


					}
				});
			}

		}, 1000);


	}
	
	/**
	 * Native code calls this to leave the table. A message containing "disconnect" (for example
	 * "disconnect from server") stores "true", and anything else stores "false". It then stops the
	 * sender, disconnects the socket (logging any exception) and finishes the activity.
	 */
	public static void OnExitGame(String message) {
        DataAccessManager.setSPValueByKey(currentRef.getApplicationContext(), "isDisconnected",
                message.contains("disconnect") ? "true" : "false");


        shouldSend = false;
		try{
			socketHandler.disConnect();
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		currentRef.finish();

		
		currentRef = null;
	
	}

	/**
	 * Replaces socketHandler on the UI thread without calling connect; connection happens in
	 * initRummy, which builds its own handler. It also marks the table as disconnected, so the
	 * next initRummy replays the saved data.
	 */
	public static void reConnectServer(final String message) {
		
		if (currentRef != null) {
			currentRef.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					System.out.println("Reconnect method called");
					socketHandler = null;
					socketHandler = new SocketHandler();
					socketHandler.setListener(Rummy.currentRef);
					System.out.println("Reconnect method completed");

                    DataAccessManager.setSPValueByKey(currentRef.getApplicationContext(),"isDisconnected", "true");

				}
			});
		}

	}

	public static void abc() {
		currentRef.xyz();

	}

	public void xyz() {

	}
	
	/**
	 * Requests garbage collection twice, then logs the native heap in megabytes and the Java
	 * runtime figures in bytes. For example, 3145728 native bytes divided by 1048576 logs 3.0.
	 */
	public static void memoryProbe() {
		
		
	        Runtime info = Runtime.getRuntime();
	        System.gc();
	        System.gc();
	        // bytes -> MB = / (1024*1024)
	        

	        
	        Double allocated = new Double( Debug.getNativeHeapAllocatedSize() )/(new Double(1024*1024));
	        Double available = new Double( Debug.getNativeHeapSize() )/1048576.0;
	        Double free = new Double( Debug.getNativeHeapFreeSize() )/1048576.0;
	        long m , ma ,f;
	        m = info.maxMemory();
	        ma = info.totalMemory();
	        f = info.freeMemory();
	        
	        System.out.println("Allocated :: "+allocated +", available = "+available +", free = "+free);
	        System.out.println("max :: "+m +", total = "+ma +", free = "+f);
	}

	/**
	 * A null response is ignored. A SaveReportProblem response is parsed, and when the Status of
	 * SaveReportProblemResult contains "Success" and a popup is stored, it is dismissed and a
	 * toast is shown. Responses for other methods are parsed but not used, and JSONException
	 * propagates to the caller.
	 */
	@Override
	public void successCBwithMethod(String responseString, String method)
			throws JSONException {
		if (responseString != null) {
			JSONObject jobjReportProblemResponse = new JSONObject(responseString);
		
	
		if (method.equalsIgnoreCase("SaveReportProblem")) {
			System.out.println("RESPONSE ::" + responseString);
			
		JSONObject jsone = (JSONObject) jobjReportProblemResponse.get(
								"SaveReportProblemResult");
		String status = jsone.getString("Status");
		
		// dialog is the shared field, so this dismisses whichever popup is current, not
		// necessarily the report form.
		if(status.contains("Success") && dialog != null){
			// the callback comes on the web call's thread; the dialog and toast belong to the UI thread
			currentRef.runOnUiThread(new Runnable() {
				@Override
				public void run() {
			dialog.dismiss();
			
			Toast.makeText(currentRef, "Reported successfully!!", Toast.LENGTH_SHORT).show();
				}
			});
		}
	
		}
	
		}
		
		
	}

	@Override
	public void failureCBwithMethod(Exception result, String method) {
		// Failures are only logged; the report popup stays open.
		System.out.println("FAILURE ::" + result);
		
	}
}
