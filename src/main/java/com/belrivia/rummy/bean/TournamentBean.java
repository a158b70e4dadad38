/*
 * Holds one tournament's listing data as strings, with a getter and setter per field that store
 * and return values unchanged. Nothing parses the date fields or compares the player limits, and
 * fields never set read back as null. Serialization uses a fixed serialVersionUID.
 */
package com.belrivia.rummy.bean;

import java.io.Serializable;

public class TournamentBean implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The fields are package-private, so code in the same package can assign them without going
	 * through the setters.
	 */
	String TournamentId;
	String TournamentName;	
	String MaximumPlayer;
	String MinimumPlayer;
	/**
	 * MaxPlayer and MaximumPlayer are separate fields with separate accessors; setting one leaves
	 * the other as it was.
	 */
	String MaxPlayer;
	/**
	 * Dates are kept as raw text with no format enforced, so callers must parse them before
	 * ordering or comparing.
	 */
	String RegistrationEndDate;
	String RegistrationStartDate;
	String EntryFee;
	String CreatedBy;
	String CreatedDate;
	String GameTypeId;
	String Prize;
	String TournamentStartDate;
	String IsJoined;
	String JoinStatus;
	String PersonPerTable;
	
	public String getCreatedBy() {
		return CreatedBy;
	}
	/**
	 * Each setter here assigns without this because every field name starts with a capital letter
	 * and its parameter with a lower-case one, so the two names differ.
	 */
	public void setCreatedBy(String createdBy) {
		CreatedBy = createdBy;
	}
	public String getCreatedDate() {
		return CreatedDate;
	}
	public void setCreatedDate(String createdDate) {
		CreatedDate = createdDate;
	}
	public String getEntryFee() {
		return EntryFee;
	}
	public void setEntryFee(String entryFee) {
		EntryFee = entryFee;
	}
	public String getGameTypeId() {
		return GameTypeId;
	}
	public void setGameTypeId(String gameTypeId) {
		GameTypeId = gameTypeId;
	}
	public String getIsJoined() {
		return IsJoined;
	}
	/**
	 * IsJoined and JoinStatus are independent strings; no code here derives one from the other.
	 */
	public void setIsJoined(String isJoined) {
		IsJoined = isJoined;
	}
	public String getJoinStatus() {
		return JoinStatus;
	}
	public void setJoinStatus(String joinStatus) {
		JoinStatus = joinStatus;
	}
	public String getMaxPlayer() {
		return MaxPlayer;
	}
	public void setMaxPlayer(String maxPlayer) {
		MaxPlayer = maxPlayer;
	}
	public String getMaximumPlayer() {
		return MaximumPlayer;
	}
	public void setMaximumPlayer(String maximumPlayer) {
		MaximumPlayer = maximumPlayer;
	}
	public String getMinimumPlayer() {
		return MinimumPlayer;
	}
	public void setMinimumPlayer(String minimumPlayer) {
		MinimumPlayer = minimumPlayer;
	}
	public String getPersonPerTable() {
		return PersonPerTable;
	}
	public void setPersonPerTable(String personPerTable) {
		PersonPerTable = personPerTable;
	}
	public String getPrize() {
		return Prize;
	}
	public void setPrize(String prize) {
		Prize = prize;
	}
	public String getRegistrationEndDate() {
		return RegistrationEndDate;
	}
	public void setRegistrationEndDate(String registrationEndDate) {
		RegistrationEndDate = registrationEndDate;
	}
	public String getRegistrationStartDate() {
		return RegistrationStartDate;
	}
	public void setRegistrationStartDate(String registrationStartDate) {
		RegistrationStartDate = registrationStartDate;
	}
	public String getTournamentId() {
		return TournamentId;
	}
	public void setTournamentId(String tournamentId) {
		TournamentId = tournamentId;
	}
	public String getTournamentName() {
		return TournamentName;
	}
	public void setTournamentName(String tournamentName) {
		TournamentName = tournamentName;
	}
	public String getTournamentStartDate() {
		return TournamentStartDate;
	}
	public void setTournamentStartDate(String tournamentStartDate) {
		TournamentStartDate = tournamentStartDate;
	}
	
	
	
}
