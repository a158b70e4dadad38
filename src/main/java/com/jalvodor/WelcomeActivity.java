/*
 * Runs the lobby shown after login. It displays the player's name, avatar, chip and cash balances
 * from the cached login row, offers 13-card and 21-card quick play, and opens the favourites,
 * private table, profile, settings and avatar screens. Each onResume reloads that row, rebinds
 * every view and listener, and derives a default stake, sliderValue, from the practice chip
 * balance. A quick-play tap fills shared fields such as gameType, gameIdString, noOfPlayers, From
 * and the routing flags, then sends a find-game or lobby min-max request through
 * CommunicationHandler. Every reply returns to successCBwithMethod, which picks a table into
 * Const.finalItem, computes maximum, builds Const.jsonInitGData and starts the next activity, in
 * that order, because each step reads what the one before it wrote.
 */
package com.jalvodor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvodor.ui.MySeekBar;
import com.facebook.Session;
import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.game.Rummy;
import com.belrivia.rummy.reusables.Const;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own CommunicationHandler callback, so requests made from here answer through
 * successCBwithMethod or failureCBwithMethod. The tap handlers and that callback share many
 * fields, so a reply is read according to whatever flags the most recent tap left behind.
 */
public class WelcomeActivity<T> extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack {
	/**
	 * Initialize CommunicationHandler
	 */
	CommunicationHandler communicationHandler;
	/**
	 * Initialize Context Class
	 */
	Context context;
	/**
	 * After every quick-play tap noOfPlayers is "6". The find-game builders pick the entry fee by
	 * comparing it with "2" and "6", and any other count leaves the fee empty. favIdString names
	 * the favourite-type row that is fetched from the local database.
	 */
	String noOfPlayers="",favIdString="",stackValueString="";
	/** Variables Initializations */
	List<List<String>> loginData,favTableData;
	/**
	 * Looked up by favourite-type name before each find-game call. Cell [0][0] is sent as the
	 * favourite type id, so an empty lookup result cannot be used.
	 */
	List<List<String>> favrioutetypeData;
	/**
	 * Set by the quick-play taps to "Chips" for practice or "Cash". It selects the game-type row
	 * whose first cell is sent as the game type id, and it is also passed to the min-max request.
	 */
	String gameIdString="";
	List<List<String>> gametypeData;
	/**
	 * Read only by finishSelf, which does nothing while this is null.
	 */
	public static WelcomeActivity<?> instance;
	/**
	 * The 21-card taps set gameTypeName to "Loose". sliderValue is the stake as text. The practice
	 * band functions write whole numbers from 0 to 1000, the cash stake functions write slider
	 * positions 1 to 9, and a refresh followed by a practice tap forces "10".
	 */
	String gameTypeName="",sliderValue="";
	/**
	 * Sent as extras to the pool and deal table screens. prepareValuePractice13 sets them to "101"
	 * for pool and "2" for deal.
	 */
	String noofDealRadio="",gameTypeRadio="";

	public static void finishSelf()
	{
		if(instance!=null)
		{
			instance.finish();
		}
	}
	/**
	 * refreshUpdate turns true after a balance refresh. It makes the next practice tap use stake
	 * "10" instead of the band value, and the practice find-game reply clears it. ifload13url
	 * routes practice replies: true goes to the 13-card branch and false to the 21-card branch.
	 */
	boolean refreshUpdate =false,ifload13url=false;
	/**
	 * isPointGame21 lets maxValuePrepare compute a 21-card practice maximum once per tap.
	 * cashValue holds the last cash balance parsed in prepareView and picks the band in the cash
	 * stake functions. A failed parse leaves its earlier value.
	 */
	boolean isPointGame21=false;float cashValue=0.0f;
	
	/**
	 * Used in the cash branch of successCBwithMethod: true sends replies to the 21-card handlers
	 * and false to the 13-card handlers. The cash taps set it before they send a request.
	 */
	boolean checkCashServer21=false;
	boolean checkWithCashServer=false;
	
	boolean welcomeServer=false;
	
	/**
	 * Reset to true on each resume. The first find-game reply after that computes maximum and
	 * clears it, so later replies in the same visit keep the earlier maximum.
	 */
	boolean isTrue=true;
	private int versionCode=0;
	/**
	 * Read by the quick-play taps: false runs the practice flow for that card count and true runs
	 * the cash flow.
	 */
	boolean checkWithCashBuild21=false;
	boolean checkWithCashBuild13=false;
	boolean checkWithPracticeBuild=true;
	/**
	 * Consulted only when cashAndPricticeBuildCheck is true. Game replies then reach the cash
	 * handlers only while this stays false.
	 */
	boolean cashBuildWithServer=false;
	boolean seekBarCheck21Cash=false;
	/**
	 * False sends every game reply in successCBwithMethod to the practice handlers; true sends
	 * them to the cash handlers.
	 */
	boolean cashAndPricticeBuildCheck=false;
	boolean onOfButtonCheck=true;
	/**
	 * Shows the popup page titles; its positions line up with alistPopUpURL.
	 */
	WelcomeActivity<T>.CustomAdapter adapter;
	int position;
	RelativeLayout relPopoverSettings, relPopoverProfile;
	Button btnProfile;
	ImageView btnRefresh;
	/**
	 * Static, so it survives new instances. prepareView flips it on every call, so it is true
	 * after an odd number of calls in the process and false after an even number.
	 */
	public static boolean checkAllreadyOnoff = false;
	/**
	 * Static. While it is false, the next initComponents performs the single automatic re-login
	 * with saved credentials and sets it true. Practice find-game replies set it true again.
	 */
	public static boolean checkleaveAndLossGame= false ;
	public static boolean checkleaveTable = false;
	public static boolean checkVibrateOffOn = true;
	/**
	 * Static, so the value is shared by every instance. The practice quick-play taps set it false.
	 */
	public static boolean checkOnInResume = true;
	TextView tvName, tvPoints, tvTournament, tvCash;
	Button btnPractice1, btnFavorite1, btnTournament1, btnPrivateTable1,btnRefresh1;
	String entryFee;
	Button btnLogout;
	
	/** View creation */
	LayoutInflater inflater;
	/**
	 * The TotalChips value written by maxValuePrepare or maxValuePrepareCash. The data builders
	 * that do not derive TotalChips from MinEntry copy it as text. It keeps its last value when no
	 * branch of those functions matches From.
	 */
	int maximum;
	/**
	 * Static. The maximum functions set it for each variant, and it is sent to HelpPopup as the
	 * "is13Card" extra.
	 */
	public static boolean is13card=true;
	/** Button Initialization */
	ImageView btn21;
	ImageView btnPrivateTable, btnFavorite;
    ImageView btn13,glow_id_21;
    ImageView btnTournament;
	/**
	 * Names the flow that led here, such as "PracticeStake13CardsActivity". The maximum and
	 * initial-data functions match on it case-insensitively, and a value none of them knows leaves
	 * maximum and the game data unchanged. initComponents resets it on every resume.
	 */
	String From;
	/**
	 * Static. Once a quick-play tap sets it, successCBwithMethod sends every reply that is not a
	 * login to the game handlers. The balance and avatar replies are therefore handled only while
	 * it is still false.
	 */
	public static boolean chek13and21loadurl=false ;
		/**
		 * Parallel lists filled from the same JSON entries, so index i of one matches index i of
		 * the other. The list view shows the titles and the click handler opens the URLs.
		 */
		ArrayList<String> alistPopUpURL, alistPopUpTitle;
		int[] array;
		Typeface RsHindi;
		/**
		 * Only sets up the window and looks up the stake seek bar and its label. Everything that
		 * depends on the login data is left to onResume, so it is rebuilt each time the screen
		 * comes back.
		 */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Window features must be requested before setContentView or Android throws, so these
			// calls stay ahead of it.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,	WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.welcome);

			// The screen size is read here only to be logged.
			DisplayMetrics dm = new DisplayMetrics();

			getWindowManager().getDefaultDisplay().getMetrics(dm);

			int width = dm.widthPixels;

			int height = dm.heightPixels;

			txtStakes = (TextView) findViewById(R.id.textMovable);

			seek = (MySeekBar) findViewById(R.id.seekBar);

			// Defaults to false when the launching intent carries no such extra.
			IsPopupOpen=getIntent().getBooleanExtra("IsPopupOpen", false);

			System.out.println();
			System.out.println("@@density=width===" + width);
				
