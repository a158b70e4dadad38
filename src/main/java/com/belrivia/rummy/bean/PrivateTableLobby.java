/*
 * Holds one private table's lobby row as plain text values, with the same fields as
 * PracticeTable21CardLobby and a getter and setter for each. Two setters differ: setExtratime and
 * setMinEntry replace any value containing the text "null" with "0" before storing it, while every
 * other setter stores its argument unchanged. Because the fields are package-private, code in this
 * package that assigns them directly skips that replacement. Fields never set read back as null,
 * and serialization uses a fixed serialVersionUID.
 */
package com.belrivia.rummy.bean;

import java.io.Serializable;

public class PrivateTableLobby implements Serializable {

	private static final long serialVersionUID = 1L;

	String gameNo;
	String gameNumber;

	String gameType;		
	String gameTypename;		
	String minPlayer;

	/**
	 * Its setter assigns without this because the parameter privateTableId differs from this field
	 * only in case.
	 */
	String PrivateTableId;
	String  entryFee;
	String  ispracticegame;
	String  joinstatus;
	
	String noofDeal;
	String noofDeck;		
	String printedJocker;		
	String prize;		
	
	String rackAmount;
	String rakeName;
	String rackPercentage;
	String rakeType;
	String rackTypeName;
	String rackvalue;
		
	String tablePlayers;		
	String tableStatus;
	/**
	 * Only this field and minEntry are normalised when set; maxExtratime and moveTime are stored
	 * as given.
	 */
	String extratime;
	String maxExtratime;
	String moveTime;		
	String varient;
		
	String tableName;
	String tableId;
	String gameId;
	String maxPlayers;
	String players;
	String name;
	
	String pointValue;
	String minEntry;
	String sitting;
	String action;
	String Is21Cards;
	
	

	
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
		// Returns "0" only if setExtratime was called with text containing "null"; if the setter
		// was never called, the result is null.
		return extratime;
	}
	/**
	 * The argument must not be null: contains is called on it first, and that throws
	 * NullPointerException for a null reference.
	 */
	public void setExtratime(String extratime) {

		// This is a case-sensitive substring match, not an equality test. "null" becomes "0", and
		// so does any text containing those four letters, such as "nullx". "30" is stored as "30",
		// and "NULL" is kept as it is.
		if (extratime.contains("null")) {
			this.extratime = "0";
		}else{
			this.extratime = extratime;
		}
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
		return varient;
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
		this.pointValue = pointValue;
	}
	/**
	 * Reads back "0" after a setMinEntry call with text containing "null", and null if the setter
	 * was never called.
	 */
	public String getMinEntry() {
		return minEntry;
	}
	/**
	 * Follows the same rule as setExtratime. A null argument throws NullPointerException at
	 * contains, text containing "null" is stored as "0", and any other value is kept, so "500"
	 * stays "500".
	 */
	public void setMinEntry(String minEntry) {
		
		if (minEntry.contains("null")) {
			this.minEntry = "0";
		}else{
			this.minEntry = minEntry;
		}
		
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
