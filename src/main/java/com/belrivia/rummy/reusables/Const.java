/*
 * Holds process-wide settings and shared state for the app. The server host and web-service base
 * address are fixed when the class loads, and request names are joined onto that base. The socket
 * port, the lobby lists, the JSON payloads and the flags are mutable statics that any screen can
 * read or replace. The lists start empty, while the JSON, favourites and context fields stay null
 * until something assigns them.
 */
package com.belrivia.rummy.reusables;

import android.content.Context;

import com.belrivia.rummy.bean.CashDeal;
import com.belrivia.rummy.bean.CashPoint;
import com.belrivia.rummy.bean.CashPool;
import com.belrivia.rummy.bean.PracticeDeal;
import com.belrivia.rummy.bean.PracticePoint;
import com.belrivia.rummy.bean.PracticePool;
import com.belrivia.rummy.bean.PracticeTable21CardLobby;
import com.belrivia.rummy.bean.PrivateTableLobby;
import com.belrivia.rummy.bean.TournamentBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Const {

	/** The game server's host: the system property rummy.host, else the service's own address. */
	public static final String serverHost = System.getProperty("rummy.host", "203.0.113.10");
	/**
	 * Built from serverHost, so the web-service calls and the socket connection always go to the
	 * same host.
	 */
	public static final String baseurl = "http://" + serverHost + "/MobileWCF/Rummy/";
	/**
	 * Uses a fixed host, so it does not follow the rummy.host property.
	 */
	public static final String VERSION_URL = "http://203.0.113.10/AndroidAppVer.json";


	/**
	 * Request names appended to baseurl; the ones that end in "?" expect a query string after
	 * them.
	 */
	public static final String URL_LOGIN = "ValidateUser?";
	public static final String URL_LOGINGMAIL = "LoginWithGmail";
	public static final String URL_REGISTRATION = "RegisterPlayer?";
	public static final String URL_FORGOTPASSWORD = "ForgotPassword?";
	public static final String URL_CHANGEPASSWORD = "ChangePassword";
	public static final String URL_UPDATEPROFILE = "UpdateProfile";
	public static final String URL_GETSETTING = "GetDashBoardDetails?";
	public static final String URL_UPDATEAVATAR = "UpdateAvatar?";
	public static final String URL_GETTABLE = "GetListOfTable?";
	public static final String URL_GETMINMAX = "GetLobbyMinMaxValue?";
	public static final String URL_TOURNAMENT_DATA = "GetListOfTournaments?";
	public static final String URL_TORNAMENTINITAILDATA = "GetTournamentSeatDetails?";
	public static final String URL_JOINTOURNAMENT = "JoinTournament?";
	public static final String URL_WITHDRAWTOURNAMENT = "WithdrawTournament?";
	public static final String URL_MASTERDATA = "GetMasterDetail";
	public static final String URL_FINDGAME = "FindOrCreateGame";
	public static final String URL_UPDATEPLAYERBALANCE = "UpdatePlayerBalance?";
	public static final String URL_DELFAVOURITE = "DeleteFavourite?";
	public static final String URL_SETFAVOURITE = "SetFavourite";
	public static final String URL_UPLOADIMAGE = "UploadFile";
	public static final String URL_UPDATEGAMEOPTION = "UpdateGameOption";
	public static final String URL_REPORTPROBLEM = "SaveReportProblem";
	public static final String URL_CREATEPRIVATETABLE = "CreatePrivateTable";
	public static final String URL_JOINPRIVATETABLE = "JoinPrivateTable?";

	/**
	 * Null until assigned, so readers must allow for a missing payload.
	 */
	public  static JSONObject jsonInitGDataPool; 

	public  static JSONObject jsonInitGData;
	/**
	 * Not final: SocketHandler.connect reads it at each call, so a change takes effect on the next
	 * connect.
	 */
	public static int currentSocketPort = 4530;
	public static ArrayList<TournamentBean> arrayTournamentBeans = new ArrayList<TournamentBean>();

	/**
	 * Created once and shared by all screens for the life of the process, so callers clear or
	 * replace the contents rather than the list.
	 */
	public static ArrayList<PracticePoint> arrayPracticePoint = new ArrayList<PracticePoint>();
	public static ArrayList<PracticePool> arrayPracticePool = new ArrayList<PracticePool>();
	public static ArrayList<PracticeDeal> arrayPracticeDeal = new ArrayList<PracticeDeal>();
	public static ArrayList<PrivateTableLobby> arrayPrivateTable= new ArrayList<PrivateTableLobby>();


	public static ArrayList<CashDeal> arrayCashDeal = new ArrayList<CashDeal>();
	public static ArrayList<CashPool> arrayCashPool = new ArrayList<CashPool>();
	public static ArrayList<CashPoint> arrayCashPoint = new ArrayList<CashPoint>();
	public static ArrayList<PracticeTable21CardLobby> arrayPracticePoint21Cards = new ArrayList<PracticeTable21CardLobby>();

	public static JSONObject jsonTournamentData;

	public static boolean islogout = false;

	public static boolean isfacebookCheck = false;

	public static List<List<String>> favData;

	public static boolean isCheckedFav = false;

	public static long tournamentTime;

	public static final boolean START_RUMMY_ACTIVITY=false;

	/**
	 * A static Context outlives whatever screen or service stored it, so an application context is
	 * the kind meant to be kept here.
	 */
	public static Context context;

	public static JSONObject finalItem;

}