			System.out.println("@@density=height===" + height);
		
		}
		@Override
		protected void onDestroy() {
			super.onDestroy();
			
	}
	/**
	 * Custom seek bar. The cash stake functions read its thumb bounds to place txtStakes above the
	 * thumb.
	 */
	MySeekBar seek;
	TextView txtStakes;
	public boolean IsPopupOpen;
	
	
	/**
	 * inilialize inner find id
	 */
	private RelativeLayout welcom_rel_cash,relativeLayout1;
	private ImageView welcome_iv_cashicon,welcome_iv_tournamenticon;
	private TextView welcome_handWon_txt,welcome_cash_colon,welcome_handswon_colon;
	private TextView welcome_tournament_colon;
	private TextView welcome_Tournament_lable,welcome_cash_lable;
	/**
	 * Called from every onResume. It reloads the login row, binds every view, starts the pulse
	 * animation on both quick-play images, fills the popup page list and creates a new
	 * CommunicationHandler. Because it runs again on each return, only the static first-visit
	 * login is guarded against repeating.
	 */
	private void initComponents() {
		// Reloaded on each resume so that values stored since the last visit appear on screen.
		loginData = DataAccessManager.getLoginData();
		tvpopupName= (TextView)findViewById(R.id.profilepopup_tv_name);
		profile_image_user= (ImageView) findViewById(R.id.profile_image_user);
		tvPopupPlayerSince=(TextView)findViewById(R.id.welcome_tv_popup_playersince);
		tvPopupHandsWonPlayed=(TextView)findViewById(R.id.welcome_tv_popup_handswonplayed);
		tvPopupCash=(TextView)findViewById(R.id.welcome_tv_popup_cash);
		tvPopupPractice=(TextView)findViewById(R.id.welcome_tv_popup_points);
		tvPopupTouranament=(TextView)findViewById(R.id.welcome_tv_popup_tournament);
		btnRefresh=(ImageView)findViewById(R.id.welcome_btn_refresh);
		welcom_rel_cash=(RelativeLayout)findViewById(R.id.welcom_rel_cash);
		relativeLayout1=(RelativeLayout)findViewById(R.id.relativeLayout1);
		welcome_iv_cashicon=(ImageView)findViewById(R.id.welcome_iv_cashicon);
		welcome_iv_tournamenticon=(ImageView)findViewById(R.id.welcome_iv_tournamenticon);
		
		array = getResources().getIntArray(R.array.entries);
		communicationHandler = new CommunicationHandler(this, this);
		inflater = getLayoutInflater();
		tvName = (TextView) findViewById(R.id.welcome_txt_name);
		tvPoints = (TextView) findViewById(R.id.welcome_tv_points);
		tvCash = (TextView) findViewById(R.id.welcome_tv_cash);
		tvTournament = (TextView) findViewById(R.id.welcome_tv_tournament);
		// The cash and tournament values and icons start hidden on every resume, even though
		// prepareView still fills their text.
		tvTournament.setVisibility(View.GONE);
		tvCash.setVisibility(View.GONE);
		welcome_iv_tournamenticon.setVisibility(View.GONE);
		welcome_iv_cashicon.setVisibility(View.GONE);
		btnProfile = (Button) findViewById(R.id.welcom_btn_profile);
		btnSettings = (Button) findViewById(R.id.welcom_btn_settings);
		btnChangePassword = (Button) findViewById(R.id.profilepopup_btn_changepassword);
		btnEditProfile = (Button) findViewById(R.id.profilepopup_btn_edit);
		btnFavorite = (ImageView) findViewById(R.id.welcom_btn_favourite);
		btn21 = (ImageView) findViewById(R.id.welcom_btn_21);
		btnPrivateTable = (ImageView) findViewById(R.id.welcom_btn_privatetable);
		btnTournament = (ImageView) findViewById(R.id.welcom_btn_tournament);
		relPopoverSettings = (RelativeLayout) findViewById(R.id.settingspopup_rel_popover);
		relPopoverProfile = (RelativeLayout) findViewById(R.id.profilepopup_rel_popover);
		btn13 = (ImageView) findViewById(R.id.welcome_iv_cash);
		glow_id_21 = (ImageView) findViewById(R.id.glow_id_21);
		btnLogout = (Button) findViewById(R.id.welcome_btn_logout);
		welcome_Tournament_lable=(TextView)findViewById(R.id.welcome_Tournament_lable);
		welcome_cash_lable=(TextView)findViewById(R.id.welcome_cash_lable);
		welcome_handWon_txt=(TextView)findViewById(R.id.welcome_handWon_txt);
		welcome_tournament_colon=(TextView)findViewById(R.id.welcome_tournament_colon);
		welcome_cash_colon=(TextView)findViewById(R.id.welcome_cash_colon);
		welcome_handswon_colon=(TextView)findViewById(R.id.welcome_handswon_colon);
		// The same Animation object is started on both quick-play images.
		fadeInAnimation  = AnimationUtils.loadAnimation(WelcomeActivity.this, R.anim.imagefadeinfadeout);
		btn13.startAnimation(fadeInAnimation);
		glow_id_21.startAnimation(fadeInAnimation);
		alistPopUpURL = new ArrayList<String>();
		alistPopUpTitle = new ArrayList<String>();	
		
		list = (ListView) findViewById(R.id.welcome_list);
		ivAvtar = (ImageView) findViewById(R.id.welcom_btn_avtar);
		// Column 2 holds the avatar id as text. "1" to "6" pick the matching drawable, and any
		// other value keeps the image set in the layout.
		if (loginData.get(0).get(2).equals("1")) {
			ivAvtar.setImageResource(R.drawable.avtar1);
		} else if (loginData.get(0).get(2).equals("2")) {
			ivAvtar.setImageResource(R.drawable.avtar2);
		}else if (loginData.get(0).get(2).equals("3")) {
			ivAvtar.setImageResource(R.drawable.avtar3);
		}else if (loginData.get(0).get(2).equals("4")) {
			ivAvtar.setImageResource(R.drawable.avtar4);
		}else if (loginData.get(0).get(2).equals("5")) {
			ivAvtar.setImageResource(R.drawable.avtar5);
		}else if (loginData.get(0).get(2).equals("6")) {
			ivAvtar.setImageResource(R.drawable.avtar6);
		}
	
		// Adding Pop up URLs into array

		try {
			// Column 43 must hold a JSON array of objects with PageURL and PageTitle. An entry
			// with an empty PageURL is skipped for both lists. A parse error stops the loop but
			// keeps any entries already added.
			JSONArray jsonArray = new JSONArray(loginData.get(0).get(43));
		
			if (jsonArray.length() != 0) {
				for (int count = 0; count < jsonArray.length(); count++) {
					if (!(jsonArray.getJSONObject(count).getString("PageURL")
							.equals(""))) {
						alistPopUpURL.add(jsonArray.getJSONObject(count)
								.getString("PageURL"));
						alistPopUpTitle.add(jsonArray.getJSONObject(count)
								.getString("PageTitle"));
					}

				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The adapter keeps a reference to alistPopUpTitle, which is a new list on every resume.
		adapter = new CustomAdapter(this, R.layout.listitemsettings,
				alistPopUpTitle);

		list.setAdapter(adapter);

		// Each resume starts from list position 0 and the 13-card practice flow name, whatever the
		// previous tap chose.
		position=0;
		From="PracticeStake13CardsActivity";
		
		/** Log in again with the saved credentials on the first visit **/
		if(!checkleaveAndLossGame)
		{
			
			// The static flag is set before the request, so resumes of this instance or a new one
			// skip this block for the rest of the process.
			checkleaveAndLossGame = true;
			context =this;
			System.out.println("%%%%%%%%before+"+Const.islogout);
			// After the logout button sets Const.islogout, this block sends no login.
			// parseJsonObject clears the flag on the next successful login.
			if(!Const.islogout)
			{
				System.out.println("%%%%%%%%after+"+Const.islogout);

			// successCBwithMethod saves "false" here after a successful login reply; that stored
			// value is how a returning player is recognised.
			if(DataAccessManager.getIsFirstTime(context).toString().equalsIgnoreCase("false")){
		try {
		       // Copied into LoginActivity's static fields because successCBwithMethod saves those
		       // fields again when the login reply arrives.
		       LoginActivity.strUserName=DataAccessManager.getUserName(context).toString();
			 	  
			 	  LoginActivity.encodedPassword=DataAccessManager.getPassword(context).toString();
		
			 	  
			 // Nothing is sent only when both stored values are empty. If just one value is empty,
			 // the request is still made.
			 if(DataAccessManager.getUserName(context).toString().equalsIgnoreCase("")&&DataAccessManager.getPassword(context).toString().equalsIgnoreCase("")){
		 
			 }else
			 {
			 communicationHandler.CallWSForLoginWithCredential(LoginActivity.strUserName,
						LoginActivity.encodedPassword);
 	      
				
				communicationHandler.setCallback(this);
				 }
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
			}
		}
	}
	ImageView closeBtn, addId;
	LinearLayout ll;
	ListView list;
	public boolean isPointGame=true;
	/**
	 * Rebuilds the whole screen on every return, and the order is required. initComponents loads
	 * loginData and binds the views that prepareView fills, prepareView sets chepValue, and the
	 * stake functions then read chepValue. Listeners are attached only after the views exist.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onResume() {
		super.onResume();
		isTrue=true;
		initComponents();
		prepareView();
		setActionListener();
		/** Default stake for 13 and 21 cards */
		practiceProgressBarChangerSetMaxValue13();
		practiceProgressBarChangerSetMaxValue21();
		/**Check for Reconnection Popup
		 * 
		 */
		System.out.println("isDisconnected :: OnResume called with value "+DataAccessManager.getSPValueByKey(getApplicationContext(), "isDisconnected"));
		System.out.println("valuuuuuuuu@@@@@=="+DataAccessManager.getSPValueByKey(getApplicationContext(), "lastDisconnectedGmType").equalsIgnoreCase("PracticeStake13CardsActivity"));
		// The rejoin prompt appears only when the text under isDisconnected is exactly "true". The
		// runnable opens the Rummy game activity and finishes this lobby. The find-game handlers
		// write "false" to that key before opening a new game.
		if(DataAccessManager.getSPValueByKey(getApplicationContext(), "isDisconnected").equals("true"))
		{
			Rummy.onShowRejoinMessage("Table Re-join","Do you want to re-join last disconnected table?", 
					WelcomeActivity.this ,new Runnable() {
				
				@Override
				public void run() {
					Intent gamePlay = new Intent(getApplicationContext(),
							com.belrivia.rummy.game.Rummy.class);
					startActivity(gamePlay);
					
					finish();
								
				}
			});
		}
	}
   ImageView ivAvtar;
	/* ALL Popup Views Code */
	TextView tvPopupPlayerSince, tvPopupHandsWonPlayed, tvPopupCash, tvPopupPractice, tvPopupTouranament;
	TextView tvpopupName;
	Button btnSettings, btnChangePassword, btnEditProfile;

	ImageView profile_image_user ;
	Rect thumbRect;
	/**
	 * Pixel offset of the stake label from the seek bar's left edge, 20 per slider step.
	 */
	int lengthSeek;
	/**
	 * Last cash slider position written by cashProgressBarChangerSetMaxValue. It keeps its
	 * previous value when no band matches.
	 */
	int seekBarChangeChecck;
	String version;
	/**
	 * Practice chip balance parsed from column 29 in prepareView. It chooses the practice stake
	 * bands and is passed to the favourites screen.
	 */
	int chepValue=0;
	float value;
   /**
    * Fetches the profile picture from column 31 off the main thread, because getBitmapFromURL does
    * blocking network I/O. onPostExecute already runs on the UI thread, so its runOnUiThread runs
    * at once. A null bitmap from a failed download clears the image.
    */
   public class DownloadImagesTask extends AsyncTask<String, Void, Bitmap> {

		ImageView imageView = null;

		@Override
		protected Bitmap doInBackground(String...params){
		
			return getBitmapFromURL(params[0]);
			
		}
		@Override
		protected void onPostExecute(final Bitmap result) {
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					profile_image_user.setImageBitmap(result);
				}
			});
		}
	}
	
	/**
	 * Fills the header and the profile popup from loginData row 0. It also records two numbers
	 * that later steps use: cashValue for the cash stake bands, and chepValue for the practice
	 * stake bands and the refresh limit.
	 */
	private void prepareView() {
		isTruePopup=false;
		// The font is loaded from assets on every resume and applied only to the popup name.
		Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/font.ttf");
		tvpopupName.setTypeface(tf);
		// A new download starts on every resume, using the URL in column 31.
		new DownloadImagesTask().execute(loginData.get(0).get(31).toString());
		
		// ******************************************** Main Layer
		// **********************//
		tvName.setText(loginData.get(0).get(42));
		
		
/**Cash values Decimals	*/
		value=0;
// A missing or non-numeric cash column leaves value at 0 and shows "₹0.00"; "12.5" shows "₹12.50".
// cashValue is assigned only after a successful parse.
try {
	 
			value =Float.parseFloat((loginData.get(0).get(32)));
			cashValue=value;
} catch (Exception e) {
	e.printStackTrace();
}
		
		tvCash.setText("\u20b9"+String.format("%.2f", value));
		
		tvPoints.setText(loginData.get(0).get(29));
		// Column 29 must be a plain integer such as "5000", because Integer.parseInt here has no
		// guard around it.
		chepValue =Integer.parseInt(loginData.get(0).get(29));
		System.out.println("wwww"+loginData.get(0).get(29));
		tvTournament.setText(loginData.get(0).get(38));

		// ****************************** Popup Settings ***********************************//
		tvPopupPlayerSince.setText(loginData.get(0).get(27));
		
		tvpopupName.setText(loginData.get(0).get(42));
		tvPopupHandsWonPlayed.setText(loginData.get(0).get(38));
		
		tvPopupPractice.setText(loginData.get(0).get(29));
		float valuecash=0;
		try {
			 
			valuecash =Float.parseFloat((loginData.get(0).get(32)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		tvPopupCash.setText("\u20B9 "+String.format("%.2f", valuecash));
		tvPopupTouranament.setText(loginData.get(0).get(38));
		

		if(isTruePopup){
				
			Intent intent = new Intent("welcome.showadd");
	        sendBroadcast(intent);
				
			}

		if (!checkAllreadyOnoff) {
			checkAllreadyOnoff = true;
			
		} else {
			checkAllreadyOnoff = false;
		}
		
	}
	
	
	/**
	 * Hides every cash and tournament label, value and icon in the header and popup, swaps the
	 * header background, and hides the tournament button and the cash area. It then moves the
	 * 21-card and private-table buttons to a 50-pixel left margin. The casts require both buttons'
	 * layout params to be MarginLayoutParams.
	 */
	public void hideTextInNonCash()
	{
		welcome_cash_lable.setVisibility(View.GONE);
		welcome_handWon_txt.setVisibility(View.GONE);
		welcome_Tournament_lable.setVisibility(View.GONE);
		tvPopupHandsWonPlayed.setVisibility(View.GONE);
		tvPopupCash.setVisibility(View.GONE);
		tvPopupTouranament.setVisibility(View.GONE);
		
		welcome_cash_colon.setVisibility(View.GONE);
		welcome_handswon_colon.setVisibility(View.GONE);
		welcome_tournament_colon.setVisibility(View.GONE);
		
		relativeLayout1.setBackgroundResource(R.drawable.header_back_new);
		btnTournament.setVisibility(View.GONE);
		welcom_rel_cash.setVisibility(View.GONE);
		tvTournament.setVisibility(View.GONE);
		tvCash.setVisibility(View.GONE);
		welcome_iv_tournamenticon.setVisibility(View.GONE);
		welcome_iv_cashicon.setVisibility(View.GONE);
		
		ViewGroup.MarginLayoutParams practice= (ViewGroup.MarginLayoutParams) btn21.getLayoutParams();
		practice.leftMargin=50;
		btn21.setLayoutParams(practice);
		
		ViewGroup.MarginLayoutParams privatetable= (ViewGroup.MarginLayoutParams) btnPrivateTable.getLayoutParams();
		privatetable.leftMargin=50;
		btnPrivateTable.setLayoutParams(privatetable);
		
	}
	
	/**
	 * Set Action listener
	 */
	
	private void setActionListener() {
		// Attaches every click handler. setOnClickListener replaces any earlier listener, so
		// running this on each resume does not stack handlers. The quick-play handlers only set
		// shared fields and send a request; the rest of each flow happens in successCBwithMethod.
		list.setOnItemClickListener(new DrawerItemClickListener());

		btnFavorite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both popovers are closed before the favourites screen opens; that screen
				// receives the practice chip count as an extra.
				if(relPopoverSettings.getVisibility()==View.VISIBLE){relPopoverSettings.setVisibility(View.GONE);;};
				if(relPopoverProfile.getVisibility()==View.VISIBLE){relPopoverProfile.setVisibility(View.GONE);}
				 addPopup = false;
				Intent favouriteIntent = new Intent(WelcomeActivity.this,FindGameActivityInPractice.class);
				favouriteIntent.putExtra("chepValue", chepValue);
				WelcomeActivity.this.startActivity(favouriteIntent);
				WelcomeActivity.this.overridePendingTransition(R.anim.activityanim, 0);
			}
		});
	
		btn21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				
				// The practice path fills the shared request fields, recomputes the 21-card stake
				// from chepValue and asks for a game at once. The cash path instead asks for lobby
				// min and max values, and finds a game when that reply arrives.
				if(!checkWithCashBuild21)
				{
		        // Socket port for the game connection: 4532 for both 21-card flows here and 4530
		        // for both 13-card flows.
		        Const.currentSocketPort = 4532;	
				checkOnInResume = false;

				gameIdString = "Chips";

				gameType = "21Cards";

				gameTypeName = "Loose";

				noOfPlayers = "6";

				position = 0;

				From = "PracticeStake21CardsActivity";
				

				// Recomputing is needed because onResume left sliderValue at whichever band
				// function ran last, and a refresh may have changed chepValue.
				practiceProgressBarChangerSetMaxValue21();
				isPointGame21=true;
				chek13and21loadurl=true ;

				ifload13url=false;
				
				// After a refresh the stake is forced to "10" whatever the band says. For example,
				// chepValue 500 gives band "0", which would only show the warning toast, but after
				// a refresh the request goes out with "10".
				if (refreshUpdate) {
					
					sliderValue = "10";
					
				}
				
				// Sends FindOrCreateGame. With ifload13url and cashAndPricticeBuildCheck both
				// false, the reply goes to the 21-card practice branch.
				PlayerPractice21(sliderValue);
				
				}else
				{
					Const.currentSocketPort = 4532;	
					gameIdString = "Cash";

					gameType = "21Cards";

					gameTypeName = "Loose";

					noOfPlayers = "6";

					position = 0;
					
					From = "CashStake21CardsActivity";
					// Routes the cash replies to the 21-card handlers. The min-max reply calls
					// playerValueCash21, and that function's game reply is handled in the same
					// branch.
					checkCashServer21=true;
					
					prepareViewCash21();
					
					chek13and21loadurl=true ;
					
					isPointGame21=true;
				}
			}
		});
				
		// Private Table functionalities
			
		btnPrivateTable.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prepare13Card=true;
				addPopup = false;
				if(relPopoverSettings.getVisibility()==View.VISIBLE){relPopoverSettings.setVisibility(View.GONE);;};
				if(relPopoverProfile.getVisibility()==View.VISIBLE){relPopoverProfile.setVisibility(View.GONE);};
				Intent privateTableIntent = new Intent(WelcomeActivity.this,
						PrivateTableActivity.class);
				WelcomeActivity.this.startActivity(privateTableIntent);
				WelcomeActivity.this.overridePendingTransition(R.anim.activityanim, 0);
			}
		});
		
		
		// Tournament Table functionalities
		
		
		btnTournament.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				prepare13Card=true;		
				addPopup = false;
				if(relPopoverSettings.getVisibility()==View.VISIBLE){relPopoverSettings.setVisibility(View.GONE);;};
				if(relPopoverProfile.getVisibility()==View.VISIBLE){relPopoverProfile.setVisibility(View.GONE);};
				
			}
		});
		
		
		// 13 card points game
		
		btn13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Unlike the 21-card tap, the 13-card practice path does not recompute
				// sliderValue. It sends whatever the last writer left, which straight after
				// onResume is the 21-card band value.
				if(!checkWithCashBuild13)
				{
				prepare13Card=true;
				addPopup = false;
				
				checkOnInResume = false;
				Const.currentSocketPort = 4530;	
				gameType = "point";

				gameIdString = "Chips";

				noOfPlayers = "6";

				position = 0;
				
				From = "PracticeStake13CardsActivity";
				
				favIdString = "13 Card Points Rummy";
				isPointGame=true;	
				
				chek13and21loadurl=true;
				
       
			// Routes the reply to the 13-card practice branch, where createJsonObject13 and
			// maxValuePrepare run with From "PracticeStake13CardsActivity".
			ifload13url=true;
			
		if (refreshUpdate) {
					
					sliderValue = "10";
					
				}
				
				PlayerPractice13(sliderValue);
				}else
				{
					
                    Const.currentSocketPort = 4530;	
					
					gameType = "point";

					gameIdString = "Cash";

					noOfPlayers = "6";

					position = 0;
					
					From = "CashStake13CardsActivity";
					// Setting this false routes the cash replies to the 13-card handlers.
					// prepareViewCash13 then asks for min and max values, and a six-player reply
					// calls playerValueCash13.
					checkCashServer21=false;
					prepareViewCash13();
					isPointGame=true;
					chek13and21loadurl=true ;

					ifload13url=true;
					
					
				}
				
			}
		});

		btnChangePassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent changePasswordIntent = new Intent(WelcomeActivity.this,ChangePasswordActivity.class);
				WelcomeActivity.this.startActivity(changePasswordIntent);
			}
		});

		btnEditProfile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent editProfileIntent = new Intent(WelcomeActivity.this,	ProfileActivity.class);
				WelcomeActivity.this.startActivity(editProfileIntent);
			}
		});

		// Always closes the settings popover, then toggles the profile popover.
		btnProfile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		
				
				if(relPopoverSettings.getVisibility()==View.VISIBLE){relPopoverSettings.setVisibility(View.GONE);}
				if(relPopoverProfile.getVisibility()==View.VISIBLE){ relPopoverProfile.setVisibility(View.GONE);}
				else {
					relPopoverProfile.setVisibility(View.VISIBLE);
				}
			}
		}); 
		
		
		// Always closes the profile popover, then toggles the settings popover.
		btnSettings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				if(relPopoverProfile.getVisibility()==View.VISIBLE){
					relPopoverProfile.setVisibility(View.GONE);;
				}
				if(relPopoverSettings.getVisibility()==View.VISIBLE){
					relPopoverSettings.setVisibility(View.GONE);
				}
				
				else {
					relPopoverSettings.setVisibility(View.VISIBLE);
				}
			}
		}); 
		
		
		// onActivityResult checks for request code 1 before it sends the new avatar to the server.
		ivAvtar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(relPopoverSettings.getVisibility()==View.VISIBLE){relPopoverSettings.setVisibility(View.GONE);;};
				if(relPopoverProfile.getVisibility()==View.VISIBLE){relPopoverProfile.setVisibility(View.GONE);};
				 
				Intent avtarIntent = new Intent(WelcomeActivity.this,AvatarActivity.class);
				WelcomeActivity.this.startActivityForResult(avtarIntent, 1);
				WelcomeActivity.this.overridePendingTransition(R.anim.activityanim, 0);
				
			}
		});


		// An empty listener makes the popover clickable, so taps on it are consumed instead of
		// reaching the views behind it.
		relPopoverProfile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
 
		// Closes the Facebook session only if one is open. It then sets Const.islogout so the next
		// lobby visit skips the automatic re-login, and replaces this screen with the login
		// screen.
		btnLogout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
	
				Session session = Session.getActiveSession();		
				if (session != null && session.isOpened()) {
					session.closeAndClearTokenInformation();
				}

				Const.islogout=true;
				
				
				Intent loginIntent = new Intent(WelcomeActivity.this,LoginActivity.class);
				WelcomeActivity.this.startActivity(loginIntent);
				WelcomeActivity.this.finish();
			}
		});

		relPopoverSettings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		
		// Asks for the current balance only while the cached practice chips are below 10000, so a
		// balance of 9999 refreshes and 10000 does nothing. refreshUpdate is set first so that the
		// next practice tap uses stake "10".
		btnRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				
				
				try {

					int value =Integer.parseInt(loginData.get(0).get(29).toString());
					
					
				if(value <10000 )
				{
					refreshUpdate = true;
					communicationHandler.setCallback(WelcomeActivity.this);
					communicationHandler.CallWSForUpdateBalance(loginData.get(0).get(25));
				}
				} catch (JSONException e) {
					e.printStackTrace();
				}

					
			}
		});
		
	}
	/**
	 * Asks for point-game min and max values using the current gameIdString.
	 */
	protected void prepareValuePractice21() {
		callWebserviceForMinMax("Point",gameIdString); 
	}
	
	/**
	 * Single entry point for every server reply. Login methods are checked first, whatever the
	 * flags. After that, once chek13and21loadurl is set, cashAndPricticeBuildCheck picks practice
	 * or cash handlers, ifload13url or checkCashServer21 picks 13 or 21 cards, and only then does
	 * the method name choose the action. While chek13and21loadurl is false, the balance and avatar
	 * replies are handled instead. A method the chosen branch does not list is ignored.
	 */
	@Override
	public void successCBwithMethod(String response, String method) throws JSONException {
		System.out.println("MMMMM" + method);
		// The response is parsed before any branch runs, so a body that is not JSON throws
		// JSONException to the caller, even for branches that parse it again.
		JSONObject jobjLoginResponse = new JSONObject(response);
		if (method.equalsIgnoreCase("ValidateUser?")) {
			Log.e("MESSAGE RESPONSE SECENDTIME ::", method);
			 // Saving the credentials and "false" for first time lets initComponents log in
			 // automatically on a later visit.
			 DataAccessManager.saveUserName(this,  LoginActivity.strUserName);
			 DataAccessManager.savePassword(this,  LoginActivity.encodedPassword);
			 DataAccessManager.saveIsFirstTime(context, "false");
			parseJsonObject(jobjLoginResponse, "ValidateUserResult");
		}else if (method.equalsIgnoreCase("LoginWithGmail")) {
			 DataAccessManager.saveUserName(this,  LoginActivity.strUserName);
			 DataAccessManager.savePassword(this,  LoginActivity.encodedPassword);
			 DataAccessManager.saveIsFirstTime(context, "false");
			parseJsonObjectFb(jobjLoginResponse, "LoginWithGmailResult");
		
		}else if(chek13and21loadurl)
		{
		
			if(!cashAndPricticeBuildCheck){
		if (ifload13url) {
			if(method.equalsIgnoreCase("SetFavourite")){
				Log.e("MESSAGE RESPONSE ::", response);
				JSONObject jsonObject = new JSONObject(response);

				// On "Success" the local favourites table is emptied and refilled from
				// FavouriteTableList, so it mirrors the server list. Any other status leaves it
				// untouched.
				if (jsonObject.getJSONObject("SetFavouriteResult").getString("Status").toString().equalsIgnoreCase("Success")) {
					
						Const.isCheckedFav= false;
						DataAccessManager.deleteFavouritesData();
						  JSONArray jArray = jsonObject.getJSONObject("SetFavouriteResult").getJSONArray("FavouriteTableList");
				           
				            for (int i = 0; i < jArray.length(); i++)
				            {
				            	DataAccessManager.insertFavData(jArray.getJSONObject(i));
				            }
				       		}
			}else if(method.equalsIgnoreCase("FindOrCreateGame"))
			{
				Log.e("MESSAGE RESPONSE FINDGAME::", response);
				System.out.println("valllllof resopnse"+response);
				// createJsonObject13 picks the table into Const.finalItem and writes a first
				// Const.jsonInitGData. maxValuePrepare reads that data's MinEntry, so it must run
				// after it. createInitialJsonObjectpractice then replaces the data for point games
				// using maximum.
				createJsonObject13(response);
				if(isTrue)
				{
					// For From "PracticeStake13CardsActivity", PointValue "10" and MinEntry "80"
					// give a maximum of 800. A later reply in the same visit keeps 800, because
					// isTrue is now false.
					maxValuePrepare();
					isTrue=false;
				}
				
				Intent startGame;
				
				// Pool and deal games open HelpPopup with the data from createJsonObject13
				// unchanged and without the is13Card extra.
				if(gameType.equalsIgnoreCase("pool"))
				{
					 startGame = new Intent(this,HelpPopup.class);
				}else if(gameType.equalsIgnoreCase("deal")){
					 startGame = new Intent(this,HelpPopup.class);
				}else{					 
					 createInitialJsonObjectpractice();
					// Clearing isDisconnected stops onResume from offering a rejoin to an older
					// table.
					DataAccessManager.setSPValueByKey(getApplicationContext(), "isDisconnected", "false");
					
					 startGame = new Intent(this,HelpPopup.class);
					 startGame.putExtra("is13Card",is13card);
					}
				
				
				startActivity(startGame);
				
				// The next tap goes back to the band stake, and the first-visit auto-login stays
				// disabled.
				refreshUpdate = false;
				checkleaveAndLossGame= true ;
				System.out.println("usesss"+checkleaveAndLossGame);
			}else if(method.equalsIgnoreCase("GetLobbyMinMaxValue?")) 
			{
				Log.e("MESSAGE RESPONSE MINMAX::", response);
				JSONObject jsonObject = new JSONObject(response);
				
				if (jsonObject.getString("Status").toString()
						.equalsIgnoreCase("Success")) 
				{
					// These four limits are kept as text. PlayerPractice13 and playerValueCash13
					// use the two-player or six-player minimum as the entry fee.
					sixPlayerMaxPointValue = jsonObject.getString(
							"SixPlayerMaxPointValue").toString();
					sixPlayerMinPointValue = jsonObject.getString(
							"SixPlayerMinPointValue").toString();
					twoPlayerMaxPointValue = jsonObject.getString(
							"TwoPlayerMaxPointValue").toString();
					twoPlayerMinPointValue = jsonObject.getString(
							"TwoPlayerMinPointValue").toString();
					
				
					runOnUiThread(new Runnable() {
						
					@Override
							public void run() {
					if (!noOfPlayers.equalsIgnoreCase("2")) { 
						
						if (noOfPlayers.equalsIgnoreCase("6")) { 
							
						}
					}
					}
					});
				} 
			}else if (method.equalsIgnoreCase("GetListOfTable?")) {
				
				if (!response.equals(null)) {
					JSONObject jsonObject = new JSONObject(response);

					if (jsonObject.get("Status").equals("Success")) {

						JSONArray jArray = jsonObject.getJSONArray("TableList");
							
						if (jArray.length() != 0) {

							// Only the point list is stored and opened here. The local practice
							// point table is rebuilt with the player count and the stake as
							// "<stake>.0", and the table screen receives the stake as a float.
							if (gameType.equalsIgnoreCase("Point")) {
								DataAccessManager.deletePracticePointData();
								
								/*--------------For practice Point */
								
								DataAccessManager.insertPracticePointData(jArray, noOfPlayers,sliderValue+".0");
								Intent intentPracticePoint = new Intent(this,
										PracticeTablePoint.class);
								
								float fltSliderVal = 0.0f;
								
								try {
									// Appending ".0" turns "10" into "10.0", which parses to 10.0.
									// A stake that already has a decimal point, such as "0.5",
									// becomes "0.5.0", fails to parse, and 0.0 is sent.
									fltSliderVal = Float.parseFloat(sliderValue+".0");
								} catch (Exception e) {
								}
								
								intentPracticePoint.putExtra("pointValue", fltSliderVal);
								// The lobby is finished, so pressing back on the table list does
								// not return here.
								finish();
								startActivity(intentPracticePoint);

								WelcomeActivity.this.overridePendingTransition(R.anim.activityanim, 0);
							} 
						
						} else {
							
							if (gameType.equalsIgnoreCase("Pool")) {
								
								DataAccessManager.deletePracticePoolData();
								
								DataAccessManager.insertPracticePoolData(jArray);
								
								Intent practicePool = new Intent(this,
										PracticeTablePool.class);
								
								float fltSliderVal = 0.0f;
								
								try {
									fltSliderVal = Float.parseFloat(sliderValue+".0");
								} catch (Exception e) {
								}
								
								practicePool.putExtra("pointValue", fltSliderVal);
								practicePool.putExtra("gameTypeRadio", gameTypeRadio);
								practicePool.putExtra("NoofPlayers", noOfPlayers);

								finish();
								startActivity(practicePool);

								WelcomeActivity.this.overridePendingTransition(R.anim.activityanim, 0);
							} else if (gameType.equalsIgnoreCase("Deal")) 
							{

								DataAccessManager.deletePracticeDealData();
								
								DataAccessManager.insertPracticeDealData(jArray);
								
								
								Intent practiceDeal = new Intent(this,
										PracticeTableDeal.class);
								
								float fltSliderVal = 0.0f;
								
								try {
									fltSliderVal = Float.parseFloat(sliderValue+".0");
								} catch (Exception e) {
								}
								
								practiceDeal.putExtra("pointValue", fltSliderVal);
								practiceDeal.putExtra("noofDealRadio", noofDealRadio);

								finish();
								
								startActivity(practiceDeal);

								WelcomeActivity.this.overridePendingTransition(R.anim.activityanim, 0);
							}

						}
					} else {
						
						ting(getString(R.string.nogamesavailable));
	
			
					}
				}
			
			}
		}else
		{
			
			if(method.equalsIgnoreCase("SetFavourite")){
				Log.e("MESSAGE RESPONSE ::", response);
				JSONObject jsonObject = new JSONObject(response);

				if (jsonObject.getJSONObject("SetFavouriteResult").getString("Status").toString().equalsIgnoreCase("Success")) {
					
						Const.isCheckedFav= false;
						DataAccessManager.deleteFavouritesData();
						  JSONArray jArray = jsonObject.getJSONObject("SetFavouriteResult").getJSONArray("FavouriteTableList");
				           
				            for (int i = 0; i < jArray.length(); i++)
				            {
				            	DataAccessManager.insertFavData(jArray.getJSONObject(i));
				            }
				       		}
			}else if(method.equalsIgnoreCase("FindOrCreateGame"))
			{
				Log.e("MESSAGE RESPONSE FINDGAME::", response);
				
				// Same steps as the 13-card branch, using createJsonObject21. For From
				// "PracticeStake21CardsActivity", maxValuePrepare gives PointValue × 2000, so "10"
				// gives 20000.
				createJsonObject21(response);
				if(isTrue)
				{
					maxValuePrepare();
					isTrue=false;
				}
				
				 createInitialJsonObjectpractice();
				 DataAccessManager.setSPValueByKey(getApplicationContext(), "isDisconnected", "false");
				 // Every 21-card practice game opens HelpPopup with the is13Card extra, which
				 // maxValuePrepare sets false for the 21-card flows.
				 Intent startGame = new Intent(this,HelpPopup.class);
				 startGame.putExtra("is13Card",is13card);
				startActivity(startGame);
				
				refreshUpdate = false;
				checkleaveAndLossGame= true;
			}else if(method.equalsIgnoreCase("GetLobbyMinMaxValue?")) 
			{
				Log.e("MESSAGE RESPONSE MINMAX::", response);
				JSONObject jsonObject = new JSONObject(response);
				
				if (jsonObject.getString("Status").toString()
						.equalsIgnoreCase("Success")) 
				{
					sixPlayerMaxPointValue = jsonObject.getString(
							"SixPlayerMaxPointValue").toString();
					sixPlayerMinPointValue = jsonObject.getString(
							"SixPlayerMinPointValue").toString();
					twoPlayerMaxPointValue = jsonObject.getString(
							"TwoPlayerMaxPointValue").toString();
					twoPlayerMinPointValue = jsonObject.getString(
							"TwoPlayerMinPointValue").toString();
					
				
					runOnUiThread(new Runnable() {
						
					@Override
							public void run() {
					if (!noOfPlayers.equalsIgnoreCase("2")) { 
						
						if (noOfPlayers.equalsIgnoreCase("6")) { 
							
						}
					}
					}
					});
				} 
			}else if (method.equalsIgnoreCase("GetListOfTable?")) {
				
				JSONObject jsonObject = new JSONObject(response);

				if (jsonObject.getString("Status").equals("Success")) {
					
					// The local 21-card table is cleared before the size check, so an empty list
					// leaves it empty and only shows the toast.
					DataAccessManager.deletePractice21Point();
					if (jsonObject.getJSONArray("TableList").length()!=0) {
					DataAccessManager.insertPractice21PointData(jsonObject.getJSONArray("TableList"), noOfPlayers);
								Intent intentPracticePoint = new Intent(this,
										PracticeTablePoint21Cards.class);
								
								float fltSliderVal = 0.0f;
								
								try {
									fltSliderVal = Float.parseFloat(sliderValue+".0");
								} catch (Exception e) {
								}
								
								intentPracticePoint.putExtra("pointValue", fltSliderVal);
								finish();
								startActivity(intentPracticePoint);

								WelcomeActivity.this.overridePendingTransition(R.anim.activityanim, 0);
								
					} else {
						
						Toast.makeText(this,getString(R.string.nogamesavailable), Toast.LENGTH_SHORT).show();
							}
						}
					
			}
		 System.out.println("response of success "+response);	
			
		}
			
			
		}else if(!cashBuildWithServer){
			
		
			// Cash replies: checkCashServer21 false selects the 13-card handlers.
			if(!checkCashServer21)
			{
			
			if(method.equalsIgnoreCase("SetFavourite")){
				Log.e("MESSAGE RESPONSE ::", response);
				JSONObject jsonObject = new JSONObject(response);

				if (jsonObject.getJSONObject("SetFavouriteResult").getString("Status").toString().equalsIgnoreCase("Success")) {
					
						Const.isCheckedFav= false;
						DataAccessManager.deleteFavouritesData();
						  JSONArray jArray = jsonObject.getJSONObject("SetFavouriteResult").getJSONArray("FavouriteTableList");
				           
				            for (int i = 0; i < jArray.length(); i++)
				            {
				            	DataAccessManager.insertFavData(jArray.getJSONObject(i));
				            }
				       		}
			}else if(method.equalsIgnoreCase("FindOrCreateGame"))
			{
				Log.e("MESSAGE RESPONSE FINDGAME::", response);
				
				// createJsonObjectCash13 fills the game data from the chosen table. For From
				// "CashStake13CardsActivity", maxValuePrepareCash then gives PointValue × 80 × 10,
				// so "0.5" gives 400.
				createJsonObjectCash13(response);
				
				if(isTrue)
				{
					maxValuePrepareCash();
					isTrue=false;
				}
				
				
				Intent startGame;
				
				if(gameType.equalsIgnoreCase("pool"))
				{
					 startGame = new Intent(this,HelpPopup.class);
				}else if(gameType.equalsIgnoreCase("deal")){
					 startGame = new Intent(this,HelpPopup.class);
				}else{					 
					 // createInitialJsonObjectCash rebuilds the data with maximum for the stake
					 // flows. The lobby is then finished, whereas the practice game flow keeps it.
					 createInitialJsonObjectCash();
					 DataAccessManager.setSPValueByKey(getApplicationContext(), "isDisconnected", "false");
					 startGame = new Intent(this,HelpPopup.class);
					 startGame.putExtra("is13Card",is13card);
					}
				
				
				startActivity(startGame);
				finish();
			}else if(method.equalsIgnoreCase("GetLobbyMinMaxValue?")) 
			{
				Log.e("MESSAGE RESPONSE MINMAX::", response);
				JSONObject jsonObject = new JSONObject(response);
				
				if (jsonObject.getString("Status").toString()
						.equalsIgnoreCase("Success")) 
				{  
					sixPlayerMaxPointValue = jsonObject.getString(
							"SixPlayerMaxPointValue").toString();
					sixPlayerMinPointValue = jsonObject.getString(
							"SixPlayerMinPointValue").toString();
					twoPlayerMaxPointValue = jsonObject.getString(
							"TwoPlayerMaxPointValue").toString();
					twoPlayerMinPointValue = jsonObject.getString(
							"TwoPlayerMinPointValue").toString();
					System.out.println("value@@@@@=="+twoPlayerMaxPointValue);
					
				
					// Second step of the 13-card cash flow: for six players the min-max reply
					// calls playerValueCash13, whose FindOrCreateGame reply comes back to the
					// handler above. A two-player count sends nothing further.
					runOnUiThread(new Runnable() {
						
					@Override
							public void run() {
					if (!noOfPlayers.equalsIgnoreCase("2")) { 
						
						if (noOfPlayers.equalsIgnoreCase("6")) { 
					playerValueCash13(sliderValue);
							
						}
					}
					}
					});
				
				} 
			}else if (method.equalsIgnoreCase("GetListOfTable?")) {
				
				if (!response.equals(null)) {
					JSONObject jsonObject = new JSONObject(response);

					if (jsonObject.get("Status").equals("Success")) {

						JSONArray jArray = jsonObject.getJSONArray("TableList");
							
						if (jArray.length() != 0) {

							if (gameType.equalsIgnoreCase("Point")) {
								/*--------------For CASH*/
								DataAccessManager.deleteCashPointData();
								
								
								// Cash point tables are stored with the player count and
								// "<stake>.0" before CashTablePoint opens.
								DataAccessManager.insertCashPointData(jArray, noOfPlayers,sliderValue+".0");
								
								
								Intent intentPracticePoint = new Intent(this,
										CashTablePoint.class);
								
								float fltSliderVal = 0.0f;
								
								try {
									fltSliderVal = Float.parseFloat(sliderValue+".0");
								} catch (Exception e) {
								}
								
								intentPracticePoint.putExtra("pointValue", fltSliderVal);
								finish();
								startActivity(intentPracticePoint);

								WelcomeActivity.this.overridePendingTransition(R.anim.activityanim, 0);
							} else if (gameType.equalsIgnoreCase("Pool")) {
								DataAccessManager.deleteCashPoolData();
								
								DataAccessManager.insertCashPoolData(jArray);
								
								Intent practicePool = new Intent(this,
										CashTablePool.class);
								
								float fltSliderVal = 0.0f;
								
								try {
									fltSliderVal = Float.parseFloat(sliderValue+".0");
								} catch (Exception e) {
								}
								
								practicePool.putExtra("pointValue", fltSliderVal);
								practicePool.putExtra("gameTypeRadio", gameTypeRadio);
								practicePool.putExtra("NoofPlayers", noOfPlayers);

								finish();
								
								startActivity(practicePool);

								WelcomeActivity.this.overridePendingTransition(R.anim.activityanim, 0);
							} else if (gameType.equalsIgnoreCase("Deal")) 
							{
								DataAccessManager.deleteCashDealData();
								
								DataAccessManager.insertCashDealData(jArray);
								
								
								Intent practiceDeal = new Intent(this,
										CashTableDeal.class);
								
								float fltSliderVal = 0.0f;
								
								try {
									fltSliderVal = Float.parseFloat(sliderValue+".0");
								} catch (Exception e) {
								}
								
								practiceDeal.putExtra("pointValue", fltSliderVal);
								
								practiceDeal.putExtra("noofDealRadio", noofDealRadio);

								finish();
								
								startActivity(practiceDeal);

								WelcomeActivity.this.overridePendingTransition(R.anim.activityanim, 0);
							}
						
						} else {
							
							ting(getString(R.string.nogamesavailable));

						}
					}
				}
				
			
			}
			// Set after every 13-card cash reply, whatever the method.
			checkWithCashServer =true;
			}else{
			if(method.equalsIgnoreCase("SetFavourite")){
				Log.e("MESSAGE RESPONSE ::", response);
				JSONObject jsonObject = new JSONObject(response);

				if (jsonObject.getJSONObject("SetFavouriteResult").getString("Status").toString().equalsIgnoreCase("Success")) {
					
						Const.isCheckedFav= false;
						DataAccessManager.deleteFavouritesData();
						  JSONArray jArray = jsonObject.getJSONObject("SetFavouriteResult").getJSONArray("FavouriteTableList");
				           
				            for (int i = 0; i < jArray.length(); i++)
				            {
				            	DataAccessManager.insertFavData(jArray.getJSONObject(i));
				            }
				       		}
			}else if(method.equalsIgnoreCase("FindOrCreateGame"))
			{
				Log.e("MESSAGE RESPONSE FINDGAME::", response);
				
				// createJsonObject21Cash only selects Const.finalItem; createInitialJsonObjectCash
				// builds the game data afterwards from that table and maximum. For From
				// "CashStake21CardsActivity", maxValuePrepareCash gives PointValue × 200 × 10 when
				// isPointGame is true, so "1" gives 2000.
				createJsonObject21Cash(response);
				
				if(isTrue)
				{
					maxValuePrepareCash();
					isTrue=false;
				}
				
				 createInitialJsonObjectCash();
				 DataAccessManager.setSPValueByKey(getApplicationContext(), "isDisconnected", "false");
				 Intent startGame = new Intent(this,HelpPopup.class);
				 
				 startGame.putExtra("is13Card",is13card);
				startActivity(startGame);
				
				 finish();
			}else if(method.equalsIgnoreCase("GetLobbyMinMaxValue?")) 
			{
				Log.e("MESSAGE RESPONSE MINMAX::", response);
				JSONObject jsonObject = new JSONObject(response);
				
				if (jsonObject.getString("Status").toString()
						.equalsIgnoreCase("Success")) 
				{
					sixPlayerMaxPointValue = jsonObject.getString(
							"SixPlayerMaxPointValue").toString();
					sixPlayerMinPointValue = jsonObject.getString(
							"SixPlayerMinPointValue").toString();
					twoPlayerMaxPointValue = jsonObject.getString(
							"TwoPlayerMaxPointValue").toString();
					twoPlayerMinPointValue = jsonObject.getString(
							"TwoPlayerMinPointValue").toString();
					
				
					runOnUiThread(new Runnable() {
						
					@Override
							public void run() {
					if (!noOfPlayers.equalsIgnoreCase("2")) { 
						
						if (noOfPlayers.equalsIgnoreCase("6")) { 
							
	        				// For six players the min-max reply calls playerValueCash21, whose
	        				// FindOrCreateGame reply comes back to the handler above.
	        				playerValueCash21(sliderValue);
							
						}
					}
					}
					});

				} 
			}else if (method.equalsIgnoreCase("GetListOfTable?")) {
				
				JSONObject jsonObject = new JSONObject(response);

				if (jsonObject.getString("Status").equals("Success")) {
					
					// As in the practice branch, the table is cleared before the emptiness check.
					DataAccessManager.deleteCash21Point();
					if (jsonObject.getJSONArray("TableList").length()!=0) {
						
								DataAccessManager.insertCash21PointData(jsonObject.getJSONArray("TableList"), noOfPlayers);
						
								Intent intentPracticePoint = new Intent(this,
										CashTablePoint21Cards.class);
								
								float fltSliderVal = 0.0f;
								
								try {
									fltSliderVal = Float.parseFloat(sliderValue+".0");
								} catch (Exception e) {
								}
								
								intentPracticePoint.putExtra("pointValue", fltSliderVal);
								finish();
								startActivity(intentPracticePoint);
								
								WelcomeActivity.this.overridePendingTransition(R.anim.activityanim, 0);
							
						} else {
						Toast.makeText(this,getString(R.string.nogamesavailable), Toast.LENGTH_SHORT).show();
							}
						}
					
			}
		 System.out.println("response of success "+response);	
			
		}
			
		}
		}
		
	else {
			// Reached only while no quick-play tap has set chek13and21loadurl. A null response
			// shows a server error toast.
			if(response!=null)
			{
				String strBalance="";
			JSONObject jobj = new JSONObject(response);
			if(method.equalsIgnoreCase("UpdatePlayerBalance?"))
			{
				 // The server spells the key "PrcticeChips". chepValue is read from loginData
				 // before the database update below, so the recomputed stakes use the balance
				 // cached before this reply.
				 strBalance = jobj.getJSONObject("UpdatePlayerBalanceResult").getString("PrcticeChips");
				
				 chepValue =Integer.parseInt(loginData.get(0).get(29));
				 
				/** Default stake for 13 and 21 cards */
				 practiceProgressBarChangerSetMaxValue13();
				 practiceProgressBarChangerSetMaxValue21();
					
					String strRealBalance="";
					// RealMoney is optional; it stays an empty string when the reply lacks it.
					if(jobj.getJSONObject("UpdatePlayerBalanceResult").has("RealMoney"))
					strRealBalance = jobj.getJSONObject("UpdatePlayerBalanceResult").getString("RealMoney");
						// An empty practice balance skips both the database update and the screen
						// refresh.
						if(!strBalance.equals(""))
						{
						  	 DataAccessManager.updatePracticeChips(strBalance,strRealBalance, loginData.get(0).get(25));
						  	 loginData = DataAccessManager.getLoginData();
						  	// The runnable reloads loginData once more on the UI thread, then
						  	// shows the new practice chips and the cash balance with two decimals,
						  	// so "250" shows "₹250.00".
						  	runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									  	 loginData = DataAccessManager.getLoginData();
							  	tvPoints.setText(loginData.get(0).get(29));
							  	float value=0;
								try {
									 
										value =Float.parseFloat((loginData.get(0).get(32)));
										System.out.println("valuevaluevaluevalue"+value);
								} catch (Exception e) {
										e.printStackTrace();
								}
								tvCash.setText("\u20b9"+String.format("%.2f", value));
							  	tvPopupPractice.setText(loginData.get(0).get(29));
							
							  	
                               float valuecash=0;
								
								try {
									 
									valuecash =Float.parseFloat((loginData.get(0).get(32)));
								} catch (Exception e) {
										e.printStackTrace();
								}
								tvPopupCash.setText("\u20B9 "+String.format("%.2f", valuecash));
							  	
								}
							});
						  	}
						
						
			}
			else if(method.equalsIgnoreCase("UpdateAvatar?"))
			{
				 // Only a "Success" status gives feedback; any other status produces nothing.
				 strBalance = jobj.getJSONObject("UpdateAvatarResult").getString("Status").toString();
				 if (strBalance.equalsIgnoreCase("Success"))
				 {
					 runOnUiThread(new Runnable() {
						
						@Override
						public void run()
						{
							  	Toast.makeText(WelcomeActivity.this, "Avatar updated succesfully", Toast.LENGTH_SHORT).show(); 
							}
				 		});
				 }
						
			}
			}else{
				runOnUiThread(new Runnable() {
					
					@Override
					public void run()
					{
						Toast.makeText(WelcomeActivity.this, "Server error", Toast.LENGTH_SHORT).show(); 
					}
				});	
			}
		}

	}
	
	/**
	 * Builds a FindOrCreateGame request for 21-card practice. It uses favourite type "21 Card
	 * Points Loose", the game type from gameIdString, the current stake as point value, stake ×
	 * 200 as minimum entry ("10" gives "2000"), and entry fee "0". A stake of zero or below only
	 * shows a toast. The stake must be an integer string, because Integer.parseInt runs before
	 * that check.
	 */
	protected void PlayerPractice21(String silderValue) {

		favrioutetypeData = DataAccessManager.getFavurioteTypeData("21 Card Points Loose");
		gametypeData = DataAccessManager.getGameTypeData(gameIdString);
	
		String playerId = loginData.get(0).get(25);		
		String gameTypeId = gametypeData.get(0).get(0);		
		String favTypeId = favrioutetypeData.get(0).get(0);		
		String noOfPlayer = noOfPlayers;		
		String pointValue = sliderValue;		
		String  minimumEntry = (Integer.parseInt(sliderValue) * 200) + "";
		String entryFee = "0";		
		String playerFavouriteGameId = "0";
		try {
			if(Float.parseFloat(sliderValue)<=0)
			{
				Toast.makeText(this, "Please In sufficent point value", Toast.LENGTH_SHORT).show();
			}else{
			// Making server calls for find game
			communicationHandler.CallWSForFindGame(playerFavouriteGameId,
					gameTypeId, favTypeId, noOfPlayer, pointValue,
					minimumEntry, entryFee, playerId);
			communicationHandler.setCallback(this);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	
	}
	
	/**
	 * Failures are only printed; no flag is reset and nothing is shown to the player.
	 */
	@Override
	public void failureCBwithMethod(Exception e, String method) {
		System.out.println("Exception is " +e);

	}

	/**
	 * Result of the avatar selection screen.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Handles only request code 1 with RESULT_OK. It reloads the login row, updates the avatar
		// image for ids "2" and "3", and sends the stored avatar id with the player id. The
		// "UpdateAvatar?" reply shows a toast only while chek13and21loadurl is false.
		if (requestCode==1)
		{
			if (resultCode==RESULT_OK)
			{
				loginData = DataAccessManager.getLoginData();
				if (loginData.get(0).get(2).equalsIgnoreCase("3"))
				{
					ivAvtar.setImageResource(R.drawable.avtar1);
				}
				else if (loginData.get(0).get(2).equalsIgnoreCase("2"))
				{
					ivAvtar.setImageResource(R.drawable.avtar2);
				}
				try
				{
					communicationHandler.setCallback(this);
					communicationHandler.CallWSForSetAvatar(loginData.get(0).get(25), loginData.get(0).get(2));
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Opens an HTTP connection to src, reads the body and decodes it. Any IOException, including a
	 * malformed URL, returns null, and BitmapFactory also returns null for data it cannot decode.
	 * The call blocks, so it must run off the main thread, as DownloadImagesTask does.
	 */
	public static Bitmap getBitmapFromURL(String src) {
	    try {
	    	
	    	Log.e("src",src);
	        URL url = new URL(src);
	        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
	        connection.setDoInput(true);
	        connection.connect();
	        InputStream input = connection.getInputStream();
	        Bitmap myBitmap = BitmapFactory.decodeStream(input);
	        Log.e("Bitmap","returned");
	        return myBitmap;
	    } catch (IOException e) {
	        e.printStackTrace();
	        Log.e("Exception",e.getMessage());
	        return null;
	    }
	}
	SharedPreferences settings;
	/**
	 * Compared case-insensitively with "pool", "deal", "point" and "21Cards"; the taps here set
	 * "point" or "21Cards".
	 */
	String gameType;
	Animation fadeInAnimation;
	@Override
	protected void onRestart() {
		super.onRestart();
		
	}
	
	/**
	 * Chooses the favourite-type name, stake label and radio values for the current gameType, then
	 * asks the server for that kind's min and max values. Pool and deal also show the seek bar
	 * with the label "EntryFee : 0".
	 */
	public void prepareValuePractice13() {
	if (gameType.equalsIgnoreCase("pool"))
	{
		txtStakes.setVisibility(View.VISIBLE);
		seek.setVisibility(View.VISIBLE);
		txtStakes.setText("EntryFee : 0");
		
		stackValueString="EntryFee";
		
		favIdString = "13 Card 101 Pool";
		
		gameTypeRadio = "101";
		callWebserviceForMinMax("Pool",gameIdString);  
		
		
	} else if (gameType.equalsIgnoreCase("deal"))
	{
		txtStakes.setVisibility(View.VISIBLE);
		seek.setVisibility(View.VISIBLE);
		txtStakes.setText("EntryFee : 0");
		stackValueString="EntryFee";
		
		favIdString = "13 Card Best Of 2 Deals";
		noofDealRadio = "2";
		callWebserviceForMinMax("Deal",gameIdString);  
	
		
	} else
	{
		favIdString = "13 Card Points Rummy";
		callWebserviceForMinMax("Point",gameIdString);  
	}
	
	}
	/**
	 * Requests the lobby min and max values.
	 */
	public void callWebserviceForMinMax(String gameType,String rummytype) {
		// The reply comes back through successCBwithMethod. A JSON error while building the
		// request is only printed.
		try {
			// Making server calls for min & max values for points games
			communicationHandler.CallWSForGetMinMax(gameType,rummytype);
			communicationHandler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	public void callWebserviceForMinMax21(String gameType,String rummytype) {
		// Sends the same request as callWebserviceForMinMax.
		try {
			// Making server calls for min & max values for points games
			communicationHandler.CallWSForGetMinMax(gameType,rummytype);
			communicationHandler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	boolean prepare13Card=false;

 /**
  * Lobby limits from the last min-max reply, kept as text. They stay empty until a reply arrives,
  * so a two-player point request made before then sends an empty entry fee.
  */
 String  twoPlayerMinPointValue="",  sixPlayerMinPointValue="";
 String  twoPlayerMaxPointValue="",  sixPlayerMaxPointValue="";
	
	/**
	 * Picks a table from the FindOrCreateGame reply into Const.finalItem, then builds practice
	 * game data from it, with TotalChips taken from the table's MinEntry.
	 */
	public void createJsonObject13Practice(String response) {
		JSONArray jarray = null;
		try
		{
			
			JSONObject jobj= new JSONObject(response);
			jarray=jobj.getJSONObject("FindOrCreateGameResult").getJSONArray("PlayerGame");
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		JSONObject item;
	     boolean m = false;
	     JSONObject finalItem = null;
	     // Cleared first so that a table chosen for an earlier reply is never carried over.
	     Const.finalItem = null;
		   // Prefer a partly filled table, then any free one, else the last table
		   for (int i=0,length=jarray.length(); i < length; i++) {
			      try {
					item= jarray.getJSONObject(i);
					// Example with tables A at 6/6, B at 0/6 and C at 2/6 seated: A is kept as a
					// fallback because no free table has been seen, B replaces it and sets m, then
					// C has players and free seats, so it wins and the loop stops. With only free
					// tables the last one wins, and full tables after a free one are ignored.
					if(Integer.parseInt(item.get("Sitting").toString())<Integer.parseInt(item.get("MaximumPlayer").toString()) && Integer.parseInt(item.get("Sitting").toString())>=1){
					    String val = item.get("TableId").toString();

					    finalItem = item;
					     Const.finalItem = item;
					    break;
					}
					if(Integer.parseInt(item.get("Sitting").toString())<Integer.parseInt(item.get("MaximumPlayer").toString())){

						String noneMin = item.get("TableId").toString();
					    finalItem = item;
					     Const.finalItem = item;
					    m = true;

					}else{
					    if(!m){

					     String noneMin = item.get("TableId").toString();
					     finalItem = item;
					     Const.finalItem = item;

					    }
					   }
				} catch (JSONException e) {
					e.printStackTrace();
				}
			    }
		
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = (loginData.get(0).get(29));		
		int avtarId = 1;
		
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
		}
		
		try {
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", playerId);
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips", practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			
			
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected",false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType",finalItem.get("RakeTypeName").toString());
			try {
				// TotalChips is the whole part of MinEntry, so "80.0" gives "80"; a value that
				// cannot be parsed gives "0".
				Const.jsonInitGData.put("TotalChips",(int)Float.parseFloat(finalItem.get("MinEntry").toString())+"");
			} catch (Exception e) {
				Const.jsonInitGData.put("TotalChips", "0");
			}
			Const.jsonInitGData.put("MaxPlayingPlayer",finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId",finalItem.get("GameId").toString());
			
			Const.jsonInitGData.put("TableId",finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			
			Const.jsonInitGData.put("tableName", finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime",finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType",finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName",finalItem.get("GameTypeName").toString());
			// Practice data: IsCashGame is false and the chip balance comes from column 29.
			Const.jsonInitGData.put("IsCashGame",false);
			Const.jsonInitGData.put("MaxExtraTime", finalItem.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer",finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", finalItem.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue", finalItem.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage",finalItem.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType",finalItem.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", finalItem.get("TableName").toString());
			Const.jsonInitGData.put("Variant", finalItem.get("Variant").toString());
			Const.jsonInitGData.put("Is21Cards",finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
			// In org.json, put with a null value removes the key, so the game data carries no
			// PrivateTableId.
			Const.jsonInitGData.put("PrivateTableId", null);
			
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+ jsonStrInitGData);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
/**
 * Sends FindOrCreateGame for 13-card practice, shaped by gameType. Pool and deal send point value
 * and minimum entry "0", with the stake as entry fee. Point games send the stake as point value
 * and stake × 80 as minimum entry ("10" gives "800"). Their entry fee is the two-player minimum
 * from the last min-max reply, or the stake for six players. A stake of zero or below only shows a
 * toast.
 */
public void PlayerPractice13(String SilderValue){
		
		
		String noOfPlayer;

		favrioutetypeData = DataAccessManager.getFavurioteTypeData(favIdString);
		gametypeData = DataAccessManager.getGameTypeData(gameIdString);
		
		
		if (gameType.equalsIgnoreCase("pool"))
		{
			String playerId = loginData.get(0).get(25);
			String gameTypeId = gametypeData.get(0).get(0);
			String favTypeId = favrioutetypeData.get(0).get(0);
			noOfPlayer = noOfPlayers;
			String pointValue = "0";
			String  minimumEntry="0";
			String entryFee = "";
			
			// With a player count other than "2" or "6", the entry fee stays empty.
			if (noOfPlayers.equalsIgnoreCase("2")) {
			
				entryFee = sliderValue;
				
			}else if (noOfPlayers.equalsIgnoreCase("6")) {
				
				entryFee =  sliderValue;
				
			}
					
				String playerFavouriteGameId = "0";
				try {
					if(Float.parseFloat(sliderValue)<=0)
					{
						Toast.makeText(this, "Please In sufficent point value", Toast.LENGTH_SHORT).show();
					}else{
						// Making server calls for find game
						communicationHandler.CallWSForFindGame(playerFavouriteGameId,
								gameTypeId, favTypeId, noOfPlayer, pointValue,
								minimumEntry, entryFee, playerId);
						
						communicationHandler.setCallback(this);
						
														
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			} else if (gameType.equalsIgnoreCase("deal")) 
			{
				String playerId = loginData.get(0).get(25);
				String gameTypeId = gametypeData.get(0).get(0);
				String favTypeId = favrioutetypeData.get(0).get(0);
				noOfPlayer = noOfPlayers;
				String pointValue = "0";
				String  minimumEntry="0";
				String entryFee = "";
				
				if (noOfPlayers.equalsIgnoreCase("2")) {
				
					entryFee = sliderValue;
					
				}else if (noOfPlayers.equalsIgnoreCase("6")) {
					
					entryFee =  sliderValue;
			
				}
						
					String playerFavouriteGameId = "0";
					try {
						if(Float.parseFloat(sliderValue)<=0)
						{
							Toast.makeText(this, "Please In sufficent point value", Toast.LENGTH_SHORT).show();
						}else{
							// Making server calls for find game
							communicationHandler.CallWSForFindGame(playerFavouriteGameId,
									gameTypeId, favTypeId, noOfPlayer, pointValue,
									minimumEntry, entryFee, playerId);
							
							communicationHandler.setCallback(this);
								
																		
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
		} else
		{
			
			String playerId = loginData.get(0).get(25);
			String gameTypeId = gametypeData.get(0).get(0);
			String favTypeId = favrioutetypeData.get(0).get(0);
			noOfPlayer = noOfPlayers;
			String pointValue = sliderValue;
			// Integer.parseInt runs before the stake check, so the point path needs a whole-number
			// stake; "0.5" throws NumberFormatException here.
			String  minimumEntry= (Integer.parseInt(sliderValue) * 80) + "";
			String entryFee = "";
			
			if (noOfPlayers.equalsIgnoreCase("2")) {
			
				entryFee = twoPlayerMinPointValue;
				
			} else if (noOfPlayers.equalsIgnoreCase("6")) {
				
				entryFee = pointValue;
				
			}
			
				String playerFavouriteGameId = "0";
				try {
					if(Float.parseFloat(sliderValue)<=0)
					{
						Toast.makeText(this, "Please In sufficent point value", Toast.LENGTH_SHORT).show();
					}else{
						// Making server calls for find game
						communicationHandler.CallWSForFindGame(playerFavouriteGameId,
								gameTypeId, favTypeId, noOfPlayer, pointValue,
								minimumEntry, entryFee, playerId);
					
					communicationHandler.setCallback(this);
					
				}
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
			
		}
		
	}

	/**
	 * Builds practice game data from Const.finalItem with maximum as TotalChips, so a table picker
	 * and a maximum function must have run first. The avatar id falls back to 1 when column 2 is
	 * not a number.
	 */
	public void createJsonforPlayNow() {

		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = (loginData.get(0).get(29));
		int avtarId = 1;
		try	{	
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
		}
		
		try {
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", playerId);
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips", practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			
			
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected",false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			 
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType",Const.finalItem.get("RakeTypeName").toString());
			Const.jsonInitGData.put("TotalChips",maximum+"");
			Const.jsonInitGData.put("MaxPlayingPlayer",Const.finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId",Const.finalItem.get("GameId").toString());
			
			Const.jsonInitGData.put("TableId",Const.finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName", Const.finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", Const.finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime",Const.finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType",Const.finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName",Const.finalItem.get("GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame",false);
			Const.jsonInitGData.put("MaxExtraTime", Const.finalItem.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer",Const.finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", Const.finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", Const.finalItem.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", Const.finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", Const.finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", Const.finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue", Const.finalItem.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", Const.finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage",Const.finalItem.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType",Const.finalItem.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", Const.finalItem.get("TableName").toString());
			Const.jsonInitGData.put("Variant", Const.finalItem.get("Variant").toString());
			Const.jsonInitGData.put("Is21Cards",Const.finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", null);
			
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+ jsonStrInitGData);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	/**
	 * Keeps the list in its own field and gives none to super, so ArrayAdapter's own storage stays
	 * empty. getCount and getView read alistTitle directly, which keeps the rows in step with the
	 * shared title list.
	 */
	public class CustomAdapter extends ArrayAdapter<String> {
		ArrayList<String> alistTitle;
		int rId;

		public CustomAdapter(Context context, int resource,	ArrayList<String> alistPopUpTitle) {
			super(context, resource);
			alistTitle = alistPopUpTitle;
			rId = resource;
		}

		@Override
		public int getCount() {
			return alistTitle.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is not reused. The holder is
			// stored and read back only to set the title.
			Holder holder = new Holder();
			View view = null;

			view = inflater.inflate(rId, parent, false);
			holder.tvTitle = (TextView) view.findViewById(R.id.listitemsettings_tv_text);

			view.setTag(holder);

			Holder hold = (Holder) view.getTag();

			hold.tvTitle.setText(alistTitle.get(position));

			return view;
		}

		class Holder {
			TextView tvTitle;
		}

	}

	private class DrawerItemClickListener implements ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3) {
		// The second entry opens the about-us dialog, the others open their page URL
		if(position==1)
		{	
		// For position 1 the dialog is built from the about-us layout, with a mail link appended
		// to its text and made clickable. Touches outside the dialog do not close it; only the OK
		// button does.
		WelcomeActivity.this.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					final Dialog dialog = new Dialog(WelcomeActivity.this);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					dialog.setContentView(R.layout.aboutus_popup);
					dialog.setCanceledOnTouchOutside(false);
					
					Button btnok = (Button) dialog.findViewById(R.id.ok_btn_aboutus);
					TextView feedback = (TextView) dialog.findViewById(R.id.aboutus_content);	
					String txt=feedback.getText().toString();
					feedback.setText(Html.fromHtml(txt+" <a href=\"mailto:info@cardlobby.example\">info@cardlobby.example</a>"));
					feedback.setMovementMethod(LinkMovementMethod.getInstance());
					
					btnok.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.show();
				
				}
			});	
						
		}else{
			
			Intent browserIntent; 
			
			if(alistPopUpURL.get(position).contains("http://"))
			 browserIntent = new Intent(Intent.ACTION_VIEW,	Uri.parse(alistPopUpURL.get(position)));
			else
			 browserIntent = new Intent(Intent.ACTION_VIEW,	Uri.parse("http://" +alistPopUpURL.get(position)));
			
			WelcomeActivity.this.startActivity(browserIntent);
		}
		}
	}

	/**
	 * Shows the ad slider from the bottom after a short delay.
	 * */
	
	public void addPupopCall()
	{
		// Binds the slider's close and ad buttons, then uses a single 2000 ms countdown to show
		// the slider with the up animation. Close hides the slider and plays the down animation,
		// and the ad image opens a fixed web page.
		ll = (LinearLayout) findViewById(R.id.slider);
		closeBtn = (ImageView) findViewById(R.id.closeBtn);
		addId = (ImageView) findViewById(R.id.addId);
		animUp = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
		animDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
		
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ll.setVisibility(View.GONE);
				ll.startAnimation(animDown);
			}
		});
		addId.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://203.0.113.10"));
				startActivity(intent);
			}
		});

		
		
		// onTick is empty, so only onFinish matters, and it fires once when the two seconds are
		// up.
		new CountDownTimer(2000,2000) {

			@Override
			public void onTick(long m) {}
			
			
			@Override
			public void onFinish() {
				ll.setVisibility(View.VISIBLE);
				ll.startAnimation(animUp);
			}
		}.start();
		
	}
	private Animation animUp, animDown;
	boolean addPopup=false;
/**
 * Computes maximum, later sent as TotalChips, for the flow named by From, and sets is13card.
 * Table-list flows multiply the chosen table's point value by its minimum entry, so 5 × 80 gives
 * 400. A private table uses point value × 800, and the stake flows use Const.finalItem's
 * PointValue. The int cast truncates: 0.5 × 80 gives 40.0, stored as 40, and 0.05 × 30 gives 1.5,
 * stored as 1.
 */
public void maxValuePrepare(){
	if (From.equalsIgnoreCase("PracticeTablePoint"))
	{
		is13card=true;
		float parseFloat = Float.parseFloat(Const.arrayPracticePoint.get(position).getPointValue());
		
		float parseFloat2 = Float.parseFloat(Const.arrayPracticePoint.get(position).getMinEntry());
		maximum = (int) (parseFloat*parseFloat2);
	}
	else if (From.equalsIgnoreCase("PrivateTableJoinActivity"))
	{
		float pointVale =Float.parseFloat(Const.arrayPrivateTable.get(position).getPointValue());
		maximum = (int) (pointVale * 800); 
		
		
	}
	else if (From.equalsIgnoreCase("PracticeTablePoint21Cards"))
	{
		is13card=false;
		float parseFloat = Float.parseFloat(Const.arrayPracticePoint21Cards.get(position).getPointValue());
		float parseFloat2 = Float.parseFloat(Const.arrayPracticePoint21Cards.get(position).getMinEntry());
		maximum = (int) (parseFloat*parseFloat2);
	}
	 else if (From.equalsIgnoreCase("PracticeStake13CardsActivity")) {
		 is13card=true;
		try {
			if(isPointGame)
			{
			float pointValue=Float.parseFloat(Const.finalItem.get("PointValue").toString());
			
			// MinEntry is read from Const.jsonInitGData, so createJsonObject13 must have built
			// that data before this runs.
			float minentry=Float.parseFloat(Const.jsonInitGData.getString("MinEntry").toString());
			
			maximum=(int)(pointValue*minentry);
			}else{
				maximum=0;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Cleared after use, so a second call without a new 13-card tap gives a maximum of 0.
		isPointGame=false;
		
	 }else if (From.equalsIgnoreCase("PracticeStake21CardsActivity")) 
	 {
		 is13card=false;
		 
		 /**
		  *  For 21 cards 
		  */
		 
		 try {
			if(isPointGame21)
			{
			 float	maxPointValue = Float.parseFloat(Const.finalItem.get("PointValue").toString());
			 // For example, PointValue "10" gives 10 × 200 × 10 = 20000.
			 maximum=(int)(maxPointValue *200*10);
			}else{
				maximum=0;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		 
		 isPointGame21=false;
		
	}
}
	/**
	 * Builds the initial game data for practice games.
	 * 
	 */
	public void createInitialJsonObjectpractice(){
		
		// For table-list flows it records the flow name under lastDisconnectedGmType and builds
		// the data from the chosen list entry. For the stake flows it clears isDisconnected and
		// builds from Const.finalItem. Both read maximum, so maxValuePrepare must have run first.
		if(From.equalsIgnoreCase("PracticeTablePoint")){
			
			
			DataAccessManager.setSPValueByKey(getApplicationContext(),"lastDisconnectedGmType", "PracticeTablePoint");
			
			
			createJsonObject();

			
		}else if (From.equalsIgnoreCase("PrivateTableJoinActivity")) {

			DataAccessManager.setSPValueByKey(getApplicationContext(),"lastDisconnectedGmType", "PrivateTableJoinActivity");

			
			createJsonObjectPrivateTable();
		} else if (From.equalsIgnoreCase("PracticeTablePoint21Cards")){
			
			DataAccessManager.setSPValueByKey(getApplicationContext(),"lastDisconnectedGmType","PracticeTablePoint21Cards");
			
			
			createJsonObject21CardsPractice();
			
			
		} else if (From.equalsIgnoreCase("PracticeStake21CardsActivity")) {
			 
			DataAccessManager.setSPValueByKey(getApplicationContext(), "isDisconnected", "false");
			
			 createJsonforPlayNowPractice21and13();
			
		} else if (From.equalsIgnoreCase("PracticeStake13CardsActivity")) {
			
			
			DataAccessManager.setSPValueByKey(getApplicationContext(), "isDisconnected", "false");
			
			
			 createJsonforPlayNowPractice21and13();
			 }
		
	}
	/**
	 * Builds practice game data from the entry at position in Const.arrayPracticePoint, taking
	 * TotalChips from maximum and PrivateTableId from the entry.
	 */
	public void createJsonObject(){
		
		
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = (loginData.get(0).get(29));		
		
		int avtarId = 1;
		
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
		}
		
		try {
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", playerId);
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips", practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			
			
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected",false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType",Const.arrayPracticePoint.get(position).getRackTypeName());
			Const.jsonInitGData.put("TotalChips",maximum+"");
			Const.jsonInitGData.put("MaxPlayingPlayer",Const.arrayPracticePoint.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId",Const.arrayPracticePoint.get(position).getGameId());
			
			Const.jsonInitGData.put("TableId",Const.arrayPracticePoint.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", avtarId);
			
			Const.jsonInitGData.put("tableName", Const.arrayPracticePoint.get(position).getTableName());
			Const.jsonInitGData.put("EntryFee", Const.arrayPracticePoint.get(position).getEntryFee());
			Const.jsonInitGData.put("ExtraTime",Const.arrayPracticePoint.get(position).getExtratime());
			Const.jsonInitGData.put("GameType",Const.arrayPracticePoint.get(position).getGameType());
			Const.jsonInitGData.put("GameTypeName",Const.arrayPracticePoint.get(position).getGameTypename());
			Const.jsonInitGData.put("IsCashGame",false);
			Const.jsonInitGData.put("MaxExtraTime", Const.arrayPracticePoint.get(position).getMaxExtratime());
			Const.jsonInitGData.put("MaximumPlayer",Const.arrayPracticePoint.get(position).getMaxPlayers());
			Const.jsonInitGData.put("MinEntry", Const.arrayPracticePoint.get(position).getMinEntry());
			Const.jsonInitGData.put("MinimumPlayer", Const.arrayPracticePoint.get(position).getMinPlayer());
			Const.jsonInitGData.put("MoveTime", Const.arrayPracticePoint.get(position).getMoveTime());
			Const.jsonInitGData.put("NumberOfDeal", Const.arrayPracticePoint.get(position).getNoofDeal());
			Const.jsonInitGData.put("NumberOfDecks", Const.arrayPracticePoint.get(position).getNoofDeck());
			Const.jsonInitGData.put("PointValue", Const.arrayPracticePoint.get(position).getPointValue());
			Const.jsonInitGData.put("Prize", Const.arrayPracticePoint.get(position).getPrize());
			Const.jsonInitGData.put("RakePercentage",Const.arrayPracticePoint.get(position).getRackPercentage());
			Const.jsonInitGData.put("RummyPlayType",Const.arrayPracticePoint.get(position).getRackTypeName());
			Const.jsonInitGData.put("TableNName", Const.arrayPracticePoint.get(position).getTableName());
			Const.jsonInitGData.put("Variant", Const.arrayPracticePoint.get(position).getVarient());
			Const.jsonInitGData.put("Is21Cards",Const.arrayPracticePoint.get(position).getIs21Cards().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", Const.arrayPracticePoint.get(position).getPrivateTableId());
						
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String jsonStrInitGData = Const.jsonInitGData.toString();
		System.out.println("Initial game data >>>>>>>>:: "+ jsonStrInitGData);
		
	} 
	/**
	 * Produces the same practice game data as createJsonforPlayNow, from Const.finalItem with
	 * maximum as TotalChips; PrivateTableId is left out.
	 */
	public void createJsonforPlayNowPractice21and13() {

		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = (loginData.get(0).get(29));		
		int avtarId = 1;
		
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
		}
		
		try {
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", playerId);
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips", practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			
			
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected",false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			 
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType",Const.finalItem.get("RakeTypeName").toString());
			Const.jsonInitGData.put("TotalChips",maximum+"");
			Const.jsonInitGData.put("MaxPlayingPlayer",Const.finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId",Const.finalItem.get("GameId").toString());
			
			Const.jsonInitGData.put("TableId",Const.finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName", Const.finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", Const.finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime",Const.finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType",Const.finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName",Const.finalItem.get("GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame",false);
			Const.jsonInitGData.put("MaxExtraTime", Const.finalItem.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer",Const.finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", Const.finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", Const.finalItem.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", Const.finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", Const.finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", Const.finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue", Const.finalItem.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", Const.finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage",Const.finalItem.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType",Const.finalItem.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", Const.finalItem.get("TableName").toString());
			Const.jsonInitGData.put("Variant", Const.finalItem.get("Variant").toString());
			Const.jsonInitGData.put("Is21Cards",Const.finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", null);
			
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+ jsonStrInitGData);
			
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Practice game data from the entry at position in Const.arrayPracticePoint21Cards, with
	 * maximum as TotalChips.
	 */
	public void createJsonObject21CardsPractice(){
		
		/**
		 *  For 21 CARDS 
		 * 
		 */
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = (loginData.get(0).get(29));		
		int avtarId = 1;
		
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
		}
		
		try {
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", playerId);
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips", practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			
			
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected",false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType",Const.arrayPracticePoint21Cards.get(position).getRackTypeName());
			Const.jsonInitGData.put("TotalChips",maximum+"");
			Const.jsonInitGData.put("MaxPlayingPlayer",Const.arrayPracticePoint21Cards.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId",Const.arrayPracticePoint21Cards.get(position).getGameId());
			
			Const.jsonInitGData.put("TableId",Const.arrayPracticePoint21Cards.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", avtarId);
			
			Const.jsonInitGData.put("tableName", Const.arrayPracticePoint21Cards.get(position).getTableName());
			Const.jsonInitGData.put("EntryFee", Const.arrayPracticePoint21Cards.get(position).getEntryFee());
			Const.jsonInitGData.put("ExtraTime",Const.arrayPracticePoint21Cards.get(position).getExtratime());
			Const.jsonInitGData.put("GameType",Const.arrayPracticePoint21Cards.get(position).getGameType());
			Const.jsonInitGData.put("GameTypeName",Const.arrayPracticePoint21Cards.get(position).getGameTypename());
			Const.jsonInitGData.put("IsCashGame",false);
			Const.jsonInitGData.put("MaxExtraTime", Const.arrayPracticePoint21Cards.get(position).getMaxExtratime());
			Const.jsonInitGData.put("MaximumPlayer",Const.arrayPracticePoint21Cards.get(position).getMaxPlayers());
			Const.jsonInitGData.put("MinEntry", Const.arrayPracticePoint21Cards.get(position).getMinEntry());
			Const.jsonInitGData.put("MinimumPlayer", Const.arrayPracticePoint21Cards.get(position).getMinPlayer());
			Const.jsonInitGData.put("MoveTime", Const.arrayPracticePoint21Cards.get(position).getMoveTime());
			Const.jsonInitGData.put("NumberOfDeal", Const.arrayPracticePoint21Cards.get(position).getNoofDeal());
			Const.jsonInitGData.put("NumberOfDecks", Const.arrayPracticePoint21Cards.get(position).getNoofDeck());
			Const.jsonInitGData.put("PointValue", Const.arrayPracticePoint21Cards.get(position).getPointValue());
			Const.jsonInitGData.put("Prize", Const.arrayPracticePoint21Cards.get(position).getPrize());
			Const.jsonInitGData.put("RakePercentage",Const.arrayPracticePoint21Cards.get(position).getRackPercentage());
			Const.jsonInitGData.put("RummyPlayType",Const.arrayPracticePoint21Cards.get(position).getRackTypeName());
			Const.jsonInitGData.put("TableNName", Const.arrayPracticePoint21Cards.get(position).getTableName());
			Const.jsonInitGData.put("Variant", Const.arrayPracticePoint21Cards.get(position).getVarient());
			Const.jsonInitGData.put("Is21Cards",Const.arrayPracticePoint21Cards.get(position).getIs21Cards().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", Const.arrayPracticePoint21Cards.get(position).getPrivateTableId());
			
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+ jsonStrInitGData);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Practice game data from the entry at position in Const.arrayPrivateTable, including its
	 * private table id. For From "PrivateTableJoinActivity", maximum is point value × 800.
	 */
	public void createJsonObjectPrivateTable(){
		
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = (loginData.get(0).get(29));		
		
		int avtarId = 1;
		
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
		}
		
		try {
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", playerId);
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips", practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			
			
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected",false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType",Const.arrayPrivateTable.get(position).getRackTypeName());
			Const.jsonInitGData.put("TotalChips",maximum+"");
			Const.jsonInitGData.put("MaxPlayingPlayer",Const.arrayPrivateTable.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId",Const.arrayPrivateTable.get(position).getGameId());
			
			Const.jsonInitGData.put("TableId",Const.arrayPrivateTable.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", avtarId);
			
			Const.jsonInitGData.put("tableName", Const.arrayPrivateTable.get(position).getTableName());
			Const.jsonInitGData.put("EntryFee", Const.arrayPrivateTable.get(position).getEntryFee());
			Const.jsonInitGData.put("ExtraTime",Const.arrayPrivateTable.get(position).getExtratime());
			Const.jsonInitGData.put("GameType",Const.arrayPrivateTable.get(position).getGameType());
			Const.jsonInitGData.put("GameTypeName",Const.arrayPrivateTable.get(position).getGameTypename());
			Const.jsonInitGData.put("IsCashGame",false);
			Const.jsonInitGData.put("MaxExtraTime", Const.arrayPrivateTable.get(position).getMaxExtratime());
			Const.jsonInitGData.put("MaximumPlayer",Const.arrayPrivateTable.get(position).getMaxPlayers());
			Const.jsonInitGData.put("MinEntry", Const.arrayPrivateTable.get(position).getMinEntry());
			Const.jsonInitGData.put("MinimumPlayer", Const.arrayPrivateTable.get(position).getMinPlayer());
			Const.jsonInitGData.put("MoveTime", Const.arrayPrivateTable.get(position).getMoveTime());
			Const.jsonInitGData.put("NumberOfDeal", Const.arrayPrivateTable.get(position).getNoofDeal());
			Const.jsonInitGData.put("NumberOfDecks", Const.arrayPrivateTable.get(position).getNoofDeck());
			Const.jsonInitGData.put("PointValue", Const.arrayPrivateTable.get(position).getPointValue());
			Const.jsonInitGData.put("Prize", Const.arrayPrivateTable.get(position).getPrize());
			Const.jsonInitGData.put("RakePercentage",Const.arrayPrivateTable.get(position).getRackPercentage());
			Const.jsonInitGData.put("RummyPlayType",Const.arrayPrivateTable.get(position).getRackTypeName());
			Const.jsonInitGData.put("TableNName", Const.arrayPrivateTable.get(position).getTableName());
			Const.jsonInitGData.put("Variant", Const.arrayPrivateTable.get(position).getVarient());
			Const.jsonInitGData.put("Is21Cards",Const.arrayPrivateTable.get(position).getIs21Cards().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", Const.arrayPrivateTable.get(position).getPrivateTableId());
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String jsonStrInitGData = Const.jsonInitGData.toString();
		System.out.println("Initial game data >>>>>>>>:: "+ jsonStrInitGData);
	}
	/**
	 * Uses the same table choice as createJsonObject13Practice, then writes 21-card practice data
	 * with TotalChips taken from MinEntry. For point games, createInitialJsonObjectpractice later
	 * replaces this data using maximum.
	 */
	public void createJsonObject21(String response){
		JSONArray jarray = null;
		try
		{
			
			JSONObject jobj= new JSONObject(response);
			jarray=jobj.getJSONObject("FindOrCreateGameResult").getJSONArray("PlayerGame");
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		
		
		JSONObject item;
	     boolean m = false;
	     JSONObject finalItem = null;
	     Const.finalItem = null;
		   for (int i=0,length=jarray.length(); i < length; i++) {
			      try {
					item= jarray.getJSONObject(i);
					if(Integer.parseInt(item.get("Sitting").toString())<Integer.parseInt(item.get("MaximumPlayer").toString()) && Integer.parseInt(item.get("Sitting").toString())>=1){
					    String val = item.get("TableId").toString();

					    finalItem = item;
					     Const.finalItem = item;
					    break;
					}
					if(Integer.parseInt(item.get("Sitting").toString())<Integer.parseInt(item.get("MaximumPlayer").toString())){

						String noneMin = item.get("TableId").toString();
					    finalItem = item;
					     Const.finalItem = item;
					    m = true;

					}else{
					    if(!m){

					     String noneMin = item.get("TableId").toString();
					     finalItem = item;
					     Const.finalItem = item;

					    }
					   }
				} catch (JSONException e) {
					e.printStackTrace();
				}
			    }
		/**
		 *  For 21 CARDS 
		 * 
		 */
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = (loginData.get(0).get(29));		
		int avtarId = 1;
		
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
		}
		
		try {
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", playerId);
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips", practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			
			
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected",false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType",finalItem.get("RakeTypeName").toString());
			try {
				Const.jsonInitGData.put("TotalChips",(int)Float.parseFloat(finalItem.get("MinEntry").toString())+"");
			} catch (Exception e) {
				Const.jsonInitGData.put("TotalChips", "0");
			}
			Const.jsonInitGData.put("MaxPlayingPlayer",finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId",finalItem.get("GameId").toString());
			
			Const.jsonInitGData.put("TableId",finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			
			Const.jsonInitGData.put("tableName", finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime",finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType",finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName",finalItem.get("GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame",false);
			Const.jsonInitGData.put("MaxExtraTime", finalItem.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer",finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", finalItem.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue", finalItem.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage",finalItem.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType",finalItem.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", finalItem.get("TableName").toString());
			Const.jsonInitGData.put("Variant", finalItem.get("Variant").toString());
			Const.jsonInitGData.put("Is21Cards",finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", null);
			
			
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+ jsonStrInitGData);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Uses the same table choice, but the data is for cash: IsCashGame is true, the balance field
	 * comes from column 32, and TotalChips is ten times the whole part of MinEntry. In the
	 * practice reply handler the point flow rebuilds this data, while pool and deal keep it.
	 */
	public void createJsonObject13(String response){
		JSONArray jarray = null;
		try
		{
			
			JSONObject jobj= new JSONObject(response);
			jarray=jobj.getJSONObject("FindOrCreateGameResult").getJSONArray("PlayerGame");
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		JSONObject item;
	     boolean m = false;
	     JSONObject finalItem = null;
	     Const.finalItem = null;
		   for (int i=0,length=jarray.length(); i < length; i++) {
			      try {
					item= jarray.getJSONObject(i);
					if(Integer.parseInt(item.get("Sitting").toString())<Integer.parseInt(item.get("MaximumPlayer").toString()) && Integer.parseInt(item.get("Sitting").toString())>=1){
					    String val = item.get("TableId").toString();

					    finalItem = item;
					     Const.finalItem = item;
					    break;
					}
					if(Integer.parseInt(item.get("Sitting").toString())<Integer.parseInt(item.get("MaximumPlayer").toString())){

						String noneMin = item.get("TableId").toString();
					    finalItem = item;
					     Const.finalItem = item;
					    m = true;

					}else{
					    if(!m){

					     String noneMin = item.get("TableId").toString();
					     finalItem = item;
					     Const.finalItem = item;

					    }
					   }
				} catch (JSONException e) {
					e.printStackTrace();
				}
			    }
		
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = (loginData.get(0).get(32));		
		int avtarId = 1;
		
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
		}
		
		try {
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", playerId);
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips", practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			
			
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected",false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType",finalItem.get("RakeTypeName").toString());
			// The cast applies to the parsed float before the multiplication, so "80.5" becomes
			// 80, then 800, then the text "800".
			Const.jsonInitGData.put("TotalChips",(int)Float.parseFloat(finalItem.get("MinEntry").toString())*10+"");
			Const.jsonInitGData.put("MaxPlayingPlayer",finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId",finalItem.get("GameId").toString());
			
			Const.jsonInitGData.put("TableId",finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			
			Const.jsonInitGData.put("tableName", finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime",finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType",finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName",finalItem.get("GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame",true);
			Const.jsonInitGData.put("MaxExtraTime", finalItem.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer",finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", finalItem.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue", finalItem.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage",finalItem.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType",finalItem.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", finalItem.get("TableName").toString());
			Const.jsonInitGData.put("Variant", finalItem.get("Variant").toString());
			Const.jsonInitGData.put("Is21Cards",finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", null);
			
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+ jsonStrInitGData);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * For get 21 cash value
	 * 
	 */
	
	public void prepareViewCash21() {
		
		// First step of the 21-card cash flow. A new handler asks for point min and max values
		// with gameIdString "Cash", and the seek bar and stake label are shown. For six players
		// the reply calls playerValueCash21.
		communicationHandler = new CommunicationHandler(this, this);
		communicationHandler.setCallback(this);
		callWebserviceForMinMax21cachValue("Point", gameIdString); 
		if (gameType.equalsIgnoreCase("21Cards"))
		{

			txtStakes.setVisibility(View.VISIBLE);
			seek.setVisibility(View.VISIBLE);
			
			
		}
	}
	
	/**
	 * Finds a 21 card cash game for the current stake.
	 */
	
public void playerValueCash21(String silderValue){
		
		// Works like PlayerPractice21, except the minimum entry comes from Float.parseFloat.
		// Decimal stakes therefore work, and the text is a float: "1" gives "200.0".
		favrioutetypeData = DataAccessManager.getFavurioteTypeData("21 Card Points Loose");
		gametypeData = DataAccessManager.getGameTypeData(gameIdString);
	
		String playerId = loginData.get(0).get(25);		
		String gameTypeId = gametypeData.get(0).get(0);		
		String favTypeId = favrioutetypeData.get(0).get(0);		
		String noOfPlayer = noOfPlayers;		
		String pointValue = sliderValue;		
		String  minimumEntry = (Float.parseFloat(sliderValue) * 200) + "";
		String entryFee = "0";		
		String playerFavouriteGameId = "0";
		try {
			
			if(Float.parseFloat(sliderValue)<=0)
			{
				Toast.makeText(this, "Please select point value", Toast.LENGTH_SHORT).show();
			}else{
			// Making server calls for find game
			communicationHandler.CallWSForFindGame(playerFavouriteGameId,
					gameTypeId, favTypeId, noOfPlayer, pointValue,
					minimumEntry, entryFee, playerId);
			communicationHandler.setCallback(this);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	
	}
	
	/**
	 * create WebService for get 21 cash value
	 * 
	 *
	 */
	
	public void callWebserviceForMinMax21cachValue(String gameType,String rummytype) {
		// Sends the same request as callWebserviceForMinMax.
		try {
			// Making server calls for min & max values for points games
			communicationHandler.CallWSForGetMinMax(gameType,rummytype);
			communicationHandler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
/**
 * Runs only the table choice from createJsonObject13Practice, writing Const.finalItem directly.
 * createInitialJsonObjectCash builds the game data afterwards.
 */
public void createJsonObject21Cash(String response){
		
		JSONArray jarray = null;
		try {
			
			JSONObject jobj= new JSONObject(response);
			jarray=jobj.getJSONObject("FindOrCreateGameResult").getJSONArray("PlayerGame");
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		JSONObject item;
	     boolean m = false;
	     Const.finalItem = null;
		   for (int i=0,length=jarray.length(); i < length; i++) {
			      try {
					item= jarray.getJSONObject(i);
					if(Integer.parseInt(item.get("Sitting").toString())<Integer.parseInt(item.get("MaximumPlayer").toString()) && Integer.parseInt(item.get("Sitting").toString())>=1){
					    String val = item.get("TableId").toString();

					     Const.finalItem = item;
					    break;
					}
					if(Integer.parseInt(item.get("Sitting").toString())<Integer.parseInt(item.get("MaximumPlayer").toString())){

						String noneMin = item.get("TableId").toString();
					     Const.finalItem = item;
					    m = true;

					}else{
					    if(!m){

					     String noneMin = item.get("TableId").toString();
					     Const.finalItem = item;

					    }
					   }
				} catch (JSONException e) {
					e.printStackTrace();
				}
			    }
		
	}


public void createInitialJsonObjectCash(){
	
	// Cash counterpart of createInitialJsonObjectpractice. Table-list flows record
	// lastDisconnectedGmType and build from the list entry; stake flows build from Const.finalItem
	// with maximum. The caller clears isDisconnected.
	if(From.equalsIgnoreCase("CashTablePoint")){
		
		DataAccessManager.setSPValueByKey(getApplicationContext(),"lastDisconnectedGmType", "CashTablePoint");

		createJsonObjectCashPoint();

		
	}else if (From.equalsIgnoreCase("CashTablePoint21Cards")){
	
	DataAccessManager.setSPValueByKey(getApplicationContext(),"lastDisconnectedGmType","CashTablePoint21Cards");

		createJsonObject21Cards();
		
		
	} else if (From.equalsIgnoreCase("CashStake21CardsActivity")) {
		
		createJsonForPlayNowCash21and13();
		
	} else if (From.equalsIgnoreCase("CashStake13CardsActivity")) {
	
		createJsonForPlayNowCash21and13(); }
	
}

	/**
	 * CASH 13 CARDS
	 * 
	 * 
	 */
	
	public void createJsonObjectCash13(String response) {
		// Same table choice and cash data as createJsonObject13.
		JSONArray jarray = null;
		try
		{
			
			JSONObject jobj= new JSONObject(response);
			jarray=jobj.getJSONObject("FindOrCreateGameResult").getJSONArray("PlayerGame");
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		JSONObject item;
	     boolean m = false;
	     JSONObject finalItem = null;
	     Const.finalItem = null;
		   for (int i=0,length=jarray.length(); i < length; i++) {
			      try {
					item= jarray.getJSONObject(i);
					if(Integer.parseInt(item.get("Sitting").toString())<Integer.parseInt(item.get("MaximumPlayer").toString()) && Integer.parseInt(item.get("Sitting").toString())>=1){
					    String val = item.get("TableId").toString();

					    finalItem = item;
					     Const.finalItem = item;
					    break;
					}
					if(Integer.parseInt(item.get("Sitting").toString())<Integer.parseInt(item.get("MaximumPlayer").toString())){

						String noneMin = item.get("TableId").toString();
					    finalItem = item;
					     Const.finalItem = item;
					    m = true;

					}else{
					    if(!m){

					     String noneMin = item.get("TableId").toString();
					     finalItem = item;
					     Const.finalItem = item;

					    }
					   }
				} catch (JSONException e) {
					e.printStackTrace();
				}
			    }
		
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = (loginData.get(0).get(32));		
		int avtarId = 1;
		
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
		}
		
		try {
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", playerId);
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips", practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			
			
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected",false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType",finalItem.get("RakeTypeName").toString());
			Const.jsonInitGData.put("TotalChips",(int)Float.parseFloat(finalItem.get("MinEntry").toString())*10+"");
			Const.jsonInitGData.put("MaxPlayingPlayer",finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId",finalItem.get("GameId").toString());
			
			Const.jsonInitGData.put("TableId",finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			
			Const.jsonInitGData.put("tableName", finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime",finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType",finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName",finalItem.get("GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame",true);
			Const.jsonInitGData.put("MaxExtraTime", finalItem.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer",finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", finalItem.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue", finalItem.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage",finalItem.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType",finalItem.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", finalItem.get("TableName").toString());
			Const.jsonInitGData.put("Variant", finalItem.get("Variant").toString());
			Const.jsonInitGData.put("Is21Cards",finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", null);
			
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+ jsonStrInitGData);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Cash data from the entry at position in Const.arrayCashPoint, with RummyPlayType from the
	 * entry's rake type. TotalChips comes from maximum, which maxValuePrepareCash sets to point
	 * value × 800 for this flow.
	 */
	public void createJsonObjectCashPoint() {

		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = (loginData.get(0).get(32));		
		int avtarId = 1;
		
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
		}
		
		try {
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", playerId);
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips", practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			
			
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected",false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType",Const.arrayCashPoint.get(position).getRackTypeName());
			Const.jsonInitGData.put("TotalChips",maximum+"");
			Const.jsonInitGData.put("MaxPlayingPlayer",Const.arrayCashPoint.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId",Const.arrayCashPoint.get(position).getGameId());
			
			Const.jsonInitGData.put("TableId",Const.arrayCashPoint.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", avtarId);
			
			Const.jsonInitGData.put("tableName", Const.arrayCashPoint.get(position).getTableName());
			Const.jsonInitGData.put("EntryFee", Const.arrayCashPoint.get(position).getEntryFee());
			Const.jsonInitGData.put("ExtraTime",Const.arrayCashPoint.get(position).getExtratime());
			Const.jsonInitGData.put("GameType",Const.arrayCashPoint.get(position).getGameType());
			Const.jsonInitGData.put("GameTypeName",Const.arrayCashPoint.get(position).getGameTypename());
			Const.jsonInitGData.put("IsCashGame",true);
			Const.jsonInitGData.put("MaxExtraTime", Const.arrayCashPoint.get(position).getMaxExtratime());
			Const.jsonInitGData.put("MaximumPlayer",Const.arrayCashPoint.get(position).getMaxPlayers());
			Const.jsonInitGData.put("MinEntry", Const.arrayCashPoint.get(position).getMinEntry());
			Const.jsonInitGData.put("MinimumPlayer", Const.arrayCashPoint.get(position).getMinPlayer());
			Const.jsonInitGData.put("MoveTime", Const.arrayCashPoint.get(position).getMoveTime());
			Const.jsonInitGData.put("NumberOfDeal", Const.arrayCashPoint.get(position).getNoofDeal());
			Const.jsonInitGData.put("NumberOfDecks", Const.arrayCashPoint.get(position).getNoofDeck());
			Const.jsonInitGData.put("PointValue", Const.arrayCashPoint.get(position).getPointValue());
			Const.jsonInitGData.put("Prize", Const.arrayCashPoint.get(position).getPrize());
			Const.jsonInitGData.put("RakePercentage",Const.arrayCashPoint.get(position).getRackPercentage());
			Const.jsonInitGData.put("RummyPlayType",Const.arrayCashPoint.get(position).getRakeType());
			Const.jsonInitGData.put("TableNName", Const.arrayCashPoint.get(position).getTableName());
			Const.jsonInitGData.put("Variant", Const.arrayCashPoint.get(position).getVarient());
			Const.jsonInitGData.put("Is21Cards",Const.arrayCashPoint.get(position).getIs21Cards().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", Const.arrayCashPoint.get(position).getPrivateTableId());
			
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+ jsonStrInitGData);
						
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Cash data from Const.finalItem, with maximum as TotalChips and the balance taken from column
	 * 32.
	 */
	public void createJsonForPlayNowCash21and13() {

		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = (loginData.get(0).get(32));	
		
		int avtarId = 1;
		
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
		}
		
		try {
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", playerId);
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips", practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			
			
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected",false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType",Const.finalItem.get("RakeTypeName").toString());
			Const.jsonInitGData.put("TotalChips",maximum+"");
			Const.jsonInitGData.put("MaxPlayingPlayer",Const.finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId",Const.finalItem.get("GameId").toString());
			
			Const.jsonInitGData.put("TableId",Const.finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			
			Const.jsonInitGData.put("tableName", Const.finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", Const.finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime",Const.finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType",Const.finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName",Const.finalItem.get("GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame",true);
			Const.jsonInitGData.put("MaxExtraTime", Const.finalItem.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer",Const.finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", Const.finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", Const.finalItem.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", Const.finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", Const.finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", Const.finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue", Const.finalItem.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", Const.finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage",Const.finalItem.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType",Const.finalItem.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", Const.finalItem.get("TableName").toString());
			Const.jsonInitGData.put("Variant", Const.finalItem.get("Variant").toString());
			Const.jsonInitGData.put("Is21Cards",Const.finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", null);
			
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+ jsonStrInitGData);
				
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Cash data for the "CashTablePoint21Cards" flow, read from the entry at position in
	 * Const.arrayPracticePoint21Cards, with maximum as TotalChips.
	 */
	public void createJsonObject21Cards() {
		
		/**
		 *  For 21 CARDS 
		 * 
		 */
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = (loginData.get(0).get(32));	
		int avtarId = 1;
		
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
		}
		
		try {
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", playerId);
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips", practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			
			
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected",false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType",Const.arrayPracticePoint21Cards.get(position).getRackTypeName());
			Const.jsonInitGData.put("TotalChips",maximum+"");
			Const.jsonInitGData.put("MaxPlayingPlayer",Const.arrayPracticePoint21Cards.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId",Const.arrayPracticePoint21Cards.get(position).getGameId());
			
			Const.jsonInitGData.put("TableId",Const.arrayPracticePoint21Cards.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", avtarId);
			
			Const.jsonInitGData.put("tableName", Const.arrayPracticePoint21Cards.get(position).getTableName());
			Const.jsonInitGData.put("EntryFee", Const.arrayPracticePoint21Cards.get(position).getEntryFee());
			Const.jsonInitGData.put("ExtraTime",Const.arrayPracticePoint21Cards.get(position).getExtratime());
			Const.jsonInitGData.put("GameType",Const.arrayPracticePoint21Cards.get(position).getGameType());
			Const.jsonInitGData.put("GameTypeName",Const.arrayPracticePoint21Cards.get(position).getGameTypename());
			Const.jsonInitGData.put("IsCashGame",true);
			Const.jsonInitGData.put("MaxExtraTime", Const.arrayPracticePoint21Cards.get(position).getMaxExtratime());
			Const.jsonInitGData.put("MaximumPlayer",Const.arrayPracticePoint21Cards.get(position).getMaxPlayers());
			Const.jsonInitGData.put("MinEntry", Const.arrayPracticePoint21Cards.get(position).getMinEntry());
			Const.jsonInitGData.put("MinimumPlayer", Const.arrayPracticePoint21Cards.get(position).getMinPlayer());
			Const.jsonInitGData.put("MoveTime", Const.arrayPracticePoint21Cards.get(position).getMoveTime());
			Const.jsonInitGData.put("NumberOfDeal", Const.arrayPracticePoint21Cards.get(position).getNoofDeal());
			Const.jsonInitGData.put("NumberOfDecks", Const.arrayPracticePoint21Cards.get(position).getNoofDeck());
			Const.jsonInitGData.put("PointValue", Const.arrayPracticePoint21Cards.get(position).getPointValue());
			Const.jsonInitGData.put("Prize", Const.arrayPracticePoint21Cards.get(position).getPrize());
			Const.jsonInitGData.put("RakePercentage",Const.arrayPracticePoint21Cards.get(position).getRackPercentage());
			Const.jsonInitGData.put("RummyPlayType",Const.arrayPracticePoint21Cards.get(position).getRackTypeName());
			Const.jsonInitGData.put("TableNName", Const.arrayPracticePoint21Cards.get(position).getTableName());
			Const.jsonInitGData.put("Variant", Const.arrayPracticePoint21Cards.get(position).getVarient());
			Const.jsonInitGData.put("Is21Cards",Const.arrayPracticePoint21Cards.get(position).getIs21Cards().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", Const.arrayPracticePoint21Cards.get(position).getPrivateTableId());
			
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+ jsonStrInitGData);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Computes the cash maximum for each flow as a stake × a fixed minimum entry × 10. The 13-card
	 * flows use 80, so point value 0.5 gives 400; the 21-card flows use 200, so 0.05 gives 100.
	 * The stake flows read Const.finalItem and give 0 when isPointGame is false. Only the 21-card
	 * stake branch clears isPointGame.
	 */
	public void maxValuePrepareCash(){
		 if (From.equalsIgnoreCase("CashTablePoint")) {
			 is13card=true;

				float parseFloat = Float.parseFloat(Const.arrayCashPoint.get(position).getPointValue());
				float parseFloat2 = 80;
				maximum = (int) ((parseFloat * parseFloat2) * 10);
				
			} else if (From.equalsIgnoreCase("CashStake21CardsActivity")) {
			 
			 /**
			  *  For 21 cards 
			  */
			is13card=false;

				 
				 try {
					if(isPointGame)
					{
						float maxPointValue = Float.parseFloat(Const.finalItem.get(
								"PointValue").toString());
						 maximum=(int)((maxPointValue * 200) * 10);
					}else{
						maximum=0;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				isPointGame=false;
				
			}else if (From.equalsIgnoreCase("CashTablePoint21Cards")) {
				is13card=false;

				 maximum = (int) ((Float.parseFloat(
							Const.arrayPracticePoint21Cards.get(position).getPointValue()) * 200) * 10);
				 
				 
				}else if (From.equalsIgnoreCase("CashStake13CardsActivity")) {
			is13card=true;

				try {
					if(isPointGame)
					{
						float pointValue=Float.parseFloat(Const.finalItem.get("PointValue").toString());
						
						float minentry=80;
						
						maximum=(int)((pointValue*minentry)*10);
					}else{
						maximum=0;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
	}

	
	/**
	 * First step of the 13-card cash flow: a new handler, the seek bar shown, and a min-max
	 * request for pool, deal or point. The point branch also sets favIdString, which
	 * playerValueCash13 looks up.
	 */
	public void prepareViewCash13()
	{
		
		communicationHandler = new CommunicationHandler(this, this);
	
		if (gameType.equalsIgnoreCase("pool")) {
			
			txtStakes.setVisibility(View.VISIBLE);
			seek.setVisibility(View.VISIBLE);
			
			callWebserviceForMinMaxCash("Pool",gameIdString);  

		} else if (gameType.equalsIgnoreCase("deal")) {
			txtStakes.setVisibility(View.VISIBLE);
			seek.setVisibility(View.VISIBLE);
			
			callWebserviceForMinMaxCash("Deal",gameIdString);  
			}
		else {
			
			
			txtStakes.setVisibility(View.VISIBLE);
			seek.setVisibility(View.VISIBLE);
			
			favIdString = "13 Card Points Rummy";
			callWebserviceForMinMaxCash("Point",gameIdString); }
			
		
	}
	/**
	 * Requests the lobby min and max values for cash games.
	 */
	public void callWebserviceForMinMaxCash(String gameType,String rummytype) {
		try {
			// Making server calls for min & max values for points games
			communicationHandler.CallWSForGetMinMax(gameType,rummytype);
			communicationHandler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Cash counterpart of PlayerPractice13. Pool and deal send the stake as entry fee. Point games
	 * send stake × 80 as float text ("2" gives "160.0"), with the two-player or six-player minimum
	 * from the min-max reply as entry fee. A stake of zero or below shows a toast instead of
	 * sending.
	 */
	public void playerValueCash13(String silderVal){
		String noOfPlayer;

		favrioutetypeData = DataAccessManager.getFavurioteTypeData(favIdString);

		gametypeData = DataAccessManager.getGameTypeData(gameIdString);
		
		
		if (gameType.equalsIgnoreCase("pool"))
		{
			
			String playerId = loginData.get(0).get(25);
			String gameTypeId = gametypeData.get(0).get(0);
			String favTypeId = favrioutetypeData.get(0).get(0);
			noOfPlayer = noOfPlayers;
			String pointValue = "0";
			String  minimumEntry="0";
			String entryFee = "";
			
			if (noOfPlayers.equalsIgnoreCase("2")) {
			
				entryFee = sliderValue;
				
			}else if (noOfPlayers.equalsIgnoreCase("6")) {
				
				entryFee =  sliderValue;
				
			}
					
				String playerFavouriteGameId = "0";
				try {
					if(Float.parseFloat(sliderValue)<=0)
					{
						Toast.makeText(this, "Please select point value", Toast.LENGTH_SHORT).show();
					}
					else{
						// Making server calls for find game
						communicationHandler.CallWSForFindGame(playerFavouriteGameId,
								gameTypeId, favTypeId, noOfPlayer, pointValue,
								minimumEntry, entryFee, playerId);
						
						communicationHandler.setCallback(this);
						
														
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			} else if (gameType.equalsIgnoreCase("deal")) 
			{
				
				String playerId = loginData.get(0).get(25);
				String gameTypeId = gametypeData.get(0).get(0);
				String favTypeId = favrioutetypeData.get(0).get(0);
				noOfPlayer = noOfPlayers;
				String pointValue = "0";
				String  minimumEntry="0";
				String entryFee = "";
				
				if (noOfPlayers.equalsIgnoreCase("2")) {
				
					entryFee = sliderValue;
					
				}else if (noOfPlayers.equalsIgnoreCase("6")) {
					
					entryFee =  sliderValue;
			
				}
						
					String playerFavouriteGameId = "0";
					try {
						if(Float.parseFloat(sliderValue)<=0)
						{
							Toast.makeText(this, "Please select point value", Toast.LENGTH_SHORT).show();
						}else{
							// Making server calls for find game
							communicationHandler.CallWSForFindGame(playerFavouriteGameId,
									gameTypeId, favTypeId, noOfPlayer, pointValue,
									minimumEntry, entryFee, playerId);
							
							communicationHandler.setCallback(this);
								
																		
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
		} else
		{
			
			String playerId = loginData.get(0).get(25);
			String gameTypeId = gametypeData.get(0).get(0);
			String favTypeId = favrioutetypeData.get(0).get(0);
			noOfPlayer = noOfPlayers;
			String pointValue = sliderValue;
			String  minimumEntry= (Float.parseFloat(sliderValue) * 80) + "";
			String entryFee = "";
			
			if (noOfPlayers.equalsIgnoreCase("2")) {
			
				entryFee = twoPlayerMinPointValue;
				
			} else if (noOfPlayers.equalsIgnoreCase("6")) {
				
				entryFee = sixPlayerMinPointValue;
				
			}
			
				String playerFavouriteGameId = "0";
				try {
					if(Float.parseFloat(sliderValue)<=0)
					{
						Toast.makeText(this, "Please select point value", Toast.LENGTH_SHORT).show();
					}else{
						// Making server calls for find game
						communicationHandler.CallWSForFindGame(playerFavouriteGameId,
								gameTypeId, favTypeId, noOfPlayer, pointValue,
								minimumEntry, entryFee, playerId);
					
					communicationHandler.setCallback(this);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
			
		}
		
	}
	
	/**
	 * Maps the cash balance to a seek bar position from 1 to 9 and a stake label, then moves the
	 * label above the thumb. The bands are 4–8 for 1, 8–80 for 2, 80–400 for 3, 400–800 for 4,
	 * 800–1200 for 5, 1200–1600 for 6, 1600–2400 for 7, 2400–3200 for 8, and 3200 or more for 9,
	 * each lower bound inclusive. A zero balance only shows "₹:0.0", and a balance between 0 and 4
	 * matches no branch.
	 */
	public void cashProgressBarChangerSetMaxValue(){

	
		 seek.getSeekBarThumb().getBounds();
System.out.println("valuuu"+lengthSeek);
System.out.println("lengthSeek"+lengthSeek);
 
			if(cashValue == 0.00 && cashValue < 4.00 ){
				
				txtStakes.setText("\u20b9:0.0");
				int w = txtStakes.getWidth();
				txtStakes.setX(seek.getLeft() + (lengthSeek - w/3));
				
			}else if(cashValue >= 4.00  && cashValue < 8.00 ){
				
				sliderValue = Integer.toString(1);
				
				seekBarChangeChecck = Integer.parseInt(sliderValue);
				seek.setProgress(Integer.parseInt(sliderValue));
				txtStakes.setText("\u20b9:0.05");
				int w = txtStakes.getWidth();
				txtStakes.setX(seek.getLeft() + (lengthSeek - w/3));
				
			}else if(cashValue >= 8.00  && cashValue < 80.00 ){
				
				sliderValue = Integer.toString(2);
				
				seekBarChangeChecck = Integer.parseInt(sliderValue);
				seek.setProgress(Integer.parseInt(sliderValue));
				txtStakes.setText("\u20b9:0.1");
				int w = txtStakes.getWidth();
				txtStakes.setX(seek.getLeft() + (lengthSeek - w/3));
			}else if(cashValue >= 80.00 && cashValue < 400.00 ){
				
				sliderValue = Integer.toString(3);
				
				seekBarChangeChecck = Integer.parseInt(sliderValue);
				seek.setProgress(Integer.parseInt(sliderValue));
				txtStakes.setText("\u20b9:1.0");
				int w = txtStakes.getWidth();
				txtStakes.setX(seek.getLeft() + (lengthSeek - w/3));
			}else if(cashValue >= 400.00 && cashValue < 800.00 ){
				
				sliderValue = Integer.toString(4);
				
				seekBarChangeChecck = Integer.parseInt(sliderValue);
				seek.setProgress(Integer.parseInt(sliderValue));
				seekBarChangeChecck = Integer.parseInt(sliderValue);
				txtStakes.setText("\u20b9:5.0");
				int w = txtStakes.getWidth();
				txtStakes.setX(seek.getLeft() + (lengthSeek - w/3));
				
			}else if(cashValue >= 800.00 && cashValue < 1200.00 ){
				
				sliderValue = Integer.toString(5);
				seekBarChangeChecck = Integer.parseInt(sliderValue);
				
				seek.setProgress(Integer.parseInt(sliderValue));
				txtStakes.setText("\u20b9:10.0");
				int w = txtStakes.getWidth();
				txtStakes.setX(seek.getLeft() + (lengthSeek - w/3));
			}
			
				else if(cashValue >= 1200.00 && cashValue < 1600.00 ){
				
				sliderValue = Integer.toString(6);
				
				seekBarChangeChecck = Integer.parseInt(sliderValue);
				seek.setProgress(Integer.parseInt(sliderValue));
				txtStakes.setText("\u20b9:15.0");
				int w = txtStakes.getWidth();
				txtStakes.setX(seek.getLeft() + (lengthSeek - w/3));
				}
				else if(cashValue >= 1600.00 && cashValue < 2400.00 ){
				
				sliderValue = Integer.toString(7);
				
				seekBarChangeChecck = Integer.parseInt(sliderValue);
				seek.setProgress(Integer.parseInt(sliderValue));
				txtStakes.setText("\u20b9: 20.0");
				int w = txtStakes.getWidth();
				txtStakes.setX(seek.getLeft() + (lengthSeek - w/3));
				}else if(cashValue >= 2400.00 && cashValue < 3200.00 ){
				
				sliderValue = Integer.toString(8);
				
				seekBarChangeChecck = Integer.parseInt(sliderValue);
				seek.setProgress(Integer.parseInt(sliderValue));
				txtStakes.setText("\u20b9:30.0");
				int w = txtStakes.getWidth();
				txtStakes.setX(seek.getLeft() + (lengthSeek - w/3));
				}else if(cashValue >= 3200.00){
				
				sliderValue = Integer.toString(9);
				
				
				seekBarChangeChecck = Integer.parseInt(sliderValue);
				
				seek.setProgress(Integer.parseInt(sliderValue));
				txtStakes.setText("\u20b9:40.0");
				int w = txtStakes.getWidth();
				txtStakes.setX(seek.getLeft() + (lengthSeek - w/3));
				}
				
				
				// The label's x is the seek bar's left plus 20 px per step, minus a third of the
				// label width, so position 3 gives 60 px. Each branch placed the label using the
				// previous offset, so this final placement is the one that remains.
				lengthSeek=seekBarChangeChecck * 20 ;
				System.out.println("val"+lengthSeek);
				int w = txtStakes.getWidth();
				// Finally position the text above the seekbar thumb.
				txtStakes.setX(seek.getLeft() + (lengthSeek - w/3));
	}
	
	/**
	 * The 21-card cash version. Its bands are 10–20 for 1, 20–200 for 2, 200–1000 for 3, 1000–2000
	 * for 4, 2000–3000 for 5, 3000–4000 for 6, 4000–6000 for 7, 6000–8000 for 8, and 8000 or more
	 * for 9. The label is placed from the thumb's left bound, which is read once before the
	 * progress changes.
	 */
	public void cashProgressBarChangerSetMaxValue21(){

		 seek.setThumb(getResources().getDrawable(
					R.drawable.thumb));
		 seek.setThumbOffset(0);
		 Rect thumbRect = seek.getSeekBarThumb().getBounds();
	     int l = thumbRect.left;
				
				if(cashValue == 0.00 && cashValue < 10.00 ){
					
					txtStakes.setText("\u20b9:0.0");
					
				}else if(cashValue >= 10.00  && cashValue < 20.00 ){
					
					sliderValue = Integer.toString(1);
					
					seek.setProgress(Integer.parseInt(sliderValue));
					txtStakes.setText("\u20b9:0.05");
					int w = txtStakes.getWidth();
					txtStakes.setX(seek.getLeft() + (l - w/3));
					
				}else if(cashValue >= 20.00  && cashValue < 200.00 ){
					
					sliderValue = Integer.toString(2);
					
					seek.setProgress(Integer.parseInt(sliderValue));
					txtStakes.setText("\u20b9:0.1");
					int w = txtStakes.getWidth();
					txtStakes.setX(seek.getLeft() + (l - w/3));
				}else if(cashValue >= 200.00 && cashValue < 1000.00 ){
					
					sliderValue = Integer.toString(3);
					
					seek.setProgress(Integer.parseInt(sliderValue));
					txtStakes.setText("\u20b9:1.0");
					int w = txtStakes.getWidth();
					txtStakes.setX(seek.getLeft() + (l - w/3));
				}else if(cashValue >= 1000.00 && cashValue < 2000.00 ){	
					
					sliderValue = Integer.toString(4);
					
					
					seek.setProgress(Integer.parseInt(sliderValue));
					txtStakes.setText("\u20b9:5.0");
					int w = txtStakes.getWidth();
					txtStakes.setX(seek.getLeft() + (l - w/3));
				}else if(cashValue >= 2000.00 && cashValue < 3000.00 ){
					
					sliderValue = Integer.toString(5);
					
					
					int w = txtStakes.getWidth();
					txtStakes.setX(seek.getLeft() + (l - w/3));
					
					seek.setProgress(Integer.parseInt(sliderValue));
					txtStakes.setText("\u20b9:10.0");
				}else if(cashValue >= 3000.00 && cashValue < 4000.00 ){
					
					sliderValue = Integer.toString(6);
					
					
					seek.setProgress(Integer.parseInt(sliderValue));
					txtStakes.setText("\u20b9:15.0");
					int w = txtStakes.getWidth();
					txtStakes.setX(seek.getLeft() + (l - w/3));
				}else if(cashValue >= 4000.00 && cashValue < 6000.00 ){
					
					sliderValue = Integer.toString(7);
					
					
					seek.setProgress(Integer.parseInt(sliderValue));
					txtStakes.setText("\u20b9: 20.0");
					int w = txtStakes.getWidth();
					txtStakes.setX(seek.getLeft() + (l - w/3));
				}else if(cashValue >= 6000.00 && cashValue < 8000.00 ){
					
					sliderValue = Integer.toString(8);
					
					
					seek.setProgress(Integer.parseInt(sliderValue));
					txtStakes.setText("\u20b9:30.0");
					int w = txtStakes.getWidth();
					txtStakes.setX(seek.getLeft() + (l - w/3));
				}else if(cashValue >= 8000.00){
					
					sliderValue = Integer.toString(9);
					
					
					seek.setProgress(Integer.parseInt(sliderValue));
					txtStakes.setText("\u20b9:40.0");
					int w = txtStakes.getWidth();
					txtStakes.setX(seek.getLeft() + (l - w/3));
				}
	}

	/**
	 * For example, chepValue 20000 gives "50". Below 800 the stake is "0", which makes the
	 * find-game functions show a toast instead of sending.
	 */
	public void  practiceProgressBarChangerSetMaxValue13()
	{
		// 13 cards: default stake for the practice chip balance
		
			if(chepValue < 800){
				sliderValue = String.valueOf(0);
			}
			else if(chepValue >= 800 && chepValue < 15000){
				sliderValue = String.valueOf(10);
			}else if(chepValue >= 15000 && chepValue < 25000){
				sliderValue = String.valueOf(50);
			}else if(chepValue >= 25000 && chepValue < 40000){
				sliderValue = String.valueOf(100);
			}else if(chepValue >= 40000 && chepValue < 55000){
				sliderValue = String.valueOf(150);
			}else if(chepValue >= 55000 && chepValue < 75000){
				sliderValue = String.valueOf(200);
			}else if(chepValue >= 75000 && chepValue < 95000){
				sliderValue = String.valueOf(300);
			}else if(chepValue >= 95000 && chepValue < 115000){
				sliderValue = String.valueOf(500);
			}else if(chepValue >= 115000 && chepValue < 150000){
				sliderValue = String.valueOf(750);
			}else if(chepValue >= 150000 ){
				sliderValue = String.valueOf(1000);
			}
		
		} 
	/**
	 * For example, chepValue 20000 gives "50" and 1000 gives "0". In the lower bands the 21-card
	 * thresholds are higher than the 13-card ones.
	 */
	public void  practiceProgressBarChangerSetMaxValue21()
	{
		// 21 cards: default stake for the practice chip balance
		
			if(chepValue < 2000){
				sliderValue = String.valueOf(0);
			}
			else if(chepValue >= 2000 && chepValue < 15000){
				sliderValue = String.valueOf(10);
			}else if(chepValue >= 15000 && chepValue < 35000){
				sliderValue = String.valueOf(50);
			}else if(chepValue >= 35000 && chepValue < 55000){
				sliderValue = String.valueOf(100);
			}else if(chepValue >= 55000 && chepValue < 75000){
				sliderValue = String.valueOf(150);
			}else if(chepValue >= 75000 && chepValue < 95000){
				sliderValue = String.valueOf(200);
			}else if(chepValue >= 95000 && chepValue < 125000){
				sliderValue = String.valueOf(300);
			}else if(chepValue >= 125000 && chepValue < 200000){
				sliderValue = String.valueOf(500);
			}else if(chepValue >= 200000 && chepValue < 300000){
				sliderValue = String.valueOf(750);
			}else if(chepValue >= 300000 ){
				sliderValue = String.valueOf(1000);
			}
		
		} 

	/**
	 * On "Success", the local login and favourites tables are rebuilt on the UI thread from
	 * playerEntity, Quicklink and FavouriteTableList, and Const.islogout is cleared. A fresh lobby
	 * then replaces this one, so its onResume reads the new row. On "Failure" the invalid-details
	 * string is passed to ting, and any other status does nothing.
	 */
	public void parseJsonObject(final JSONObject jobjLoginResponse, final String key) throws JSONException {
		if (jobjLoginResponse.getJSONObject(key).getString("Status").trim() .equals("Success"))
		{
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					DataAccessManager.deleteLoginData();
					DataAccessManager.deleteFavouritesData();
					JSONObject jObj;
					try
					{// Inserting Login Data to SQLite
						jObj = jobjLoginResponse.getJSONObject(key).getJSONObject("playerEntity");
						JSONArray jArrayQuickLinks = jobjLoginResponse.getJSONObject(key).getJSONArray("Quicklink");
						JSONArray jArrayFav = jobjLoginResponse.getJSONObject(key).getJSONArray("FavouriteTableList");
						DataAccessManager.insertLoginData(jObj, jArrayQuickLinks);
						
						for (int i = 0; i < jArrayFav.length(); i++)
						{
							DataAccessManager.insertFavData(jArrayFav.getJSONObject(i));
						}
						Intent loginIntent = new Intent(WelcomeActivity.this, WelcomeActivity.class);
						Const.islogout=false;
						WelcomeActivity.this.startActivity(loginIntent);
						WelcomeActivity.this.finish();
					}
					catch (JSONException e)
					{e.printStackTrace();}
				}
			});
		}
		else if (jobjLoginResponse.getJSONObject(key).getString("Status").trim().equals("Failure")) {
			
			ting(getString(R.string.invaliddetails));
		}

	}
	/**
	 * Logs in again with the credentials returned by the social login.
	 */
	public void parseJsonObjectFb(final JSONObject jobjLoginResponse, final String key) throws JSONException {
		
		// On "Success", the local login and favourites tables are emptied, the user name and
		// password from playerEntity go into LoginActivity's static fields, and a credential login
		// is sent. Its reply comes back through successCBwithMethod.
		if (jobjLoginResponse.getJSONObject(key).getString("Status").trim() .equals("Success"))
		{
			runOnUiThread(new Runnable() {
				@Override
				public void run()
				{
					DataAccessManager.deleteLoginData();
					DataAccessManager.deleteFavouritesData();
					JSONObject jObj;
					
					try
					{
						jObj = jobjLoginResponse.getJSONObject(key).getJSONObject("playerEntity");
							LoginActivity.strUserName=jObj.getString("UserName");
							LoginActivity.encodedPassword=jObj.getString("Password");
							try
							{
								communicationHandler.CallWSForLoginWithCredential(LoginActivity.strUserName, LoginActivity.encodedPassword);
							}
							catch (JSONException e)
							{
								e.printStackTrace();
							}
					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
			});
		}
		else if (jobjLoginResponse.getJSONObject(key).getString("Status").trim().equals("Failure"))
		{
			ting(getString(R.string.invaliddetails));
		}

	}
	@Override
	protected void onPause(){
		super.onPause();
	}
	@Override
	protected void onStop(){
		super.onStop();
	}
	@Override
	protected void onStart(){
		super.onStart();
	}

	boolean isTruePopup=true;
	
}
