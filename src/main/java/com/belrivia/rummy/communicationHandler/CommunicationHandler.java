/*
 * Builds requests for a game server's web service endpoints through the static WebserviceHandler
 * and hands each reply to a single registered listener. Every CallWS method first stores a routing
 * label in the static currentMethod. It then calls Cleanup, Prepare, one parameter setter and one
 * fire call, passing this as the response callback. When WebserviceHandler answers through
 * successCB or failureCB, a chain of string comparisons on currentMethod picks a parse helper, and
 * each helper forwards the raw reply and the label to the listener. Because the label is static
 * and overwritten by every request, replies are matched to requests correctly only while one
 * request is in flight at a time.
 */
package com.belrivia.rummy.communicationHandler;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.belrivia.rummy.webservice.WebserviceHandler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunicationHandler implements WebserviceHandler.WebServiceResponseCallBack {

	/**
	 * Passed to every WebserviceHandler fire call and used to build the Toast in ting.
	 */
	private Context context;
	/**
	 * Holds the exception from the most recent failureCB and is never cleared. On the success path
	 * it is therefore null until some failure has happened, and after that it holds that earlier
	 * failure's exception.
	 */
	private Exception currentException;
	/**
	 * Used only by ting, which needs it to reach the UI thread, so ting requires a non-null
	 * activity.
	 */
	public Activity activity;
	/**
	 * Static, so it is shared by every CommunicationHandler instance. Whichever request was
	 * started last decides how any reply arriving afterwards is routed.
	 */
	static String currentMethod;
	/**
	 * The listener that every parse helper forwards to; while it is null, replies are received and
	 * then dropped without notice.
	 */
	CommunicationHandlerCallBack callback;

	/**
	 * Only stores the two references and sends nothing; a listener must still be set with
	 * setCallback before any reply can be delivered.
	 */
	public CommunicationHandler(Context context, Activity mActivity) {
		this.context = context;
		this.activity = mActivity;
	}

	/*------------- Login ---------------*/
	public void CallWSForLoginWithCredential(String username, String password)
			throws JSONException {

		// The label keeps the trailing "?" and is also passed to Setparameter below as the method
		// name, so the routing key and the endpoint name are the same string.
		currentMethod = "ValidateUser?";
		// Each request method repeats this sequence: set the label, Cleanup, Prepare, one setter,
		// one fire call. Setting the label before firing ensures it is in place before any reply
		// can come back.
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();

		JSONObject jobj = new JSONObject();
		JSONObject jobjLogin = new JSONObject();
		jobjLogin.put("UserName", username);
		// Only the password is trimmed, so a password of " pw " is sent as "pw", while the user
		// name goes as given.
		jobjLogin.put("Password", password.trim());
		// The resulting body is {"playerEntity":{"UserName":...,"Password":...}}.
		jobj.put("playerEntity", jobjLogin);
		WebserviceHandler.Setparameter(currentMethod, jobj.toString(), true);
		// Passing this makes WebserviceHandler report back through successCB or failureCB below.
		WebserviceHandler.FirecallWithpost(context, this);
	}

	/*------------- Create Private Table ---------------*/

	public void CallWSForCreatePrivateTable(String strNoOfPlayers,
			String strGameStartDate, String strGameStartTime,
			String strMinimumAmount, String strPaisaPerPoint,
			String strPlayerId, String strUserEmailAddress,
			String strUserEmail1, String strUserEmail2, String strUserEmail3,
			String strUserEmail4, String strUserEmail5) throws JSONException {

		// All values go as JSON strings. In Android's JSONObject, putting a null value removes
		// that key, so a null invitee email leaves out its PlayerN entry entirely.
		currentMethod = "CreatePrivateTable";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();
		JSONObject jobj = new JSONObject();
		JSONObject jobjPrivateTable = new JSONObject();

		jobjPrivateTable.put("NoOfPlayer", strNoOfPlayers);
		jobjPrivateTable.put("GameStartDate", strGameStartDate);
		jobjPrivateTable.put("GameStartTime", strGameStartTime);
		jobjPrivateTable.put("MinimumAmount", strMinimumAmount);
		jobjPrivateTable.put("PaisaPerPoint", strPaisaPerPoint);
		jobjPrivateTable.put("PlayerId", strPlayerId);
		jobjPrivateTable.put("UserEmailAddress", strUserEmailAddress);
		jobjPrivateTable.put("Player1", strUserEmail1);
		jobjPrivateTable.put("Player2", strUserEmail2);
		jobjPrivateTable.put("Player3", strUserEmail3);
		jobjPrivateTable.put("Player4", strUserEmail4);
		jobjPrivateTable.put("Player5", strUserEmail5);

		jobj.put("privateTableEntity", jobjPrivateTable);
		// Writes the full request body to standard output before it is sent.
		System.out.println("jobj is " + jobj);
		// The literal here matches the label set above, so routing and endpoint stay aligned.
		WebserviceHandler
				.Setparameter("CreatePrivateTable", jobj.toString(), true);
		WebserviceHandler.FirecallWithpost(context, this);

	}

	/*------------- Create Private Table without invited players ---------------*/
	public void CallWSForCreatePrivateTable_1(String strNoOfPlayers,
			String strGameStartDate, String strGameStartTime,
			String strMinimumAmount, String strPaisaPerPoint,
			String strPlayerId) throws JSONException {

		// Shares the label with the invitee version, so its reply also goes through
		// parseCreatePrivateTable. Its body has only the six table fields, with no
		// UserEmailAddress or Player keys.
		currentMethod = "CreatePrivateTable";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();
		JSONObject jobj = new JSONObject();
		JSONObject jobjPrivateTable = new JSONObject();

		jobjPrivateTable.put("NoOfPlayer", strNoOfPlayers);
		jobjPrivateTable.put("GameStartDate", strGameStartDate);
		jobjPrivateTable.put("GameStartTime", strGameStartTime);
		jobjPrivateTable.put("MinimumAmount", strMinimumAmount);
		jobjPrivateTable.put("PaisaPerPoint", strPaisaPerPoint);
		jobjPrivateTable.put("PlayerId", strPlayerId);

		jobj.put("privateTableEntity", jobjPrivateTable);
		System.out.println("jobj is " + jobj);
		WebserviceHandler
				.Setparameter("CreatePrivateTable", jobj.toString(), true);
		WebserviceHandler.FirecallWithpost(context, this);
	}

	/*------------- Report Problem ---------------*/
	public void CallWSForReportProblem(int priorityId, int PlayerId,
			int GameId, int TableId, int GameNumber, String subject,
			String comment) throws JSONException {

		// The five ids are ints and are serialized as JSON numbers, while the subject and comment
		// are serialized as strings.
		currentMethod = "SaveReportProblem";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();
		JSONObject jobj = new JSONObject();
		JSONObject jobjReportProblem = new JSONObject();

		jobjReportProblem.put("TicketSubject", subject);
		jobjReportProblem.put("TicketDescription", comment);
		jobjReportProblem.put("PriorityID", priorityId);
		jobjReportProblem.put("PlayerId", PlayerId);
		jobjReportProblem.put("GameId", GameId);
		jobjReportProblem.put("TableId", TableId);
		jobjReportProblem.put("GameNumber", GameNumber);

		// The server receives these fields wrapped under the helpTicketDetails key.
		jobj.put("helpTicketDetails", jobjReportProblem);
		System.out.println("jobj is " + jobj);
		WebserviceHandler
				.Setparameter("SaveReportProblem", jobj.toString(), true);
		WebserviceHandler.FirecallWithpost(context, this);

	}

	/*-------------------------JoinTable-------------------------*/

	public void CallWSForJoinTable(String playerId, String privateTableId)
			throws JSONException {
		// The label keeps its "?" to match the routing chain in successCB and failureCB, even
		// though the URL below is written out in full.
		currentMethod = "JoinPrivateTable?";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();

		// With playerId "12" and privateTableId "7", the string set here is
		// "JoinPrivateTable?playerId=12&mobileTokeId=7". It uses Firecall rather than
		// FirecallWithpost.
		WebserviceHandler
				.SetParameterForJoinTable("JoinPrivateTable?playerId="
						+ playerId + "&mobileTokeId=" + privateTableId);
		WebserviceHandler.Firecall(context, this);
	}

	/*-------------------- Get21Table WebService-----------------------*/
	public void CallWSForGet21Table(String rummytype, String gameType,
			Boolean is21Cards) throws JSONException {

		// Uses the same label as CallWSForGetTable, so replies to both table-list requests are
		// routed to parseGetTable.
		currentMethod = "GetListOfTable?";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();
		// "%20" is an encoded space appended to gameType. With rummytype "1", gameType "Points"
		// and is21Cards true, the URL part becomes
		// "GetListOfTable?rummyType=1&gameType=Points%20Rummy&is21Cards=true". A null Boolean
		// would be written as "null".
		WebserviceHandler.SetParameterWithURL(currentMethod + "rummyType="
				+ rummytype + "&gameType=" + gameType + "%20Rummy&is21Cards="
				+ is21Cards);
		WebserviceHandler.Firecall(context, this);
	}

	/*-------------------- Data Tournament WebService-----------------------*/
	public void CallWSForInitialDataTournament(String playerId,
			String tournamentId) throws JSONException {

		// Replies are routed to parseTournamentData.
		currentMethod = "GetTournamentSeatDetails?";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();
		// With playerId "12" and tournamentId "3", this gives
		// "GetTournamentSeatDetails?playerId=12&tournamentId=3".
		WebserviceHandler.SetParameterWithURL(currentMethod + "playerId="
				+ playerId + "&tournamentId=" + tournamentId);
		WebserviceHandler.Firecall(context, this);
	}

	/*-------------------- OverAll Tournament WebService-----------------------*/
	public void CallWSForTournamentData(String playerId) throws JSONException {

		// Replies are routed to parseTournamentTableData; the only parameter is the player id.
		currentMethod = "GetListOfTournaments?";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();
		WebserviceHandler.SetParameterWithURL(currentMethod + "playerId="
				+ playerId);
		WebserviceHandler.Firecall(context, this);
	}

	/**
	 * Forwards the raw reply unchanged together with the current label. If the listener throws,
	 * the catch block calls failureCBwithMethod with currentException instead, which on a success
	 * reply is the stored exception from an earlier failure, or null. This helper serves both
	 * private-table request methods.
	 */
	private void parseCreatePrivateTable(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}

	}

	/*-------------------- GetTable WebService-----------------------*/

	public void CallWSForGetTable(String rummytype, String gameType)
			throws JSONException {
		// Like CallWSForGet21Table but without the is21Cards query parameter; both share one label
		// and one parse helper.
		currentMethod = "GetListOfTable?";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();
		// A gameType of "Pool" is sent as "Pool%20Rummy", which the server sees as "Pool Rummy"
		// once decoded.
		WebserviceHandler.SetParameterWithURL(currentMethod + "rummyType="
				+ rummytype + "&gameType=" + gameType + "%20Rummy");
		WebserviceHandler.Firecall(context, this);
	}

	/*------------- Sign Up WebService ---------------*/

	public void CallWSForSignUpWithCredential(String strUserName,
			String strEmail, String strPassword) throws JSONException {
		// Unlike login, the password is not trimmed here, so surrounding spaces become part of the
		// registered password.
		currentMethod = "RegisterPlayer?";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();

		JSONObject jobj = new JSONObject();
		JSONObject jobjRegistration = new JSONObject();
		jobjRegistration.put("UserName", strUserName);
		jobjRegistration.put("Password", strPassword);
		jobjRegistration.put("EmailAddress", strEmail);
		// Uses the same playerEntity wrapper as login, with EmailAddress added.
		jobj.put("playerEntity", jobjRegistration);
		WebserviceHandler.Setparameter(currentMethod, jobj.toString(), true);
		WebserviceHandler.FirecallWithpost(context, this);
	}

	/*------------- SetFavourite WebService ---------------*/
	public void CallWSForSetFavourite(String playerId, String gameTypeId,
			String FavouriteGameId, String NoOfPlayer, String PointValue,
			String MinEntry, String EntryFee, String NoOfDeal)
			throws JSONException {
		// This label has no "?", because the request goes as a JSON POST and not as a query
		// string.
		currentMethod = "SetFavourite";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();

		JSONObject jobj = new JSONObject();
		JSONObject jObjplayer = new JSONObject();
		jObjplayer.put("PlayerId", playerId);
		jObjplayer.put("GameTypeId", gameTypeId);
		jObjplayer.put("FavouriteGameId", FavouriteGameId);
		jObjplayer.put("NoOfPlayer", NoOfPlayer);

		// An empty string is sent as JSON null instead of "". Each of these four arguments must be
		// non-null, because calling equalsIgnoreCase on null throws NullPointerException before
		// anything is sent.
		if (PointValue.equalsIgnoreCase("")) {
			jObjplayer.put("PointValue", JSONObject.NULL);
		} else {
			jObjplayer.put("PointValue", PointValue);
		}
		if (MinEntry.equalsIgnoreCase("")) {
			jObjplayer.put("MinEntry", JSONObject.NULL);
		} else {
			jObjplayer.put("MinEntry", MinEntry);
		}
		if (EntryFee.equalsIgnoreCase("")) {
			jObjplayer.put("EntryFee", JSONObject.NULL);
		} else {
			jObjplayer.put("EntryFee", EntryFee);
		}
		if (NoOfDeal.equalsIgnoreCase("")) {
			jObjplayer.put("NoOfDeal", JSONObject.NULL);
		} else {
			jObjplayer.put("NoOfDeal", NoOfDeal);
		}

		// The eight fields are nested under playerFavouriteGameEntity.
		jobj.put("playerFavouriteGameEntity", jObjplayer);

		WebserviceHandler.Setparameter(currentMethod, jobj.toString(), true);
		// The body is printed after it has been handed to WebserviceHandler; the output is the
		// same text that was set.
		System.out.println("Request of favorite :: " + jobj.toString());
		WebserviceHandler.FirecallWithpost(context, this);
	}

	/*------------- Find or create game ---------------*/
	public void CallWSForFindGame(String playerFavouriteGameId,
			String gameTypeId, String FavouriteGameId, String NoOfPlayer,
			String PointValue, String MinEntry, String EntryFee, String playerId)
			throws JSONException {
		// Shared with CallWSForFindGameFind, so replies to both go through parseFindGame.
		currentMethod = "FindOrCreateGame";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();

		JSONObject jobj = new JSONObject();
		JSONObject jObjplayer = new JSONObject();
		jObjplayer.put("PlayerFavouriteGameId", playerFavouriteGameId);
		// These ids are parsed to ints so they go out as JSON numbers, for example "3" becomes 3.
		// Input such as "" or "x" throws NumberFormatException after Cleanup and Prepare have run,
		// and no call is fired.
		jObjplayer.put("ChipsValueId", Integer.parseInt(gameTypeId));
		jObjplayer.put("FormateId", Integer.parseInt(FavouriteGameId));
		jObjplayer.put("NoOfPlayers", Integer.parseInt(NoOfPlayer));
		// PointValue, MinEntry and EntryFee are renamed to RequestPointValue, RequestMinValue and
		// RequestEntryFee, and an empty value becomes JSON null, as in SetFavourite.
		if (PointValue.equalsIgnoreCase("")) {
			jObjplayer.put("RequestPointValue", JSONObject.NULL);
		} else {
			jObjplayer.put("RequestPointValue", PointValue);
		}
		if (MinEntry.equalsIgnoreCase("")) {
			jObjplayer.put("RequestMinValue", JSONObject.NULL);
		} else {
			jObjplayer.put("RequestMinValue", MinEntry);
		}
		if (EntryFee.equalsIgnoreCase("")) {
			jObjplayer.put("RequestEntryFee", JSONObject.NULL);
		} else {
			jObjplayer.put("RequestEntryFee", EntryFee);
		}
		// PlayerId must also be numeric, while PlayerFavouriteGameId above is sent as a string.
		jObjplayer.put("PlayerId", Integer.parseInt(playerId));
		jobj.put("gameRequest", jObjplayer);

		WebserviceHandler.Setparameter(currentMethod, jobj.toString(), true);
		WebserviceHandler.FirecallWithpost(context, this);
	}

	/*------------- Find or create game without format ---------------*/
	public void CallWSForFindGameFind(String playerFavouriteGameId,
			String gameTypeId, String NoOfPlayer,
			String PointValue, String MinEntry, String EntryFee, String playerId)
			throws JSONException {
		// The same request as CallWSForFindGame without the FormateId key, under the same label
		// and the same gameRequest wrapper.
		currentMethod = "FindOrCreateGame";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();

		JSONObject jobj = new JSONObject();
		JSONObject jObjplayer = new JSONObject();
		jObjplayer.put("PlayerFavouriteGameId", playerFavouriteGameId);
		jObjplayer.put("ChipsValueId", Integer.parseInt(gameTypeId));
		jObjplayer.put("NoOfPlayers", Integer.parseInt(NoOfPlayer));
		if (PointValue.equalsIgnoreCase("")) {
			jObjplayer.put("RequestPointValue", JSONObject.NULL);
		} else {
			jObjplayer.put("RequestPointValue", PointValue);
		}
		if (MinEntry.equalsIgnoreCase("")) {
			jObjplayer.put("RequestMinValue", JSONObject.NULL);
		} else {
			jObjplayer.put("RequestMinValue", MinEntry);
		}
		if (EntryFee.equalsIgnoreCase("")) {
			jObjplayer.put("RequestEntryFee", JSONObject.NULL);
		} else {
			jObjplayer.put("RequestEntryFee", EntryFee);
		}
		jObjplayer.put("PlayerId", Integer.parseInt(playerId));
		jobj.put("gameRequest", jObjplayer);

		WebserviceHandler.Setparameter(currentMethod, jobj.toString(), true);
		WebserviceHandler.FirecallWithpost(context, this);
	}

	/*------------- Delete Favorite ---------------*/
	public void CallWSForDeleteFav(String playerFavouriteGameId)
			throws JSONException {
		// The id goes in the query string instead of a JSON body, yet the request is still sent
		// with FirecallWithpost.
		currentMethod = "DeleteFavourite?";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();

		// SetParameterForForgotPassword is used here only as a carrier for a full query-string
		// method. An id of "5" gives "DeleteFavourite?playerFavouriteGameId=5".
		WebserviceHandler.SetParameterForForgotPassword(currentMethod
				+ "playerFavouriteGameId=" + playerFavouriteGameId);

		WebserviceHandler.FirecallWithpost(context, this);
	}

	/*------------- Join Tournament ---------------*/
	public void CallWSForJoinTournament(String playerId, String tournamentId)
			throws JSONException {
		// Replies are routed to parseJoinTournament.
		currentMethod = "JoinTournament?";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();

		// tournamentId comes before playerId. For example, "3" and "12" give
		// "JoinTournament?tournamentId=3&playerId=12".
		WebserviceHandler.SetParameterForForgotPassword(currentMethod
				+ "tournamentId=" + tournamentId + "&playerId=" + playerId);
		WebserviceHandler.FirecallWithpost(context, this);
	}

	/*------------- WithDraw Tournament ---------------*/
	public void CallWSForWithdrawTournament(String playerId, String tournamentId)
			throws JSONException {
		// Built the same way as the join request, differing only in label and endpoint, and routed
		// to parseWithdrawTournament.
		currentMethod = "WithdrawTournament?";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();

		WebserviceHandler.SetParameterForForgotPassword(currentMethod
				+ "tournamentId=" + tournamentId + "&playerId=" + playerId);
		WebserviceHandler.FirecallWithpost(context, this);
	}

	/*------------- GetMinMax Value ---------------*/
	public void CallWSForGetMinMax(String gameType, String rummyType)
			throws JSONException {
		// The label matches the literal prefix written in the URL below.
		currentMethod = "GetLobbyMinMaxValue?";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();

		// With rummyType "1" and gameType "Points", this gives
		// "GetLobbyMinMaxValue?rummyType=1&gameType=Points%20Rummy".
		WebserviceHandler
				.SetParameterWithURL("GetLobbyMinMaxValue?" + "rummyType="
						+ rummyType + "&gameType=" + gameType + "%20Rummy");
		WebserviceHandler.Firecall(context, this);
	}

	/*------------- Forgot Password WebService ---------------*/
	public void CallWSForForgotPasswordWithCredential(String strUserName,
			String ipAddress) throws JSONException {

		// Replies to this label go through parseForgotPassword.
		currentMethod = "ForgotPassword?";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();

		JSONObject jobj = new JSONObject();
		JSONObject jobjForgotPassword = new JSONObject();
		jobjForgotPassword.put("userName", strUserName);
		jobjForgotPassword.put("ipAddress", ipAddress);
		jobj.put("playerEntity", jobjForgotPassword);

		// The user name and IP address are sent as query parameters "username" and "ipAddress" on
		// a POST.
		WebserviceHandler.SetParameterForForgotPassword(currentMethod
				+ "username=" + strUserName + "&ipAddress=" + ipAddress);

		WebserviceHandler.FirecallWithpost(context, this);
	}

	/*------------- Change Password WebService ---------------*/

	public void CallWSForChangePasswordWithCredential(
			String strNewPassword, String strPlayerId)
			throws JSONException {
		// A successful reply is routed through parseForgotPassword and a failure through
		// parseChangePassword. Both helpers forward in the same way, so the listener sees the
		// label "ChangePassword" either way.
		currentMethod = "ChangePassword";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();

		JSONObject jobj = new JSONObject();
		JSONObject jobjChangePassword = new JSONObject();

		// The player is identified by id only; no old password is part of the body.
		jobjChangePassword.put("PlayerId", strPlayerId);
		jobjChangePassword.put("Password", strNewPassword);
		jobj.put("playerEntity", jobjChangePassword);

		WebserviceHandler.Setparameter(currentMethod, jobj.toString(), true);
		WebserviceHandler.FirecallWithpost(context, this);
	}

	/*------------- Gmail Login WebService ---------------*/
	public void CallWSForGmailLogin(String gmailId, String email,
			String firstName, String lastName, String strGender,
			String strBirthDate) throws JSONException {

		// Replies are routed to parseLoginGmail.
		currentMethod = "LoginWithGmail";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();

		JSONObject jobj = new JSONObject();
		JSONObject jobjGmail = new JSONObject();

		jobjGmail.put("LastName", lastName);
		jobjGmail.put("FirstName", firstName);
		jobjGmail.put("Email", email);
		jobjGmail.put("GoogleId", gmailId);
		jobjGmail.put("BirthDate", strBirthDate);
		jobjGmail.put("Gender", strGender);
		// The six profile fields travel under gmailData, with the Google id under GoogleId.
		jobj.put("gmailData", jobjGmail);
		System.out.println("Jobj is " + jobj);
		WebserviceHandler.Setparameter(currentMethod, jobj.toString(), true);
		WebserviceHandler.FirecallWithpost(context, this);
	}

	/*------------- Upload Image WebService ---------------*/
	public void CallWSForUploadImageWithCredential(byte[] byteArray,
			String fileName) throws JSONException, IOException {
		// The image bytes go as the one multipart part, and the JSON text carrying the file name
		// is that part's file name. Responses are routed under "UploadFile".
		currentMethod = "UploadFile";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();
		JSONObject jobj = new JSONObject();
		JSONObject jobjUploadImage = new JSONObject();

		// The file name is sent inside the JSON text, which WebserviceHandler attaches with the
		// bytes, and the upload goes out through FirecallForImage.
		jobjUploadImage.put("imageFileName", fileName);
		jobj.put("ProfileImage", jobjUploadImage);
		WebserviceHandler.SetParameterWithMultipart(currentMethod, byteArray,
				jobj.toString());
		WebserviceHandler.FirecallForImage(context, this);
	}

	/*------------- Update Profile WebService ---------------*/
	public void CallWSForUpdateProfileWithCredential(String playerId,
			String strFirstName, String strLastName, String strUserName,
			String strEmailAdd, String strGender, String strPhoneNumber,
			String strMobileNumber, String strAddress, String strPostCode,
			String strCity, String strState, String strCountry, String strDob)
			throws JSONException {
		// All fourteen values go as JSON strings. The city is sent as a name, while the state and
		// country go under StateId and CountryId.
		currentMethod = "UpdateProfile";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();

		JSONObject jobj = new JSONObject();
		JSONObject jobjUpdateProfile = new JSONObject();
		jobjUpdateProfile.put("PlayerId", playerId);
		jobjUpdateProfile.put("FirstName", strFirstName);
		jobjUpdateProfile.put("LastName", strLastName);
		jobjUpdateProfile.put("UserName", strUserName);
		jobjUpdateProfile.put("EmailAddress", strEmailAdd);
		jobjUpdateProfile.put("Gender", strGender);
		jobjUpdateProfile.put("BirthDate", strDob);
		jobjUpdateProfile.put("PhoneNumber", strPhoneNumber);
		jobjUpdateProfile.put("MobileNumber", strMobileNumber);
		jobjUpdateProfile.put("Address", strAddress);
		jobjUpdateProfile.put("PostCode", strPostCode);
		jobjUpdateProfile.put("CityName", strCity);
		jobjUpdateProfile.put("StateId", strState);
		jobjUpdateProfile.put("CountryId", strCountry);
		jobj.put("playerEntity", jobjUpdateProfile);

		WebserviceHandler.Setparameter(currentMethod, jobj.toString(), true);
		// Prints the profile body to standard output after it has been set.
		System.out.println(jobj.toString());
		WebserviceHandler.FirecallWithpost(context, this);
	}

	/*-------------------- Settings WebService-----------------------*/

	public void CallWSGetSettings(String playerId) throws JSONException {
		// This label covers the settings screen's call; replies are routed to parseGetSettings.
		currentMethod = "GetDashBoardDetails?";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();
		WebserviceHandler.SetParameterWithURL(currentMethod + "playerId="
				+ playerId);
		WebserviceHandler.Firecall(context, this);
	}

	/*------------- Update Balance ---------------*/
	public void CallWSForUpdateBalance(String playerId) throws JSONException {
		// The player id goes in the query string of a POST, set through
		// SetParameterForUpdateBalance.
		currentMethod = "UpdatePlayerBalance?";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();
		WebserviceHandler
				.SetParameterForUpdateBalance(currentMethod + "playerId="
						+ playerId);
		WebserviceHandler.FirecallWithpost(context, this);
	}

	/*------------- Set Avatar ---------------*/
	public void CallWSForSetAvatar(String playerId, String avatarId)
			throws JSONException {
		// Reuses SetParameterForUpdateBalance with two parameters. An avatarId of "4" and a
		// playerId of "12" give "UpdateAvatar?avatarId=4&playerId=12".
		currentMethod = "UpdateAvatar?";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();
		WebserviceHandler.SetParameterForUpdateBalance(currentMethod
				+ "avatarId=" + avatarId + "&" + "playerId=" + playerId);
		WebserviceHandler.FirecallWithpost(context, this);
	}

	/*------------- GetMasterData ---------------*/
	public void callWsForGetMasterData() {
		// Takes no arguments and, unlike the other request methods, declares no JSONException
		// because it builds no JSON.
		currentMethod = "GetMasterDetail";
		WebserviceHandler.Cleanup();
		WebserviceHandler.Prepare();
		WebserviceHandler.SetParameterWithURL("GetMasterDetail");
		WebserviceHandler.Firecall(context, this);

	}

	/**
	 * Called by WebserviceHandler with the reply text. It picks a parse helper by comparing the
	 * label of the last request started against each known label in turn.
	 */
	@Override
	public void successCB(String response) {
		System.out.println("Response " + response);
		// A null reply ends here, so the listener receives neither callback.
		if (response != null) {
			if (currentMethod.equals("ValidateUser?")) {
				parseLogin(response);
			} else if (currentMethod.equals("RegisterPlayer?")) {
				parseSignUp(response);
			} else if (currentMethod.equals("ForgotPassword?")) {
				parseForgotPassword(response);
			} else if (currentMethod.equals("ChangePassword")) {
				parseForgotPassword(response);
			} else if (currentMethod.equals("UpdateProfile")) {
				parseUpdateProfile(response);
			} else if (currentMethod.equals("UploadFile")) {
				parseUploadFile(response);
			} else if (currentMethod.equals("GetListOfTable?")) {
				parseGetTable(response);
			} else if (currentMethod.equals("GetDashBoardDetails?")) {
				parseGetSettings(response);
			} else if (currentMethod.equals("LoginWithGmail")) {
				parseLoginGmail(response);
			} else if (currentMethod.equals("UpdateAvatar?")) {
				parseUpdateAvatar(response);
			} else if (currentMethod.equals("UpdatePlayerBalance?")) {
				// The response is printed before and after forwarding, around the listener call.
				System.out.println("AAAA" + response);
				parseUpdatePlayerBalance(response);
				System.out.println("BBBB" + response);
			} else if (currentMethod.equals("GetMasterDetail")) {
				parseMasterData(response);
			} else if (currentMethod.equals("CreatePrivateTable")) {
				parseCreatePrivateTable(response);
			} else if (currentMethod.equals("JoinPrivateTable?")) {
				parseJoinPrivateTable(response);
			} else if (currentMethod.equals("SetFavourite")) {
				parseSetFavourite(response);
			} else if (currentMethod.equals("DeleteFavourite?")) {
				parseDelFavourite(response);
			} else if (currentMethod.equals("FindOrCreateGame")) {
				parseFindGame(response);
			} else if (currentMethod.equals("SaveReportProblem")) {
				parseReportProblem(response);
			} else if (currentMethod.equals("GetLobbyMinMaxValue?")) {
				parseMinMax(response);
			} else if (currentMethod.equals("JoinTournament?")) {
				parseJoinTournament(response);
			} else if (currentMethod.equals("WithdrawTournament?")) {
				parseWithdrawTournament(response);
			} else if (currentMethod.equals("GetTournamentSeatDetails?")) {
				parseTournamentData(response);
			} else if (currentMethod.equals("GetListOfTournaments?")) {
				// A label that matches none of these branches means the reply is dropped.
				parseTournamentTableData(response);
			}
		}
	}

	/**
	 * Serves SetFavourite replies and forwards them in the same way as parseCreatePrivateTable.
	 */
	private void parseSetFavourite(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * Serves DeleteFavourite replies; on failure the listener first gets a null response with the
	 * label.
	 */
	private void parseDelFavourite(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * Serves UploadFile replies reported through successCB or failureCB.
	 */
	private void parseUploadFile(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * Serves GetMasterDetail replies.
	 */
	private void parseMasterData(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * Serves LoginWithGmail replies.
	 */
	private void parseLoginGmail(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * Prints the reply twice before forwarding it; on the failure path it prints "CCCCnull".
	 */
	private void parseUpdatePlayerBalance(String Response) {
		System.out.println("CCCC" + Response);
		try {
			if (callback != null) {
				System.out.println("CCCC" + Response);
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * Serves UpdateAvatar replies.
	 */
	private void parseUpdateAvatar(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * Serves JoinPrivateTable replies.
	 */
	private void parseJoinPrivateTable(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * Serves the table-list label used by both table requests.
	 */
	private void parseGetTable(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * Serves GetDashBoardDetails replies.
	 */
	private void parseGetSettings(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * Serves UpdateProfile replies.
	 */
	private void parseUpdateProfile(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * On failure, the listener is still called through successCBwithMethod, with a null response
	 * and the current label. failureCBwithMethod is reached only if that call throws, and it then
	 * receives the exception stored here.
	 */
	@Override
	public void failureCB(Exception ex) {
		// Stored before dispatch so that the catch blocks in the parse helpers can pass it on.
		currentException = ex;
		// Every helper receives null, which tells the listener's success handler that no reply
		// text arrived.
		String Response = null;
		// A null exception ends here with no listener call.
		if (ex != null) {
			if (currentMethod.equals("ValidateUser?")) {
				parseLogin(Response);
			} else if (currentMethod.equals("RegisterPlayer?")) {
				parseSignUp(Response);
			} else if (currentMethod.equals("ForgotPassword?")) {
				parseForgotPassword(Response);
			} else if (currentMethod.equals("ChangePassword")) {
				// This branch uses parseChangePassword, while successCB uses parseForgotPassword
				// for the same label.
				parseChangePassword(Response);
			} else if (currentMethod.equals("UpdateProfile")) {
				parseUpdateProfile(Response);
			} else if (currentMethod.equals("UploadFile")) {
				parseUploadFile(Response);
			} else if (currentMethod.equals("GetListOfTable?")) {
				parseGetTable(Response);
			} else if (currentMethod.equals("GetDashBoardDetails?")) {
				parseGetSettings(Response);
			} else if (currentMethod.equals("LoginWithGmail")) {
				parseLoginGmail(Response);
			} else if (currentMethod.equals("UpdateAvatar?")) {
				parseUpdateAvatar(Response);
			} else if (currentMethod.equals("UpdatePlayerBalance?")) {
				parseUpdatePlayerBalance(Response);
			} else if (currentMethod.equals("GetMasterDetail")) {
				parseMasterData(Response);
			} else if (currentMethod.equals("CreatePrivateTable")) {
				parseCreatePrivateTable(Response);
			} else if (currentMethod.equals("JoinPrivateTable?")) {
				parseJoinPrivateTable(Response);
			} else if (currentMethod.equals("SetFavourite")) {
				parseSetFavourite(Response);
			} else if (currentMethod.equals("DeleteFavourite?")) {
				parseDelFavourite(Response);
			} else if (currentMethod.equals("FindOrCreateGame")) {
				parseFindGame(Response);
			} else if (currentMethod.equals("SaveReportProblem")) {
				parseReportProblem(Response);
			} else if (currentMethod.equals("GetLobbyMinMaxValue?")) {
				parseMinMax(Response);
			} else if (currentMethod.equals("JoinTournament?")) {
				parseJoinTournament(Response);
			} else if (currentMethod.equals("WithdrawTournament?")) {
				parseWithdrawTournament(Response);
			} else if (currentMethod.equals("GetTournamentSeatDetails?")) {
				parseTournamentData(Response);
			} else if (currentMethod.equals("GetListOfTournaments?")) {
				parseTournamentTableData(Response);
			}
		}
	}

	/**
	 * Serves GetListOfTournaments replies.
	 */
	private void parseTournamentTableData(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * Serves GetTournamentSeatDetails replies.
	 */
	private void parseTournamentData(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * Serves JoinTournament replies.
	 */
	private void parseJoinTournament(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * Serves WithdrawTournament replies.
	 */
	private void parseWithdrawTournament(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * Serves GetLobbyMinMaxValue replies.
	 */
	private void parseMinMax(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * Serves SaveReportProblem replies.
	 */
	private void parseReportProblem(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * Serves replies to both FindOrCreateGame request variants.
	 */
	private void parseFindGame(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * Serves ValidateUser replies from the credential login.
	 */
	private void parseLogin(String Response) {

		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}
	}

	/**
	 * Serves RegisterPlayer replies.
	 */
	private void parseSignUp(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}

	}

	/**
	 * Serves ForgotPassword replies, and also successful ChangePassword replies.
	 */
	private void parseForgotPassword(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}

	}

	/**
	 * Reached only from failureCB for the ChangePassword label.
	 */
	private void parseChangePassword(String Response) {
		try {
			if (callback != null) {
				callback.successCBwithMethod(Response, currentMethod);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.failureCBwithMethod(currentException, currentMethod);
			}
		}

	}

	/**
	 * Trims the text and then form-encodes it as UTF-8, so " a b " becomes "a+b". Null gives "",
	 * and so does the unlikely case of UTF-8 being unsupported, because encodedStr keeps its
	 * initial value.
	 */
	private String urlEncode(String str) {
		String encodedStr = "";
		try {
			encodedStr = str != null ? URLEncoder.encode(str.trim(), "UTF-8")
					: "";
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return encodedStr;
	}

	/**
	 * Can be called from any thread, since the Toast is created and shown inside a Runnable posted
	 * to the activity's UI thread.
	 */
	public void ting(final String message) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			}

		});
	}

	/**
	 * The listener receives the raw reply text plus the label of the request, and must tell
	 * requests apart by that label.
	 */
	public interface CommunicationHandlerCallBack {
		/**
		 * May throw JSONException. Any exception it throws is caught by the parse helper, which
		 * then calls failureCBwithMethod.
		 */
		public void successCBwithMethod(String Response, String currentMethod)
				throws JSONException;

		public void failureCBwithMethod(Exception ex, String currentMethod);
	}

	/**
	 * Returns the listener currently set, which may be null.
	 */
	public CommunicationHandlerCallBack getCallback() {
		return callback;
	}

	/**
	 * Replaces any earlier listener, and the new one also receives replies to requests already in
	 * flight.
	 */
	public void setCallback(CommunicationHandlerCallBack callback) {
		this.callback = callback;
	}

	/**
	 * Left empty, so this signal from WebserviceHandler is never passed on to the listener.
	 */
	@Override
	public void succssCBWithImage() {

	}
}
