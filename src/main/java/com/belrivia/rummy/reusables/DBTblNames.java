/*
 * Names each local table. Every constant stores a string equal to its own identifier, so toString
 * and name() give the same text.
 */
package com.belrivia.rummy.reusables;

public enum DBTblNames {
	CuisineMaster("CuisineMaster"),
	Address("Address"),
	PracticePool("PracticePool"),
	PracticePoint("PracticePoint"),
	PracticeDeal("PracticeDeal"),
	CashPoint("CashPoint"),
	CashPool("CashPool"),
	CashDeal("CashDeal"),
	Tournament("Tournament"),
	Country("Country"),
	State("State"),
	City("City"),
	Login("Login"),
	Favourites("Favourites"),
	Practice21Point("Practice21Point"),
	Cash21Point("Cash21Point"),
	FavouriteType("FavouriteType"),
	GameType("GameType"),
	PriorityType("PriorityType"),
	TournamentLobby("TournamentLobby");

	DBTblNames(String tblName) {
		this.tblName = tblName;
	}

	/**
	 * Field initializers run before the constructor body, so the stored name always replaces this
	 * empty default.
	 */
	private String tblName = "";

	@Override
	public String toString() {
		return tblName;
	}

}
