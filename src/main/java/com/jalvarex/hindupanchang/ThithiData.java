/*
 * Plain holder pairing a date string, a thithi number and the Calendar when that thithi ends; the
 * accessors store and return the references as given, with no checks.
 */
package com.jalvarex.hindupanchang;

import java.util.Calendar;

public class ThithiData {
	private String dateString;
	private int ThithiNumber;
	private Calendar thithiEndDate;
	
	public String getDateString() {
		return dateString;
	}
	public void setDateString(String dateString) {
		this.dateString = dateString;
	}
	public int getThithiNumber() {
		return ThithiNumber;
	}
	public void setThithiNumber(int thithiNumber) {
		ThithiNumber = thithiNumber;
	}
	public Calendar getThithiEndDate() {
		return thithiEndDate;
	}
	public void setThithiEndDate(Calendar thithiEndDate) {
		this.thithiEndDate = thithiEndDate;
	}
}
