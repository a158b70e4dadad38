/*
 * Holds one table's settings and state as plain strings in a serializable bean that callers fill
 * through setters and read back through getters. No setter here changes its input: each stores its
 * argument exactly as passed. Text "null" therefore stays "null", a Java null stays null, and no
 * setter throws on null. Code reading properties such as getGameType, getPrize or getMoveTime must
 * handle both "null" text and Java null itself. Fields have package access, so classes in the same
 * package may also assign them directly.
 */
package com.belrivia.rummy.bean;

import java.io.Serializable;

public class PracticePoint  implements Serializable {
	
    /**
     * Java serialization compares this on read, so it must change whenever a field change makes
     * older serialized streams incompatible.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Every property is a String, including ones that look numeric; none is parsed or
     * range-checked, so any text is accepted.
     */
    String minPlayer, entryFee, noofDeal, noofDeck, printedJocker, prize, rackAmount, rakeName, rackPercentage, rakeType, rackTypeName, rackvalue, tablePlayers,  tableStatus;
    String extratime, maxExtratime, moveTime, varient, gameNumber, gameTypename, tableName, tableId, gameId, maxPlayers, players, name, pointValue, minEntry;
    /**
     * PrivateTableId and Is21Cards start with a capital letter, so their setters assign without
     * this. because the parameter names differ in case.
     */
    String joinstatus, ispracticegame, PrivateTableId;
    String Is21Cards;

	String sitting;

	/**
	 * gameNo and gameNumber are separate fields; setting one never updates the other.
	 */
	String gameNo;

	String gameType;

	String action;

	public String getIs21Cards() {
		return Is21Cards;
	}

	public void setIs21Cards(String is21Cards) {
		Is21Cards = is21Cards;
	}

	public String getPrivateTableId() {
		return PrivateTableId;
	}

	public void setPrivateTableId(String privateTableId) {
		PrivateTableId = privateTableId;
	}

	public String getIspracticegame() {
		return ispracticegame;
	}

	public void setIspracticegame(String ispracticegame) {
		this.ispracticegame = ispracticegame;
	}

	public String getJoinstatus() {
		return joinstatus;
	}

	public void setJoinstatus(String joinstatus) {
		this.joinstatus = joinstatus;
	}

	public String getEntryFee() {
		return entryFee;
	}

	public void setEntryFee(String entryFee) {
		this.entryFee = entryFee;
	}

	public String getGameNo() {
		return gameNo;
	}

	public void setGameNo(String gameNo) {
		this.gameNo = gameNo;
	}

	public String getGameNumber() {
		return gameNumber;
	}

	public void setGameNumber(String gameNumber) {
		this.gameNumber = gameNumber;
	}

	public String getGameType() {
		return gameType;
	}

	/**
	 * Stores the argument as is, with no "101" fallback, so getGameType can return "null" text or
	 * Java null.
	 */
	public void setGameType(String gameType) {
		this.gameType = gameType;
	}

	public String getGameTypename() {
		return gameTypename;
	}

	public void setGameTypename(String gameTypename) {
		this.gameTypename = gameTypename;
	}

	public String getMinPlayer() {
		return minPlayer;
	}

	public void setMinPlayer(String minPlayer) {
		this.minPlayer = minPlayer;
	}

	public String getNoofDeal() {
		return noofDeal;
	}

	/**
	 * No "0" substitution here: "null" text is stored unchanged, and code parsing it as a number
	 * receives that text.
	 */
	public void setNoofDeal(String noofDeal) {
		this.noofDeal = noofDeal;
	}

	public String getNoofDeck() {
		return noofDeck;
	}

	public void setNoofDeck(String noofDeck) {
		this.noofDeck = noofDeck;
	}

	public String getPrintedJocker() {
		return printedJocker;
	}

	public void setPrintedJocker(String printedJocker) {
		this.printedJocker = printedJocker;
	}

	public String getPrize() {
		return prize;
	}

	/**
	 * Stored unchanged, so getPrize returns exactly what was passed, including "null" text or Java
	 * null.
	 */
	public void setPrize(String prize) {
		this.prize = prize;
	}

	public String getRackAmount() {
		return rackAmount;
	}

	public void setRackAmount(String rackAmount) {
		this.rackAmount = rackAmount;
	}

	public String getRakeName() {
		return rakeName;
	}

	public void setRakeName(String rakeName) {
		this.rakeName = rakeName;
	}

	public String getRackPercentage() {
		return rackPercentage;
	}

	public void setRackPercentage(String rackPercentage) {
		this.rackPercentage = rackPercentage;
	}

	public String getRakeType() {
		return rakeType;
	}

	public void setRakeType(String rakeType) {
		this.rakeType = rakeType;
	}

	public String getRackTypeName() {
		return rackTypeName;
	}

	public void setRackTypeName(String rackTypeName) {
		this.rackTypeName = rackTypeName;
	}

	public String getRackvalue() {
		return rackvalue;
	}

	public void setRackvalue(String rackvalue) {
		this.rackvalue = rackvalue;
	}

	public String getTablePlayers() {
		return tablePlayers;
	}

	public void setTablePlayers(String tablePlayers) {
		this.tablePlayers = tablePlayers;
	}

	public String getTableStatus() {
		return tableStatus;
	}

	public void setTableStatus(String tableStatus) {
		this.tableStatus = tableStatus;
	}

	public String getExtratime() {
		return extratime;
	}

	/**
	 * Stored without a "0" fallback; the same holds for setMaxExtratime and setMoveTime below.
	 */
	public void setExtratime(String extratime) {
		this.extratime = extratime;
	}

	public String getMaxExtratime() {
		return maxExtratime;
	}

	public void setMaxExtratime(String maxExtratime) {
		this.maxExtratime = maxExtratime;
	}

	public String getMoveTime() {
		return moveTime;
	}

	public void setMoveTime(String moveTime) {
		this.moveTime = moveTime;
	}

	public String getVarient() {
		return  varient;

	}

	public void setVarient(String varient) {
		this.varient = varient;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getTableId() {
		return tableId;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getMaxPlayers() {
		return maxPlayers;
	}

	public void setMaxPlayers(String maxPlayers) {
		this.maxPlayers = maxPlayers;
	}

	public String getPlayers() {
		return players;
	}

	public void setPlayers(String players) {
		this.players = players;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPointValue() {
		return pointValue;
	}

	public void setPointValue(String pointValue) {
		// Stored unchanged, with no "0" fallback for text containing "null".
		this.pointValue = pointValue;
	}

	public String getMinEntry() {
		return minEntry;
	}

	public void setMinEntry(String minEntry) {
		// Stored unchanged; empty text, "null" text and Java null all pass through as given.
		this.minEntry = minEntry;
	}

	public String getSitting() {
		return sitting;
	}

	public void setSitting(String sitting) {
		this.sitting = sitting;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

}
